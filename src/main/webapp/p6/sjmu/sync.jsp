<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>数据同步</title></head>
<body>
<h2>数据同步</h2>
<table border="1">
<tr><th>表编号</th><th>表名</th><th></th></tr>
<logic:iterate id="t" name="list">
<tr><td>${t[0]}</td><td>${t[1]}</td><td><a href="mhcxSjmuAction.do?dispatch=getSjbdDbPro&amp;tablename=${t[0]}@${t[1]}">同步</a></td></tr>
</logic:iterate>
</table>
<p><a href="mhcxSjmuAction.do?dispatch=getSjbdQbPro">全部同步</a> | <a href="sysMenu.do">主菜单</a></p>
</body>
</html>
