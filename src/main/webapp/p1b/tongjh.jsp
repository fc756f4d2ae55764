<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>查询结构定义</title>
<script type="text/javascript" src="<%= request.getContextPath() %>/p1b/wizard.js"></script>
</head>
<body>
<h2>查询结构定义 — 统计行</h2>
<html:errors/>
<p>结果字段：<logic:iterate id="j" name="tongJHForm" property="jieGZDs"><bean:write name="j" property="mingC"/>(<bean:write name="j" property="xianSMC"/>) </logic:iterate></p>
<html:form action="/web/updateTongJH" onsubmit="this.xml.value = rowsXml('tongj', 'tongj'); return true;">
	<input type="hidden" name="xml" value=""/>
	<input type="hidden" name="save" value="1"/>
	<table border="1" id="tongj">
		<tr><th>选用</th><th>显示名称</th><th>统计(字段 函数，以逗号分隔，?代表字段，如 ZHUCZB SUM(?))</th></tr>
<logic:iterate id="t" name="tongJHForm" property="tongJHDYs">
		<tr><td><input type="checkbox" name="use" checked/></td>
			<td><input type="text" name="xianSMC" value="<bean:write name="t" property="xianSMC"/>"/></td>
			<td><input type="text" name="ziDB" size="60" value="<bean:write name="t" property="ziDB"/>"/></td></tr>
</logic:iterate>
		<tr><td><input type="checkbox" name="use"/></td>
			<td><input type="text" name="xianSMC" value="合计"/></td>
			<td><input type="text" name="ziDB" size="60" value=""/></td></tr>
	</table>
	<button type="submit" name="direct" value="0">上一步</button>
	<button type="submit" name="direct" value="1">下一步</button>
</html:form>
</body>
</html>
