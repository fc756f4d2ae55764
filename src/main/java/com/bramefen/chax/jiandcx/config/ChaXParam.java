/*
 * Configuration bean for one SQL parameter of a query page: its name and the scope its value is
 * read from.
 */
package com.bramefen.chax.jiandcx.config;

import com.bramefen.chax.jiandcx.IChaXParam;

import java.io.Serializable;

/**
 * 查询页面SQL的一个参数：名称及取值范围(request、page、session)
 */
public class ChaXParam implements IChaXParam, Serializable {
	private String name;
	private String scope;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}
}
