/*
 * Stores, loads and deletes WarnResult records through Hibernate. Reads and single deletes go
 * through the Spring HibernateTemplate. saveWarnResult instead opens its own Session and
 * Transaction so that a whole batch of rows is written or rolled back together. removeWarnResult
 * looks the record up with getWarnResult first, so the same not-found handling covers both paths.
 */
package com.brivatix.chengxin.creditAlarm.WARN_RESULT.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.dao.WarnResultDao;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.model.WarnResult;
import com.brivatix.tools.generator.UUIDFactory;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.orm.ObjectRetrievalFailureException;

public class WarnResultDaoHibernate extends BaseDaoHibernate implements
        WarnResultDao {

    private static int count = 0;

    @SuppressWarnings("unchecked")
    public List getWarnResults(WarnResult warnResult) {
        // Runs the HQL "from WarnResult", which returns every WarnResult row.
        List warnResults = getHibernateTemplate().find("from WarnResult");


        return warnResults;
    }

    public WarnResult getWarnResult(String warnResultId) {
        WarnResult warnResult = (WarnResult)getHibernateTemplate().get(WarnResult.class, warnResultId);
        // HibernateTemplate.get returns null rather than throwing when no row has this key. The
        // check turns that null into a logged warning and an ObjectRetrievalFailureException.
        if(warnResult == null)
        {
            log.warn((new StringBuffer("uh oh, warnResult with warnResultId '")).append(warnResultId).append("' not found...").toString());
            throw new ObjectRetrievalFailureException(WarnResult.class, warnResultId);
        }
        return warnResult;
    }

    /**
     * Writes one new WarnResult per entry of middleList and pairs entries by index: the j-th
     * company id goes with the j-th batch number from templist. For example, middleList [A, B] and
     * templist [B1, B2] give two rows, (A, B1) and (B, B2). Both rows share the area, grade,
     * industry, date and type of the template warnResult. templist must be at least as long as
     * middleList. An empty middleList commits an empty transaction.
     */
    public void saveWarnResult(List middleList, List templist, WarnResult warnResult) {
        Session session = getHibernateTemplate().getSessionFactory().openSession();
		Transaction trs = null;
		try{
				//开始事务
				trs = session.beginTransaction();
				//创建warnResult模型
				WarnResult tempwarnResult = new WarnResult();
				for(int j=0;j<middleList.size();j++){
					tempwarnResult = new WarnResult();
					tempwarnResult.setAreaId(warnResult.getAreaId());
					tempwarnResult.setCreateDate(warnResult.getCreateDate());
					tempwarnResult.setGradeId(warnResult.getGradeId());
					tempwarnResult.setIndustryId(warnResult.getIndustryId());
					tempwarnResult.setWarnDefineId(warnResult.getWarnDefineId());
					tempwarnResult.setWarnTypeId(warnResult.getWarnTypeId());
					// A middleList element that is not a String throws ClassCastException, which
					// rolls back the whole batch.
					String enterpriseId=(String)middleList.get(j);
					//获得批次号
					String ph_no=templist.get(j).toString();
					tempwarnResult.setCompanyId(enterpriseId);
					tempwarnResult.setBatchNo(ph_no);
					// Each row gets a freshly generated UUID key, so repeated company ids still
					// produce distinct rows.
					tempwarnResult.setWarnResultId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
					session.save(tempwarnResult);
				}
				
				trs.commit();
	    	 
		}catch(Exception c){
	    	System.out.println("预警结果写入出错");
	    	c.printStackTrace();
	    	// trs stays null if beginTransaction itself failed, and then there is nothing to roll
	    	// back.
	    	if(trs != null){
	    		trs.rollback();
	    	}
	    	// Rethrows unchecked so that callers see the failure after the rollback.
	    	throw new RuntimeException(c);
	     	}finally{
	    		// Closes the session in every case, because it was opened here and not by the
	    		// template.
	    		session.close();
	    	}
		
		
    }

    public void removeWarnResult(String warnResultId) {
        // Loading through getWarnResult means a missing id throws ObjectRetrievalFailureException
        // before any delete is attempted.
        getHibernateTemplate().delete(getWarnResult(warnResultId));
    }

   

}
