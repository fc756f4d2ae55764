/*
 * Holds the two ids read from one vw_denglyh row: the login code and the user code, which is later
 * used to load the user's menu.
 */
package com.bramefen.quanx.dengl;

import com.bramefen.DengLYHIf;

public class DengLYH implements DengLYHIf{
    private long dengLDM;    //登录代码
    private long yongHDM;    //是:用户代码    

    public long getDengLDM() {
        return dengLDM;
    }

    public void setDengLDM(long dengLDM) {
        this.dengLDM = dengLDM;
    }

    public long getYongHDM() {
        return yongHDM;
    }

    public void setYongHDM(long yongHDM) {
        this.yongHDM = yongHDM;
    }
}
