<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>样式</title></head>
<body>
<h2>样式的单元</h2>
<table border="1"><tr><th>事件</th><th>样式</th><th>列</th><th>行</th></tr>
<logic:present name="obj" property="item"><logic:iterate id="x" name="obj" property="item"><tr><td>${x.id}</td><td>${x.name}</td><td>${x.colNum}</td><td>${x.rowNum}</td></tr></logic:iterate></logic:present>
</table>
<p><a href="showListCss.do?dispatch=showXml&amp;cssId=${param.cssId}&amp;flex=1">XML</a> | <a href="showListCss.do?dispatch=list">首页样式</a></p>
</body>
</html>
