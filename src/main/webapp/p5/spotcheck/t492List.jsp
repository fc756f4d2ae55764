<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>批次统计结果</title></head>
<body>
<h2>批次统计结果</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<bean:define id="t490id" name="t490id" type="java.lang.String"/>
<p>企业行业得分</p>
<table border="1">
	<tr><th>行业</th><th>户数</th><th>平均得分</th></tr>
	<logic:iterate id="row" name="strgrList" scope="session"><% Object[] r = (Object[]) row; %>
	<tr><td><a href="<%= ctx %>/t491Invdata/t491InvdataAction.do?dispatch=hyInfo&stat=<%= t490id %>&enttype=0&pa=1&entname=<%= java.net.URLEncoder.encode(String.valueOf(r[0]), "UTF-8") %>"><%= r[0] %></a></td><td><%= r[1] %></td><td><%= r[2] %></td></tr>
	</logic:iterate>
</table>
<logic:iterate id="row" name="strgrcontList"><% Object[] r = (Object[]) row; %><p>行业数 <%= r[0] %>, 得分合计 <%= r[1] %>, 户数合计 <%= r[2] %></p></logic:iterate>
<p>社会调查得分</p>
<table border="1">
	<tr><th>调查对象</th><th>户数</th><th>得分</th></tr>
	<logic:iterate id="row" name="strqzList">
	<tr><logic:iterate id="c" name="row"><td><bean:write name="c" ignore="true"/></td></logic:iterate></tr>
	</logic:iterate>
</table>
<p><a href="<%= ctx %>/t491Invdata/t491InvdataAction.do?dispatch=loadForAdd&entyp=0">统计图</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
