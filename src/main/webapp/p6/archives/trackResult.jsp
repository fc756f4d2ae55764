<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>档案跟踪</title></head>
<body>
<h2>跟踪信息(共 ${vo.pageCount} 条)</h2>
<p>名称、表、指标、变更类型、编号、日期、来源</p>
<% { String rowsBean = "vo", rowsProperty = "trackResultList", rowsLink = null, rowsLinkText = ""; int rowsKey = 0; %><%@ include file="../rows.jspf" %><% } %>
<p><a href="trackAction.do?dispatch=queryInit&amp;type=1">档案跟踪</a></p>
</body>
</html>
