/*
 * Implements the index service by passing storage work to an injected IndexDao, so setDao must run
 * before any other call because every method dereferences dao. Before an insert, and before a
 * plain update, it derives a storage field name from "index" plus the next value of the seq_index
 * sequence. For paged listing and counting it turns a condition map into HQL " and ..." fragments
 * that are appended after a base query ending in "where 1=1".
 */
package com.brivatix.chengxin.creditIndex.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.creditIndex.dao.IndexDao;
import com.brivatix.chengxin.creditIndex.model.Index;
import com.brivatix.chengxin.creditIndex.model.IndexDefine;
import com.brivatix.chengxin.creditIndex.service.IndexManager;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 信用评估指标实现类
 */
public class IndexManagerImpl extends BaseManager implements IndexManager
{
    /**持有相应的dao的对象**/
    private IndexDao dao;
    
	/**
	 * @return Returns the dao.
	 */
	public IndexDao getDao()
	{
		return dao;
	}
	/**
	 * @param dao The dao to set.
	 */
	public void setDao(IndexDao dao)
	{
		this.dao = dao;
	}
	/**
	 * 根据条件取得系统指标的信息
	 *
	* @param queryStr 指标查询的条件
	* @return 查询指标的结果列表
	* @throws Exception
	*/
	public List getIndexs(String queryStr) throws Exception
	{
		return dao.getIndexs(queryStr);
	}
    /**
     * 根据id取出相应的指标表信息
     * @param indexId 取出指标的ID
     * @return 查询到的指标对象
     * @throws Exception
     */
    public Index getIndex(String indexId) throws Exception
    {
    	return dao.getIndex(indexId);
    }
    /**
     * 保存指标对象以及以附属的系统指标对象
     * 这里要求检查有没有同名的指标存在，如果有一定不能再保存
     * @param index 指标对象
     * @param systemIndexIds 系统指标的对象
     */
    public void saveIndex(Index index,Set systemIndexIds) throws Exception
    {
		// The cast requires an IndexDefine. The duplicate-name check runs on IndexCn before the
		// sequence is read, so a rejected name uses up no sequence value.
		IndexDefine iDefine = (IndexDefine)index;
		if( dao.checkIfExistSameIndex(iDefine.getIndexCn()) )
		{
		    throw new RuntimeException("发生错误，此指标名称已经存在");
		}
		//初始化索引的数据库字段的名称
		StringBuffer buffer = new StringBuffer("index");
		// The first row of the result is cast to BigDecimal; if the query returns 57, the field
		// name becomes "index57". Every call takes a fresh sequence value.
		String strSql = "select seq_index.nextval from dual";
		List list = getSeq(strSql);
		Integer key = ((BigDecimal) list.get(0)).intValue();
		buffer.append(key);
		iDefine.setSaveFieldName(buffer.toString());
   		// The dao receives the index only after SaveFieldName has been filled in.
   		dao.saveIndex(index,systemIndexIds);
    }
    /**
     * 删除一条指标对象
     * @param indexId 指标对象的id
     */
    public void removeIndex(String indexId) 
    {
    	
    }
    
    /**
     * 转义HQL字符串常量中的单引号
     * @param str 待转义的字符串
     * @return 转义后的字符串
     */
    private static String escapeQuote(String str)
    {
    	// Doubling each quote keeps the value inside an HQL string literal, so O'Brien becomes
    	// O''Brien.
    	return str.replace("'", "''");
    }
    
