/*
 * Builds the final SQL text from a data-source template, shuJY, which holds [SELECT] and [WHERE]
 * placeholders. Callers set shuJY, selectStm, whereStm and tongjStm, then call makeSQL,
 * makCountSQL or makTongJSQL. Each of these fills the placeholders and passes the result through
 * one SQLCorrector. The constructor registers that corrector's regex rules, which tidy the commas,
 * connectives and keywords left behind when a clause fragment is empty. The values collection is
 * only stored and returned here.
 */
package com.bramefen.query.enginer;

import com.bramefen.util.StrUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class QrySQL {
    //数据的最终sql语句.
    private String sqlTemp;                   //不带统计语句的临时SQL语句
    private String shuJY;                     //访问的数据源
    private String selectStm;                 //Select子句
    private String whereStm;                 //条件设置子句
    private Collection values;
    private Map tongjStm;                     //个统计选项的select子句
    private SQLCorrector corrector = new SQLCorrector();
    public QrySQL() {
        //规范逗号分隔符：.   ,\s*,   -> ,\s*
        //去掉选择域最后的逗号：   ,\s*(FROM|HAVING|;\n)    -> \1
        //去掉多余的and/or: \(\s*(AND|OR)   -> (\s*
        corrector.AddRule("(SELECT |GROUP BY |ORDER BY |,)\\s*,", "$1");
        // Strips a trailing comma before FROM, HAVING or the end marker, e.g. "SELECT a, FROM t"
        // becomes "SELECT a  FROM t".
        corrector.AddRule(",\\s*(FROM |HAVING |" + SQLCorrector.ENDFLAG + ")", " $1");
        // Drops a connective that directly follows an opener, e.g. "WHERE AND a=1" becomes "WHERE
        // a=1"; this must run before the empty-WHERE rule below.
        corrector.AddRule("(\\(|WHERE |HAVING |AND |or )\\s*(AND |OR )", "$1");
        // Drops a dangling connective before a closing parenthesis, GROUP BY, ORDER BY or the end
        // marker.
        corrector.AddRule("(AND |or )\\s*(\\)|GROUP BY |ORDER BY |" + SQLCorrector.ENDFLAG + ")" , "$2 ");
        corrector.AddRule("SELECT\\s+FROM ","SELECT * FROM ") ;
        // Trace for "WHERE AND ;\n": the rule above first yields "WHERE ;\n", and this rule then
        // removes WHERE, leaving " ;\n".
        corrector.AddRule("WHERE\\s+(GROUP BY |ORDER BY |" + SQLCorrector.ENDFLAG + ")", " $1");
        corrector.AddRule("GROUP BY\\s+(HAVING |ORDER BY |" + SQLCorrector.ENDFLAG + ")", " $1");
        corrector.AddRule("HAVING\\s+(ORDER BY |" + SQLCorrector.ENDFLAG + ")", "$1");
        corrector.AddRule("ORDER BY\\s+" + SQLCorrector.ENDFLAG ,SQLCorrector.ENDFLAG) ;
    }
    public String makeSQL(){
        //后处理：清理无用的空格等字符
        if (shuJY == null) return null;
        String sqlStr = StrUtils.replaceStr(shuJY,"[SELECT]",selectStm);
        sqlStr = StrUtils.replaceStr(sqlStr,"[WHERE]",whereStm);
        sqlStr = corrector.CorrectSQL(sqlStr);
        return(sqlStr);
    }
    public String makCountSQL(){
        //后处理：清理无用的空格等字符
        if (shuJY == null) return null;
        // Reuses the same where clause with Count(*) as the select list, so the query returns the
        // number of matching rows.
        String sqlStr = StrUtils.replaceStr(shuJY,"[SELECT]","Count(*)");
        sqlStr = StrUtils.replaceStr(sqlStr,"[WHERE]",whereStm);
        sqlStr = corrector.CorrectSQL(sqlStr);
        return(sqlStr);
    }
    /**
     * Produces one SQL string for each tongjStm entry, under the same key. tongjStm must be
     * non-null, or the iterator call fails.
     */
    public Map makTongJSQL(){
        HashMap tongjsql = new HashMap();
        String templet = getSqlTemp();
        Iterator it = tongjStm.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry entry = (Map.Entry) it.next();
          String stm = (String) entry.getValue();
          String sqlStr = StrUtils.replaceStr(templet,"[SELECT]",stm);
          sqlStr = corrector.CorrectSQL(sqlStr);
          tongjsql.put(entry.getKey(),sqlStr);
        }
        return tongjsql;
    }
    /**
     * Fills only [WHERE] and leaves [SELECT] in place, so makTongJSQL can insert each statistics
     * select list and correct the text a second time.
     */
    private String getSqlTemp(){
        //后处理：清理无用的空格等字符
        if (shuJY == null) return null;
        String sqlStr = shuJY;
        sqlStr = StrUtils.replaceStr(sqlStr,"[WHERE]",whereStm);
        sqlStr = corrector.CorrectSQL(sqlStr);
        return(sqlStr);
    }
    /**
     * @return Returns the shuJY.
     */
    public String getShuJY() {
        return shuJY;
    }
    /**
     * @param shuJY The shuJY to set.
     */
    public void setShuJY(String shuJY) {
        this.shuJY = shuJY;
    }
    /**
     * @return Returns the selectStm.
     */
    public String getSelectStm() {
        return selectStm;
    }
    /**
     * @param selectStm The selectStm to set.
     */
    public void setSelectStm(String selectStm) {
        this.selectStm = selectStm;
    }
    /**
     * @return Returns the whereStm.
     */
    public String getWhereStm() {
        return whereStm;
    }
    /**
     * @param whereStm The whereStm to set.
     */
    public void setWhereStm(String whereStm) {
        this.whereStm = whereStm;
    }
    /**
     * @return Returns the values.
     */
    public Collection getValues() {
        return values;
    }
    /**
     * @param values The values to set.
     */
    public void setValues(Collection values) {
        this.values = values;
    }
    public Map getTongjStm() {
        return tongjStm;
    }
    public void setTongjStm(Map tongjStm) {
        this.tongjStm = tongjStm;
    }
}
