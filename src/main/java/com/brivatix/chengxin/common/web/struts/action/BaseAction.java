/*
 * Serves as the Struts base action for each module. DispatchAction routes each request to the
 * method named by the dispatch parameter. Subclasses take business beans from the Spring web
 * context by name, and they convert between entity and form classes by a package and suffix naming
 * rule. Forms that an action changes are stored back into the scope declared in its mapping.
 */
package com.brivatix.chengxin.common.web.struts.action;

import com.brivatix.chengxin.common.web.struts.form.BaseForm;
import com.brivatix.tools.transfer.DtoBoTransfer;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 各模块Action的基类：按请求参数(struts-config中的parameter，为"dispatch")调用同名的方法，
 * 并从Spring中取得业务对象。
 */
public class BaseAction extends DispatchAction {
	protected final Log log = LogFactory.getLog(getClass());

	/**
	 * 取得Spring中的bean
	 */
	public Object getBean(String name) {
		// Fails at once when no Spring web context is registered for this servlet context.
		return WebApplicationContextUtils.getRequiredWebApplicationContext(getServlet().getServletContext())
				.getBean(name);
	}

	/**
	 * 实体与表单之间的转换：x.model.Name与x.webapp.form.NameForm互转，复制同名属性
	 */
	protected Object convert(Object o) throws Exception {
		if (o == null) {
			return null;
		}
		String name = o.getClass().getName();
		// Forms map to models by name: a.b.webapp.form.NameForm becomes a.b.model.Name, and
		// a.b.model.Name becomes a.b.webapp.form.NameForm.
		if (o instanceof BaseForm) {
			name = name.replaceAll("\\.webapp\\.form\\.", ".model.").replaceAll("Form$", "");
		} else {
			name = name.replaceAll("\\.model\\.", ".webapp.form.") + "Form";
		}
		// The target class must exist under the derived name and have a public no-argument
		// constructor; otherwise the reflection call throws.
		Object target = Class.forName(name).newInstance();
		DtoBoTransfer.transferDTO2Business(target, o);
		return target;
	}

	/**
	 * 把表单放回它所在的范围(request或session)
	 */
	protected void updateFormBean(ActionMapping mapping, HttpServletRequest request, ActionForm form) {
		// Any scope other than request, including an unset one, stores the form in the HTTP
		// session.
		if ("request".equals(mapping.getScope())) {
			request.setAttribute(mapping.getAttribute(), form);
		} else {
			request.getSession().setAttribute(mapping.getAttribute(), form);
		}
	}
}
