/*
 * Declares the data access the spreadsheet import uses: two stored-procedure calls, plus native
 * SQL reads and writes with positional parameters.
 */
package com.brivatix.mhcx.xlsimport.dao;

import com.brivatix.chengxin.common.dao.Dao;

import java.util.List;

public interface IXlsImportDao extends Dao{

	public void bdzh(String tableEname, String eid) throws Exception;
	public void updateBs() throws Exception;
	/** 带参数的查询 */
	public List getRsBySql(String sql, Object[] params) throws Exception;
	/** 带参数的增删改 */
	public int executeSql(String sql, Object[] params) throws Exception;
}
