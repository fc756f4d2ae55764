/*
 * Declares the service layer for alarm send records: fetching them by query string or by sendId,
 * saving, updating and removing one, looking up display names, and counting and paging query
 * results.
 */
package com.brivatix.chengxin.creditAlarm.T20302.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.creditAlarm.T20302.model.T20302AlmSed;

import java.util.List;

public interface T20302AlmSedManager extends Manager{
	
    public List getT20302AlmSeds( final String sql);

    public T20302AlmSed getT20302AlmSed( final String sendId ); 

    public void saveT20302AlmSed( final T20302AlmSed t20302AlmSed );
    
    /**
     * Update path, kept separate from saveT20302AlmSed.
     */
    public void alerT20302AlmSed( final T20302AlmSed t20302AlmSed );

    public void removeT20302AlmSed( final String sendId );
    //查询企业信息
    public String getEnterpriseName(String enterpriseId);
    
    //查询发送方式
    public String getSendName(String sendMode);
    
    //记录数
    public Integer getCounts(String queryStr);
    
    //表格数据
    public List getList(String queryStr,int first, int max);
}
