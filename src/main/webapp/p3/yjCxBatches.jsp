<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>预警批次</title></head>
<body>
<h2>预警批次</h2>
<table border="1">
	<logic:iterate id="item" name="list">
	<tr><td><a href="yjCx.do?dispatch=list&numberCount=<bean:write name="item" property="pachNo"/>"><bean:write name="item" property="pachNo"/></a></td>
		<td><bean:write name="item" property="createDate" format="yyyy-MM-dd"/></td></tr>
	</logic:iterate>
</table>
</body>
</html>
