/*
 * Keeps one event record as four strings (id, event name, description and a form action value),
 * filled via the constructors or setters and read via the getters. toString shows only the id.
 */
package com.brivatix.mainpageconfig.base.Event;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class W0101Event implements Serializable {
    /**
     *w0101_id
     */
    private String w0101Id;

    /**
     *eventname
     */
    private String eventname;

    /**
     *description
     */
    private String description;

    /**
     *formactoin
     */
    private String formactoin;

    /**
     * Parameters are all Strings bound by position, so an out-of-order call still compiles.
     */
    public W0101Event(String w0101Id, String eventname, String description, String formactoin) {
        this.w0101Id = w0101Id;
        this.eventname = eventname;
        this.description = description;
        this.formactoin = formactoin;
    }

    public W0101Event() {
        super();
    }

    /**
     * Only the id is set; eventname, description and formactoin remain null.
     */
    public W0101Event(String w0101Id) {
        this.w0101Id = w0101Id;
    }


    public String getW0101Id() {
        return w0101Id;
    }

    public void setW0101Id(String w0101Id) {
        this.w0101Id = w0101Id;
    }

    public String getEventname() {
        return eventname;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFormactoin() {
        return formactoin;
    }

    public void setFormactoin(String formactoin) {
        this.formactoin = formactoin;
    }
    		 
	/** 
	 * @see java.lang.Object#toString() 
	 */ 
	public String toString() { 
		// The class overrides neither equals nor hashCode, so collections compare instances by
		// identity even when their ids match.
		return new ToStringBuilder(this)
			.append("w0101Id", getW0101Id())
			.toString();
	}
}
