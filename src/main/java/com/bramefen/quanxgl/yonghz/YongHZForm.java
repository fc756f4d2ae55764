package com.bramefen.quanxgl.yonghz;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 用户组
 * 
 */
public class YongHZForm extends ActionForm {

    /** 操作类型 */
    private String exec = "Create"; //$NON-NLS-1$
    
    /** 用户组 ID */
    private int id;

    /** 用户组名称 */
    private String mingC;
    
    /** 用户组备注 */
    private String beiZ;

    /**
     * Clears the name field.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Only mingC is cleared. exec, id and beiZ keep their earlier values when the same form
        // instance is reused.
        mingC = null;
    }

    /** validate the input attributes of YongHZ. */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        // The group name is required. Null or empty fails, but a name of only spaces passes.
        if (mingC == null || mingC.length() < 1) {
            // The error is attached to the mingC property, so the page can show it beside that
            // field.
            errors.add("mingC", new ActionError("error.mingc.required")); //$NON-NLS-1$	//$NON-NLS-2$
        }
        return errors;
    }

    /**
     * @return Returns the exec.
     */
    public String getExec() {
        return exec;
    }
    /**
     * @param exec The exec to set.
     */
    public void setExec(String exec) {
        this.exec = exec;
    }

    /**
     * @return Returns the id.
     */
    public int getId() {
        return id;
    }
    /**
     * @param id The id to set.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return Returns the mingC.
     */
    public String getMingC() {
        return mingC;
    }
    /**
     * @param mingC The mingC to set.
     */
    public void setMingC(String mingC) {
        this.mingC = mingC;
    }

    /**
     * @return Returns the beiZ.
     */
    public String getBeiZ() {
        return beiZ;
    }
    /**
     * @param beiZ The beiZ to set.
     */
    public void setBeiZ(String beiZ) {
        this.beiZ = beiZ;
    }

}
