/*
 * Declares the operations an index service offers. These cover browsing a department, table and
 * field hierarchy and resolving display names, reading lookup lists of types and code tables,
 * adding, updating and checking index definitions and their view data, and a paged search with a
 * matching count. Every list comes back as a raw List, so callers cast the elements themselves.
 * Most methods declare throws Exception, so callers must handle or rethrow checked failures from
 * any implementation.
 */
package com.brivatix.index.service;

import com.brivatix.index.model.IndexDefine;
import com.brivatix.index.model.IndexViewData;

import java.util.List;
import java.util.Map;

public abstract interface IIndexService {
  public abstract List getDepartment();

  /**
   * Each level of the hierarchy adds one key: getTable is scoped by a department id, and getField
   * by both a department id and a table id.
   */
  public abstract List getTable(String deptId);

  public abstract List getField(String deptId, String tableId);

  public abstract String getNameOfDept(String deptId);

  public abstract String getNameOfTable(String deptId, String tableId);

  public abstract String getNameOfField(String deptId, String tableId, String fieldId);

  public abstract List getIndexBusinessType()
    throws Exception;

  public abstract List getIndexType()
    throws Exception;

  public abstract void addBaseIndex(IndexDefine indexDefine)
    throws Exception;

  public abstract String getEnterpriseTable();

  public abstract void createView(String viewSql)
    throws Exception;

  public abstract List getExpressionType()
    throws Exception;

  public abstract String checkIndexName(String indexName)
    throws Exception;

  /**
   * Unlike checkIndexName, it also receives the id of the index being edited alongside the
   * candidate name.
   */
  public abstract String checkUpateIndexName(String indexName, String indexId)
    throws Exception;

  public abstract List getIndexDirectoryBySource()
    throws Exception;

  public abstract List getIndexDirectoryBySource2()
    throws Exception;

  public abstract List getIndexType(String typeId)
    throws Exception;

  public abstract List getIndexDefine()
    throws Exception;

  public abstract int getIndexDefineSequence()
    throws Exception;

  public abstract List getBM(String bmId)
    throws Exception;

  public abstract void addIndexViewData(IndexViewData indexViewData)
    throws Exception;

  public abstract List getBm();

  public abstract List getBmCf()
    throws Exception;

  public abstract String saveIndexByExpressionType(Object index, Map params)
    throws Exception;

  public abstract List getIndexViewData(String indexId)
    throws Exception;

  public abstract List getIndexDefineById(String indexId)
    throws Exception;

  public abstract List getExpressionType(String typeId)
    throws Exception;

  public abstract List getExpressionTypeS(String typeId)
    throws Exception;

  public abstract String saveComplexIndex(Object index, String expression)
    throws Exception;

  public abstract void updateBaseIndex(IndexDefine indexDefine)
    throws Exception;

  public abstract void deleteIndexViewData(String indexId)
    throws Exception;

  /**
   * start and pageSize select one page of results; indexInfoCount takes the same seven filters
   * without them, so a caller can pair the two calls to work out the number of pages.
   */
  public abstract List indexInfo(String indexName, String indexType, String businessType, String deptId, String tableId, String fieldId, String expressionType, int start, int pageSize)
    throws Exception;

  public abstract int indexInfoCount(String indexName, String indexType, String businessType, String deptId, String tableId, String fieldId, String expressionType)
    throws Exception;

  public abstract List getExpressionTypeS()
    throws Exception;

  public abstract String getNameOfBM(String bmId)
    throws Exception;

  public abstract List getBaseType()
    throws Exception;
}
