<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>修改操作代码</title></head>
<body>
<h2>修改操作代码</h2>
<logic:present name="update_ok"><p>修改成功</p></logic:present>
<p><html:link page="/t0100OperationCode/t0100OperationCodeAction.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
