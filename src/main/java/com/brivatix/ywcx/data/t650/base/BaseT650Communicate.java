/*
 * Holds one stored record as a mutable bean: sender and recipient with their departments, send,
 * read and reply times, subject, content, a reply message id, a type and two extra properties.
 * Identity rests only on the id string. equals compares ids, and hashCode derives a value from the
 * class name and id, caching it until setId clears it. compareTo orders objects by those hash
 * codes. The PROP_* strings name the properties for query text built elsewhere. Both constructors
 * end by calling initialize, an empty hook that subclasses can override.
 */
package com.brivatix.ywcx.data.t650.base;

import com.brivatix.ywcx.data.t650.T650Communicate;

import java.io.Serializable;
import java.util.Date;

/**
 * This is an object that contains data related to the T650Communicate table.
 */
public abstract class BaseT650Communicate implements Comparable, Serializable {

	public BaseT650Communicate() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT650Communicate(String id) {
		// The id is set before initialize runs, so an overriding initialize can already read it.
		this.setId(id);
		initialize();
	}

	protected void initialize() {}



    /**
     * The DAO classes concatenate PROP_ID into HQL filters, so renaming any of these strings
     * changes the generated queries.
     */
    public static String REF = "T650Communicate";
    public static String PROP_TYPE = "Type";
    public static String PROP_FROM = "From";
    public static String PROP_REPLY_TIME = "ReplyTime";
    public static String PROP_PROP1 = "Prop1";
    public static String PROP_TO = "To";
    public static String PROP_REPLY_MESS_ID = "ReplyMessId";
    public static String PROP_SEN_TIME = "SenTime";
    public static String PROP_TO_DEP = "ToDep";
    public static String PROP_READ_TIME = "ReadTime";
    public static String PROP_SUBJECT = "Subject";
    public static String PROP_CONTENT = "Content";
    public static String PROP_FROM_DEP = "FromDep";
    public static String PROP_PROP2 = "Prop2";
    public static String PROP_ID = "Id";


	// cached hash code, reset when the id changes
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;
	private String from;
	private String fromDep;
	private Date senTime;
	private String to;
	private String toDep;
	private String subject;
	private String content;
	private Date readTime;
	private String replyMessId;
	private Date replyTime;
	private String type;
	private String prop1;
	private String prop2;


	/**
	 * Return the unique identifier of this class
     */
    public String getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId(String id) {
		this.id = id;
		// Putting the sentinel back makes the next hashCode call recompute the value from the new
		// id rather than reuse the old one.
		this.hashCode = Integer.MIN_VALUE;
	}



	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}



	public String getFromDep() {
		return fromDep;
	}

	public void setFromDep(String fromDep) {
		this.fromDep = fromDep;
	}



	public Date getSenTime() {
		return senTime;
	}

	public void setSenTime(Date senTime) {
		this.senTime = senTime;
	}



	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}



	public String getToDep() {
		return toDep;
	}

	public void setToDep(String toDep) {
		this.toDep = toDep;
	}



	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}



	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}



	public Date getReadTime() {
		return readTime;
	}

	public void setReadTime(Date readTime) {
		this.readTime = readTime;
	}



	public String getReplyMessId() {
		return replyMessId;
	}

	public void setReplyMessId(String replyMessId) {
		this.replyMessId = replyMessId;
	}



	public Date getReplyTime() {
		return replyTime;
	}

	public void setReplyTime(Date replyTime) {
		this.replyTime = replyTime;
	}



	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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



	public boolean equals(Object obj) {
		if (null == obj) return false;
		// Only T650Communicate instances can match, so a different subclass of this base never
		// equals one.
		if (!(obj instanceof com.brivatix.ywcx.data.t650.T650Communicate)) return false;
		else {
			com.brivatix.ywcx.data.t650.T650Communicate t650Communicate = (com.brivatix.ywcx.data.t650.T650Communicate) obj;
			// If either id is null the result is false, so two unsaved objects never compare
			// equal.
			if (null == this.getId() || null == t650Communicate.getId()) return false;
			else return (this.getId().equals(t650Communicate.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id the identity hash is returned but not cached, so the value changes once
			// an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id "1", whose String hashCode is 49, this hashes the text of the runtime
				// class name followed by ":49", so the same id under different subclasses gives
				// different hashes.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public int compareTo(Object obj) {
		// Ordering follows hash codes only: a larger hash on the other object gives 1. Different
		// ids whose hashes collide give 0, and a null argument throws NullPointerException.
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}


	public String toString() {
		return super.toString();
	}


}
