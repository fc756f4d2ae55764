/*
 * Gives create, update, delete, lookup and count operations for T10303CompetencyInfo records
 * through one shared static IDao. Each public method except getT10303CompetencyInfoByPK calls init
 * first, and that one reaches init through getT10303CompetencyInfo, so the DAO is set up from
 * HibernateConfig on first use. Reads are HQL strings that begin "from T10303CompetencyInfo as
 * item " and then add the caller's filter and order, so filters must refer to the alias item.
 * Delete by key runs the key lookup first and then deletes the loaded instance. Each method logs a
 * HibernateException and rethrows it wrapped in the checked exception for its operation.
 */
package com.brivatix.ywcx.data.t10303.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10303.T10303CompetencyInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * 类名: T10303CompetencyInfoCtrl.java<br>
 * 功能: 人员资质控制类 <br>
 */

public class T10303CompetencyInfoCtrl {
    
    private final static Logger logger = Logger.getLogger(T10303CompetencyInfoCtrl.class);
    
    /**
     * Shared by every method and every caller of this class; it is only usable after init has
     * called initialize on it.
     */
    private static IDao dao = new SimpleDao();
     
    /**
     * Set to true only after initialize returns normally, so a failed attempt leaves it false and
     * the next call tries again.
     */
    private static boolean isInited = false;

    /**
     * An InitializationException is only logged, not rethrown, so the calling method still goes on
     * to its dao call.
     */
    private static void init() {
        if (!isInited) {
            try {
                dao.initialize(HibernateConfig.getConfig());
                isInited = true;
            } catch (InitializationException e) {
                logger.error("initialize() - 初始化Hibernate时发生错误！", e);
            }
        }
    }

    /**
     * 方法名: addT10303CompetencyInfo <br>
     * 功能描述：增加一个人员资质，并持久到数据库 <br>
     * @param t10303CompetencyInfo 人员资质对象
     * @throws InsertException 插入异常
     */
    public static void addT10303CompetencyInfo(T10303CompetencyInfo t10303CompetencyInfo) throws InsertException {
        init();
        try {
            dao.insert(t10303CompetencyInfo);
        } catch (HibernateException e) {
            logger.error("错误发生在： addT10303CompetencyInfo()", e);
            throw new InsertException(e);
        }
    }

    /**
     * 方法名: updateT10303CompetencyInfo <br>
     * 功能描述：更新人员资质到数据库 <br>
     * @param t10303CompetencyInfo 人员资质对象
     * @throws UpdateException 更新异常
     */
    public static void updateT10303CompetencyInfo(T10303CompetencyInfo t10303CompetencyInfo) throws UpdateException {
        init();
        try {
            dao.update(t10303CompetencyInfo);
        } catch (HibernateException e) {
            logger.error("错误发生在： updateT10303CompetencyInfo()", e);
            throw new UpdateException(e);
        }
    }

    /**
     * 方法名: deleteT10303CompetencyInfo <br>
     * 功能描述：删除人员资质，并在数据库中将对应的记录删除 <br>
     * @param t10303CompetencyInfo 人员资质对象
     * @throws DeleteException 删除异常
     */
    public static void deleteT10303CompetencyInfo(T10303CompetencyInfo t10303CompetencyInfo) throws DeleteException {
        init();
        try {
            dao.delete(t10303CompetencyInfo);
        } catch (HibernateException e) {
            logger.error("错误发生在： deleteT10303CompetencyInfo()", e);
            throw new DeleteException(e);
        }
    }

    /**
     * 方法名: deleteT10303CompetencyInfoByPK <br>
     * 功能描述：根据人员资质主键，删除人员资质，并在数据库中将对应的记录删除 <br>
     * @param id 人员资质主键
     * @throws DeleteException 删除异常
     */
    public static void deleteT10303CompetencyInfoByPK(String id) throws DeleteException {
        init();
        try {
            // getT10303CompetencyInfoByPK runs first, and only its result is passed to delete;
            // when no row matches, that result is null.
            dao.delete(getT10303CompetencyInfoByPK(id));
        } catch (HibernateException e) {
            logger.error(new StringBuffer(
                    "错误发生在： deleteT10303CompetencyInfoByPK(id = ").append(id)
                    .append(")").toString(), e);
            throw new DeleteException(e);
        } catch (FindException e) {
            throw new DeleteException(e);
        }
    }

    /**
     * 方法名: getT10303CompetencyInfo <br>
     * 功能描述：根据过滤条件或排序条件，从数据库中获得记录的集合 <br>
     * @param filter 过滤条件
     * @param order 排序条件
     * @return 符合过滤条件的记录集合
     * @throws FindException 查询异常
     */
    public static List getT10303CompetencyInfo(String filter, String order) throws FindException {
        init();
        List t10303CompetencyInfoList = new ArrayList();
        // A null order becomes empty so the concatenation below does not append the text "null";
        // filter gets no such treatment.
        if (order == null) {
            order = "";
        }
        // No separator is added between filter and order, so each must carry its own leading
        // space; e.g. filter "where item.x = 1" plus order " order by item.y" gives "from
        // T10303CompetencyInfo as item where item.x = 1 order by item.y".
        String hqlClause = new StringBuffer().append("from T10303CompetencyInfo as item ")
                .append(filter).append(order).toString();
        try {
            t10303CompetencyInfoList = dao.find(hqlClause);
        } catch (HibernateException e) {
            logger.error(
                    new StringBuffer("错误发生在： getT10303CompetencyInfo(filter = ").append(filter)
                            .append(")").toString(), e);
            throw new FindException(e);
        }
        return t10303CompetencyInfoList;
    }

    /**
     * 方法名: getT10303CompetencyInfoByPK <br>
     * 功能描述：根据主键从数据库中获得对应的人员资质 <br>
     * @param id 人员资质的主键
     * @return 符合的人员资质
     * @throws FindException 查询异常
     */
    public static T10303CompetencyInfo getT10303CompetencyInfoByPK(String id) throws FindException {
        // No init call here; init runs inside getT10303CompetencyInfo.
        T10303CompetencyInfo t10303CompetencyInfo = null;
        // Builds "where item." + PROP_ID + "=" + the quoted id, which getT10303CompetencyInfo
        // appends after the alias clause.
        String filter = new StringBuffer().append("where item.").append(T10303CompetencyInfo.PROP_ID)
                .append("=").append(StringUtil.quoteString(id)).toString();
        List list = getT10303CompetencyInfo(filter, "");
        // Returns null when nothing matches and only the first row when several match.
        if (list != null && !list.isEmpty()) t10303CompetencyInfo = (T10303CompetencyInfo) list.get(0);
        return t10303CompetencyInfo;
    }

    /**
     * 方法名: getQueryCount <br>
     * 功能描述：根据查询条件计算记录条数 <br>
     * @param filter 查询条件
     * @return 符合条件的记录条数
     * @throws FindException 查询异常
     */
    public static int getQueryCount(String filter) throws FindException {
        init();
        int count = 0;
        try {
            // Unlike getT10303CompetencyInfo, the filter goes to getCount unchanged together with
            // the entity class, and the result is narrowed to int with intValue.
            count = new Long(dao.getCount(T10303CompetencyInfo.class, filter)).intValue();
        } catch (HibernateException e) {
            logger.error(new StringBuffer("错误发生在：getQueryCount(filter = ")
                    .append(filter).append(")").toString(), e);
            throw new FindException(e);
        }
        return count;
    }
     
}
