<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- write a message to the users picked in the recipient picker (session userList) --%>
<html>
<head><title>发送消息</title></head>
<body>
<h2>发送消息</h2>
<form action="<%= request.getContextPath() %>/t650Communicate.do" method="post">
	<input type="hidden" name="dispatch" value="add"/>
	<table>
		<tr><td>接收人</td><td><logic:present name="userList" scope="session"><bean:write name="usernames" scope="session"/></logic:present>
			<html:link page="/instantCommunion.do?dispatch=list">选择接收人</html:link></td></tr>
		<tr><td>主题</td><td><input type="text" name="title"/></td></tr>
		<tr><td>内容</td><td><textarea name="content" rows="5" cols="60"></textarea></td></tr>
	</table>
	<input type="submit" value="发送"/>
</form>
<p><html:link page="/t650Communicate.do?dispatch=getInceptWord&amp;wordname=yfxx">已发消息</html:link>
	<html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
