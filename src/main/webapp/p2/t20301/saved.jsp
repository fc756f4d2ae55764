<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>信用预警条件</title></head>
<body>
<h2>已保存</h2>
<p><html:link page="/t20301AlmTem.do?dispatch=list">信用预警条件</html:link>
	<html:link page="/t20301AlmTem.do?dispatch=attentionList">信用关注条件</html:link></p>
</body>
</html>
