/*
 * Mutable record for one T493Societyinvdata row: a string id, a batch id, an investigation date
 * and string-valued text fields, each with a plain getter and setter. Identity rests on the id
 * alone. equals compares ids, and hashCode derives a cached value from the class name and id.
 * compareTo orders first by that hash and then by id. Changing the id through setId clears the
 * cached hash, so every later hashCode, compareTo and toString call reflects the new id.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t493.base;

import com.brivatix.ywcx.data.newbusiness.spotcheck.t493.T493Societyinvdata;

import java.io.Serializable;


public abstract class BaseT493Societyinvdata implements Comparable, Serializable{
	
	
    /**
     * Property-name strings used when building query text, e.g. PROP_ID gives the "item.Id"
     * condition in both lookup-by-key methods.
     */
    public static String REF = "T493Societyinvdata";
    public static String PROP_SPZLXX = "Spzlxx";
    public static String PROP_XFWQXX = "Xfwqxx";
    public static String PROP_SPZLWI = "Spzlwi";
    public static String PROP_XFWQWT = "Xfwqwt";
    public static String PROP_ZSCQXX = "Zscqxx";
    public static String PROP_JYCS = "Jycs";
    public static String PROP_INV_DATE = "InvDate";
    public static String PROP_JYXYXX = "Jyxyxx";
    public static String PROP_CHPJ = "Chpj";
    public static String PROP_ZSCQBL = "Zscqbl";
    public static String PROP_ID = "Id";


    public BaseT493Societyinvdata () {
        initialize();
    }

    /**
     * The id is set before initialize() runs, so an overriding hook can already read it.
     */
    public BaseT493Societyinvdata (String id) {
        this.setId(id);
        initialize();
    }


    /**
     * Empty hook called at the end of both constructors; subclasses may override it to set
     * defaults.
     */
    protected void initialize () {}

    /**
     * Cached hash, where Integer.MIN_VALUE means "not yet computed"; setId resets it to that
     * sentinel.
     */
    private int hashCode = Integer.MIN_VALUE;

    private String id;
    /**
     * Stored alongside the row data but not used by equals, hashCode or compareTo.
     */
    private String batID;    

    private java.util.Date invDate;
    private String jycs;
    private String chpj;
    private String jyxyxx;
    private String spzlxx;
    private String spzlwi;
    private String zscqxx;
    private String zscqbl;
    private String xfwqxx;
    private String xfwqwt;
    private String enterType;
	
	public String getBatID(){
		return batID;
	}
	
	public void setBatID(String id) {
		this.batID=id;
	}

    public String getId() {
        return id;
    }

    public void setId (String id) {
        this.id = id;
        // Clears the cache because the cached hash was derived from the previous id.
        this.hashCode = Integer.MIN_VALUE;
    }
    
    /**
     * Returns a fixed literal; the enterType field written by setEnterType is not read here.
     */
    public String getEnterType(){
    	return "其他";
    }
    
    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }

    public java.util.Date getInvDate () {
        return invDate;
    }
    
    public void setInvDate (java.util.Date invDate) {
        this.invDate = invDate;
    }

    public String getJycs () {
        return jycs;
    }
    
    public void setJycs (String jycs) {
        this.jycs = jycs;
    }

    public String getChpj () {
        return chpj;
    }
    
    public void setChpj (String chpj) {
        this.chpj = chpj;
    }

    public String getJyxyxx () {
        return jyxyxx;
    }
    
    public void setJyxyxx (String jyxyxx) {
        this.jyxyxx = jyxyxx;
    }

    public String getSpzlxx () {
        return spzlxx;
    }
    
    public void setSpzlxx (String spzlxx) {
        this.spzlxx = spzlxx;
    }

    public String getSpzlwi () {
        return spzlwi;
    }
    
    public void setSpzlwi (String spzlwi) {
        this.spzlwi = spzlwi;
    }

    public String getZscqxx () {
        return zscqxx;
    }
    
    public void setZscqxx (String zscqxx) {
        this.zscqxx = zscqxx;
    }

    public String getZscqbl () {
        return zscqbl;
    }
    
    public void setZscqbl (String zscqbl) {
        this.zscqbl = zscqbl;
    }

    public String getXfwqxx () {
        return xfwqxx;
    }
    
    public void setXfwqxx (String xfwqxx) {
        this.xfwqxx = xfwqxx;
    }

    public String getXfwqwt () {
        return xfwqwt;
    }
    
    public void setXfwqwt (String xfwqwt) {
        this.xfwqwt = xfwqwt;
    }

    /**
     * Returns true only when obj is a T493Societyinvdata and both ids are non-null and equal; a
     * null id on either side gives false.
     */
    public boolean equals (Object obj) {
        if (null == obj) return false;
        if (!(obj instanceof T493Societyinvdata)) return false;
        else {
        	T493Societyinvdata aT493Societyinvdata = (T493Societyinvdata) obj;
            if (null == this.getId() || null == aT493Societyinvdata.getId()) return false;
            else return (this.getId().equals(aT493Societyinvdata.getId()));
        }
    }

    /**
     * With a null id this falls back to the identity hash and caches nothing, so the value changes
     * once an id is assigned.
     */
    public int hashCode () {
        if (Integer.MIN_VALUE == this.hashCode) {
            if (null == this.getId()) return super.hashCode();
            else {
                // getClass() makes the subclass name part of the key, e.g. id "A" (String hash 65)
                // hashes the text
                // "com.brivatix.ywcx.data.newbusiness.spotcheck.t493.T493Societyinvdata:65".
                String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }
    
    /**
     * Orders by hash descending, e.g. this hash 5 and o hash 9 returns 1, so this sorts after o;
     * o.hashCode() is called first, so a null o throws NullPointerException.
     */
    public int compareTo(Object o) {
		if (o.hashCode() > this.hashCode()) {
			return 1;
		}else if (o.hashCode() < this.hashCode()) {
			return -1;
		} else if (o instanceof BaseT493Societyinvdata && null != this.getId()
				&& null != ((BaseT493Societyinvdata) o).getId()) {
			// On equal hashes, ids compare in reverse, e.g. this "B" and o "A" gives
			// "A".compareTo("B") = -1.
			return ((BaseT493Societyinvdata) o).getId().compareTo(this.getId());
		} else {
			return 0;
		}
	}
    


    /**
     * Object.toString prints the class name, "@" and the hex of hashCode(), so the output carries
     * the id-based hash.
     */
    public String toString () {
        return super.toString();
    }


}
