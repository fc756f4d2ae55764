<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>指数执行批次</title></head>
<body>
<h2>指数执行批次</h2>
<logic:present name="msg"><p><bean:write name="msg"/></p></logic:present>
<logic:present name="msgForAdd"><logic:equal name="msgForAdd" value="0"><p>批次已增加</p></logic:equal>
<logic:equal name="msgForAdd" value="-1"><p>该批次已存在</p></logic:equal></logic:present>
<p><html:link page="/model.do?dispatch=getExecIndexList">返回批次列表</html:link></p>
</body>
</html>
