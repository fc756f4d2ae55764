<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>数据交换记录</title></head>
<body>
<h2>数据交换记录</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<html:form action="/log/logDataRecv">
	<input type="hidden" name="dispatch" value="update"/><html:hidden property="id"/>
	<table>
		<tr><td>表</td><td><html:text property="tableName"/></td></tr>
		<tr><td>传输开始</td><td><html:text property="transferStartTime"/></td></tr>
		<tr><td>传输结束</td><td><html:text property="transferEndTime"/></td></tr>
		<tr><td>导入结束</td><td><html:text property="importEndTime"/></td></tr>
		<tr><td>传输条数</td><td><html:text property="transferNumber"/></td></tr>
		<tr><td>新增条数</td><td><html:text property="insertNumber"/></td></tr>
		<tr><td>更新条数</td><td><html:text property="updateNumber"/></td></tr>
	</table>
	<html:submit>保存</html:submit>
</html:form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
