<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="java.util.List" %>
<html>
<head><title>查找企业</title></head>
<body>
<h2>查找企业</h2>
<form action="newsEnterprise.do" method="post">
	<input type="hidden" name="dispatch" value="list_me"/>
	<table>
		<tr><td>企业名称</td><td><input type="text" name="enterpriseChineseName"/></td></tr>
		<tr><td>注册号</td><td><input type="text" name="registrationNo"/></td></tr>
		<tr><td>纳税人识别号</td><td><input type="text" name="taxPayerIdentificationNo"/></td></tr>
		<tr><td>组织机构代码</td><td><input type="text" name="organizationCode"/></td></tr>
		<tr><td>法定代表人</td><td><input type="text" name="fddbr"/></td></tr>
		<tr><td>行业</td><td><select name="sshy"><option value="">全部</option>
			<logic:iterate id="c" name="CodeList"><option value="<bean:write name="c"/>"><bean:write name="c"/></option></logic:iterate></select></td></tr>
		<tr><td>地区</td><td><select name="xzqy"><option value="">全部</option>
<% List areas = (List) request.getAttribute("areaList"); for (int i = 0; areas != null && i < areas.size(); i++) { Object[] a = (Object[]) areas.get(i); %>
			<option value="<%= a[0] %>"><%= a[1] %></option>
<% } %></select></td></tr>
	</table>
	<input type="submit" value="查询"/>
</form>
</body>
</html>
