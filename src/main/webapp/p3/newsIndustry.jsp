<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>行业</title></head>
<body>
<h2>行业</h2>
<table border="1">
	<tr><th>代码-名称</th></tr>
	<logic:iterate id="c" name="codeList"><tr><td><bean:write name="c"/></td></tr></logic:iterate>
</table>
</body>
</html>
