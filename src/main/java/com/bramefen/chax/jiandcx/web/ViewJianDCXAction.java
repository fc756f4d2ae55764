/*
 * Handles a request for a configured query page. It reads the key request parameter and fetches
 * that page's configuration from JianDCXMg. It fills a JianDCXBO with the page's SQL and with
 * parameter values taken from the request or session, then runs it for all rows. The rows are
 * wrapped in a DefaultHTMLTable mapped by the page's table style, the table is stored as a request
 * attribute, and the success forward is returned.
 */
package com.bramefen.chax.jiandcx.web;

import com.bramefen.chax.jiandcx.IChaXPageCfg;
import com.bramefen.chax.jiandcx.IChaXParam;
import com.bramefen.chax.jiandcx.JianDCXMg;
import com.bramefen.chax.jiandcx.db.JianDCXBO;
import com.zubarev.htmltable.DefaultHTMLTable;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ViewJianDCXAction extends Action{

    private static String TABLEKEY = "com.bramefen.JianDCXB";

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
                                 throws Exception{
        HttpSession session = request.getSession();

        String key = request.getParameter("key");

        JianDCXMg jiandcxmg = JianDCXMg.getInstance();
        // The key must name a page present in the loaded configuration.
        IChaXPageCfg chaxpagecfg = jiandcxmg.getConfig(key);

        JianDCXBO jiandcxbo = new JianDCXBO();
        jiandcxbo.setSql(chaxpagecfg.getSql());

        List params = chaxpagecfg.getParams();

        if(params!=null){
            for(int i=0;i<params.size();i++){
                IChaXParam param = (IChaXParam) params.get(i);
                String name = param.getName();
                String scope = param.getScope();
                // An unrecognized scope or a missing value leaves val null, and it is still added
                // so later values keep their placeholder positions.
                Object val = null;
                if("request".equals(scope)){
                    val = request.getParameter(name);
                }else if("page".equals(scope)){
                     // The page scope is read from request attributes.
                     val = request.getAttribute(name);
                }else if("session".equals(scope)){
                    val = session.getAttribute(name);
                }
                jiandcxbo.addParam(val);
            }
        }

        List data = jiandcxbo.getDataList();


        DefaultHTMLTable table = new DefaultHTMLTable();
        table.setMapping(chaxpagecfg.getTableStyle());
        table.addAll(data);

        request.setAttribute(TABLEKEY,table);
        return mapping.findForward("success");
    }
}
