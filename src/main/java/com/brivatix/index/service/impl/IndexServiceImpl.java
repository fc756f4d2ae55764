/*
 * Serves index (指标) definitions. Department, table, field and code lists come from a new
 * IndexConfig built on each call, and types, definitions and view data come from HQL or SQL run
 * through the injected IIndexDao. Saving a single-table index goes saveIndexByExpressionType →
 * getViewEnName → createViewSqlForToolsIndex (which uses filterViewName, createViewExpression and
 * createViewForCon) → dao.createView → dao.saveObject, so the database view is created before the
 * definition row that names it. Tree builders such as getIndexDirectoryBySource and getBaseType
 * attach child lists to the parent objects they fetched. The dao is the only field and must be set
 * through setDao before any database-backed method runs; every string placed in an HQL literal
 * passes through escapeHql.
 */
package com.brivatix.index.service.impl;

import com.brivatix.index.dao.IIndexDao;
import com.brivatix.index.model.IndexBusinessTypeb;
import com.brivatix.index.model.IndexBusinessTypes;
import com.brivatix.index.model.IndexDefine;
import com.brivatix.index.model.IndexDepartmentPO;
import com.brivatix.index.model.IndexTablePO;
import com.brivatix.index.model.IndexViewData;
import com.brivatix.index.service.IIndexService;
import com.brivatix.index.service.IndexConfig;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * @describe 指标的DAO操作集合实现类
 */
public class IndexServiceImpl implements IIndexService {
    /**
     * Injected through setDao; all query, save and view methods dereference it, while the
     * IndexConfig pass-throughs and the string helpers do not.
     */
    private IIndexDao dao;

    /**
     * @return the dao
     */
    public IIndexDao getDao() {
        return dao;
    }

    /**
     * @param dao the dao to set
     */
    public void setDao(IIndexDao dao) {
        this.dao = dao;
    }

    /**
     * @SuppressWarnings="unchecked" 获取普查以上部门数据
     * @return 部门数据
     */
    public List getDepartment() {
        // A new IndexConfig is built on every call here and in the other pass-through methods, so
        // no config instance is kept between calls.
        IndexConfig ic = new IndexConfig();
        List list = ic.getDeptment();
        return list;
    }

    /**
     * @param String deptId
     * @SuppressWarnings="unchecked" 根据部门ID获得该部门普查信息
     * @return 该部门普查信息
     */
    public List getTable(String deptId) {
        IndexConfig ic = new IndexConfig();
        List list = ic.getTable(deptId);
        return list;
    }

    /**
     * @param String deptId
     * @param String tabId
     * @SuppressWarnings="unchecked" 根据部门ID及表ID获得该表字段信息
     * @return 该表字段信息
     */
    public List getField(String deptId, String tabId) {
        IndexConfig ic = new IndexConfig();
        List list = ic.getField(deptId, tabId);
        return list;
    }

    /**
     * @param String deptId
     * @SuppressWarnings="unchecked" 根据部门ID获得该部门名称
     * @return 该部门名称
     */
    public String getNameOfDept(String deptId) {
        IndexConfig ic = new IndexConfig();
        String deptStr = ic.getNameOfDept(deptId);
        return deptStr;
    }

    /**
     * @param String deptId
     * @param String tabId
     * @SuppressWarnings="unchecked" 根据部门ID及表ID获得该表名称
     * @return 该表名称
     */
    public String getNameOfTable(String deptId, String tabId) {
        IndexConfig ic = new IndexConfig();
        String tableStr = ic.getTableName(deptId, tabId);
        return tableStr;
    }

    /**
     * @param @throws Exception
     * @SuppressWarnings="unchecked" 获取指标大类
     * @return 指标大类
     */
    public List getIndexBusinessType() throws Exception {
        List list = null;
        // HQL names the mapped entity IndexBusinessTypeb, and the whole set of big categories
        // comes back unfiltered.
        String hql = "from IndexBusinessTypeb";
        list = dao.getRsByHql(hql);
        return list;
    }

    /**
     * @param @throws Exception
     * @SuppressWarnings="unchecked" 指标类型
     * @return 指标类型
     */
    public List getIndexType() throws Exception {
        List list = null;
        list = this.dao.getRsByHql("from IndexType");
        return list;
    }

    /**
     * @param @param indexDefine 指标对象
     * @describe 添加基本指标
     */
    public void addBaseIndex(IndexDefine indexDefine) throws Exception {
        // Persists the object as given; no name-uniqueness check happens here, and checkIndexName
        // is the separate query for that.
        this.dao.saveObject(indexDefine);

    }

