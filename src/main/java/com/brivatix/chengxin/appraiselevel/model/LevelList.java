/*
 * Entity for one level of an AppraiseLevel: an Integer range from minValue to maxValue, a level
 * code, a levelNumber used for ordering, and a reference to the owning template. Nothing here
 * checks that minValue is below maxValue or that the ranges of sibling levels do not overlap.
 * equals and hashCode use id and the four value fields but not appraiseLevel, so levels under
 * different templates with the same id and values compare equal.
 */
package com.brivatix.chengxin.appraiselevel.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;

/**
 *  LevelList 对象
 */
public class LevelList extends BaseObject implements Serializable {
    
    /**
	 * ID
	 */
	private String id;
    /**
     * 最大值
     */
    private Integer maxValue;
    
    /**
     * 最小值
     */
    private Integer minValue;
    
    /**
     * 等级代码
     */
    private String levelCode;
    
    /**
     * 排序
     */
    private Integer levelNumber;
    
    
    /**
     * The owning template. It is left out of equals, hashCode and toString.
     */
    private AppraiseLevel appraiseLevel;
    
    
    
    


	public AppraiseLevel getAppraiseLevel() {
		return appraiseLevel;
	}

	public void setAppraiseLevel(AppraiseLevel appraiseLevel) {
		this.appraiseLevel = appraiseLevel;
	}

	public LevelList() {
	
	}
	
	/**
	 * Sets the four value fields. id and appraiseLevel stay null until they are assigned.
	 */
	public LevelList(Integer maxValue, Integer minValue, String levelCode,
			Integer levelNumber) {
       
		this.maxValue = maxValue;
        this.minValue = minValue;
        this.levelCode = levelCode;
        this.levelNumber = levelNumber;
      
	}

	/**
	 * @return Returns the maxValue.
	 */
	public Integer getMaxValue() {
		return maxValue;
	}
	
	/**
	 * @param maxValue The maxValue to set.
	 */
	public void setMaxValue(Integer maxValue) {
		this.maxValue = maxValue;
	}
	
	/**
     * @return Returns the minValue.
     */
    public Integer getMinValue() {
        return minValue;
    }
    /**
     * @param minValue The minValue to set.
     */
    public void setMinValue(Integer minValue) {
        this.minValue = minValue;
    }
    
    /**
     * @return Returns the levelCode.
     */
    public String getLevelCode() {
        return levelCode;
    }
    /**
     * @param levelCode The levelCode to set.
     */
    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }
    
    /**
     * @return Returns the levelNumber.
     */
    public Integer getLevelNumber() {
        return levelNumber;
    }
    /**
     * @param levelNumber The levelNumber to set.
     */
    public void setLevelNumber(Integer levelNumber) {
        this.levelNumber = levelNumber;
    }
    
    
    /**
     * 重写toString()方法
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Class name and the hex of the content-based hashCode, followed by the four values.
        // Neither id nor the owner is printed.
        buffer.append(getClass().getName()).append("@").append(
                Integer.toHexString(hashCode())).append(
                " [");
        buffer.append("maxValue").append("='").append(getMaxValue())
			.append("' ");
		buffer.append("minValue").append("='").append(getMinValue())
			.append("' ");
		buffer.append("levelCode").append("='").append(getLevelCode())
			.append("' ");
		buffer.append("levelNumber").append("='").append(getLevelNumber())
			.append("' ");
		buffer.append("]");

        return buffer.toString();
    }

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof LevelList))
			return false;
		LevelList castOther = (LevelList) other;
		// The == check on the Integer fields matches only the same object or two nulls. Separately
		// boxed equal values, such as two distinct Integer 500 objects, still match through
		// equals.
		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(
				castOther.getId())))
				&& ((this.getMaxValue() == castOther.getMaxValue()) || (this
						.getMaxValue() != null 
						&& castOther.getMaxValue() != null && this.getMaxValue()
						.equals(castOther.getMaxValue())))
				&& ((this.getMinValue() == castOther.getMinValue()) || (this
						.getMinValue() != null 
						&& castOther.getMinValue() != null && this.getMinValue()
						.equals(castOther.getMinValue())))
				&& ((this.getLevelCode() == castOther.getLevelCode()) || (this
								.getLevelCode() != null
								&& castOther.getLevelCode() != null && this
								.getLevelCode().equals(castOther.getLevelCode())))
				&& ((this.getLevelNumber() == castOther.getLevelNumber()) || (this
						.getLevelNumber() != null 
						&& castOther.getLevelNumber() != null
						&& this.getLevelNumber().equals(
								castOther.getLevelNumber())));
	}

	public int hashCode() {
		int result = 17;

		// A null field adds 0. With only maxValue = 10 set, the steps are 629, 23,283, 861,471,
		// 31,874,427 and 1,179,353,799. Larger values wrap silently in int arithmetic.
		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result + (getMaxValue() == null ? 0 : this.getMaxValue().hashCode());
		result = 37 * result + (getMinValue() == null ? 0 : this.getMinValue().hashCode());
		result = 37
				* result
				+ (getLevelCode() == null ? 0 : this.getLevelCode()
						.hashCode());
		result = 37
		* result
		+ (getLevelNumber() == null ? 0 : this.getLevelNumber()
				.hashCode());
		return result;
	}


	/**
	 * id is part of equals and hashCode, so a level put in a HashSet before its id is set is not
	 * found there afterwards.
	 */
	public String getId() {
		return id;
	}


	public void setId(String id) {
		this.id = id;
	}


	
	
	
	
	

	
}
