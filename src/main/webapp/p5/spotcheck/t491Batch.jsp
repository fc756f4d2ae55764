<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>批次问卷</title></head>
<body>
<h2>批次问卷</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<p>批次 <bean:write name="conttime" ignore="true"/>, 共 <bean:write name="totalCount"/> 份
<logic:present name="t490Id"><bean:define id="t490Id" name="t490Id" type="java.lang.String"/>
<a href="<%= ctx %>/t492Invconf/t492InvconfAction.do?dispatch=load&stat=<%= t490Id %>&conttime=<bean:write name="conttime" ignore="true"/>">录入问卷</a></logic:present></p>
<table border="1">
	<tr><th>抽样编号</th><th>企业名称</th><th>行业</th><th>检验区</th><th>可信</th><th>首位号</th><th></th></tr>
	<logic:iterate id="row" name="typeList"><% Object[] r = (Object[]) row; %>
	<tr><td><%= r[1] %></td><td><%= r[4] %></td><td><%= r[10] %></td><td><%= r[31] %></td><td><%= r[32] %></td><td><%= r[33] %></td>
		<td><a href="<%= ctx %>/t492Invconf/t492InvconfAction.do?dispatch=load&loadtype=1&enttype=0&id=<%= r[0] %>&stat=<%= r[2] %>">修改</a>
		<a href="<%= ctx %>/t491Invdata/t491InvdataAction.do?dispatch=showhyInfo&stat=<%= r[0] %>&enttype=0&hyname=<%= java.net.URLEncoder.encode(String.valueOf(r[10]), "UTF-8") %>">得分</a>
		<a href="<%= ctx %>/t491Invdata/t491InvdataAction.do?dispatch=delete&id=<%= r[0] %>">删除</a></td></tr>
	</logic:iterate>
</table>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
