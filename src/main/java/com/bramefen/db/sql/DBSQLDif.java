package com.bramefen.db.sql;

/**
 * The class is used to define the differences between the DBMS's sql.
 * 定义SQL方言的异同
 */

public class DBSQLDif
{
	/**
	 * Argument order is concatenation symbol, string delimiter, then LIKE wildcard, as
	 * SQLDifFactory passes them.
	 */
	public DBSQLDif(String lianZF, String ziFF, String piPF)
	{
		super();
		this.lianZF = lianZF;
		this.ziFF = ziFF;
		this.piPF = piPF;
	}

	/** In sql, the symbol to make concatenate the string's value.*/
	/** 在SQL中，连接字符值的符号*/
	public String getLianZF()
	{
		return lianZF;
	}

	/** In sql, the symbol to distinguish the character and number. */
	/** 在SQL中，区分字符和数值的符号*/
	public String getZiFF()
	{
		return ziFF;
	}

	/** In sql, the wildcard symbol used in like. */
	/** 在SQL中，模糊查询使用的匹配符*/
	public String getPiPF()
	{
		return piPF;
	}


	private String lianZF, ziFF, piPF;
}
