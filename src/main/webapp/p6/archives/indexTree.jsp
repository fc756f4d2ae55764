<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>指标</title></head>
<body>
<h2>可用的指标</h2>
<p>大类、小类编号、小类、指标编号、指标</p>
<% { String rowsBean = "vo", rowsProperty = "indexList", rowsLink = null, rowsLinkText = ""; int rowsKey = 0; %><%@ include file="../rows.jspf" %><% } %>
</body>
</html>
