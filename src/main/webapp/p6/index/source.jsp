<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>指标来源</title></head>
<body>
<logic:present name="tableList"><h2>${deptName} 的表</h2><ul><logic:iterate id="t" name="tableList">
<li><a href="indexAction.do?dispatch=getField&amp;deptId=${param.deptId}&amp;tableId=${t.tableCode}">${t.tableName}</a> ${t.tableCode} ${t.filtrate}</li></logic:iterate></ul></logic:present>
<logic:present name="fieldList"><h2>${tableName} 的字段</h2><ul><logic:iterate id="f" name="fieldList"><li>${f.fieldId} ${f.fieldName}</li></logic:iterate></ul></logic:present>
</body>
</html>
