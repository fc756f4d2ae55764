/*
 * Holds six string fields describing a complaint record, each with a plain setter. Every getter
 * returns "" instead of null.
 */
package com.brivatix.chengxin.creditAlarm.WARN_RESULT.model;

public class ApplersPo { 
	private String tickTime;      // 投诉日期
	private String tickName;      // 投诉公司名
	private String tickApplecort; // 投诉内容
	private String tickGrade;
	private String tickJlcort;    // 监理法院
	private String tickLscort;    //两审法院
	public String getTickTime() {
	    // Reading normalizes the field itself: a null is overwritten with "", so after the first
	    // get the field holds "" rather than null. A later setter can store null again, and the
	    // next get normalizes it once more. The other getters follow the same pattern.
	    if (tickTime == null || tickTime.equals(""))
	        tickTime = "";
		return tickTime;
	}
	/**
	 * Stores the value as given, null included. Only the getter converts null.
	 */
	public void setTickTime(String tickTime) {
		this.tickTime = tickTime;
	}
	public String getTickName() {
	    if (tickName == null || tickName.equals(""))
	        tickName = "";
		return tickName;
	}
	public void setTickName(String tickName) {
		this.tickName = tickName;
	}
	public String getTickApplecort() {
	    if (tickApplecort == null || tickApplecort.equals(""))
	        tickApplecort = "";
		return tickApplecort;
	}
	public void setTickApplecort(String tickApplecort) {
		this.tickApplecort = tickApplecort;
	}
	public String getTickGrade() {
	    if (tickGrade == null || tickGrade.equals(""))
	        tickGrade = "";
		return tickGrade;
	}
	public void setTickGrade(String tickGrade) {
		this.tickGrade = tickGrade;
	}
	public String getTickJlcort() {
	    if (tickJlcort == null || tickJlcort.equals(""))
	        tickJlcort = "";
		return tickJlcort;
	}
	public void setTickJlcort(String tickJlcort) {
		this.tickJlcort = tickJlcort;
	}
	public String getTickLscort() {
	    if (tickLscort == null || tickLscort.equals(""))
	        tickLscort = "";
		return tickLscort;
	}
	public void setTickLscort(String tickLscort) {
		this.tickLscort = tickLscort;
	}

}
