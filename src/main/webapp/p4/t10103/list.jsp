<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="../screen.jspf" %>
<%-- list (forward success, or enterpriseQuery when selectType is given) and the page after add,
     update and delete, which forward to success too and set no list --%>
<html>
<head><title><bean:message key="<%= title %>"/></title></head>
<body>
<h2><bean:message key="<%= title %>"/></h2>
<html:messages id="m" message="true"><bean:write name="m"/></html:messages>
<logic:notPresent name="list"><h3>操作成功</h3></logic:notPresent>
<form action="<%= action %>" method="post">
	<input type="hidden" name="dispatch" value="list"/>
	<logic:present parameter="selectType"><input type="hidden" name="selectType" value="<%= ResponseUtils.filter(request.getParameter("selectType")) %>"/></logic:present>
	企业名称 <input type="text" name="enterpriseChineseName"/>
	注册号 <input type="text" name="registrationNo"/>
	组织机构代码 <input type="text" name="organizationCode"/>
	纳税人识别号 <input type="text" name="taxPayerIdentificationNo"/>
	<input type="submit" value="查询"/>
</form>
<p><a href="<%= action %>?dispatch=loadForAdd">新增</a></p>
<logic:present name="list">
<p>共 <bean:write name="totalCount"/> 条</p>
<table border="1">
	<tr><th>id</th><% for (Iterator f = fields.iterator(); f.hasNext();) { %><th><%= f.next() %></th><% } %><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr>
		<td><%= text(item, "id") %></td>
		<% for (Iterator f = fields.iterator(); f.hasNext();) { %><td><%= text(item, (String) f.next()) %></td><% } %>
		<td>
			<a href="<%= action %>?dispatch=loadForView&amp;id=<%= text(item, "id") %>">查看</a>
			<a href="<%= action %>?dispatch=loadForModify&amp;id=<%= text(item, "id") %>">修改</a>
			<a href="<%= action %>?dispatch=delete&amp;id=<%= text(item, "id") %>">删除</a>
		</td>
	</tr>
	</logic:iterate>
</table>
</logic:present>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
