<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>指标</title></head>
<body>
<h2>${indexForm.stateInfo == 'jichu1' || indexForm.stateInfo == 'sum1' || indexForm.stateInfo == 'count1' || indexForm.stateInfo == 'fuza1' || indexForm.stateInfo == 'state1' ? '保存成功' : '保存失败'}</h2>
<p id="state">${indexForm.stateInfo}</p>
<p>${indexForm.exception}</p>
<p>${flag}</p>
<p><a href="indexAction.do?dispatch=indexInfo">指标定义</a></p>
</body>
</html>
