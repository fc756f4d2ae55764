<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title>错误</title></head>
<body>
<h2>错误</h2>
<html:errors/>
<a href="javascript:history.back()">返回</a>
</body>
</html>
