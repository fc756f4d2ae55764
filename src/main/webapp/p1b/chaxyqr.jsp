<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>查询页面定义</title></head>
<body>
<h2>查询页面定义 — 确认(<bean:write name="chaXYQRForm" property="exec"/>)</h2>
<html:errors/>
<table border="1">
	<tr><td>编号</td><td><bean:write name="chaXYQRForm" property="id"/></td></tr>
	<tr><td>标题</td><td><bean:write name="chaXYQRForm" property="biaoT" ignore="true"/></td></tr>
	<tr><td>每页行数</td><td><bean:write name="chaXYQRForm" property="danYHS"/></td></tr>
	<tr><td>查询结构</td><td><bean:write name="chaXYQRForm" property="chaXXMC" ignore="true"/></td></tr>
	<tr><td>页面模板</td><td><bean:write name="chaXYQRForm" property="jspMC" ignore="true"/></td></tr>
	<tr><td>显示模板</td><td><bean:write name="chaXYQRForm" property="xslMC" ignore="true"/></td></tr>
	<tr><td>按钮</td><td><logic:present name="chaXYQRForm" property="anNs"><logic:iterate id="a" name="chaXYQRForm" property="anNs"><bean:write name="a" property="xianSMC"/>(<bean:write name="a" property="caoZLXMC"/>) </logic:iterate></logic:present></td></tr>
</table>
<html:form action="/web/updateChaXYQR">
	<button type="submit" name="direct" value="0">上一步</button>
	<button type="submit" name="direct" value="1">确定</button>
</html:form>
</body>
</html>
