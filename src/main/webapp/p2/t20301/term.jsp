<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<% boolean attentionForm = "attentionModiView".equals(request.getParameter("dispatch")); %>
<html>
<head><title>修改条件</title></head>
<body>
<h2>修改条件</h2>
<form action="t20301AlmTem.do" method="post">
	<input type="hidden" name="dispatch" value="<%= attentionForm ? "attentionSave" : "save" %>"/>
	<input type="hidden" name="urltype" value="1"/>
<%@ include file="/p2/t20301/form.jspf" %>
	<input type="submit" value="保存"/>
</form>
<p><html:link page="/t20301AlmTem.do?dispatch=list">返回</html:link></p>
</body>
</html>
