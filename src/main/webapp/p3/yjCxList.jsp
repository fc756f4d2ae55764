<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>预警查询</title></head>
<body>
<h2>预警查询</h2>
<form action="yjCx.do" method="get">
	<input type="hidden" name="dispatch" value="list"/>
	等级 <select name="gradeType"><option value="">全部</option><option value="1">一级预警</option><option value="2">二级预警</option><option value="3">三级预警</option></select>
	预警编号 <input type="text" name="warnName"/> 批次 <input type="text" name="numberCount"/>
	企业名称 <input type="text" name="enterpriseName"/> 注册号 <input type="text" name="code"/> 法定代表人 <input type="text" name="personName"/>
	<input type="submit" value="查询"/>
</form>
<p><a href="yjCx.do?dispatch=getWanName">预警名称</a> 共 <bean:write name="totalCount"/> 条</p>
<table border="1">
	<tr><th>企业名称</th><th>注册号</th><th>法定代表人</th><th>经营地址</th><th>预警等级</th><th>预警内容</th><th>部门</th><th>日期</th></tr>
	<logic:iterate id="item" name="list">
	<tr><td><bean:write name="item" property="enterpriseName"/></td><td><bean:write name="item" property="registeredCode"/></td>
		<td><bean:write name="item" property="legalRepresentative"/></td><td><bean:write name="item" property="operationPlace"/></td>
		<td><bean:write name="item" property="warnType"/></td><td><bean:write name="item" property="warnContent"/></td>
		<td><bean:write name="item" property="ouName"/></td><td><bean:write name="item" property="createDate" format="yyyy-MM-dd"/></td></tr>
	</logic:iterate>
</table>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
