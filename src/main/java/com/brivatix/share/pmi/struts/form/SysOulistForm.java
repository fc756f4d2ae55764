package com.brivatix.share.pmi.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * 机构的表单
 */
public class SysOulistForm extends ActionForm {
}
