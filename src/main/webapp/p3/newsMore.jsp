<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="com.brivatix.tools.pagetag.util.PageFindUtil" %>
<html>
<head><title>全部新闻</title></head>
<body>
<h2>全部新闻</h2>
<p>共 <bean:write name="totalCount"/> 条</p>
<table border="1">
	<tr><th>标题</th><th>类别</th><th>发布人</th><th>发布日期</th><th>更新日期</th></tr>
	<logic:iterate id="item" name="listMore">
	<tr><td><html:link page="/newsInfo.do?dispatch=allList" paramId="id" paramName="item" paramProperty="id"><bean:write name="item" property="title"/></html:link></td>
		<td><bean:write name="item" property="sortid"/></td><td><bean:write name="item" property="updateUserId"/></td>
		<td><bean:write name="item" property="createDate" format="yyyy-MM-dd"/></td><td><bean:write name="item" property="updateDate" format="yyyy-MM-dd"/></td></tr>
	</logic:iterate>
</table>
<%
	int pageNo = PageFindUtil.getPageNo(request);
	int pageSize = PageFindUtil.getPageSize(request);
	int total = ((Integer) request.getAttribute("totalCount")).intValue();
%>
<p>第 <%= pageNo %> 页
<% if (pageNo > 1) { %><a href="newsInfo.do?dispatch=listMore&pageNo=<%= pageNo - 1 %>">上一页</a><% } %>
<% if (pageNo * pageSize < total) { %><a href="newsInfo.do?dispatch=listMore&pageNo=<%= pageNo + 1 %>">下一页</a><% } %>
</p>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
