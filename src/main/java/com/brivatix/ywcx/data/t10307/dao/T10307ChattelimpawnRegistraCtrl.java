/*
 * Provides static insert, update, delete, query and count operations for chattel impawn
 * registration records through one shared IDao. Every method reaches initialize before it touches
 * the dao. initialize configures the dao from HibernateConfig and sets its flag only on success,
 * so a failed setup is tried again on the next call. Hibernate failures are logged and rethrown
 * wrapped in the matching checked exception. Key lookups build a where clause on PROP_ID and pass
 * it to the general query method, which appends filter and order text to a fixed from clause.
 */
package com.brivatix.ywcx.data.t10307.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10307.T10307ChattelimpawnRegistra;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10307ChattelimpawnRegistraCtrl{

    private final static Logger logger = Logger.getLogger(T10307ChattelimpawnRegistraCtrl.class);
    private static IDao dao = new SimpleDao();
	/**
	 * Shared by all callers; stays false until dao.initialize completes without an exception.
	 */
	private static boolean initialized = false;
	private static void initialize(){
		if(initialized) return;
		else {
			try {
                dao.initialize(HibernateConfig.getConfig());
                initialized = true;
            } catch (InitializationException e){
                // The error is logged and not rethrown, and initialized stays false, so the next
                // caller attempts initialization again.
                logger.error("initialize() - 初始化Hibernate时发生错误！",e);
            }
		}
	}

	public static void addT10307ChattelimpawnRegistra(T10307ChattelimpawnRegistra t10307ChattelimpawnRegistra) throws InsertException{
	    initialize();
		try {
            dao.insert(t10307ChattelimpawnRegistra);
        } catch (HibernateException e) {
            logger.error("错误发生在： addT10307ChattelimpawnRegistra()",e);
            throw new InsertException(e);
        }
	}

	public static void updateT10307ChattelimpawnRegistra(T10307ChattelimpawnRegistra t10307ChattelimpawnRegistra) throws UpdateException{
	    initialize();
		try {
            dao.update(t10307ChattelimpawnRegistra);
        } catch (HibernateException e) {
            logger.error("错误发生在： updateT10307ChattelimpawnRegistra()",e);
            throw new UpdateException(e);
        }
	}

	public static void deleteT10307ChattelimpawnRegistra(T10307ChattelimpawnRegistra t10307ChattelimpawnRegistra)  throws DeleteException{
	    initialize();
        try {
            dao.delete(t10307ChattelimpawnRegistra);
        } catch (HibernateException e) {
            logger.error("错误发生在： deleteT10307ChattelimpawnRegistra()",e);
            throw new DeleteException(e);
        }
	}

	public static void deleteT10307ChattelimpawnRegistraByPK(String id) throws DeleteException {
	    initialize();
        try {
            // The record is loaded by key first and that instance is passed to delete.
            dao.delete(getT10307ChattelimpawnRegistraByPK(id));
        } catch (HibernateException e) {
            logger.error("错误发生在： deleteT10307ChattelimpawnRegistraByPK(id = "+id+")",e);
            throw new DeleteException(e);
        } catch (FindException e){
			// A lookup failure is reported to the caller as a DeleteException, not a
			// FindException.
			throw new DeleteException(e);
        }
	}

    public static List getT10307ChattelimpawnRegistra(String filter,String order) throws FindException {
        initialize();
		List t10307ChattelimpawnRegistraList = new ArrayList();
        // A null order becomes empty, but filter is appended unchanged, so it supplies its own
        // where text. Order needs a leading space because filter adds none.
        if(order == null) order = "";
        StringBuffer hqlClause = new StringBuffer("from T10307ChattelimpawnRegistra as item ");
        // For example, filter "where item.Id='7'" and order " order by item.ImpawnDate" give "from
        // T10307ChattelimpawnRegistra as item where item.Id='7' order by item.ImpawnDate".
        hqlClause = hqlClause.append(filter).append(order);
        try {
           t10307ChattelimpawnRegistraList = dao.find(hqlClause.toString());
        } catch (HibernateException e) {
			logger.error("错误发生在： getT10307ChattelimpawnRegistra(filter = "+filter+")",e);
			throw new FindException(e);
        }
        return t10307ChattelimpawnRegistraList;
    }

    public static T10307ChattelimpawnRegistra getT10307ChattelimpawnRegistraByPK(String id) throws FindException {
        T10307ChattelimpawnRegistra t10307ChattelimpawnRegistra = null;
        // Produces "where item.Id=" followed by the id as returned by StringUtil.quoteString.
        // initialize is reached through getT10307ChattelimpawnRegistra.
        String filter = new StringBuffer("where item.").append(T10307ChattelimpawnRegistra.PROP_ID).append("=").append(StringUtil.quoteString(id)).toString();
        List list = getT10307ChattelimpawnRegistra(filter,"");
        // Only the first row is used; null is returned when nothing matches.
        if(list != null && !list.isEmpty()) t10307ChattelimpawnRegistra = (T10307ChattelimpawnRegistra)list.get(0);
        return t10307ChattelimpawnRegistra;
    }

	public static int getQueryCount(String filter) throws FindException {
        initialize();
        int count = 0;
       	try {
			// The long from getCount is boxed and narrowed to int with intValue.
			count = new Long(dao.getCount(T10307ChattelimpawnRegistra.class, filter)).intValue();
        } catch (HibernateException e) {
			logger.error("错误发生在：getQueryCount(filter = "+filter+")",e);
			throw new FindException(e);
        }
        return count;
	}

}
