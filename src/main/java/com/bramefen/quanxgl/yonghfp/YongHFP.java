/*
 * Links one user id to one user group id. YongHFPBO inserts one instance of this pair for each
 * assignment row.
 */
package com.bramefen.quanxgl.yonghfp;

/**
 * 用户分配
 */

public class YongHFP {

    /**
     * 用户ID
     */
    private int yongHId;

    /**
     * 用户组id
     */
    private int yongHZId;

    public int getYongHId() {
        return yongHId;
    }

    public void setYongHId(int yongHId) {
        this.yongHId = yongHId;
    }

    public int getYongHZId() {
        return yongHZId;
    }

    public void setYongHZId(int yongHZId) {
        this.yongHZId = yongHZId;
    }
}
