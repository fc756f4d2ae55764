<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>合并查询</title></head>
<body>
<h2>合并查询</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<form action="<%= ctx %>/t0101EnterpriseBase.do" method="get">
	<input type="hidden" name="dispatch" value="listmanage"/>
	注册号<input type="text" name="registeredCode"/> 企业名称<input type="text" name="chineseName"/>
	法定代表人<input type="text" name="legal_representative"/> 组织机构代码<input type="text" name="organization_code"/>
	<input type="submit" value="查询"/>
</form>
<p>共 <bean:write name="totalCount"/> 条</p>
<table border="1">
	<tr><th>主企业注册号</th><th>主企业名称</th><th>企业编号</th><th>注册号</th><th>企业名称</th><th>曾用注册号</th><th>法定代表人</th><th>组织机构代码</th><th>经营范围</th><th>主企业法定代表人</th><th>主企业组织机构代码</th><th>主企业编号</th></tr>
	<logic:iterate id="row" name="list">
	<tr><logic:iterate id="c" name="row"><td><bean:write name="c" ignore="true"/></td></logic:iterate></tr>
	</logic:iterate>
</table>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
