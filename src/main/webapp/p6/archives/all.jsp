<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>档案查询</title></head>
<body>
<h2>档案</h2>
<table border="1">
<tr><th>档案</th><th>档案域</th><th>表</th><th></th></tr>
<logic:iterate id="a" name="vo" property="archivesSet0001">
<tr><td>${a[1]}</td><td>${a[2]}</td><td>${a[16]}</td>
<td><a href="queryArchivesAction.do?dispatch=listByArchivesTypeID&amp;id=${a[0]}&amp;type=${vo.objectType}&amp;tableName=${a[16]}">查询</a>
| <a href="queryArchivesAction.do?dispatch=listIndexByArchivesTypeID&amp;archivesType_Id=${a[0]}&amp;tableName=${a[16]}">指标</a></td></tr>
</logic:iterate>
</table>
<p><a href="sysMenu.do">主菜单</a></p>
</body>
</html>
