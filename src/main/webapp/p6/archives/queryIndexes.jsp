<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>档案的指标</title></head>
<body>
<h2>档案的指标</h2>
<% { String rowsBean = "vo", rowsProperty = "list", rowsLink = null, rowsLinkText = ""; int rowsKey = 0; %><%@ include file="../rows.jspf" %><% } %>
<p><a href="archivesAction.do?dispatch=loadAllArchives&amp;archivesType=1">档案</a></p>
</body>
</html>
