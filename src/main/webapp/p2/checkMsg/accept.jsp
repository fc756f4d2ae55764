<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>接收检查消息</title></head>
<body>
<h2>收到的检查消息</h2>
<form action="checkMsg.do" method="post">
	<input type="hidden" name="dispatch" value="acceptQuery"/>
	标题 <input type="text" name="title"/>
	状态 <select name="state"><option value="">全部</option><option value="1">未回复</option><option value="2">已回复</option></select>
	接收日期 <input type="text" name="prop1Begin" size="10"/>至<input type="text" name="prop1End" size="10"/>
	回复期限 <input type="text" name="prop2Begin" size="10"/>至<input type="text" name="prop2End" size="10"/>
	<input type="submit" value="查询"/>
</form>
<table border="1">
	<tr><th>标题</th><th>发送部门</th><th>接收日期</th><th>回复期限</th><th>回复</th><th></th></tr>
	<logic:iterate id="item" name="acceptMsgList" indexId="i">
	<% pageContext.setAttribute("send", ((java.util.List) request.getAttribute("checkSendMessageList")).get(i.intValue())); %>
	<tr>
		<td><bean:write name="item" property="prop3"/></td>
		<td><bean:write name="send" property="sendDept"/></td>
		<td><bean:write name="item" property="prop1" format="yyyy-MM-dd"/></td>
		<td><bean:write name="item" property="prop2" format="yyyy-MM-dd"/></td>
		<td><bean:write name="item" property="restoreContent" ignore="true"/></td>
		<td><html:link page="/checkMsg.do?dispatch=acceptMessageInit" paramId="id" paramName="item" paramProperty="sendId">查看并回复</html:link></td>
	</tr>
	</logic:iterate>
</table>
<% int pageDefault = 10; String pageUrl = "checkMsg.do?dispatch=pageInitAccept"; %>
<%@ include file="/p2/paging.jspf" %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
