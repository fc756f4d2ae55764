<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>检验区重复率</title></head>
<body>
<h2>检验区重复率</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<table border="1">
	<tr><th>检验区</th><th>重复率</th><th>不可信份数</th></tr>
	<logic:iterate id="item" name="jycflist"><bean:define id="jyq" name="item" property="jyq" type="java.lang.String"/>
	<tr><td><a href="<%= ctx %>/t492Invconf/t492InvconfAction.do?dispatch=loadForAdd&jyq=<%= java.net.URLEncoder.encode(jyq, "UTF-8") %>"><%= jyq %></a></td>
		<td><bean:write name="item" property="chflv" ignore="true"/></td><td><bean:write name="item" property="kxfs"/></td></tr>
	</logic:iterate>
</table>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