    /**
     * @describe 获取基本指标表
     */

    public String getEnterpriseTable() {
        IndexConfig ic = new IndexConfig();
        String enterprise_Table = ic.getEnterpriseTable();
        return enterprise_Table;
    }

    /**
     * @param @throws Exception
     * @SuppressWarnings="unchecked" 根据SQL创建相应的视图
     */
    public void createView(String sql) throws Exception {
        this.dao.createView(sql);
    }

    /**
     * @param @throws Exception
     * @SuppressWarnings="unchecked" 表达式类型
     * @return 表达式类型
     */
    public List getExpressionType() throws Exception {
        List list = null;
        list = this.dao.getRsByHql("from ExpressionTypeb");
        return list;
    }

    /**
     * @param @param indexName 指标中文名
     * @SuppressWarnings="unchecked" 根据指标名称查找该指标是否存在
     */
    public String checkIndexName(String indexName) throws Exception {
        // Returns "0" when no IndexDefine has exactly this Chinese name and "-1" when at least one
        // does; a null result list counts as not found.
        String store = "0";
        List indexList = this.dao.getRsByHql("from IndexDefine indefine where indefine.indexCn= '" + escapeHql(indexName) + "'");
        if (indexList == null || indexList.size() == 0)
            store = "0";
        else
            store = "-1"; // 当前指标在数据库中已经存在。
        return store;
    }

    /**
     * Builds a department → table → index tree: each IndexDepartmentPO from the config gets its
     * tables, and each IndexTablePO gets the IndexDefine rows whose tableId equals its tableCode.
     * The department objects are filled in place and returned, with one HQL query per table.
     */
    public List getIndexDirectoryBySource() throws Exception {
        List deptParam = getDepartment();
        for (int i = 0; i < deptParam.size(); i++) {
            IndexDepartmentPO indexDepart = (IndexDepartmentPO) deptParam.get(i);
            List indexList = getTable(indexDepart.getDepartmentId());
            for (int k = 0; k < indexList.size(); k++) {
                IndexTablePO indexTablePO = (IndexTablePO) indexList.get(k);
                indexTablePO.setIndexList(this.getIndexListByTableId(indexTablePO.getTableCode()));
            }
            indexDepart.setTableList(indexList);
        }
        return deptParam;
    }

    /**
     * Two-level variant in which each department's tableList is filled directly with its
     * IndexDefine rows having indexCharacter '1', so that list holds index definitions, not
     * IndexTablePO objects.
     */
    public List getIndexDirectoryBySource2() throws Exception {
        List deptParam = getDepartment();
        for (int i = 0; i < deptParam.size(); i++) {
            IndexDepartmentPO indexDepart = (IndexDepartmentPO) deptParam.get(i);
            List indexList = this.getIndexListByDeptId(indexDepart.getDepartmentId());
            indexDepart.setTableList(indexList);
        }
        return deptParam;
    }

    private List getIndexListByTableId(String tableId) throws Exception {
        String hql = " from IndexDefine ide where ide.tableId = '" + escapeHql(tableId) + "'";
        return dao.getRsByHql(hql);
    }

    private List getIndexListByDeptId(String deptid) throws Exception {
        String hql = " from IndexDefine ide where ide.indexCharacter='1' and ide.departmentId = '" + escapeHql(deptid) + "'";
        return dao.getRsByHql(hql);
    }
    
    /**
	 * @param @param indexCodf 指标分类编号
	 * @SuppressWarnings="unchecked" 根据指标分类编号查找该指标分类基本信息
	 */
    public List getIndexType(String indexCodf) throws Exception {
		List indexList = null;
		String hql = " from IndexType idy where idy.typeId='"+escapeHql(indexCodf)+"'";
		indexList = this.dao.getRsByHql(hql);
		return indexList;
	}

    /**
     * @param @return 指标类型结果集
     * @param @throws Exception
     * @describe 获取指标类型
     */
    public List getIndexDefine() throws Exception {
        // Runs the same query as the no-argument getIndexType and returns IndexType rows.
        return this.dao.getRsByHql("from IndexType");
    }

    /**
     * @param @return 序列的下一个值
     * @param @throws Exception
     * @describe 获取指标序列的下一个值
     */
    public int getIndexDefineSequence() throws Exception {
        // Each call advances the database sequence INDEX_SEQ through nextval from dual, so every
        // call yields a new number; the first row is parsed through its string form, e.g. 58
        // becomes the int 58.
        List list = this.dao.getRsBySql("select INDEX_SEQ.nextval from dual");
        int nuberSeq = Integer.parseInt(list.get(0).toString());
        return nuberSeq;
    }

