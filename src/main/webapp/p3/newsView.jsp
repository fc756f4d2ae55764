<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="java.util.List" %>
<% List all = (List) request.getAttribute("allList"); Object[] n = all.isEmpty() ? new Object[6] : (Object[]) all.get(0); %>
<html>
<head><title>新闻</title></head>
<body>
<h2><%= n[0] %></h2>
<p>来源：<%= n[3] %> 发布人：<%= n[4] %> 更新：<%= n[1] %></p>
<p><%= n[2] %></p>
<% if (n[5] != null) { %><p>附件：<%= n[5] %></p><% } %>
<h3>相关行业、企业</h3>
<table border="1">
	<tr><th>行业</th><th>企业</th></tr>
	<logic:iterate id="w" name="warnList">
	<tr><td><bean:write name="w" property="industryCode"/> <bean:write name="w" property="prop1"/></td>
		<td><bean:write name="w" property="enterpriseId"/> <bean:write name="w" property="prop2"/></td></tr>
	</logic:iterate>
</table>
<p><html:link page="/newsInfo.do?dispatch=listTop8">最新新闻</html:link> <html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
