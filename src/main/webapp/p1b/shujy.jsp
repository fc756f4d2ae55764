<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>数据源字段</title></head>
<body>
<h2>数据源字段</h2>
<table border="1">
	<tr><th>字段</th><th>类型(0 文本 1 数字 2 日期)</th></tr>
<logic:iterate id="c" name="ColumnsInfo">
	<tr><td><bean:write name="c" property="name"/></td><td><bean:write name="c" property="smpType"/></td></tr>
</logic:iterate>
</table>
</body>
</html>
