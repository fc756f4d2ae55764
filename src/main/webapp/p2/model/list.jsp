<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<%@ page import="com.brivatix.chengxin.model.model.Model, com.brivatix.chengxin.model.model.ModeRunninginfoTable" %>
<%-- the models (list, loadOnecMoDel), or the runs of the models (getModelRunningInfo) --%>
<html>
<head><title>评价模型</title></head>
<body>
<h2>评价模型</h2>
<p><html:link page="/model.do?dispatch=initPage">新增模型</html:link>
	<html:link page="/model.do?dispatch=list&queryType=0">全部模型</html:link>
	<html:link page="/model.do?dispatch=list&queryType=5">执行模型</html:link>
	<html:link page="/model.do?dispatch=getModelRunningInfo">执行情况</html:link>
	<html:link page="/model.do?dispatch=loadOnecMoDel">一次运行的模型</html:link>
	<html:link page="/model.do?dispatch=getSimpleList">模型结果</html:link></p>
<form action="model.do" method="post">
	<input type="hidden" name="dispatch" value="list"/>
	<input type="hidden" name="queryType" value="1"/>
	模型名称 <input type="text" name="modelName"/>
	状态 <select name="modelFlag"><option value="">全部</option><option value="0">正常</option><option value="3">另存</option><option value="-1">注销</option></select>
	部门 <input type="text" name="depart_code" size="8"/>
	<input type="submit" value="查询模型"/>
</form>
<form action="model.do" method="post">
	<input type="hidden" name="dispatch" value="getModelRunningInfo"/>
	<input type="hidden" name="queryType" value="1"/>
	模型名称 <input type="text" name="modelName"/> 执行人 <input type="text" name="executeMan" size="8"/>
	开始日期 <input type="text" name="startTime" size="10"/>至<input type="text" name="endTime" size="10"/>
	<input type="submit" value="查询执行情况"/>
</form>
<table border="1">
<logic:present name="list"><logic:iterate id="item" name="list">
<% if (item instanceof Model) { Model m = (Model) item; %>
	<tr><td><a href="model.do?dispatch=load&id=<%= m.getId() %>"><%= m.getCname() %></a></td>
		<td><%= m.getDepartmentCode() %></td><td>状态 <%= m.getState() %></td><td><%= "1".equals(m.getRunTypeId()) ? "周期运行" : "一次运行" %></td>
		<td><%= "1".equals(m.getYesOrNoExec()) ? "已执行" : "" %></td><td><%= m.getIndexResultTable() %></td>
		<td><a href="model.do?dispatch=initPage&id=<%= m.getId() %>&operator=modify">修改</a>
			<a href="model.do?dispatch=initPage&id=<%= m.getId() %>&operator=copy">复制</a>
			<a href="model.do?dispatch=logout&id=<%= m.getId() %>">注销</a>
			<a href="model.do?dispatch=exec&modelId=<%= m.getId() %>&procName=<%= m.getProcedureName() %>">执行</a>
			<a href="model.do?dispatch=simulateModelExec&model_procName=<%= m.getProcedureName() %>">模拟打分</a>
			<a href="model.do?dispatch=getSimpleModelResult&modelId=<%= m.getId() %>">前后五名</a>
			<a href="model.do?dispatch=loadStatImg&modelId=<%= m.getId() %>">等级分布图</a></td></tr>
<% } else { ModeRunninginfoTable r = (ModeRunninginfoTable) item; %>
	<tr><td><%= r.getModelName() %></td><td><%= r.getDeptName() %></td><td><%= r.getExecuteMan() %></td>
		<td><%= r.getStartTime() %></td><td><%= r.getEndTime() %></td><td><%= r.getRunningInfo() %></td>
		<td>企业 <%= r.getEnterpriseCount() %></td><td>批次 <%= r.getExecPh() %></td></tr>
<% } %>
</logic:iterate></logic:present>
</table>
<% int pageDefault = 10; String pageUrl = "model.do?dispatch=" + request.getParameter("dispatch") + "&queryType=" + request.getParameter("queryType"); %>
<%@ include file="/p2/paging.jspf" %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
