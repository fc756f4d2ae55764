<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>首页事件</title></head>
<body>
<h2>首页事件(共 ${totalCount} 个)</h2>
<table border="1">
<tr><th>事件</th><th>说明</th><th>链接</th><th></th></tr>
<logic:iterate id="e" name="list">
<tr><td>${e.eventname}</td><td>${e.description}</td><td>${e.formactoin}</td>
<td><a href="showList.do?dispatch=showList&amp;id=${e.w0101Id}">修改</a> | <a href="showList.do?dispatch=deleteEvent&amp;id=${e.w0101Id}">删除</a></td></tr>
</logic:iterate>
</table>
<h3>新增事件</h3>
<form action="showList.do" method="post">
<input type="hidden" name="dispatch" value="addEvent"/>
名称 <input type="text" name="eventname"/> 说明 <input type="text" name="description"/> 链接 <input type="text" name="formaction"/>
<input type="submit" value="保存"/>
</form>
<p><a href="showListCss.do?dispatch=list">首页样式</a> | <a href="sysMenu.do">主菜单</a></p>
</body>
</html>