    /**
     * @param @param tableName 表名
     * @param @return 查询的结果集
     * @param @throws Exception
     * @describe 查询指定表的全部数据
     */

    public List getBM(String tableName) throws Exception {
        // The table name follows from with no quoting, so it must be a plain table or view name.
        return dao.getRsBySql("select * from " + tableName);
    }

    /**
     * @param @param indexViewData 指标视图数据
     * @param @throws Exception
     * @describe 保存指标视图数据
     */
    public void addIndexViewData(IndexViewData indexViewData) throws Exception {
        dao.saveObject(indexViewData);
    }

    /**
     * @param @return 编码信息
     * @describe 从配置中获取编码信息
     */
    public List getBm() {
        IndexConfig ic = new IndexConfig();
        List list = ic.getBm();
        return list;
    }

    /**
     * @param @return 查询的结果集
     * @param @throws Exception
     * @describe 获取BmCfbm的全部数据
     */
    public List getBmCf() throws Exception {
        return dao.getRsByHql("from BmCfbm");
    }

    /**
     * @param @param object 指标对象
     * @param @param indexViewDataMap 指标视图参数
     * @param @throws Exception
     * @describe 单表类型指标保存
     */
    public String saveIndexByExpressionType(Object object, Map indexViewDataMap) throws Exception {
        // Unchecked cast: a non-IndexDefine argument throws ClassCastException before any view or
        // row is written.
        IndexDefine indexDefine = (IndexDefine) object;
        String indexTypeFlag = (String) indexViewDataMap.get("indexTypeFlag");

        /** Start 根据指标垂直目录，进行分配视图表名称信息 */
        String indexViewName = getViewEnName(indexTypeFlag);
        // getViewEnName consumes one INDEX_SEQ value, e.g. flag "tools_Index" with sequence 57
        // gives V_57_tools, and the definition stores that name.
        indexDefine.setTableName(indexViewName);

        /** Start 根据指标类型标识，创建不同的视图表达式信息 */
        String viewSqlStr = createViewSqlForToolsIndex(indexViewDataMap, indexViewName);
        /** 工具指标信息，该字符不为0；企业指标信息，该字符注意这里必须为0 */
        if (indexTypeFlag != null) {
            // Only the exact flag tools_Index keeps the caller's indexCharacter; any other
            // non-null flag forces "0", and a null flag leaves the field as it was.
            if (!indexTypeFlag.equals("tools_Index")) {
                indexDefine.setIndexCharacter("0");
            }
        }
        /** End 根据指标类型标识，创建不同的视图表达式信息 */
        this.dao.createView(viewSqlStr);
        // Definitions are read back through the view's result column, the alias produced by
        // createViewExpression.
        indexDefine.setSqlExpression("select result from " + indexViewName);
        // A second sequence value is taken, so the field suffix differs from the view number, e.g.
        // V_57_tools with saveFieldName index58 if nothing else used the sequence in between.
        indexDefine.setSaveFieldName("index" + this.getIndexDefineSequence());
        this.dao.saveObject(indexDefine);
        return "success";
    }

    /**
     * @param @param object 指标对象
     * @param @param viewSql 视图查询语句
     * @param @throws Exception
     * @describe 组合类型指标保存
     */
    public String saveComplexIndex(Object object, String viewSql) throws Exception {
        IndexDefine indexDefine = (IndexDefine) object;
        /** Start 根据指标垂直目录，进行分配视图表名称信息 */
        String indexViewName = "V_" + this.getIndexDefineSequence() + "Complex";
        indexDefine.setTableName(indexViewName);
        // The raw select is stored in pop3; it must itself produce a column named result, because
        // sqlExpression below selects that column.
        indexDefine.setPop3(viewSql);
        String viewSqlStr = "create or replace view " + indexViewName + " as " + viewSql;

        this.dao.createView(viewSqlStr);
        indexDefine.setSqlExpression("select result from " + indexViewName);
        // As in the single-table path, a further sequence value names the save field.
        indexDefine.setSaveFieldName("index" + this.getIndexDefineSequence());
        this.dao.saveObject(indexDefine);
        return "success";
    }

