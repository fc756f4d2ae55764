/*
 * Pairs a w0401Id with a w0201Id, the same id type that W0201Css holds, so each instance links one
 * record to one CSS record. The class comment calls it an intermediate table.
 */
package com.brivatix.mainpageconfig.base;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 中间表
 */
public class W0401User implements Serializable {
    /**
     *w0401_id
     */
    private String w0401Id;

    /**
     *w0201_id
     */
    private String w0201Id;

    public W0401User(String w0401Id, String w0201Id) {
        this.w0401Id = w0401Id;
        this.w0201Id = w0201Id;
    }

    public W0401User() {
        super();
    }

    /**
     * Leaves w0201Id null, so the link stays incomplete until setW0201Id is called.
     */
    public W0401User(String w0401Id) {
        this.w0401Id = w0401Id;
    }


    public String getW0401Id() {
        return w0401Id;
    }

    public void setW0401Id(String w0401Id) {
        this.w0401Id = w0401Id;
    }

    public String getW0201Id() {
        return w0201Id;
    }

    public void setW0201Id(String w0201Id) {
        this.w0201Id = w0201Id;
    }
    		 
	/** 
	 * @see java.lang.Object#toString() 
	 */ 
	public String toString() { 
		return new ToStringBuilder(this)
			.append("w0401Id", getW0401Id())
			.toString();
	}
}
