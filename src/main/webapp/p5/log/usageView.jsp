<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>数据使用记录</title></head>
<body>
<h2>数据使用记录</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<html:form action="/log/dataUsageStatistic">
	<logic:empty name="p5DataUsageStatisticForm" property="id"><input type="hidden" name="dispatch" value="add"/></logic:empty>
	<logic:notEmpty name="p5DataUsageStatisticForm" property="id"><input type="hidden" name="dispatch" value="update"/><html:hidden property="id"/></logic:notEmpty>
	<table>
		<tr><td>用户编号</td><td><html:text property="userId"/></td></tr>
		<tr><td>用户</td><td><html:text property="userName"/></td></tr>
		<tr><td>部门编号</td><td><html:text property="departmentId"/></td></tr>
		<tr><td>部门</td><td><html:text property="departmentName"/></td></tr>
		<tr><td>资源</td><td><html:text property="resourceId"/></td></tr>
		<tr><td>操作</td><td><html:text property="operateDesc"/></td></tr>
		<tr><td>时间(yyyy-MM-dd)</td><td><html:text property="operateDate"/></td></tr>
	</table>
	<html:hidden property="resourceType"/><html:hidden property="usageMethod"/><html:hidden property="successFlag"/>
	<html:hidden property="byteCount"/><html:hidden property="fieldNum"/><html:hidden property="charge"/>
	<html:submit>保存</html:submit>
</html:form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
