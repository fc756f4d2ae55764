<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<%
	String dispatch = request.getParameter("dispatch");
	boolean attention = dispatch != null && dispatch.startsWith("attention");
	pageContext.setAttribute("rows", request.getAttribute("list"));
%>
<html>
<head><title><%= attention ? "收到的关注" : "收到的预警" %></title></head>
<body>
<h2><%= attention ? "收到的关注" : "收到的预警" %></h2>
<form action="t20302AlmSed.do" method="post">
	<input type="hidden" name="dispatch" value="<%= attention ? "attentionSearch" : "search" %>"/>
	企业编号 <input type="text" name="enterpriseName"/>
	发送日期 <input type="text" name="beginDate" size="10"/>至<input type="text" name="endDate" size="10"/>
	<input type="submit" value="查询"/>
</form>
<%@ include file="/p2/t20302/rows.jspf" %>
<% int pageDefault = 10; String pageUrl = "t20302AlmSed.do?dispatch=" + (dispatch == null ? "list" : dispatch); %>
<%@ include file="/p2/paging.jspf" %>
<p><html:link page="/t20302AlmSed.do?dispatch=getNewAlarmList">新的预警</html:link> <html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
