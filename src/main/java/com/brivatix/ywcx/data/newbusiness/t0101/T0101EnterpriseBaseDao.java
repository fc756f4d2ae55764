/*
 * Runs native SQL through Hibernate sessions that SessionManager creates under a fixed
 * configuration name. Each call opens its own session and closes it in finally, whether the query
 * succeeds or fails. The methods return raw row lists, either paged or with positional parameters,
 * or a single count.
 */
package com.brivatix.ywcx.data.newbusiness.t0101;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 客户查询数据访问类
 * 
 * */
public class T0101EnterpriseBaseDao {
	
	IDao dao = null;
	
	private SessionManager sessionManager ;
	
	private String hiberanteConfigFile = "SessiontFactoryBySpring";

	public T0101EnterpriseBaseDao(){
		dao = new SimpleDao();
		sessionManager = SessionManager.getInstance();
	}
	
	/**
	 * 根据sql语句分页查询一组企业信息存放到集合中
	 * */
	public List getList(String sqlStr , int pageNo , int pageSize )throws Exception{
		Session session = null;
		List list = null;
		try{			
			session = sessionManager.createSession(hiberanteConfigFile);		
			Query query = session.createSQLQuery(sqlStr);
			// pageNo is 1-based: pageNo 3 with pageSize 20 skips 40 rows and returns up to 20.
			query.setFirstResult(pageSize * (pageNo-1));
			query.setMaxResults(pageSize);
			list = query.list();
		}catch(Exception ex){			
			// Any failure is rethrown unchecked, carrying only the cause's string in its message.
			throw new RuntimeException("exception : " + ex);
        }finally{
        	closeSource(session);
        }
		return list;
	}
	
	public List getList(String sqlStr )throws Exception{
		Session session = null;
		List list = null;
		try{			
			session = sessionManager.createSession(hiberanteConfigFile);		
			Query query = session.createSQLQuery(sqlStr);
			list = query.list();
		}catch(Exception ex){			
			throw new RuntimeException("exception : " + ex);
        }finally{
        	closeSource(session);
        }
		return list;
	}
	/**
	 * 根据带参数(?)的sql语句查询一组企业信息存放到集合中
	 * */
	public List getList(String sqlStr , Object[] params )throws Exception{
		Session session = null;
		List list = null;
		try{			
			session = sessionManager.createSession(hiberanteConfigFile);		
			Query query = session.createSQLQuery(sqlStr);
			// Parameters bind to the ? placeholders by 0-based position, in array order.
			for(int i = 0; i < params.length; i++){
				query.setParameter(i, params[i]);
			}
			list = query.list();
		}catch(Exception ex){			
			throw new RuntimeException("exception : " + ex);
        }finally{
        	closeSource(session);
        }
		return list;
	}
	public Integer getgetEnterPriseInfoCount(String sqlStr)throws Exception{
		Integer count = new Integer(0);
		Session session = null;
		try{
			session = sessionManager.createSession(hiberanteConfigFile);
			Query query = session.createSQLQuery(sqlStr);
			List list = query.list();
			// The count is parsed from the string form of the first value, so a numeric 42 gives
			// 42. An empty result leaves 0.
			if(list!=null&&list.size()>0)
			{
				count = new Integer(list.get(0).toString());
			}
			return count;
		}catch(Exception ex)
		{
			System.out.print("发生错误的详细原因"+ex);
			throw new RuntimeException("exception : " + ex);
		}
		finally{
			closeSource(session);
        }
	}
	
	/**
	 * Null and non-Session arguments are ignored.
	 */
	private  void closeSource(Object object){
		if(object == null)
			return;
		if(object instanceof Session){
			Session session = (Session)object;
			session.close();
		}
	}
	
}
