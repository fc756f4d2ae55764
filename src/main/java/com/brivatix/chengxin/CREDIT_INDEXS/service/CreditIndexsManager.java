package com.brivatix.chengxin.CREDIT_INDEXS.service;

import com.brivatix.chengxin.CREDIT_INDEXS.model.CreditIndexs;
import com.brivatix.chengxin.common.service.Manager;

import java.util.List;

import org.jfree.chart.JFreeChart;

public interface CreditIndexsManager extends Manager {

	public List getCreditIndexss(final String hql);

	public CreditIndexs getCreditIndexs(final String creditIndexsId);

	public void saveCreditIndexs(final CreditIndexs creditIndexs);

	/**
	 * 获得某一条件之下的总记录数
	 * @param queryStr 查询条件
	 * @return
	 */
	public Integer getCounts(final String queryStr);
	
	/**
	 * 根据查询条件查出符合条件的记录
	 * @param queryStr 查询条件
	 * @param pageNo   页码
	 * @param pageSize 每页的大小
	 * @return
	 */
	public List getList(final String queryStr, final int pageNo, final int pageSize);
	
	/**
	 * 生成折线图并保存为JPEG图片
	 * @param title 图表标题
	 * @param imgName 图片配置名称
	 * @param dataList 指数数据
	 * @param label 图片文件名后缀
	 * @param datenames 日期序列
	 * @param hylist 行业名称列表
	 * @param hangynames 要显示的行业名称,以分号分隔
	 * @return
	 */
	public JFreeChart StatUDLineImage(String title, String imgName, List dataList, String label, String[] datenames,List hylist,String hangynames);
	
	/**
	 * 生成折线图并保存为JPEG图片
	 * @param title 图表标题
	 * @param imgName 图片配置名称
	 * @param dataList 数据序列
	 * @param label 图片文件名后缀
	 * @param datenames 日期序列
	 * @param hylist 行业名称列表
	 * @param hangynames 要显示的行业名称,以分号分隔
	 * @return
	 */
	public JFreeChart StatUDLineImage2(String title, String imgName, List dataList, String label, String[] datenames,List hylist,String hangynames);
	
	/**
	 * 生成柱状图并保存为JPEG图片
	 * @param title 图表标题
	 * @param imgName 图片配置名称
	 * @param nonceList 本月指数
	 * @param ultimoList 上月指数
	 * @param lastList 去年当月指数
	 * @param label 图片文件名后缀
	 * @param indextype 对比类型
	 * @param industryNames 要显示的行业名称,以分号分隔
	 * @return
	 */
	public JFreeChart StatUDBarImage(String title, String imgName, List nonceList, List ultimoList,List lastList, String label,String indextype,String industryNames);
	
	public String strFormat(Object indexValue);
}
