/*
 * Tree node that adds a string flag to the inherited fields. Both constructors defer to
 * BaseTreeDemo, the second one with the id.
 */
package com.brivatix.ywcx.treeDemo;

import com.brivatix.ywcx.treeDemo.base.BaseTreeDemo;

/**
 * 树形结构演示的节点, flag为"1"时该节点有子节点, "0"时没有
 */
public class TreeDemo extends BaseTreeDemo {

	private static final long serialVersionUID = 1L;

	/**
	 * Neither constructor sets this, so it stays null until setFlag is called.
	 */
	private String flag;

	public TreeDemo() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TreeDemo(String id) {
		super(id);
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
