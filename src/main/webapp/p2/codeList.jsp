<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>行业</title></head>
<body>
<h2>行业门类(代码-名称)</h2>
<ul>
<logic:present name="codeList"><logic:iterate id="code" name="codeList"><li><bean:write name="code"/></li></logic:iterate></logic:present>
</ul>
</body>
</html>
