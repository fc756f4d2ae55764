<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>指标</title></head>
<body>
<h2>指标</h2>
<%@ include file="/p2/creditIndex/systemIndexes.jspf" %>
</body>
</html>
