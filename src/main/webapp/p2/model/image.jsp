<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<%-- a chart written to images/ (loadStatImg, loadUploadStatImg, loadModelScoreStatImg, loadPhScoreStatImg) --%>
<% Object name = request.getAttribute("filename");
	String file = name == null ? null : name.toString().endsWith(".jpg") ? name.toString() : name + ".jpg"; %>
<html>
<head><title>统计图</title></head>
<body>
<h2>统计图 <bean:write name="modelName" ignore="true"/> <bean:write name="enterpriseName" ignore="true"/></h2>
<% if (file != null) { %><p><img src="images/<%= file %>" alt="<%= file %>"/></p><% } else { %><p>没有数据</p><% } %>
<% java.util.List rows = (java.util.List) request.getAttribute(request.getAttribute("UploadDataStatlist") != null ? "UploadDataStatlist" : "list");
	if (rows != null) { %>
<table border="1">
	<% for (int i = 0; i < rows.size(); i++) { String[] row = (String[]) rows.get(i); %>
	<tr><% for (int j = 0; j < row.length; j++) { %><td><%= row[j] == null ? "" : row[j] %></td><% } %></tr>
	<% } %>
</table>
<% } %>
</body>
</html>
