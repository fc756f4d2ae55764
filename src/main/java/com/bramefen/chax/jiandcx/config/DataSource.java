/*
 * Configuration bean for a named data source.
 */
package com.bramefen.chax.jiandcx.config;

import java.io.Serializable;

/**
 * chaxconfig.xml中的数据源
 */
public class DataSource implements Serializable {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
