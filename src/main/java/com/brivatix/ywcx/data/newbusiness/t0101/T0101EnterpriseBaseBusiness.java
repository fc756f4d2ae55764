/*
 * Builds Oracle SQL text for the enterprise search. getListSqlStr and getCountSqlStr share one
 * FROM list over five tables and append the same clauses from commonConditionSql, so the count
 * covers exactly the rows the list returns. Each filter reads a fixed index of the criteria array
 * and is added only when that entry is non-null and non-empty. Its value is quote-escaped and
 * spliced into the text as a literal.
 */
package com.brivatix.ywcx.data.newbusiness.t0101;

/**
 * 客户查询SqlString工具类
 * */

public class T0101EnterpriseBaseBusiness {
	
	public T0101EnterpriseBaseBusiness() {
		super();
	}

	/**
	 * Columns come back in this fixed order: enterprise id, name, registration code, legal
	 * representative, scope, industry text, capital, registration date, area, tax code,
	 * organization code. Callers that read rows by position rely on it.
	 */
	public String getListSqlStr(String[] enterpriseInfo)
	{
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("select t0101.enterprise_id,t0101.chinese_name,t0201.registered_code,");
		strBuffer.append("t0201.legal_representative,t0201.enterprise_scope,");
		strBuffer.append("t0100.content,t0201.registered_capital,");
		strBuffer.append("t0201.registered_date,t0201.administration_area,");
		strBuffer.append("t0301.taxdisc_code,t0501.organization_code from ");
		strBuffer.append("ywcx.t0101_enterprise_base t0101,ywcx.t0201_gsinfo_registerd t0201,");
		strBuffer.append("ywcx.t0301_swginfo_registerd t0301,ywcx.t0501_zjinfo_registerd t0501,ywcx.t0100_operation_code t0100 ");
		// where 1=1 lets every appended condition start with " and ", whether or not another
		// filter precedes it.
		strBuffer.append("where 1=1");
		strBuffer.append(commonConditionSql(enterpriseInfo));
		
		String  hql =  strBuffer.toString();
		System.out.print("-----"+strBuffer.toString()+"-------");
		System.out.print("-----"+strBuffer.toString()+"-------");
		System.out.print("-----"+strBuffer.toString()+"-------");
		return strBuffer.toString();
	}
	
	/**
	 * 获得查询结果的集合的数量的sql语句
	 * */
	public String getCountSqlStr(String[] enterpriseInfo)
	{
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("select count(*) from ");
		strBuffer.append("ywcx.t0101_enterprise_base t0101,ywcx.t0201_gsinfo_registerd t0201,");
		strBuffer.append("ywcx.t0301_swginfo_registerd t0301,ywcx.t0501_zjinfo_registerd t0501,ywcx.t0100_operation_code t0100 ");
		strBuffer.append("where 1=1");
		strBuffer.append(commonConditionSql(enterpriseInfo));
		
		return strBuffer.toString();
	}
	
	/**
	 * 转义sql字符串常量中的单引号
	 * */
	private static String escapeSql(String value)
	{
		// Doubling each single quote keeps the value inside its SQL literal, so O'Neil becomes
		// O''Neil. Callers pass only non-null values.
		return value.replaceAll("'", "''");
	}
	
