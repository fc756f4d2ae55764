/*
 * Mutable serializable bean for one evaluation: who evaluated whom, the deal it concerns, and
 * verdicts on each aspect of that deal. Every field, dates and amounts included, is a String with
 * a plain getter and setter. No format, range or numeric check happens here; any parsing is left
 * to whoever reads the values.
 */
package com.brivatix.chengxin.evaluate.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;

/***
 * 
 * =====================
 * 
 *    客户评价以及内部评价
 *    
 * ======================
 *
 */
public class Evaluate extends BaseObject implements Serializable{

	/**
	 * Plain String identifier with no generation or uniqueness rule in this class.
	 */
	private String id;
	private String evType;   //评价的方式
	
	private String quality;  //质量
	
	private String delivery; //  交货期
	
	private String receive; //  验货情况
	
	private String payment; //  付款情况
	
	private String other; //  其他
	
	/**
	 * Kept as free text, so sorting or comparing two dealdates works on characters, not on time.
	 */
	private String dealdate;  //交易时间
	
	private String dealtype;  //交易方式
	
	/**
	 * Text, not a number: adding dealvalues requires parsing them first, and a non-numeric string
	 * is stored without complaint.
	 */
	private String dealvalue;  //交易金额
	
	private String enterpriseId; //被评价企业的ID
	
	/**
	 * Paired with enterpriseId to tell the evaluating side from the evaluated one; TbEnterpvisc
	 * carries both property names too.
	 */
	private String usId;   //评价企业
	
	private String tabletype; //评价所在的表
	
	/**
	 * Also free text, like dealdate, rather than the Timestamp that AddEnter uses for its date.
	 */
	private String evaludate; //评价的时间
	
	private String remark;  // 备注

	public String getDealdate() {
		return dealdate;
	}

	public void setDealdate(String dealdate) {
		this.dealdate = dealdate;
	}

	public String getDealtype() {
		return dealtype;
	}

	public void setDealtype(String dealtype) {
		this.dealtype = dealtype;
	}

	public String getDealvalue() {
		return dealvalue;
	}

	public void setDealvalue(String dealvalue) {
		this.dealvalue = dealvalue;
	}

	public String getDelivery() {
		return delivery;
	}

	public void setDelivery(String delivery) {
		this.delivery = delivery;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getEvaludate() {
		return evaludate;
	}

	public void setEvaludate(String evaludate) {
		this.evaludate = evaludate;
	}

	public String getEvType() {
		return evType;
	}

	public void setEvType(String evType) {
		this.evType = evType;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public String getQuality() {
		return quality;
	}

	public void setQuality(String quality) {
		this.quality = quality;
	}

	public String getReceive() {
		return receive;
	}

	public void setReceive(String receive) {
		this.receive = receive;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTabletype() {
		return tabletype;
	}

	public void setTabletype(String tabletype) {
		this.tabletype = tabletype;
	}

	public String getUsId() {
		return usId;
	}

	public void setUsId(String usId) {
		this.usId = usId;
	}

	public String toString() {
		return null;
	}

	public boolean equals(Object o) {
		return false;
	}

	public int hashCode() {
		return 0;
	}
	
}
