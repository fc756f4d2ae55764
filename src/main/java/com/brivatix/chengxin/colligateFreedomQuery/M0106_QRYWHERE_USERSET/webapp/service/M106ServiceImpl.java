/*
 * Stores per-user query conditions as M0106QrywhereUserset rows and builds the pages that collect
 * them. QueryActionPageInit walks categories, subcategories, content fields and M0104 entries to
 * emit dTree script lines and HTML inputs. Each input's hidden value encodes a condition as
 * underscore-separated keys, and update parses that same key format back into rows. m106update
 * parses a bracketed expression string instead, while jccxUpdate and jccxSort map a fixed set of
 * request parameters to fixed content ids. m106update, update and jccxUpdate call deleteAll for
 * the current user before saving (m106update only when subtxt is present), whereas jccxSort only
 * appends. The five DAOs must be injected through the setters before any page or update method
 * runs.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.webapp.service;

import com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.dao.M0101QrycategoryDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.model.M0101Qrycategory;
import com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.dao.M0102QrysubcateDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.model.M0102Qrysubcate;
import com.brivatix.chengxin.colligateFreedomQuery.M0103_QRYCONTENT.dao.M0103QrycontentDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0103_QRYCONTENT.model.M0103Qrycontent;
import com.brivatix.chengxin.colligateFreedomQuery.M0104_QRYTSCATE.dao.M0104QrytscateDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0104_QRYTSCATE.model.M0104Qrytscate;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.M0105QryresultUsersetManager;
import com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.dao.M0106QrywhereUsersetDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.model.M0106QrywhereUserset;
import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class M106ServiceImpl extends BaseManager implements M106IService {
    private static Logger log = Logger.getLogger(M106ServiceImpl.class);
    /**
     * These DAO references start null and are filled by the setters near the end of the class. The
     * page and update methods dereference them without null checks, so wiring has to happen first.
     */
    private M0101QrycategoryDao m101Dao = null;
    private M0102QrysubcateDao m102Dao = null;
    private M0103QrycontentDao m103Dao = null;
    private M0104QrytscateDao m104Dao = null;
    private M0106QrywhereUsersetDao m106Dao = null;

    /**
     * Operator codes are stored in the tjwh column and appended to the hidden-input keys built in
     * QueryActionPageInit. m106update also accepts some operator tokens that have no constant
     * here, such as pgt, unamount, leftcomprise and rightcomprise, as bare literals.
     */
    private static String SYMBOL_GE = "ge";//大于等于
    private static String SYMBOL_GT = "gt";//大于
    private static String SYMBOL_LE = "le";//小于等于
    private static String SYMBOL_LT = "lt";//小于
    private static String SYMBOL_NE = "ne";//不等于
    private static String SYMBOL_LIKE = "comprise";//左右模糊
    private static String SYMBOL_AMOUNT = "amount";//完全包含
    private static String SYMBOL_NOT_LIKE = "nocomprise";//不包含
    private static String SYMBOL_LEFT_LIKE = "leftlike";//左模糊
    private static String SYMBOL_RIGHT_LIKE = "rightlike";//右模糊

    /**
     * 功能页面初始化
     */
    public void M106ActionPageInit(HttpServletRequest request) {
        // Loads every category ordered by its No column and hands the list to the page unchanged
        // as listM101.
        List listM101 = m101Dao.findList("from M0101Qrycategory item order by item.No");
        request.setAttribute("listM101", listM101);
    }

    /**
     * String.replace works in a single left-to-right pass over non-overlapping matches, so only
     * one space after each '(' is removed. For example, '(  a' becomes '( a', not '(a'. A null
     * input is returned as null.
     */
    public String trim(String s) {
        if (s != null) {
            s = s.replace("( ", "(");
        }
        return s;
    }

    /**
     * 功能页面提交后事务处理
     */
    public void m106update(HttpServletRequest request) {
        //param的值是高级查询的算法
        LoginUserInfoDelegate.getCnFromRequest(request);
        // The expression arrives in subtxt as segments joined by '&'. Each segment is a
        // space-separated run of tokens: {contentid_type_istssub_tsid_tjtype}, [operator, join or
        // bracket] and (literal value). Nothing at all happens when subtxt is absent, so stored
        // conditions survive such a request.
        String subTxt = request.getParameter("subtxt");
        if (subTxt != null) {
            List<String> valueList = new ArrayList<String>();
            // Literal values are pulled out first so that spaces or '&' inside them cannot break
            // the later splits. Example: '{42_t_1_null_1} [comprise] (a b) [and]&{43_t_1_null_1}
            // [ge] (5) [and]' splits on '(' into the head '{42_t_1_null_1} [comprise] ' and two
            // pieces that each start with a value.
            String[] sts = subTxt.split("\\(");

            for (int i = 0; i < sts.length; i++) {
                System.out.println(sts[i]);

            }

            // Each later piece is cut at ')'. The text before it goes into valueList, and its
            // position is written back as a numbered placeholder. The example becomes
            // '{42_t_1_null_1} [comprise] (0) [and]&{43_t_1_null_1} [ge] (1) [and]', with
            // valueList ['a b', '5'].
            String value = sts[0];
            if (sts.length > 1) {
                for (int i = 1; i < sts.length; i++) {

                    String[] values = sts[i].split("\\)");
                    valueList.add(values[0]);
                    value += "(" + (i - 1) + ")";
                    // values[1] needs at least one character after each ')'. String.split drops
                    // trailing empty strings, so a piece that ends in ')' yields a one-element
                    // array.
                    value += values[1];
                }
            }
            System.out.println("value:" + value);
            String[] s = value.split("&");
            // Deletion runs only after the placeholder rewrite has finished. A failure in that
            // rewrite therefore leaves the user's previous rows untouched.
            m106Dao.deleteAll(LoginUserInfoDelegate.getCnFromRequest(request));
            for (int i = 0; i < s.length; i++) {
                // Each '&' segment produces one row. The token loop sets fields on this same
                // object, so a later token of the same kind overwrites an earlier one, and the row
                // is saved once after the loop.
                M0106QrywhereUserset m106 = new M0106QrywhereUserset();
                // Tokens are separated by single spaces. A doubled space yields an empty token,
                // which matches none of the prefixes below and only refreshes the id, user, No and
                // bracket fields.
                String[] tabc = s[i].split(" ");
                // Bracket counters restart at zero for each segment. A segment containing
                // '[leftbracket] [leftbracket]' stores leftkh as '2'.
                int leftbracket = 0;
                int rightbracket = 0;
                for (int j = 0; j < tabc.length; j++) {
                    String val = tabc[j];
                    // A fresh key is generated for every token, but only the last one assigned is
                    // saved with the row.
                    m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                    m106.setUserno(LoginUserInfoDelegate.getCnFromRequest(request));
                    if (val.startsWith("{")) {
                        // Strips the braces and splits on '_'. For '{42_t_1_null_1}' this gives
                        // contentid 42, type 't', istssub 1 and tjtype 1, and tsid stays unset
                        // because that field is the text 'null'. The '0' prefix on istssub turns
                        // an empty field into 0. Fewer than five fields raises
                        // ArrayIndexOutOfBoundsException, and extra fields are ignored.
                        String[] m106col = val.subSequence(1, val.length() - 1).toString().split("_");
                        m106.setContentid(new BigDecimal(m106col[0]));
                        m106.setType(m106col[1]);
                        m106.setIstssub(new BigDecimal("0" + m106col[2]));
                        if (!"null".equals(m106col[3])) {
                            m106.setTsid(new BigDecimal(m106col[3]));
                        }
                        m106.setTjtype(new BigDecimal(m106col[4]));
                    } else if (val.startsWith("[")) {
                        // Square-bracket tokens are compared exactly after stripping '[' and ']'.
                        // An unknown word changes nothing. leftbracket and rightbracket only bump
                        // the counters, while and/or set the join.
                        String term = val.subSequence(1, val.length() - 1).toString();
                        if (term.equals(SYMBOL_AMOUNT)) {
                            m106.setTjwh(SYMBOL_AMOUNT);
                        } else if (term.equals("pgt")) {
                            m106.setTjwh("pgt");
                        } else if (term.equals(SYMBOL_LT)) {
                            m106.setTjwh(SYMBOL_LT);
                        } else if (term.equals("unamount")) {
                            m106.setTjwh("unamount");
                        } else if (term.equals(SYMBOL_GE)) {
                            m106.setTjwh(SYMBOL_GE);
                        } else if (term.equals(SYMBOL_LE)) {
                            m106.setTjwh(SYMBOL_LE);
                        } else if (term.equals("leftbracket")) {
                            leftbracket++;
                        } else if (term.equals("rightbracket")) {
                            rightbracket++;
                        } else if (term.equals("leftcomprise")) {
                            m106.setTjwh("leftcomprise");
                        } else if (term.equals("rightcomprise")) {
                            m106.setTjwh("rightcomprise");
                        } else if (term.equals(SYMBOL_LIKE)) {
                            m106.setTjwh(SYMBOL_LIKE);
                        } else if (term.equals("or")) {
                            m106.setTjjoin("or");
                        } else if (term.equals("and")) {
                            m106.setTjjoin("and");
                        }
                    } else if (val.startsWith("(")) {
                        // The number written by the placeholder step selects the literal, so '(1)'
                        // reads valueList.get(1), which is trimmed before storing. A non-numeric
                        // index raises NumberFormatException, and an index past the list raises
                        // IndexOutOfBoundsException.
                        Integer tttt = new Integer(val.subSequence(1, val.length() - 1).toString() + "");
                        String sssssssss = "";
                        if (valueList.get(tttt) != null) {
                            sssssssss = valueList.get(tttt).trim();
                        }
                        m106.setTjvalue(sssssssss);

                    }
                    // The "0" prefix is harmless to BigDecimal: i = 12 gives "012", which parses
                    // as 12.
                    m106.setNo(new BigDecimal("0" + i));
                    // Counts are stored as strings and cover the brackets seen so far in the
                    // segment, so the saved row carries the segment's totals.
                    m106.setLeftkh(leftbracket + "");
                    m106.setRightkh(rightbracket + "");
                }
                // Runs once per segment, after all its tokens have been applied.
                m106Dao.save(m106);
            }
        }
    }

    /**
     * 功能查询列表
     */
    public void QueryActionPageInit(HttpServletRequest request) {
        // Builds three parallel outputs: pageList holds dTree script lines, pageTableList holds
        // TableTo tables of labelled inputs, and switchList holds d.o(...) calls. All are
        // published as request attributes at the end.
        String hqlM0101 = " from M0101Qrycategory item order by item.No";
        log.info("SQL HQL hqlM0101:----->:" + hqlM0101);
        System.out.println("-------");
        List listM101 = m101Dao.findList(hqlM0101);
        // index numbers every tree node across all levels, starting at 1 for the first category
        // because 0 is the root added below. hiddenID numbers the hidden inputs t1, t2, and so on
        // across the whole page, and is published so the submitting side knows how many exist.
        int index = 0;
        int hiddenID = 0;
        List pageList = new ArrayList();
        List switchList = new ArrayList();
        // Opening script lines create the tree object and its root node 0, which every category
        // node hangs from.
        pageList.add("d = new dTree('d');");
        pageList.add("d.add(0,-1,'快速查询');");

        List pageTableList = new ArrayList();
        boolean switch1 = false;
        boolean switch2 = false;
        boolean switch3 = false;
        boolean switch4 = false;
        boolean switch5 = false;
        List bm_cfyyList = new ArrayList();
        List bm_njjgList = new ArrayList();
        try {

            // Code lists come from the M0105QryresultUsersetManager bean, looked up in the web
            // application context. Any exception is printed and the lists stay empty, so the
            // affected selects show only the placeholder option.
            ApplicationContext ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(request.getSession().getServletContext());
            M0105QryresultUsersetManager mgr = (M0105QryresultUsersetManager) ctx.getBean("M0105QryresultUsersetManager");
            bm_cfyyList = mgr.getList("select t2.code,t2.content from bm_cfyy t2");
            bm_njjgList = mgr.getList("select t1.code,t1.content from bm_njjg t1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < listM101.size(); i++) {
            switch1 = false;
            M0101Qrycategory m0101 = (M0101Qrycategory) listM101.get(i);
            BigDecimal id = m0101.getId();
            index++;
            int menu1 = index;
            // The script line has the form d.add(id, parentId, label), and later levels add a
            // fourth argument carrying input HTML. Category names are trimmed and wrapped in a
            // fixed-width span.
            String menu1String = "d.add(" + menu1 + ",0,'<span style=\"width:150\">" + m0101.getName().trim() + "</span>');";
            log.info("menu1String:----->:" + menu1String);
            pageList.add(menu1String);
            // Fetches the subcategories whose Parentid equals the category id, compared as a
            // quoted literal in the HQL and ordered by No.
            String hqlM0102 = "from M0102Qrysubcate item where item.Parentid = \'" + id + "\' order by item.No";
            log.info("SQL HQL hqlM0102:----->:" + hqlM0102);
            List m0102List = m102Dao.findList(hqlM0102);
            BigDecimal m0102Id = null;
            List m0103List = null;
            if (m0102List != null) {
                TableTo tableTo = null;
                for (int j = 0; j < m0102List.size(); j++) {
                    // One TableTo is created per subcategory, titled 'subcategory(category)'. It
                    // reaches pageTableList only when the subcategory has at least one visible
                    // content field.
                    tableTo = new TableTo();
                    switch2 = false;
                    M0102Qrysubcate m0102 = (M0102Qrysubcate) m0102List.get(j);
                    index++;
                    int menu2 = index;

                    String menu2String = "d.add(" + menu2 + "," + menu1 + ",'<span style=\"width:150\">" + m0102.getName().trim() + "</span>');";
                    pageList.add(menu2String);
                    tableTo.setTableName(m0102.getName().trim() + "(" + m0101.getName().trim() + ")");

                    log.info("menu2String:----->:" + menu2String);
                    m0102Id = m0102.getId();
                    // Only content rows with Fieldhidden = 2 are offered as inputs.
                    String hqlm0103 = "from M0103Qrycontent item where item.Fieldhidden =2 and item.Parentid = \'" + m0102Id + "\' order by item.No";
                    log.info("SQL HQL hqlm0103:----->:" + hqlm0103);
                    m0103List = m103Dao.findList(hqlm0103);
                    List tableList = null;
                    if (m0103List != null) {
                        if (m0103List.size() != 0) {
                            switch3 = false;
                            tableList = new ArrayList();
                            RowTo rowTo = null;
                            for (int k = 0; k < m0103List.size(); k++) {
                                rowTo = new RowTo();
                                M0103Qrycontent m0103 = (M0103Qrycontent) m0103List.get(k);
                                String tjwh = "";
                                // Fieldtype 1 gets a single 'comprise' input. Any other type gets
                                // a 'ge' input here and, below, a second 'le' input, which
                                // together form a range.
                                if (Integer.parseInt(m0103.getFieldtype() + "") == 1) {
                                    tjwh = SYMBOL_LIKE;
                                } else {
                                    tjwh = SYMBOL_GE;
                                }
                                String fieldValue = "";
                                if (fieldValue != null && !"".equals(fieldValue)) {
                                    if (!switch3) {
                                        if (!switch1) {
                                            switch1 = true;
                                            switchList.add("d.o(" + menu1 + ")");
                                        }
                                        if (!switch2) {
                                            switch2 = true;
                                            switchList.add("d.o(" + menu2 + ")");
                                        }
                                    }
                                }

                                index++;
                                int menu3 = index;
                                // The key layout matches what update splits on '_': contentid,
                                // type 't', istssub 1, tsid 'null', tjtype 1, then the operator.
                                // For content id 42 with fieldtype 2, the two keys are
                                // '42_t_1_null_1_ge' and '42_t_1_null_1_le'.
                                String textVal = m0103.getId() + "_t_1_null_1_";
                                String fieldtype = m0103.getFieldtype().toString();
                                String url = "";
                                String tempId = "";
                                if (m0103.getId() != null) {
                                    tempId = m0103.getId() + "";
                                }
                                // The pre-increment assigns the new number to the name attribute,
                                // and the id attribute reuses it. getSelect gets the full key as
                                // the visible control's id, so the hidden input's value names the
                                // id of the control beside it.
                                url = "<input type=\"hidden\" name=\"t" + (++hiddenID) + "\" id=\"t" + hiddenID + "\" value=\"" + textVal + tjwh + "\"/>" + getSelect(tempId, fieldtype, textVal + tjwh, fieldValue, bm_cfyyList, bm_njjgList);
                                if (SYMBOL_GE.equals(tjwh)) {
                                    // The range's second half consumes another hidden number. If
                                    // hiddenID was 4 before this field, the pair uses t5 and t6.
                                    url += " 到 <input type=\"hidden\" name=\"" + "t" + (++hiddenID) + "\" id=\"t" + hiddenID + "\" value=\"" + textVal + SYMBOL_LE + "\"/>" + getSelect(tempId, fieldtype, textVal + SYMBOL_LE, fieldValue, bm_cfyyList, bm_njjgList);
                                }
                                /**
                                 * 查询内容结构字符串
                                 */
                                String menu3String = "d.add(" + menu3 + "," + menu2 + ",'<span style=\"width:150\">" + m0103.getFieldmean().trim() + "</span>','" + url + "');";
                                rowTo = new RowTo();
                                // The table row and the tree node carry the same input HTML,
                                // labelled with the trimmed Fieldmean.
                                rowTo.setCellName(m0103.getFieldmean().trim());
                                rowTo.setCellValue(url);
                                pageList.add(menu3String);
                                log.info("menu3String:----->:" + menu3String);
                                tableList.add(rowTo);
                            }
                            // M0104 entries for the same subcategory id, ordered by Id, are
                            // fetched only when the subcategory had visible content. Their rows
                            // are appended to that subcategory's table.
                            String hqlM0104 = "from M0104Qrytscate item where item.Parentid=\'" + m0102Id + "\' order by item.Id";
                            log.info("SQL HQL hqlM0104:----->:" + hqlM0104);
                            List m0104List = m104Dao.findList(hqlM0104);
                            if (m0104List != null) {
                                if (m0104List.size() != 0) {
                                    //判断是否有可查询的内容有才要显示

                                    for (int l = 0; l < m0104List.size(); l++) {
                                        TableTo listTable = new TableTo();
                                        List titleString = new ArrayList();
                                        rowTo = new RowTo();
                                        switch4 = false;
                                        M0104Qrytscate m0104 = (M0104Qrytscate) m0104List.get(l);
                                        String tjwh = SYMBOL_GE;

                                        String fieldValue = "";
                                        if (fieldValue != null && !"".equals(fieldValue)) {
                                            if (!switch1) {
                                                switch1 = true;
                                                switchList.add("d.o(" + menu1 + ")");
                                            }
                                        }
                                        // M0104 keys use type 'f' and the entry's own id. tjwh is
                                        // fixed to ge just above, so every entry renders as a pair
                                        // of plain text inputs without going through getSelect.
                                        String textVal = m0104.getId() + "_f_1_null_1_";
                                        String url = "<input type=\"hidden\" name=\"t" + (++hiddenID) + "\" id=\"t" + hiddenID + "\" value=\"" + textVal + tjwh + "\"/>" + "<input name=\"" + textVal + tjwh + "\" id=\"" + textVal + tjwh + "\" type=\"text\" value=\"" + fieldValue + "\"/>";
                                        if (SYMBOL_GE.equals(tjwh)) {
                                            url += " 到 <input type=\"hidden\"  name=\"" + "t" + (++hiddenID) + "\" id=\"t" + hiddenID + "\" value=\"" + textVal + SYMBOL_LE + "\"/>" + "<input name=\"" + textVal + SYMBOL_LE + "\" id=\"" + textVal + SYMBOL_LE + "\" type=\"text\" value=\"" + fieldValue + "\"/>";
                                        }
                                        /**
                                         * 查询条件结构字符串
                                         */
                                        index++;
                                        int menu4 = index;
                                        // These nodes hang under the category node (menu1) rather
                                        // than the subcategory, even though their rows join the
                                        // subcategory's table.
                                        String menu4String = "d.add(" + menu4 + "," + menu1 + ",'<span style=\"width:168\">" + m0104.getName().trim() + "</span>','" + url + "');";
                                        listTable.setTableName(m0104.getName().trim() + "(" + m0101.getName().trim() + ")");
                                        rowTo.setCellName(m0104.getName().trim());
                                        rowTo.setCellValue(url);
                                        tableList.add(rowTo);
                                        pageList.add(menu4String);
                                        log.info("SQL HQL menu4String:----->:" + menu4String);
                                    }
                                }
                            }
                            // Attached only after both the content rows and the M0104 rows have
                            // been appended.
                            tableTo.setRows(tableList);
                            pageTableList.add(tableTo);
                        }
                    }
                }
            }
            System.out.println("\n");
        }
        request.setAttribute("pageTableList", pageTableList);
        // Published as a string, so the submitting page can send it back as the hiddenID parameter
        // that update parses.
        request.setAttribute("hiddenID", hiddenID + "");
        System.out.println("----------------------------------------------------------------------------");
        // Closing lines write the finished tree into the page.
        pageList.add("document.write(d);");
        pageList.add("//-->");
        request.setAttribute("pageList", pageList);
        request.setAttribute("switchList", switchList);
    }

    /**
     * Expects xml as entries joined by '&', each of the form
     * 'contentid_type_istssub_tsid_tjtype_operator=value', for example
     * '42_t_1_null_1_ge=100&42_t_1_null_1_le=200'. This is the key format produced by
     * QueryActionPageInit plus an '=value' suffix.
     */
    public void update(HttpServletRequest request) {
        // hiddenID must parse as an int. A missing or non-numeric value throws before deleteAll
        // runs, which leaves stored conditions unchanged.
        int ht = Integer.parseInt(request.getParameter("hiddenID"));
        System.out.println(request.getParameter("hiddenID"));
        String xml = request.getParameter("xml");

        //清空数据库中上次保存的高级查询条件
        m106Dao.deleteAll(LoginUserInfoDelegate.getCnFromRequest(request));
        // The delete above runs even when xml is absent or empty, so such a submission clears the
        // user's conditions.
        if (xml != null && !xml.equals("")) {
            System.out.println(xml);
            String[] strs = xml.split("&");
            M0106QrywhereUserset m106 = null;
            int temp = 0;
            for (int i = 0; i < strs.length; i++) {
                m106 = new M0106QrywhereUserset();
                // Trace for '42_t_1_null_1_ge=100': vals is ['42','t','1','null','1','ge=100']. A
                // value containing '_' is split across further elements, and only the part before
                // the first '_' reaches vals[5].
                String[] vals = strs[i].split("_");
                m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                m106.setUserno(LoginUserInfoDelegate.getCnFromRequest(request));
                System.out.println(LoginUserInfoDelegate.getCnFromRequest(request));
                // The '0' prefix turns an empty field into 0 and leaves '42' as 42 ('042'). A
                // leading minus, as in '0-5', fails to parse.
                m106.setContentid(new BigDecimal("0" + vals[0]));
                System.out.println(new BigDecimal("0" + vals[0]));
                m106.setType(new String(vals[1]));
                System.out.println(new String(vals[1]));
                m106.setIstssub(new BigDecimal("0" + vals[2]));
                System.out.println(new BigDecimal("0" + vals[2]));
                // Comparing with the text 'null' leaves tsid unset for keys generated by
                // QueryActionPageInit, which always write that word.
                if (!"null".equals(vals[3].toString())) {
                    m106.setTsid(new BigDecimal("0" + vals[3]));
                }
                m106.setTjtype(new BigDecimal("0" + vals[4]));
                System.out.println(new BigDecimal("0" + vals[4]));
                // The operator is the part before the first '=', so 'ge=100' stores 'ge'.
                m106.setTjwh(vals[5].split("=")[0]);
                System.out.println(vals[5].split("=")[0]);
                // "ge=" with nothing after it keeps an empty value, and like "ge= " it is then
                // skipped by the blank check below.
                m106.setTjvalue(vals[5].split("=", -1)[1].trim());
                System.out.println(vals[5].split("=", -1)[1]);
                // Every row from this path is joined with 'and', and No, leftkh and rightkh are
                // not set.
                m106.setTjjoin("and");
                // Rows are saved only when the value after '=' is non-blank, so empty inputs on
                // the page produce no condition.
                if (new String(vals[5].split("=", -1)[1]).trim().length() != 0) {
                    m106Dao.save(m106);
                }

            }
        }

    }

    /**
     * Maps fourteen basic-query parameters to fixed content ids and replaces the user's stored
     * conditions with one row per filled parameter. The status parameter can expand into a
     * bracketed group.
     */
    public void jccxUpdate(HttpServletRequest request) {


        // Fourteen parameters fill fixed slots. jccxSort fills the same slots from the same names
        // except slot 13, which it reads from enterpriseStatus instead of ENTERPRISE_STATUS.
        String[] enterpriseInfo = new String[14];  //企业基本信息
        enterpriseInfo[0] = request.getParameter("enterpriseChineseName");
        enterpriseInfo[1] = request.getParameter("registrationNo");
        enterpriseInfo[2] = request.getParameter("taxPayerIdentificationNo");
        enterpriseInfo[3] = request.getParameter("organizationCode");
        enterpriseInfo[4] = request.getParameter("fddbr");
        enterpriseInfo[5] = request.getParameter("jyfw");
        enterpriseInfo[6] = request.getParameter("jydz");
        enterpriseInfo[7] = request.getParameter("zczb");
        enterpriseInfo[8] = request.getParameter("clrq_1");
        enterpriseInfo[9] = request.getParameter("sshy");
        enterpriseInfo[10] = request.getParameter("xzqy");
        enterpriseInfo[11] = request.getParameter("clrq_2");
        enterpriseInfo[12] = request.getParameter("zcdb");
        enterpriseInfo[13] = request.getParameter("ENTERPRISE_STATUS");
        // Sets the jc attribute once as soon as any slot, the status included, is non-empty.
        for(int i=0;i<enterpriseInfo.length;i++){
        	if(enterpriseInfo[i]!=null&&!"".equals(enterpriseInfo[i])){
        		request.setAttribute("jc", "jc");
        		break;
        	}
        }

        //清空数据库中上次保存的高级查询条件
        m106Dao.deleteAll(LoginUserInfoDelegate.getCnFromRequest(request));
        M0106QrywhereUserset m106 = null;

        String userid = LoginUserInfoDelegate.getCnFromRequest(request);
        //D1 企业全称
        if (enterpriseInfo[0] != null && !enterpriseInfo[0].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("175"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh("comprise");
            
            m106.setTjvalue(enterpriseInfo[0]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //企业注册号
        if (enterpriseInfo[1] != null && !enterpriseInfo[1].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("177"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh("comprise");
            
            m106.setTjvalue(enterpriseInfo[1]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //纳税人识别号
        if (enterpriseInfo[2] != null && !enterpriseInfo[2].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("120"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh("comprise");
            
            m106.setTjvalue(enterpriseInfo[2]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //组织机构代码
        if (enterpriseInfo[3] != null && !enterpriseInfo[3].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("140"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh("comprise");
            m106.setTjvalue(enterpriseInfo[3]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //法定代表人
        if (enterpriseInfo[4] != null && !enterpriseInfo[4].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("207"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh("comprise");
            m106.setTjvalue(enterpriseInfo[4]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //经营范围
        if (enterpriseInfo[5] != null && !enterpriseInfo[5].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("211"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh("comprise");
            m106.setTjvalue(enterpriseInfo[5]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //经营地址
        if (enterpriseInfo[6] != null && !enterpriseInfo[6].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("212"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh("comprise");
            m106.setTjvalue(enterpriseInfo[6]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //注册资本（万元）
        if (enterpriseInfo[7] != null && !enterpriseInfo[7].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("210"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            // Slots 7 and 12 both target content 210, as ge here and le further down, so filling
            // both yields a closed range. Slots 8 and 11 do the same for content 215.
            m106.setTjwh(SYMBOL_GE);
            m106.setTjvalue(enterpriseInfo[7]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //成立日期 
        if (enterpriseInfo[8] != null && !enterpriseInfo[8].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("215"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_GE);
            m106.setTjvalue(enterpriseInfo[8]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //所属行业
        if (enterpriseInfo[9] != null && !enterpriseInfo[9].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("221"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            // Slots 9 and 10 use the amount operator on the submitted value.
            m106.setTjwh(SYMBOL_AMOUNT);
            m106.setTjvalue(enterpriseInfo[9]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //行政区域
        if (enterpriseInfo[10] != null && !enterpriseInfo[10].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("222"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_AMOUNT);
            m106.setTjvalue(enterpriseInfo[10]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //成立日期
        if (enterpriseInfo[11] != null && !enterpriseInfo[11].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("215"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh("le");
            m106.setTjvalue(enterpriseInfo[11]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //注册资本
        if (enterpriseInfo[12] != null && !enterpriseInfo[12].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("210"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh("le");
            m106.setTjvalue(enterpriseInfo[12]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
//  企业状态
        if (enterpriseInfo[13] != null && !enterpriseInfo[13].equals("")) {
            // Status K expands into three rows for content 218 with values K, B and C joined by
            // 'or'. leftkh '1' on the first row and rightkh '1' on the third enclose them, and No
            // 0, 1, 2 fixes their order.
            if (enterpriseInfo[13].equals("K")) {//基础查询条件  在册
            	// isNullOfList returns true when any of slots 0 to 12 is filled.
            	if(isNullOfList(enterpriseInfo)){
            		m106 = new M0106QrywhereUserset();
                    m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                    m106.setUserno(userid);
                    m106.setContentid(new BigDecimal("218"));
                    m106.setType("t");
                    m106.setIstssub(new BigDecimal("1"));
                    m106.setTjtype(new BigDecimal("1"));
                    m106.setTjwh(SYMBOL_AMOUNT);
                    m106.setTjvalue("K");
                    m106.setTjjoin("or");
                    m106.setLeftkh("1");
                    m106.setNo(new BigDecimal("0"));
                    m106Dao.save(m106);

                    m106 = new M0106QrywhereUserset();
                    m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                    m106.setUserno(userid);
                    m106.setContentid(new BigDecimal("218"));
                    m106.setType("t");
                    m106.setIstssub(new BigDecimal("1"));
                    m106.setTjtype(new BigDecimal("1"));
                    m106.setTjwh(SYMBOL_AMOUNT);

                    m106.setTjvalue("B");
                    m106.setTjjoin("or");
                    m106.setNo(new BigDecimal("1"));
                    m106Dao.save(m106);

                    m106 = new M0106QrywhereUserset();
                    m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                    m106.setUserno(userid);
                    m106.setContentid(new BigDecimal("218"));
                    m106.setType("t");
                    m106.setIstssub(new BigDecimal("1"));
                    m106.setTjtype(new BigDecimal("1"));
                    m106.setTjwh(SYMBOL_AMOUNT);
                    m106.setTjvalue("C");
                    m106.setTjjoin("or");
                    m106.setRightkh("1");
                    m106.setNo(new BigDecimal("2"));
                    m106Dao.save(m106);
            	}else{
            		m106 = new M0106QrywhereUserset();
                    m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                    m106.setUserno(userid);
                    m106.setContentid(new BigDecimal("218"));
                    m106.setType("t");
                    m106.setIstssub(new BigDecimal("1"));
                    m106.setTjtype(new BigDecimal("1"));
                    m106.setTjwh(SYMBOL_AMOUNT);
                    m106.setTjvalue("K");
                    m106.setTjjoin("or");
                    m106.setLeftkh("1");
                    m106.setNo(new BigDecimal("0"));
                    m106Dao.save(m106);

                    m106 = new M0106QrywhereUserset();
                    m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                    m106.setUserno(userid);
                    m106.setContentid(new BigDecimal("218"));
                    m106.setType("t");
                    m106.setIstssub(new BigDecimal("1"));
                    m106.setTjtype(new BigDecimal("1"));
                    m106.setTjwh(SYMBOL_AMOUNT);

                    m106.setTjvalue("B");
                    m106.setTjjoin("or");
                    m106.setNo(new BigDecimal("1"));
                    m106Dao.save(m106);

                    m106 = new M0106QrywhereUserset();
                    m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                    m106.setUserno(userid);
                    m106.setContentid(new BigDecimal("218"));
                    m106.setType("t");
                    m106.setIstssub(new BigDecimal("1"));
                    m106.setTjtype(new BigDecimal("1"));
                    m106.setTjwh(SYMBOL_AMOUNT);
                    m106.setTjvalue("C");
                    m106.setTjjoin("or");
                    m106.setRightkh("1");
                    m106.setNo(new BigDecimal("2"));
                    m106Dao.save(m106);
            	}
            	
            } else {  //基础查询条件  其他企业状态
                // Any other status gives a single amount row joined by 'and', with no brackets or
                // No.
                m106 = new M0106QrywhereUserset();
                m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                m106.setUserno(userid);
                m106.setContentid(new BigDecimal("218"));
                m106.setType("t");
                m106.setIstssub(new BigDecimal("1"));
                m106.setTjtype(new BigDecimal("1"));
                m106.setTjwh(SYMBOL_AMOUNT);
                m106.setTjvalue(enterpriseInfo[13]);
                m106.setTjjoin("and");
                m106Dao.save(m106);
                
            }

        }
    }
    /*
    **
    * Function: 判断数组前13个元素中是否有非空值
    */
    private boolean isNullOfList(String[] args){
    	// A null or empty array gives false. Otherwise indices 0 to 12 are scanned and true is
    	// returned at the first non-null, non-empty entry, and index 13 is never examined. An
    	// array shorter than 13 elements with no filled entry within its length throws
    	// ArrayIndexOutOfBoundsException.
    	if(null==args||args.length==0){
    		return false;
    	}
    	for(int i=0;i<=12;i++){
    		String arg = args[i];
    		if(arg!=null&&!arg.equals("")){
    			return true;
    		}
    	}
    	return false;
    }

    /**
     * Uses the same slot-to-content mapping as jccxUpdate, but no deleteAll runs, so rows are
     * added to whatever the user already has, and no jc attribute is set. The status is saved
     * first as one comprise row with no K expansion.
     */
    public void jccxSort(HttpServletRequest request) {

    	
        String[] enterpriseInfo = new String[14];  //企业基本信息
        enterpriseInfo[0] = request.getParameter("enterpriseChineseName");
        enterpriseInfo[1] = request.getParameter("registrationNo");
        enterpriseInfo[2] = request.getParameter("taxPayerIdentificationNo");
        enterpriseInfo[3] = request.getParameter("organizationCode");
        enterpriseInfo[4] = request.getParameter("fddbr");
        enterpriseInfo[5] = request.getParameter("jyfw");
        enterpriseInfo[6] = request.getParameter("jydz");
        enterpriseInfo[7] = request.getParameter("zczb");
        enterpriseInfo[8] = request.getParameter("clrq_1");
        enterpriseInfo[9] = request.getParameter("sshy");
        enterpriseInfo[10] = request.getParameter("xzqy");
        enterpriseInfo[11] = request.getParameter("clrq_2");
        enterpriseInfo[12] = request.getParameter("zcdb");
        enterpriseInfo[13] = request.getParameter("enterpriseStatus");

        M0106QrywhereUserset m106 = null;

        String userid = LoginUserInfoDelegate.getCnFromRequest(request);
//      D8 企业状态
        if (enterpriseInfo[13] != null && !enterpriseInfo[13].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("218"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_LIKE);
            m106.setTjvalue(enterpriseInfo[13]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //D1 企业全称
        if (enterpriseInfo[0] != null && !enterpriseInfo[0].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("175"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_LIKE);
            m106.setTjvalue(enterpriseInfo[0]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //D2 企业注册号
        if (enterpriseInfo[1] != null && !enterpriseInfo[1].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("177"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_LIKE);
            m106.setTjvalue(enterpriseInfo[1]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //D3 纳税人识别号
        if (enterpriseInfo[2] != null && !enterpriseInfo[2].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("120"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_LIKE);
            m106.setTjvalue(enterpriseInfo[2]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //D4 组织机构代码
        if (enterpriseInfo[3] != null && !enterpriseInfo[3].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("140"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_LIKE);
            m106.setTjvalue(enterpriseInfo[3]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }

        //D5 法定代表人
        if (enterpriseInfo[4] != null && !enterpriseInfo[4].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("207"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_LIKE);
            m106.setTjvalue(enterpriseInfo[4]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //D6 经营范围
        if (enterpriseInfo[5] != null && !enterpriseInfo[5].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("211"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_LIKE);
            m106.setTjvalue(enterpriseInfo[5]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }

        //D7 经营地址
        if (enterpriseInfo[6] != null && !enterpriseInfo[6].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("212"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_LIKE);
            m106.setTjvalue(enterpriseInfo[6]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //D9 注册资本（万元）
        if (enterpriseInfo[7] != null && !enterpriseInfo[7].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("210"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            // As in jccxUpdate, slot 7 here and slot 12 below form a ge/le range on content 210.
            m106.setTjwh(SYMBOL_GE);
            m106.setTjvalue(enterpriseInfo[7]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //D10 成立日期
        if (enterpriseInfo[8] != null && !enterpriseInfo[8].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("215"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_GE);
            m106.setTjvalue(enterpriseInfo[8]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //D11 所属行业
        if (enterpriseInfo[9] != null && !enterpriseInfo[9].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("221"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_AMOUNT);
            m106.setTjvalue(enterpriseInfo[9]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //D12 行政区域
        if (enterpriseInfo[10] != null && !enterpriseInfo[10].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("222"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh(SYMBOL_AMOUNT);
            m106.setTjvalue(enterpriseInfo[10]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //D13 成立日期
        if (enterpriseInfo[11] != null && !enterpriseInfo[11].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("215"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            // Pairs with slot 8's ge row on content 215 to close the range.
            m106.setTjwh("le");
            m106.setTjvalue(enterpriseInfo[11]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }
        //D14 注册资本
        if (enterpriseInfo[12] != null && !enterpriseInfo[12].equals("")) {
            m106 = new M0106QrywhereUserset();
            m106.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            m106.setUserno(userid);
            m106.setContentid(new BigDecimal("210"));
            m106.setType("t");
            m106.setIstssub(new BigDecimal("1"));
            m106.setTjtype(new BigDecimal("1"));
            m106.setTjwh("le");
            m106.setTjvalue(enterpriseInfo[12]);
            m106.setTjjoin("and");
            m106Dao.save(m106);
        }

    }

    /**
     * Getter and setter pairs exist for injecting the five DAOs. Each getter returns the injected
     * instance, or null if it was never set.
     */
    public M0101QrycategoryDao getM101Dao() {
        return m101Dao;
    }

    public void setM101Dao(M0101QrycategoryDao dao) {
        this.m101Dao = dao;
    }

    public M0102QrysubcateDao getM102Dao() {
        return m102Dao;
    }

    public void setM102Dao(M0102QrysubcateDao dao) {
        this.m102Dao = dao;
    }

    public M0103QrycontentDao getM103Dao() {
        return m103Dao;
    }

    public void setM103Dao(M0103QrycontentDao dao) {
        this.m103Dao = dao;
    }

    public M0104QrytscateDao getM104Dao() {
        return m104Dao;
    }

    public void setM104Dao(M0104QrytscateDao dao) {
        this.m104Dao = dao;
    }

    public M0106QrywhereUsersetDao getM106Dao() {
        return m106Dao;
    }

    public void setM106Dao(M0106QrywhereUsersetDao dao) {
        this.m106Dao = dao;
    }

    /**
     * Only fieldtype '3' gets a click handler, which calls ShowCalendar with the element's id.
     * Other types get an empty string, which leaves a double space in the input tag built by
     * getSelect.
     */
    private String getJs(String fieldtype, String id) {
        String js = "";
        if ("3".equals(fieldtype)) {
            js = "onClick=\"ShowCalendar(\'" + id + "\')\"";
        }
        return js;
    }

    /**
     * Chooses the control by content id string. '19' and '184' build selects from the njjg and
     * cfyy lists, '180', '194' and '218' use fixed option sets, and anything else becomes a text
     * input. The control's id is textVal, the same key the hidden input carries.
     */
    private String getSelect(String id, String fieldtype, String textVal, String fieldValue, List bm_cfyyList, List bm_njjgList) {
        String select = "";

        try {

            List list = new ArrayList();

            System.out.println("m106Dao:" + m106Dao);
            System.out.println("------------" + id);
            if ("19".equals(id)) {
                list = bm_njjgList;
                select = "<select id=\'" + textVal + "\'><option value=''>请选择</option>";
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Rows are expected as Object[] holding a String code followed by content,
                        // matching the two selected columns. Another shape throws
                        // ClassCastException, which the catch below prints, and the select built
                        // so far is returned without its closing tag.
                        Object[] obj = (Object[]) list.get(i);
                        if (obj != null) {
                            String key = (String) obj[0];
                            String value = (String) obj[1];
                            select += "<option value='" + key + "'>" + value + "</option>";
                        }
                    }
                }
                select += "</select>";
            } else if ("184".equals(id)) {
                list = bm_cfyyList;
                select = "<select id=\'" + textVal + "\'><option value=''>请选择</option>";
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        Object[] obj = (Object[]) list.get(i);
                        if (obj != null) {
                            String key = (String) obj[0];
                            String value = (String) obj[1];
                            select += "<option value='" + key + "'>" + value + "</option>";
                        }
                    }
                }
                select += "</select>";
            } else if ("180".equals(id) || "194".equals(id)) {

                // A fixed agency list whose option values equal their labels. No lookup list is
                // consulted.
                select = "<select id=\'" + textVal + "\'><option value=''>请选择</option><option value='工商局'>工商局</option><option value='国税局'>国税局</option><option value='地税局'>地税局</option><option value='质监局'>质监局</option><option value='人事劳动保障局'>人事劳动保障局</option><option value='环保局'>环保局</option><option value='公安局'>公安局</option><option value='人行'>人行</option></select>";
            } else if("218".equals(id)){
            	// Fixed status options K, X and D. K is the value that jccxUpdate expands into the
            	// three-row group.
            	select = "<select id=\'" + textVal + "\'><option value=''>请选择</option><option value='K'>在册</option><option value='X'>注销</option><option value='D'>吊销</option></select>";
            }
            else {
                // Every text input shares the name endDate, so only the id, which is the condition
                // key, distinguishes them. fieldValue becomes the initial value.
                select = "<input " + getJs(fieldtype, textVal) + " id=\"" + textVal + "\" name=\"endDate\" type=\"text\" value=\"" + fieldValue + "\"/>";
            }
        } catch (Exception e) {
            // Exceptions are printed and whatever string was built so far is returned, possibly
            // empty.
            e.printStackTrace();
        }
        return select;
    }

    /**
     * A standalone check of a whitespace-tolerant variant of the placeholder step in m106update.
     * Splitting on '(' plus spaces and on spaces plus ')' drops the padding around each value.
     */
    public static void main(String[] args) {
        String str = "{175_t_1_null_3_1} [comprise] (   义 乌 ) [and]&{175_t_1_null_3_1} [comprise] ( 义 乌 ) [and]&{175_t_1_null_3_1} [comprise] ( 义 乌 ) [and]";
        List<String> valueList = new ArrayList<String>();
        // On the sample, sts[0] is '{175_t_1_null_3_1} [comprise] ' and each later piece begins
        // with the inner text of a parenthesis, with its leading spaces already removed.
        String[] sts = str.split("\\(\\s+");

        for (int i = 0; i < sts.length; i++) {
            System.out.println(sts[i]);

        }
        str = "";
        String value = sts[0];
        if (sts.length > 1) {
            for (int i = 1; i < sts.length; i++) {

                // The inner text's trailing spaces are removed by this split, and values[1] keeps
                // the rest of the piece, for example ' [and]&{175_t_1_null_3_1} [comprise] '.
                String[] values = sts[i].split("\\s+\\)");
                valueList.add(values[0]);
                value += "(" + (i - 1) + ")";
                value += values[1];
            }
        }

        // Prints the sample's three segments as '... (0) [and]&... (1) [and]&... (2) [and]', with
        // the three inner texts held in valueList.
        System.out.println(value);
    }
}
