<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>高级查询</title></head>
<body>
<h2>高级查询</h2>
<table border="1">
	<tr><th>编号</th><th>大类</th><th>小类</th></tr>
	<logic:iterate id="item" name="listM101">
	<tr><td><bean:write name="item" property="id"/></td><td><bean:write name="item" property="name"/></td>
		<td><a href="menu2Ajax?id=<bean:write name="item" property="id"/>">小类</a></td></tr>
	</logic:iterate>
</table>
<p>条件写作 {字段编号_t_1_null_1} [运算] (值) [and|or]，多个条件以 &amp; 相连；运算为 comprise, leftcomprise,
	rightcomprise, amount, unamount, ge, le, lt, pgt；字段见 menu3Ajax?id=小类编号。</p>
<form action="m106.do" method="post">
	<input type="hidden" name="dispatch" value="update"/>
	<textarea name="subtxt" rows="4" cols="80"></textarea>
	<input type="submit" value="查询"/>
</form>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
