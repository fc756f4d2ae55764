<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>预警详情</title></head>
<body>
<h2>预警详情</h2>
<logic:present name="seleInfo">
<table border="1">
	<tr><td>预警名称</td><td><bean:write name="seleInfo" property="yjname"/></td></tr>
	<tr><td>有效期</td><td><bean:write name="seleInfo" property="yjstartTime"/> 至 <bean:write name="seleInfo" property="yjendTime"/></td></tr>
	<tr><td>紧急程度</td><td><bean:write name="seleInfo" property="yjyxGrade"/></td></tr>
	<tr><td>状态</td><td><bean:write name="seleInfo" property="yjstat"/></td></tr>
	<tr><td>地域</td><td><bean:write name="seleInfo" property="yjqx" ignore="true"/></td></tr>
	<tr><td>行业</td><td><bean:write name="seleInfo" property="yjhx" ignore="true"/></td></tr>
	<tr><td>指标</td><td><bean:write name="seleInfo" property="yjzbName" ignore="true"/></td></tr>
	<tr><td>发送方式</td><td><bean:write name="seleInfo" property="yjfs" ignore="true"/></td></tr>
	<tr><td>指标说明</td><td><bean:write name="seleInfo" property="yjcont" ignore="true"/></td></tr>
	<tr><td>订阅</td><td><bean:write name="seleInfo" property="yjjsPart" ignore="true"/></td></tr>
	<tr><td>结果有效天数</td><td><bean:write name="seleInfo" property="yjdate" ignore="true"/></td></tr>
	<tr><td>备注</td><td><bean:write name="seleInfo" property="yjmark" ignore="true"/></td></tr>
</table>
</logic:present>
<h3>预警等级</h3>
<table border="1">
	<tr><th>等级</th><th>指标值范围</th></tr>
	<logic:present name="yj_list"><logic:iterate id="g" name="yj_list"><tr><td><bean:write name="g" property="yjdj"/></td><td><bean:write name="g" property="yjdjScope"/></td></tr></logic:iterate></logic:present>
</table>
<p><html:link page="/warnDefine.do?dispatch=list">预警定义</html:link></p>
</body>
</html>
