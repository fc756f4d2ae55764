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
<p>共 <bean:write name="totalCount"/> 条</p>
<form action="<%= ctx %>/sjhb/T620XxhbAction.do" method="post">
<input type="hidden" name="dispatch" value="hb"/>
<table border="1">
	<tr><th>主户</th><th>企业编号</th><th>注册号</th><th>企业名称</th><th>曾用注册号</th><th>法定代表人</th><th>组织机构代码</th><th>状态</th><th>异常数据</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr><td><input type="radio" name="zxx" value="<bean:write name="item" property="enterpriseId"/>"/></td>
		<td><bean:write name="item" property="enterpriseId" ignore="true"/></td>
		<td><bean:write name="item" property="registeredCode" ignore="true"/></td>
		<td><bean:write name="item" property="chineseName" ignore="true"/></td>
		<td><bean:write name="item" property="beforeCode" ignore="true"/></td>
		<td><bean:write name="item" property="legalRepresentative" ignore="true"/></td>
		<td><bean:write name="item" property="organizationCode" ignore="true"/></td>
		<td><bean:write name="item" property="dataState" ignore="true"/></td>
		<td><bean:write name="item" property="prop2" ignore="true"/></td>
		<td><a href="<%= ctx %>/sjhb/T620XxhbAction.do?dispatch=loadForView&id=<bean:write name="item" property="id"/>">查看</a>
			<a href="<%= ctx %>/sjhb/T620XxhbAction.do?dispatch=delete&id=<bean:write name="item" property="id"/>">移出</a></td></tr>
	</logic:iterate>
</table>
<logic:present name="seleRoad"><p>已选主户: <bean:write name="seleRoad"/></p></logic:present>
说明<input type="text" name="mark"/>
<input type="submit" value="合并到主户"/>
</form>
<p><a href="<%= ctx %>/t0101EnterpriseBase.do?dispatch=list">选择重复户</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
