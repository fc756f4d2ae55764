<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>行业企业</title></head>
<body>
<h2>行业企业</h2>
<%@ include file="statRows.jspf" %>
</body>
</html>
