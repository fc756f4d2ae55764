/*
 * Configuration bean for one query page: its name, SQL, parameters, display style and result path.
 * Parameters only grow through addParam, and getParams returns the live list, so changes to that
 * list change the page.
 */
package com.bramefen.chax.jiandcx.config;

import com.bramefen.chax.jiandcx.IChaXPageCfg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * chaxconfig.xml中的一个查询页面：名称、SQL、参数、显示维度及结果页面
 */
public class ChaXPage implements IChaXPageCfg, Serializable {
	private String name;
	private String sql;
	/**
	 * Created empty here and never replaced, so getParams never returns null.
	 */
	private List params = new ArrayList();
	private String tableStyle;
	private String path;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public List getParams() {
		return params;
	}

	public void addParam(ChaXParam param) {
		params.add(param);
	}

	public String getTableStyle() {
		return tableStyle;
	}

	public void setTableStyle(String tableStyle) {
		this.tableStyle = tableStyle;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
