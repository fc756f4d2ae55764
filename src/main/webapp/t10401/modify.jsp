<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>修改年检结果</title></head>
<body>
<h2>修改年检结果</h2>
<html:form action="/t10401YearcheckGradeinfo">
	<input type="hidden" name="dispatch" value="update"/>
	<html:hidden property="id"/>
	<table>
		<tr><td>企业注册号</td><td><html:text property="enterpriseRegsitrationNo"/></td></tr>
		<tr><td>年检日期(yyyy-MM-dd)</td><td><input type="text" name="annualCheckDate" value="<bean:write name="t10401YearcheckGradeinfoForm" property="annualCheckDate" format="yyyy-MM-dd" ignore="true"/>"/></td></tr>
		<tr><td>年检项目</td><td><html:text property="yearCheckItems"/></td></tr>
		<tr><td>年检结果</td><td><html:text property="yearCheckResult"/></td></tr>
		<tr><td>年检部门</td><td><html:text property="yearCheckDept"/></td></tr>
		<tr><td>数据来源</td><td><html:text property="dataSource"/></td></tr>
	</table>
	<html:submit>保存</html:submit>
</html:form>
<p><html:link page="/t10401YearcheckGradeinfo.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
