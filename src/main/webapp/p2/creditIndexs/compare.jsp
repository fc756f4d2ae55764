<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>信用指数对比</title></head>
<body>
<h2>信用指数对比</h2>
<%@ include file="/p2/creditIndexs/chart.jspf" %>
<p>平均指数 <bean:write name="avgResult" ignore="true"/>；环比 <bean:write name="tachnum" ignore="true"/>%；同比 <bean:write name="alikenum" ignore="true"/>%</p>
<table border="1">
	<tr><th>月份</th><th>行业</th><th>指数</th><th>对比</th><th>环比(%)</th><th>同比(%)</th></tr>
	<logic:present name="zflist"><logic:iterate id="e" name="zflist">
	<tr><td><bean:write name="e" property="execdate"/></td><td><bean:write name="e" property="industryName"/></td><td><bean:write name="e" property="result"/></td>
		<td><bean:write name="e" property="explaintype" ignore="true"/></td>
		<td><logic:equal name="e" property="tachFlag" value="1">+</logic:equal><logic:equal name="e" property="tachFlag" value="0">-</logic:equal><bean:write name="e" property="tachCompare"/></td>
		<td><logic:equal name="e" property="alikeFlag" value="1">+</logic:equal><logic:equal name="e" property="alikeFlag" value="0">-</logic:equal><bean:write name="e" property="alikeCompare"/></td></tr>
	</logic:iterate></logic:present>
</table>
<p><html:link page="/creditIndexs.do?dispatch=beforRexplainList">重新对比</html:link></p>
</body>
</html>
