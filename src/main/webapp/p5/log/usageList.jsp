<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>数据使用统计</title></head>
<body>
<h2>数据使用统计</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<p>共 <bean:write name="totalCount"/> 条 <a href="<%= ctx %>/log/dataUsageStatistic.do?dispatch=loadForAdd">新增</a></p>
<table border="1">
	<tr><th>用户</th><th>部门</th><th>操作</th><th>时间</th><th></th></tr>
	<logic:iterate id="item" name="list"><bean:define id="uid" name="item" property="id" type="java.lang.String"/>
	<tr><td><bean:write name="item" property="userName" ignore="true"/></td><td><bean:write name="item" property="departmentName" ignore="true"/></td>
		<td><bean:write name="item" property="operateDesc" ignore="true"/></td><td><bean:write name="item" property="operateDate" format="yyyy-MM-dd HH:mm:ss" ignore="true"/></td>
		<td><a href="<%= ctx %>/log/dataUsageStatistic.do?dispatch=loadForView&id=<%= uid %>">查看</a> <a href="<%= ctx %>/log/dataUsageStatistic.do?dispatch=loadForModify&id=<%= uid %>">修改</a>
			<a href="<%= ctx %>/log/dataUsageStatistic.do?dispatch=delete&id=<%= uid %>">删除</a></td></tr>
	</logic:iterate>
</table>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
