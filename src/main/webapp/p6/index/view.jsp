<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>指标</title></head>
<body>
<logic:iterate id="i" name="indexList">
<h2>指标 ${i.indexCn}</h2>
<table border="1">
<tr><th>类型</th><td>${typeNameb}</td></tr>
<tr><th>运算</th><td>${typeName}</td></tr>
<tr><th>部门</th><td>${deptName}</td></tr>
<tr><th>表</th><td>${tableName} (${i.tableId})</td></tr>
<tr><th>字段</th><td>${fieldName} (${i.fieldId})</td></tr>
<tr><th>视图</th><td>${i.tableName}</td></tr>
<tr><th>表达式</th><td>${i.sqlExpression}</td></tr>
<tr><th>说明</th><td>${i.description}</td></tr>
<tr><th>条件</th><td>${i.pop3}</td></tr>
</table>
</logic:iterate>
<p><a href="indexAction.do?dispatch=indexInfo">指标定义</a></p>
</body>
</html>
