<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>年检结果</title></head>
<body>
<h2>年检结果</h2>
<html:messages id="m" message="true"><bean:write name="m"/></html:messages>
<table border="1">
	<tr><td>企业注册号</td><td><bean:write name="t10401YearcheckGradeinfoForm" property="enterpriseRegsitrationNo"/></td></tr>
	<tr><td>年检日期</td><td><bean:write name="t10401YearcheckGradeinfoForm" property="annualCheckDate" format="yyyy-MM-dd"/></td></tr>
	<tr><td>年检项目</td><td><bean:write name="t10401YearcheckGradeinfoForm" property="yearCheckItems"/></td></tr>
	<tr><td>年检结果</td><td><bean:write name="t10401YearcheckGradeinfoForm" property="yearCheckResult"/></td></tr>
	<tr><td>年检部门</td><td><bean:write name="t10401YearcheckGradeinfoForm" property="yearCheckDept"/></td></tr>
	<tr><td>数据来源</td><td><bean:write name="t10401YearcheckGradeinfoForm" property="dataSource"/></td></tr>
</table>
<p><html:link page="/t10401YearcheckGradeinfo.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
