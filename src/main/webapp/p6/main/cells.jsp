<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>样式的单元</title></head>
<body>
<h2>样式 ${name}：${col} 列 ${row} 行</h2>
<logic:present name="list1">
<form action="showListCss.do" method="post">
<input type="hidden" name="dispatch" value="addCell"/>
<input type="hidden" name="cssID" value="${id}"/>
列 <input type="text" name="col"/> 行 <input type="text" name="row"/>
事件 <select name="eventlist"><logic:iterate id="e" name="list1"><option value="${e.w0101Id}">${e.eventname}</option></logic:iterate></select>
<input type="submit" value="添加单元"/>
</form>
<p><a href="showListCss.do?dispatch=showCell&amp;id=${id}">单元</a></p>
</logic:present>
<p><a href="showListCss.do?dispatch=list">首页样式</a></p>
</body>
</html>
