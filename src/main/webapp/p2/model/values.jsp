<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>模型</title></head>
<body>
<table border="1">
	<logic:present name="attationInfo"><tr><td>预警</td><td><bean:write name="attationInfo"/></td></tr></logic:present>
	<logic:present name="m_value"><tr><td>最小值</td><td><bean:write name="m_value"/></td></tr></logic:present>
	<logic:present name="b_value"><tr><td>最大值</td><td><bean:write name="b_value"/></td></tr></logic:present>
	<logic:present name="a_value"><tr><td>平均值</td><td><bean:write name="a_value"/></td></tr></logic:present>
	<logic:present name="count"><tr><td>执行过的模型</td><td><bean:write name="count"/></td></tr></logic:present>
	<logic:present name="exceptionReportCount"><tr><td>异常报告</td><td><bean:write name="exceptionReportCount"/></td></tr></logic:present>
</table>
</body>
</html>
