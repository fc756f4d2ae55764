<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>统计字段</title></head>
<body>
<h2>统计字段</h2>
<logic:present parameter="ziDB">
<table border="1">
	<tr><th>字段</th><th>显示名称</th><th>函数</th></tr>
<logic:iterate id="t" name="tongJZDForm" property="tongJZDs">
	<tr><td><bean:write name="t" property="ziDMC"/></td><td><bean:write name="t" property="xianSMC"/></td><td><bean:write name="t" property="hanS" ignore="true"/></td></tr>
</logic:iterate>
</table>
</logic:present>
</body>
</html>
