<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="alsa.jspf" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title>企业合并审批</title></head>
<body>
<h2>企业合并审批 <%= h(dataTable) %></h2>
<html:errors/>
<table border="1">
	<tr><% for (int j = 0; j < titles.size(); j++) { %><th><%= h(titles.get(j)) %></th><% } %><th>审批</th></tr>
<% for (int i = 0; i < rows.size(); i++) {
	String[] row = (String[]) rows.get(i);
	String[] ids = (String[]) hidden.get(i);
	String keys = "&dataTable=" + URLEncoder.encode(dataTable, "UTF-8") + "&hTableId=" + URLEncoder.encode(ids[0], "UTF-8")
			+ "&msgId=" + URLEncoder.encode(ids[2], "UTF-8"); %>
	<tr><% for (int j = 0; j < row.length; j++) { %><td><%= h(row[j]) %></td><% } %>
		<td><form action="alsaZaInfoShow.do" method="post">
			<input type="hidden" name="dispatch" value="adminApplyDisposeService"/>
			<input type="hidden" name="dataTable" value="<%= h(dataTable) %>"/>
			<input type="hidden" name="hTableId" value="<%= h(ids[0]) %>"/>
			<input type="hidden" name="msgId" value="<%= h(ids[2]) %>"/>
			企业独立代码 <input type="text" name="enterpriseId" value="<%= h(ids[1]) %>"/>
			<select name="apply_state"><option value="3">同意</option><option value="4">驳回</option></select>
			<input type="submit" value="审批"/>
			<a href="<%= h("alsaZaInfoShow.do?dispatch=selErp" + keys) %>">查找企业</a>
		</form></td>
	</tr>
<% } %>
</table>
<%@ include file="page.jspf" %>
</body>
</html>
