/*
 * String helpers: substring replacement with an optional limit, date and number formatting with
 * fallbacks, and splitting on a literal separator into a List or array.
 */
package com.bramefen.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StrUtils {

	public static String replaceStr(String strSource, String strFrom, String strTo) {
		return replaceStr(strSource, strFrom, strTo, -1);
	}
	/**
	 * Matches are replaced left to right without overlap, at most count times. A count of -1 means
	 * unlimited, and 0 or any other negative value replaces nothing. For example, ("a.b.c", ".",
	 * "-", 1) gives "a-b.c". strFrom must be non-empty for the loop to move forward.
	 */
	public static String replaceStr(String strSource, String strFrom, String strTo, int count) {
		String strDest = "";
		int intFromLen = strFrom.length(); 
		int intPos; 
		int i = 0;

		while((intPos = strSource.indexOf(strFrom)) != -1 && (i < count || count == -1)){ 
			strDest += strSource.substring(0, intPos); 
			strDest += strTo; 
			strSource = strSource.substring(intPos + intFromLen); 
			i++;
		} 

		strDest += strSource; 
		return strDest; 
	}



	//format date
	public static String parseDate(Date date, String strFormat) {
		if (date == null) return null;
		//缺省日期格式为：yyyy-MM-dd
		if (strFormat == null || strFormat.length() == 0) {
			strFormat = "yyyy-MM-dd"; 
		}
		//转换格式
		SimpleDateFormat formatter = new SimpleDateFormat(strFormat);
		return formatter.format(date);
	}

	//format number
	public static String formatNumber(double value, String strFormat) {
        String s = null;
        try {
        	if (strFormat == null || strFormat.length() == 0) {
        		s = String.valueOf(value);
        	} else {
        		DecimalFormat formatter = new DecimalFormat(strFormat);
        		s = formatter.format(value);
        	}
        } catch(Exception e) {
        	e.printStackTrace();
        	s = String.valueOf(value);
        }
        return s;
    }

	
	/**
	 * The separator is matched literally, not as a regex. Adjacent separators give empty items,
	 * but a trailing separator adds nothing: "a,,b," gives [a, "", b] and ",a" gives ["", a]. An
	 * empty value gives an empty list. The separator must be non-empty.
	 */
	public static List toList(String value, String split) {
		List list = new ArrayList();

		int intSplitLen = split.length();
		int intPos1 = 0;
		int intPos2 = 0;
		while ((intPos2 = value.indexOf(split, intPos1)) != -1) {
			 list.add(value.substring(intPos1, intPos2));
			 intPos1 = intPos2 + intSplitLen;
		}
		
		//剩余部分
		if (intPos1 < value.length()) {
			list.add(value.substring(intPos1, value.length()));
		}

		return list;
	}

	public static String[] toArray(String value, String split) {
		List list = toList(value, split);
		// Same splitting rules as toList, returned as a String array.
		return (String[])list.toArray(new String[0]);
	}
}
