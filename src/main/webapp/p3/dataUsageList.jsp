<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="com.brivatix.tools.pagetag.util.PageFindUtil" %>
<html>
<head><title>数据使用情况</title></head>
<body>
<h2>数据使用情况</h2>
<p>共 <bean:write name="totalCount"/> 条 <html:link page="/dataUsageStatistic.do?dispatch=loadForAdd">新增</html:link></p>
<table border="1">
	<tr><th>日期</th><th>用户</th><th>部门</th><th>资源</th><th>操作内容</th><th>费用</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr><td><bean:write name="item" property="operateDate" format="yyyy-MM-dd HH:mm"/></td>
		<td><bean:write name="item" property="userName"/></td><td><bean:write name="item" property="departmentName"/></td>
		<td><bean:write name="item" property="resourceId"/></td><td><bean:write name="item" property="operateDesc"/></td>
		<td><bean:write name="item" property="charge"/></td>
		<td><html:link page="/dataUsageStatistic.do?dispatch=loadForView" paramId="id" paramName="item" paramProperty="id">查看</html:link>
			<html:link page="/dataUsageStatistic.do?dispatch=loadForModify" paramId="id" paramName="item" paramProperty="id">修改</html:link>
			<html:link page="/dataUsageStatistic.do?dispatch=delete" paramId="id" paramName="item" paramProperty="id">删除</html:link></td></tr>
	</logic:iterate>
</table>
<%
	int pageNo = PageFindUtil.getPageNo(request);
	int pageSize = PageFindUtil.getPageSize(request);
	int total = ((Integer) request.getAttribute("totalCount")).intValue();
%>
<p>第 <%= pageNo %> 页
<% if (pageNo > 1) { %><a href="dataUsageStatistic.do?dispatch=list&pageNo=<%= pageNo - 1 %>">上一页</a><% } %>
<% if (pageNo * pageSize < total) { %><a href="dataUsageStatistic.do?dispatch=list&pageNo=<%= pageNo + 1 %>">下一页</a><% } %>
</p>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
