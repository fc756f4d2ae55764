<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<html>
<head><title>数据使用情况</title></head>
<body>
<h2>数据使用情况</h2>
<html:form action="/dataUsageStatistic">
	<input type="hidden" name="dispatch" value="<%= request.getParameter("dispatch") %>"/>
	<html:hidden property="id"/>
	<table>
		<tr><td>用户编号</td><td><html:text property="userId"/></td></tr>
		<tr><td>用户姓名</td><td><html:text property="userName"/></td></tr>
		<tr><td>部门编号</td><td><html:text property="departmentId"/></td></tr>
		<tr><td>部门名称</td><td><html:text property="departmentName"/></td></tr>
		<tr><td>资源</td><td><html:text property="resourceId"/></td></tr>
		<tr><td>操作内容</td><td><html:text property="operateDesc"/></td></tr>
		<tr><td>操作日期(yyyy-MM-dd)</td><td><input type="text" name="operateDate" value="<bean:write name="p3DataUsageStatisticForm" property="operateDate" format="yyyy-MM-dd" ignore="true"/>"/></td></tr>
		<tr><td>费用</td><td><html:text property="charge"/></td></tr>
	</table>
	<html:submit>保存</html:submit>
</html:form>
<p><html:link page="/dataUsageStatistic.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
