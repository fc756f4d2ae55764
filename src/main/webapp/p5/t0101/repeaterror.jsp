<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>名称重复</title></head>
<body>
<h2>名称重复</h2>
<p>该名称已经存在</p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
