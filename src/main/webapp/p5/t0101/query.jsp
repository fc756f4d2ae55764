<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath();
	boolean white = "getCodeList_White".equals(request.getParameter("dispatch"));
	String procName = (String) request.getAttribute("model_procName"); %>
<html>
<head><title>企业综合查询</title></head>
<body>
<h2>企业综合查询</h2>
<form action="<%= ctx %>/t0101EnterpriseBase.do" method="get">
	<input type="hidden" name="dispatch" value="<%= white ? "list_white" : "list_me" %>"/>
	<% if (request.getParameter("modelExec") != null) { %><input type="hidden" name="modelexec" value="1"/>
	<input type="hidden" name="procName" value="<%= procName == null ? "" : procName %>"/><% } %>
	<table>
		<tr><td>企业名称</td><td><input type="text" name="enterpriseChineseName"/></td></tr>
		<tr><td>注册号</td><td><input type="text" name="registrationNo"/></td></tr>
		<tr><td>税务登记号</td><td><input type="text" name="taxPayerIdentificationNo"/></td></tr>
		<tr><td>组织机构代码</td><td><input type="text" name="organizationCode"/></td></tr>
		<tr><td>法定代表人</td><td><input type="text" name="fddbr"/></td></tr>
		<tr><td>经营范围</td><td><input type="text" name="jyfw"/></td></tr>
		<tr><td>经营地址</td><td><input type="text" name="jydz"/></td></tr>
		<tr><td>注册资本</td><td><input type="text" name="zczb"/> 至 <input type="text" name="zcdb"/></td></tr>
		<tr><td>成立日期(yyyy-mm-dd)</td><td><input type="text" name="clrq_1"/> 至 <input type="text" name="clrq_2"/></td></tr>
		<logic:present name="CodeList"><tr><td>所属行业</td><td><select name="sshy"><option value=""></option>
			<logic:iterate id="code" name="CodeList"><option value="<bean:write name="code"/>"><bean:write name="code"/></option></logic:iterate></select></td></tr></logic:present>
		<tr><td>行政区域</td><td><select name="xzqy"><option value=""></option>
			<logic:iterate id="area" name="areaList"><% Object[] a = (Object[]) area; %><option value="<%= a[0] %>"><%= a[1] %></option></logic:iterate></select></td></tr>
	</table>
	<input type="submit" value="查询"/>
</form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
