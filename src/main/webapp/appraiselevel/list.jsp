<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="com.brivatix.tools.pagetag.util.PageFindUtil" %>
<html>
<head><title>诚信等级</title></head>
<body>
<h2>诚信等级</h2>
<form action="appraiseLevel.do" method="post">
	<input type="hidden" name="dispatch" value="list"/>
	等级名称 <input type="text" name="levelName"/>
	状态 <select name="state"><option value="">全部</option><option value="0">有效</option><option value="1">已注销</option></select>
	部门编号 <input type="text" name="depart_code"/>
	<input type="submit" value="查询"/>
</form>
<p>共 <bean:write name="totalCount"/> 条
	<html:link page="/appraiseLevel.do?dispatch=getDepartmentList&requestType=level">新增</html:link>
	<html:link page="/appraiseLevel.do?dispatch=loadLevelList">有效等级</html:link></p>
<table border="1">
	<tr><th>等级名称</th><th>描述</th><th>部门</th><th>等级</th><th>状态</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr>
		<td><bean:write name="item" property="levelName"/></td>
		<td><bean:write name="item" property="levelDescription"/></td>
		<td><bean:write name="item" property="deparmentCode"/></td>
		<td><bean:write name="item" property="htmlShow"/></td>
		<td><logic:equal name="item" property="state" value="0">有效</logic:equal><logic:equal name="item" property="state" value="1">已注销</logic:equal></td>
		<td><html:link page="/appraiseLevel.do?dispatch=load" paramId="id" paramName="item" paramProperty="id">查看</html:link></td>
	</tr>
	</logic:iterate>
</table>
<%
	int pageNo = PageFindUtil.getPageNo(request);
	int pageSize = PageFindUtil.getPageSize(request, 10);
	int total = ((Integer) request.getAttribute("totalCount")).intValue();
%>
<p>第 <%= pageNo %> 页
<% if (pageNo > 1) { %><a href="appraiseLevel.do?dispatch=list&pageNo=<%= pageNo - 1 %>&pageSize=<%= pageSize %>">上一页</a><% } %>
<% if (pageNo * pageSize < total) { %><a href="appraiseLevel.do?dispatch=list&pageNo=<%= pageNo + 1 %>&pageSize=<%= pageSize %>">下一页</a><% } %>
</p>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
