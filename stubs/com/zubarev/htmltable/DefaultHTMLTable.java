package com.zubarev.htmltable;

import java.util.ArrayList;

/**
 * Stand-in for the HTMLTable library (com.zubarev.htmltable), which no registry serves: a table
 * is the list of its rows (DynaBeans) plus the name of the column mapping the view lays them out by.
 */
public class DefaultHTMLTable extends ArrayList {

	private String mapping;

	public String getMapping() {
		return mapping;
	}

	public void setMapping(String mapping) {
		this.mapping = mapping;
	}
}
