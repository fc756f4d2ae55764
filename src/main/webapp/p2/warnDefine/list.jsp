<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<% boolean take = false; %>
<html>
<head><title>预警定义</title></head>
<body>
<h2>预警定义</h2>
<form action="warnDefine.do" method="post">
	<input type="hidden" name="dispatch" value="search"/>
	预警名称 <input type="text" name="termNameSele"/>
	创建日期 <input type="text" name="beginDate" size="10"/>至<input type="text" name="endDate" size="10"/>
	状态 <select name="stateSele"><option value="">全部</option><option>启用</option><option>禁用</option></select>
	创建人 <input type="text" name="createmansele" size="8"/>
	<input type="submit" value="查询"/>
</form>
<p><html:link page="/warnDefine.do?dispatch=getAreaList">新增预警</html:link>
	<html:link page="/warnDefine.do?dispatch=takelist">预警订阅</html:link>
	<html:link page="/warnDefine.do?dispatch=getExecedTop4">最新预警</html:link>
	<html:link page="/warnDefine.do?dispatch=getExecedAll">全部预警</html:link></p>
<logic:present name="list"><%@ include file="/p2/warnDefine/rows.jspf" %></logic:present>
<% int pageDefault = 10; String pageUrl = "warnDefine.do?dispatch=list"; %>
<%@ include file="/p2/paging.jspf" %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
