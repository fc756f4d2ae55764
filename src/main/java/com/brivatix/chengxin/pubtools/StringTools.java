/*
 * Static string helpers that change the case of the first character, cut a date-time string down
 * to its date part, or map null to an empty string.
 */
package com.brivatix.chengxin.pubtools;

/**
 * 类 StringTools 完成字符串的相关处理
 */
public class StringTools {
	//将字符串的第一个字符变成大写
	public static String changeFileName(String fileName){
		// Throws on a null or empty string, since charAt(0) needs at least one character. For
		// example, userName becomes UserName.
		String fristChar =  new StringBuffer(String.valueOf(fileName.charAt(0))).toString();
		fristChar = fristChar.toUpperCase();
		String _fileName = fileName.substring(1,fileName.length());
		fileName = new StringBuffer(String.valueOf(fristChar)).append(_fileName).toString();
		return fileName;
	}   
	//将字符串的第一个字符变成小写
	public static String smallFirstChatName(String fileName){
		String fristChar =  new StringBuffer(String.valueOf(fileName.charAt(0))).toString();
		fristChar = fristChar.toLowerCase();
		String _fileName = fileName.substring(1,fileName.length());
		fileName = new StringBuffer(String.valueOf(fristChar)).append(_fileName).toString();
		return fileName;
	}
	//日期字符串去掉后面的时分秒，只剩下日期
	public static String datestrFormat(String tempstr){
		String str="";
		if ((tempstr != null) && (tempstr.length() >= 10)){
			// Keeps the first ten characters, the length of a yyyy-MM-dd prefix. Null or shorter
			// input gives an empty string.
			str=tempstr.substring(0,10);
		}
		return str;
	}
	//null的字符串返回""
	public static String formatStr(String str){
		if(str==null) return "";
		return str;
	}
	//null 的Objec对象转换成空的字符串
	public static String objShowStr(Object object){
		if(object == null) return "";
		return object.toString();
	}
}
