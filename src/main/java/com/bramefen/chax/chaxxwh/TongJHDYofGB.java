/*
 * Wraps a TongJHDY, passing xianSMC and getZiDB straight through to it, and adds an independent
 * ziDBofGB string that is set and read separately.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.chaxx.TongJHDY;

public class TongJHDYofGB{

    private TongJHDY tongjhdy;
    private String ziDBofGB;

    /**
     * The wrapped object is used by the forwarding methods, so it must be non-null for them to
     * work.
     */
    public TongJHDYofGB(TongJHDY tongjhdy){
        this.tongjhdy = tongjhdy;
    }

    public String xianSMC(){
        return tongjhdy.getXianSMC();
    }

    public String getZiDB() {
        return tongjhdy.getZiDB();
    }

    public String getZiDBofGB() {
        return ziDBofGB;
    }

    public void setZiDBofGB(String ziDBofGB) {
        this.ziDBofGB = ziDBofGB;
    }

}
