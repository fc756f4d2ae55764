<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>信用档案</title></head>
<body>
<h2>信用档案 ${sessionScope.attentionName}：指标</h2>
<div>${page}</div>
<form action="showCredit.do" method="post">
<input type="hidden" name="creditId" value="${sessionScope.xg0101Id}"/>
指标(编号,以逗号分隔) <input type="text" name="val" value="${sessionScope.val}"/>
<button type="submit" name="dispatch" value="${empty sessionScope.xg0101Id ? 'addCredit' : 'editSucceedCredit'}">保存</button>
</form>
</body>
</html>
