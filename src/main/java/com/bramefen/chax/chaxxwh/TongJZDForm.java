/*
 * Pairs result fields with a per-field value parsed from a "name value,name value" string. setZiDB
 * parses that string into ziDBMap, getZiDB writes it back, and getTongJZDs builds one TongJZD per
 * JieGZD using the map. setZiDB must run before getZiDB or getTongJZDs, because both read the map.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.chaxx.JieGZD;
import com.bramefen.chax.chaxx.TongJZD;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.struts.action.ActionForm;

public class TongJZDForm extends ActionForm {

    private Collection jieGZDs;
    private Map ziDBMap;

    public TongJZDForm() {
    }

    public Collection getJieGZDs() {
        return jieGZDs;
    }

    public void setJieGZDs(Collection jieGZDs) {
        this.jieGZDs = jieGZDs;
    }

    /**
     * Rebuilds the string in HashMap iteration order. For example, "A SUM,B COUNT" may come back
     * as "B COUNT,A SUM".
     */
    public String getZiDB() {
        String str = "";
        Iterator it= ziDBMap.entrySet().iterator();
        while(it.hasNext()){
            Map.Entry entry = (Map.Entry)it.next();
            str+=","+entry.getKey()+" "+entry.getValue() ;
        }
        // Drops the leading comma. An empty map gives "".
        return str.length()==0?str:str.substring(1);
    }

    public void setZiDB(String ziDB) {
        HashMap map = new HashMap();
        if (ziDB != null) {
            // Tokens are split at the first space only. A token with no space makes indexOf return
            // -1, and substring(0, -1) then throws.
            StringTokenizer strToken = new StringTokenizer(ziDB, ",");
            while (strToken.hasMoreTokens()) {
                String strTemp = strToken.nextToken();
                int index = strTemp.indexOf(" ");
                // A repeated name keeps the value from its last token.
                map.put(strTemp.substring(0, index), strTemp.substring(index + 1));
            }
        }

        ziDBMap = map;
    }

    public Collection getTongJZDs() {
        ArrayList list = new ArrayList();

        Iterator it = jieGZDs.iterator();
        while (it.hasNext()) {
            JieGZD jiegzd = (JieGZD) it.next();
            // A field missing from the map gets a null value in its TongJZD, but it is still
            // listed.
            String hans = (String) ziDBMap.get(jiegzd.getMingC());
            list.add(new TongJZD(jiegzd.getMingC(), jiegzd.getXianSMC(), hans));
        }
        return list;
    }
}
