/*
 * Struts form bean for the user edit page, carrying the mode (exec), id, name and password between
 * the page and the two user actions. validate rejects an empty name. reset clears only the name,
 * so exec, id and password keep their values when a session-scoped instance is reused.
 */
package com.bramefen.quanxgl.yongh;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class YongHForm extends ActionForm {
    /**
     * Defaults to Create, the same default both actions apply when exec is missing.
     */
    private String exec = "Create";
    private int id;
    private String mingC;

    private String miM;

    /**
     * Struts calls reset before filling the form from a request. Only mingC is cleared, so a
     * request without a name leaves it null and validate then rejects it.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
            mingC = null;
    }

    public ActionErrors validate(ActionMapping mapping,
                                                               HttpServletRequest request) {

      // An empty ActionErrors lets the submit through. For example, mingC "" has length 0, which
      // adds error.mingc.required under the mingC property.
      ActionErrors errors = new ActionErrors();
      // 字段为空，添加错误
      if (mingC == null || mingC.length() < 1)
            errors.add("mingC",
                                    new ActionError("error.mingc.required"));
      return errors;
    }


    public int getId() {
        return id;
    }

    public String getExec() {
        return exec;
    }

    public void setExec(String exec) {
        this.exec = exec;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMiM() {
        return miM;
    }

    public void setMiM(String miM) {
        this.miM = miM;
    }

    public String getMingC() {
        return mingC;
    }

    public void setMingC(String mingC) {
        this.mingC = mingC;
    }

}
