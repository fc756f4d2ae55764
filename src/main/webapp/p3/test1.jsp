<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>样例一</title></head>
<body>
<h2>样例一</h2>
<p>共 <bean:write name="totalCount"/> 条 <html:link page="/test1.do?dispatch=loadForAdd">修改</html:link></p>
<table border="1">
	<tr><th>编号</th><th>名称</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr><td><bean:write name="item" property="sid"/></td><td><bean:write name="item" property="sname"/></td>
		<td><html:link page="/test2.do?dispatch=list" paramId="sid" paramName="item" paramProperty="sid">子项</html:link></td></tr>
	</logic:iterate>
</table>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
