<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="java.util.List" %>
<% List querylist = (List) request.getAttribute("querylist");
	String urltype = (String) session.getAttribute("urltype"); if (urltype == null) urltype = ""; %>
<html>
<head><title>查询结果字段设置</title></head>
<body>
<h2>查询结果字段设置</h2>
<p>排列：<a href="m0105QryresultUserset.do?dispatch=list&fieldid=1&urltype=<%= urltype %>">按编号</a>
	<a href="m0105QryresultUserset.do?dispatch=list&fieldid=2&urltype=<%= urltype %>">按小类名称</a>
	<a href="m0105QryresultUserset.do?dispatch=list&fieldid=3&urltype=<%= urltype %>">按字段名称</a></p>
<form action="m0105QryresultUserset.do" method="post">
	<input type="hidden" name="urltype" value="<%= urltype %>"/>
	<input type="hidden" name="leftsize" value="0"/>
	<input type="hidden" name="rightsize" value="<%= querylist.size() %>"/>
	<input type="hidden" name="intsize" value="<%= querylist.size() %>"/>
	<table border="1">
		<tr><th>大类</th><th>小类</th><th>字段</th><th>显示</th></tr>
		<logic:iterate id="item" name="querylist" indexId="i">
		<% int n = i.intValue() + 1; %>
		<tr>
			<td><bean:write name="item" property="onename"/></td>
			<td><bean:write name="item" property="twoname"/></td>
			<td><bean:write name="item" property="threename"/>
				<input type="hidden" name="fldname<%= n %>" value="x<bean:write name="item" property="threeid"/>"/>
				<input type="hidden" name="fldstate<%= n %>" value="<bean:write name="item" property="prop2"/>"/></td>
			<td><select name="fldstyle<%= n %>">
				<option value="block" <logic:equal name="item" property="prop1" value="1">selected</logic:equal>>显示</option>
				<option value="none" <logic:notEqual name="item" property="prop1" value="1">selected</logic:notEqual>>不显示</option>
			</select></td>
		</tr>
		</logic:iterate>
	</table>
	<button type="submit" name="dispatch" value="save">保存</button>
	<button type="submit" name="dispatch" value="refreshListAdd">保存并刷新</button>
</form>
<h3>当前排列</h3>
<table border="1">
	<tr><th>小类</th><th>字段</th><th>已选</th></tr>
	<logic:iterate id="item" name="newlist">
	<tr><td><bean:write name="item" property="twoname"/></td><td><bean:write name="item" property="threename"/></td>
		<td><bean:write name="item" property="prop1"/></td></tr>
	</logic:iterate>
</table>
<p><html:link page="/m0105QryresultUserset.do?dispatch=viewlist">查询结果</html:link>
	<html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
