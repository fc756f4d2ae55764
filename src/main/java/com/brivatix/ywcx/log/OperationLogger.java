/*
 * Writes operation records to the data usage statistics table through a Hibernate DAO. Callers
 * fill one shared DataUsageStatistic with setUserInfo and setResourceInfo, then call log to stamp
 * an ID, date, flags and counts and insert it. Values set before one log call carry into the next
 * unless overwritten. constructDescKey and constructOper map an operation-method code to a message
 * key or a label.
 */
package com.brivatix.ywcx.log;

import com.brivatix.share.OperationDescConstructor;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.dao.DaoBase;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.chengxin.statistic.DataUsageStatistic;

import java.util.Date;

import org.apache.log4j.Logger;

public class OperationLogger
{
	private static final Logger logger = 
            Logger.getLogger(OperationLogger.class);

	private IDao dao = null;
	private DataUsageStatistic logRec = null;

	public OperationLogger()
	{
		dao = new DaoBase();
		logRec = new DataUsageStatistic();
		// 初始化hibernate
		try
		{
			// A failure here is only logged as a warning, so construction still succeeds.
			dao.initialize(HibernateConfig.getConfig());
		}
		catch(Exception e)
		{
			logger.warn("OperationLogger() - 初始化hibernate时发生错误。", e);
		}
	}
	
	public void setUserInfo(String userId, String userName, String deptId, 
			String DeptName)
	{
		logRec.setUserId(userId);
		logRec.setUserName(userName);
		logRec.setDepartmentId(deptId);
		logRec.setDepartmentName(DeptName);
	}
	
	
	public void setResourceInfo(String resourceId, Short resourceType, 
			Short operationMethod,String operate_desc)
	{
		
		logRec.setResourceId(resourceId);
		logRec.setResourceType(resourceType);
		logRec.setUsageMethod(operationMethod);
		String desc = operate_desc;
		logRec.setOperateDesc(desc);
	}
	
	public void log(Date operationDate,
                    Short successFlag,
                    Integer fieldCount, 
                    Integer byteCount)
	{
    	float charge = 0;
    	// A new UUID on each call gives every insert of the reused record its own key.
    	logRec.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
    	logRec.setOperateDate(operationDate);
    	logRec.setSuccessFlag(successFlag);
    	logRec.setByteCount(byteCount);
    	logRec.setFieldNum(fieldCount);
    	// Charge is stored as 0 on every record written here.
    	logRec.setCharge(new Float(charge));
    	try
    	{
			// Insert errors are logged and other exceptions printed; neither reaches the caller,
			// so log never reports failure.
			dao.insert(logRec);
		} 
    	catch (InsertException e)
		{
			logger.error("log() - 保存操作日志时发生错误。", e);
		}catch(Exception e){
			e.printStackTrace();
		}  
    }  
	
	/**
	 * Fills three slots (enterprise name, date, resource name) and formats them with the template
	 * chosen by constructDescKey; if formatting throws, the result is an empty string.
	 */
	private String constructOperationDesc(String enterpriseName, String date, 
			String resourceName, Short method)
	{
		String operationDesc = null;
		OperationDescConstructor ctor = OperationDescConstructor.getInstance();
		String[] params = new String[3];
		params[0] = enterpriseName;
		params[1] = date;
		params[2] = resourceName;
		String key = null;
		key = constructDescKey(method);
		try
		{
			operationDesc = ctor.constructDesc(key, params);
		}
		catch (Exception ex)
		{
			operationDesc ="";
			ex.printStackTrace();
		}
		return operationDesc;
	}
	
	/**
	 * Matches by equals on the method code; an unrecognized code yields an empty key, and a null
	 * method throws NullPointerException.
	 */
	public String constructDescKey(Short method)
	{
		String result = null;
		if (method.equals(com.brivatix.share.ConstantDEF.OPERATE_METHOD_QUERY))
		{
			result = "log.query.desc";
		} else if (method.equals(com.brivatix.share.ConstantDEF.OPERATE_METHOD_INSERT))
		{
			result = "log.insert.desc";
		} else if (method.equals(com.brivatix.share.ConstantDEF.OPERATE_METHOD_DOWNLOAD))
		{
			result = "log.download.desc";
		}else if (method.equals(com.brivatix.share.ConstantDEF.OPERATE_METHOD_UPDATE))
		{
			result = "log.update.desc";
		}else if (method.equals(com.brivatix.share.ConstantDEF.OPERATE_METHOD_ORDER))
		{
			result = "log.order.desc";
		}
		else
		{
			result = "";
		}
		return result;
	}
	public String constructOper(Short method)
	{
		String result = null;
		// Delete is matched by the literal code 6, built as a Short so that equals compares like
		// types.
		Short delete =new Short("6");
		if (method.equals(com.brivatix.share.ConstantDEF.OPERATE_METHOD_QUERY))
		{
			result = "查询";
		} else if (method.equals(com.brivatix.share.ConstantDEF.OPERATE_METHOD_INSERT))
		{
			result = "插入";
		} else if (method.equals(com.brivatix.share.ConstantDEF.OPERATE_METHOD_DOWNLOAD))
		{
			result = "下载";
		}else if (method.equals(com.brivatix.share.ConstantDEF.OPERATE_METHOD_UPDATE))
		{
			result = "更新";
		}
		else if (method.equals(delete))
		{
			result = "删除";
		}
		// 订购操作保持 null
		else if (!method.equals(com.brivatix.share.ConstantDEF.OPERATE_METHOD_ORDER))
		{
			// Unknown codes get "", while order is left null, so callers can tell the two apart.
			result = "";
		}
	
		return result;
	}

}
