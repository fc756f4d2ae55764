<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>查询结构定义</title></head>
<body>
<h2>查询结构定义 — 确认(<bean:write name="chaXXQRForm" property="exec"/>)</h2>
<html:errors/>
<table border="1">
	<tr><td>编号</td><td><bean:write name="chaXXQRForm" property="chaXX.id"/></td></tr>
	<tr><td>名称</td><td><bean:write name="chaXXQRForm" property="chaXX.mingC" ignore="true"/></td></tr>
	<tr><td>数据源</td><td><bean:write name="chaXXQRForm" property="chaXX.shuJY" ignore="true"/> (<bean:write name="chaXXQRForm" property="chaXX.shuJYLX"/>)</td></tr>
	<tr><td>结果字段</td><td><logic:iterate id="j" name="chaXXQRForm" property="chaXX.jieGs"><bean:write name="j" property="mingC"/>(<bean:write name="j" property="xianSMC"/>) </logic:iterate></td></tr>
	<tr><td>条件字段</td><td><logic:iterate id="t" name="chaXXQRForm" property="chaXX.tiaoJs"><bean:write name="t" property="mingC"/>(<bean:write name="t" property="caoZFofGB" ignore="true"/>) </logic:iterate></td></tr>
	<tr><td>排序</td><td><logic:iterate id="p" name="chaXXQRForm" property="paiXZDs"><bean:write name="p" property="ziDMC"/> <bean:write name="p" property="paiXFSofGB"/> </logic:iterate></td></tr>
	<tr><td>统计</td><td><logic:iterate id="s" name="chaXXQRForm" property="chaXX.tongJs"><bean:write name="s" property="xianSMC"/>: <bean:write name="s" property="ziDB"/> </logic:iterate></td></tr>
</table>
<html:form action="/web/updateChaXXQR">
	<button type="submit" name="direct" value="0">上一步</button>
	<button type="submit" name="direct" value="1">确定</button>
</html:form>
</body>
</html>
