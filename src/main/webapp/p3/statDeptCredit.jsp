<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>荣誉企业</title></head>
<body>
<h2>荣誉企业</h2>
<%@ include file="statRows.jspf" %>
</body>
</html>
