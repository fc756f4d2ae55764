<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>错误</title></head>
<body>
<h2>查询诚信等级时发生错误</h2>
<p><html:link page="/appraiseLevel.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
