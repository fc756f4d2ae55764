/*
 * Serves the credit-evaluation model screens by building HQL and native SQL strings from request
 * parameters, running them through the ModelDao, and turning some results into HTML fragments.
 * Each Model record names its own result table and stored procedure. Most reporting methods
 * therefore first load the model by id to find that table, then query it by batch number PH.
 * Manual scoring clones a model under its name plus a manual-execution suffix, registers the
 * chosen enterprises in the white-list table that the clone's filter condition reads, and later
 * runs the clone's procedure through exec. Database access goes through the dao field, apart from
 * the enterprise-name lookup, so the DAO must be injected before any call.
 */
package com.brivatix.chengxin.model.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.creditAlarm.WARN_WHITE.model.WarnWhiteList;
import com.brivatix.chengxin.creditIndex.model.IndexDefine;
import com.brivatix.chengxin.model.dao.ModelDao;
import com.brivatix.chengxin.model.model.ExecIndexTable;
import com.brivatix.chengxin.model.model.ModeRunninginfoTable;
import com.brivatix.chengxin.model.model.Model;
import com.brivatix.chengxin.model.model.ModelIndex;
import com.brivatix.chengxin.model.service.ModelManager;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase;
import com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseSearcher;
import com.brivatix.ywcx.data.t0100.T0100OperationCode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Extends BaseManager and hands persistence to the ModelDao held in dao. It keeps no other state,
 * so each call builds its own query strings from its arguments.
 */
public class ModelManagerImpl extends BaseManager implements ModelManager {

    /**
     * Set through either setter below. Until it is injected, every method that queries the
     * database fails with a NullPointerException.
     */
    private ModelDao dao;

    public ModelDao getDao() {
        return dao;
    }

    public void setDao(ModelDao dao) {
        this.dao = dao;
    }

    /**
     * Writes the same field as setDao, so configuration may inject the DAO under either property
     * name.
     */
    public void setModelDao(ModelDao dao) {
        this.dao = dao;
    }

    /**
     * Pages through Model rows ordered by department code. The base query ends in where 1=1 so
     * that each filter from getQueryStr can start with ' and'. getCounts applies the same filters,
     * so a page count derived from it matches these pages.
     */
    public List getModels(Map map,int pageNo, int pageSize) throws Exception {
        StringBuffer strBuffer = new StringBuffer("from Model item where 1=1 ");
        strBuffer.append(getQueryStr(map));
        strBuffer.append(" order by item.DepartmentCode");
        System.out.print(new StringBuffer("------").append(strBuffer.toString()).append("-------").toString());
        return dao.getModels(strBuffer.toString(),pageNo,pageSize);
    }

    /**
     * Turns the filter map into HQL conditions, and a null or empty map adds none. modelName
     * matches a substring of Cname, modelFlag requires an exact State and a null ModelType, and
     * dept_code requires an exact DepartmentCode; null or empty values are skipped. Example:
     * modelName=credit and modelFlag=0 yield ' and item.Cname like'%credit%' and item.State =0 and
     * item.ModelType is null'.
     */
    private String getQueryStr(Map map) {
        if (map == null || map.isEmpty()) {
            return "";
        } else {
            StringBuffer strBuffer = new StringBuffer();
            String modelName = (String)map.get("modelName");
            String modelFlag = (String)map.get("modelFlag");
            String dept_Code = (String)map.get("dept_code");
            if (modelName != null && !modelName.equals("")) {
                // escapeSql doubles embedded quotes, so a value such as a'b becomes a''b and stays
                // inside the literal.
                strBuffer.append(new StringBuffer(" and item.Cname like'%").append(escapeSql(modelName)).append("%'").toString());
            }
            if (modelFlag != null && !modelFlag.equals("")) {
                // modelFlag must be numeric text, because new Integer throws NumberFormatException
                // for anything else. That exception then leaves getModels and getCounts.
                strBuffer.append(new StringBuffer(" and item.State =").append(new Integer(modelFlag).intValue()).append(" and item.ModelType is null").toString());
            }
            if (dept_Code != null && !dept_Code.equals("")) {
                strBuffer.append(new StringBuffer(" and item.DepartmentCode = '").append(escapeSql(dept_Code)).append("'").toString());
            }
            return strBuffer.toString();
        }
    }

    /**
     * Fetches the model's index set before the model itself and attaches it. Many methods below
     * call this only to read getIndexResultTable.
     */
    public Model getModel(String modelId) throws Exception {
        Set set = dao.getIndexList(modelId);
        Model model = dao.getModel(new String(modelId));
        model.setIndexList(set);
        return model;
    }

