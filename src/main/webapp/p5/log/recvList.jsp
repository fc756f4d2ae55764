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
<table border="1">
	<tr><th>表</th><th>传输开始</th><th>传输结束</th><th>导入结束</th><th>传输条数</th><th>新增条数</th><th>更新条数</th><th></th></tr>
	<logic:iterate id="item" name="list"><bean:define id="rid" name="item" property="id" type="java.lang.String"/>
	<tr><td><bean:write name="item" property="tableName" ignore="true"/></td>
		<td><bean:write name="item" property="transferStartTime" format="yyyy-MM-dd HH:mm" ignore="true"/></td>
		<td><bean:write name="item" property="transferEndTime" format="yyyy-MM-dd HH:mm" ignore="true"/></td>
		<td><bean:write name="item" property="importEndTime" format="yyyy-MM-dd HH:mm" ignore="true"/></td>
		<td><bean:write name="item" property="transferNumber" ignore="true"/></td><td><bean:write name="item" property="insertNumber" ignore="true"/></td>
		<td><bean:write name="item" property="updateNumber" ignore="true"/></td>
		<td><a href="<%= ctx %>/log/logDataRecv.do?dispatch=loadForView&id=<%= rid %>">查看</a> <a href="<%= ctx %>/log/logDataRecv.do?dispatch=loadForModify&id=<%= rid %>">修改</a>
			<a href="<%= ctx %>/log/logDataRecv.do?dispatch=delete&id=<%= rid %>">删除</a></td></tr>
	</logic:iterate>
</table>
<logic:present name="transferNumberSumBig"><p>合计: 传输 <bean:write name="transferNumberSumBig"/> 条, 新增 <bean:write name="insertNumberSumBig"/> 条, 更新 <bean:write name="updateNumberSumBig"/> 条</p></logic:present>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
