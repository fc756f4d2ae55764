<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>数据目录</title></head>
<body>
<h2>操作成功</h2>
<p><a href="mhcxSjmuAction.do?dispatch=sjmuTree">数据目录</a></p>
</body>
</html>
