<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="screen.jspf" %>
<%@ page import="com.brivatix.tools.pagetag.util.PageFindUtil" %>
<html>
<head><title><bean:message key="<%= title %>"/></title></head>
<body>
<h2><bean:message key="<%= title %>"/></h2>
<html:messages id="m" message="true"><bean:write name="m"/></html:messages>
<p>共 <bean:write name="totalCount"/> 条 <a href="<%= action %>?dispatch=loadForAdd">新增</a></p>
<table border="1">
	<tr><% for (Iterator f = fields.iterator(); f.hasNext();) { %><th><%= f.next() %></th><% } %><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr>
		<% for (Iterator f = fields.iterator(); f.hasNext();) { %><td><%= text(item, (String) f.next()) %></td><% } %>
		<td>
			<a href="<%= action %>?dispatch=loadForView&amp;id=<%= text(item, "id") %>">查看</a>
			<a href="<%= action %>?dispatch=loadForModify&amp;id=<%= text(item, "id") %>">修改</a>
			<a href="<%= action %>?dispatch=delete&amp;id=<%= text(item, "id") %>">删除</a>
		</td>
	</tr>
	</logic:iterate>
</table>
<%
	int pageNo = PageFindUtil.getPageNo(request);
	int pageSize = PageFindUtil.getPageSize(request);
	int total = ((Integer) request.getAttribute("totalCount")).intValue();
%>
<p>第 <%= pageNo %> 页
<% if (pageNo > 1) { %><a href="<%= action %>?dispatch=list&amp;pageNo=<%= pageNo - 1 %>&amp;pageSize=<%= pageSize %>">上一页</a><% } %>
<% if (pageNo * pageSize < total) { %><a href="<%= action %>?dispatch=list&amp;pageNo=<%= pageNo + 1 %>&amp;pageSize=<%= pageSize %>">下一页</a><% } %>
</p>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
