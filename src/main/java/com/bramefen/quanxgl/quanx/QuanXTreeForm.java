/*
 * Carries what the tree page shows: the selected node in quanx, its direct children in childs, and
 * the exec mode; ViewQuanXTreeAction fills it, creating and storing it itself when Struts supplies
 * none.
 */
package com.bramefen.quanxgl.quanx;

import java.util.Collection;

import org.apache.struts.action.ActionForm;

public class QuanXTreeForm extends ActionForm {
    private String exec;
	private QuanX quanx;
	private Collection childs;
	private int showNewNode;
	
	public String getExec() {
		return exec;
	}
	public void setExec(String exec) {
		this.exec = exec;
	}
	public QuanX getQuanx() {
		return quanx;
	}
	public void setQuanx(QuanX quanx) {
		this.quanx = quanx;
	}
	public Collection getChilds() {
		return childs;
	}
	public void setChilds(Collection childs) {
		this.childs = childs;
	}

	public int getShowNewNode() {
		return showNewNode;
	}
	public void setShowNewNode(int showNewNode) {
		this.showNewNode = showNewNode;
	}
}
