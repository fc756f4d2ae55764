/*
 * Reads positive integer paging values from request parameters through getInt, falling back to a
 * default.
 */
package com.brivatix.tools.pagetag.util;

import javax.servlet.http.HttpServletRequest;

/**
 * 从请求参数pageNo、pageSize中取得分页的页号和每页记录数
 */
public class PageFindUtil {

	/** 默认每页记录数 */
	public static final int DEFAULT_PAGE_SIZE = 10;

	/**
	 * @return 页号，缺少或不是正整数时为1
	 */
	public static int getPageNo(HttpServletRequest request) {
		return getInt(request, "pageNo", 1);
	}

	public static int getPageSize(HttpServletRequest request) {
		return getPageSize(request, DEFAULT_PAGE_SIZE);
	}

	/**
	 * @return 每页记录数，缺少或不是正整数时为defaultSize
	 */
	public static int getPageSize(HttpServletRequest request, int defaultSize) {
		return getInt(request, "pageSize", defaultSize);
	}

	private static int getInt(HttpServletRequest request, String name, int defaultValue) {
		try {
			// A missing parameter gives null, so trim throws and the catch returns the default;
			// text like "abc" fails parseInt the same way.
			int value = Integer.parseInt(request.getParameter(name).trim());
			// Zero or negative, e.g. pageSize=0, also yields the default.
			return value > 0 ? value : defaultValue;
		} catch (Exception e) {
			return defaultValue;
		}
	}
}
