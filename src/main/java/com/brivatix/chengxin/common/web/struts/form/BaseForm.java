package com.brivatix.chengxin.common.web.struts.form;

import java.io.Serializable;

import org.apache.struts.action.ActionForm;

/**
 * 各模块表单的基类
 */
public class BaseForm extends ActionForm implements Serializable {
}
