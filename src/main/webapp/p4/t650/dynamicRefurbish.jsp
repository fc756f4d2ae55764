<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- the unread messages of the signed-in user (session arraylist) --%>
<html>
<head><title>未读消息</title></head>
<body>
<h2>未读消息</h2>
<p>未读消息 <bean:size id="unread" name="arraylist" scope="session"/><bean:write name="unread"/> 条</p>
<table border="1">
	<tr><th>主题</th><th>发送部门</th><th>发送时间</th><th></th></tr>
	<logic:iterate id="item" name="arraylist" scope="session">
	<tr>
		<td><bean:write name="item" property="subject"/></td>
		<td><bean:write name="item" property="fromDep"/></td>
		<td><bean:write name="item" property="senTime" format="yyyy-MM-dd HH:mm"/></td>
		<td><html:link page="/t650Communicate.do?dispatch=loadForView" paramId="id" paramName="item" paramProperty="id">查看</html:link>
			<html:link page="/t650Communicate.do?dispatch=alterState" paramId="tempid" paramName="item" paramProperty="id">标为已读</html:link></td>
	</tr>
	</logic:iterate>
</table>
<p><html:link page="/t650Communicate.do?dispatch=getInceptWord&amp;wordname=ysxx">已收消息</html:link>
	<html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
