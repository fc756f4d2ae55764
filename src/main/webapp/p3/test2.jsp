<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="com.brivatix.tools.pagetag.util.PageFindUtil" %>
<html>
<head><title>样例二</title></head>
<body>
<h2>样例二</h2>
<p>共 <bean:write name="totalCount"/> 条 <html:link page="/test2.do?dispatch=loadForAdd">修改</html:link></p>
<table border="1">
	<tr><th>编号</th><th>名称</th><th>样例一编号</th></tr>
	<logic:iterate id="item" name="list">
	<tr><td><bean:write name="item" property="id"/></td><td><bean:write name="item" property="cname"/></td>
		<td><bean:write name="item" property="sid"/></td></tr>
	</logic:iterate>
</table>
<%
	int pageNo = PageFindUtil.getPageNo(request);
	int pageSize = PageFindUtil.getPageSize(request);
	int total = ((Integer) request.getAttribute("totalCount")).intValue();
	String sid = request.getParameter("sid");
%>
<p>第 <%= pageNo %> 页
<% if (pageNo > 1) { %><a href="test2.do?dispatch=list&sid=<%= sid %>&pageNo=<%= pageNo - 1 %>">上一页</a><% } %>
<% if (pageNo * pageSize < total) { %><a href="test2.do?dispatch=list&sid=<%= sid %>&pageNo=<%= pageNo + 1 %>">下一页</a><% } %>
</p>
<p><html:link page="/test1.do?dispatch=list">样例一</html:link> <html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
