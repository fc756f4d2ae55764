<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>缺失登记企业</title></head>
<body>
<h2>缺失登记企业</h2>
<p>共 <bean:write name="totalCount"/> 家</p>
<table border="1">
	<tr><th>企业名称</th><th>工商注册号</th><th>国税税号</th><th>地税登记号</th><th>组织机构代码</th><th>社保登记号</th><th>部门</th></tr>
	<logic:iterate id="item" name="list">
	<tr><td><bean:write name="item" property="chineseName"/></td><td><bean:write name="item" property="gsRegisteredCode"/></td>
		<td><bean:write name="item" property="taxdiscCode"/></td><td><bean:write name="item" property="dsRegisteredCode"/></td>
		<td><bean:write name="item" property="organizationCode"/></td><td><bean:write name="item" property="socialsecurityNo"/></td>
		<td><bean:write name="item" property="dateSource"/></td></tr>
	</logic:iterate>
</table>
<p><a href="unRegister.do?dispatch=loadForStatDefine">重新统计</a> <html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
