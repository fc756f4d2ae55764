<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ include file="table.jspf" %>
<html>
<head><title>详细信息</title></head>
<body>
<h2>详细信息</h2>
<% for (Enumeration names = request.getAttributeNames(); names.hasMoreElements();) {
	String name = (String) names.nextElement();
	if (name.endsWith("_Item")) { %><%= table(request.getAttribute(name)) %><% } } %>
<p><a href="gsswImg.do?dispatch=list&flag=0">列表</a></p>
</body>
</html>
