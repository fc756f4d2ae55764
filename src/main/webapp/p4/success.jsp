<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="screen.jspf" %>
<html>
<head><title>操作成功</title></head>
<body>
<h2>操作成功</h2>
<html:messages id="m" message="true"><bean:write name="m"/></html:messages>
<p><a href="<%= action %>?dispatch=list">返回列表</a></p>
</body>
</html>
