<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>预警名称</title></head>
<body>
<h2>预警名称</h2>
<table border="1">
	<logic:iterate id="item" name="list">
	<tr><td><a href="yjCx.do?dispatch=list&warnName=<bean:write name="item" property="id"/>"><bean:write name="item" property="name"/></a></td>
		<td><a href="yjCx.do?dispatch=getPc&name=<bean:write name="item" property="id"/>">批次</a></td></tr>
	</logic:iterate>
</table>
</body>
</html>
