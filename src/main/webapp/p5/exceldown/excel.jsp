<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>个体工商户信息导出</title></head>
<body>
<h2>个体工商户信息导出</h2>
<form onsubmit="var x=new XMLHttpRequest();x.open('POST','<%= ctx %>/excelDown.do',false);x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');x.send('dispatch=excelList&strsql='+encodeURIComponent(this.strsql.value));location.reload();return false;">
	注册号(含, 如 3702)<input type="text" name="strsql" size="60"/>
	<input type="submit" value="生成Excel"/>
</form>
<form onsubmit="var x=new XMLHttpRequest();x.open('GET','<%= ctx %>/excelDown.do?dispatch=onlyexcel&excel_entId='+encodeURIComponent(this.excel_entId.value),false);x.send();location.href='<%= ctx %>/excelDown.do?dispatch=downloadonlyExcel';return false;">
	企业编号<input type="text" name="excel_entId"/> <input type="submit" value="导出该户信息"/>
</form>
<p>已生成的文件:</p>
<logic:present name="excelList" scope="session">
<ul><logic:iterate id="f" name="excelList" scope="session"><bean:define id="path" name="f" type="java.lang.String"/>
	<li><a href="<%= ctx %>/excelDown.do?dispatch=downloadExcel&path=<%= java.net.URLEncoder.encode(path, "UTF-8") %>"><%= new java.io.File(path).getName() %></a></li>
</logic:iterate></ul>
</logic:present>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
