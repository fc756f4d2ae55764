package com.bramefen.quanxgl.quanxfp;

/**
 * QuanXFP
 * 
 */
public class QuanXFP {

	 private int yongHZId;

    private int quanXId;

    /**
     * 返回 yongHZId。
     * @return yongHZId
     */
    public int getYongHZId() {
        return yongHZId;
    }

    /**
     * 设置 yongHZId。
     * @param yongHZId yongHZId。
     */
    public void setYongHZId(int yongHZId) {
        this.yongHZId = yongHZId;
    }

    /**
     * 返回 quanXId。
     * @return quanXId
     */
    public int getQuanXId() {
        return quanXId;
    }

    /**
     * 设置 quanXId。
     * @param quanXId quanXId。
     */
    public void setQuanXId(int quanXId) {
        this.quanXId = quanXId;
    }

}
