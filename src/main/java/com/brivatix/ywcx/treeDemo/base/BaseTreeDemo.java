package com.brivatix.ywcx.treeDemo.base;

import com.brivatix.ywcx.treeDemo.TreeDemo;

import java.io.Serializable;

public abstract class BaseTreeDemo  implements Comparable , Serializable {

	public static String REF = "TreeDemo";
	public static String PROP_REMARK = "Remark";
	public static String PROP_PARENT_I_D = "ParentID";
	public static String PROP_PROP1 = "Prop1";
	public static String PROP_ENGLISH_NAME = "EnglishName";
	public static String PROP_CHINESE_NAME = "ChineseName";
	public static String PROP_PROP2 = "Prop2";
	public static String PROP_ID = "Id";


	public BaseTreeDemo() {
		initialize();
	}

	public BaseTreeDemo(String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String parentID;
	private String englishName;
	private String chineseName;
	private String prop1;
	private String prop2;
	private String remark;



	/**
	 * Return the unique identifier of this class
     */
	public String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: ParentID
	 */
	public String getParentID () {
		return parentID;
	}

	/**
	 * Set the value related to the column: ParentID
	 * @param parentID the ParentID value
	 */
	public void setParentID (String parentID) {
		this.parentID = parentID;
	}



	/**
	 * Return the value associated with the column: EnglishName
	 */
	public String getEnglishName () {
		return englishName;
	}

	/**
	 * Set the value related to the column: EnglishName
	 * @param englishName the EnglishName value
	 */
	public void setEnglishName (String englishName) {
		this.englishName = englishName;
	}



	/**
	 * Return the value associated with the column: ChineseName
	 */
	public String getChineseName () {
		return chineseName;
	}

	/**
	 * Set the value related to the column: ChineseName
	 * @param chineseName the ChineseName value
	 */
	public void setChineseName (String chineseName) {
		this.chineseName = chineseName;
	}



	/**
	 * Return the value associated with the column: Prop1
	 */
	public String getProp1 () {
		return prop1;
	}

	/**
	 * Set the value related to the column: Prop1
	 * @param prop1 the Prop1 value
	 */
	public void setProp1 (String prop1) {
		this.prop1 = prop1;
	}



	/**
	 * Return the value associated with the column: Prop2
	 */
	public String getProp2 () {
		return prop2;
	}

	/**
	 * Set the value related to the column: Prop2
	 * @param prop2 the Prop2 value
	 */
	public void setProp2 (String prop2) {
		this.prop2 = prop2;
	}



	/**
	 * Return the value associated with the column: Remark
	 */
	public String getRemark () {
		return remark;
	}

	/**
	 * Set the value related to the column: Remark
	 * @param remark the Remark value
	 */
	public void setRemark (String remark) {
		this.remark = remark;
	}


	public boolean equals (Object obj) {
		if(null == obj) return false;
		if(!(obj instanceof TreeDemo)) return false;
		else {
			TreeDemo treeDemo = (TreeDemo) obj;
			if (null == this.getId() || null == treeDemo.getId()) return false;
			else return (this.getId().equals(treeDemo.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) return 1;
		else if (obj.hashCode() < hashCode()) return -1;
		else return 0;
	}


	public String toString () {
		return super.toString();
	}


}
