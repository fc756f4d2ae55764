<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<% boolean take = true; %>
<html>
<head><title>预警订阅</title></head>
<body>
<h2>预警订阅(本部门)</h2>
<form action="warnDefine.do" method="post">
	<input type="hidden" name="dispatch" value="takesearch"/>
	预警名称 <input type="text" name="termNameSele"/>
	创建日期 <input type="text" name="beginDate" size="10"/>至<input type="text" name="endDate" size="10"/>
	<select name="subscibe"><option value="wdy">未订阅的</option><option value="ydy">已订阅的</option></select>
	<input type="submit" value="查询"/>
</form>
<logic:present name="list"><%@ include file="/p2/warnDefine/rows.jspf" %></logic:present>
<% int pageDefault = 8; String pageUrl = "warnDefine.do?dispatch=takelist"; %>
<%@ include file="/p2/paging.jspf" %>
<p><html:link page="/warnDefine.do?dispatch=list">预警定义</html:link> <html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
