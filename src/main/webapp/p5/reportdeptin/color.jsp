<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>企业预警颜色</title></head>
<body>
<h2>企业预警颜色</h2>
<form action="<%= ctx %>/personGsInfoDept.do" method="get">
	<input type="hidden" name="dispatch" value="getColor"/>
	企业编号(多个以逗号分隔)<input type="text" name="qyId"/>
	<input type="submit" value="查询"/>
</form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
