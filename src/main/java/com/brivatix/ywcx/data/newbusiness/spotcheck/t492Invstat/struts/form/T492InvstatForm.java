package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.struts.form;

import com.brivatix.ywcx.data.newbusiness.spotcheck.t491.struts.form.T491InvdataForm;

/**
 * 抽样批次统计表单, 各项与问卷表单相同
 */
public class T492InvstatForm extends T491InvdataForm {
}
