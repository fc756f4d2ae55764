/*
 * Prepares the user-assignment page for a single id given in the sn parameter. The fs parameter
 * chooses the direction. When fs equals YongHFPForm.FPBYYONGH, the current assignments come from
 * findByYongH, otherwise from findByYongHZ. The id, the returned id string and fs are stored on
 * the form. A JianDCXBO data set, selected by the same choice, is rendered to XML under the
 * XMLDATA request attribute.
 */
package com.bramefen.quanxgl.yonghfp;

import com.bramefen.query.jiandcx.JianDCXBO;
import com.bramefen.query.jiandcx.XMLData;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 设置用户分配Action
 */

public class EditYongHFPAction extends Action {

    /**
     * Request attribute name under which the caught exception is stored for the error page.
     */
    private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";


    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
            throws IOException, ServletException {

        getLocale(request);

        HttpSession session = request.getSession();

        // The form is created and stored under the mapping's attribute when Struts supplies none.
        // Any scope other than "request" means the session.
        if (form == null) {
            form = new YongHFPForm();
            if ("request".equals(mapping.getScope()))
                request.setAttribute(mapping.getAttribute(), form);
            else
                session.setAttribute(mapping.getAttribute(), form);
        }

        YongHFPForm yonghfpform = (YongHFPForm) form;

        try {
            // A missing or non-numeric sn or fs throws NumberFormatException, which the catch
            // below sends to errpage.
            int oneid = Integer.parseInt(request.getParameter("sn"));
            int fs = Integer.parseInt(request.getParameter("fs"));

            YongHFPBO yonghfpbo = new YongHFPBO();
            // The id string is placed on the form exactly as the BO returns it.
            String mulitIds = fs  == YongHFPForm.FPBYYONGH?yonghfpbo.findByYongH(oneid):yonghfpbo.findByYongHZ(oneid);

            yonghfpform.setOneId(oneid);
            yonghfpform.setMulitIds(mulitIds);
            yonghfpform.setFengPFS(fs);


            JianDCXBO jiandcxbo = new JianDCXBO();
            // Argument 2 is used when fs equals FPBYYONGH and 1 otherwise, mirroring the choice of
            // lookup above.
            XMLData xmldata = fs == YongHFPForm.FPBYYONGH?jiandcxbo.getXMLData(2):jiandcxbo.getXMLData(1);
            // getXml runs inside the try, so a null data set or row list ends up at errpage rather
            // than escaping the action.
            request.setAttribute("XMLDATA",getXml(xmldata));

        }
        catch (Exception e) {
            ActionError error = new ActionError(e.getMessage());
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, error);
            saveErrors(request, errors);
            request.setAttribute(JSP_EXCEPTION, e);
            return mapping.findForward("errpage");
        }

        return mapping.findForward("success");
    }

    /**
     * 将数据生成xml
     * @param xmldata XMLData
     * @return String
     */
    private String getXml(XMLData xmldata) {
        // The XML is built by string concatenation. Each row becomes an item numbered from 0 with
        // check and seled set to "0", so two rows yield items 0 and 1. The header and row text are
        // inserted as given.
        String result = "<ROOT>\n";
        result += "<head>" + xmldata.getBiaoT() + "</head>";
        result += "<data>\n";

        List list = xmldata.getRsData();

        for (int i = 0; i < list.size(); i++) {
            result +=
                    "<item id=\"" + i + "\" check=\"0\" seled=\"0\">\n";
            // Each row is appended through string conversion, so a null row becomes the text
            // "null".
            result += list.get(i) + "</item>\n";
        }
        result += "</data></ROOT>";

        return result;
    }
}
