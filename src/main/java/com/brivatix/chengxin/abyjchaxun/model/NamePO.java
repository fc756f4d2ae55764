/*
 * Plain id and name pair with accessors; equality and hashing are the inherited identity-based
 * ones.
 */
package com.brivatix.chengxin.abyjchaxun.model;

public class NamePO {
	private String id;
	private String name;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
}
