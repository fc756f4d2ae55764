<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>模型执行</title></head>
<body>
<h2>模型执行：<bean:write name="modelName" ignore="true"/></h2>
<p><bean:write name="msg" ignore="true"/></p>
<p><html:link page="/model.do?dispatch=getModelRunningInfo">执行情况</html:link> <html:link page="/model.do?dispatch=list&queryType=5">执行模型</html:link></p>
</body>
</html>
