package com.brivatix.chengxin.statistics.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 统计图工具: 颜色转换, 起止日期检查
 */
public class StatUtil {

	/**
	 * 十六进制颜色 (如 "FFFFFF" 或 "#FFFFFF") 转为 {红, 绿, 蓝}; 格式不对时返回 null
	 */
	public static int[] TransColor(String color) {
		if (color == null) {
			return null;
		}
		String hex = color.trim();
		if (hex.startsWith("#")) {
			hex = hex.substring(1);
		}
		if (hex.length() != 6) {
			return null;
		}
		try {
			int rgb = Integer.parseInt(hex, 16);
			return new int[] { (rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF };
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * 起始日期不晚于结束日期时返回 true (日期格式 yyyy-MM-dd); 无法解析时返回 true
	 */
	public static boolean CheckTime(String start, String end) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			return !format.parse(start.trim()).after(format.parse(end.trim()));
		} catch (ParseException e) {
			return true;
		}
	}
}
