/*
 * Builds one of three HQL where clauses from an integer flag, testing whether RegistrationNo and
 * TaxPayerIdentificationNo are null, and hands it to T10103EnterpriseBasicinfoSearcher to fetch
 * either the matching records or their count. getNum and getCount build the same clause and make
 * the same count call.
 */
package com.brivatix.chengxin.StatByGSCodeAndSWCode.business;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.ywcx.data.t10103.dao.T10103EnterpriseBasicinfoSearcher;

import java.util.ArrayList;
import java.util.List;

public class GetStatSource { 
	
	public GetStatSource(){
		
	}
	
	
	/**
	 * ImgCreate calls this with flags 0, 1 and 2 to get the three pie slices.
	 */
	public Integer getNum(int flag)throws FindException, Exception{
		 int count = 0;
		 List tempL = new  ArrayList();
		 String queryCondition = createQueryCondition(flag); 
		 //根据条件查询T10103EnterpriseBasicinfo表的记录数
		 count = T10103EnterpriseBasicinfoSearcher.getQueryCount(queryCondition);
		 return new Integer(count);
	 }
	
	/**
	 * Flag 0 gives registration number set with taxpayer id empty, flag 1 the reverse, and every
	 * other value, 2 included, gives both set. The clause begins with " where" and uses the alias
	 * item.
	 */
	private String createQueryCondition(int flag){
		StringBuffer strBuffer = new StringBuffer();;
		if (flag==0) {
			//营业执照-有，税务登记-无
			strBuffer.append(" where item.RegistrationNo is not null ");
			strBuffer.append(" and item.TaxPayerIdentificationNo is null");
		}
		else if (flag==1) {
			//营业执照-无，税务登记-有
			strBuffer.append(" where item.RegistrationNo is null ");
			strBuffer.append(" and item.TaxPayerIdentificationNo is not null");
		}
		else {
			//营业执照-有，税务登记-有
			strBuffer.append(" where item.RegistrationNo is not null ");
			strBuffer.append(" and item.TaxPayerIdentificationNo is not null");
		}
		return strBuffer.toString();
	}

	 public List getList(int flag)throws FindException, Exception{
		 List list = new  ArrayList();
		 String queryCondition = createQueryCondition(flag);
		 //根据条件查询T10103EnterpriseBasicinfo表
		 list = T10103EnterpriseBasicinfoSearcher.findT10103EnterpriseBasicinfoByCondition(queryCondition);
		
		 return list;
	 }
	 
	 public Integer getCount(int flag)throws FindException, Exception{
		 int count = 0;
		 String queryCondition = createQueryCondition(flag);
		 //根据条件查询T10103EnterpriseBasicinfo表
		 count = T10103EnterpriseBasicinfoSearcher.getQueryCount(queryCondition);
		 
		 return new Integer(count);
	 }
	
}
