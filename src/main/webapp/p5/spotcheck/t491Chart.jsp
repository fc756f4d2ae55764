<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>统计图</title></head>
<body>
<h2>统计图</h2>
<p><img src="<bean:write name="image_url1"/>"/> <img src="<bean:write name="image_url2"/>"/></p>
<p><img src="<bean:write name="image_url3" scope="session"/>"/> <img src="<bean:write name="image_url4" scope="session"/>"/></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
