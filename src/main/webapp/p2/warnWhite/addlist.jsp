<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<% String termname = (String) request.getAttribute("termname"); %>
<html>
<head><title>预警白名单</title></head>
<body>
<h2>“<%= termname %>”的白名单</h2>
<table border="1">
	<tr><th>企业编号</th><th>企业名称</th><th>加入日期</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr><td><bean:write name="item" property="enterpriseId"/></td><td><bean:write name="item" property="chineseName" ignore="true"/></td>
		<td><bean:write name="item" property="prop1" format="yyyy-MM-dd" ignore="true"/></td>
		<td><a href="warnWhiteListAction.do?dispatch=delete&warnwhiteid=<bean:write name="item" property="warnWhiteId"/>&warnwhiteName=<%= java.net.URLEncoder.encode(termname, "UTF-8") %>">删除</a></td></tr>
	</logic:iterate>
</table>
<%-- the simulation's copy scores only what its run put here: it is listed and deleted, not added to --%>
<% if (!"modelExec".equals(request.getParameter("modelExec"))) { %>
<h3>加入企业(尚未定义的预警)</h3>
<form action="warnWhiteListAction.do" method="post">
	<input type="hidden" name="dispatch" value="addsave"/>
	<input type="hidden" name="objectName" value="<bean:write name="termname" scope="request" ignore="true"/>"/>
	企业编号(逗号分隔) <input type="text" name="enterpriseIDstr"/> 企业名称(逗号分隔) <input type="text" name="enterpriseNamestr"/>
	<input type="submit" value="加入"/>
</form>
<p><a href="t0101EnterpriseBase.do?dispatch=getCodeList_White&termname=<%= termname == null ? "" : java.net.URLEncoder.encode(termname, "UTF-8") %>">选择企业</a></p>
<% } %>
<p><html:link page="/warnWhiteListAction.do?dispatch=list">预警白名单</html:link></p>
</body>
</html>
