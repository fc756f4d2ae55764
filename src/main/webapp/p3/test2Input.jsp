<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title>修改样例二</title></head>
<body>
<h2>修改样例二</h2>
<html:form action="/test2">
	<input type="hidden" name="dispatch" value="update"/>
	<table>
		<tr><td>编号</td><td><html:text property="id"/></td></tr>
		<tr><td>名称</td><td><html:text property="cname"/></td></tr>
		<tr><td>样例一编号</td><td><html:text property="sid"/></td></tr>
	</table>
	<html:submit>保存</html:submit>
</html:form>
<p><html:link page="/test1.do?dispatch=list">样例一</html:link></p>
</body>
</html>
