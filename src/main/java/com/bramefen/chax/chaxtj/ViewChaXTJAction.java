/*
 * Prepares the condition-entry page for the view whose id is in the form. It loads the definition
 * and gets the default data source from a query engine built on the form's condition. For every
 * condition field it builds either a list of options or the field's literal data source. The
 * forward name combines a prefix with the "exec" parameter (default "fast"). Any failure goes to
 * "errpage" with the exception saved for the error view.
 */
package com.bramefen.chax.chaxtj;

import com.bramefen.chax.ChaXException;
import com.bramefen.chax.base.ChaXSJ;
import com.bramefen.chax.base.ChaXYMGL;
import com.bramefen.chax.base.DBObjectBO;
import com.bramefen.chax.base.ShuJCXEng;
import com.bramefen.chax.chaxx.TiaoJZD;
import com.bramefen.chax.chaxy.ChaXYM;
import com.bramefen.util.Param;
import com.bramefen.xml.XMLUtils;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class ViewChaXTJAction extends Action {
    private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward actionforward;
        ChaXYM chaxym = null;
        ChaXSJ chaxsj = null;
        String init = request.getParameter("init");
        String exec = request.getParameter("exec");
        if (exec == null) exec = "fast";

        ChaXTJForm chaxtjform = (ChaXTJForm) form;

        try {
            int sn = chaxtjform.getId();
            String path = request.getSession().getServletContext().getRealPath("");
            ChaXYMGL chaxymgl = new ChaXYMGL(path);
            chaxym = chaxymgl.read(sn);
            if (chaxym == null) throw new ChaXException("error.chax.notfoundchaxy");

            ShuJCXEng shujcxeng = new ShuJCXEng(chaxym, chaxtjform.getTiaoJ(), chaxtjform.getTiaoJLX(), chaxtjform.getXianDTJ());
            // This table name becomes the default source for fields that need a distinct-value
            // list but define no query of their own.
            String shujy = shujcxeng.getShuJY();
            DBObjectBO dbobjbo = new DBObjectBO();
            Map shujyofzd = getShuJYMapofZD(chaxym.getTiaoJs(), dbobjbo, shujy);

            chaxtjform.setShuJYs(shujyofzd);
            chaxtjform.setBiaoT(chaxym.getBiaoT());
            chaxtjform.setTiaoJZDs(chaxym.getTiaoJs());
            chaxtjform.setExec(exec);
        }
        catch (Exception e) {
            ActionError error = new ActionError(e.getMessage());
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, error);
            saveErrors(request, errors);
            request.setAttribute(JSP_EXCEPTION, e);
            actionforward = mapping.findForward("errpage");
            return actionforward;
        }
        // With exec absent and init "1", the forward is "conditionPage_fast"; with init absent or
        // "", it is "success_fast".
        if (init != null && !"".equals(init)) {
            request.setAttribute("init", init);
            return mapping.findForward(new StringBuffer("conditionPage_").append(exec).toString());
        } else {
            return mapping.findForward(new StringBuffer("success_").append(exec).toString());
        }
    }

    private Map getShuJYMapofZD(Collection tiaojzds, DBObjectBO dbobjbo, String dfTable) {
        Map map = new HashMap();
        Iterator it = tiaojzds.iterator();
        TiaoJZD tiaojzd;
        while (it.hasNext()) {
            tiaojzd = (TiaoJZD) it.next();
            String shujy = tiaojzd.getShuJLY();
            // Input mode 2 gets a list of options from the database; any other mode keeps the
            // field's data source text only when it is non-empty.
            switch (tiaojzd.getShuRFS()) {
                case 2:
                    if (shujy == null) {
                        // For example, a field with ZiDMC "AREA" and default table "T" gets
                        // "Select distinct AREA from T".
                        shujy = new StringBuffer("Select distinct ").append(tiaojzd.getZiDMC()).append(" from ").append(dfTable).toString();
                    }
                    try {
                        shujy = getOptionHTM(dbobjbo.getShuJY(shujy));
                    } catch (IOException e) {
                        // A failed lookup yields an empty <shujy/> element rather than failing the
                        // whole page.
                        shujy = "";
                    }
                    // The options are wrapped in <shujy> and parsed as GB2312 so the form can nest
                    // the element directly into its field XML.
                    Element e = XMLUtils.getDocument(new StringBuffer("<shujy>").append(shujy).append("</shujy>").toString(), "GB2312").getRootElement();
                    map.put(tiaojzd.getMingC(), e);
                    break;

                default:
                    if (shujy != null && shujy.length() > 0) {
                        map.put(tiaojzd.getMingC(), shujy);
                    }
            }
        }
        return map;
    }

    /**
     * Concatenates one <option> per Param, escaping key and value. For example, key "a&b" and
     * value "<x>" give <option value="a&amp;b">&lt;x&gt;</option>. A null collection gives "".
     */
    public static String getOptionHTM(Collection params) {
        String result = "";
        Param param;
        if (params != null) {
            for (Iterator it = params.iterator(); it.hasNext();) {
                param = (Param) it.next();
                result = new StringBuffer(result).append("<option value=\"").append(escapeXml(param.getKey())).append("\">").append(escapeXml(param.getValue())).append("</option>").toString();
            }
        } else {
            return result;
        }
        return result;
    }

    private static String escapeXml(Object value) {
        // "&" is replaced first so the entities added by the later replacements are not escaped
        // again. A null value becomes the text "null".
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\"", "&quot;");
    }
}
