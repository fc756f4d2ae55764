package com.bramefen.treemg;

/**
 * One row of XT_TABLEINFO: a tree-shaped table that the tree editor can edit.
 * The table has the columns &lt;key&gt;, MingC, FuJD_ID, QuanMMC, Seq_No and YouXX;
 * its new keys come from XT_SEQUENCE under the key column name in upper case.
 */
public class TableInfo {
	private String tableName;
	private String key;
	private String title;
	private String newNode;

	public String getTableName() { return tableName; }
	public void setTableName(String tableName) { this.tableName = tableName; }

	public String getKey() { return key; }
	public void setKey(String key) { this.key = key; }

	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }

	public String getNewNode() { return newNode; }
	public void setNewNode(String newNode) { this.newNode = newNode; }
}
