package com.bramefen.quanxgl.quanx;

import java.util.List;

/**
 * 权限树节点: 一个权限及其下级节点(仅 LeiX 为 0 时有下级)
 */
public class QuanXNode {
    private QuanX quanx;
    private List childs;
    /**
     * @return the quanx
     */
    public QuanX getQuanx() {
        return quanx;
    }
    /**
     * @param quanx the quanx to set
     */
    public void setQuanx(QuanX quanx) {
        this.quanx = quanx;
    }
    /**
     * @return the childs
     */
    public List getChilds() {
        return childs;
    }
    /**
     * @param childs the childs to set
     */
    public void setChilds(List childs) {
        this.childs = childs;
    }
}
