<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>事件影响评分</title></head>
<body>
<h2>事件影响评分</h2>
<form action="effectSetting.do" method="post">
	<input type="hidden" name="dispatch" value="search"/>
	新闻标题 <input type="text" name="title"/> 评分人 <input type="text" name="createManSele" size="8"/>
	评分日期 <input type="text" name="beginDate" size="10"/>至<input type="text" name="endDate" size="10"/>
	<input type="submit" value="查询"/>
</form>
<p><html:link page="/effectSetting.do?dispatch=addlistManager">给新闻评分</html:link></p>
<h3>已评分的新闻</h3>
<table border="1">
	<tr><th>新闻</th><th>栏目</th><th>发布日期</th><th></th></tr>
	<logic:iterate id="news" name="newinfolist">
	<tr><td><bean:write name="news" property="title"/></td><td><bean:write name="news" property="sortid" ignore="true"/></td>
		<td><bean:write name="news" property="createDate" format="yyyy-MM-dd" ignore="true"/></td>
		<td><html:link page="/effectSetting.do?dispatch=qyview" paramId="newsid" paramName="news" paramProperty="id">涉及的行业或企业</html:link></td></tr>
	</logic:iterate>
</table>
<h3>评分</h3>
<table border="1">
	<tr><th>新闻编号</th><th>影响类型</th><th>分值</th><th>评分人</th><th>评分日期</th><th></th></tr>
	<logic:iterate id="item" name="effectlist">
	<tr><td><bean:write name="item" property="newsId"/></td><td><bean:write name="item" property="effectType" ignore="true"/></td>
		<td><bean:write name="item" property="effectCent" ignore="true"/></td><td><bean:write name="item" property="gradeMan" ignore="true"/></td>
		<td><bean:write name="item" property="gradeDate" format="yyyy-MM-dd" ignore="true"/></td>
		<td><html:link page="/effectSetting.do?dispatch=modiview" paramId="effectid" paramName="item" paramProperty="id">修改</html:link>
			<html:link page="/effectSetting.do?dispatch=delete" paramId="effectid" paramName="item" paramProperty="id">删除</html:link></td></tr>
	</logic:iterate>
</table>
<% int pageDefault = 8; String pageUrl = "effectSetting.do?dispatch=list"; %>
<%@ include file="/p2/paging.jspf" %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
