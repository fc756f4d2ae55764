<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>异常数据处理</title></head>
<body>
<h2>异常数据处理</h2>
<% String act = ((org.apache.struts.action.ActionMapping) request.getAttribute(org.apache.struts.Globals.MAPPING_KEY)).getPath();
	boolean sq = act.indexOf("Jchb") < 0;
	String fun = act.endsWith("YchbJchbAction") ? "dclbdbg" : act.endsWith("YchbSphbAction") ? "sphb" : "spbhb"; %>

<form action="<%= ctx %><%= act %>.do" method="get">
	<input type="hidden" name="dispatch" value="listYchb"/>
	<table>
		<tr><td>上传部门</td><td><select name="Departments_UPLOAD"><option value=""></option><logic:iterate id="o" name="Departments_UPLOAD"><% Object[] a = (Object[]) o; %><option value="<%= a[0] %>"><%= a[1] %></option></logic:iterate></select>
			<a href="#" onclick="var x=new XMLHttpRequest();x.open('GET','<%= ctx %>/GET_DATA_UPLOAD?id='+document.forms[0].Departments_UPLOAD.value,false);x.send();var d=x.responseXML,s=document.forms[0].DATA_UPLOAD,n=d.getElementsByTagName('size')[0].textContent;s.options.length=1;for(var i=0;i&lt;n;i++)s.options.add(new Option(d.getElementsByTagName('value'+i)[0].textContent,d.getElementsByTagName('key'+i)[0].textContent));return false;">取上传数据</a></td></tr>
		<tr><td>上传数据</td><td><select name="DATA_UPLOAD"><option value=""></option></select></td></tr>
		<tr><td>异常原因</td><td><select name="Abnormal"><option value=""></option><logic:iterate id="o" name="Abnormal"><% Object[] a = (Object[]) o; %><option value="<%= a[0] %>"><%= a[1] %></option></logic:iterate></select></td></tr>
		<tr><td>上传企业注册号</td><td><input type="text" name="REGISTERED_CODE_Upload"/></td></tr>
		<tr><td>上传企业名称</td><td><input type="text" name="CHINESE_NAME_Upload"/></td></tr>
		<tr><td>比对日期(yyyy-mm-dd)</td><td><input type="text" name="Contrast_DATE_1"/> 至 <input type="text" name="Contrast_DATE_2"/></td></tr>
		<tr><td>处理状态</td><td><input type="text" name="Handling_STATE"/></td></tr>
		<tr><td>已有企业注册号</td><td><input type="text" name="BEFORE_CODE"/></td></tr>
		<tr><td>已有企业名称</td><td><input type="text" name="BEFORE_NAME"/></td></tr>
		<% if (sq) { %>
		<tr><td>申请部门</td><td><select name="SQ_Departments"><option value=""></option><logic:iterate id="o" name="SQ_Departments"><% Object[] a = (Object[]) o; %><option value="<%= a[0] %>"><%= a[1] %></option></logic:iterate></select></td></tr>
		<tr><td>申请人</td><td><input type="text" name="SQ_Staff"/></td></tr>
		<tr><td>申请日期(yyyy-mm-dd)</td><td><input type="text" name="SQ_TIME_1"/> 至 <input type="text" name="SQ_TIME_2"/></td></tr>
		<% } %>
	</table>
	<input type="submit" value="查询"/>
</form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
