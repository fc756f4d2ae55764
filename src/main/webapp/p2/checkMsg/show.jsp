<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>检查消息</title></head>
<body>
<h2>检查消息</h2>
<%@ include file="/p2/checkMsg/msg.jspf" %>
<p><html:link page="/checkMsg.do?dispatch=pageInitSend">已发送的消息</html:link></p>
</body>
</html>
