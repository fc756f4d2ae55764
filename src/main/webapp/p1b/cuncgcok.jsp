<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<html>
<head><title>存储过程</title></head>
<body>
<h2>执行完成</h2>
<p><bean:write name="cunCGCSXForm" property="biaoT"/></p>
<html:link page="/web/viewCunCGCList.do">返回</html:link>
</body>
</html>
