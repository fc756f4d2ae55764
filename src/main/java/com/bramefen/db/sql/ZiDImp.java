package com.bramefen.db.sql;

public interface ZiDImp
{

	/**
	 * Type codes; SQLCndMaker leaves a value unquoted only when getShuJLX() is NUMBER and the
	 * value is numeric.
	 */
	public final static int STRING = 0;
	public final static int NUMBER = 1;
	public final static int DATE = 2;

	/** 字段名称，用来匹配条件中的 name */
	public String getMingC();

	/** The name of field in database, will be used in SQL sentence.*/
	/** 数据库中字段名称，用来在SQL语句中使用*/
	public String getZiDMC();

	public int getZiDLX();
	
	public String getHanS();
	public int getShuJLX();
	
}
