<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<% String kind = "statPunishInfo".equals(request.getParameter("kind")) ? "statPunishInfo" : "statGetcreditInfo";
	String dataSource = request.getParameter("dataSource"), begin = request.getParameter("beginDate"), end = request.getParameter("endDate"); %>
<html>
<head><title><%= kind.equals("statPunishInfo") ? "部门行业惩罚统计" : "部门行业荣誉统计" %></title></head>
<body>
<h2><%= kind.equals("statPunishInfo") ? "部门行业惩罚统计" : "部门行业荣誉统计" %></h2>
<form action="deptChart.jsp" method="get">
	<input type="hidden" name="kind" value="<%= kind %>"/>
	部门 <input type="text" name="dataSource" value="<%= dataSource == null ? "" : dataSource %>"/>
	起始日期 <input type="text" name="beginDate" value="<%= begin == null ? "" : begin %>"/>
	结束日期 <input type="text" name="endDate" value="<%= end == null ? "" : end %>"/>
	<input type="submit" value="统计"/>
</form>
<% if (dataSource != null) { %>
<p><iframe width="420" height="320" src="../<%= kind %>.do?dispatch=getStatSourceByImg&dataSource=<%= java.net.URLEncoder.encode(dataSource, "UTF-8") %>&beginDate=<%= begin %>&endDate=<%= end %>"></iframe></p>
<% } %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
