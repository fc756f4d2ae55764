/*
 * Static query helpers that share one Finder. Both count methods log any failure and return 0,
 * while getList passes exceptions on to its caller.
 */
package com.brivatix.chengxin.pubtools;

import com.brivatix.tools.hibernate.finder.Finder;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class HqlQuery {
	private static final Logger logger = Logger.getLogger(HqlQuery.class);
	private static Finder finder = new Finder();

	public static int getDataCount(Class className) {
		int count = 0;
		try {
			count = finder.getCount(className, "");
		} catch (Exception e) {
			logger.error("查询记录数出错", e);
		}
		return count;
	}
	
	/**
	 * 查询注册单位数
	 * @param hql
	 * @return
	 */
	public static int getCountForEnterprise(String hql) {
		int count = 0;
		List list ;
		try {
			list = finder.find(hql);
			// The HQL must return a numeric first row, such as a count aggregate. An empty or null
			// result, or a first row that is not a Number, throws inside the try, so the method
			// returns 0.
			Number countS = (Number)list.get(0);
			count = countS.intValue();
		} catch (Exception e) {
			logger.error("查询企业记录数出错", e);
		}
		return count;	
	}
	
	/**
	 * 通过字符串查询
	 * @param hql
	 * @return
	 */
	public static List getList(String hql) throws Exception {
		List list = new ArrayList();
		list = finder.find(hql);
		return list;
	}
}