    /**
     * Works like getModel, but also fills each IndexDefine with the minimum, maximum and average
     * of its stored values, taken from getInexValue. An index whose SQL expression yields no table
     * gets null for all three, because getInexValue then returns an empty map.
     */
    public Model _getModel(String modelId) throws Exception {
        Set set = dao.getIndexList(modelId);
        Model model = dao.getModel(new String(modelId));
      //获取指标最大、最小、平均值
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            IndexDefine index = (IndexDefine)iterator.next();
            String save_field = index.getSaveFieldName();
            Map map = getInexValue(save_field);
            index.setShow_min((String)map.get("m_value"));
            index.setShow_max((String)map.get("b_value"));
            index.setShow_avg((String)map.get("a_value"));
        }
        model.setIndexList(set);
        return model;
    }

    /**
     * Returns the first T0100OperationCode whose Id equals code. When nothing matches it returns a
     * new, empty instance rather than null, so callers can read fields without a null check.
     */
    public T0100OperationCode getOperationCode(String code) throws Exception {
        T0100OperationCode t0100OperationCode = new T0100OperationCode();
        List list = getModels(new StringBuffer("from T0100OperationCode item where item.Id = '")
                              .append(code).append("'").toString());
        if (list != null && list.size() > 0) {
            t0100OperationCode = (T0100OperationCode)list.get(0);
        }
        return t0100OperationCode;
    }

    /**
     * 判断数据库中是否已有同名Model，不存在时返回true
     * @param model
     * @return
     */
    private boolean checkObjectExistence(Model model) throws Exception {
        // A null model returns false, the same answer as a duplicate name, so saveModel throws for
        // it too. The name match is an exact comparison on Cname.
        if (model != null) {
            String query = new StringBuffer("from Model item where item.Cname = '").append(model.getCname()).append("'").toString();
            List list = getModels(query);
            if (list != null && list.size() > 0) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns a result table name and a procedure name from two database sequences, then saves.
     * Example: sequence values 42 and 7 give model_result_42 and model_proc_7. The names are set
     * on the object even when the duplicate-name check then throws. The model is stored only when
     * no model with the same Cname exists, and the DAO's message is returned.
     */
    public String saveModel(Model model, Set set) throws Exception {
        String msg = new String();
        int resultCode = 0;
        int procCode = 0;
      //新建的model首先将生成的结果表写入model表中
        getResults("select seq_model_result.nextval from dual");
        // The first element of each result list is cast to BigDecimal, the type the numeric
        // sequence value arrives as. Any other type would throw ClassCastException.
        resultCode = ((BigDecimal)getResults("select seq_model_result.nextval from dual").get(0)).intValue();
        procCode = ((BigDecimal)getResults("select seq_model_proc.nextval from dual").get(0)).intValue();
        model.setIndexResultTable(new StringBuffer("model_result_").append(resultCode).toString());
        model.setProcedureName(new StringBuffer("model_proc_").append(procCode).toString());
        if (checkObjectExistence(model)) {
            msg = dao.saveModel(model, set);
        } else {
            throw new RuntimeException("已经有相同的对象存在");
        }
        return msg;
    }

    public String updateModel(Model model, Set set) throws Exception {
        return dao.updateModel(model, set);
    }

    public void removeModel(String modelId) throws Exception {
        dao.removeModel(new String(modelId));
    }

    /**
     * Runs a raw query string through the DAO. Most report methods in this class end their work
     * here.
     */
    public List getResults(String query) throws Exception {
        System.out.print("in The Method");
        return dao.getResults(query);
    }

    /**
     * Counts Model rows with the same filters as getModels(Map,int,int), without ordering.
     */
    public Integer getCounts(Map map) throws Exception {
        StringBuffer strBuffer = new StringBuffer("select count(item) from Model item where 1=1");
        strBuffer.append(getQueryStr(map));
        return dao.getCounts(strBuffer.toString());
    }

    public void transferProc(String arg) throws Exception {
        dao.transferProc(arg);
    }

    /**
     * Runs a model procedure. With an empty execType, procName goes straight to the DAO. With a
     * non-empty execType, it finds the model that owns procName and then the copy named after that
     * model's Cname plus the manual-execution suffix, which simulationExec creates. It runs the
     * copy's procedure instead, and throws if no copy exists. Only the emptiness of execType
     * matters, not its value.
     */
    public void exec(String procName, ModeRunninginfoTable modelRunninginfo, String execType) throws Exception {
        if (procName == null || procName.equals("")) {
            throw new RuntimeException("error at procName is null");
        } else {
            String simulationModelName = new String();
            List list = null;
            Model model = null;
            if (execType != null && !execType.equals("")) {
                list = dao.getModels(new StringBuffer("from Model item where item.ProcedureName = '")
                                     .append(procName).append("'").toString());
                // Precondition: a model with this procedure name must exist, or get(0) throws
                // IndexOutOfBoundsException on the empty list.
                model = (Model)list.get(0);
                simulationModelName = new StringBuffer(String.valueOf(model.getCname())).append("--手动执行").toString();
                list = dao.getModels(new StringBuffer("from Model item where item.Cname = '")
                                     .append(simulationModelName).append("'").toString());
                if (list == null || list.size() == 0) {
                    throw new RuntimeException("error at Model is null");
                } else {
                    model = (Model)list.get(0);
                    dao.exec(model.getProcedureName(), modelRunninginfo);
                }
            } else {
                dao.exec(procName, modelRunninginfo);
            }
        }
    }

    /**
     * Batch run. Selects models with RunTypeId '1' and State 0 and passes the whole list to the
     * DAO in one call. Models marked -1 by updateModel(String) are excluded.
     */
    public void exec() throws Exception {
        List list = getModels("from Model item where item.RunTypeId = '1' and item.State = 0");
        String msg = dao.exec(list);
        System.out.print(msg);
    }

    public List getModels(String queryStr) throws Exception {
        return dao.getModels(queryStr);
    }

    /**
     * Marks the model with state -1 instead of deleting it. Because exec() selects only state 0,
     * the model then drops out of the batch run.
     */
    public void updateModel(String modelId) throws Exception {
        Model model = dao.getModel(modelId);
        model.setState(new Integer( -1));
        dao.updateModel(model);
    }

    /**
     * Returns a map that holds the DAO's area source under the key AreaSource for the page to
     * read.
     */
    public Map initPage() throws Exception {
        Map map = new HashMap();
        map.put("AreaSource", dao.getAreaSource());
        return map;
    }

    public List getTreeList() throws Exception {
        return dao.getTreeList();
    }

    public List getChildList(String parentId) throws Exception {
        return dao.getChildList(parentId);
    }

    /**
     * 根据行业页面 行业对应的分数
     */
    public List getIndustryListByModel(String[] requCondition,int pageNo,int pageSize) throws Exception {
        // requCondition is positional: [0] model id, [2] batch PH appended unquoted, so it must be
        // numeric text, [3] optional sort column and [4] optional sort direction. The inner query
        // averages enterprise scores per industry category content. It left-joins registrations to
        // the model's result table for that batch, so enterprises without a score add only nulls,
        // which avg ignores. The right outer join keeps every averaged category, with a null code
        // when no top-level operation code (attribute null) has the same content.
        StringBuffer sqlStr = new StringBuffer();
        Model model = getModel(requCondition[0]);
        String resultTableName = model.getIndexResultTable();
        sqlStr.append("select T0100.code,t_temp.content,t_temp.result");
        sqlStr.append(" from t0100_operation_code T0100 right outer join");
        sqlStr.append(" (select c.content,avg(b.score) result from T0201_GSINFO_REGISTERD ");
        sqlStr.append(new StringBuffer(" a left join ").append(resultTableName).append(" b on a.enterprise_id = b.enterprise_id  and b.ph = ").append(requCondition[2]).toString());
        sqlStr.append(" , (select k.code,j.content from t0100_operation_code j,");
        sqlStr.append("t0100_operation_code k where j.code=k.attribute  and j.type='HYML' and k.type='HYLX') c");
        sqlStr.append(" where a.industry_code=c.code");
        sqlStr.append(" group by c.content) t_temp on ");
        sqlStr.append("t_temp.content = T0100.content and T0100.attribute is null ");
        // A sort column is appended only if isSafeSortToken accepts it; otherwise rows are ordered
        // by code ascending.
        if (requCondition[3] != null && !requCondition[3].equals("") && isSafeSortToken(requCondition[3])) {
            sqlStr.append(new StringBuffer(" order by ").append(requCondition[3]).toString());
        } else {
            sqlStr.append(" order by T0100.code asc");
        }
        // The direction, such as desc, is appended as a separate token after the order by clause.
        if (requCondition[4] != null && !requCondition[4].equals("") && isSafeSortToken(requCondition[4])) {
            sqlStr.append(new StringBuffer(" ").append(requCondition[4]).toString());
        }
        return dao.getResults(sqlStr.toString(),pageNo,pageSize);
    }

    /**
     * 查询出行业 统计的数量
     * @param id
     * @param ph
     * @param resultTableName
     * @return
     * @throws Exception
     */
    public Integer getIndustryListByModelCount(String id,String ph,String resultTableName) throws Exception {
        // Counts the category rows that getIndustryListByModel's inner query groups, for paging.
        // The resultTableName argument is replaced by the model's own result table, so its passed
        // value does not matter. ph is appended unquoted, as in the list query.
        StringBuffer sqlStr = new StringBuffer();
        Model model = getModel(id);
        resultTableName = model.getIndexResultTable();
        sqlStr.append("select count(*) from (select c.content,avg(b.score) result ");
        sqlStr.append(new StringBuffer(" from T0201_GSINFO_REGISTERD a left join ").append(resultTableName).append(" b ").toString());
        sqlStr.append(" on a.enterprise_id = b.enterprise_id ");
        sqlStr.append(new StringBuffer(" and b.PH = ").append(ph).toString());
        sqlStr.append(" , (select k.code,j.content from t0100_operation_code j,");
        sqlStr.append("t0100_operation_code k where j.code=k.attribute  and j.type='HYML' and k.type='HYLX') c");
        sqlStr.append(" where a.industry_code=c.code group by c.content)");
        sqlStr.toString();
        return dao.getResultsCount(sqlStr.toString());
    }

    /**
     * 行业类别下面的企业 列表
     */
    public List getEnterpriseByIndustry(String[] infoStr,int pageNo,int pageSize) throws Exception {
        // infoStr is positional: [1] industry category filter, [2] model id, [3] name substring,
        // [4] registration-code substring, [5] batch PH, [6] grade, [7] sort column and [8] sort
        // direction. [0] is overwritten with the model's result table name, so the caller's array
        // changes. The (+) markers are Oracle outer joins, which keep enterprises that have no
        // registration, tax or organization row.
        StringBuffer sqlStr = new StringBuffer();
        Model model = getModel(infoStr[2]);
        model.getIndexResultTable();
        infoStr[0] = model.getIndexResultTable();
        sqlStr.append("select t0101.enterprise_id,t0101.chinese_name,t0201.registered_code,");
        sqlStr.append("t0201.legal_representative,t0201.enterprise_scope,");
        sqlStr.append("t0100.content,t0201.registered_capital,");
        sqlStr.append("t0201.registered_date,t0201.administration_area,");
        sqlStr.append("t0301.taxdisc_code,t0501.organization_code,temp.grade from ");
        sqlStr.append("ywcx.t0101_enterprise_base t0101,ywcx.t0201_gsinfo_registerd t0201,");
        sqlStr.append("ywcx.t0301_swginfo_registerd t0301,ywcx.t0501_zjinfo_registerd t0501,");
        sqlStr.append(new StringBuffer("ywcx.t0100_operation_code t0100,ywcx.").append(infoStr[0]).append(" temp").toString());
        sqlStr.append(" where 1=1 and t0101.ENTERPRISE_ID = t0201.ENTERPRISE_ID(+)");
        sqlStr.append(" and t0101.ENTERPRISE_ID = t0301.ENTERPRISE_ID(+)");
        sqlStr.append(new StringBuffer(" and temp.PH = '").append(escapeSql(infoStr[5])).append("'").toString());
        sqlStr.append(" and t0101.ENTERPRISE_ID = t0501.ENTERPRISE_ID(+)");
        sqlStr.append(" and t0201.industry_code = t0100.code(+) and t0100.type(+)='HYLX'");
        // The literal text "null" counts as absent here. Otherwise only enterprises whose industry
        // code has this category as its attribute are listed.
        if (infoStr[1] != null && !infoStr[1].equals("null") && !infoStr[1].equals("")) {
            sqlStr.append(" and t0201.industry_code in ");
            sqlStr.append(new StringBuffer("(SELECT code FROM t0100_operation_code where attribute = '").append(escapeSql(infoStr[1])).append("')").toString());
        }
        if (infoStr[3] != null && !infoStr[3].equals("")) {
            sqlStr.append(new StringBuffer(" and t0101.CHINESE_NAME like '%").append(escapeSql(infoStr[3])).append("%'").toString());
        }
        if (infoStr[4] != null && !infoStr[4].equals("")) {
            sqlStr.append(new StringBuffer(" and t0101.REGISTERED_CODE like '%").append(escapeSql(infoStr[4])).append("%'").toString());
        }
        if (infoStr[6] != null && !infoStr[6].equals("")) {
            sqlStr.append(new StringBuffer(" and temp.GRADE= '").append(escapeSql(infoStr[6])).append("'").toString());
        }
        sqlStr.append(" and t0101.enterprise_id = temp.enterprise_id(+)");
        sqlStr.append(new StringBuffer(" and temp.PH = '").append(escapeSql(infoStr[5])).append("'").toString());
        sqlStr.toString();
        // The sort column and direction each pass through isSafeSortToken. For example,
        // t0101.chinese_name passes, while a value containing a space or comma is dropped.
        if (infoStr[7] != null && !infoStr[7].equals("") && isSafeSortToken(infoStr[7])) {
            sqlStr.append(new StringBuffer(" order by ").append(infoStr[7]).toString());
        }
        if (infoStr[8] != null && !infoStr[8].equals("") && isSafeSortToken(infoStr[8])) {
            sqlStr.append(new StringBuffer(" ").append(infoStr[8]).toString());
        }
        return dao.getResults(sqlStr.toString(),pageNo,pageSize);
    }

    /**
     * 获取行业企业数量
     * @param infoStr
     * @return
     * @throws Exception
     */
    public Integer getEnterpriseByIndustryCount(String[] infoStr) throws Exception {
        // Counts over the same tables and outer joins as getEnterpriseByIndustry, with filters
        // read from the same infoStr positions, and likewise overwrites infoStr[0] with the
        // model's result table name.
        StringBuffer sqlStr = new StringBuffer();
        Model model = getModel(infoStr[2]);
        infoStr[0] = model.getIndexResultTable();
        sqlStr.append("select count(*) from ");
        sqlStr.append("ywcx.t0101_enterprise_base t0101,ywcx.t0201_gsinfo_registerd t0201,");
        sqlStr.append(new StringBuffer("ywcx.t0301_swginfo_registerd t0301,ywcx.t0501_zjinfo_registerd t0501,ywcx.t0100_operation_code t0100,ywcx.").append(infoStr[0]).append(" temp").toString());
        sqlStr.append(" where 1=1 and t0101.ENTERPRISE_ID = t0201.ENTERPRISE_ID(+) and t0101.ENTERPRISE_ID = t0301.ENTERPRISE_ID(+)");
        sqlStr.append(" and t0101.ENTERPRISE_ID = t0501.ENTERPRISE_ID(+) and t0201.industry_code = t0100.code(+) and t0100.type(+)='HYLX'");
        if (infoStr[1] != null && !infoStr[1].equals("")) {
            sqlStr.append(" and t0201.industry_code in ");
            sqlStr.append(new StringBuffer("(SELECT code FROM t0100_operation_code where attribute = '").append(escapeSql(infoStr[1])).append("')").toString());
        }
        if (infoStr[3] != null && !infoStr[3].equals("")) {
            sqlStr.append(new StringBuffer(" and t0101.CHINESE_NAME like '%").append(escapeSql(infoStr[3])).append("%'").toString());
        }
        if (infoStr[4] != null && !infoStr[4].equals("")) {
            sqlStr.append(new StringBuffer(" and t0101.REGISTERED_CODE like '%").append(escapeSql(infoStr[4])).append("%'").toString());
        }
        if (infoStr[6] != null && !infoStr[6].equals("")) {
            sqlStr.append(new StringBuffer(" and temp.GRADE= '").append(escapeSql(infoStr[6])).append("'").toString());
        }
        sqlStr.append(new StringBuffer(" and temp.PH = '").append(escapeSql(infoStr[5])).append("'").toString());
        sqlStr.append(" and t0101.enterprise_id = temp.enterprise_id(+)");
        sqlStr.toString();
        return dao.getResultsCount(sqlStr.toString());
    }

    /**
     * Builds the enterprise evaluation detail HTML. requestInfo is positional: [0] model id, [2]
     * enterprise id, [3] batch PH, [4] model name, [5] enterprise name and [6] credit type, where
     * null becomes "0" and "1" switches the labels to index wording. Index rows supply the display
     * name and save field name at columns 2 and 3. getGrade supplies the enterprise's grade and
     * scores, and createHtmlElement renders them.
     */
    public String getEnterpriseindexInfo(String[] requestInfo) throws Exception {
        List list = null;
        List listByIndexCn = new ArrayList();
        List listByIndexSaveName = new ArrayList();
        String resultTableName = new String("");
      //根据model_id查询出指标展示
        String credittype = requestInfo[6];
        if (credittype == null) {
            credittype = "0";
        }
        Map resultMap = new HashMap();
        Model model = getModel(requestInfo[0]);
        resultTableName = model.getIndexResultTable();
        String testStr1 = createQueryModelInfoSql(requestInfo[0], resultTableName);
        list = dao.getResults(createQueryModelInfoSql(requestInfo[0], resultTableName));
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Object[] objects = (Object[])list.get(i);
                listByIndexCn.add(objects[2]);
                listByIndexSaveName.add(objects[3]);
            }
        }
        resultMap = getGrade(resultTableName, requestInfo[2], requestInfo[3]);
        return createHtmlElement(requestInfo[0], listByIndexCn, listByIndexSaveName, resultMap, resultTableName, requestInfo[2], requestInfo[4], requestInfo[5], requestInfo[3], credittype);
    }

    /**
     * 查询企业级指数描述信息
     * @param id
     * @param resultTableName
     * @return
     */
    private String createQueryModelInfoSql(String id, String resultTableName) {
        // Lists the model's indexes joined to their definitions. The columns are model id, index
        // id, index_cn and save_field_name, and callers read them by position, with 2 and 3 used.
        // The id is placed inside quotes as given.
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("select model1.model_id,model1.index_id,index1.index_cn,index1.save_field_name");
        sqlStr.append(" from model_index model1,index_define index1 where model1.index_id = index1.index_id");
        sqlStr.append(new StringBuffer(" and model1.model_id = '").append(id).append("'").toString());
        return sqlStr.toString();
    }

    /**
     * 查询企业级评价评分,评价等级,
     */
    private Map getGrade(String resultTableName, String enterpriseId, String ph) throws Exception {
        // Reads one result-table row for the enterprise and batch and maps GRADE, PLUSSCORE,
        // NEGATIVESCORE and SCORE, with null columns stored as "" by addContainer. With no row the
        // map stays empty; strFormat and strFormat1 then print "" because map.get returns null.
        Map resultMap = new HashMap();

        List list = null;
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append(new StringBuffer("select temp.GRADE,temp.PLUSSCORE,temp.NEGATIVESCORE,temp.SCORE from ").append(resultTableName).append(" temp where ").toString());
        sqlStr.append(new StringBuffer("temp.PH = '").append(ph).append("'").toString());
        sqlStr.append(new StringBuffer(" and temp.ENTERPRISE_ID = '").append(enterpriseId).append("'").toString());
        String testStr3 = sqlStr.toString();
        System.out.println(testStr3);
        list = dao.getResults(sqlStr.toString());
        Object[] object = null;
        if (list != null && list.size() > 0) {
            object = (Object[])list.get(0);
            addContainer(object[0], resultMap, "GRADE");
            addContainer(object[1], resultMap, "PLUSSCORE");
            addContainer(object[2], resultMap, "NEGATIVESCORE");
            addContainer(object[3], resultMap, "SCORE");
        }
        return resultMap;
    }

    /**
     * Renders two header tables. The first holds the model and enterprise names, escaped with
     * escapeHtml; the second holds the grade and three scores, each cut to two decimals by
     * strFormat1. Credit type "1" swaps in index wording, blanks the grade cell and appends a
     * formula row. The index detail tables from createIndexValueInfo follow, and a null list1
     * yields an empty string.
     */
    private String createHtmlElement(String id, List list1, List list2, Map map, String resultTableName, String enterpriseId, String modelName, String enterpriseName, String ph, String credittype) throws Exception {
        if (list1 == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
      //以表格的形式展示数据
        /************第一个表格部分展示指数的基本信息***********************/
        stringBuffer.append("<table id=pingjia2 border=0 align=center  cellpadding=0 cellspacing=0 width=100% class=xiangxixinxi>");
        stringBuffer.append("<tr>");
        if (credittype != null && credittype.equals("1")) {
            stringBuffer.append("<td height=30 align=center><b>指数名称:</b></td>");
        } else {
            stringBuffer.append("<td height=30 align=center><b>评价模型名称:</b></td>");
        }
        stringBuffer.append(new StringBuffer("<td align=center><b>").append(escapeHtml(modelName)).append("&nbsp;</b></td>").toString());
        if (credittype != null && credittype.equals("1")) {
            stringBuffer.append("<td align=center><b>行业名称:</b></td>");
        } else {
            stringBuffer.append("<td align=center><b>被评价企业名称:</b></td>");
        }
        stringBuffer.append(new StringBuffer("<td align=center><b>").append(escapeHtml(enterpriseName)).append("&nbsp;</b></td>").toString());
        stringBuffer.append("</tr>");


        stringBuffer.append("</table>");


        stringBuffer.append("<table id=pingjia1 border=0 align=center  cellpadding=0 cellspacing=0 width=100% class=xiangxixinxi>");
        stringBuffer.append("<tr>");
        if (credittype != null && credittype.equals("1")) {
            stringBuffer.append("<td height=30 align=center><b></b></td>");
            stringBuffer.append("<td align=center><b>&nbsp;</b></td>");
        } else {
            stringBuffer.append("<td height=30 align=center><b>评价结果:</b></td>");
            // strFormat1 truncates rather than rounds, so a grade or score of 87.456 shows as
            // 87.45.
            stringBuffer.append(new StringBuffer("<td align=center><b>").append(strFormat1(map.get("GRADE"))).append("&nbsp;</b></td>").toString());
        }
        if (credittype != null && credittype.equals("1")) {
            stringBuffer.append("<td align=center><b>指数总得分:</b></td>");
        } else {
            stringBuffer.append("<td align=center><b>评价总得分:</b></td>");
        }
        stringBuffer.append(new StringBuffer("<td align=center><b>").append(strFormat1(map.get("SCORE"))).append("&nbsp;</b></td>").toString());
        if (credittype != null && credittype.equals("1")) {
            stringBuffer.append("<td align=center><b>指数积累分:</b></td>");
        } else {
            stringBuffer.append("<td align=center><b>信用积累分:</b></td>");
        }
        stringBuffer.append(new StringBuffer("<td align=center><b>").append(strFormat1(map.get("PLUSSCORE"))).append("&nbsp;</b></td>").toString());
        if (credittype != null && credittype.equals("1")) {
            stringBuffer.append("<td align=center><b>指数流失分:</b></td>");
        } else {
            stringBuffer.append("<td align=center><b>信用流失分:</b></td>");
        }
        stringBuffer.append(new StringBuffer("<td align=center><b>").append(strFormat1(map.get("NEGATIVESCORE"))).append("&nbsp;</b></td>").toString());
        stringBuffer.append("</tr>");
        stringBuffer.append("<tr>");
        if (credittype != null && credittype.equals("1")) {
            stringBuffer.append("<td height=30 colspan=9>&nbsp;&nbsp;&nbsp;指数所包含指标得分详细情况:</td>");
        } else {
            stringBuffer.append("<td height=30 colspan=9>&nbsp;&nbsp;&nbsp;模型所包含指标得分详细情况:</td>");
        }
        stringBuffer.append("</tr>");
        stringBuffer.append("</table>");
        // The trailing </td>, and for type 1 the closing </tr> and </table>, close elements this
        // method does not open. The fragment therefore has to be placed inside an open table cell.
        stringBuffer.append(createIndexValueInfo(id, enterpriseId, resultTableName, ph));
        stringBuffer.append("</td>");
        if (credittype != null && credittype.equals("1")) {
            stringBuffer.append("</tr><tr><td colspan='4'>&nbsp;</td></tr><tr><td colspan='4'>&nbsp;&nbsp;<font size='3'><strong>指数计算公式:指标分值×权重</strong></font></td></tr></table>");
        }
        stringBuffer.toString();
        return stringBuffer.toString();
    }

    /**
     * 查询出指数指标的详细信息
     */
    private String createIndexValueInfo(String model_id, String enterprise_id, String result_table, String ph) throws Exception {
        // Renders three sections in a fixed order: zbtype "2", then "1", then "0", each with its
        // own header and body. A type with no indexes still gets its header, followed by an empty
        // body.
        StringBuffer strByHTML = new StringBuffer();
        List indexByBasic = getModelIndeListByZbtype("2", model_id);
        List indexByPlus = getModelIndeListByZbtype("1", model_id);
        List indexBynegative = getModelIndeListByZbtype("0", model_id);
        strByHTML.append(createindexInfoHeadHtml("基础信用"));
        strByHTML.append(createindexInfobodtHtml(indexByBasic, enterprise_id, result_table, ph, model_id));
        strByHTML.append(createindexInfoHeadHtml("信用积累"));
        strByHTML.append(createindexInfobodtHtml(indexByPlus, enterprise_id, result_table, ph, model_id));
        strByHTML.append(createindexInfoHeadHtml("信用流失"));
        strByHTML.append(createindexInfobodtHtml(indexBynegative, enterprise_id, result_table, ph, model_id));
        return strByHTML.toString();
    }

    /**
     * 展示的表格头部
     */
    private String createindexInfoHeadHtml(String zbTypeName) {
        // Builds the header table: the section title, then four column labels (sequence number,
        // index name, score and weight) that line up with the body rows from
        // createindexInfobodtHtml.
        StringBuffer strByHTML = new StringBuffer();
        strByHTML.append("<table id=pingjia1 border=0 align=center  cellpadding=0 cellspacing=0 width=100% class=xiangxixinxi>");
        strByHTML.append(new StringBuffer("<tr><td colspan=4 align=center height=35><b><font> ").append(zbTypeName).append("</font></b> </td></tr>").toString());
        strByHTML.append("<tr><td align=center height=28 width=50>序号</td>");
        strByHTML.append("<td align=center width=460>指标项名称</td>");
        strByHTML.append("<td align=center width=200>分值</td>");
        strByHTML.append("<td align=center>权重</td></tr></table>");
        return strByHTML.toString();
    }

    /**
     * 展示表格主体部分
     */
    private String createindexInfobodtHtml(List list, String enterpriseid, String result_table, String ph, String modelid) throws Exception {
        // Renders one row per index with a 1-based sequence number, the display name from column
        // 0, the enterprise's score and the index weight for this model. The score is read from
        // the result-table column named after the save field plus _FZ; for example, save field ABC
        // reads column ABC_FZ for the enterprise and batch. Each row makes two DAO calls, so the
        // cost grows with the number of indexes. A null or empty list yields "" and no table.
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuffer strByHTML = new StringBuffer();
        strByHTML.append("<table id=pingjia1 border=0 align=center  cellpadding=0 cellspacing=0 width=100% class=xiangxixinxi>");
        Object[] object = null;
        for (int i = 0; i < list.size(); i++) {
            int j = i + 1;
            object = (Object[])list.get(i);
            strByHTML.append("<tr>");
            strByHTML.append(new StringBuffer("<td align=center height=28 width=50>").append(j).append("</td>").toString());
            strByHTML.append(new StringBuffer("<td align=LEFT width=460>").append(object[0]).append("</td>").toString());
            strByHTML.append(new StringBuffer("<td align=center width=200>").append(dao.getIndexValue(enterpriseid, new StringBuffer(String.valueOf(object[1].toString())).append("_FZ").toString(), result_table, ph)).append("</td>").toString());
            strByHTML.append(new StringBuffer("<td align=center>").append(dao.getIndexWeight(modelid, object[1].toString(), "WEIGHT")).append("</td>").toString());
            strByHTML.append("</tr>");
        }
        strByHTML.append("</table>");
        return strByHTML.toString();
    }

    /**
     * Returns the display name and save field name of the model's indexes of one zbtype. A null or
     * empty zbtype returns null, which createindexInfobodtHtml treats as empty.
     */
    private List getModelIndeListByZbtype(String zbtype, String model_id) throws Exception {
        if (zbtype == null || zbtype.equals("")) {
            return null;
        }
        List dataList = null;
        StringBuffer sqlStr = new StringBuffer("");
        sqlStr.append(" select i.index_cn,i.save_field_name from index_define i, model_index m,model m1 ");
        sqlStr.append(new StringBuffer(" where m1.model_id = '").append(model_id).append("' and m1.model_id = m.model_id ").toString());
        sqlStr.append(new StringBuffer(" and i.index_id = m.INDEX_ID and i.zbtype = '").append(zbtype).append("' ").toString());
        String testStr = sqlStr.toString();
        dataList = dao.getResults(sqlStr.toString());
        return dataList;
    }

    /**
     * Cuts everything from the first decimal point without rounding: 12.75 becomes "12", 300 stays
     * "300" and null becomes "".
     */
    private String strFormat(Object indexValue) {
        String indexValueStr = new String();
        if (indexValue == null) {
            return "";
        } else {
            indexValueStr = indexValue.toString();
            int pointPlace = indexValueStr.indexOf(".");
            if (pointPlace != -1) {
                return indexValueStr.substring(0, pointPlace);
            }
        }
        return indexValueStr;
    }

    /**
     * Keeps at most two digits after the point by cutting the string: 3.14159 gives "3.14", 2.5
     * stays "2.5", text without a point is returned whole, and null gives "".
     */
    private String strFormat1(Object indexValue) {
        String indexValueStr = new String();
        if (indexValue == null) {
            return "";
        } else {
            indexValueStr = indexValue.toString();
            int pointPlace = indexValueStr.indexOf(".");
            if (pointPlace != -1) {
                // 保留两位小数
                if (indexValueStr.length() > pointPlace + 3) {
                    return indexValueStr.substring(0, pointPlace + 3);
                }
                return indexValueStr;
            }
        }
        return indexValueStr;
    }

    /**
     * Doubles single quotes so the value can sit inside a SQL string literal: a'b becomes a''b. A
     * null passes through, and StringBuffer.append then prints it as the text null.
     */
    private String escapeSql(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * Accepts only letters, digits, underscore and dot, such as item.name or asc, so a sort value
     * cannot carry spaces, quotes or commas. Callers check for null first, because matches on a
     * null value would throw.
     */
    private boolean isSafeSortToken(String value) {
        return value.matches("[A-Za-z0-9_.]+");
    }

    /**
     * Replaces & first so the entities added by the later replacements are not escaped again:
     * a<b&c becomes a&lt;b&amp;c. A null value stays null.
     */
    private String escapeHtml(String value) {
        if (value == null) {
            return null;
        }
        return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;").replaceAll("'", "&#39;");
    }

    public static void main(String[] args){
        ModelManagerImpl impl=new ModelManagerImpl();
    }

    /**
     * 查询出执行过的模型个数
     */
    public int getExecedModelCount() throws Exception {
        // Counts models whose result table holds at least one row. It runs one count(*) per model,
        // so the cost grows with the number of models. A null list gives 0.
        int count = 0;
        List list = dao.getModels("from Model");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Model model = (Model)list.get(i);
                String modelResultStr = model.getIndexResultTable();
                String sqlStr = new StringBuffer("SELECT count(*) FROM ").append(modelResultStr).toString();
                if (dao.getCountBySql(sqlStr) > 0) {
                    count++;
                }
            }
            return count;
        } else {
            return count;
        }
    }

    /**
     * Returns the total row count of the exception report table, boxed as an Integer.
     */
    public Integer getExceptionReport() throws Exception {
        int count = dao.getCountBySql("select count(*) from M9901_EXCEPTION_REPORT");
        return new Integer(count);
    }

    /**
     * object is positional: [0] model-name substring, [1] executor, [2] department name, [3]
     * start-date lower bound, [4] upper bound, [5] sort column and [6] sort direction.
     * getModelRunningInfoQueryStr turns positions 0 to 4 into conditions.
     */
    public List getModelRunningInfo(String[] object,int pageNo,int pageSize) throws Exception {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("from ModeRunninginfoTable item where 1=1");
        strBuffer.append(getModelRunningInfoQueryStr(object));
        if (object[5] != null && !object[5].equals("")) {
            strBuffer.append(new StringBuffer("order by ").append(object[5]).toString());
        }
        if (object[6] != null && !object[6].equals("")) {
            strBuffer.append(new StringBuffer(" ").append(object[6]).toString());
        }
        String str1 = strBuffer.toString();
        return dao.getModels(strBuffer.toString(),pageNo,pageSize);
    }

    /**
     * 过滤相关的模型查询的查询条件信息（不包含指数查询）
     * @param object
     * @param pageNo
     * @param pageSize
     * @return
     * @throws Exception
     */
    public List getModelRunningInfoNozhishu(String[] object,int pageNo,int pageSize) throws Exception {
        StringBuffer strBuffer = new StringBuffer();
        // The extra not like condition on ModelName removes those runs before the shared filters
        // are appended.
        strBuffer.append("from ModeRunninginfoTable item where 1=1 and item.ModelName not like '%指数%'");
        strBuffer.append(getModelRunningInfoQueryStr(object));
        if (object[5] != null && !object[5].equals("")) {
            strBuffer.append(new StringBuffer("order by ").append(object[5]).toString());
        }
        if (object[6] != null && !object[6].equals("")) {
            strBuffer.append(new StringBuffer(" ").append(object[6]).toString());
        }
        String str1 = strBuffer.toString();
        return dao.getModels(strBuffer.toString(),pageNo,pageSize);
    }

    /**
     * Counts with the same filters as getModelRunningInfo. Positions 5 and 6 are ignored because
     * ordering does not change a count.
     */
    public Integer getModelRunningInfoCount(String[] object) throws Exception {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("select count(item) from ModeRunninginfoTable item where 1=1");
        strBuffer.append(getModelRunningInfoQueryStr(object));
        return dao.getCounts(strBuffer.toString());
    }

    /**
     * 过滤相关的模型查询的查询条件信息（不包含指数查询）
     * @param object
     * @return
     * @throws Exception
     */
    public Integer getModelRunningInfoCountNozhishu(String[] object) throws Exception {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("select count(item) from ModeRunninginfoTable item where 1=1 and item.ModelName not like '%指数%'");
        strBuffer.append(getModelRunningInfoQueryStr(object));
        return dao.getCounts(strBuffer.toString());
    }

    /**
     * Dates in [3] and [4] are expected as year-month-day text. The lower bound gets 00:00:00 and
     * the upper bound 23:59:59, so both end days are included whole; the same day in both returns
     * every run started that day. The name uses like with wildcards, while executor and department
     * need an exact match.
     */
    private String getModelRunningInfoQueryStr(String[] object) {
        StringBuffer strBuffer = new StringBuffer();
        if (object[0] != null && !object[0].equals("")) {
            strBuffer.append(new StringBuffer(" and item.ModelName like '%").append(escapeSql(object[0])).append("%'").toString());
        }
        if (object[1] != null && !object[1].equals("")) {
            strBuffer.append(new StringBuffer(" and item.ExecuteMan = '").append(escapeSql(object[1])).append("'").toString());
        }
        if (object[2] != null && !object[2].equals("")) {
            strBuffer.append(new StringBuffer(" and item.DeptName = '").append(escapeSql(object[2])).append("'").toString());
        }
        if (object[3] != null && !object[3].equals("")) {
            strBuffer.append(new StringBuffer(" and item.StartTime >= to_date('").append(escapeSql(object[3])).append(" 00:00:00','yyyy-MM-dd HH24:MI:SS')").toString());
        }
        if (object[4] != null && !object[4].equals("")) {
            strBuffer.append(new StringBuffer(" and item.StartTime <= to_date('").append(escapeSql(object[4])).append(" 23:59:59','yyyy-MM-dd HH24:MI:SS')").toString());
        }
        return strBuffer.toString();
    }

    /**
     * 查询前五名与后五名企业(最新的批次)
     */
    public Map getSimpleModelResult(String modelId) throws Exception {
        // Finds the newest batch as max(PH) of the model's result table. On an empty table max
        // yields a null value, and the method returns null. It then reads up to five MODEL_GRADE
        // rows of that batch with the highest scores and five with the lowest (page 1, size 5),
        // adds enterprise names, and returns them under startList and endList.
        Map map = new HashMap();
        Model model = getModel(modelId);
        String modelResultTable = model.getIndexResultTable();
        List list_Ph = getResults(new StringBuffer("select max(PH) from ").append(modelResultTable).toString());
        if (list_Ph == null || list_Ph.size() == 0) {
            return null;
        }
        BigDecimal ph_TypeInt = (BigDecimal)list_Ph.get(0);
        if (ph_TypeInt == null) {
            return null;
        }
        String queryCondition_ByStart = new StringBuffer("select * from MODEL_GRADE where model_BATCH_ID = ").append(ph_TypeInt.intValue()).append(" order by SCORE desc").toString();
        String queryCondition_ByEnd = new StringBuffer("select * from MODEL_GRADE where model_BATCH_ID = ").append(ph_TypeInt.intValue()).append(" order by SCORE").toString();
        List modelResultList_Begin = dao.getResults(queryCondition_ByStart, 1, 5);
        List modelResultList_End = dao.getResults(queryCondition_ByEnd, 1, 5);
        writeEnterPriseName(modelResultList_Begin);
        writeEnterPriseName(modelResultList_End);
        map.put("startList", modelResultList_Begin);
        map.put("endList", modelResultList_End);
        return map;
    }

    /**
     * 写入企业名称数据
     */
    private void writeEnterPriseName(List list) throws Exception {
        // Replaces column 5 of each row, the enterprise id, in place with the id followed by a
        // comma and the enterprise's Chinese name, found by primary key. The caller's lists
        // change, and each row costs one lookup.
        T0101EnterpriseBase t0101EnterpriseBase = null;
        Object[] object = null;
        for (int i = 0; i < list.size(); i++) {
            object = (Object[])list.get(i);
            System.out.print(object[5].toString());
            t0101EnterpriseBase = T0101EnterpriseBaseSearcher.findT0101EnterpriseBaseByPK(new StringBuffer().append(object[5]).toString());
            object[5] = new StringBuffer().append(object[5]).append(",").append(t0101EnterpriseBase.getChineseName()).toString();
        }
    }

    /**
     * 获取第一个模型
     */
    public Model getFirstModel() throws Exception {
        // Returns the first Model of an unordered query (page 1, size 1). With no models it
        // returns a new, empty Model rather than null.
        Model model = new Model();
        List list = dao.getModels("from Model", 1, 1);
        if (list != null && list.size() > 0) {
            model = (Model)list.get(0);
        }
        return model;
    }

    /**
     * 获取某次打分共的评级情况
     * @param id,resultTableName
     * @return List
     * @throws Exception
     */
    public List getStatListByModelId(String id, String resultTableName) throws Exception {
        // Counts enterprises per grade in the newest batch (max ph) of the model's result table.
        // The resultTableName argument is replaced by the table stored on the model.
        StringBuffer sqlStr = new StringBuffer();
        Model model = getModel(id);
        resultTableName = model.getIndexResultTable();
        sqlStr.append("select distinct(GRADE),count(GRADE) from ");
        sqlStr.append(resultTableName);
        sqlStr.append(new StringBuffer(" where ph = (select max(ph) from ").append(resultTableName).append(")").toString());
        sqlStr.append(" group by GRADE ");
        String temp = sqlStr.toString();
        System.out.println(new StringBuffer("@@@@@@@@@@@@@@@@@@@@@query String is:").append(temp).toString());
        return getResults(sqlStr.toString());
    }

    /**
     * 获取数据上报情况
     */
    public List getDepartmentList() throws Exception {
        StringBuffer sqlStr = new StringBuffer();
        // Returns every DATA_UPLOAD_INFO row as id, department name, upload count, bad-upload
        // count and system date, with no filter or ordering.
        sqlStr.append("select t.ID,t.DEPARTMENTNAME,t.UPLOADDATACOU,t.UPLOADBADDATACOU ,t.system_date from DATA_UPLOAD_INFO t");
        String temp = sqlStr.toString();
        System.out.println(new StringBuffer("@@@@@@@@@@@@@@@@@@@@@query String is:").append(temp).toString());
        return getResults(sqlStr.toString());
    }

    /**
     * 获取各部门应上报的数据表数
     * @return List
     * @throws Exception
     */
    public List getStatAllByDept() throws Exception {
        StringBuffer sqlStr = new StringBuffer();
        // Returns one row per department with the number of table definitions it owns in
        // data_wordbook_tableinfo.
        sqlStr.append("select distinct t.DEPARTMENT,count(t.DEPARTMENT) ");
        sqlStr.append("from data_wordbook_tableinfo t ");
        sqlStr.append("group by t.DEPARTMENT ");
        String temp = sqlStr.toString();
        System.out.println(new StringBuffer("@@@@@@@@@@@@@@@@@@@@@query String is:").append(temp).toString());
        return getResults(sqlStr.toString());
    }

    /**
     * 获取各部门上报的信用信息生效条目数
     * @return List
     * @throws Exception
     */
    public List getUploadFileByDept(String beginTime, String endTime) throws Exception {
        StringBuffer sqlStr = new StringBuffer();
        // Returns, per department, the number of matching receive-log entries and the sum of their
        // transfer counts, joining table definitions to the log on table name. Dates are parsed as
        // yyyy/mm/dd, and between includes both ends only up to midnight at the start of endTime,
        // so a transfer later on the end day falls outside the range.
        sqlStr.append("select distinct t.DEPARTMENT,count(t.DEPARTMENT),sum(m.TRANSFER_NUMBER) ");
        sqlStr.append("from data_wordbook_tableinfo t,m9906_log_datarecv m ");
        sqlStr.append("where t.PROP1=m.TABLE_NAME ");
        sqlStr.append("and m.TRANSFER_START_TIME between to_date('");
        sqlStr.append(escapeSql(beginTime));
        sqlStr.append("','yyyy/mm/dd') and to_date('");
        sqlStr.append(escapeSql(endTime));
        sqlStr.append("','yyyy/mm/dd') group by t.DEPARTMENT ");
        String temp = sqlStr.toString();
        System.out.println(new StringBuffer("@@@@@@@@@@@@@@@@@@@@@query String is:").append(temp).toString());
        return getResults(sqlStr.toString());
    }

    /**
     * 获取各部门上报的信用信息失效条目数
     * @return List
     * @throws Exception
     */
    public List getExceptionByDept() throws Exception {
        StringBuffer sqlStr = new StringBuffer();
        // Returns, per department, the count of exception reports whose data_upload matches the
        // prop1 of one of its table definitions.
        sqlStr.append("select distinct t.department,count(e.data_upload) ");
        sqlStr.append("from data_wordbook_tableinfo t,m9901_exception_report e ");
        sqlStr.append("where t.prop1=e.data_upload ");
        sqlStr.append("group by t.department ");
        String temp = sqlStr.toString();
        System.out.println(new StringBuffer("@@@@@@@@@@@@@@@@@@@@@query String is:").append(temp).toString());
        return getResults(sqlStr.toString());
    }

    /**
     * 获取有运行记录的模型
     * @return List
     * @throws Exception
     */
    public List getModelList() throws Exception {
        StringBuffer sqlStr = new StringBuffer();
        // Lists models that appear at least once in the running-info table, as name, result table
        // and id.
        sqlStr.append("select cname,index_result_table,model_id ");
        sqlStr.append("from model ");
        sqlStr.append("where model_id in ");
        sqlStr.append("(select model_id from mode_runninginfo_table)");
        String temp = sqlStr.toString();
        System.out.println(new StringBuffer("@@@@@@@@@@@@@@@@@@@@@query String is:").append(temp).toString());
        return getResults(sqlStr.toString());
    }

    /**
     * 获取某企业某次打分的详细结果
     * @return List
     * @throws Exception
     */
    public List getMaxPhScore(String tableName, String enterpriceId) throws Exception {
        StringBuffer sqlStr = new StringBuffer();
        // For one enterprise, t2 pairs each distinct score with the highest batch that holds it,
        // and t3 does the same for each grade. Rows come back where both batch numbers equal a
        // run's exec_ph, combining the run name and times with that score and grade. tableName and
        // enterpriceId are inserted as given.
        sqlStr.append("select t1.model_name,t1.start_time,t1.end_time,t2.score,t2.result,t1.model_id,t3.grade");
        sqlStr.append(" from MODE_RUNNINGINFO_TABLE t1,");
        sqlStr.append(new StringBuffer("(select t.score,(max(t.ph))result from ").append(tableName).append(" t ").toString());
        sqlStr.append(new StringBuffer("where t.enterprise_id = '").append(enterpriceId).append("' group by t.score) t2,(select t.grade,(max(t.ph))").toString());
        sqlStr.append(new StringBuffer("result from ").append(tableName).append(" t where t.enterprise_id = '").append(enterpriceId).append("'group by t.grade) t3 where ").toString());
        sqlStr.append("t1.exec_ph = t2.result and t1.exec_ph = t3.result");
        String temp = sqlStr.toString();
        System.out.println(new StringBuffer("@@@@@@@@@@@@@@@@@@@@@query String is:").append(temp).toString());
        return getResults(sqlStr.toString());
    }

    /**
     * 获取企业某种模型的结果数据
     * @return List
     * @throws Exception
     */
    public List getEnterpriceScoreListByPh(String modelId, String enterpriceId) throws Exception {
        StringBuffer sqlStr = new StringBuffer();
        // Returns the end time of every running-info row whose exec_ph matches a batch of this
        // enterprise in the model's result table, with the enterprise's score and grade for that
        // batch, in no set order.
        Model model = getModel(modelId);
        String resultTableName = model.getIndexResultTable();
        sqlStr.append("select r.end_time,t.score,t.grade from ");
        sqlStr.append(resultTableName);
        sqlStr.append(" t,mode_runninginfo_table r ");
        sqlStr.append("where t.enterprise_id='");
        sqlStr.append(enterpriceId);
        sqlStr.append("' and t.ph=r.exec_ph ");
        String temp = sqlStr.toString();
        System.out.println(new StringBuffer("@@@@@@@@@@@@@@@@@@@@@query String is:").append(temp).toString());
        return getResults(sqlStr.toString());
    }

    /**
     * Counts exception reports whose departments_upload equals tableNum.
     */
    public Integer getExceptionCountByTableNum(String tableNum) throws Exception {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("select count(*) from m9901_exception_report ");
        strBuffer.append("where departments_upload='");
        strBuffer.append(tableNum);
        strBuffer.append("' ");
        return dao.getResultsCount(strBuffer.toString());
    }

    /**
     * Adds up count(*) over each named table, skipping null counts; tables with 3 and 5 rows give
     * 8. A null or empty list gives 0.
     */
    public Integer getInfoCountSumByTableNames(List tableNames) throws Exception {
        int sum = 0;
        if (tableNames != null && tableNames.size() > 0) {
            for (int i = 0; i < tableNames.size(); i++) {
                StringBuffer strBuffer = new StringBuffer();
                strBuffer.append("select count(*) from ");
                strBuffer.append((String)tableNames.get(i));
                strBuffer.append(" ");
                Integer count = dao.getResultsCount(strBuffer.toString());
                if (count != null) {
                    sum = sum + count.intValue();
                }
            }
        }
        return Integer.valueOf(new StringBuffer(String.valueOf(sum)).toString());
    }

    /**
     * 预制一些数据防止空指针异常
     */
    private void addContainer(Object object, Map map, String key) {
        // Stores "" in place of null, so later lookups render an empty cell instead of the text
        // null.
        if (object != null) {
            map.put(key, object);
        } else {
            map.put(key, "");
        }
    }

    /**
     * 获取某指标的最大、最小、平均值
     * @param saveFieldName
     * @return Map
     * @throws Exception
     */
    public Map getInexValue(String saveFieldName) throws Exception {
        // Finds the IndexDefine by save field name and splits its SQL expression on spaces, taking
        // token 2 as the column and token 4 as the table. Example: select amount from loans where
        // ... gives column amount and table loans. min, max and avg of amount over the whole table
        // are then stored under m_value, b_value and a_value, with decimals dropped by strFormat.
        // A missing definition, or an expression with fewer than four tokens, gives an empty map.
        Map map = new HashMap();
        String tableStr = new String();
        String feildStr = new String();
        List m_list = null;
        List b_list = null;
        List avg_list = null;
        List list = getModels(new StringBuffer("from IndexDefine item where item.SaveFieldName = '")
                              .append(saveFieldName).append("'").toString());
        if (list != null && list.size() != 0) {
            IndexDefine indexDefine = (IndexDefine)list.get(0);
            String sql_expression = indexDefine.getSqlExpression();
            tableStr = getFieldName(sql_expression, " ", 4);
            feildStr = getFieldName(sql_expression, " ", 2);
            if (tableStr != null && !tableStr.equals("")) {
                String temp1 = new StringBuffer(String.valueOf(sql_expression)).append(" order by ").append(feildStr).append(" asc").toString();
                m_list = dao.getResults(new StringBuffer("select min(").append(feildStr).append(") from ").append(tableStr).toString());
                b_list = dao.getResults(new StringBuffer("select max(").append(feildStr).append(") from ").append(tableStr).toString());
                avg_list = dao.getResults(new StringBuffer("select avg(").append(feildStr).append(") from ").append(tableStr).toString());
                map.put("m_value", strFormat(m_list.get(0)));
                map.put("b_value", strFormat(b_list.get(0)));
                map.put("a_value", strFormat(avg_list.get(0)));
                return map;
            } else {
                return map;
            }
        } else {
            return map;
        }
    }

    /**
     * 模拟打分
     * @param enterpriseIds(企业编号 ','分割),enterpriseNames(企业名称 ','分割)
     * @param model_procName,
     * @return String[] 返回模型的相关信息 0：模型id 1:模型名称 2: 执行标示
     * @throws Exception
     */
    public String[] simulationExec(String enterpriseIds, String enterpriseNames, String model_procName) throws Exception {
        // Prepares a manual scoring run. It finds the model by procedure name, then looks for its
        // copy named Cname plus the manual-execution suffix, and calls createNewModel when no copy
        // exists. modelInfo[2] is "0" only when the copy already existed, and a fresh copy leaves
        // it null. Each id in enterpriseIds is then added to the white-list under the copy's id,
        // which the copy's filter condition selects from.
        String[] modelInfo = new String[3];
        List enterpriseInfo = null;
        Iterator iterator = null;
        List modelList = null;
        modelList = dao.getModels(new StringBuffer("from Model item where item.ProcedureName = '").append(model_procName).append("'").toString());
        Model model = null;
        model = (Model)modelList.get(0);
        String simulationModelName = new StringBuffer(String.valueOf(model.getCname())).append("--手动执行").toString();
        modelList = dao.getModels(new StringBuffer("from Model item where item.Cname = '").append(simulationModelName).append("'").toString());
        if (modelList != null && modelList.size() != 0) {
            model = (Model)modelList.get(0);
        } else {
            model = null;
        }
        if (model == null) {
            modelInfo = createNewModel(model_procName);
        } else {
            modelInfo[0] = model.getId();
            modelInfo[1] = model.getCname();
            modelInfo[2] = "0"; // 表示是已经存在的测试模型
        }
        // Names pair with ids by position: the i-th id gets the i-th token of enterpriseNames, so
        // ids A,B with names X,Y give B the name Y. StringTokenizer skips empty tokens, so a,,b
        // counts as two ids, and an id beyond the last name gets "".
        enterpriseInfo = splitStrThenGetSet(enterpriseIds, ",");
        iterator = enterpriseInfo.iterator();
        String enterpriseId = null;
        WarnWhiteList warnWhiteList = null;
        int i = 0;
        while (iterator.hasNext()) {
            i++;
            enterpriseId = (String)iterator.next();
            warnWhiteList = new WarnWhiteList();
            // Each white-list row gets its own UUID key, and Prop1 receives the current time.
            warnWhiteList.setWarnWhiteId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            warnWhiteList.setWarnDefineId(modelInfo[0]);
            warnWhiteList.setWarnDefineName(modelInfo[1]);
            warnWhiteList.setEnterpriseId(enterpriseId);
            String temp = getFieldName(enterpriseNames, ",", i);
            warnWhiteList.setChineseName(getFieldName(enterpriseNames, ",", i));
            warnWhiteList.setState("");
            warnWhiteList.setBz("");
            warnWhiteList.setProp1(new Date());
            String testSrt1 = new StringBuffer("from WarnWhiteList item where item.EnterpriseId = '").append(enterpriseId).append("' and item.WarnDefineId = '").append(modelInfo[0]).append("'").toString();
            List list = dao.getModels(new StringBuffer("from WarnWhiteList item where item.EnterpriseId = '").append(enterpriseId).append("' and item.WarnDefineId = '").append(modelInfo[0]).append("'").toString());
            // Saves only when no row already links this enterprise to the copy, so repeating a
            // simulation for the same enterprise adds no second row.
            if (list == null || list.size() == 0) {
                dao.saveObject(warnWhiteList);
            }
        }
        return modelInfo;
    }

    /**
     * Returns the count-th token, counting from 1, of the string split on any character in
     * splitCode, or "" when there are fewer tokens. Example: "select a from t" split on " " gives
     * a for 2 and t for 4. getInexValue and simulationExec rely on this 1-based count.
     */
    private String getFieldName(String sql_expression, String splitCode, int count) throws Exception {
        StringTokenizer strTokenizer = new StringTokenizer(sql_expression, splitCode);
        if (!strTokenizer.hasMoreElements()) {
            return "";
        } else {
            int i = 0;
            String sourceStr = null;
            while (strTokenizer.hasMoreElements()) {
                i++;
                sourceStr = strTokenizer.nextToken();
                if (i == count) {
                    return sourceStr;
                }
            }
            return "";
        }
    }

    /**
     * Splits on any delimiter character into a list of the non-empty tokens, in order and with
     * duplicates kept. An empty string gives an empty list.
     */
    private List splitStrThenGetSet(String str, String splitCode) throws Exception {
        List list = new ArrayList();
        StringTokenizer strTokenizer = new StringTokenizer(str, splitCode);
        if (!strTokenizer.hasMoreElements()) {
            return list;
        } else {
            String sourceStr = null;
            while (strTokenizer.hasMoreElements()) {
                sourceStr = strTokenizer.nextToken();
                list.add(sourceStr);
            }
            return list;
        }
    }

    /**
     * Clones the model with this procedure name. The copy takes the fields from sameCreateModel, a
     * new UUID, Cname plus the manual-execution suffix, and a filter condition that limits scoring
     * to enterprises white-listed under the new id. Its ModelIndex rows are copied with new ids
     * pointing at the clone, and saveModel then gives the clone its own result table and procedure
     * names. saveModel throws if a model with the suffixed name already exists; simulationExec
     * checks for one first. Returns id and name, or null when no model matches.
     */
    private String[] createNewModel(String model_PrcoName) throws Exception {
        String[] modelInfo = new String[3];
        List modelList = dao.getModels(new StringBuffer("from Model item where item.ProcedureName = '").append(model_PrcoName).append("'").toString());
        if (modelList != null && modelList.size() != 0) {
            Model model = (Model)modelList.get(0);
            Model newModel = new Model();
            sameCreateModel(model, newModel);
            newModel.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            newModel.setCname(new StringBuffer(String.valueOf(model.getCname())).append("--手动执行").toString());
            // 过滤条件表达式
            newModel.setFilterConditionStr(new StringBuffer(" where 1=1 and enterprise_id in (select enterprise_id from WARN_WHITE_LIST where  warn_define_id = ''").append(newModel.getId()).append("'')").toString());
            List modeIndexList = dao.getModels(new StringBuffer("from ModelIndex item where item.ModelId = '").append(model.getId()).append("'").toString());
            ModelIndex modelIndex = null;
            ModelIndex newModelIndex = null;
            Set set = new HashSet();
            for (int i = 0; i < modeIndexList.size(); i++) {
                modelIndex = (ModelIndex)modeIndexList.get(i);
                newModelIndex = new ModelIndex();
                sameCreateModelIndex(newModelIndex, modelIndex);
                newModelIndex.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                newModelIndex.setModelId(newModel.getId());
                set.add(newModelIndex);
            }
            saveModel(newModel, set);
            modelInfo[0] = newModel.getId();
            modelInfo[1] = newModel.getCname();
            return modelInfo;
        } else {
            return null;
        }
    }

    /**
     * Copies department, diff, English name, expression type, filter condition, state, level, run
     * type and run period from model to newModel, source first. Id, Cname, filter condition
     * string, result table and procedure name come from the caller or saveModel.
     * sameCreateModelIndex takes its arguments in the opposite order.
     */
    private void sameCreateModel(Model model, Model newModel) {
        newModel.setDepartmentCode(model.getDepartmentCode());
        newModel.setDiff(model.getDiff());
        newModel.setEname(model.getEname());
        newModel.setExpressionType(model.getExpressionType());
        newModel.setFilterCondition(model.getFilterCondition());
        newModel.setState(model.getState());
        newModel.setLevelId(model.getLevelId());
        newModel.setRunTypeId(model.getRunTypeId());
        newModel.setRunPeriod(model.getRunPeriod());
        newModel.setExpressionType(model.getExpressionType());
    }

    /**
     * Takes the target first, then copies index id, max, min, weight and distribution type into
     * it. The caller sets the new id and model id.
     */
    private void sameCreateModelIndex(ModelIndex newModelindex, ModelIndex modelindex) {
        newModelindex.setIndexId(modelindex.getIndexId());
        newModelindex.setMax(modelindex.getMax());
        newModelindex.setMin(modelindex.getMin());
        newModelindex.setWeight(modelindex.getWeight());
        newModelindex.setDistributeType(modelindex.getDistributeType());
    }

    /**
     * 分页获取指数执行列表
     * @param pageNo
     * @param pageSize
     * @return List
     * @throws Exception
     */
    public List getExecList(int pageNo,int pageSize) throws Exception {
        // Pages through all ExecIndexTable rows with no filter or ordering. getExecIndexCount
        // gives the matching total.
        String queryStr = "from ExecIndexTable";
        return dao.getModels(queryStr,pageNo,pageSize);
    }

    /**
     * 获取执行指数对象的总个数
     * @return Integer
     * @throws Exception
     */
    public Integer getExecIndexCount() throws Exception {
        String queryStr="select count(item) from ExecIndexTable item";
        return dao.getCounts(queryStr);
    }

    /**
     * 执行指数
     * @param execId
     * @return String
     * @throws Exception
     */
    public String execIndex(String execId) throws Exception {
        // Runs the EXEC_INDEX_PRO procedure with execId through the DAO and returns its message.
        return dao.execProc("EXEC_INDEX_PRO",execId);
    }

    /**
     * 新增指数执行批次，批次已存在时返回-1
     * @param object
     * @return String
     * @throws Exception
     */
    public String addexecIndexBatch(Object object) throws Exception {
        // object must be an ExecIndexTable, or the cast throws ClassCastException. The batch value
        // must match exactly: "-1" means it already existed and nothing was saved, while "0" means
        // it was stored.
        ExecIndexTable execIndexTable = (ExecIndexTable)object;
        List list = dao.getModels(new StringBuffer("from ExecIndexTable item where item.execIndexBatch = '").append(execIndexTable.getExecIndexBatch()).append("'").toString());
        if (list != null && list.size() > 0) {
            return "-1";
        } else {
            dao.saveObject(execIndexTable);
            return "0";
        }
    }

  /**
 * 查询出指数详细信息的数据
 */
    public String getIndexInfo(String[] requestInfo,String nonceDate,String seleType) throws Exception {
        // Gathers the same data from the same requestInfo positions as getEnterpriseindexInfo. It
        // renders with createIndexHtmlElement, which adds a comparison column for the period
        // chosen by nonceDate and seleType.
        List list = null;
        List listByIndexCn = new ArrayList();
        List listByIndexSaveName = new ArrayList();
        String resultTableName = new String("");
      //根据model_id查询出指标展示
        String credittype = requestInfo[6];
        if (credittype == null) {
            credittype = "0";
        }
        Map resultMap = new HashMap();
        Model model = getModel(requestInfo[0]);
        resultTableName = model.getIndexResultTable();
        String testStr1 = createQueryModelInfoSql(requestInfo[0], resultTableName);
        list = dao.getResults(createQueryModelInfoSql(requestInfo[0], resultTableName));
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {//description in createQueryModelInfoSql
                Object[] objects = (Object[])list.get(i);
                listByIndexCn.add(objects[2]);
                listByIndexSaveName.add(objects[3]);
            }
        }
        resultMap = getGrade(resultTableName, requestInfo[2], requestInfo[3]);
        return createIndexHtmlElement(requestInfo[0], listByIndexCn, listByIndexSaveName, resultMap, resultTableName, requestInfo[2], requestInfo[4], requestInfo[5], requestInfo[3], credittype,nonceDate,seleType);
    }

    /**
     * 企业间均值比较时查询出指数具体指标的信息
     */
    public String getIndexInfos(String[] requestInfo,String nonceDate,String seleType) throws Exception {
        // Gathers the same data as getIndexInfo, but renders with createIndexHtmlElements, which
        // leaves out the score header tables and labels the first column with the enterprise name.
        List list = null;
        List listByIndexCn = new ArrayList();
        List listByIndexSaveName = new ArrayList();
        String resultTableName = new String("");
      //根据model_id查询出指标展示
        String credittype = requestInfo[6];
        if (credittype == null) {
            credittype = "0";
        }
        Map resultMap = new HashMap();
        Model model = getModel(requestInfo[0]);
        resultTableName = model.getIndexResultTable();
        String testStr1 = createQueryModelInfoSql(requestInfo[0], resultTableName);
        list = dao.getResults(createQueryModelInfoSql(requestInfo[0], resultTableName));
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {//description in createQueryModelInfoSql
                Object[] objects = (Object[])list.get(i);
                listByIndexCn.add(objects[2]);
                listByIndexSaveName.add(objects[3]);
            }
        }
        resultMap = getGrade(resultTableName, requestInfo[2], requestInfo[3]);
        System.out.println(new StringBuffer("getIndexInfo_requestInfo[4]1:").append(requestInfo[4]).toString());
        return createIndexHtmlElements(requestInfo[0], listByIndexCn, listByIndexSaveName, resultMap, resultTableName, requestInfo[2], requestInfo[4], requestInfo[5], requestInfo[3], credittype,nonceDate,seleType);
    }

   /**
    * 企业间均值比较时查询出指数具体指标的信息
    * @return
    * @throws Exception
    */
    private String createIndexHtmlElements(String id, List list1, List list2, Map map, String resultTableName, String enterpriseId, String modelName, String enterpriseName, String ph, String credittype,String nonceDate,String seleType) throws Exception {
        System.out.println(new StringBuffer("createIndexHtmlElement_modelName1:").append(modelName).toString());
        String compareDate = "2007-9";
        if (nonceDate != null && !nonceDate.equals("")) {
            String[] tempNonceDate = nonceDate.split("-");
            if (seleType != null && seleType.equals("jz")) {
                compareDate = "2007-9";
            }
            if (seleType != null && seleType.equals("hb")) {
                int year = Integer.parseInt(tempNonceDate[0]);
                int month = Integer.parseInt(tempNonceDate[1]);
                if (month != 1) {
                    month--;
                } else {
                    month = 12;
                    year--;
                }
                compareDate = new StringBuffer(String.valueOf(year)).append("-").append(month).toString();
            }
            if (seleType != null && seleType.equals("tb")) {
                int year = Integer.parseInt(tempNonceDate[0]);
                int month = Integer.parseInt(tempNonceDate[1]);
                year--;
                compareDate = new StringBuffer(String.valueOf(year)).append("-").append(month).toString();
            }
        }
        // A null list1 returns "" after the date work. list2 must be at least as long as list1,
        // because each loop reads list2 at list1's positions.
        if (list1 == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();

       stringBuffer.append("<table id=pingjia1 border=0 align=center  cellpadding=0 cellspacing=0 width=100% class=xiangxixinxi>");
       stringBuffer.append("<tr>");
       stringBuffer.append(new StringBuffer("<td height=30 colspan=9>&nbsp;&nbsp;&nbsp;").append(enterpriseName).append(":</td>").toString());
       stringBuffer.append("</tr>");
       stringBuffer.append("</table>");


        stringBuffer.append("<table border=0 align=center  cellpadding=0 cellspacing=0 bordercolor=#000000 width=100%>");
        stringBuffer.append("<tr><td>");

        stringBuffer.append("<table id=pingjia2 border=0 align=center  cellpadding=0 cellspacing=0 bordercolor=#000000 width=100% class=xiangxixinxi>");

        // First column: each index name with the comparison value from getSeleIndexValue, which
        // receives nonceDate, seleType and the model name.
        for (int i = 0; i < list1.size(); i++) {
            stringBuffer.append("<tr>");
            stringBuffer.append("<td align=right height=28>&nbsp;&nbsp;");
            stringBuffer.append(new StringBuffer().append((String)list1.get(i)).append(":").toString());
            stringBuffer.append("</td>");
            stringBuffer.append("<td>&nbsp;&nbsp;");
            stringBuffer.append(new StringBuffer().append(dao.getSeleIndexValue(enterpriseId, (String)list2.get(i), resultTableName, ph,nonceDate,seleType,modelName)).append("&nbsp;").toString());
            stringBuffer.append("</td>");
            stringBuffer.append("</tr>");
        }
        stringBuffer.append("</table>");

        stringBuffer.append("</td>");
        stringBuffer.append("<td>");

        stringBuffer.append("<table id=pingjia3 border=0 align=center  cellpadding=0 cellspacing=0 bordercolor=#000000 width=100% class=xiangxixinxi>");

        // Second column: blank labels with the current batch value from getIndexValue, row-aligned
        // with the first column.
        for (int i = 0; i < list1.size(); i++) {
            stringBuffer.append("<tr>");
            stringBuffer.append("<td align=right height=28>&nbsp;&nbsp;");
            stringBuffer.append("&nbsp;");
            stringBuffer.append("</td>");
            stringBuffer.append("<td>&nbsp;&nbsp;");
            stringBuffer.append(new StringBuffer().append(dao.getIndexValue(enterpriseId, (String)list2.get(i), resultTableName, ph)).append("&nbsp;").toString());
            stringBuffer.append("</td>");
            stringBuffer.append("</tr>");
        }
        stringBuffer.append("</table>");

        stringBuffer.append("</td>");
        stringBuffer.append("<td>");

        stringBuffer.append("<table id=pingjia3 border=0 align=center  cellpadding=0 cellspacing=0 bordercolor=#000000 width=100% class=xiangxixinxi>");
        stringBuffer.append("<tr><td align=center colspan=2  height=28><b>指标权重值:</b></td></tr>");

        // Third column: the weight of each index for this model, in the same row order.
        for (int i = 0; i < list1.size(); i++) {
            stringBuffer.append("<tr>");
            stringBuffer.append("<td align=center height=28>&nbsp;&nbsp;");
            stringBuffer.append(new StringBuffer().append(dao.getIndexWeight(id, (String)list2.get(i), "WEIGHT")).append("&nbsp;").toString());
            stringBuffer.append("</td>");
            stringBuffer.append("</tr>");
        }
        stringBuffer.append("</table>");

        stringBuffer.append("</td>");


        stringBuffer.append("</tr><tr><td colspan='4'>&nbsp;</td></tr><tr><td colspan='4'>&nbsp;&nbsp;</td></tr></table>");
        stringBuffer.toString();
        return stringBuffer.toString();
    }

  /**
 * 查询出指数某个指标的信息
 * @return
 * @throws Exception
 */
    private String createIndexHtmlElement(String id, List list1, List list2, Map map, String resultTableName, String enterpriseId, String modelName, String enterpriseName, String ph, String credittype,String nonceDate,String seleType) throws Exception {
        // Works out the comparison month label from nonceDate, given as year-month. hb gives the
        // previous month, with month 1 wrapping to month 12 of the previous year; tb gives the
        // same month one year earlier. jz or any other choice keeps the preset label, as does an
        // empty nonceDate. Months are printed without padding, so month 03 under hb prints 2. For
        // hb and tb, a nonceDate without a dash makes tempNonceDate[1] throw.
        String compareDate = "2007-9";
        if (nonceDate != null && !nonceDate.equals("")) {
            String[] tempNonceDate = nonceDate.split("-");
            if (seleType != null && seleType.equals("jz")) {
                compareDate = "2007-9";
            }
            if (seleType != null && seleType.equals("hb")) {
                int year = Integer.parseInt(tempNonceDate[0]);
                int month = Integer.parseInt(tempNonceDate[1]);
                if (month != 1) {
                    month--;
                } else {
                    month = 12;
                    year--;
                }
                compareDate = new StringBuffer(String.valueOf(year)).append("-").append(month).toString();
            }
            if (seleType != null && seleType.equals("tb")) {
                int year = Integer.parseInt(tempNonceDate[0]);
                int month = Integer.parseInt(tempNonceDate[1]);
                year--;
                compareDate = new StringBuffer(String.valueOf(year)).append("-").append(month).toString();
            }
        }
        if (list1 == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();

//      以表格的形式展示数据
        /************第一个表格部分展示指数的基本信息***********************/
        stringBuffer.append("<table id=pingjia2 border=0 align=center  cellpadding=0 cellspacing=0 width=100% class=xiangxixinxi>");
        stringBuffer.append("<tr>");
            stringBuffer.append("<td height=30 align=center><b>指数名称:</b></td>");
        stringBuffer.append(new StringBuffer("<td align=center><b>").append(modelName).append("&nbsp;</b></td>").toString());
            stringBuffer.append("<td align=center><b>行业名称:</b></td>");
        stringBuffer.append(new StringBuffer("<td align=center><b>").append(enterpriseName).append("&nbsp;</b></td>").toString());
        stringBuffer.append("</tr>");


        stringBuffer.append("</table>");


        stringBuffer.append("<table id=pingjia1 border=0 align=center  cellpadding=0 cellspacing=0 width=100% class=xiangxixinxi>");
        stringBuffer.append("<tr>");
            stringBuffer.append("<td height=30 align=center><b></b></td>");
            stringBuffer.append("<td align=center><b>&nbsp;</b></td>");
            stringBuffer.append("<td align=center><b>指数总得分:</b></td>");
        // Unlike strFormat1 in createHtmlElement, strFormat drops all decimals here, so 87.9 shows
        // as 87.
        stringBuffer.append(new StringBuffer("<td align=center><b>").append(strFormat(map.get("SCORE"))).append("&nbsp;</b></td>").toString());
            stringBuffer.append("<td align=center><b>指数积累分:</b></td>");
        stringBuffer.append(new StringBuffer("<td align=center><b>").append(strFormat(map.get("PLUSSCORE"))).append("&nbsp;</b></td>").toString());
            stringBuffer.append("<td align=center><b>指数流失分:</b></td>");
        stringBuffer.append(new StringBuffer("<td align=center><b>").append(strFormat(map.get("NEGATIVESCORE"))).append("&nbsp;</b></td>").toString());
        stringBuffer.append("</tr>");


        stringBuffer.append("<tr>");
            stringBuffer.append("<td height=30 colspan=9>&nbsp;&nbsp;&nbsp;指数所包含指标得分详细情况:</td>");
        stringBuffer.append("</tr>");
        stringBuffer.append("</table>");


        stringBuffer.append("<table border=0 align=center  cellpadding=0 cellspacing=0 bordercolor=#000000 width=100%>");
        stringBuffer.append("<tr><td>");

        stringBuffer.append("<table id=pingjia2 border=0 align=center  cellpadding=0 cellspacing=0 bordercolor=#000000 width=100% class=xiangxixinxi>");
        // The left column is headed by the computed comparison month and filled from
        // getSeleIndexValue. The middle column is headed by nonceDate itself and filled with the
        // current batch values.
        stringBuffer.append(new StringBuffer("<tr><td align=center colspan=2 height=28><b>").append(compareDate).append("月 指标值</b></td></tr>").toString());

        for (int i = 0; i < list1.size(); i++) {
            stringBuffer.append("<tr>");
            stringBuffer.append("<td align=right height=28>&nbsp;&nbsp;");
            stringBuffer.append(new StringBuffer().append((String)list1.get(i)).append(":").toString());
            stringBuffer.append("</td>");
            stringBuffer.append("<td>&nbsp;&nbsp;");
            stringBuffer.append(new StringBuffer().append(dao.getSeleIndexValue(enterpriseId, (String)list2.get(i), resultTableName, ph,nonceDate,seleType,modelName)).append("&nbsp;").toString());
            stringBuffer.append("</td>");
            stringBuffer.append("</tr>");
        }
        stringBuffer.append("</table>");

        stringBuffer.append("</td>");
        stringBuffer.append("<td>");

        stringBuffer.append("<table id=pingjia3 border=0 align=center  cellpadding=0 cellspacing=0 bordercolor=#000000 width=100% class=xiangxixinxi>");
        stringBuffer.append(new StringBuffer("<tr><td align=center colspan=2  height=28><b>").append(nonceDate).append("月 指标值</b></td></tr>").toString());

        for (int i = 0; i < list1.size(); i++) {
            stringBuffer.append("<tr>");
            stringBuffer.append("<td align=right height=28>&nbsp;&nbsp;");
            stringBuffer.append(new StringBuffer().append((String)list1.get(i)).append(":").toString());
            stringBuffer.append("</td>");
            stringBuffer.append("<td>&nbsp;&nbsp;");
            stringBuffer.append(new StringBuffer().append(dao.getIndexValue(enterpriseId, (String)list2.get(i), resultTableName, ph)).append("&nbsp;").toString());
            stringBuffer.append("</td>");
            stringBuffer.append("</tr>");
        }
        stringBuffer.append("</table>");

        stringBuffer.append("</td>");
        stringBuffer.append("<td>");

        stringBuffer.append("<table id=pingjia3 border=0 align=center  cellpadding=0 cellspacing=0 bordercolor=#000000 width=100% class=xiangxixinxi>");
        stringBuffer.append("<tr><td align=center colspan=2  height=28><b>指标权重值:</b></td></tr>");

        for (int i = 0; i < list1.size(); i++) {
            stringBuffer.append("<tr>");
            stringBuffer.append("<td align=center height=28>&nbsp;&nbsp;");
            stringBuffer.append(new StringBuffer().append(dao.getIndexWeight(id, (String)list2.get(i), "WEIGHT")).append("&nbsp;").toString());
            stringBuffer.append("</td>");
            stringBuffer.append("</tr>");
        }
        stringBuffer.append("</table>");

        stringBuffer.append("</td>");


        stringBuffer.append("</tr><tr><td colspan='4'>&nbsp;</td></tr><tr><td colspan='4'>&nbsp;&nbsp;<font size='3'><strong>指数计算公式:指标分值×权重</strong></font></td></tr></table>");
        stringBuffer.toString();
        return stringBuffer.toString();
    }

    /**
     * 构造查询model  列表查询条件
     * @param  map
     * @param  pageNo
     * @param  pageSize
     * @return List
     * @throws Exception
     */
    public List getModelQueryList(Map map,int pageNo,int pageSize) throws Exception {
        // Pages the graded-enterprise query built with flag 1. getModelQueryListCount uses flag 2
        // with the same map filters, so the totals match these pages.
        List modelqueryList = null;
        String queryStr = createQuerymodelCondition(map,1);
        modelqueryList = dao.getResults(queryStr, pageNo, pageSize);
        return modelqueryList;
    }

    /**
     * 构造查询model 详细查询条件
     * @param  id
     * @param  model_id
     * @param  ph
     * @return List
     * @throws Exception
     */
    public List getModelQueryList(String id, String model_id, String ph) throws Exception {
        // Runs an unpaged detail query for one enterprise, model and batch. Empty arguments are
        // left out, so passing all three empty returns every joined row.
        List modelqueryList = null;
        String queryStr = createQuerymodelCondition(id, model_id, ph);
        modelqueryList = dao.getResults(queryStr);
        return modelqueryList;
    }

    /**
     * 构造查询model  列表查询条件对应的条目数量
     * @param  map
     * @return Integer
     * @throws Exception
     */
    public Integer getModelQueryListCount(Map map) throws Exception {
        // Counts with the count(*) form of the same joined query and the same map filters.
        Integer count = new Integer(0);
        List modelqueryList = null;
        String queryStr = createQuerymodelCondition(map,2);
        String testStr = queryStr;
        int count_int = dao.getCountBySql(queryStr);
        count = new Integer(count_int);
        return count;
    }

    /**
     * 查询条件语句部分拼装
     * @param map 要获得查询条件的key值
     * @param queryFlag     query标示
     * @return String
     */
    private String createQuerymodelCondition(Map map,int queryFlag) {
        // The map keys are modelName, which holds a model id (empty or "0" for all), ph, a batch
        // id ("-1" for all), level, a grade (empty or "0" for all), and enCn, reNo, fddbr and eId,
        // which filter name, registration code, legal representative and enterprise id. The map
        // must be a HashMap, or the cast throws. Example: modelName=M1, ph=-1 and level=0 add only
        // the model_id condition.
        StringBuffer queryConStr = null;
        if (queryFlag == 1) {
            queryConStr = new StringBuffer(queryModelbasicCon());
        } else {
            queryConStr = new StringBuffer(queryModelCountbasicCon());
        }
        Map conDitiMap = (HashMap)map;
        if (conDitiMap.get("modelName") != null) {
            String modelId = (String)conDitiMap.get("modelName");
            if (modelId != null && !modelId.equals("") && !modelId.equals("0")) {
                queryConStr.append(new StringBuffer(" and model_id = '").append(modelId).append("' ").toString());
            }
        }
        if (conDitiMap.get("ph") != null) {
            String modelBacthId = (String)conDitiMap.get("ph");
            if (modelBacthId != null && !modelBacthId.equals("-1")) {
                queryConStr.append(new StringBuffer(" and model_batch_id = '").append(modelBacthId).append("' ").toString());
            }
        }
        if (conDitiMap.get("level") != null) {
            String grade = (String)conDitiMap.get("level");
            if (grade != null && !grade.equals("") && !grade.equals("0")) {
                queryConStr.append(new StringBuffer(" and grade = '").append(grade).append("' ").toString());
            }
        }
        if (conDitiMap.get("enCn") != null) {
            String enCn = (String)conDitiMap.get("enCn");
            if (enCn != null && !enCn.equals("")) {
                queryConStr.append(new StringBuffer(" and chinese_name like '%").append(escapeSql(enCn)).append("%' ").toString());
            }
        }
        if (conDitiMap.get("reNo") != null) {
            String reNo = (String)conDitiMap.get("reNo");
            if (reNo != null && !reNo.equals("")) {
                queryConStr.append(new StringBuffer(" and registered_code like '%").append(escapeSql(reNo)).append("%' ").toString());
            }
        }
        if (conDitiMap.get("fddbr") != null) {
            String fddbr = (String)conDitiMap.get("fddbr");
            if (fddbr != null && !fddbr.equals("")) {
                queryConStr.append(new StringBuffer(" and legal_representative like '%").append(escapeSql(fddbr)).append("%' ").toString());
            }
        }
        if (conDitiMap.get("eId") != null) {
            String eId = (String)conDitiMap.get("eId");
            if (eId != null && !eId.equals("")) {
                queryConStr.append(new StringBuffer(" and enterprise_id = '").append(escapeSql(eId)).append("' ").toString());
            }
        }
        return queryConStr.toString();
    }

    /**
     * Builds the detail query with conditions on the outer select's columns. For example, id E01
     * and ph 5 add enterprise_id = 'E01' and model_batch_id = '5'.
     */
    private String createQuerymodelCondition(String id, String modelId, String ph) {
        StringBuffer queryConStr = new StringBuffer(queryModelbasicCon());
        if (id != null && !id.equals("")) { // enterprise_id
            queryConStr.append(new StringBuffer(" and enterprise_id = '").append(id).append("' ").toString());
        }
        if (modelId != null && !modelId.equals("")) {
            queryConStr.append(new StringBuffer(" and model_id = '").append(modelId).append("' ").toString());
        }
        if (ph != null && !ph.equals("")) {
            queryConStr.append(new StringBuffer(" and model_batch_id = '").append(ph).append("' ").toString());
        }
        String testStr1 = queryConStr.toString();
        return queryConStr.toString();
    }

  /**
 *查询条件拼装字符串
 */
    private String queryModelbasicCon() {
        // Joins each grade row to its enterprise registration, batch, model and the run whose
        // exec_ph equals the batch id. The join is wrapped in a subquery so callers can append
        // conditions on plain column names such as grade or model_id, and the trailing where 1 = 1
        // lets each condition start with and.
        StringBuffer queryConbyStrb = new StringBuffer();
        queryConbyStrb.append(" select * from  (select t0201.chinese_name,t0201.registered_code,");
        queryConbyStrb.append(" t0201.legal_representative,t0201.REGISTERED_CAPITAL,");
        queryConbyStrb.append(" t0201.registered_date,mo.CNAME,mre.model_batch_id,mre.grade,mo.model_id,mre.enterprise_id,mrt.end_time from model_grade mre , ");
        queryConbyStrb.append(" T0201_GSINFO_REGISTERD t0201 , MODEL_BATCH mba ,model mo,MODE_RUNNINGINFO_TABLE mrt ");
        queryConbyStrb.append(" where mre.ENTERPRISE_ID = t0201.ENTERPRISE_ID and ");
        queryConbyStrb.append(" mre.model_batch_id = mba.model_batch_id and mba.model_id = mo.model_id and mba.model_batch_id = mrt.exec_ph) where 1 = 1");
        queryConbyStrb.toString();
        return queryConbyStrb.toString();
    }

    private String queryModelCountbasicCon() {
        // Count form of queryModelbasicCon, built on the same tables and join conditions so its
        // count matches the listed rows. The inner select leaves out end_time, which a count does
        // not need.
        StringBuffer queryConbyStrb = new StringBuffer();
        queryConbyStrb.append(" select count(*) from  (select t0201.chinese_name,t0201.registered_code,");
        queryConbyStrb.append(" t0201.legal_representative,t0201.REGISTERED_CAPITAL,");
        queryConbyStrb.append(" t0201.registered_date,mo.CNAME,mre.model_batch_id,mre.grade,mo.model_id,mre.enterprise_id from model_grade mre , ");
        queryConbyStrb.append(" T0201_GSINFO_REGISTERD t0201 , MODEL_BATCH mba ,model mo,MODE_RUNNINGINFO_TABLE mrt ");
        queryConbyStrb.append(" where mre.ENTERPRISE_ID = t0201.ENTERPRISE_ID and ");
        queryConbyStrb.append(" mre.model_batch_id = mba.model_batch_id and mba.model_id = mo.model_id and mba.model_batch_id = mrt.exec_ph) where 1 = 1");
        return queryConbyStrb.toString();
    }

  /**
 *根据企业Id查询企业告警信息
 */
    public String getWarnAttationInfo(String enId) throws Exception {
        // Reads the company's warnings with grade order 3 or lower, grouped to remove repeats, and
        // keeps only those at the lowest order present; warnings at orders 2 and 3 leave only
        // order 2. Returns the grade name and content of the first such row, joined by a colon, or
        // "" when the company has none.
        StringBuffer attationStr = new StringBuffer("");
        StringBuffer queryStr = new StringBuffer("");
        queryStr.append("select warn_name,grade_name,order_by,content from (select wd.warn_name,wg.grade_name,wg.order_by,wt.content from WARN_RESULT wr,warn_define wd ,warn_grade wg ,warn_type wt");
        queryStr.append(" where wr.warn_define_id = wd.warn_define_id and wr.grade_id = wg.warn_grade_id  and wt.warn_grade_id = wg.warn_grade_id ");
        queryStr.append(new StringBuffer(" and wr.company_id = '").append(enId).append("' and wg.order_by <= 3 ").toString());
        queryStr.append(" group by wd.warn_name,wg.grade_name,wg.order_by,wt.content order by order_by) tab1  where tab1.order_by in ");
        queryStr.append("  (select min(wg.order_by) from WARN_RESULT wr,warn_grade wg where  wr.grade_id = wg.warn_grade_id ");
        queryStr.append(new StringBuffer(" and wr.company_id = '").append(enId).append("' and wg.order_by <= 3  )").toString());
        List list = dao.getResults(queryStr.toString());
        if (list != null && list.size() > 0) {
            Object[] object = (Object[])list.get(0);
            attationStr.append(new StringBuffer().append(object[1]).append(":").append(object[3]).toString());
        }
        attationStr.toString();
        return attationStr.toString();
    }
}
