<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<% boolean attentionForm = true; %>
<html>
<head><title>新增信用关注条件</title></head>
<body>
<h2>新增信用关注条件</h2>
<form action="../../t20301AlmTem.do" method="post">
	<input type="hidden" name="dispatch" value="attentionSave"/>
	<input type="hidden" name="urltype" value="0"/>
<%@ include file="/p2/t20301/form.jspf" %>
	<input type="submit" value="保存"/>
</form>
</body>
</html>
