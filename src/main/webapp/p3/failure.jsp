<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<html>
<head><title>操作失败</title></head>
<body>
<h2>操作失败</h2>
<html:messages id="m" message="true"><bean:write name="m"/></html:messages>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
