/*
 * Struts form that splits the available columns into sorted and unsorted ones, using the paiXZD
 * string. That string is a comma-separated list of "name direction" pairs, for example "XA DESC,A
 * ASC". findZiD locates a name in it. getPaiXZDs turns each located column into a PaiXZD carrying
 * its direction, and getWeiPXZDs returns the columns not located.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.db.info.ColumnsInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.struts.action.ActionForm;

public class PaiXZDForm extends ActionForm{

    private Collection columnsInfo;
    private String paiXZD;
    //方向，下一步，上一步
    private int direct;
    private int save;

    public PaiXZDForm(){}

    public Collection getColumnsInfo() {
        return columnsInfo;
    }

    public void setColumnsInfo(Collection ColumnsInfo) {

        this.columnsInfo = ColumnsInfo;
    }

    public int getSave() {
        return save;
    }

    public void setSave(int save) {
        this.save = save;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public Collection getWeiPXZDs(){

        ArrayList list = new ArrayList();
        // With no sort string, the column collection itself is returned, meaning every column
        // counts as unsorted.
        if(paiXZD == null)
            return columnsInfo;
        else{
            Iterator it = columnsInfo.iterator();
            while(it.hasNext()){
                ColumnsInfo info = (ColumnsInfo)it.next();
                int pos = findZiD(info.getName());
                if(pos == -1)
                    list.add(info);
            }
        }
        return list;
    }

    public Collection getPaiXZDs(){

        ArrayList list = new ArrayList();
        // With no sort string, nothing is sorted and an empty list is returned.
        if(paiXZD == null)
            return list;
        else{
            // Results follow the order of columnsInfo, not the order written in paiXZD.
            Iterator it = columnsInfo.iterator();
            while(it.hasNext()){
                ColumnsInfo info = (ColumnsInfo)it.next();
                int pos = findZiD(info.getName());
                if(pos != -1){
                    PaiXZD paixzd = new PaiXZD();
                    paixzd.setZiDMC(info.getName());
                    // The direction runs from just after "name " up to the next comma or the end
                    // of the string. For "XA DESC,A ASC" and column A, pos is 8, pos2 becomes 13,
                    // and the substring from 10 is "ASC".
                    int pos2 = paiXZD.indexOf(',',pos);
                    if(pos2 == -1)
                        pos2 = paiXZD.length();
                    String paixfs = paiXZD.substring(pos+info.getName().length()+1,pos2).trim();
                    paixzd.setPaiXFS(paixfs);
                    list.add(paixzd);
                }
            }
        }
        return list;
    }



    /**
     * The search key is the name followed by a space. A hit only counts at the start of the string
     * or after a comma or whitespace. For "XA DESC,A ASC" and name A, the first hit at 1 follows
     * 'X' and is skipped, and the search continues from 2 to the hit at 8. The method returns -1
     * when no valid hit exists.
     */
    private int findZiD(String name){
        String key = name+" ";
        int pos = paiXZD.indexOf(key);
        while(pos > 0 && paiXZD.charAt(pos-1) != ',' && !Character.isWhitespace(paiXZD.charAt(pos-1)))
            pos = paiXZD.indexOf(key, pos+1);
        return pos;
    }

    public String getPaiXZD() {
        return paiXZD;
    }

    public void setPaiXZD(String paiXZD) {
        this.paiXZD = paiXZD;
    }

}
