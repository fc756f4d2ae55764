package com.brivatix.chengxin.CREDIT_INDEXS.dao;

import com.brivatix.chengxin.CREDIT_INDEXS.model.CreditIndexs;
import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface CreditIndexsDao extends Dao {

	public List getCreditIndexss(final String hql);
	
	public CreditIndexs getCreditIndexs(final String creditIndexsId);
	
	public void saveCreditIndexs(final CreditIndexs creditIndexs);
	
	public void removeCreditIndexs(final String creditIndexsId);
	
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
}
