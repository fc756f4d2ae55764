<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title>查询页面定义</title></head>
<body>
<h2>查询页面定义</h2>
<html:errors/>
<form action="<%= request.getContextPath() %>/web/editChaXY.do" method="get">
	查询页面编号 <input type="text" name="id" size="5"/>
	<select name="exec"><option value="Edit">修改</option><option value="Create">以此为模板新建</option><option value="Del">删除</option></select>
	<input type="submit" value="打开"/>
</form>
<html:form action="/web/updateChaXY">
	<html:hidden property="id"/>
	<table>
		<tr><td>标题</td><td><html:text property="biaoT" size="40"/></td></tr>
		<tr><td>每页行数</td><td><html:text property="danYHS" size="5"/></td></tr>
		<tr><td>查询结构</td><td><html:select property="chaXXId"><html:options collection="ChaXXList" property="key" labelProperty="value"/></html:select></td></tr>
		<tr><td>页面模板</td><td><html:select property="jspWJId"><html:options collection="JspList" property="key" labelProperty="value"/></html:select></td></tr>
		<tr><td>显示模板</td><td><html:select property="xslWJId"><html:options collection="XslList" property="key" labelProperty="value"/></html:select></td></tr>
	</table>
	<html:submit value="下一步"/>
</html:form>
</body>
</html>
