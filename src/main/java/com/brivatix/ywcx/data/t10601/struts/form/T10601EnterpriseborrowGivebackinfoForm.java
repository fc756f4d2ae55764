/*
 * Holds one record's fields as bound from and shown on the page. Each property has a getter and
 * setter that store and return the value without checks, and validate and reset come unchanged
 * from ActionForm. The action copies this form to and from the business object with DtoBoTransfer
 * and reads id directly for delete and load.
 */
package com.brivatix.ywcx.data.t10601.struts.form;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10601EnterpriseborrowGivebackinfoForm extends ActionForm {


	/*
	编号
	*/
	private String id;
	/*
	银行卡号
	*/
	private String bankLendCardNo ;
	/*
	借款申请内容
	*/
	private String borrowProveNo ;
	/*
	结算日期
	*/
	private Date examinedDate ;
	/*
	结算标志
	*/
	private Integer examinedState ;
	/*
	预计还款日期
	*/
	private Date expireByDate ;
	/*
	发放日期
	*/
	private Date lendGiveOutDate ;
	/*
	贷款金额
	*/
	private BigDecimal lendMoney ;
	/*
	着收日期
	*/
	private Date lendOverdueDate ;
	/*
	贷款类型
	*/
	private String lendType ;
	/*
	开户银行
	*/
	private String openAnAccountBank ;
	/*
	单位名称
	*/
	private String organName ;
	/*
	逾期本金
	*/
	private BigDecimal overdueMoney ;
	/*
	欠息
	*/
	private BigDecimal oweInterestOnMoney ;
	/*
	还款信息
	*/
	private String returnLendInfo ;
	/*
	系统编号
	*/
	private String systemNo ;
	
	/*
	编号
	*/
	public String getId(){
		return id;
	}
	
	/**
	 * In delete, load and update this id picks the row; in add the action overwrites it with a new
	 * UUID after copying, so a posted value has no effect on insert.
	 */
	public void setId(String id){
		this.id=id;
	} 
	/*
	银行卡号
	*/
	public String getBankLendCardNo(){
		return bankLendCardNo;
	}
	
	public void setBankLendCardNo(String bankLendCardNo){
		this.bankLendCardNo=bankLendCardNo;
	} 
	/*
	借款申请内容
	*/
	public String getBorrowProveNo(){
		return borrowProveNo;
	}
	
	public void setBorrowProveNo(String borrowProveNo){
		this.borrowProveNo=borrowProveNo;
	} 
	/*
	结算日期
	*/
	public Date getExaminedDate(){
		return examinedDate;
	}
	
	/**
	 * Dates are held as java.util.Date and not as text, and the setter stores the reference it is
	 * given as is.
	 */
	public void setExaminedDate(Date examinedDate){
		this.examinedDate=examinedDate;
	} 
	/*
	结算标志
	*/
	public Integer getExaminedState(){
		return examinedState;
	}
	
	public void setExaminedState(Integer examinedState){
		// Declared as Integer rather than int, so an unset flag stays null instead of defaulting
		// to 0.
		this.examinedState=examinedState;
	} 
	/*
	预计还款日期
	*/
	public Date getExpireByDate(){
		return expireByDate;
	}
	
	public void setExpireByDate(Date expireByDate){
		this.expireByDate=expireByDate;
	} 
	/*
	发放日期
	*/
	public Date getLendGiveOutDate(){
		return lendGiveOutDate;
	}
	
	public void setLendGiveOutDate(Date lendGiveOutDate){
		this.lendGiveOutDate=lendGiveOutDate;
	} 
	/*
	贷款金额
	*/
	public BigDecimal getLendMoney(){
		return lendMoney;
	}
	
	/**
	 * Amounts use BigDecimal so decimal digits stay exact; null is accepted like every other value
	 * here.
	 */
	public void setLendMoney(BigDecimal lendMoney){
		this.lendMoney=lendMoney;
	} 
	/*
	着收日期
	*/
	public Date getLendOverdueDate(){
		return lendOverdueDate;
	}
	
	public void setLendOverdueDate(Date lendOverdueDate){
		this.lendOverdueDate=lendOverdueDate;
	} 
	/*
	贷款类型
	*/
	public String getLendType(){
		return lendType;
	}
	
	public void setLendType(String lendType){
		this.lendType=lendType;
	} 
	/*
	开户银行
	*/
	public String getOpenAnAccountBank(){
		return openAnAccountBank;
	}
	
	public void setOpenAnAccountBank(String openAnAccountBank){
		this.openAnAccountBank=openAnAccountBank;
	} 
	/*
	单位名称
	*/
	public String getOrganName(){
		return organName;
	}
	
	public void setOrganName(String organName){
		this.organName=organName;
	} 
	/*
	逾期本金
	*/
	public BigDecimal getOverdueMoney(){
		return overdueMoney;
	}
	
	public void setOverdueMoney(BigDecimal overdueMoney){
		this.overdueMoney=overdueMoney;
	} 
	/*
	欠息
	*/
	public BigDecimal getOweInterestOnMoney(){
		return oweInterestOnMoney;
	}
	
	public void setOweInterestOnMoney(BigDecimal oweInterestOnMoney){
		this.oweInterestOnMoney=oweInterestOnMoney;
	} 
	/*
	还款信息
	*/
	public String getReturnLendInfo(){
		return returnLendInfo;
	}
	
	public void setReturnLendInfo(String returnLendInfo){
		this.returnLendInfo=returnLendInfo;
	} 
	/*
	系统编号
	*/
	public String getSystemNo(){
		return systemNo;
	}
	
	public void setSystemNo(String systemNo){
		// Nothing after the setters clears these fields, so values remain as last set until the
		// form is filled again.
		this.systemNo=systemNo;
	} 


}
