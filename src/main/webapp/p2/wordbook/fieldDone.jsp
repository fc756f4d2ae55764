<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>字段</title></head>
<body>
<h2>字段的操作已完成</h2>
<p><a href="dataWordbookTableinfo.do?dispatch=load&id=<%= request.getParameter("table_id") %>">返回表</a>
	<html:link page="/dataWordbookTableinfo.do?dispatch=list">业务表列表</html:link></p>
</body>
</html>
