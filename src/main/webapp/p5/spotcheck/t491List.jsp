<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>问卷数据</title></head>
<body>
<h2>问卷数据</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<p>共 <bean:write name="totalCount"/> 条</p>
<table border="1">
	<tr><th>抽样编号</th><th>企业名称</th><th>行业</th><th>填表人</th><th>录入日期</th></tr>
	<logic:iterate id="item" name="list">
	<tr><td><bean:write name="item" property="invNo" ignore="true"/></td><td><bean:write name="item" property="enterpriseName" ignore="true"/></td>
		<td><bean:write name="item" property="tradeType" ignore="true"/></td><td><bean:write name="item" property="tbrxm" ignore="true"/></td>
		<td><bean:write name="item" property="createDate" format="yyyy-MM-dd" ignore="true"/></td></tr>
	</logic:iterate>
</table>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
