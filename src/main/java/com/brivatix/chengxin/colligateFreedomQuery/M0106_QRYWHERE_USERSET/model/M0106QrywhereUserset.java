/*
 * Holds one row of a user's query-condition settings as plain fields: a content reference, a
 * condition operator and value, a joining word, opening and closing bracket text, an order number
 * and sub-item markers. The fields are filled through either constructor or the setters. The only
 * logic is in equals, hashCode and toString, and each of them uses a fixed subset of the fields.
 * id appears in none of the three, tjtype is printed but never compared, and userno is compared
 * and hashed but not printed.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.math.BigDecimal;

public class M0106QrywhereUserset extends BaseObject implements Serializable {

	/**
	 * Not read by equals, hashCode or toString, so two rows that differ only in id compare equal
	 * and print alike.
	 */
	private String   			   id;
	/**
	 * No constructor sets this; only setUserno does. equals and hashCode still include it, so two
	 * otherwise identical rows differ if their usernos differ.
	 */
	private String                 userno;
	private BigDecimal             contentid;
	private String                 type;
	private String                 tjwh;
	private String                 tjvalue;
	private String                 tjjoin;
	private String                 leftkh;
	private String                 rightkh;
	private BigDecimal             no;
	private BigDecimal             istssub;
	private BigDecimal             tsid;
	/**
	 * Printed by toString but left out of equals and hashCode, so rows that differ only in tjtype
	 * are equal.
	 */
	private BigDecimal			   tjtype;

	public M0106QrywhereUserset()	
	{}
	
	
	/**
	 * Fills only these three fields and leaves the rest null; equals treats two nulls as a match,
	 * so such objects still compare field by field.
	 */
	public M0106QrywhereUserset(BigDecimal contentid, String type, BigDecimal istssub) {
		super();
		this.contentid = contentid;
		this.type = type;
		this.istssub = istssub;
	}


	/**
	 * Sets every field used by equals except userno, which stays null until setUserno is called.
	 */
	public M0106QrywhereUserset(BigDecimal contentid, String type, String tjwh, String tjvalue, String tjjoin,
			String leftkh, String rightkh, BigDecimal no, BigDecimal istssub, BigDecimal tsid,BigDecimal tjtype) {
		super();
		this.contentid = contentid;
		this.tjtype = tjtype;
		this.type = type;
		this.tjwh = tjwh;
		this.tjvalue = tjvalue;
		this.tjjoin = tjjoin;
		this.leftkh = leftkh;
		this.rightkh = rightkh;
		this.no = no;
		this.istssub = istssub;
		this.tsid = tsid;
	}


	public String getUserno() {
		return userno;
	}
	
	public void setUserno(String userno) {
		this.userno = userno;
	}
	
	public BigDecimal getTjtype() {
		return tjtype;
	}


	public void setTjtype(BigDecimal tjtype) {
		this.tjtype = tjtype;
	}

	public String getId() {
		return id;
	}


	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the contentid
	 */
	public BigDecimal getContentid() {
		return contentid;
	}

	/**
	 * @param contentid the contentid to set
	 */
	public void setContentid(BigDecimal contentid) {
		this.contentid = contentid;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the tjwh
	 */
	public String getTjwh() {
		return tjwh;
	}

	/**
	 * @param tjwh the tjwh to set
	 */
	public void setTjwh(String tjwh) {
		this.tjwh = tjwh;
	}

	/**
	 * @return the tjvalue
	 */
	public String getTjvalue() {
		return tjvalue;
	}

	/**
	 * @param tjvalue the tjvalue to set
	 */
	public void setTjvalue(String tjvalue) {
		this.tjvalue = tjvalue;
	}

	/**
	 * @return the tjjoin
	 */
	public String getTjjoin() {
		return tjjoin;
	}

	/**
	 * @param tjjoin the tjjoin to set
	 */
	public void setTjjoin(String tjjoin) {
		this.tjjoin = tjjoin;
	}

	/**
	 * @return the leftkh
	 */
	public String getLeftkh() {
		return leftkh;
	}

	/**
	 * @param leftkh the leftkh to set
	 */
	public void setLeftkh(String leftkh) {
		this.leftkh = leftkh;
	}

	/**
	 * @return the rightkh
	 */
	public String getRightkh() {
		return rightkh;
	}

	/**
	 * @param rightkh the rightkh to set
	 */
	public void setRightkh(String rightkh) {
		this.rightkh = rightkh;
	}

	/**
	 * @return the no
	 */
	public BigDecimal getNo() {
		return no;
	}

	/**
	 * @param no the no to set
	 */
	public void setNo(BigDecimal no) {
		this.no = no;
	}

	/**
	 * @return the istssub
	 */
	public BigDecimal getIstssub() {
		return istssub;
	}

	/**
	 * @param istssub the istssub to set
	 */
	public void setIstssub(BigDecimal istssub) {
		this.istssub = istssub;
	}

	/**
	 * @return the tsid
	 */
	public BigDecimal getTsid() {
		return tsid;
	}

	/**
	 * @param tsid the tsid to set
	 */
	public void setTsid(BigDecimal tsid) {
		this.tsid = tsid;
	}

    /**
	 * Returns the string representation of this M0106QrywhereUserset 
	 *
	 * @return the string representation
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		// The prefix copies Object's default form, class name then @ then hex hash, but it uses
		// this class's field-based hashCode, so equal rows print the same prefix.
		sb.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
		// A null field is appended as the text null, so an unset contentid prints as
		// contentid='null'.
		sb.append("contentid").append("='").append(getContentid()).append("' ");
		sb.append("type").append("='").append(getType()).append("' ");
		sb.append("tjwh").append("='").append(getTjwh()).append("' ");
		sb.append("tjvalue").append("='").append(getTjvalue()).append("' ");
		sb.append("tjjoin").append("='").append(getTjjoin()).append("' ");
		sb.append("leftkh").append("='").append(getLeftkh()).append("' ");
		sb.append("rightkh").append("='").append(getRightkh()).append("' ");
		sb.append("no").append("='").append(getNo()).append("' ");
		sb.append("istssub").append("='").append(getIstssub()).append("' ");
		sb.append("tsid").append("='").append(getTsid()).append("' ");	
		sb.append("tjtype").append("='").append(getTjtype()).append("' ");
		sb.append("]");

		return sb.toString();
	}

    /**
   	 * @see java.lang.Object#hashCode()
   	 * 
   	 */
   	public int hashCode() {
   		// Each field folds in as result = 37 * result + h, with h = 0 for null, so a field's
   		// weight depends on its position and reordering these lines changes every hash.
   		int result = 17;

   		result = 37 * result + ((getUserno() == null) ? 0 : getUserno().hashCode());
   		// contentid and istssub hash through intValue, which drops the fraction and the scale, so
   		// 5 and 5.00 give the same term here even though equals treats them as different; equal
   		// objects still share a hash.
   		result = 37 * result + ((getContentid() == null) ? 0 : getContentid().intValue());
   		result = 37 * result + ((getType() == null) ? 0 : getType().hashCode());
   		result = 37 * result + ((getTjwh() == null) ? 0 : getTjwh().hashCode());
   		result = 37 * result + ((getTjvalue() == null) ? 0 : getTjvalue().hashCode());
   		result = 37 * result + ((getTjjoin() == null) ? 0 : getTjjoin().hashCode());
   		result = 37 * result + ((getLeftkh() == null) ? 0 : getLeftkh().hashCode());
   		result = 37 * result + ((getRightkh() == null) ? 0 : getRightkh().hashCode());
   		// no and tsid use BigDecimal.hashCode, which depends on scale as well as value, matching
   		// how equals compares them.
   		result = 37 * result + ((getNo() == null) ? 0 : getNo().hashCode());
   		result = 37 * result + ((getIstssub() == null) ? 0 : getIstssub().intValue());
   		result = 37 * result + ((getTsid() == null) ? 0 : getTsid().hashCode());

   		return result;
   	}

    /**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}

		if(o == null) {
			return false;
		}

		// instanceof also accepts subclasses, so a subclass instance with the same field values
		// compares equal.
		if(o instanceof M0106QrywhereUserset == false) {
			return false;
		}

		M0106QrywhereUserset rhs = (M0106QrywhereUserset) o;

		// A field matches when both sides hold the same reference, which covers both being null,
		// or when both are non-null and equal. BigDecimal.equals counts scale, so no values of 1
		// and 1.0 do not match.
		return 
			((getUserno() ==  rhs.getUserno()) || (getUserno() != null && rhs.getUserno() != null && getUserno().equals(rhs.getUserno()))) &&
			((getContentid() ==  rhs.getContentid()) || (getContentid() != null && rhs.getContentid() != null && getContentid().equals(rhs.getContentid()))) &&
			((getType() ==  rhs.getType()) || (getType() != null && rhs.getType() != null && getType().equals(rhs.getType()))) &&
			((getTjwh() ==  rhs.getTjwh()) || (getTjwh() != null && rhs.getTjwh() != null && getTjwh().equals(rhs.getTjwh()))) &&
			((getTjvalue() ==  rhs.getTjvalue()) || (getTjvalue() != null && rhs.getTjvalue() != null && getTjvalue().equals(rhs.getTjvalue()))) &&
			((getTjjoin() ==  rhs.getTjjoin()) || (getTjjoin() != null && rhs.getTjjoin() != null && getTjjoin().equals(rhs.getTjjoin()))) &&
			((getLeftkh() ==  rhs.getLeftkh()) || (getLeftkh() != null && rhs.getLeftkh() != null && getLeftkh().equals(rhs.getLeftkh()))) &&
			((getRightkh() ==  rhs.getRightkh()) || (getRightkh() != null && rhs.getRightkh() != null && getRightkh().equals(rhs.getRightkh()))) &&
			((getNo() ==  rhs.getNo()) || (getNo() != null && rhs.getNo() != null && getNo().equals(rhs.getNo()))) &&
			((getIstssub() ==  rhs.getIstssub()) || (getIstssub() != null && rhs.getIstssub() != null && getIstssub().equals(rhs.getIstssub()))) &&
			((getTsid() ==  rhs.getTsid()) || (getTsid() != null && rhs.getTsid() != null && getTsid().equals(rhs.getTsid())));
	} 
}
