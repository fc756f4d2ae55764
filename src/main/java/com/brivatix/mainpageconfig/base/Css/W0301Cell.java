/*
 * Describes one grid cell as seven string fields: its own id, the id of an event record, the id of
 * a CSS record, two span values and a column and row position. The two linked ids are plain
 * strings, so nothing here checks that a matching W0101Event or W0201Css exists. Constructors fill
 * no field, just the id, or every field.
 */
package com.brivatix.mainpageconfig.base.Css;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class W0301Cell implements Serializable {
    /**
     *w0301_id
     */
    private String w0301Id;

    /**
     *w0101_id
     */
    private String w0101Id;

    /**
     *w0201_id
     */
    private String w0201Id;

    /**
     *colspan
     */
    private String colspan;

    /**
     *rolspan
     */
    private String rolspan;

    /**
     *clo_num
     */
    private String cloNum;

    /**
     *row_num
     */
    private String rowNum;

    public W0301Cell() {
        super();
    }

    public W0301Cell(String w0301Id) {
        this.w0301Id = w0301Id;
    }

    /**
     * All seven parameters are Strings taken in order, so swapping a pair such as colspan and
     * cloNum compiles without warning.
     */
    public W0301Cell(String w0301Id, String w0101Id, String w0201Id, String colspan, String rolspan, String cloNum, String rowNum) {
        this.w0301Id = w0301Id;
        this.w0101Id = w0101Id;
        this.w0201Id = w0201Id;
        this.colspan = colspan;
        this.rolspan = rolspan;
        this.cloNum = cloNum;
        this.rowNum = rowNum;
    }

    public String getW0301Id() {
        return w0301Id;
    }

    public void setW0301Id(String w0301Id) {
        this.w0301Id = w0301Id;
    }

    public String getW0101Id() {
        return w0101Id;
    }

    public void setW0101Id(String w0101Id) {
        this.w0101Id = w0101Id;
    }

    public String getW0201Id() {
        return w0201Id;
    }

    public void setW0201Id(String w0201Id) {
        this.w0201Id = w0201Id;
    }

    public String getColspan() {
        return colspan;
    }

    public void setColspan(String colspan) {
        this.colspan = colspan;
    }

    public String getRolspan() {
        return rolspan;
    }

    public void setRolspan(String rolspan) {
        this.rolspan = rolspan;
    }

    public String getCloNum() {
        return cloNum;
    }

    public void setCloNum(String cloNum) {
        this.cloNum = cloNum;
    }

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }
    		 
	/** 
	 * @see java.lang.Object#toString() 
	 */ 
	public String toString() { 
		// Only w0301Id goes into the text, so two cells that share an id but differ in spans or
		// position print alike.
		return new ToStringBuilder(this)
			.append("w0301Id", getW0301Id())
			.toString();
	}
}
