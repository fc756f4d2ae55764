<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>发送检查消息</title></head>
<body>
<h2>已发送的检查消息</h2>
<form action="checkMsg.do" method="post">
	<input type="hidden" name="dispatch" value="sendQuery"/>
	标题 <input type="text" name="title"/> 接收部门 <input type="text" name="acceptDept"/>
	状态 <select name="state"><option value="">全部</option><option value="1">已发送</option><option value="2">已全部回复</option><option value="3">已关闭</option></select>
	发送日期 <input type="text" name="sendDateBegin" size="10"/>至<input type="text" name="sendDateEnd" size="10"/>
	回复期限 <input type="text" name="returnDateBegin" size="10"/>至<input type="text" name="returnDateEnd" size="10"/>
	<input type="submit" value="查询"/>
</form>
<table border="1">
	<tr><th>标题</th><th>接收部门</th><th>发送日期</th><th>回复期限</th><th>状态</th><th>回复情况</th><th>关闭</th></tr>
	<logic:iterate id="item" name="sendMsgList" indexId="i">
	<tr>
		<td><html:link page="/checkMsg.do?dispatch=showMsg" paramId="id" paramName="item" paramProperty="id"><bean:write name="item" property="title"/></html:link></td>
		<td><bean:write name="item" property="acceptDept"/></td>
		<td><bean:write name="item" property="sendDate" format="yyyy-MM-dd"/></td>
		<td><bean:write name="item" property="returnDate" format="yyyy-MM-dd"/></td>
		<td><bean:write name="item" property="state"/></td>
		<td><% pageContext.setAttribute("accepts", ((java.util.List) request.getAttribute("checkDept")).get(i.intValue())); %>
			<logic:iterate id="accept" name="accepts">
			<bean:write name="accept" property="restoreDept"/>:<bean:write name="accept" property="restoreContent" ignore="true"/>;
		</logic:iterate></td>
		<td><logic:notEqual name="item" property="state" value="3"><form action="checkMsg.do" method="post">
			<input type="hidden" name="dispatch" value="resultMsg"/>
			<input type="hidden" name="ids" value="<bean:write name="item" property="id"/>"/>
			结果 <input type="text" name="results" size="10"/> 完成日期 <input type="text" name="completeDates" size="10"/>
			<input type="submit" value="关闭"/></form></logic:notEqual>
			<logic:equal name="item" property="state" value="3"><bean:write name="item" property="result" ignore="true"/></logic:equal></td>
	</tr>
	</logic:iterate>
</table>
<% int pageDefault = 10; String pageUrl = "checkMsg.do?dispatch=pageInitSend"; %>
<%@ include file="/p2/paging.jspf" %>
<h2>发送新消息</h2>
<form action="checkMsg.do" method="post" enctype="multipart/form-data">
	<input type="hidden" name="dispatch" value="sendMsg"/>
	<table>
		<tr><td>标题</td><td><input type="text" name="title"/></td></tr>
		<tr><td>接收部门(编号，以_分隔)</td><td><input type="text" name="acceptDeptId"/>
			<html:link page="/checkMsg.do?dispatch=selectDeptInit">选择部门</html:link></td></tr>
		<tr><td>发送日期</td><td><input type="text" name="sendDate"/>(yyyy-MM-dd)</td></tr>
		<tr><td>回复期限</td><td><input type="text" name="returnDate"/>(yyyy-MM-dd)</td></tr>
		<tr><td>内容</td><td><textarea name="content" rows="4" cols="40"></textarea></td></tr>
		<tr><td>附件</td><td><input type="file" name="file"/></td></tr>
	</table>
	<input type="submit" value="发送"/>
</form>
<h3>部门</h3>
<table border="1">
	<tr><th>编号</th><th>名称</th></tr>
	<logic:iterate id="ou" name="ouList"><tr><td><bean:write name="ou" property="id"/></td><td><bean:write name="ou" property="ouName"/></td></tr></logic:iterate>
</table>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
