<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>档案信息</title></head>
<body>
<logic:iterate id="t" name="vo" property="tableInfoList">
<h3>${t.tbaleName}</h3>
<table border="1"><tr><logic:iterate id="n" name="t" property="feildNameList"><th>${n}</th></logic:iterate></tr></table>
<% { request.setAttribute("p6Table", pageContext.getAttribute("t")); String rowsBean = "p6Table", rowsProperty = "feildValueList", rowsLink = null, rowsLinkText = ""; int rowsKey = 0; %><%@ include file="../rows.jspf" %><% } %>
</logic:iterate>
</body>
</html>
