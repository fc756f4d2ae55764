<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>查询结构定义</title>
<script type="text/javascript">
function pick(sel, lx) {
	var f = document.forms["chaXXForm"];
	f.shuJY.value = sel.value;
	f.shuJYLX.value = lx;
}
</script>
</head>
<body>
<h2>查询结构定义 — 数据源</h2>
<html:errors/>
<form action="<%= request.getContextPath() %>/web/editChaXX.do" method="get">
	查询结构编号 <input type="text" name="id" size="5"/>
	<select name="exec"><option value="Edit">修改</option><option value="Create">以此为模板新建</option><option value="Del">删除</option></select>
	<input type="submit" value="打开"/>
</form>
<html:form action="/web/updateChaXX">
	<html:hidden property="id"/>
	<table>
		<tr><td>名称</td><td><html:text property="mingC" size="40"/></td></tr>
		<tr><td>数据源类型</td><td><html:select property="shuJYLX">
			<html:option value="0">表或视图</html:option>
			<html:option value="1">SQL语句</html:option>
			<html:option value="2">存储过程</html:option>
		</html:select></td></tr>
		<tr><td>数据源</td><td><html:textarea property="shuJY" cols="60" rows="3"/></td></tr>
		<tr><td>表或视图</td><td><select onchange="pick(this, 0)"><option></option>
			<logic:present name="TableList"><logic:iterate id="t" name="TableList"><option><bean:write name="t"/></option></logic:iterate></logic:present>
		</select></td></tr>
		<tr><td>存储过程</td><td><select onchange="pick(this, 2)"><option></option>
			<logic:present name="ProcedureList"><logic:iterate id="p" name="ProcedureList"><option><bean:write name="p"/></option></logic:iterate></logic:present>
		</select></td></tr>
	</table>
	<html:submit value="下一步"/>
</html:form>
</body>
</html>
