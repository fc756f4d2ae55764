<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>定时任务</title></head>
<body>
<h2>定时任务</h2>
<form action="schedule.do" method="post">
	<input type="hidden" name="dispatch" value="search"/>
	服务名称 <input type="text" name="serverName"/>
	执行方式 <select name="serverMode"><option value="">全部</option><option value="mt">每天</option><option value="mz">每周</option>
		<option value="my">每月</option><option value="yc">一次</option><option value="jg">间隔</option></select>
	状态 <select name="stateSele"><option value="">全部</option><option>有效</option><option>注销</option></select>
	<input type="submit" value="查询"/>
</form>
<table border="1">
	<tr><th>服务名称</th><th>任务</th><th>执行方式</th><th>执行规则</th><th>状态</th><th>更新时间</th><th>更新人</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr>
		<td><bean:write name="item" property="serverName"/></td>
		<td><bean:write name="item" property="jobName"/></td>
		<td><bean:write name="item" property="everyWhat"/></td>
		<td><bean:write name="item" property="ruleinfo"/></td>
		<td><bean:write name="item" property="state"/></td>
		<td><bean:write name="item" property="rebirthDate" format="yyyy-MM-dd HH:mm"/></td>
		<td><bean:write name="item" property="updateUser"/></td>
		<td><html:link page="/schedule.do?dispatch=editView" paramId="serverid" paramName="item" paramProperty="id">修改时间</html:link>
			<logic:equal name="item" property="state" value="有效"><html:link page="/schedule.do?dispatch=pauseServer" paramId="serverid" paramName="item" paramProperty="id">暂停</html:link></logic:equal>
			<logic:notEqual name="item" property="state" value="有效"><html:link page="/schedule.do?dispatch=resumeServer" paramId="serverid" paramName="item" paramProperty="id">恢复</html:link></logic:notEqual></td>
	</tr>
	</logic:iterate>
</table>
<% int pageDefault = 10; String pageUrl = "schedule.do?dispatch=list"; %>
<%@ include file="/p2/paging.jspf" %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
