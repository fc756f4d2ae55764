<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<% String base = "id=" + request.getAttribute("id") + "&ph=" + request.getAttribute("ph");
	String modelName = java.net.URLEncoder.encode(String.valueOf(request.getAttribute("modelName")), "UTF-8"); %>
<html>
<head><title>行业企业</title></head>
<body>
<h2>行业 <bean:write name="industryCode" ignore="true"/> 的企业评价结果</h2>
<form action="model.do" method="post">
	<input type="hidden" name="dispatch" value="getEnterpriseByIndustry"/>
	<input type="hidden" name="id" value="<bean:write name="id" ignore="true"/>"/><input type="hidden" name="ph" value="<bean:write name="ph" ignore="true"/>"/>
	<input type="hidden" name="industryCode" value="<bean:write name="industryCode" ignore="true"/>"/>
	企业名称 <input type="text" name="enterpriseName"/> 注册号 <input type="text" name="registerCode"/> 等级 <input type="text" name="grade" size="3"/>
	<input type="submit" value="查询"/>
</form>
<%-- getExcel writes the file (session "outputFile") and answers XML; P3's downloadExcel.do hands the file out --%>
<p><a href="#" onclick="var x=new XMLHttpRequest();x.open('GET','model.do?dispatch=getExcel&<%= base %>&industryCode=<bean:write name="industryCode" ignore="true"/>',false);x.send();location.href='downloadExcel.do?dispatch=downloadExcel';return false;">导出Excel</a></p>
<table border="1">
	<tr><th>企业</th><th>注册号</th><th>法定代表人</th><th>行业</th><th>注册资本</th><th>税务登记号</th><th>组织机构代码</th><th>等级</th><th></th></tr>
	<logic:present name="list"><logic:iterate id="row" name="list" type="java.lang.Object[]">
	<tr><td><%= row[1] == null ? "" : row[1] %></td><td><%= row[2] == null ? "" : row[2] %></td><td><%= row[3] == null ? "" : row[3] %></td><td><%= row[5] == null ? "" : row[5] %></td><td><%= row[6] == null ? "" : row[6] %></td><td><%= row[9] == null ? "" : row[9] %></td><td><%= row[10] == null ? "" : row[10] %></td><td><%= row[11] == null ? "" : row[11] %></td>
		<td><a href="model.do?dispatch=getEnterpriseFZ&<%= base %>&enterpriseId=<%= row[0] %>&modelName=<%= modelName %>&enterpriseName=<%= java.net.URLEncoder.encode(row[1] == null ? "" : row[1].toString(), "UTF-8") %>">得分</a>
			<a href="model.do?dispatch=loadPhScoreStatImg&model_id=<bean:write name="id" ignore="true"/>&enterprice_id=<%= row[0] %>">历次得分</a>
			<a href="model.do?dispatch=loadModelScoreStatImg&enterprice_id=<%= row[0] %>">各模型得分</a>
			<a href="model.do?dispatch=getWarnAttationInfo&enId=<%= row[0] %>">预警</a></td></tr>
	</logic:iterate></logic:present>
</table>
<% int pageDefault = 10; String pageUrl = "model.do?dispatch=getEnterpriseByIndustry&" + base + "&industryCode=" + request.getAttribute("industryCode"); %>
<%@ include file="/p2/paging.jspf" %>
</body>
</html>
