/*
 * Persistent value object for one data upload log entry. It holds the target table name, the
 * transferred, inserted and updated row counts, and the start and end times of the transfer and
 * import phases. It also keeps a message time and status, plus a BigDecimal msgId used as the key
 * by the Hibernate DAO. None of the constructors set msgId, so it stays null until assigned by
 * setMsgId or by persistence. Equality and hashing cover all eleven fields, msgId included, so the
 * object behaves as a value rather than as an entity identity.
 */
package com.brivatix.chengxin.M9906.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 *        数据上报记录信息
 */
public class M9906LogDatarecv extends BaseObject implements Serializable {

    // Fields    
		private BigDecimal msgId;
		/**
		 * Table name; the manager's query matches on characters 7 to 12 of this value.
		 */
		private String tableName;
		/**
		 * Row counts are BigDecimal, matching a numeric column type; null means not recorded.
		 */
		private BigDecimal transferNumber;
		private BigDecimal insertNumber;
		private BigDecimal updateNumber;
		/**
		 * Transfer start and end times; the manager formats the end time for display.
		 */
		private Timestamp transferStartTime;
		private Timestamp transferEndTime;
		/**
		 * Import start and end times; the manager sorts by the end time, newest first.
		 */
		private Timestamp importStartTime;
		private Timestamp importEndTime;
		private Timestamp msgDatetime;
		/**
		 * Status is a free String; no values are checked here.
		 */
		private String msgStatus;
		
    // Constructors
    /** default constructor */
    public M9906LogDatarecv() {
    }
    
    /** minimal constructor */
    public M9906LogDatarecv(Timestamp msgDatetime, String msgStatus) {
        // Only the message time and status are set; every count, time and the table name stay
        // null.
        this.msgDatetime = msgDatetime;
        this.msgStatus = msgStatus;
    }
    
    /** full constructor */
	public M9906LogDatarecv(String tableName, BigDecimal transferNumber,
			BigDecimal insertNumber, BigDecimal updateNumber,
			Timestamp transferStartTime, Timestamp transferEndTime,
			Timestamp importStartTime, Timestamp importEndTime,
			Timestamp msgDatetime, String msgStatus) {
		// All fields except msgId are filled, so a record built here has no key until it is saved
		// or given one.
		super();
		this.tableName = tableName;
		this.transferNumber = transferNumber;
		this.insertNumber = insertNumber;
		this.updateNumber = updateNumber;
		this.transferStartTime = transferStartTime;
		this.transferEndTime = transferEndTime;
		this.importStartTime = importStartTime;
		this.importEndTime = importEndTime;
		this.msgDatetime = msgDatetime;
		this.msgStatus = msgStatus;
	}
   
    // Property accessors
	public BigDecimal getMsgId() {
		// Null until set explicitly or by persistence; equals and hashCode depend on it.
		return msgId;
	}

