<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<%@ page import="com.brivatix.chengxin.model.model.Model, com.brivatix.chengxin.creditIndex.model.IndexDefine, java.util.*" %>
<%-- a new model (initPage), or a model to copy or modify (load with operator) --%>
<%
	Model m = (Model) request.getAttribute("object");
	String operator = request.getParameter("operator");
	boolean modify = "modify".equals(operator) && m != null;
	List indexes = m == null || m.getIndexList() == null ? new ArrayList() : new ArrayList(m.getIndexList());
	String v = "";
%>
<html>
<head><title>评价模型</title></head>
<body>
<h2><%= modify ? "修改模型" : "copy".equals(operator) ? "复制模型" : "新增模型" %></h2>
<logic:present name="msg"><p><bean:write name="msg"/></p></logic:present>
<form action="model.do" method="post">
	<input type="hidden" name="dispatch" value="<%= modify ? "modify" : "insert" %>"/>
	<% if (m != null) { %><input type="hidden" name="modelId" value="<%= m.getId() %>"/><% } %>
	<% if (m != null && !modify) { %><input type="hidden" name="operator" value="copy"/><% } %>
	<% if (modify) { %><input type="hidden" name="state" value="<%= m.getState() %>"/>
	<input type="hidden" name="resultTableName" value="<%= m.getIndexResultTable() %>"/>
	<input type="hidden" name="procName" value="<%= m.getProcedureName() %>"/><% } %>
	<table>
		<tr><td>模型名称</td><td><input type="text" name="modelName" value="<%= m == null ? "" : m.getCname() %>"/></td></tr>
		<tr><td>评价等级</td><td><input type="text" name="appriaseLevel" value="<%= m == null || m.getLevelId() == null ? "" : m.getLevelId() %>"/>
			<logic:present name="appLevel">(<logic:iterate id="l" name="appLevel"><bean:write name="l" property="id"/>:<bean:write name="l" property="levelName"/> </logic:iterate>)</logic:present></td></tr>
		<tr><td>行业</td><td>代码 <input type="text" name="hyId" value="<%= m == null || m.getIndustryCode() == null ? "" : m.getIndustryCode() %>"/>
			名称 <input type="text" name="industry" value="<%= m == null || m.getIndustryName() == null ? "" : m.getIndustryName() %>"/>
			<html:link page="/model.do?dispatch=selT0100">行业代码</html:link></td></tr>
		<tr><td>地域</td><td><input type="text" name="area" value="<%= m == null || m.getAreaCode() == null ? "" : m.getAreaCode() %>"/>
			<logic:present name="AreaSource">(<logic:iterate id="a" name="AreaSource"><bean:write name="a" property="id"/>:<bean:write name="a" property="content"/> </logic:iterate>)</logic:present></td></tr>
		<tr><td>企业范围</td><td><input type="text" name="enterprise_area" value="<%= m == null || m.getFilterConditionStr() == null ? "" : m.getFilterConditionStr() %>"/></td></tr>
		<tr><td>计算方式</td><td><input type="text" name="expressionType" value="<%= m == null || m.getExpressionType() == null ? "0" : m.getExpressionType().toString() %>"/></td></tr>
		<tr><td>运行方式</td><td><select name="hiddenModelType"><option value="once">一次</option><option value="bound" <%= m != null && "1".equals(m.getRunTypeId()) ? "selected=\"selected\"" : "" %>>周期</option></select>
			一次：<input type="text" name="beginDate" size="10"/>至<input type="text" name="endDate" size="10"/>(yyyy-MM-dd)
			周期(天)：<input type="text" name="date" size="4" value="<%= m == null || m.getRunPeriod() == null ? "" : m.getRunPeriod().toString() %>"/></td></tr>
		<% if (m != null && !modify) { %><tr><td>另存</td><td><input type="checkbox" name="flag" value="1"/></td></tr><% } %>
		<tr><td>指标行数</td><td><input type="text" name="newTrNumber" value="<%= indexes.size() %>"/></td></tr>
	</table>
	<table border="1">
		<tr><th>行</th><th>指标编号</th><th>最小值</th><th>最大值</th><th>分布(0升 1降 2区间)</th><th>权重</th><th>指标现有值(最小/最大/平均)</th></tr>
		<% for (int n = 1; n <= Math.max(5, indexes.size() + 2); n++) {
			IndexDefine d = n <= indexes.size() ? (IndexDefine) indexes.get(n - 1) : null; %>
		<tr><td><%= n %></td>
			<td><input type="text" name="hidden<%= n %>0" value="<%= d == null ? "" : d.getId() %>"/><%= d == null ? "" : d.getIndexCn() %></td>
			<td><input type="text" name="hidden<%= n %>1" value="<%= d == null ? "" : String.valueOf(d.getMin()) %>" size="8"/></td>
			<td><input type="text" name="hidden<%= n %>2" value="<%= d == null ? "" : String.valueOf(d.getMax()) %>" size="8"/></td>
			<td><input type="text" name="hidden<%= n %>3" value="<%= d == null ? "" : String.valueOf(d.getDistributeType()) %>" size="3"/></td>
			<td><input type="text" name="hidden<%= n %>4" value="<%= d == null ? "" : String.valueOf(d.getWeight()) %>" size="5"/></td>
			<td><%= d == null ? "" : d.getShow_min() + " / " + d.getShow_max() + " / " + d.getShow_avg() %></td></tr>
		<% } %>
	</table>
	<input type="submit" value="保存"/>
</form>
<p><html:link page="/creditIndex.do?dispatch=list">指标</html:link> <html:link page="/model.do?dispatch=list&queryType=0">返回列表</html:link></p>
</body>
</html>
