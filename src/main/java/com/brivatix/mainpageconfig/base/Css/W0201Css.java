/*
 * Holds one CSS record as five string fields: an id, a column count, a row count, a name and a
 * default marker. They are filled through the constructors or setters and read back through the
 * getters. Every value, counts included, is stored as text, so callers must parse the numbers
 * themselves. toString prints only the id.
 */
package com.brivatix.mainpageconfig.base.Css;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class W0201Css implements Serializable {
    /**
     *w0201_id
     */
    private String w0201Id;

    /**
     *col_num
     */
    private String colNum;

    /**
     *row_num
     */
    private String rowNum;

    /**
     *cssname
     */
    private String cssname;

    /**
     *defaultcss
     */
    private String defaultcss;

    /**
     * All five arguments are Strings bound by position, so swapping two of them still compiles but
     * stores each value in the wrong field.
     */
    public W0201Css(String w0201Id, String colNum, String rowNum, String cssname, String defaultcss) {
        this.w0201Id = w0201Id;
        this.colNum = colNum;
        this.rowNum = rowNum;
        this.cssname = cssname;
        this.defaultcss = defaultcss;
    }

    public W0201Css() {
        super();
    }

    /**
     * Sets only the id; the other four fields stay null until their setters are called.
     */
    public W0201Css(String w0201Id) {
        this.w0201Id = w0201Id;
    }


    public String getW0201Id() {
        return w0201Id;
    }

    public void setW0201Id(String w0201Id) {
        this.w0201Id = w0201Id;
    }

    public String getColNum() {
        return colNum;
    }

    public void setColNum(String colNum) {
        this.colNum = colNum;
    }

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getCssname() {
        return cssname;
    }

    public void setCssname(String cssname) {
        this.cssname = cssname;
    }

    public String getDefaultcss() {
        return defaultcss;
    }

    public void setDefaultcss(String defaultcss) {
        this.defaultcss = defaultcss;
    }
    		 
	/** 
	 * @see java.lang.Object#toString() 
	 */ 
	public String toString() { 
		return new ToStringBuilder(this)
			.append("w0201Id", getW0201Id())
			.toString();
	}
}