	public void setMsgId(BigDecimal msgId) {
		this.msgId = msgId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public BigDecimal getTransferNumber() {
		return transferNumber;
	}

	public void setTransferNumber(BigDecimal transferNumber) {
		this.transferNumber = transferNumber;
	}

	public BigDecimal getInsertNumber() {
		return insertNumber;
	}

	public void setInsertNumber(BigDecimal insertNumber) {
		this.insertNumber = insertNumber;
	}

	public BigDecimal getUpdateNumber() {
		return updateNumber;
	}

	public void setUpdateNumber(BigDecimal updateNumber) {
		this.updateNumber = updateNumber;
	}

	public Timestamp getTransferStartTime() {
		return transferStartTime;
	}

	public void setTransferStartTime(Timestamp transferStartTime) {
		this.transferStartTime = transferStartTime;
	}

	public Timestamp getTransferEndTime() {
		return transferEndTime;
	}

	public void setTransferEndTime(Timestamp transferEndTime) {
		this.transferEndTime = transferEndTime;
	}

	public Timestamp getImportStartTime() {
		return importStartTime;
	}

	public void setImportStartTime(Timestamp importStartTime) {
		this.importStartTime = importStartTime;
	}

	public Timestamp getImportEndTime() {
		return importEndTime;
	}

	public void setImportEndTime(Timestamp importEndTime) {
		this.importEndTime = importEndTime;
	}

	public Timestamp getMsgDatetime() {
		return msgDatetime;
	}

	public void setMsgDatetime(Timestamp msgDatetime) {
		this.msgDatetime = msgDatetime;
	}

	public String getMsgStatus() {
		return msgStatus;
	}

	public void setMsgStatus(String msgStatus) {
		this.msgStatus = msgStatus;
	}
	
	 /**
	  * Output looks like "com.brivatix.chengxin.M9906.model.M9906LogDatarecv@<hex> [tableName='T'
	  * transferNumber='null' ... ]". msgId is left out, and null fields print as 'null'.
	  */
	 public String toString() {
	        StringBuffer buffer = new StringBuffer();

	        // The hex part comes from the overridden hashCode, so it changes whenever any field
	        // changes and is not an object identity.
	        buffer.append(this.getClass().getName()).append(
	            "@").append(Integer.toHexString(hashCode())).append(" [");
	        buffer.append("tableName").append("='").append(getTableName()).append("' ");			

	        buffer.append("transferNumber").append("='").append(getTransferNumber()).append("' ");			

	        buffer.append("insertNumber").append("='").append(getInsertNumber()).append("' ");			

	        buffer.append("updateNumber").append("='").append(getUpdateNumber()).append("' ");			

	        buffer.append("transferStartTime").append("='").append(getTransferStartTime()).append("' ");			

	        buffer.append("transferEndTime").append("='").append(getTransferEndTime()).append("' ");			

	        buffer.append("importStartTime").append("='").append(getImportStartTime()).append("' ");			

	        buffer.append("importEndTime").append("='").append(getImportEndTime()).append("' ");			

	        buffer.append("msgDatetime").append("='").append(getMsgDatetime()).append("' ");			

	        buffer.append("msgStatus").append("='").append(getMsgStatus()).append("' ");			

	        buffer.append("]");
	        
	        return buffer.toString();
	    }
   
	 /**
	  * Two records are equal only if all eleven fields match, msgId included. So an unsaved copy
	  * with a null msgId never equals the saved row with the same data.
	  */
	 public boolean equals(Object other) {
		 	// A same-reference or null argument is settled before the cast below.
		 	if ( (this == other ) ) return true;
		 	if ( (other == null ) ) return false;
		 	if ( !(other instanceof M9906LogDatarecv) ) return false;
		 	M9906LogDatarecv castOther = (M9906LogDatarecv) other;    
		 	// Each field counts as matching when both sides are null, or when both are non-null
		 	// and equals agrees. BigDecimal equals is scale-sensitive, so a count of 1.0 does not
		 	// match 1.00.
		 	return 
		 		 (	((this.getMsgId() == castOther.getMsgId() ) || 
		 				(
		 					(this.getMsgId() != null) && 
		 					(castOther.getMsgId() != null) && 
		 					this.getMsgId().equals(castOther.getMsgId())
		 				)
		 			) && 				
		 			((this.getTableName() == castOther.getTableName() ) || 
		 				(
		 					(this.getTableName() != null) && 
		 					(castOther.getTableName() != null) && 
		 					this.getTableName().equals(castOther.getTableName())
		 				)
		 			) && 				
		 			((this.getTransferNumber() == castOther.getTransferNumber() ) || 
		 				(
		 					(this.getTransferNumber() != null) && 
		 					(castOther.getTransferNumber() != null) && 
		 					this.getTransferNumber().equals(castOther.getTransferNumber())
		 				)
		 			) && 				
		 			((this.getInsertNumber() == castOther.getInsertNumber() ) || 
		 				(
		 					(this.getInsertNumber() != null) && 
		 					(castOther.getInsertNumber() != null) && 
		 					this.getInsertNumber().equals(castOther.getInsertNumber())
		 				)
		 			) && 				
		 			((this.getUpdateNumber() == castOther.getUpdateNumber() ) || 
		 				(
		 					(this.getUpdateNumber() != null) && 
		 					(castOther.getUpdateNumber() != null) && 
		 					this.getUpdateNumber().equals(castOther.getUpdateNumber())
		 				)
		 			) && 				
		 			((this.getTransferStartTime() == castOther.getTransferStartTime() ) || 
		 				(
		 					(this.getTransferStartTime() != null) && 
		 					(castOther.getTransferStartTime() != null) && 
		 					this.getTransferStartTime().equals(castOther.getTransferStartTime())
		 				)
		 			) && 				
		 			((this.getTransferEndTime() == castOther.getTransferEndTime() ) || 
		 				(
		 					(this.getTransferEndTime() != null) && 
		 					(castOther.getTransferEndTime() != null) && 
		 					this.getTransferEndTime().equals(castOther.getTransferEndTime())
		 				)
		 			) && 				
		 			((this.getImportStartTime() == castOther.getImportStartTime() ) || 
		 				(
		 					(this.getImportStartTime() != null) && 
		 					(castOther.getImportStartTime() != null) && 
		 					this.getImportStartTime().equals(castOther.getImportStartTime())
		 				)
		 			) && 				
		 			((this.getImportEndTime() == castOther.getImportEndTime() ) || 
		 				(
		 					(this.getImportEndTime() != null) && 
		 					(castOther.getImportEndTime() != null) && 
		 					this.getImportEndTime().equals(castOther.getImportEndTime())
		 				)
		 			) && 				
		 			((this.getMsgDatetime() == castOther.getMsgDatetime() ) || 
		 				(
		 					(this.getMsgDatetime() != null) && 
		 					(castOther.getMsgDatetime() != null) && 
		 					this.getMsgDatetime().equals(castOther.getMsgDatetime())
		 				)
		 			) && 				
		 			((this.getMsgStatus() == castOther.getMsgStatus() ) || 
		 				(
		 					(this.getMsgStatus() != null) && 
		 					(castOther.getMsgStatus() != null) && 
		 					this.getMsgStatus().equals(castOther.getMsgStatus())
		 				)
		 			));   
		 }
   
	    /**
	     * Mixes the same eleven fields that equals compares, which keeps equal objects at equal
	     * hashes. Because every field is mutable, changing a record held in a hash-based
	     * collection makes it unreachable there.
	     */
	    public int hashCode() {
	        int result = 17;
	        
	        // Each step multiplies by 37 and adds the field hash, with null counting as 0. For
	        // example, with msgId null the result is 37 × 17 = 629; with tableName also null it
	        // becomes 37 × 629 = 23273.
	        result = 37 * result + (getMsgId() == null ? 0 : this.getMsgId().hashCode() );
	        result = 37 * result + (getTableName() == null ? 0 : this.getTableName().hashCode() );
	        result = 37 * result + (getTransferNumber() == null ? 0 : this.getTransferNumber().hashCode() );
	        result = 37 * result + (getInsertNumber() == null ? 0 : this.getInsertNumber().hashCode() );
	        result = 37 * result + (getUpdateNumber() == null ? 0 : this.getUpdateNumber().hashCode() );
	        result = 37 * result + (getTransferStartTime() == null ? 0 : this.getTransferStartTime().hashCode() );
	        result = 37 * result + (getTransferEndTime() == null ? 0 : this.getTransferEndTime().hashCode() );
	        result = 37 * result + (getImportStartTime() == null ? 0 : this.getImportStartTime().hashCode() );
	        result = 37 * result + (getImportEndTime() == null ? 0 : this.getImportEndTime().hashCode() );
	        result = 37 * result + (getMsgDatetime() == null ? 0 : this.getMsgDatetime().hashCode() );
	        result = 37 * result + (getMsgStatus() == null ? 0 : this.getMsgStatus().hashCode() );
	       
	        return result;
	    }  
}
