<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<html>
<head><title><bean:message key="login.title"/></title></head>
<body>
<h2><bean:message key="login.title"/></h2>
<html:errors/>
<html:form action="/dengL" focus="mingC">
	<input type="hidden" name="exec" value="Check"/>
	<table>
		<tr><td><bean:message key="login.mingC"/></td><td><html:text property="mingC"/></td></tr>
		<tr><td><bean:message key="login.miM"/></td><td><html:password property="miM"/></td></tr>
	</table>
	<html:submit><bean:message key="login.submit"/></html:submit>
</html:form>
</body>
</html>