    /**
     * @param @param indexTypeFlag 获取视图的名称
     * @param @return 视图名称
     * @param @throws Exception
     * @describe 获取视图的名称
     */
    private String getViewEnName(String indexTypeFlag) throws Exception {
        String[] indexTypeFlags = null;
        String viewName = "";
        // Keeps the text before the first underscore, e.g. "tools_Index" gives tools and a flag
        // with no underscore is kept whole; a null or empty flag leaves the suffix empty, giving
        // names like V_57_.
        if (indexTypeFlag != null && !(indexTypeFlag.equals(""))) {
            indexTypeFlags = indexTypeFlag.split("_");
            if (indexTypeFlags != null && indexTypeFlags.length > 0)
                viewName = indexTypeFlags[0];
        }
        return "V_" + getSequcncesStr() + "_" + viewName;
    }

    /**
     * @param @return 序列号
     * @param @throws Exception
     * @describe 获取序列号
     */
    private Integer getSequcncesStr() throws Exception {
        // Same sequence as getIndexDefineSequence, but the first row is cast to BigDecimal rather
        // than parsed. An empty result leaves sequenceInt null, and intValue then throws
        // NullPointerException.
        List list = this.dao.getRsBySql("select INDEX_SEQ.nextval from dual");
        BigDecimal sequenceInt = null;
        if (list != null && list.size() > 0)
            sequenceInt = (BigDecimal) list.get(0);
        return sequenceInt.intValue();
    }

    /**
     * @param @param indexViewDataMap 指标视图参数
     * @param @param indexViewName 视图名称
     * @param @return 创建视图的语句
     * @param @throws Exception
     * @describe 准备正式进行创建视图
     */
    private String createViewSqlForToolsIndex(Map indexViewDataMap, String indexViewName) throws Exception {
        // Assembles create or replace view <name> as select <expression> from <tables> <where>.
        // For name V_57_ent, flag ent_Index, viewName "ent_a,ent_b" and sqlExpression "ent_a.x"
        // with no conditions, spacing aside, it gives: create or replace view V_57_ent as select
        // ent_a.enterprise_id,( ent_a.x)result from ent_a,ent_b where 1=1 and ent_b.enterprise_id
        // = ent_a.enterprise_id.
        StringBuffer viewSqlStr = new StringBuffer("");

        // viewName is a comma-separated list of source tables; filterViewName throws
        // RuntimeException when it is null or empty.
        String viewFullName = (String) indexViewDataMap.get("viewName");
        viewSqlStr.append("create or replace view ").append(indexViewName).append(" as select ");
        String expreStr = createViewExpression(indexViewDataMap, filterViewName(viewFullName));
        // An empty expression makes the method return an empty statement instead of a partial view
        // definition.
        if (expreStr == null || expreStr.equals(""))
            return "";
        viewSqlStr.append(createViewExpression(indexViewDataMap, filterViewName(viewFullName)));

        viewSqlStr.append(" from ").append(filterViewName(viewFullName)).append(" ");

        viewSqlStr.append(createViewForCon(indexViewDataMap, filterViewName(viewFullName)));
        viewSqlStr.toString();
        return viewSqlStr.toString();
    }

    /**
     * @param @param viewName 以逗号分隔的表名
     * @param @return 过滤后的表名
     * @param @throws Exception
     * @describe 对所选指标的指标表进行过滤
     */
    private String filterViewName(String viewName) throws Exception {
        // Null or empty input is rejected with a RuntimeException carrying an empty message.
        if (viewName == null || viewName.equals(""))
            throw new RuntimeException("");
        String[] viewNames = viewName.split(",");
        String vTempStr = "";
        if (viewNames != null) {
            for (int i = 0; i < viewNames.length; i++) {
                vTempStr = viewNames[i];
                // A name found two or more times is removed everywhere as a whole item and then
                // appended once at the end. The lookarounds match only an item bounded by commas
                // or the string ends, so a inside ab is kept. For "a,b,a" the text is ",b,,a"
                // after index 0 and ",b,,,a" after index 2.
                int tableCount = equelsStr(viewNames, viewNames[i]);
                if (tableCount >= 2) {
                    viewName = viewName.replaceAll("(?<![^,])" + Pattern.quote(viewNames[i]) + "(?![^,])", "");
                    viewName = viewName + "," + viewNames[i];
                }
            }
        }
        // Second pass rejoins the non-empty items with commas and drops the empty slots left by
        // removal, so ",b,,,a" becomes "b,a"; split drops trailing empty strings, so the last
        // element gets the trailing space instead of a comma.
        viewNames = viewName.split(",");
        String tempStr = "";
        if (viewNames != null && viewNames.length > 0) {
            for (int i = 0; i < viewNames.length; i++) {
                if (!viewNames[i].equals("")) {
                    if (i == viewNames.length - 1)
                        tempStr += viewNames[i] + " ";
                    else
                        tempStr += viewNames[i] + ",";
                }
            }
        }
        // Removing every space strips the trailing separator and any spaces around names, e.g. "
        // ent_a, ent_b" ends as "ent_a,ent_b"; duplicates were found before this, so "a, a" still
        // yields "a,a".
        viewName = tempStr.replace(" ", "");
        String testStrC = viewName;
        return viewName;
    }

