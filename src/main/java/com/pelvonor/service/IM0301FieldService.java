/*
 * Declares the data-table field settings service that callers use through this interface. Its
 * methods take table ids, an M0201TableDto, or M0201Table and M0301Field entities. They return an
 * M0201TableVo, plain Lists or an Integer, and every one declares Exception.
 */
package com.pelvonor.service;

import com.pelvonor.base.M0201Table;
import com.pelvonor.base.M0301Field;
import com.pelvonor.dto.M0201TableDto;
import com.pelvonor.vo.M0201TableVo;

import java.util.List;

/**
 * 资料表字段设置
 */

public interface IM0301FieldService {

	public M0201TableVo getTreeList() throws Exception;

	public M0201TableVo getOneM0201TableId(M0201TableDto paramDto)
			throws Exception;

	public List getDepOuId() throws Exception;

	public List getBianMaType() throws Exception;

	public Integer getXsSx(String tableId) throws Exception;

	public void saveM0201Table(M0201TableDto paramDto) throws Exception;

	public void saveM0301(M0301Field m0301) throws Exception;

	public List getAllTables() throws Exception;

	public List getDbzd(String tableName) throws Exception;

	public List getM0301(String tableId) throws Exception;

	public void updateM0201(M0201Table m0201) throws Exception;

	public void updateM0301(M0301Field m0301) throws Exception;

	public void deleteM0301(String s0201Id) throws Exception;

	public void deleteM0201(String m0201Id) throws Exception;

	public List getBigClass() throws Exception;

	public List getM0301Zd(String tableId) throws Exception;

	public List getAllTree() throws Exception;

	public List ajaxTableName(String dbTableName) throws Exception;

	public List getSjbdList() throws Exception;

	/**
	 * This method has no public modifier, but interface methods are implicitly public in Java, so
	 * it is as visible as the rest. It takes two strings, while the DAO's getPro takes three.
	 */
	void getPro(String sp_mc, String runstyle) throws Exception;

	/** 执行存储过程 无参数 */
	public void getPro1() throws Exception;

	public List getisNull(String sqltext) throws Exception;

	/** 执行存储过程 单个参数 */
	public void getPro2(String sp_mc) throws Exception;
}
