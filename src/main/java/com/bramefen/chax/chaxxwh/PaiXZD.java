/*
 * Holds one sort entry, a column name and a direction. getPaiXFSofGB maps exactly "DESC" to the
 * Chinese descending label; anything else, including null, maps to ascending.
 */
package com.bramefen.chax.chaxxwh;

public class PaiXZD {

    private String ziDMC;
    private String paiXFS;

    public PaiXZD() {
    }

    public String getZiDMC() {
        return ziDMC;
    }

    public void setZiDMC(String ziDMC) {
        this.ziDMC = ziDMC;
    }

    public String getPaiXFS() {
        return paiXFS;
    }

    public void setPaiXFS(String paiXFS) {
        this.paiXFS = paiXFS;
    }

    public String getPaiXFSofGB(){

        return "DESC".equals(paiXFS)?"降序":"升序";
    }
}
