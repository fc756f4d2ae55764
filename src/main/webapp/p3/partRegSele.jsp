<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ include file="table.jspf" %>
<% String[] tables = { "T0201_GSINFO_REGISTERD", "T0301_SWGINFO_REGISTERD", "T0401_SWDINFO_REGISTERD", "T0501_ZJINFO_REGISTERD", "T0601_LBINFO_REGISTERD", "T0702_HBINFO_ALLOW" };
	String[] names = { "工商登记", "国税登记", "地税登记", "质监登记", "社保登记", "环保许可" }; %>
<html>
<head><title>部分登记比对</title></head>
<body>
<h2>部分登记比对</h2>
<form action="partRegSele.do" method="get">
	<input type="hidden" name="dispatch" value="list"/>
	已登记 <select name="regpart"><% for (int i = 0; i < tables.length; i++) { %><option value="<%= tables[i] %>" <%= tables[i].equals(request.getParameter("regpart")) ? "selected" : "" %>><%= names[i] %></option><% } %></select>
	未登记 <select name="notregpart"><% for (int i = 0; i < tables.length; i++) { %><option value="<%= tables[i] %>" <%= tables[i].equals(request.getParameter("notregpart")) ? "selected" : "" %>><%= names[i] %></option><% } %></select>
	<input type="submit" value="比对"/>
</form>
<p>共 <bean:write name="totalCount"/> 家</p>
<%= table(request.getAttribute("list")) %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
