<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>预警定义</title></head>
<body>
<h2>预警定义已保存</h2>
<p><html:link page="/warnDefine.do?dispatch=list">预警定义</html:link> <html:link page="/warnDefine.do?dispatch=getAreaList">继续新增</html:link></p>
</body>
</html>
