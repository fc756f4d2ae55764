<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title>操作未完成</title></head>
<body>
<h2>操作未完成</h2>
<html:errors/>
<a href="javascript:history.back()">返回</a> <a href="sysMenu.do">主菜单</a>
</body>
</html>
