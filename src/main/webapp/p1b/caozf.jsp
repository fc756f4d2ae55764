<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>操作符</title></head>
<body>
<h2>操作符</h2>
<table border="1">
	<tr><th>已选</th><th>可选</th></tr>
	<tr><td><logic:iterate id="p" name="caoZFForm" property="youXCZFs"><bean:write name="p" property="key"/> <bean:write name="p" property="value"/><br/></logic:iterate></td>
		<td><logic:iterate id="p" name="caoZFForm" property="daiXCZFs"><bean:write name="p" property="key"/> <bean:write name="p" property="value"/><br/></logic:iterate></td></tr>
</table>
</body>
</html>
