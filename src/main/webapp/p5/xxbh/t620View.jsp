<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>重复户</title></head>
<body>
<h2>重复户</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<html:form action="/sjhb/T620XxhbAction">
	<input type="hidden" name="dispatch" value="update"/><html:hidden property="id"/>
	<table>
		<tr><td>企业编号</td><td><html:text property="enterpriseId"/></td></tr>
		<tr><td>注册号</td><td><html:text property="registeredCode"/></td></tr>
		<tr><td>企业名称</td><td><html:text property="chineseName"/></td></tr>
		<tr><td>曾用注册号</td><td><html:text property="beforeCode"/></td></tr>
		<tr><td>法定代表人</td><td><html:text property="legalRepresentative"/></td></tr>
		<tr><td>经营范围</td><td><html:text property="enterpriseScope"/></td></tr>
		<tr><td>组织机构代码</td><td><html:text property="organizationCode"/></td></tr>
		<tr><td>标志</td><td><html:text property="mark"/></td></tr>
		<tr><td>录入人</td><td><html:text property="prop1"/></td></tr>
		<tr><td>异常数据</td><td><html:text property="prop2"/></td></tr>
		<tr><td>状态</td><td><html:text property="dataState"/></td></tr>
	</table>
	<html:submit>保存</html:submit>
</html:form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
