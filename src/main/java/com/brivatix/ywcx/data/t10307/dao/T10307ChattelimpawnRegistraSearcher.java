/*
 * Offers read-only lookups of chattel impawn registration records through one shared Finder,
 * separate from the Ctrl class's dao. Condition strings go to Finder with an empty order argument,
 * and one overload adds page number and size. The key lookup builds a where clause on PROP_ID. Any
 * exception from Finder is logged and rethrown as FindException.
 */
package com.brivatix.ywcx.data.t10307.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10307.T10307ChattelimpawnRegistra;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10307ChattelimpawnRegistraSearcher {

    private final static Logger logger = Logger.getLogger(T10307ChattelimpawnRegistraSearcher.class);
    private static Finder finder = new Finder();

	public static List findT10307ChattelimpawnRegistraByCondition(String queryCondition)	throws FindException {
		List list = new ArrayList();
		try{
			// The third argument is an empty string, so no ordering text is passed to Finder.
			list = finder.find(T10307ChattelimpawnRegistra.class,queryCondition,"");
		}catch(Exception e){
			logger.error("错误发生在:findT10307ChattelimpawnRegistraByCondition(queryCondition = " + queryCondition+")",e);
			throw new FindException(e);
		}
		return list;
	}

	public static List findT10307ChattelimpawnRegistraByCondition(String queryCondition, int pageNo, int pageSize)
			throws FindException {
		List list = new ArrayList();
		try{
			// pageNo and pageSize are forwarded to Finder without any checks here.
			list = finder.find(T10307ChattelimpawnRegistra.class,queryCondition,"",pageNo,pageSize);
		}catch(Exception e){
			logger.error("错误发生在:findT10307ChattelimpawnRegistraByCondition(queryCondition = " + queryCondition+")",e);
			throw new FindException(e);
		}
		return list;
	}

    public static T10307ChattelimpawnRegistra findT10307ChattelimpawnRegistraByPK(String id)
        throws FindException {
        T10307ChattelimpawnRegistra t10307ChattelimpawnRegistra = null;
		// Builds "where item.Id = " followed by the id as returned by StringUtil.quoteString, with
		// spaces around the equals sign.
		StringBuffer hqlClause = new StringBuffer("where item.");
		hqlClause.append(T10307ChattelimpawnRegistra.PROP_ID);
		hqlClause.append(" = ");
		hqlClause.append(StringUtil.quoteString(id));
        List  valueObjectList;
		try{
			valueObjectList = finder.find(T10307ChattelimpawnRegistra.class,hqlClause.toString(),"");
			// Only the first match is returned; the result stays null when the list is null or
			// empty.
			if(valueObjectList != null && !valueObjectList.isEmpty())
            	t10307ChattelimpawnRegistra = (T10307ChattelimpawnRegistra)valueObjectList.get(0);
		}catch(Exception e){
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id+")",e);
			throw new FindException(e);
		}
        return t10307ChattelimpawnRegistra;
    }

    public static int getQueryCount(String queryCondition) throws FindException {
    	int count = 0;
    	try {
			// Counts records matching the same kind of condition string that the find methods
			// take.
			count = finder.getCount(T10307ChattelimpawnRegistra.class,queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = "+queryCondition+")",e);
			throw new FindException(e);
		}
        return count;
    }

}
