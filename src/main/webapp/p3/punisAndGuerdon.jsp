<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ include file="table.jspf" %>
<html>
<head><title>惩罚与奖励信息</title></head>
<body>
<h2>惩罚与奖励信息</h2>
<form action="punisAndGuerdon.do" method="get">
	<input type="hidden" name="dispatch" value="list"/>
	部门 <input type="text" name="deptName" value="<%= request.getParameter("deptName") == null ? "" : request.getParameter("deptName") %>"/>
	<select name="infoType"><option value="punish">惩罚信息</option><option value="guerdon">奖励信息</option></select>
	<input type="submit" value="查询"/>
</form>
<p>共 <%= request.getAttribute("totalCount") == null ? 0 : request.getAttribute("totalCount") %> 条</p>
<%= table(request.getAttribute("punish")) %><%= table(request.getAttribute("guerdon")) %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