    /**
     * @param @param viewNames 表名称字符数组
     * @param @param viewN 要比较的表名
     * @param @return 出现次数
     * @describe 比较字符串
     */
    private int equelsStr(String[] viewNames, String viewN) {

        // Counts exact, case-sensitive matches; filterViewName passes an element of the same
        // array, so the count is at least 1.
        int k = 0;
        for (int i = 0; i < viewNames.length; i++) {
            if (viewNames[i].equals(viewN))
                k++;
        }
        return k;
    }

    /**
     * @param @param indexViewDataMap 指标视图参数
     * @param @param viewName 以逗号分隔的表名
     * @param @return 关联条件语句
     * @param @throws Exception
     * @describe 生成组合类型指标关联条件
     */
    private String createViewForCon(Map indexViewDataMap, String viewName) throws Exception {
        StringBuffer viewExpress = new StringBuffer("");
        StringBuffer viewSqlStr = new StringBuffer("");
        String filterCondition = (String) indexViewDataMap.get("filterCondition");

        String indexTypeFlag = (String) indexViewDataMap.get("indexTypeFlag");

        // Each table whose name does not contain tools is joined to the anchor table on
        // enterprise_id, and tools tables get no condition. For "ent_a,tools_x,ent_b" the clause
        // is where 1=1 and ent_b.enterprise_id = ent_a.enterprise_id.
        String[] viewNames = viewName.split(",");
        // where 1=1 lets every join start with and; with a single table the clause is only where
        // 1=1.
        viewSqlStr.append(" where 1=1 ");
        viewSqlStr.toString();
        /** 从过滤表名字符串中获取到一张关联解释表，通常为主体（具有enterprise ID 的表） */
        if (viewNames != null && viewNames.length > 0) {
            // The anchor is the first non-tools table; when all names contain tools it is empty,
            // and every name is skipped by the tools test.
            String conEnTb = getConEnterpriseIDTb(viewNames);
            for (int i = 0; i < viewNames.length; i++) {
                if ("" != viewNames[i]) {
                    viewNames[i].indexOf("tools");
                    if (viewNames[i].indexOf("tools") == -1) {
                        if (!viewNames[i].equals(conEnTb)) {
                            viewSqlStr.append("  and ").append(viewNames[i]).append(".enterprise_id = ");
                            viewSqlStr.append(conEnTb).append(".enterprise_id ");
                        }
                    }
                }
            }
        }
        return viewSqlStr.toString();
    }

    /**
     * @param @param viewNames 表名称字符数组
     * @param @return 主体表名称
     */
    private String getConEnterpriseIDTb(String[] viewNames) {
        // Returns the first name that does not contain tools, or an empty string when all do or
        // the array is empty; the test is case-sensitive, so Tools_x counts as non-tools.
        String conEntTableName = "";
        for (int i = 0; i < viewNames.length; i++) {
            if (viewNames[i].indexOf("tools") == -1) {
                conEntTableName = viewNames[i];
                break;
            }
        }
        return conEntTableName;
    }

