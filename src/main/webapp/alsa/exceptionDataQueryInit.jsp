<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="alsa.jspf" %>
<html>
<head><title>异常上传信息查询</title></head>
<body>
<h2>异常上传信息查询</h2>
<%@ include file="queryForm.jspf" %>
<p><a href="sysMenu.do">主菜单</a></p>
</body>
</html>
