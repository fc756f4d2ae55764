package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.webapp.action;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.M0105QryresultUserset;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.M0105QryresultUsersetManager;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.omg.CORBA.portable.ApplicationException;

/**
 * Action for the personal result-column settings: saves the chosen columns
 * and queries the column list and its sorted variant for display.
 */
public class M0105QryresultUsersetAction extends BaseAction {

    /**
     * Refresh query of the personal result column list
     *
     * @param mapping the mapping
     * @param form the form
     * @param request the request
     * @param response the response
     * @return the "querylist" forward
     */
    public ActionForward refreshListAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Saves the visible right-hand rows of the form as the user's column settings for the
        // current module mode. It then reads all selectable items twice: once in saved order and
        // once in the order of the chosen column.
        if (log.isDebugEnabled()) {
            log.debug("Entering 'search' method");
        }

        // session
        HttpSession session = request.getSession();

        // Obtain a request from the url parameters, indicating where the calling module comes from
        String urltype = request.getParameter("urltype");

        // A missing urltype becomes "", so the session never holds null and the test below only
        // has to check for emptiness.
        if (urltype == null) {
            urltype = "";
        }

        // The from request is stored in the session
        session.removeAttribute("urltype");
        // The caller marker is rewritten on every call, so it always reflects the latest request.
        session.setAttribute("urltype", urltype);

        // Display module identity
        String modeleo = "";
        // urltype is never null here. modeleo "0" marks a call from another module (urltype given)
        // and "1" marks a direct call. Every saved row and every query below is keyed by it, so
        // the two entry points keep separate column settings.
        if (urltype != null && !urltype.equals("")) {
            // Other calls
            modeleo = "0";
        } else {
            // Direct module call
            modeleo = "1";
        }

