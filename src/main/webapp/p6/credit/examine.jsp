<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>信用档案审查</title></head>
<body>
<h2>信用档案审查</h2>
<form action="creditExamine.do" method="post">
<input type="hidden" name="dispatch" value="showOneCondition"/>
关注名称 <input type="text" name="attentionName" value="${param.attentionName}"/>
企业名称 <input type="text" name="enterpriseName" value="${param.enterpriseName}"/>
<input type="submit" value="查询"/>
</form>
<% { String rowsBean = "list", rowsProperty = null, rowsLink = null, rowsLinkText = ""; int rowsKey = 0; %><%@ include file="../rows.jspf" %><% } %>
<p><a href="showCredit.do?dispatch=showCreditList">信用档案</a></p>
</body>
</html>
