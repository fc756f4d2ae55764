<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>数据目录</title></head>
<body>
<h2>数据目录</h2>
<p><a href="mhcxSjmuAction.do?dispatch=addSjmu">新增资料表</a> | <a href="mhcxSjmuAction.do?dispatch=getSjbdLsb">数据同步</a> | <a href="sysMenu.do">主菜单</a></p>
<ul>
<logic:iterate id="dept" name="list">
<li><a href="mhcxSjmuAction.do?dispatch=getDepartment&amp;id=${dept.ouid}&amp;ouname=${dept.ouname}">${dept.ouname}</a>
<ul>
<logic:iterate id="table" name="dept" property="sunList">
<li><a href="mhcxSjmuAction.do?dispatch=getOneSjmu&amp;id=${table.tableId}">${table.tablecname}</a> (${table.tableename})
<ul>
<logic:iterate id="field" name="table" property="smalllist">
<li><a href="mhcxSjmuAction.do?dispatch=getZdOne&amp;zdid=${field.fieldId}">${field.fieldcname}</a> (${field.fieldename})</li>
</logic:iterate>
</ul></li>
</logic:iterate>
</ul></li>
</logic:iterate>
</ul>
</body>
</html>
