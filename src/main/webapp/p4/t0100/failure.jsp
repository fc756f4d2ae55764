<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>操作失败</title></head>
<body>
<h2>操作失败</h2>
<bean:write name="message" ignore="true"/>
<html:messages id="m" message="true"><bean:write name="m"/></html:messages>
<p><html:link page="/t0100OperationCode/t0100OperationCodeAction.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
