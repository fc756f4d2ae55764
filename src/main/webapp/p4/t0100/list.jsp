<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="com.brivatix.tools.pagetag.util.PageFindUtil" %>
<%!
	static String param(HttpServletRequest request, String name) throws Exception {
		String value = request.getParameter(name);
		return value == null ? "" : java.net.URLEncoder.encode(value, "UTF-8");
	}
%>
<html>
<head><title>操作代码</title></head>
<body>
<h2>操作代码</h2>
<bean:write name="message" ignore="true"/>
<logic:present name="dele">已删除</logic:present>
<form action="<%= request.getContextPath() %>/t0100OperationCode/t0100OperationCodeAction.do" method="post">
	<input type="hidden" name="dispatch" value="load"/>
	名称 <input type="text" name="codeName"/> 类型 <input type="text" name="codeNametype"/>
	<input type="submit" value="查询"/>
</form>
<p>共 <bean:write name="totalCount"/> 条 <html:link page="/t0100OperationCode/t0100OperationCodeAction.do?dispatch=loadForView">新增</html:link></p>
<table border="1">
	<tr><th>代码</th><th>名称</th><th>类型</th><th>上级代码</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr>
		<td><bean:write name="item" property="id"/></td>
		<td><bean:write name="item" property="content"/></td>
		<td><bean:write name="item" property="type"/></td>
		<td><bean:write name="item" property="attribute"/></td>
		<td>
			<html:link page="/t0100OperationCode/t0100OperationCodeAction.do?dispatch=loadForModify" paramId="stat" paramName="item" paramProperty="id">修改</html:link>
			<html:link page="/t0100OperationCode/t0100OperationCodeAction.do?dispatch=delete" paramId="stat" paramName="item" paramProperty="id">删除</html:link>
		</td>
	</tr>
	</logic:iterate>
</table>
<%
	int pageNo = PageFindUtil.getPageNo(request);
	int pageSize = PageFindUtil.getPageSize(request, 10);
	int total = ((Integer) request.getAttribute("totalCount")).intValue();
	String query = request.getContextPath() + "/t0100OperationCode/t0100OperationCodeAction.do?dispatch=" + ("load".equals(request.getParameter("dispatch")) ? "load" : "list")
			+ "&amp;codeName=" + param(request, "codeName")
			+ "&amp;codeNametype=" + param(request, "codeNametype")
			+ "&amp;pageSize=" + pageSize + "&amp;pageNo=";
%>
<p>第 <%= pageNo %> 页
<% if (pageNo > 1) { %><a href="<%= query + (pageNo - 1) %>">上一页</a><% } %>
<% if (pageNo * pageSize < total) { %><a href="<%= query + (pageNo + 1) %>">下一页</a><% } %>
</p>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
