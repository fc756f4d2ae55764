/*
 * Plain mutable holder of four string fields and one int field, each with a getter and a setter
 * and no validation; until set, kxfs is 0 and the strings are null.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf;

public class T492portTo {
	
	
	
	private  String hyfklv;
	private String hyname;
	private String jyq;
	private int kxfs;
	private String chflv;
	
	public String getChflv() {
		return chflv;
	}
	public void setChflv(String chflv) {
		this.chflv = chflv;
	}
	public String getJyq() {
		return jyq;
	}
	public void setJyq(String jyq) {
		this.jyq = jyq;
	}
	public int getKxfs() {
		return kxfs;
	}
	public void setKxfs(int kxfs) {
		this.kxfs = kxfs;
	}
	public String getHyfklv() {
		return hyfklv;
	}
	public void setHyfklv(String hyfklv) {
		this.hyfklv = hyfklv;
	}
	public String getHyname() {
		return hyname;
	}
	public void setHyname(String hyname) {
		this.hyname = hyname;
	}
	

}
