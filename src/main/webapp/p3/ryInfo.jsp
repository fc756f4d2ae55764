<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ include file="table.jspf" %>
<html>
<head><title>荣誉等级查询</title></head>
<body>
<h2>荣誉等级查询</h2>
<form action="ryQuery.do" method="get">
	<input type="hidden" name="dispatch" value="pageInit"/>
	注册号 <input type="text" name="v1" value="<%= request.getParameter("v1") == null ? "" : request.getParameter("v1") %>"/>
	<select name="deptId"><option value="gs">工商局</option><option value="sw">国税局</option></select>
	<input type="submit" value="查询"/>
</form>
<logic:present name="error"><p><bean:write name="error"/></p></logic:present>
<h3>基本信息</h3>
<%= table(((com.brivatix.chengxin.ryQuery.vo.RyVo) request.getAttribute("vo")).getBaseInfo()) %>
<h3>荣誉等级</h3>
<%= table(((com.brivatix.chengxin.ryQuery.vo.RyVo) request.getAttribute("vo")).getGsInfo()) %>
<%= table(((com.brivatix.chengxin.ryQuery.vo.RyVo) request.getAttribute("vo")).getSwInfo()) %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
