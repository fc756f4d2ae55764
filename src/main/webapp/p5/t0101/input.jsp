<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>企业基础信息编辑</title></head>
<body>
<h2>企业基础信息编辑</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<html:form action="/t0101EnterpriseBase">
	<logic:empty name="t0101EnterpriseBaseForm" property="id"><input type="hidden" name="dispatch" value="add"/></logic:empty>
	<logic:notEmpty name="t0101EnterpriseBaseForm" property="id"><input type="hidden" name="dispatch" value="update"/><html:hidden property="id"/></logic:notEmpty>
	<table>
		<tr><td>注册号</td><td><html:text property="registeredCode"/></td></tr>
		<tr><td>企业名称</td><td><html:text property="chineseName"/></td></tr>
		<tr><td>曾用注册号</td><td><html:text property="beforeCode"/></td></tr>
		<tr><td>曾用名称</td><td><html:text property="beforeName"/></td></tr>
		<tr><td>状态(01正常,41已合并)</td><td><html:text property="dataState"/></td></tr>
		<tr><td>合并到企业编号</td><td><html:text property="enterpriseIdMerger"/></td></tr>
	</table>
	<html:submit>保存</html:submit>
</html:form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
