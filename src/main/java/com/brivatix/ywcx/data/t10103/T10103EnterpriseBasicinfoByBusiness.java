/*
 * Runs enterprise basic-info searches. createCondition turns up to four optional search values
 * into a where clause over the alias item, and that string is what getList and getCount pass on to
 * T10103EnterpriseBasicinfoSearcher. Passing the same condition to both keeps the reported total
 * in step with the returned rows.
 */
package com.brivatix.ywcx.data.t10103;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.ywcx.data.t10103.dao.T10103EnterpriseBasicinfoSearcher;

import java.util.ArrayList;
import java.util.List;

public class T10103EnterpriseBasicinfoByBusiness {
	// 获取结果集（pageNo、pageSize 未使用）
	public List getList(String condition, int pageNo, int pageSize)
		throws FindException, Exception 
	{
		List list = new ArrayList();
		// The empty ArrayList above is discarded; the caller receives whatever list the searcher
		// returns.
		list = T10103EnterpriseBasicinfoSearcher.
			findT10103EnterpriseBasicinfoByCondition(condition);
		return list;
	}
	
	// 获取结果集总数
	public Integer getCount(String condition)
		throws FindException, Exception
	{
		int count = 0;
		Integer totalCount = new Integer(0);
		// The searcher's int count is boxed so callers receive an Integer.
		count = T10103EnterpriseBasicinfoSearcher.getQueryCount(condition);
		totalCount = new Integer(count);
		return totalCount;
	}
	
	// 转义单引号，防止条件中的值破坏查询语句
	private static String escapeQuotes(String value)
	{
		// Each single quote is doubled, so a'b becomes a''b, the usual way to put a quote inside a
		// quoted query literal; a null value would throw NullPointerException, but createCondition
		// only calls this after its own null checks.
		return value.replace("'", "''");
	}
	
	/**
	 * Reads indexes 0 to 3 as Chinese enterprise name (matched with like and % on both sides),
	 * registration number, organization code and taxpayer identification number (each matched
	 * exactly); the array needs at least four elements, and null or empty entries are skipped. For
	 * example {null, "R1", null, null} gives where item.<registration number property> = 'R1'.
	 */
	public String createCondition(String[] enterpriseInfo)
	{
		StringBuffer strBuf = new StringBuffer();
		if (enterpriseInfo[0]!=null && !enterpriseInfo[0].equals(""))
		{
			strBuf.append(
				new StringBuffer("item.")
					.append(T10103EnterpriseBasicinfo.PROP_ENTERPRISE_CHINESE_NAME)
					.append(" like '%")
					.append(escapeQuotes(enterpriseInfo[0]))
					.append("%'").toString());
		}
		// Whether the buffer is still empty decides if this part opens the clause or is appended
		// with an and prefix; the same test repeats for indexes 2 and 3.
		if(!strBuf.toString().equals(""))
		{
			if (enterpriseInfo[1]!=null && !enterpriseInfo[1].equals(""))
			{
				strBuf.append(
					new StringBuffer("and item.")
						.append(T10103EnterpriseBasicinfo.PROP_REGISTRATION_NO)
						.append(" = '")
						.append(escapeQuotes(enterpriseInfo[1]))
						.append("'").toString());
			}
		}
		else
		{
			if (enterpriseInfo[1]!=null && !enterpriseInfo[1].equals(""))
			{
				strBuf.append(
					new StringBuffer("item.")
						.append(T10103EnterpriseBasicinfo.PROP_REGISTRATION_NO)
						.append(" = '")
						.append(escapeQuotes(enterpriseInfo[1]))
						.append("'").toString());
			}
		}

		if(!strBuf.toString().equals(""))
		{
			if (enterpriseInfo[2]!=null && !enterpriseInfo[2].equals(""))
			{
				strBuf.append(
					new StringBuffer("and item.")
						.append(T10103EnterpriseBasicinfo.PROP_ORGANIZATION_CODE)
						.append(" = '")
						.append(escapeQuotes(enterpriseInfo[2]))
						.append("'").toString());
			}
		}
		else
		{
			if (enterpriseInfo[2]!=null && !enterpriseInfo[2].equals(""))
			{
				strBuf.append(
					new StringBuffer("item.")
						.append(T10103EnterpriseBasicinfo.PROP_ORGANIZATION_CODE)
						.append(" = '")
						.append(escapeQuotes(enterpriseInfo[2]))
						.append("'").toString());
			}
		}	
		
		if(!strBuf.toString().equals(""))
		{
			if (enterpriseInfo[3]!=null && !enterpriseInfo[3].equals(""))
			{
				strBuf.append(
					new StringBuffer("and item.")
						.append(T10103EnterpriseBasicinfo.PROP_TAX_PAYER_IDENTIFICATION_NO)
						.append(" = '")
						.append(escapeQuotes(enterpriseInfo[3]))
						.append("'").toString());
			}
		}	
		else
		{
			if (enterpriseInfo[3]!=null && !enterpriseInfo[3].equals(""))
			{
				strBuf.append(
					new StringBuffer("item.")
						.append(T10103EnterpriseBasicinfo.PROP_TAX_PAYER_IDENTIFICATION_NO)
						.append(" = '")
						.append(escapeQuotes(enterpriseInfo[3]))
						.append("'").toString());
			}
		}
			
		if (!strBuf.toString().equals(""))
		{
			// where is added once at the front, only when some part was appended; with all four
			// entries null or empty the method returns the empty string, so no where clause is
			// produced at all.
			strBuf.insert(0, new StringBuffer("where ").toString());
			return strBuf.toString();
		}
		return strBuf.toString();
	}
}