        // Save it by user id
        // Save list
        List savelist = new ArrayList();
        M0105QryresultUserset m0105QryresultUserset = new M0105QryresultUserset();
        request.getParameter("qryno");
        // Query list user-defined List start
        String leftsize = request.getParameter("leftsize");
        String rightsize = request.getParameter("rightsize");
        int intleftsize = 0;
        int intrightsize = 0;
        int intsize = 0;
        // The parses run in order, and the first failure skips the rest, leaving those values at
        // 0. A missing parameter is null, which parseInt rejects. With a non-negative leftsize,
        // any failure leaves intrightsize below intleftsize + 1, so the loop saves no rows, but
        // the save call still runs with an empty list.
        try {
            intsize = Integer.parseInt(request.getParameter("intsize"));
            intleftsize = Integer.parseInt(leftsize);
            intrightsize = Integer.parseInt(rightsize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // userid is the raw name and goes into the saved beans; the SQL below uses the escaped
        // copy userId instead.
        String userid = LoginUserInfoDelegate.getCnFromRequest(request);
        LoginUserInfoDelegate.getSnFromRequest(request);
        LoginUserInfoDelegate.getOuFromRequest(request);
        // storage array
        String[] fldname = new String[intsize];
        // Display order array
        int[] disporder = new int[intsize];
        // disporder and intdisporder count only visible rows. intsize must therefore be at least
        // the number of visible rows in the loop range; one more throws
        // ArrayIndexOutOfBoundsException before anything is saved. A negative intsize already
        // fails when the arrays are created.
        int intdisporder = 0;
        // Save field name and field type
        String savefieldid = "";
        String typeid = "";
        // The field state, stored as its type
        String fieldisstate = "";

        // Rows leftsize+1 through rightsize inclusive are read; for example, leftsize 5 and
        // rightsize 8 read rows 6, 7 and 8. Each row's inputs are named fldstyle, fldname and
        // fldstate with the row number appended, as in fldname7.
        for (int i = intleftsize + 1; i <= intrightsize; i++) {
            // Rows whose fldstyle is "none" are skipped. Every row in the range must send
            // fldstyle, because a missing one is null and the equals call throws
            // NullPointerException.
            if (!request.getParameter(new StringBuffer("fldstyle").append(i).toString()).equals("none")) {
                // Create a new instance of the object
                m0105QryresultUserset = new M0105QryresultUserset();
                // order
                disporder[intdisporder] = intdisporder + 1;
                // Field ID, prefixed by one character
                savefieldid = request.getParameter(new StringBuffer("fldname").append(i).toString());
                // fldstate becomes the saved type. The queries below read contentids of type 't'
                // as m0103_qrycontent ids and those of type 'f' as m0104_qrytscate ids.
                fieldisstate = request.getParameter(new StringBuffer("fldstate").append(i).toString());
                // Type of field
                typeid = fieldisstate;
                // Set param
                m0105QryresultUserset.setUserno(userid);
                // The first character of fldname is dropped, and the rest must be a decimal
                // number; for example x123 gives contentid 123. An empty fldname throws
                // StringIndexOutOfBoundsException, and a one-character or non-numeric one throws
                // NumberFormatException. This is outside any catch, so the request fails before
                // the save runs.
                m0105QryresultUserset.setContentid(
                        new BigDecimal(savefieldid.substring(1, savefieldid.length())));
                m0105QryresultUserset.setType(typeid);
                // no is the row position i, not intdisporder, so hidden rows leave gaps. For
                // example, with rows 6 to 8 and row 7 hidden, the saved numbers are 6 and 8.
                // Sorting by no still keeps the on-screen order.
                m0105QryresultUserset.setNo(new BigDecimal(String.valueOf(i)));
                // Every saved row gets a freshly generated key, so saving the same selection again
                // never reuses a key.
                m0105QryresultUserset.setUsercoll(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                m0105QryresultUserset.setModelno(modeleo);
                // 将结果添加到List中
                savelist.add(m0105QryresultUserset);
                // Counts visible rows only, so disporder ends as 1, 2, ... n for n visible rows.
                intdisporder++;
            }
        }
        // Save the user-defined list
        // Call Manager save list User defined
        M0105QryresultUsersetManager savemgr = (M0105QryresultUsersetManager) getBean("M0105QryresultUsersetManager");

        try {
            // An exception from the save is only printed. The method carries on and queries
            // whatever is stored.
            savemgr.savePersonalListSeting(modeleo, userid, savelist);
        } catch (ApplicationException ae) {
            ae.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 取出右边的列表进行查询
        List list = new ArrayList();
        List newlist = new ArrayList();
        String sql = "";
        String newsql = "";
        String colligatesortflag = "";
        String fieldid = "";
        // Quotes in the user name are doubled for the SQL string literals below
        String userId = escapeSqlLiteral(LoginUserInfoDelegate.getCnFromRequest(request));
        M0105QryresultUsersetManager mgr = (M0105QryresultUsersetManager) getBean("M0105QryresultUsersetManager");
        fieldid = request.getParameter("fieldid");
        // Without fieldid the list is sorted as for column 1.
        if (fieldid == null) {
            // Default field
            fieldid = "1";
        }
        // Builds a four-part union that lists every selectable item with its category (c, oneid)
        // and subcategory (b, twoid). Parts one and two take m0103_qrycontent rows of type 't'
        // with FIELDHIDDEN above 1, first the chosen ones and then the rest. Parts three and four
        // take m0104_qrytscate rows of type 'f', first the unchosen ones and then the chosen ones.
        // Chosen rows get ischecked '1' and the no saved for them. The others get ischecked '0'
        // and no 0, so the closing order by no puts all unchosen rows first and the chosen ones
        // after them in saved row position. Only userId, which is escaped, and modeleo, which can
        // only be "0" or "1", are spliced in.
        sql = new StringBuffer("  select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                .append(" from ")
                .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' and a.Modelno = '")
                .append(modeleo).append("'   )")
                .append(") a,")
                .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                .append("( select PARENTID from m0103_qrycontent where id in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 't'  and a.Modelno = '").append(modeleo).append("'  ))")
                .append(") b,")
                .append("(select id,name from m0101_qrycategory where id in ")
                .append("( select PARENTID from m0102_qrysubcate where id in ")
                .append("( select PARENTID from m0103_qrycontent where id in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                .append(") c,")
                .append("(select contentid,no from m0105_qryresult_userset where userno = '").append(userId)
                .append("' and Modelno = '").append(modeleo).append("'  ) d ")
                .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                .append(" union all")
                .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                .append(" from ")
                .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                .append(") a,")
                .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                .append("( select PARENTID from m0103_qrycontent where id not in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                .append(") b,")
                .append("(select id,name from m0101_qrycategory where id in (")
                .append("select PARENTID from m0102_qrysubcate where id in ")
                .append("( select PARENTID from m0103_qrycontent where id not in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                .append(" c ")
                .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                .append(" union all")
                .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                .append(" from ")
                .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                .append(") a,")
                .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in (select PARENTID ")
                .append("from m0104_qrytscate where id not in ")
                .append("(select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                .append(" b,")
                .append("(select id,name from m0101_qrycategory where id in (select PARENTID from ")
                .append("m0102_qrysubcate where id in ")
                .append("(select PARENTID from m0104_qrytscate where id not in ")
                .append("(select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                .append(" c ")
                .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                .append(" union all")
                .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                .append(" from ")
                .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                .append("(select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                .append(") a,")
                .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                .append("( select PARENTID from m0104_qrytscate where id in ")
                .append("(select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                .append(" b,")
                .append("(select id,name from m0101_qrycategory where id in ")
                .append("(select PARENTID from m0102_qrysubcate where id in ")
                .append("(select PARENTID from m0104_qrytscate where id in ")
                .append("(select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                .append(" c,")
                .append("(select contentid,no from m0105_qryresult_userset  where userno = '").append(userId)
                .append("' and Modelno = '").append(modeleo).append("'  ) d ")
                .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ")
                .toString();
        // Sort flag left by the previous request
        colligatesortflag = (String) session.getAttribute("colligatesortflag");
        // With no flag stored yet, the "" branches run and sort ascending.
        if (colligatesortflag == null) {
            colligatesortflag = "";
        }
        // Column 1 sorts by dlid (the subcategory's PARENTID) and then xlid (the subcategory's
        // no). The sort flag is one session value shared by all three columns. It moves from "" to
        // "1", from "1" to "0" and from "0" to "1". An empty or "0" flag gives ascending order,
        // and "1" gives descending order. Because the flag is shared, sorting column 2 right after
        // an ascending sort on column 1 sorts column 2 descending. Every call with fieldid 1 to 3
        // flips the flag. A flag holding any other value matches no branch, so newsql stays empty
        // and the flag is left unchanged.
        if (fieldid.equals("1")) {
            if (colligatesortflag.equals("0")) {
                // Ascending column-1 order. The same union as sql is wrapped as a derived table,
                // so the outer order by decides the result order instead of the inner order by no.
                // isstate desc puts 't' rows before 'f' rows inside one subcategory, since 't'
                // sorts after 'f'.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't' and a.Modelno = '")
                        .append(modeleo).append("'  )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                        .append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("' and Modelno = '").append(modeleo).append("'  ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by dlid,xlid,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                session.setAttribute("colligatesortflag", "1");
            } else if (colligatesortflag.equals("1")) {
                // Descending column-1 order. isstate stays desc, so 't' rows still lead within
                // each subcategory.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't' and a.Modelno = '")
                        .append(modeleo).append("'  )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by dlid desc,xlid desc,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                session.setAttribute("colligatesortflag", "0");
            } else if (colligatesortflag.equals("")) {
                // First sort in the session, with no flag stored yet. It uses the same ascending
                // order as the "0" branch.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by dlid,xlid,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                session.setAttribute("colligatesortflag", "1");
            }
        }

        // Column 2 sorts by twoname, the subcategory name, and then by the column-1 keys.
        if (fieldid.equals("2")) {
            if (colligatesortflag.equals("0")) {
                // Ascending by twoname, with dlid, xlid and isstate desc as tie-breakers.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))) c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by twoname,dlid,xlid,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                session.setAttribute("colligatesortflag", "1");
            } else if (colligatesortflag.equals("1")) {
                // Descending on every key except isstate, which stays desc in both directions.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by twoname desc,dlid desc,xlid desc,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                session.setAttribute("colligatesortflag", "0");
            } else if (colligatesortflag.equals("")) {
                // No flag stored yet, so this sorts ascending as in the "0" branch.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by twoname,dlid,xlid,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                session.setAttribute("colligatesortflag", "1");
            }
        }

        // Column 3 sorts by threename, which is FIELDMEAN for 't' rows and name for 'f' rows.
        if (fieldid.equals("3")) {
            if (colligatesortflag.equals("0")) {
                // Ascending by threename, with the column-1 keys as tie-breakers.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by threename,dlid,xlid,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                session.setAttribute("colligatesortflag", "1");
            } else if (colligatesortflag.equals("1")) {
                // Descending on threename, dlid and xlid; isstate stays desc.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by threename desc,dlid desc,xlid desc,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                session.setAttribute("colligatesortflag", "0");
            } else if (colligatesortflag.equals("")) {
                // No flag stored yet, so this sorts ascending as in the "0" branch.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by threename,dlid,xlid,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                session.setAttribute("colligatesortflag", "1");
            }
        }

        // Run the list query and its sorted variant
        list = mgr.getDeptExamine(sql);
        // newsql is still empty when fieldid is not "1", "2" or "3", or when the flag held another
        // value. sql is always built.
        newlist = mgr.getDeptExamine(newsql);

        // querylist holds the items in saved-position order, and newlist holds the same rows in
        // the chosen column's order.
        request.setAttribute("querylist", list);
        request.setAttribute("newlist", newlist);

        return mapping.findForward("querylist");
    }

    /**
     * Each single quote is doubled so the user name stays inside the quoted literals it is spliced
     * into; for example a'b becomes a''b. A null name stays null, and StringBuffer.append then
     * writes the four letters null into the SQL text.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
