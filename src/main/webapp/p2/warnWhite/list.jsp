<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>预警白名单</title></head>
<body>
<h2>预警白名单</h2>
<form action="warnWhiteListAction.do" method="post">
	<input type="hidden" name="dispatch" value="search"/>
	企业名称 <input type="text" name="entername"/> 预警名称 <input type="text" name="warnname"/>
	加入日期 <input type="text" name="beginDate" size="10"/>至<input type="text" name="endDate" size="10"/>
	<input type="submit" value="查询"/>
</form>
<p><html:link page="/warnWhiteListAction.do?dispatch=addview">按预警加入企业</html:link></p>
<table border="1">
	<tr><th>预警名称</th><th>企业编号</th><th>企业名称</th><th>加入日期</th><th></th></tr>
	<logic:present name="list"><logic:iterate id="item" name="list">
	<tr><td><bean:write name="item" property="warnDefineName" ignore="true"/></td><td><bean:write name="item" property="enterpriseId"/></td>
		<td><bean:write name="item" property="chineseName" ignore="true"/></td><td><bean:write name="item" property="prop1" format="yyyy-MM-dd" ignore="true"/></td>
		<td><html:link page="/warnWhiteListAction.do?dispatch=delete" paramId="warnwhiteid" paramName="item" paramProperty="warnWhiteId">删除</html:link></td></tr>
	</logic:iterate></logic:present>
</table>
<% int pageDefault = 10; String pageUrl = "warnWhiteListAction.do?dispatch=list"; %>
<%@ include file="/p2/paging.jspf" %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
