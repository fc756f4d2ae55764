<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>样式的单元</title></head>
<body>
<h2>单元</h2>
<table border="1">
<tr><th>列</th><th>行</th><th>合并列</th><th>合并行</th><th>事件</th><th></th></tr>
<logic:iterate id="c" name="list">
<tr><td>${c[4]}</td><td>${c[5]}</td><td>${c[2]}</td><td>${c[3]}</td><td>${c[7]}</td>
<td><a href="showListCss.do?dispatch=deleteCell&amp;id=${c[0]}&amp;cssid=${c[1]}">删除</a></td></tr>
</logic:iterate>
</table>
<p><a href="showListCss.do?dispatch=showListCell&amp;id=${param.id}">添加单元</a> | <a href="showListCss.do?dispatch=list">首页样式</a></p>
</body>
</html>
