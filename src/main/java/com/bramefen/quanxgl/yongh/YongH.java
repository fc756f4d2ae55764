/*
 * Bean holding one user row: key, name, password, an invalid flag and a type code, matching the
 * five XT_YongH columns YongHDAO reads and writes. XITYH and YEWYH name two values of the type
 * code.
 */
package com.bramefen.quanxgl.yongh;

/**
 * 用户信息
 */

public class YongH {
    public static int XITYH = 1;  //系统管理员
    public static int YEWYH = 3;  //业务办理员



    /**
     * 用户ID
     */
    private int id;
    /**
     * 用户名称
     */
    private String mingC;
    /**
     * 用户密码
     */
    private String miM;

    /**
     * 无效标志
     */
    private int wuXBZ;

    /**
     * 用户类型
     */
    private int leiXDM;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMiM() {
        return miM;
    }

    public void setMiM(String miM) {
        this.miM = miM;
    }

    public String getMingC() {
        return mingC;
    }

    public void setMingC(String mingC) {
        this.mingC = mingC;
    }


    public int getWuXBZ() {
        return wuXBZ;
    }

    public void setWuXBZ(int wuXBZ) {
        this.wuXBZ = wuXBZ;
    }

    public int getLeiXDM() {
        return leiXDM;
    }

    public void setLeiXDM(int leiXDM) {
        this.leiXDM = leiXDM;
    }
}
