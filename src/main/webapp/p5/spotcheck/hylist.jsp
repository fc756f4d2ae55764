<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>行业重复率</title></head>
<body>
<h2>行业重复率</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<% java.util.List list = (java.util.List) (request.getAttribute("hylist") != null ? request.getAttribute("hylist") : request.getAttribute("alist")); %>
<table border="1">
	<tr><th>行业</th><th>重复率</th><th>不可信份数</th><th>占样本比例</th></tr>
	<% for (int i = 0; list != null && i < list.size(); i++) {
		com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.T492portTo to = (com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.T492portTo) list.get(i); %>
	<tr><td><%= to.getHyname() %></td><td><%= to.getChflv() == null ? "" : to.getChflv() %></td><td><%= to.getKxfs() %></td><td><%= to.getHyfklv() == null ? "" : to.getHyfklv() %></td></tr>
	<% } %>
</table>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
