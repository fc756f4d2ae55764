<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>用户权限等级</title></head>
<body>
<h2>用户权限等级</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<form action="<%= ctx %>/qxInfo/qxInfoAction.do" method="get">
	<input type="hidden" name="dispatch" value="list"/>
	姓名<input type="text" name="cn"/> 部门编号<input type="text" name="depat"/> <input type="submit" value="查询"/>
	<a href="<%= ctx %>/qxInfo/qxInfoAction.do?dispatch=getdeptInfo">部门列表</a>
</form>
<p>共 <bean:write name="totalCount" ignore="true"/> 人</p>
<form action="<%= ctx %>/qxInfo/qxInfoAction.do" method="post">
<input type="hidden" name="dispatch" value="updateInfo"/>
<table border="1">
	<tr><th>用户</th><th>姓名</th><th>部门</th><th>邮件</th><th>状态</th><th>权限等级</th><th></th></tr>
	<% int n = 0; %>
	<logic:iterate id="row" name="list"><% Object[] r = (Object[]) row; %>
	<tr><td><%= r[0] %><input type="hidden" name="cn<%= n %>" value="<%= r[0] %>"/></td><td><%= r[1] %></td><td><%= r[3] %></td><td><%= r[4] %></td><td><%= r[5] %></td>
		<td><input type="text" name="jb<%= n %>" value="<%= r[6] == null ? "" : r[6] %>"/></td>
		<td><a href="<%= ctx %>/qxInfo/qxInfoAction.do?dispatch=getsqInfo&cn=<%= r[0] %>&deptname=<%= java.net.URLEncoder.encode(String.valueOf(r[3]), "UTF-8") %>">授权</a>
			<a href="<%= ctx %>/qxInfo/qxInfoAction.do?dispatch=deleteInfo&aid=<%= r[0] %>">授权全部应用</a></td></tr>
	<% n++; %>
	</logic:iterate>
</table>
<input type="hidden" name="strbar" value="<%= n %>"/>
<input type="submit" value="保存权限等级"/>
</form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