    /**
     * 根据传入的参数生成相应的hql语句
     * @param conditions 筛选条件
     * @return 拼接的hql条件
     */
    private String getConditionStr(Map conditions)
    {
    	
    	// Each filter adds its own fragment that starts with " and", so callers must supply a base
    	// clause that the fragments can follow. Null or empty entries are skipped, and the value
    	// "init" is also skipped for type, resource and state, but not for the name.
    	StringBuffer buf = new StringBuffer();
		//得到指标名称
		String appriaseIndexNameStr = "";
		//得到指标类型
		String appriaseIndexTypeStr = "";
		//得到指标资源部门
		String appriaseIndexResourceStr = "";
		//得到指标状态
		String appriaseIndexStateStr = "";
		
		if ( conditions.get("appriaseIndexName")!=null )
		{
			appriaseIndexNameStr = ( String ) conditions.get("appriaseIndexName");
			if ( !appriaseIndexNameStr.equals("") )
			{
				// The %...% wrapping makes the name filter a substring match.
				buf.append(new StringBuffer(" and item.IndexCn like'%").append(escapeQuote(appriaseIndexNameStr)).append("%'").toString());
			}
		}	
		if ( conditions.get("appriaseIndexType")!=null )
		{
			appriaseIndexTypeStr = ( String ) conditions.get("appriaseIndexType");
			
			if ( !appriaseIndexTypeStr.equals("")&&!appriaseIndexTypeStr.equals("init") )
			{
				
				buf.append(new StringBuffer(" and item.IndexTypeId = '").append(escapeQuote(appriaseIndexTypeStr)).append("'").toString());			
			}
	
		}
		if ( conditions.get("appriaseIndexResource")!=null )
		{
			appriaseIndexResourceStr = ( String ) conditions.get("appriaseIndexResource");
			
			if ( !appriaseIndexResourceStr.equals("")&&!appriaseIndexResourceStr.equals("init") )
			{
				buf.append(new StringBuffer(" and item.DepartmentCode = '").append(escapeQuote(appriaseIndexResourceStr)).append("'").toString());
				
			}
				
		}
		
		if ( conditions.get("appriaseIndexState")!=null )
		{
			appriaseIndexStateStr = ( String ) conditions.get("appriaseIndexState");
			
			if ( !appriaseIndexStateStr.equals("")&&!appriaseIndexStateStr.equals("init") )
			{
				// The state is parsed as an int and appended without quotes, so "1" gives " and
				// item.State = 1". A non-numeric value throws NumberFormatException.
				int indexState = new Integer(appriaseIndexStateStr).intValue();
				buf.append(new StringBuffer(" and item.State = ").append(indexState).toString());
			}
		}
		
    	
    	// An empty map yields an empty string, so the query keeps only its base clause.
    	return buf.toString();
    }
    
	/**
	 * 根据给定的筛选条件和采取分页查询的指标对象列表
	 * @param conditions 筛选条件
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 * @return 查询结果
	 */
	public List getIndexs(Map conditions,int pageNo,int pageSize) throws Exception
	{
		// A null map returns null, not an empty list.
		if(conditions==null)
		  return null;
			
		StringBuffer buf = new StringBuffer();
		buf.append("select item from IndexDefine item where 1=1 ");
		buf.append(this.getConditionStr(conditions));
		// Ordering by State puts state 0 rows before state 1 rows.
		buf.append(" order by item.State");
		
		return dao.getIndexs(buf.toString(),pageNo,pageSize);
	}
    
    /**
     * 根据给定的筛选条件,取得所需记录的总条数
     * @param conditions 筛选条件
     * @return 查出的总数
     */
    public Integer getIndexCounts(Map conditions) throws Exception
    {
    	if(conditions==null)
  		  return null;
  			
  		StringBuffer buf = new StringBuffer();
  		// This uses the same condition fragments as the paged list, so the count matches the
  		// filtered rows. It has no ordering.
  		buf.append("select count(item) from IndexDefine item where 1=1 ");
  		buf.append(this.getConditionStr(conditions));
  		
  		return dao.getIndexCounts(buf.toString());
    }
    
    /**
     * 用于更新一条指标表的记录，同时更新了相应的子表的记录
     * @param index 待更新的指标表的对象
     * @param idList 待更新的子表的对象
     */
    public void updateIndex(Index index,Set idList) throws Exception
    {
		IndexDefine iDefine = (IndexDefine)index;
    	// Both the index and the id set go to the dao unchanged. SaveFieldName is not regenerated
    	// here.
    	dao.updateIndex(index,idList);
    }
	/**
	 * 更新一条指标表的记录
	 * @param index 更新指标对象
	 * @throws Exception
	 */
	public void updateIndex(Index index) throws Exception
	{
	    //保存方法后重新更新字段的指标名称
		IndexDefine iDefine = (IndexDefine)index;
		//初始化索引的数据库字段的名称
		StringBuffer buffer = new StringBuffer("index");
		// Each call assigns a new SaveFieldName from the sequence, replacing whatever value the
		// index held before.
		String strSql = "select seq_index.nextval from dual";
		List list = getSeq(strSql);
		Integer key = ((BigDecimal) list.get(0)).intValue();
		buffer.append(key);
		iDefine.setSaveFieldName(buffer.toString());
	    dao.updateIndex(index);
	}
	/**
	 * 根据sql取得系统指标的主健
	 * @param sql 预备取主健的sql
	 * @return 查询指标的主健
	 * @throws Exception
	 */
	public List getSeq(String sql) throws Exception
	{
		// The SQL string is passed through as given.
		return dao.getSeq(sql);
	}
}
