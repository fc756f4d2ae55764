<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>首页样式</title></head>
<body>
<h2>首页样式(共 ${totalCount} 个)</h2>
<table border="1">
<tr><th>样式</th><th>列数</th><th>行数</th><th>默认</th><th></th></tr>
<logic:iterate id="c" name="list">
<tr><td>${c.cssname}</td><td>${c.colNum}</td><td>${c.rowNum}</td><td>${c.defaultcss}</td>
<td><a href="showListCss.do?dispatch=showListCss&amp;id=${c.w0201Id}">修改</a>
| <a href="showListCss.do?dispatch=showListCell&amp;id=${c.w0201Id}">添加单元</a>
| <a href="showListCss.do?dispatch=showCell&amp;id=${c.w0201Id}">单元</a>
| <a href="showListCss.do?dispatch=viewCss&amp;id=${c.w0201Id}">预览</a>
| <a href="showListCss.do?dispatch=showXml&amp;cssId=${c.w0201Id}">XML</a>
| <a href="showListCss.do?dispatch=deleteCss&amp;id=${c.w0201Id}">删除</a></td></tr>
</logic:iterate>
</table>
<h3>新增样式</h3>
<form action="showListCss.do" method="post">
<input type="hidden" name="dispatch" value="addCss"/>
名称 <input type="text" name="cssname"/> 列数 <input type="text" name="colNum"/> 行数 <input type="text" name="rowNum"/>
默认(1是) <input type="text" name="defaultcss" value="0"/> <input type="submit" value="保存"/>
</form>
<p><a href="showList.do?dispatch=list">首页事件</a> | <a href="sysMenu.do">主菜单</a></p>
</body>
</html>
