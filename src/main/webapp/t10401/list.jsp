<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="com.brivatix.tools.pagetag.util.PageFindUtil" %>
<html>
<head><title>年检结果</title></head>
<body>
<h2>年检结果</h2>
<html:messages id="m" message="true"><bean:write name="m"/></html:messages>
<p>共 <bean:write name="totalCount"/> 条 <html:link page="/t10401YearcheckGradeinfo.do?dispatch=loadForAdd">新增</html:link></p>
<table border="1">
	<tr><th>企业注册号</th><th>年检日期</th><th>年检项目</th><th>年检结果</th><th>年检部门</th><th>数据来源</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr>
		<td><bean:write name="item" property="enterpriseRegsitrationNo"/></td>
		<td><bean:write name="item" property="annualCheckDate" format="yyyy-MM-dd"/></td>
		<td><bean:write name="item" property="yearCheckItems"/></td>
		<td><bean:write name="item" property="yearCheckResult"/></td>
		<td><bean:write name="item" property="yearCheckDept"/></td>
		<td><bean:write name="item" property="dataSource"/></td>
		<td>
			<html:link page="/t10401YearcheckGradeinfo.do?dispatch=loadForView" paramId="id" paramName="item" paramProperty="id">查看</html:link>
			<html:link page="/t10401YearcheckGradeinfo.do?dispatch=loadForModify" paramId="id" paramName="item" paramProperty="id">修改</html:link>
			<html:link page="/t10401YearcheckGradeinfo.do?dispatch=delete" paramId="id" paramName="item" paramProperty="id">删除</html:link>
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
<% if (pageNo > 1) { %><a href="t10401YearcheckGradeinfo.do?dispatch=list&pageNo=<%= pageNo - 1 %>&pageSize=<%= pageSize %>">上一页</a><% } %>
<% if (pageNo * pageSize < total) { %><a href="t10401YearcheckGradeinfo.do?dispatch=list&pageNo=<%= pageNo + 1 %>&pageSize=<%= pageSize %>">下一页</a><% } %>
</p>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
