/*
 * Reads and writes Model records and their ModelIndex links, runs the database stored procedures
 * that set up and compute each model, and answers raw SQL and HQL lookups for model results,
 * industry and region codes, and index values. Simple lookups go through the Spring
 * HibernateTemplate. The paging, procedure and JDBC methods open their own Session, take its
 * Connection, and release statement, connection and session through closeSource in a finally
 * block. A model run calls the model's procedure with an input of 0 and a VARCHAR out message,
 * where a non-empty message means failure. It then reads the highest ph from the model's result
 * table and counts that batch's rows into a ModeRunninginfoTable record. transferProc must succeed
 * for a model before its procedure exists to be run.
 */
package com.brivatix.chengxin.model.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.creditIndex.model.IndexDefine;
import com.brivatix.chengxin.model.dao.ModelDao;
import com.brivatix.chengxin.model.model.ModeRunninginfoTable;
import com.brivatix.chengxin.model.model.Model;
import com.brivatix.chengxin.model.model.ModelIndex;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.ywcx.data.t0100.T0100OperationCode;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.orm.ObjectRetrievalFailureException;

/**
 * This class interacts with Hibernate session to save/delete and retrieve Model objects.
 */
public class ModelDaoHibernate extends BaseDaoHibernate implements
		ModelDao {

    //按分页条件及过滤条件获取Model列表
    public List getModels(String queryStr,int pageNo,int pageSize) throws Exception
    {
        // This empty list is replaced by the query result, so a failure never returns it.
        List list = new ArrayList();
         Session session = null;
         try {
             // This session comes straight from the factory rather than from the template, so it
             // is not managed for the caller and must be closed in the finally block.
             session = getHibernateTemplate().getSessionFactory().openSession();
             Query query = session.createQuery(queryStr);
             // pageNo counts from 1: page 3 with pageSize 10 gives an offset of 20, so rows 21 to
             // 30 come back, and pageNo 0 would give a negative offset.
             int firstSize=getFirstSize(pageNo, pageSize);
             System.out.print(new StringBuffer("-----firstSize").append(firstSize).toString());
             query.setFirstResult(getFirstSize(pageNo, pageSize));
             query.setMaxResults(pageSize);
             list = query.list();
             return list;

         } catch (HibernateException ex) {
             // Hibernate failures are rethrown unchecked, carrying only the exception's string
             // form as the message.
             throw new RuntimeException(new StringBuffer().append(ex).toString());
         }finally
         {
              closeSource(session);
         }
    }
    //根据主键Id获取一个Model对象
    public Model getModel(String modelId) throws Exception {
        // The template's get returns null for a missing row instead of throwing, so the check
        // below turns absence into ObjectRetrievalFailureException; removeModel depends on this to
        // avoid deleting null.
        Model model = (Model) getHibernateTemplate().get(Model.class, modelId);

        if (model == null) {
            log.warn("uh oh, model with modelId '" + modelId + "' not found...");
            throw new ObjectRetrievalFailureException(Model.class, modelId);
        }

        return model;
    }
    //根据Model对象以及相关IndexList更新该模型以及所对应的模型IndexList设置
    public String updateModel(Model model,Set IndexList)throws Exception {
    	String modelId = new String();
    	// The Model update runs through the template, before and apart from the transaction opened
    	// below, so a later failure does not undo it.
    	getHibernateTemplate().update(model);
    	Session session = null;
    	try {
            session = getHibernateTemplate().getSessionFactory().openSession();
            Transaction tx=session.beginTransaction();
            Query query;
            // The model's index rows are replaced wholesale: an HQL bulk delete by ModelId, then a
            // save of every element of IndexList, with both made visible together by the commit.
            query = session.createQuery("delete ModelIndex where ModelId = ?");
            query.setString(0, model.getId());
            query.executeUpdate();
            //循环保存MoldeIndex数据对象
            Iterator iter = IndexList.iterator();
            ModelIndex ModelIndex=null;
            while (iter.hasNext()) {
           	 // Every element of IndexList must be a ModelIndex, or the cast throws
           	 // ClassCastException before the commit.
           	 ModelIndex = (ModelIndex)iter.next();
           	 session.save(ModelIndex);
            }

           tx.commit();
           modelId = model.getId();
           
           return modelId;
       }catch (org.hibernate.HibernateException ex) {
            // Both catch blocks wrap the cause unchecked, so callers only see RuntimeException
            // from the transactional part.
            throw new RuntimeException(ex);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }finally {
             closeSource(session);
        }
    }
    //根据Model对象以及相关IndexList设置保存模型的相关信息
    public String saveModel(Model model,Set IndexList)throws Exception {
        String modelId = "";
        // A null model or null set saves nothing and returns an empty string, which callers can
        // check as the failure case.
        if(model == null || IndexList == null)
        {
        	return modelId;
        }
        else
        {
        	   // The Model is saved first and its id is read only after all saves, so the returned
        	   // id is whatever the saves left on the object.
        	   getHibernateTemplate().save(model);
        	   //循环保存MoldeIndex数据对象
               Iterator iter = IndexList.iterator();
               ModelIndex ModelIndex=null;
               while (iter.hasNext()) {
              	 ModelIndex = (ModelIndex)iter.next();
                   getHibernateTemplate().save(ModelIndex);
               }
               modelId = model.getId();
        }

        return modelId;
    }
    //调用存储过程创建模型计算结果表和模型计算存储过程
    public void transferProc(String modelId) throws Exception {
    	// A null or empty id returns without calling either procedure.
    	if(modelId == null || modelId.equals(""))
    	{
    		return;
    	}
        String msg = "";
        Session session = null;
        Connection conn = null;
        CallableStatement callProc = null;
        try {
            session = getHibernateTemplate().getSessionFactory().openSession();
            conn = session.connection();
            // The first procedure takes the model id and reports problems through out parameter 2.
            // A non-empty message is thrown by throwException with selector 2, so the second
            // procedure never runs.
            callProc = conn.prepareCall("{call create_model_result_table(?,?)}");
            callProc.setString(1, modelId);
            //设置返回参数，为直接对预定义的参数进行赋值，更便于控制返回内容
            callProc.registerOutParameter(2,java.sql.Types.VARCHAR);
            //执行Proc
            callProc.executeUpdate();
            //返回执行返回值
            msg = callProc.getString(2);
            //解析错误异常
            throwException(msg, 2);
            //调用存储过程create_model_proc执行，创建存储过程
            closeSource(callProc);
            // The second procedure runs only when the first returned an empty message. The first
            // statement is closed above before this variable is reused.
            callProc = conn.prepareCall("{call create_model_proc(?,?)}");
            callProc.setString(1, modelId);
             //设置返回参数，为直接对预定义的参数进行赋值，更便于控制返回内容
            callProc.registerOutParameter(2, java.sql.Types.VARCHAR);
            //执行Proc
            callProc.executeUpdate();
            //返回执行返回值
            msg = callProc.getString(2);
            //解析错误异常
            throwException(msg, 1);
        } catch (org.hibernate.HibernateException e) {
            // JDBC and Hibernate failures are both rewrapped with an "error :" prefix.
            throw new RuntimeException(new StringBuffer("error :").append(e).toString());
        } catch(java.sql.SQLException e) {
            throw new RuntimeException(new StringBuffer("error :").append(e).toString());
        }
        finally{
            // Statement, connection and session are released in that order; closeSource ignores
            // any that were never assigned.
            closeSource(callProc);
            closeSource(conn);
            closeSource(session);
        }

    }
    //处理存储过程返回的异常和错误
    private void throwException(String expressInfo,int modelId) {
    	// The second parameter is a selector, not an id: 1 names create_model_proc, 2 names
    	// create_model_result_table, and any other value gives a generic message. A null or empty
    	// message means success and returns quietly.
    	if(expressInfo == null || expressInfo.equals(""))
    	{
    		return;
    	}
        if (expressInfo != null && expressInfo.length() > 0) {
        	if(modelId == 1)
        	{
        		throw new RuntimeException(new StringBuffer("error at call proc create_model_proc").append(expressInfo).toString());
        	}
        	else if(modelId == 2)
        	{
        		throw new RuntimeException(new StringBuffer("error at call proc create_model_result_table").append(expressInfo).toString());
        	}else
        	{
                throw new RuntimeException(new StringBuffer("error at exec ").append(expressInfo).toString());
        	}
        }
    }
    //根据主键Id删除对应的Model对象
    public void removeModel(String modelId) throws Exception {
        // getModel throws when the id is unknown, so delete only ever receives a loaded Model.
        getHibernateTemplate().delete(getModel(modelId));
    }

    //根据传入的sql语句获取所需的数据
    public List getResults(String sql) throws Exception {
         Session session = null;
         try {
             session = getHibernateTemplate().getSessionFactory().openSession();
             // A native SQL query's list holds a plain value per row for a single-column select
             // and an Object[] per row otherwise; exec relies on the single-column form for
             // max(ph).
             SQLQuery query = session.createSQLQuery(sql);
             return query.list();

         } catch (HibernateException ex) {
             throw new RuntimeException(new StringBuffer(" ").append(ex).toString());
         }finally
         {
              closeSource(session);
         }
    }

    /**
     * 根据传入的对象进行关闭操作，防止有疏漏的关闭！
     * @param sourceObject
     * @throws Exception
     */
    private void closeSource(Object sourceObject)throws Exception
    {
    	// A null argument is a no-op, so finally blocks can pass variables that were never
    	// assigned when an earlier step failed.
    	if(sourceObject == null)
    	{
    		return;
    	}
        // Only Session, Connection and Statement types are closed; any other object, such as a
        // ResultSet, is ignored.
        if (sourceObject instanceof Session) {
            Session session = (Session) sourceObject;
            session.close();
        }
        else if (sourceObject instanceof Connection) {
            Connection conn = (Connection) sourceObject;
            conn.close();
        }
        else if (sourceObject instanceof CallableStatement) {
            CallableStatement callProc = (CallableStatement) sourceObject;
            callProc.close();
        }
        else if (sourceObject instanceof Statement) {
            Statement sta = (Statement) sourceObject;
            sta.close();
        }
    }

    //根据传入的查询语句返回该查询结果的总共记录数
    public Integer getCounts(String hql) throws Exception
    {
    	// The HQL must select a single Integer value, such as a count, in its first row or the
    	// cast fails; an empty result gives 0.
    	List list = getHibernateTemplate().find(hql);
    	Integer val= new Integer(0);
    	if(list !=null && list.size()>0)
    	{
    		val = (Integer)list.get(0);
    	}
    	return val;
    }
    //根据当前页码和每页显示多少条记录来确定当前页码的开始记录数
    private  int getFirstSize(int pageNo, int pageSize) {
	   int firstSize = 0;

	   // With pageNo 1 and pageSize 15 the offset is 0, and with pageNo 4 it is 45.
	   firstSize = (pageNo - 1) * pageSize;

	   return firstSize;
    }
    //执行计算模型存储过程
	public void exec(String procName, ModeRunninginfoTable modeRunninginfoTable) throws Exception {
		Session session = null;
		Connection conn = null;
		CallableStatement callProc = null;
		//根据执行存储过程procName获取对应的模型对象Model,设置ModeRunninginfoTable的相关属性；
		Model model=null;
		try {
			// The Model is found by its procedure name. If none matches, the run record keeps the
			// model fields the caller set, and the finally block skips the batch count.
			List list = getHibernateTemplate().find("from Model item where item.ProcedureName = ?", procName);
			if(list != null && list.size()>0)
			{
				model = (Model)list.get(0);
				modeRunninginfoTable.setModelId(model.getId());
				modeRunninginfoTable.setModelName(model.getCname());
				modeRunninginfoTable.setDeptName(model.getDepartmentCode());
			}
			//调用存储过程
			session = getHibernateTemplate().getSessionFactory().openSession();
			conn = session.connection();
			// The procedure name is placed into the call text, the input is always 0, and
			// parameter 2 returns the error message.
			callProc = conn.prepareCall("{call " + procName + "(?,?)}");
	        callProc.setInt(1, 0);
            //设置返回参数，为直接对预定义的参数进行赋值，更便于控制返回内容
            callProc.registerOutParameter(2, java.sql.Types.VARCHAR);
            //执行Proc
            callProc.executeUpdate();
            //返回执行返回值
            String msg = callProc.getString(2);
            // The outcome goes onto the run record rather than being thrown: a non-empty message
            // records a failure text with the reason, and an empty one records success.
            if(msg != null && !msg.equals(""))
            {
            	modeRunninginfoTable.setRunningInfo(new StringBuffer("模型计算执行失败，失败原因是").append(msg).toString());
            }
            else
            {
            	modeRunninginfoTable.setRunningInfo("模型计算执行成功");
            }

		} catch (HibernateException e) {
			// Both failure paths store the exception text on the run record and rethrow; the
			// finally block still saves that record.
			modeRunninginfoTable.setRunningInfo(new StringBuffer("模型计算执行失败,失败原因").append(e).toString());
			throw new RuntimeException(new StringBuffer(" ").append(e).toString());
		} catch(SQLException e) {
			modeRunninginfoTable.setRunningInfo(new StringBuffer("模型计算执行失败,失败原因").append(e).toString());
			throw new RuntimeException(new StringBuffer(" ").append(e).toString());
		} finally
		{
			//获取相关模型计算结果表，统计总记录数
			if(model != null)
			{
			// max(ph) gives the newest batch number of the result table, turned to text. The count
			// below then covers only rows of that batch, and both values go onto the run record.
			List list = this.getResults("select max(ph) from " + model.getIndexResultTable());
			String ph = "";
			if(list != null && list.size()>0)
			{
                Object objPh=list.get(0);
                ph=objPh.toString();
			}
			modeRunninginfoTable.setEnterpriseCount(new Long(getCountBySql("select count(*) from " + model.getIndexResultTable() +" where ph='" + ph + "'" )));
			modeRunninginfoTable.setExecPh(ph);
			}
			// End time and save happen in finally, so a record is written whether the procedure
			// succeeded, reported a message, or threw.
			modeRunninginfoTable.setEndTime(new Date());
			//保存模型运行信息
			this.saveObject(modeRunninginfoTable);
            closeSource(callProc);
            closeSource(conn);
            closeSource(session);
		}
	}
    /**
     * 循环执行传入模型的计算存储过程，并为每个模型保存一条运行信息
     * @param listModels
     * @return 执行信息
     */
	public String exec(List listModels) throws Exception {
		// Loops over every model in the list on one shared session and connection, saving one run
		// record per model and returning the joined procedure messages.
		System.out.print("In method exec");
		//如果传入的List为空，直接返回
		if(listModels ==null || listModels.size() == 0)
		{
			// A null or empty list runs nothing and returns this fixed text instead of throwing.
			return "no bound model";
		}
        StringBuffer modelMsg=new StringBuffer();
		Session session = null;
		Connection conn = null;
		CallableStatement callProc = null;
		ModeRunninginfoTable modeRunninginfoTable=null;
		Model model=null;
		try {
			// One session and connection serve the whole loop. The previous CallableStatement is
			// closed at the start of each pass before the next is prepared.
			session = getHibernateTemplate().getSessionFactory().openSession();
			conn = session.connection();
			for(int i=0;i<listModels.size();i++)
			{
				model = (Model)listModels.get(i);
				modeRunninginfoTable = new ModeRunninginfoTable();
				String procName=model.getProcedureName();
				String modelId =model.getId();
				// Each run record gets a fresh UUID key, and no executing user is recorded.
				modeRunninginfoTable.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
				modeRunninginfoTable.setModelId(modelId);
				modeRunninginfoTable.setStartTime(new Date());
				modeRunninginfoTable.setExecuteMan("");
                closeSource(callProc);
                callProc = conn.prepareCall("{call " + procName + "(?,?)}");
                callProc.setInt(1, 0);
                //设置返回参数，为直接对预定义的参数进行赋值，更便于控制返回内容
                callProc.registerOutParameter(2, java.sql.Types.VARCHAR);
                //执行Proc
                callProc.executeUpdate();
                //返回执行返回值
                String msg = callProc.getString(2);
                // Messages are appended with no separator. The final text is non-empty exactly
                // when at least one procedure reported something, otherwise "exec proc success" is
                // returned.
                modelMsg.append(msg == null ? "" : msg);
                if(msg != null && !msg.equals(""))
                {
                	modeRunninginfoTable.setRunningInfo(new StringBuffer("模型计算执行失败，失败原因是").append(msg).toString());
                }
                else
                {
                	modeRunninginfoTable.setRunningInfo("模型计算执行成功");
                }
                modeRunninginfoTable.setEndTime(new Date());
                // getResults opens its own session for this read. ph stays 0 when the table has no
                // rows or max returns null, and the cast expects the numeric column as a
                // BigDecimal.
                List phList = this.getResults("select max(ph) from " + model.getIndexResultTable());
                BigDecimal ph = new BigDecimal(0);
                if(phList != null && phList.size() > 0 && phList.get(0) != null)
                {
                    ph=(BigDecimal)phList.get(0);
                }
                // The BigDecimal's text goes into the count query, and intValue truncates it for
                // the stored batch, for example 12 gives "12" and 12.7 would give "12".
                modeRunninginfoTable.setEnterpriseCount(new Long(getCountBySql("select count(*) from " + model.getIndexResultTable() +" where ph='" + ph + "'" )));
                modeRunninginfoTable.setExecPh(new StringBuffer().append(ph.intValue()).toString());
    			// Records are saved in this method's session and written to the database by the
    			// flush after the loop.
    			session.save(modeRunninginfoTable);
			}
			session.flush();
			if(!modelMsg.toString().equals(""))
			{
			  return modelMsg.toString();
			}else
			{
				return "exec proc success";
			}
		} catch (HibernateException e) {
			// Failures are returned as text rather than thrown. The current run record gets the
			// reason, but it is not saved here.
			modeRunninginfoTable.setRunningInfo(new StringBuffer("模型计算失败,失败原因是").append(e).toString());
			return new StringBuffer("error was").append(e).toString();
		} catch(SQLException e) {
			modeRunninginfoTable.setRunningInfo(new StringBuffer("模型计算失败,失败原因是").append(e).toString());
			return new StringBuffer("error was").append(e).toString();
		} finally
		{
            closeSource(callProc);
            closeSource(conn);
            closeSource(session);
		}
	}
    /*执行计算模型过程
    * 传入存储过程名和参数
    */
	public String execProc(String procName, String valuse) throws Exception {
		//调用存储过程，返回执行结果信息。
		 String execMsg = "";
         Session session = null;
         Connection conn = null;
         CallableStatement callProc = null;
         try {
        	 session = getHibernateTemplate().getSessionFactory().openSession();
        	 conn = session.connection();
             // A generic call: valuse binds to the first parameter as a string, and the out
             // message is returned unchanged, empty or null included. Any exception is wrapped
             // unchecked.
             callProc = conn.prepareCall("{call " + procName + "(?,?)}");
             callProc.setString(1, valuse);
             callProc.registerOutParameter(2, java.sql.Types.VARCHAR);
             callProc.executeUpdate();
             execMsg = callProc.getString(2);
         } catch (Exception ex) {
             throw new RuntimeException(new StringBuffer().append(ex).toString());
         }
         finally
         {
             closeSource(callProc);
             closeSource(conn);
             closeSource(session);
         }
         return execMsg;
	}
    //根据传入的查询字符串，获取所需的Model
    public List getModels(String sqlStr) throws Exception
    {
    	// The argument is run as HQL through the template, with no paging.
    	return getHibernateTemplate().find(sqlStr);
    }
    //修改Model对象
    public void updateModel(Model model) throws Exception {
        getHibernateTemplate().update(model);
    }
    //获取区域地址属性
    public List getAreaSource() throws Exception{
    	// Region codes are the operation-code rows whose Type is QY.
    	return getHibernateTemplate().find("from T0100OperationCode item where item.Type = 'QY'");
    }
    //获取行业树列表
    public List getTreeList() throws Exception{
    	// Top-level industry entries are the HYML rows with no Attribute. Each gets a flag from
    	// checkYorNoChild, costing one count query per entry.
    	List treeList = getHibernateTemplate().find("from T0100OperationCode item where item.Attribute is null and item.Type = 'HYML'");
    	T0100OperationCode operatinCode = null;
    	for(int i=0;i<treeList.size();i++){
    		operatinCode=(T0100OperationCode)treeList.get(i);
    		String Id= operatinCode.getId();
    		operatinCode.setFlag(checkYorNoChild(Id));
    	}
    	return treeList;
    }
    //判断是否有孩子节点，有返回"1"，无返回"0"
    private String checkYorNoChild(String parentid) throws Exception{
    	// Attribute acts as the parent id: a child count above zero gives "1", and zero gives "0".
    	// The count is cast to Integer and unboxed for the comparison.
    	List checkList = getHibernateTemplate().find("select count(item) from T0100OperationCode item where item.Attribute = ?", parentid);
    	
    	Integer i = (Integer) checkList.get(0);
    	if(i==0)
    		return "0";
    	else
    	    return "1";
    }
    //获取行业树子结点列表
    public List getChildList(String parentid) throws Exception{
    	return getHibernateTemplate().find("from T0100OperationCode item where item.Attribute = ?", parentid);
    }
    //获取模型对应的指标定义集合
    public Set getIndexList(String modelId) throws Exception{
    	Set indexList = new HashSet();
    	// For each ModelIndex of the model, the matching IndexDefine is loaded and the
    	// model-specific max, min, distribution type and weight are copied onto it. They are
    	// collected in a HashSet, so entries that IndexDefine.equals treats as equal collapse into
    	// one.
    	List list =  getHibernateTemplate().find("from ModelIndex item where item.ModelId = ?", modelId);
    	for(int i=0;i<list.size();i++){
    		ModelIndex dto=(ModelIndex)list.get(i);
    		IndexDefine indexDefine=(IndexDefine)getHibernateTemplate().get(IndexDefine.class, dto.getIndexId());
    		indexDefine.setMax(dto.getMax());
    		indexDefine.setMin(dto.getMin());
    		indexDefine.setDistributeType(dto.getDistributeType());
    		indexDefine.setWeight(dto.getWeight());
    		indexList.add(indexDefine);
    	}

    	return indexList;
    }

    //根据传入的查询字符串，获取所需的List
    public List getList(String sqlStr) throws Exception
    {
    	return getHibernateTemplate().find(sqlStr);
    }

    //根据传入的sql语句获取所需Results的数量
    public Integer getResultsCount(String query) throws Exception {
         Session session = null;
         Integer val=new Integer(0);
         try {
             session = getHibernateTemplate().getSessionFactory().openSession();
             SQLQuery sqlquery = session.createSQLQuery(query);
             // Each list() call runs the query again. The first column of the first row is parsed
             // through its text, so a count returned as 42 becomes Integer 42, and no rows give 0.
             if(sqlquery.list() != null && sqlquery.list().size()>0)
             {
            	 val = new Integer(sqlquery.list().get(0).toString());
             }
             return val;

         } catch (HibernateException ex) {
             throw new RuntimeException(new StringBuffer(" ").append(ex).toString());
         }finally
         {
              closeSource(session);
         }
    }

    //根据传入的sql语句获取所需的数据，并且按照当前页码来筛选所需对象
    public List getResults(String query,int pageNo,int pageSize) throws Exception {
         Session session = null;
         try {
             session = getHibernateTemplate().getSessionFactory().openSession();
             SQLQuery sqlquery = session.createSQLQuery(query);
             // Paging works as in getModels, but on native SQL; for example pageNo 2 and pageSize
             // 20 skip the first 20 rows.
             sqlquery.setFirstResult(getFirstSize(pageNo, pageSize));
             sqlquery.setMaxResults(pageSize);
             return sqlquery.list();

         } catch (HibernateException ex) {
             throw new RuntimeException(new StringBuffer(" ").append(ex).toString());
         }finally
         {
              closeSource(session);
         }
    }
    //根据传入的表名，获取表数据
    public String getIndexValue(String enterpriseId,String indexName,String tableName,String ph) throws Exception {
    	String indexValue=new String();
         Session session = null;
         Connection conn = null;
         PreparedStatement sta=null;
         ResultSet rs=null;
         try {
             session = getHibernateTemplate().getSessionFactory().openSession();
             conn = session.connection();
             System.out.print(new StringBuffer("select * from ").append(tableName)
                     .append(" temp where temp.ENTERPRISE_ID='").append(enterpriseId).append("' and temp=").append(ph).toString());
             // The table name is placed into the SQL text, while the enterprise id and ph are
             // bound as parameters.
             sta = conn.prepareStatement(new StringBuffer("select * from ").append(tableName)
            		  .append(" temp where temp.ENTERPRISE_ID=? and temp.ph=?").toString());
             sta.setString(1, enterpriseId);
             sta.setString(2, ph);
             rs = sta.executeQuery();
             new StringBuffer("select * from ").append(tableName)
             .append(" temp where temp.ENTERPRISE_ID='").append(enterpriseId).append("' and temp.ph=").append(ph).toString();
             System.out.print(new StringBuffer("indexName is").append(indexName).toString());
             // Only the first matching row is read. The column named indexName is read as a float
             // and rounded half-up to five decimals, for example 0.1234567 becomes 0.12346. With
             // no row the result is an empty string.
             if(rs.next())
             {
            	 BigDecimal bd = new BigDecimal(rs.getFloat(indexName));
            	 float tempVal = bd.setScale(5,BigDecimal.ROUND_HALF_UP).floatValue();
            	 indexValue=new StringBuffer().append(tempVal).toString();
             }
             rs.close();
             if(indexValue==null || indexValue.equals(""))
             {
            	 return "";
             }else
             {
                 return indexValue;
             }
         } catch (Exception ex) {
             throw new RuntimeException(new StringBuffer(" ").append(ex).toString());
         }finally
         {
              closeSource(sta);
              closeSource(conn);
              closeSource(session);
         }
    }
    //根据模型Id和指标保存字段名，获取模型指标的指定字段值
    public String getIndexWeight(String modelId,String indexName,String feildIndex) throws Exception {
    	System.out.print(new StringBuffer("------------------------------").append("^^^^^^^^^^^^").append(feildIndex).toString());
    	String indexInFo=new String();
    	String indexid="";
         Session session = null;
         Connection conn = null;
         PreparedStatement sta=null;
         PreparedStatement sta1=null;
         ResultSet rs=null;
         ResultSet rs1=null;
         try {
             session = getHibernateTemplate().getSessionFactory().openSession();
             conn = session.connection();
             // The index id is looked up by its save field name. If none matches, indexid stays
             // empty and the second query is run with an empty id.
             sta = conn.prepareStatement("select index_id from index_define where save_field_name = ?");
             sta.setString(1, indexName);
             rs = sta.executeQuery();
             if(rs.next())
             {
            	 indexid=rs.getString("index_id");
             }
             rs.close();
             System.out.print(new StringBuffer("select temp.").append(feildIndex)
            		 .append(" from model_index temp where temp.MODEL_ID ='").append(modelId)
            		 .append("' AND temp.index_id = '").append(indexid).append("'").toString());
             // feildIndex names the column read from model_index and goes into the SQL text; model
             // id and index id are bound.
             sta1 = conn.prepareStatement(new StringBuffer("select temp.").append(feildIndex)
            		 .append(" from model_index temp where temp.MODEL_ID = ? AND temp.index_id = ?").toString());
             sta1.setString(1, modelId);
             sta1.setString(2, indexid);
             rs1 = sta1.executeQuery();
             if(rs1.next())
             {
            	 // The value is rounded half-up to two decimals, for example 0.456 gives 0.46, and
            	 // is returned as the float's text.
            	 BigDecimal bd = new BigDecimal(rs1.getFloat(feildIndex));
            	 float tempVal = bd.setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
            	 indexInFo=new StringBuffer().append(tempVal).toString();
               }
             rs1.close();
             if(indexInFo==null || indexInFo.equals(""))
             {
                 return "";
             }else
             {
                 return indexInFo;
             }
         } catch (Exception ex) {
             throw new RuntimeException(new StringBuffer(" ").append(ex).toString());
         }finally
         {
              // Both statements are closed and cleared; the result sets were closed in the try
              // block.
              closeSource(sta);
              sta=null;
              closeSource(sta1);
              sta1=null;
              closeSource(conn);
              closeSource(session);
         }
    }
    //传入SQL语句，统计记录数。
    public int getCountBySql (String sql) throws Exception  {
        Session session = null;
         Connection conn = null;
         Statement sta=null;
         ResultSet rs=null;

         try {
             session = getHibernateTemplate().getSessionFactory().openSession();
             conn = session.connection();
             // The caller supplies the whole SQL, so a plain Statement runs it. The first column
             // of the first row is parsed as an int, for example "1500" gives 1500, and no rows
             // give 0.
             sta = conn.createStatement();
             rs = sta.executeQuery(sql);
             if(!rs.next())
             {
            	 return 0;
             }
             rs.getString(1);
             return new Integer(rs.getString(1)).intValue();
         } catch (HibernateException e) {
        	 // Each failure is printed and then rewrapped unchecked with only its string form; a
        	 // non-numeric first column ends up here as a NumberFormatException.
        	 System.out.print(new StringBuffer("发生错误的详细信息是").append(e).toString());
            throw new RuntimeException(new StringBuffer().append(e).toString());
         }catch(java.sql.SQLException e) {
            	 System.out.print(new StringBuffer("发生错误的详细信息是").append(e).toString());
                throw new RuntimeException(new StringBuffer().append(e).toString());
        }catch(Exception e) {
       	 System.out.print(new StringBuffer("发生错误的详细信息是").append(e).toString());
           throw new RuntimeException(new StringBuffer().append(e).toString());
       }finally
         {
              closeSource(conn);
              closeSource(sta);
              closeSource(session);
         }

    }

    //根据传入的表名，ph和选择方式，获取表数据
    public String getSeleIndexValue(String enterpriseId,String indexName,String tableName,String ph,String date,String seleType,String modelName) throws Exception {
    	String indexValue=new String();
         Session session = null;
         Connection conn = null;
         PreparedStatement sta=null;
         PreparedStatement sta2=null;
         ResultSet rs=null;
         try {
        	 String phsql="";
        	 List phParams = new ArrayList();
             session = getHibernateTemplate().getSessionFactory().openSession();
             conn = session.connection();
             System.out.println("getSeleIndexValue_modelName:"+modelName);
             // seleType picks how the comparison batch is found. "jz" takes a ph from a fixed
             // execution-date window for the model name; "hb" and "tb" use the given ph and model
             // name. Any other value leaves phsql empty.
             if(seleType!=null&&seleType.equals("jz"))
             {
            	 phsql="select ph from credit_indexs a where a.execdate >= to_date('2007-9-1','yyyy-MM-dd') and a.execdate < to_date('2007-10-1','yyyy-MM-dd') and a.model_name = ? ";
            	 phParams.add(modelName);
             }
             if(seleType!=null&&seleType.equals("hb"))
             {
            	 // "hb" finds the batch whose execution month is one month before that of the
            	 // given ph, and "tb" (below) uses twelve months. For example, a ph run in March
            	 // matches a February batch for "hb" and the previous March for "tb".
            	 phsql="select distinct ph from credit_indexs t where to_char(t.execdate,'yyyy-MM') = (select distinct to_char(ADD_MONTHS(t.execdate,-1),'yyyy-MM') from credit_indexs t where t.ph = ?) and t.model_name = ?";
            	 phParams.add(ph);
            	 phParams.add(modelName);
             }
             if(seleType!=null&&seleType.equals("tb"))
             {
            	 phsql="select distinct ph from credit_indexs t where to_char(t.execdate,'yyyy-MM') = (select distinct to_char(ADD_MONTHS(t.execdate,-12),'yyyy-MM') from credit_indexs t where t.ph = ?) and t.model_name = ?";
            	 phParams.add(ph);
            	 phParams.add(modelName);
             }
             sta = conn.prepareStatement(phsql);
             // Parameters are bound in the order they were added, which matches the order of the
             // placeholders in the chosen SQL.
             for(int i=0;i<phParams.size();i++)
             {
            	 sta.setString(i + 1, (String)phParams.get(i));
             }
             rs = sta.executeQuery();
             // The ph argument is overwritten with "0", and only a non-empty first result replaces
             // it, so with no match the value lookup below uses batch "0".
             ph = "0";
           if(rs.next())
           {
          	 String tempph=rs.getString(1);
          	 if(tempph != null && !tempph.equals(""))
          	 {
          		 ph=tempph;
          	 }

           }
            	 
             
             System.out.print(new StringBuffer("select * from ").append(tableName)
                     .append(" temp where temp.ENTERPRISE_ID='").append(enterpriseId).append("' and temp.ph=").append(ph).toString());
             // From here the lookup matches getIndexValue: the first row for the enterprise and
             // chosen batch, with the indexName column rounded to five decimals.
             sta2 = conn.prepareStatement(new StringBuffer("select * from ").append(tableName)
            		  .append(" temp where temp.ENTERPRISE_ID=? and temp.ph=?").toString());
             sta2.setString(1, enterpriseId);
             sta2.setString(2, ph);
             rs = sta2.executeQuery();
             new StringBuffer("select * from ").append(tableName)
             .append(" temp where temp.ENTERPRISE_ID='").append(enterpriseId).append("' and temp.ph=").append(ph).toString();
             System.out.print(new StringBuffer("indexName is").append(indexName).toString());
             if(rs.next())
             {
            	 
            	 BigDecimal bd = new BigDecimal(rs.getFloat(indexName));
            	 float tempVal = bd.setScale(5,BigDecimal.ROUND_HALF_UP).floatValue();
            	 indexValue=new StringBuffer().append(tempVal).toString();

             }
             rs.close();
             if(indexValue==null || indexValue.equals(""))
             {
            	 return "";
             }else
             {
                 return indexValue;
             }
         } catch (Exception ex) {
             throw new RuntimeException(new StringBuffer(" ").append(ex).toString());
         }finally
         {
              // Both statements, then connection and session, are released; closeSource skips any
              // that are still null.
              closeSource(sta);
              closeSource(sta2);
              closeSource(conn);
              closeSource(session);
         }
    }
}
