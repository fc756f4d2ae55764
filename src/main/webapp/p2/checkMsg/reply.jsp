<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<%@ page import="com.brivatix.share.pmi.service.LoginUserInfoDelegate" %>
<html>
<head><title>回复检查消息</title></head>
<body>
<h2>回复检查消息</h2>
<%@ include file="/p2/checkMsg/msg.jspf" %>
<% String ouid = LoginUserInfoDelegate.getOuidFromRequest(request); %>
<logic:present name="acceptList"><logic:iterate id="accept" name="acceptList" type="com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.model.CheckAcceptMessage">
<% if (accept.getRestoreDept() != null && accept.getRestoreDept().equals(ouid)) { %>
<form action="checkMsg.do" method="post">
	<input type="hidden" name="dispatch" value="acceptMessages"/>
	<input type="hidden" name="ids" value="<bean:write name="accept" property="id"/>"/>
	回复日期 <input type="text" name="completeDates" size="10"/>(yyyy-MM-dd)
	回复内容 <input type="text" name="restoreContents"/>
	<input type="submit" value="回复"/>
</form>
<% } %>
</logic:iterate></logic:present>
<p><html:link page="/checkMsg.do?dispatch=pageInitAccept">收到的消息</html:link></p>
</body>
</html>