    /**
     * @param @param indexViewDataMap 指标视图参数
     * @param @param viewNames 以逗号分隔的表名
     * @param @return 视图的查询表达式
     * @param @throws Exception
     * @describe 生成组合类型指标表达式
     */
    private String createViewExpression(Map indexViewDataMap, String viewNames) throws Exception {
        StringBuffer exBuf = new StringBuffer();
        StringBuffer strBuf = new StringBuffer();
        // The two condition templates use the literal word expression as the placeholder for
        // sqlExpression.
        String sqlExpressionStr = (String) indexViewDataMap.get("sqlExpression");
        String exCondition1True = (String) indexViewDataMap.get("exCondition1True");
        String exCondition2True = (String) indexViewDataMap.get("exCondition2True");
        String indexTypeFlag = (String) indexViewDataMap.get("indexTypeFlag");

        // Neither condition is set, so the expression is used as is.
        if ((exCondition1True == null || exCondition1True.equals(""))
                && (exCondition2True == null || exCondition2True.equals(""))) {
            strBuf.append(" ").append(sqlExpressionStr);
        }

        // Only the first condition is set: each expression placeholder becomes the bracketed
        // expression, e.g. "round(expression,2)" with a+b gives round((a+b),2). replaceAll reads
        // the replacement as a regex replacement string, so $ or backslash in sqlExpression are
        // interpreted.
        if ((exCondition2True == null || exCondition2True.equals("")) && (exCondition1True != null && !exCondition1True.equals(""))) {
            sqlExpressionStr = exCondition1True.replaceAll("expression", "(" + sqlExpressionStr + ")");
            strBuf.append(" ").append(sqlExpressionStr);
        }

        // Both are set, and each template is "condition,value". With cond1 "expression>0,1", cond2
        // "expression<=0,0" and a+b, spacing aside, this builds (case when (a+b) >0 then 1 when
        // (a+b) <=0 then 0 end. Only the first two comma parts are used, a template with no comma
        // adds nothing, and a comma inside sqlExpression would split it.
        if ((exCondition2True != null && !exCondition2True.equals("")) && (exCondition1True != null && !exCondition1True.equals(""))) {
            if (exCondition1True.indexOf(",") != -1) {
                exCondition1True = exCondition1True.replace("expression", " ( " + sqlExpressionStr + " ) ");
                String[] exCondition1Trues = exCondition1True.split(",");
                strBuf.append(" (case when ").append(exCondition1Trues[0]);
                strBuf.append(" then ").append(exCondition1Trues[1]).append(" ");
                strBuf.toString();
            }
            if (exCondition2True.indexOf(",") != -1) {
                exCondition2True = exCondition2True.replace("expression", " ( " + sqlExpressionStr + " ) ");
                String[] exCondition2Trues = exCondition2True.split(",");
                strBuf.append(" when ").append(exCondition2Trues[0]).append(" ");
                strBuf.append(" then ").append(exCondition2Trues[1]).append(" end");
                strBuf.toString();
            }
        }
        String ex_depart_Str = "";
        String ex_body = "";

        // When the flag is null or does not contain tools, the anchor table's enterprise_id is
        // prepended as a column, giving one result per enterprise; tools flags select only result.
        String[] viewNs = viewNames.split(",");
        if (viewNs != null) {
            if (indexTypeFlag == null || indexTypeFlag.indexOf("tools") == -1)
                ex_depart_Str = getConEnterpriseIDTb(viewNs) + ".enterprise_id,";
        }
        // The case text opens a parenthesis it never closes, so an extra one is added, e.g. "(
        // (case … end))result"; otherwise the body is like "( a+b)result".
        if (strBuf.toString().indexOf("case") != -1)
            ex_body = "(" + strBuf.toString() + "))result";
        else
            ex_body = "(" + strBuf.toString() + ")result";

        exBuf.append(ex_depart_Str + ex_body);
        exBuf.toString();
        return exBuf.toString();
    }

    /**
     * @param @param indexId 指标编号
     * @param @return 查询的结果集
     * @param @throws Exception
     * @SuppressWarnings="unchecked" 根据指标编号查询指标视图数据
     */
    public List getIndexViewData(String indexId) throws Exception {
        List indexList = null;
        String hql = " from IndexViewData idy where idy.indexId='" + escapeHql(indexId) + "'";
        indexList = this.dao.getRsByHql(hql);
        return indexList;
    }

    /**
     * @param @param indexId 指标编号
     * @SuppressWarnings="unchecked" 根据指标编号查找该指标基本信息
     */
    public List getIndexDefineById(String indexId) throws Exception {
        List indexList = null;
        String hql = " from IndexDefine ide where ide.indexId = '" + escapeHql(indexId) + "'";
        indexList = this.dao.getRsByHql(hql);
        return indexList;
    }

    /**
     * @param @param typeId 表达式类型编号
     * @param @return 查询的结果集
     * @param @throws Exception
     * @SuppressWarnings="unchecked" 根据编号查询表达式类型
     */
    public List getExpressionTypeS(String typeId) throws Exception {
        List indexList = null;
        String hql = " from ExpressionTypes et where et.expressionTypesId='" + escapeHql(typeId) + "'";
        indexList = this.dao.getRsByHql(hql);
        return indexList;
    }

