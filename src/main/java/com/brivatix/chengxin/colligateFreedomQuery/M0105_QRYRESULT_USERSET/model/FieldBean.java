/*
 * Holds one result row as nine strings: three id/name pairs and three extra properties. Each is
 * exposed both as a public field and through a getter/setter pair. The DAO's JDBC queries fill it
 * by column position, and any field they do not set stays null.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model;

public class FieldBean {
	public String  oneid;
	public String  onename;
	public String  twoid;
	public String  twoname;
	public String  threeid;
	public String  threename;
	/**
	 * getDeptExamine fills prop1 and prop2 from columns 7 and 8, and fills prop3 from column 10
	 * only when that column is not NULL.
	 */
	public String  prop1;
	public String  prop2;
	public String  prop3;
	public String getOneid() {
		return oneid;
	}
	public void setOneid(String oneid) {
		this.oneid = oneid;
	}
	public String getOnename() {
		return onename;
	}
	public void setOnename(String onename) {
		this.onename = onename;
	}
	public String getProp1() {
		return prop1;
	}
	public void setProp1(String prop1) {
		this.prop1 = prop1;
	}
	public String getProp2() {
		return prop2;
	}
	public void setProp2(String prop2) {
		this.prop2 = prop2;
	}
	public String getProp3() {
		return prop3;
	}
	public void setProp3(String prop3) {
		this.prop3 = prop3;
	}
	public String getThreeid() {
		return threeid;
	}
	public void setThreeid(String threeid) {
		this.threeid = threeid;
	}
	public String getThreename() {
		return threename;
	}
	public void setThreename(String threename) {
		this.threename = threename;
	}
	public String getTwoid() {
		return twoid;
	}
	public void setTwoid(String twoid) {
		this.twoid = twoid;
	}
	public String getTwoname() {
		return twoname;
	}
	public void setTwoname(String twoname) {
		this.twoname = twoname;
	}
	
}
