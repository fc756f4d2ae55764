/*
 * Plain bean for one XT_CUNCGC row. daiM maps to the key CUNCGCDM, and chaXYJ, canSB, biaoT and
 * miaoS map to CHAXYJ, CANSB, BIAOT and MIAOS, as CunCGCJLDAO reads and writes them. Nothing is
 * validated, and the strings may be null.
 */
package com.bramefen.db.cuncgcgx;

public class CunCGCJL {
    private int daiM;
    private String chaXYJ;
    private String canSB;
    private String biaoT;
    private String miaoS;
public CunCGCJL(){}
    public void setBiaoT(String biaoT) {
        this.biaoT = biaoT;
    }
    public void setCanSB(String canSB) {
        this.canSB = canSB;
    }
    public void setChaXYJ(String chaXYJ) {
        this.chaXYJ = chaXYJ;
    }
    public void setDaiM(int daiM) {
        this.daiM = daiM;
    }
    public void setMiaoS(String miaoS) {
        this.miaoS = miaoS;
    }
    public String getBiaoT() {
        return biaoT;
    }
    public String getCanSB() {
        return canSB;
    }
    public String getChaXYJ() {
        return chaXYJ;
    }
    public int getDaiM() {
        return daiM;
    }
    public String getMiaoS() {
        return miaoS;
    }
}
