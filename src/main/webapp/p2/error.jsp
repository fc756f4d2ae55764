<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>错误</title></head>
<body>
<h2>操作时发生错误</h2>
<p><a href="javascript:history.back()">返回</a> <html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
