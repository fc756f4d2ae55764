<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>抽样数据查询</title></head>
<body>
<h2>抽样数据查询</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<form action="<%= ctx %>/t490Invbat/t490InvbatAction.do" method="get">
	<input type="hidden" name="dispatch" value="querylist"/>
	批次<select name="chypc"><option value="0">全部</option><logic:iterate id="item" name="list"><option><bean:write name="item" property="batName"/></option></logic:iterate></select>
	检验区<input type="text" name="jypart" value="0"/> 抽样编号<input type="text" name="cynum"/>
	企业类型<select name="type"><option value="3">全部</option><option value="0">企业</option><option value="2">个体</option></select>
	行业<select name="hytype"><option value="0">全部</option><logic:iterate id="h" name="hylist"><% Object[] a = (Object[]) h; %><option><%= a[1] %></option></logic:iterate></select>
	<input type="submit" value="查询"/>
</form>
<p><a href="<%= ctx %>/t490Invbat/t490InvbatAction.do?dispatch=arrayInfolist">全部抽样数据</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
