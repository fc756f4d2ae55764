package com.bramefen.treemg;

/**
 * A node of a tree table.
 */
public class Node {
	/**
	 * 0 means top level; no parent lookup is done for it.
	 */
	private int parentId;
	private int id;
	private String mingC;
	/**
	 * This is the full path built by NodeBO as the parent path plus "|" + mingC + "|". For
	 * example, a node b under top-level a gets "|a||b|".
	 */
	private String quanMMC;	
	/**
	 * -9999 is the NodeBO marker for placing the node after the last sibling.
	 */
	private int seqNo;
	private int youXX;
		
	public Node() {}
		
	/**
	 * @return Returns the id.
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return Returns the mingC.
	 */
	public String getMingC() {
		return mingC;
	}
	/**
	 * @param mingC The mingC to set.
	 */
	public void setMingC(String mingC) {
		this.mingC = mingC;
	}
	/**
	 * @return Returns the parentId.
	 */
	public int getParentId() {
		return parentId;
	}
	/**
	 * @param parentId The parentId to set.
	 */
	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
	/**
	 * @return Returns the seqNo.
	 */
	public int getSeqNo() {
		return seqNo;
	}
	/**
	 * @param seqNo The seqNo to set.
	 */
	public void setSeqNo(int seqNo) {
		this.seqNo = seqNo;
	}
	/**
	 * @return Returns the quanMMC.
	 */
	public String getQuanMMC() {
		return quanMMC;
	}
	/**
	 * @param quanMMC The quanMMC to set.
	 */
	public void setQuanMMC(String quanMMC) {
		this.quanMMC = quanMMC;
	}
	/**
	 * @return Returns the youXX.
	 */
	public int getYouXX() {
		return youXX;
	}
	/**
	 * @param youXX The youXX to set.
	 */
	public void setYouXX(int youXX) {
		this.youXX = youXX;
	}
}
