<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>信用档案</title></head>
<body>
<h2>信用档案(共 ${totalCount} 条)</h2>
<table border="1">
<tr><th>关注名称</th><th>档案</th><th>创建</th><th>修改</th><th>开始</th><th>结束</th><th>类型</th><th>状态</th><th></th></tr>
<logic:iterate id="c" name="list">
<tr><td>${c[1]}</td><td>${c[2]}</td><td>${c[3]}</td><td>${c[4]}</td><td>${c[5]}</td><td>${c[6]}</td><td>${c[7]}</td><td>${c[8]}</td>
<td><a href="showCredit.do?dispatch=editCredit&amp;creditId=${c[0]}">修改</a> | <a href="showCredit.do?dispatch=editStateCredit&amp;creditId=${c[0]}">启用/禁用</a></td></tr>
</logic:iterate>
</table>
<p><a href="showCredit.do?dispatch=goCredit&amp;archivesType=1">新增(企业)</a> | <a href="showCredit.do?dispatch=goCredit&amp;archivesType=0">新增(个人)</a>
| <a href="creditExamine.do?dispatch=showList">审查</a> | <a href="sysMenu.do">主菜单</a></p>
</body>
</html>
