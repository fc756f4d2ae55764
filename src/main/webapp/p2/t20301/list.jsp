<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<%
	String dispatch = request.getParameter("dispatch");
	boolean attention = dispatch != null && dispatch.startsWith("attention");
	String searchDispatch = attention ? "attentionSearch" : "search";
	String modiPage = attention ? "/t20301AlmTem.do?dispatch=attentionModiView" : "/t20301AlmTem.do?dispatch=modiview";
%>
<html>
<head><title><%= attention ? "信用关注条件" : "信用预警条件" %></title></head>
<body>
<h2><%= attention ? "信用关注条件" : "信用预警条件" %></h2>
<form action="t20301AlmTem.do" method="post">
	<input type="hidden" name="dispatch" value="<%= searchDispatch %>"/>
	条件名称 <input type="text" name="termNameSele"/>
	创建日期 <input type="text" name="beginDate" size="10"/>至<input type="text" name="endDate" size="10"/>
	状态 <select name="stateSele"><option value="">全部</option><option>有效</option><option>注销</option></select>
	创建人 <input type="text" name="createmansele" size="8"/>
	<select name="subscibe"><option value="wdy">未订阅的</option><option value="ydy">已订阅的</option></select>
	<input type="submit" value="查询"/>
</form>
<p><a href="p2/t20301/<%= attention ? "attentionAdd" : "add" %>.jsp">新增</a>
	<html:link page="/t20301AlmTem.do?dispatch=list">信用预警条件</html:link>
	<html:link page="/t20301AlmTem.do?dispatch=attentionList">信用关注条件</html:link></p>
<table border="1">
	<tr><th>条件名称</th><th>征信信息</th><th>类型</th><th>接收人</th><th>有效期</th><th>创建人</th><th>创建日期</th><th>状态</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr>
		<td><bean:write name="item" property="termName"/></td>
		<td><bean:write name="item" property="creditInfo" ignore="true"/></td>
		<td><bean:write name="item" property="termType"/></td>
		<td><bean:write name="item" property="inceptMan" ignore="true"/></td>
		<td><bean:write name="item" property="startDate" format="yyyy-MM-dd" ignore="true"/>至<bean:write name="item" property="endDate" format="yyyy-MM-dd" ignore="true"/></td>
		<td><bean:write name="item" property="createMan" ignore="true"/></td>
		<td><bean:write name="item" property="createDate" format="yyyy-MM-dd" ignore="true"/></td>
		<td><bean:write name="item" property="state"/></td>
		<td><html:link page="<%= modiPage %>" paramId="termId" paramName="item" paramProperty="termId">修改</html:link>
			<html:link page="/t20301AlmTem.do?dispatch=modistate" paramId="termId" paramName="item" paramProperty="termId">注销</html:link>
			<html:link page="/t20301AlmTem.do?dispatch=modiInceptMan" paramId="termId" paramName="item" paramProperty="termId">订阅/取消订阅</html:link></td>
	</tr>
	</logic:iterate>
</table>
<% int pageDefault = 10; String pageUrl = "t20301AlmTem.do?dispatch=" + (dispatch == null ? "list" : dispatch); %>
<%@ include file="/p2/paging.jspf" %>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
