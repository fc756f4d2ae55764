<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="alsa.jspf" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title>异常数据处理</title></head>
<body>
<h2>异常数据处理 <%= h(dataTable) %></h2>
<html:errors/>
<form action="alsaZaInfoShow.do" method="get">
	<input type="hidden" name="dispatch" value="pageInitAction"/>
	<input type="hidden" name="dataTable" value="<%= h(dataTable) %>"/>
	上报部门 <select name="deptId"><%= options(vo.getDeptList(), 0, request.getParameter("deptId")) %></select>
	异常原因 <select name="exceptionCause"><%= options(vo.getExceptionList(), 0, request.getParameter("exceptionCause")) %></select>
	上报注册号 <input type="text" name="upLoadRegCode" value="<%= h(request.getParameter("upLoadRegCode")) %>"/>
	上报企业名称 <input type="text" name="upLoadErpName" value="<%= h(request.getParameter("upLoadErpName")) %>"/>
	比对日期 <input type="text" name="contrastBeginDate" value="<%= h(request.getParameter("contrastBeginDate")) %>"/>
	至 <input type="text" name="contrastEndDate" value="<%= h(request.getParameter("contrastEndDate")) %>"/> (yyyy-MM-dd)
	<input type="submit" value="查询"/>
</form>
<table border="1">
	<tr><% for (int j = 0; j < titles.size(); j++) { %><th><%= h(titles.get(j)) %></th><% } %><th>申请处理</th></tr>
<% for (int i = 0; i < rows.size(); i++) {
	String[] row = (String[]) rows.get(i);
	String[] ids = (String[]) hidden.get(i); %>
	<tr><% for (int j = 0; j < row.length; j++) { %><td><%= h(row[j]) %></td><% } %>
		<td><form action="alsaZaInfoShow.do" method="post">
			<input type="hidden" name="dispatch" value="applyDisposeAction"/>
			<input type="hidden" name="dataTable" value="<%= h(dataTable) %>"/>
			<input type="hidden" name="hTableId" value="<%= h(ids[0]) %>"/>
			合并到 <input type="text" name="mainTableId" value="<%= h(ids[1]) %>"/>
			<select name="apply_state"><option value="1">申请合并</option><option value="2">申请新增</option></select>
			<input type="submit" value="申请"/>
		</form></td>
	</tr>
<% } %>
</table>
<%@ include file="page.jspf" %>
</body>
</html>
