<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>指标得分</title></head>
<body>
<logic:present name="indexHtml"><bean:write name="indexHtml" filter="false"/></logic:present>
</body>
</html>
