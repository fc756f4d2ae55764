<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>新增指标</title></head>
<body>
<bean:write name="successMsg" filter="false"/>
<p><html:link page="/creditIndex.do?dispatch=list">返回列表</html:link>
	<html:link page="/creditIndex.do?dispatch=loadSystemIndex&requestType=0&menuValue=0">继续新增</html:link></p>
</body>
</html>
