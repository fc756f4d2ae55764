<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>企业基础信息</title></head>
<body>
<h2>企业基础信息</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<table>
	<tr><td>企业编号</td><td><bean:write name="t0101EnterpriseBaseForm" property="id" ignore="true"/></td></tr>
	<tr><td>注册号</td><td><bean:write name="t0101EnterpriseBaseForm" property="registeredCode" ignore="true"/></td></tr>
	<tr><td>企业名称</td><td><bean:write name="t0101EnterpriseBaseForm" property="chineseName" ignore="true"/></td></tr>
	<tr><td>曾用注册号</td><td><bean:write name="t0101EnterpriseBaseForm" property="beforeCode" ignore="true"/></td></tr>
	<tr><td>曾用名称</td><td><bean:write name="t0101EnterpriseBaseForm" property="beforeName" ignore="true"/></td></tr>
	<tr><td>状态</td><td><bean:write name="t0101EnterpriseBaseForm" property="dataState" ignore="true"/></td></tr>
	<tr><td>合并到</td><td><bean:write name="t0101EnterpriseBaseForm" property="enterpriseIdMerger" ignore="true"/></td></tr>
</table>
<p><a href="<%= ctx %>/t0101EnterpriseBase.do?dispatch=list">返回列表</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