    /**
     * @param @param typeId 小类编号
     * @param @return 查询的结果集
     * @param @throws Exception
     * @SuppressWarnings="unchecked" 根据小类编号查询指标小类信息
     */
    public List getExpressionType(String typeId) throws Exception {
        List indexList = null;
        // Queries IndexBusinessTypes by businessIdS, the small-category id, not expression types.
        String hql = " from IndexBusinessTypes et where et.businessIdS='" + escapeHql(typeId) + "'";
        indexList = this.dao.getRsByHql(hql);
        return indexList;
    }

    /**
     * @param @param indexDefine 指标对象
     * @param @throws Exception
     * @describe 更新基本指标
     */
    public void updateBaseIndex(IndexDefine indexDefine) throws Exception {
        dao.updateObject(indexDefine);
    }

    /**
     * @param @param indexId 指标编号
     * @param @throws Exception
     * @describe 删除该指标的视图数据
     */
    public void deleteIndexViewData(String indexId) throws Exception {
        // Removes all view-data rows of this index in one statement; the view and the IndexDefine
        // row stay.
        this.dao.deleteStr("delete from IndexViewData where indexId='" + escapeHql(indexId) + "'");
    }

    /**
     * @param @param indexCharacter 指标性质
     * @param @param indexCn 指标名称
     * @param @param indexType 指标类型
     * @param @return 查询的结果集
     * @param @throws Exception
     * @describe 获取指标的相关信息
     */
    public List indexInfo(String indexCharacter, String indexCn, String departmentId, String indexType,
                          String arithmeticType, String beginDate, String endDate, int pageNo, int pageSize) throws Exception {
        // Each non-empty filter adds one and-clause after where 1=1, and only indexCharacter is
        // trimmed. indexCn matches anywhere through like '%…%', so % or _ in it act as wildcards.
        // Dates must be YYYY-MM-DD text for to_date, and both bounds are inclusive.
        String hql = " from IndexDefine where 1=1 ";
        if (indexCharacter != null && !"".equals(indexCharacter)) {
            hql = hql + " and indexCharacter = '" + escapeHql(indexCharacter.trim()) + "'";
        }
        if (indexCn != null && !"".equals(indexCn)) {
            hql = hql + " and indexCn like '%" + escapeHql(indexCn) + "%'";
        }

        if (departmentId != null && !"".equals(departmentId)) {
            hql = hql + " and departmentId= '" + escapeHql(departmentId) + "'";
        }
        if (indexType != null && !"".equals(indexType)) {
            hql = hql + " and indexTypeInfo= '" + escapeHql(indexType) + "'";
        }

        if (arithmeticType != null && !"".equals(arithmeticType)) {
            hql = hql + " and arithmeticType= '" + escapeHql(arithmeticType) + "'";
        }
        if (beginDate != null && !"".equals(beginDate)) {
            hql = hql + " and createdate>= to_date('" + escapeHql(beginDate) + "','YYYY-MM-DD')";
        }

        if (endDate != null && !"".equals(endDate)) {
            hql = hql + " and createdate<=to_date('" + escapeHql(endDate) + "','YYYY-MM-DD')";
        }
        // Newest first; paging is handled by the DAO's three-argument getRsByHql.
        hql = hql + " order by createdate desc";
        List bigList = dao.getRsByHql(hql, pageNo, pageSize);
        return bigList;
    }

    /**
     * @param @param indexCharacter 指标性质
     * @param @param indexCn 指标名称
     * @param @param indexType 指标类型
     * @param @return 查询的结果集
     * @param @throws Exception
     * @describe 获取指标的相关信息记录条数
     */
    public int indexInfoCount(String indexCharacter, String indexCn, String departmentId, String indexType,
                              String arithmeticType, String beginDate, String endDate) throws Exception {
        // Must apply the same filters as indexInfo so the count matches the paged list; it loads
        // every matching row with no ordering and returns the list size.
        String hql = " from IndexDefine where 1=1 ";
        if (indexCharacter != null && !"".equals(indexCharacter)) {
            hql = hql + " and indexCharacter = '" + escapeHql(indexCharacter.trim()) + "'";
        }
        if (indexCn != null && !"".equals(indexCn)) {
            hql = hql + " and indexCn like '%" + escapeHql(indexCn) + "%'";
        }

        if (departmentId != null && !"".equals(departmentId)) {
            hql = hql + " and departmentId= '" + escapeHql(departmentId) + "'";
        }

        if (indexType != null && !"".equals(indexType)) {
            hql = hql + " and indexTypeInfo= '" + escapeHql(indexType) + "'";
        }

        if (arithmeticType != null && !"".equals(arithmeticType)) {
            hql = hql + " and arithmeticType= '" + escapeHql(arithmeticType) + "'";
        }
        if (beginDate != null && !"".equals(beginDate)) {
            hql = hql + " and createdate>= to_date('" + escapeHql(beginDate) + "','YYYY-MM-DD')";
        }

        if (endDate != null && !"".equals(endDate)) {
            hql = hql + " and createdate<=to_date('" + escapeHql(endDate) + "','YYYY-MM-DD')";
        }
        List bigList = dao.getRsByHql(hql);
        return bigList.size();
    }

