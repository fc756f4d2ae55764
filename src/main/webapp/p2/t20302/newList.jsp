<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<% pageContext.setAttribute("rows", request.getAttribute("newAlarmList")); %>
<html>
<head><title>新的预警</title></head>
<body>
<h2>新的预警和关注</h2>
<%@ include file="/p2/t20302/rows.jspf" %>
<p><html:link page="/t20302AlmSed.do?dispatch=list">收到的预警</html:link> <html:link page="/t20302AlmSed.do?dispatch=attentionList">收到的关注</html:link>
	<html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
