<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>选择部门</title></head>
<body>
<h2>选择接收部门</h2>
<p>把部门编号以 _ 连起来填入“接收部门”。</p>
<h3>街道</h3>
<table border="1">
	<tr><th>编号</th><th>名称</th></tr>
	<logic:iterate id="ou" name="jiedaoList"><tr><td><bean:write name="ou" property="id"/></td><td><bean:write name="ou" property="ouName"/></td></tr></logic:iterate>
</table>
<h3>部门</h3>
<table border="1">
	<tr><th>编号</th><th>名称</th></tr>
	<logic:iterate id="ou" name="ouList"><tr><td><bean:write name="ou" property="id"/></td><td><bean:write name="ou" property="ouName"/></td></tr></logic:iterate>
</table>
<p><html:link page="/checkMsg.do?dispatch=pageInitSend">返回</html:link></p>
</body>
</html>
