<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath();
	boolean white = "list_white".equals(request.getParameter("dispatch")), model = request.getParameter("modelexec") != null; %>
<html>
<head><title>企业查询结果</title></head>
<body>
<h2>企业查询结果</h2>
<p>共 <bean:write name="totalCount"/> 条</p>
<% if (white || model) { %>
<%-- the ticked enterprises go to the white list of the warning (addsave) or to the simulated run of the model --%>
<form action="<%= ctx %>/<%= white ? "warnWhiteListAction.do" : "model.do" %>" method="post" onsubmit="var ids = [], names = [];
	for (var i = 0; i < this.elements.length; i++) { var e = this.elements[i]; if (e.name == 'pick' && e.checked) { ids.push(e.value); names.push(e.title); } }
	this.elements[1].value = ids.join(','); this.elements[2].value = names.join(',');">
	<input type="hidden" name="dispatch" value="<%= white ? "addsave" : "simulationExec" %>"/>
	<input type="hidden" name="<%= white ? "enterpriseIDstr" : "enterpriseId" %>"/><input type="hidden" name="<%= white ? "enterpriseNamestr" : "enterpriseName" %>"/>
	<% if (model) { %><input type="hidden" name="model_procName" value="<bean:write name="procName" ignore="true"/>"/><% } %>
	<logic:iterate id="row" name="list"><% Object[] r = (Object[]) row; %>
	<input type="checkbox" name="pick" value="<%= r[0] %>" title="<%= r[1] %>"/><%= r[0] %> <%= r[1] %><br/></logic:iterate>
	<input type="submit" value="<%= white ? "加入白名单" : "模拟打分" %>"/>
</form>
<% } %>
<table border="1">
	<tr><th>企业编号</th><th>企业名称</th><th>注册号</th><th>法定代表人</th><th>经营范围</th><th>所属行业</th><th>注册资本</th><th>成立日期</th><th>行政区域</th><th>税务登记号</th><th>组织机构代码</th></tr>
	<logic:iterate id="row" name="list">
	<tr><logic:iterate id="c" name="row"><td><bean:write name="c" ignore="true"/></td></logic:iterate></tr>
	</logic:iterate>
</table>
<p><a href="#" onclick="var x=new XMLHttpRequest();x.open('GET','<%= ctx %>/t0101EnterpriseBase.do?dispatch=getExcel&'+location.search.substring(1),false);x.send();location.href='<%= ctx %>/t0101EnterpriseBase.do?dispatch=downloadExcel';return false;">导出Excel</a></p>
<p><a href="<%= ctx %>/t0101EnterpriseBase.do?dispatch=getCodeList">重新查询</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