    /**
     * @param @return 查询的结果集
     * @param @throws Exception
     * @describe 获取全部表达式类型
     */
    public List getExpressionTypeS() throws Exception {
        List indexList = null;
        String hql = " from ExpressionTypes";
        indexList = this.dao.getRsByHql(hql);
        return indexList;
    }

    /**
     * @param String deptId
     * @param String tabId
     * @SuppressWarnings="unchecked" 根据部门ID获得该部门ID,表ID,字段编号来获取的字段名称
     * @return 该表字段信息
     */
    public String getNameOfField(String deptId, String tabId, String fieldId) {
        IndexConfig ic = new IndexConfig();
        String field = ic.getFieldName(deptId, tabId, fieldId);
        return field;
    }

    /**
     * @param String fieldId
     * @SuppressWarnings="unchecked" 获取字段值不为数字的字段code,名称信息
     * @return 该表字段信息
     */
    public String getNameOfBM(String fieldId) throws Exception {
        IndexConfig ic = new IndexConfig();
        String field = ic.getNameOfBM(fieldId);
        return field;
    }

    /**
     * Three-level tree: each IndexBusinessTypeb gets its IndexBusinessTypes by businessId, and
     * each of those gets the IndexDefine rows whose indexType equals its businessIdS. Objects are
     * filled in place, using one query plus one per big type plus one per small type.
     */
    public List getBaseType() throws Exception {
        List bigList = getIndexBusinessType();
        for (int i = 0; i < bigList.size(); i++) {
            IndexBusinessTypeb indexBusinessTypeb = (IndexBusinessTypeb) bigList.get(i);
            List smallTypeList = getIndexBusinessTypes(indexBusinessTypeb.getBusinessId());
            for (int k = 0; k < smallTypeList.size(); k++) {
                IndexBusinessTypes indexBusinessTypes = (IndexBusinessTypes) smallTypeList.get(k);
                indexBusinessTypes.setTypeList(getIndexByType(indexBusinessTypes.getBusinessIdS()));
            }
            indexBusinessTypeb.setSmallTypeList(smallTypeList);

        }
        return bigList;
    }

    /**
     * @param @param businessId 大类编号
     * @param @return 查询的结果集
     * @param @throws Exception
     * @SuppressWarnings="unchecked" 根据大类编号查询指标小类信息
     */
    public List getIndexBusinessTypes(String businessId) throws Exception {
        List indexList = null;
        String hql = " from IndexBusinessTypes et where et.businessId='" + escapeHql(businessId) + "'";
        indexList = this.dao.getRsByHql(hql);
        return indexList;
    }

    /**
     * @SuppressWarnings="unchecked" 根据小类查询基础指标信息
     * @param typeId 小类编号
     * @return 基础指标信息
     */
    public List getIndexByType(String typeId) throws Exception {
        List indexList = null;
        String hql = " from IndexDefine et where et.indexType='" + escapeHql(typeId) + "'";
        indexList = this.dao.getRsByHql(hql);
        return indexList;
    }
    
    
    /**
	 * @param @param indexName 指标中文名
	 * @SuppressWarnings="unchecked" 检查指标修改时名称是否重复
	 */
	public String checkUpateIndexName(String indexName,String indexId) throws Exception{
		String store = "0";
		List indexList = null;
		// Same check as checkIndexName but excludes the row being edited, so keeping an index's
		// current name returns "0".
		indexList = this.dao.getRsByHql("from IndexDefine indefine where indefine.indexCn= '"+escapeHql(indexName)+"' and indefine.indexId != '"+escapeHql(indexId)+"'");
		if(indexList == null || indexList.size() == 0) store = "0";
		else store = "-1";  //当前指标在数据库中已经存在。
		return store;
	}

    /**
     * 转义HQL字符串字面量中的单引号，null原样返回
     */
    private static String escapeHql(String value) {
        // Doubles each single quote so the value stays inside a '…' HQL literal, e.g. a'b becomes
        // a''b; null is returned as is, and string concatenation then writes the text null.
        return value == null ? null : value.replace("'", "''");
    }
}
