<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>操作日志</title></head>
<body>
<h2>操作日志</h2>
<p>共 <bean:write name="totalCount"/> 条，第 <bean:write name="pageNo"/> 页</p>
<table border="1">
	<tr><th>日期</th><th>用户</th><th>部门</th><th>操作名称</th><th>操作内容</th></tr>
	<logic:iterate id="item" name="logList">
	<tr><td><bean:write name="item" property="operateDate" format="yyyy-MM-dd HH:mm"/></td>
		<td><bean:write name="item" property="userName"/></td><td><bean:write name="item" property="departmentName"/></td>
		<td><bean:write name="item" property="resourceId"/></td><td><bean:write name="item" property="operateDesc"/></td></tr>
	</logic:iterate>
</table>
<p><html:link page="/logAction.do?dispatch=pushCondition&auditor=yes">重新查询</html:link>
	<html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
