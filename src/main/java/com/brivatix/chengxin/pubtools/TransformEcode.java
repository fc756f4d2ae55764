/*
 * Static null-to-empty converters. Each returns an empty string for null, and otherwise the string
 * unchanged, its toString form, a trimmed copy (kill_null) or, for dates, the default date-time
 * format.
 */
package com.brivatix.chengxin.pubtools;

import java.text.DateFormat;
import java.util.Date;

/*
 * 编码转换
 */
public class TransformEcode {
	public static String E2K(String en){
		if (en==null){return "";}else{return en;}
	}
	public static String fixIntNull(Integer i){
		if (i==null){return "";}else{return i.toString();}
	}
	public static String fixObjectNull(Object o){
		if (o==null){return "";}else{return o.toString();}
	}
	public static String fixDateNull(Date d){
		if (d==null){return "";}else{
			// Uses the JVM default locale and styles, so the output text varies with the server
			// locale.
			DateFormat formatter = DateFormat.getDateTimeInstance();
			return formatter.format(d);
		}
	}
	public static String K2E(String ko){
		if (ko==null){return "";}else{return ko;}
	}
	public static String E2Kdb(String en){
		if (en==null){return "";}else{return en;}
	}
	public static String K2Edb(String ko){
		if (ko==null){return "";}else{return ko;}
	}
	public static String message(String ko){
		if (ko==null){return "";}else{return ko;}
	}
	public static String kill_null(String en){
		if (en==null){return "";}else{return en.trim();}
	}
	
}
