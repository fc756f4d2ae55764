<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>新增诚信等级</title></head>
<body>
<h2>新增诚信等级</h2>
<p><bean:write name="msg"/></p>
<p><html:link page="/appraiseLevel.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
