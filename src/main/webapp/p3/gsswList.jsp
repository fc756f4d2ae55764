<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ include file="table.jspf" %>
<html>
<head><title>工商、税务登记比对</title></head>
<body>
<h2>工商、税务登记比对</h2>
<p><a href="gsswImg.do?dispatch=list&flag=0">工商有税务无</a> <a href="gsswImg.do?dispatch=list&flag=1">税务有工商无</a>
	<a href="gsswImg.do?dispatch=list&flag=2">工商、税务都有</a> <a href="gsswImg.do?dispatch=getStatSourceByInfo">各类数量</a></p>
<p><img src="gsswImg.do?dispatch=getStatSourceByImg" alt="比对饼图"/></p>
<p>共 <bean:write name="totalCount"/> 家</p>
<%= table(request.getAttribute("list")) %>
<p>详细信息：<form action="gsswImg.do" method="get"><input type="hidden" name="dispatch" value="query"/>
	<select name="table"><option value="T0101_ENTERPRISE_BASE">企业基础信息</option><option value="T0301_SWGINFO_REGISTERD">国税登记</option></select>
	企业编号 <input type="text" name="byValue"/> <input type="submit" value="查看"/></form></p>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
