<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>查询页面定义</title>
<script type="text/javascript" src="<%= request.getContextPath() %>/p1b/wizard.js"></script>
</head>
<body>
<h2>查询页面定义 — 按钮</h2>
<html:errors/>
<html:form action="/web/updateAnN" onsubmit="this.xml.value = rowsXml('ann', 'ann'); return true;">
	<input type="hidden" name="xml" value=""/>
	<input type="hidden" name="save" value="1"/>
	<table border="1" id="ann">
		<tr><th>选用</th><th>名称</th><th>显示名称</th><th>操作</th><th>操作类型(0 显示页面 1 提交表单 2 执行脚本程序 3 系统操作)</th><th>宽度</th><th>图标</th></tr>
<logic:iterate id="a" name="anNForm" property="anNs">
		<tr><td><input type="checkbox" name="use" checked/></td>
			<td><input type="text" name="mingC" value="<bean:write name="a" property="mingC"/>"/></td>
			<td><input type="text" name="xianSMC" value="<bean:write name="a" property="xianSMC"/>"/></td>
			<td><input type="text" name="caoZ" value="<bean:write name="a" property="caoZ"/>"/></td>
			<td><input type="text" name="caoZLX" size="2" value="<bean:write name="a" property="caoZLX"/>"/></td>
			<td><input type="text" name="kuanD" size="4" value="<bean:write name="a" property="kuanD"/>"/></td>
			<td><input type="text" name="icon" value="<bean:write name="a" property="icon" ignore="true"/>"/></td></tr>
</logic:iterate>
<logic:iterate id="a" name="anNForm" property="anNMBs">
		<tr><td><input type="checkbox" name="use"/></td>
			<td><input type="text" name="mingC" value="<bean:write name="a" property="mingC"/>"/></td>
			<td><input type="text" name="xianSMC" value="<bean:write name="a" property="xianSMC"/>"/></td>
			<td><input type="text" name="caoZ" value="<bean:write name="a" property="caoZ"/>"/></td>
			<td><input type="text" name="caoZLX" size="2" value="<bean:write name="a" property="caoZLX"/>"/></td>
			<td><input type="text" name="kuanD" size="4" value="<bean:write name="a" property="kuanD"/>"/></td>
			<td><input type="text" name="icon" value="<bean:write name="a" property="icon" ignore="true"/>"/></td></tr>
</logic:iterate>
	</table>
	<button type="submit" name="direct" value="0">上一步</button>
	<button type="submit" name="direct" value="1">下一步</button>
</html:form>
</body>
</html>
