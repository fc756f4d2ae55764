/*
 * Maps JDBC java.sql.Types codes to three coarse categories, STRING, NUMBER and DATE, with
 * anything else as OTHER. It then maps a category to an XML data type label, so toSmpType's result
 * can be passed to SmpTypetoXMLDT.
 */
package com.bramefen.db.util;

/**
 * 数据类型转换
 * 
 */
public class DataTypeUtils {
	public static int STRING = 0;
	public static int NUMBER = 1;
	public static int DATE = 2;
	public static int OTHER = 9999;

	public static int toSmpType(int type) {
		switch (type) {
		case java.sql.Types.CHAR:
		case java.sql.Types.VARCHAR:
		case java.sql.Types.LONGVARCHAR:
			return STRING;

		case java.sql.Types.DATE:
		case java.sql.Types.TIME:
		case java.sql.Types.TIMESTAMP:
			return DATE;

		case java.sql.Types.BIGINT:
		case java.sql.Types.INTEGER:
		case java.sql.Types.SMALLINT:
		case java.sql.Types.TINYINT:
		case java.sql.Types.FLOAT:
		case java.sql.Types.REAL:
		case java.sql.Types.DOUBLE:
		case java.sql.Types.NUMERIC:
		case java.sql.Types.DECIMAL:
			return NUMBER;

		default: // DISTINCT,ARRAY
			return OTHER;
		}
	}

	/**
	 * The literals 1 and 2 equal NUMBER and DATE; STRING, OTHER and any other value give "string".
	 */
	public static String SmpTypetoXMLDT(int type) {
		switch (type) {
		case 1:
			return "number";
		case 2:
			return "datetime";
		default:
			return "string";

		}
	}
}