	/**
	 * 两个sql的公共部分
	 * */
	private String commonConditionSql(String[] enterpriseInfo)
	{
		StringBuffer strBuffer = new StringBuffer();
		// Indices 0 to 10 are always read, 11 when index 8 is non-null, and 14 when index 7 is
		// non-null. Text filters use LIKE '%value%', so they match anywhere in the column.
		if(enterpriseInfo[0] != null && (! enterpriseInfo[0].equals("")))
		{
			strBuffer.append(" and t0101.CHINESE_NAME like '%"+escapeSql(enterpriseInfo[0])+"%'");//企业名称
			
		}
		if(enterpriseInfo[1] != null && !enterpriseInfo[1].equals(""))
		{
			strBuffer.append(" and t0201.REGISTERED_CODE like '%"+escapeSql(enterpriseInfo[1])+"%'");//注册号
		}
		//税务登记件码
		System.out.print("------------------------------------------------------1");
		if(enterpriseInfo[2] != null&&!enterpriseInfo[2].equals(""))
		{
			strBuffer.append(" and t0301.TAXDISC_CODE like '%"+escapeSql(enterpriseInfo[2])+"%'");//税务登记件码
		}
		
		if(enterpriseInfo[3] != null&&!enterpriseInfo[3].equals(""))
		{
			strBuffer.append(" and t0501.ORGANIZATION_CODE like '%"+escapeSql(enterpriseInfo[3])+"%'");//组织机构代码
		}
		System.out.print("------------------------------------------------------2");
		if(enterpriseInfo[4] != null && !enterpriseInfo[4].equals(""))
		{
			strBuffer.append(" and t0201.LEGAL_REPRESENTATIVE like '%"+escapeSql(enterpriseInfo[4])+"%'");//法定代表人(负责人,经营者)
		}
		System.out.print("------------------------------------------------------3");
		if(enterpriseInfo[5] != null&&!enterpriseInfo[5].equals(""))
		{
			strBuffer.append(" and t0201.ENTERPRISE_SCOPE like '%"+escapeSql(enterpriseInfo[5])+"%'");//经营范围
		}
		if(enterpriseInfo[6] != null && !enterpriseInfo[6].equals(""))
		{
			strBuffer.append(" and t0301.OPERATION_PLACE like '%"+escapeSql(enterpriseInfo[6])+"%'");//经营地址
		}
		// Capital applies only with both bounds. For example, index 7 "100" and index 14 "500"
		// give between to_number('100') and to_number('500'). A single bound adds no capital
		// filter.
		if(enterpriseInfo[7] != null && enterpriseInfo[14]!=null&& !enterpriseInfo[7].equals("")&&!enterpriseInfo[14].equals(""))
		{
			//注册资金
			strBuffer.append(" and t0201.REGISTERED_CAPITAL between to_number('"+escapeSql(enterpriseInfo[7])+"') and to_number('"+escapeSql(enterpriseInfo[14])+"')");
			System.out.println(strBuffer+"-----------------------------查询注册范围、、、、、");
		}
		
		
		// A start date without an end date matches that exact yyyy-mm-dd day. With both dates set,
		// the next block emits a between range instead.
		if(enterpriseInfo[8]!= null&&!enterpriseInfo[8].equals("")&&(enterpriseInfo[11]==null||enterpriseInfo[11].equals("")))
		{
			strBuffer.append(" and t0201.REGISTERED_DATE = to_date('"+escapeSql(enterpriseInfo[8])+"','yyyy-mm-dd')");//注册日期
		}
		//注册时间
		if(enterpriseInfo[8]!= null&&enterpriseInfo[11]!=null&&!enterpriseInfo[8].equals("")&&!enterpriseInfo[11].equals(""))
		{
			strBuffer.append(" and t0201.REGISTERED_DATE between to_date('"+escapeSql(enterpriseInfo[8])+"','yyyy-mm-dd') and ");
			strBuffer.append(" to_date('"+escapeSql(enterpriseInfo[11])+"','yyyy-mm-dd')");
		}
		
		
		// Industry matches through a subquery on any HYLX code whose ATTRIBUTE contains the text.
		if(enterpriseInfo[9]!=null && !enterpriseInfo[9].equals(""))
		{
			strBuffer.append("  and  t0201.industry_code in(select code from t0100_operation_code");
			strBuffer.append(" where type='HYLX' and ATTRIBUTE like '%"+escapeSql(enterpriseInfo[9])+"%')");//行业分类
			System.out.println(strBuffer+"----------");
		}
		
		if(enterpriseInfo[10]!=null && !enterpriseInfo[10].equals(""))
		{
			strBuffer.append(" and t0201.ADMINISTRATION_AREA = '"+escapeSql(enterpriseInfo[10])+"'");
		}
		
		
		// Oracle (+) outer joins keep enterprises that lack t0201, t0301 or t0501 rows. Any filter
		// above on those tables drops such rows, because their columns are null.
		strBuffer.append(" and t0101.ENTERPRISE_ID = t0201.ENTERPRISE_ID(+)");
		strBuffer.append(" and t0101.ENTERPRISE_ID = t0301.ENTERPRISE_ID(+)");
		strBuffer.append(" and t0101.ENTERPRISE_ID = t0501.ENTERPRISE_ID(+)");
		// (+) on t0100.type keeps the type test inside the outer join, so an enterprise with no
		// matching HYLX code still appears, with null content.
		strBuffer.append(" and t0201.industry_code = t0100.code(+) and t0100.type(+)='HYLX'");
		return strBuffer.toString();
	}

}
