<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>行业</title></head>
<body>
<h2>行业</h2>
<ul>
<logic:present name="list"><logic:iterate id="code" name="list">
	<li><bean:write name="code" property="id"/> <bean:write name="code" property="content"/>
		<logic:equal name="code" property="flag" value="1"><a href="model.do?dispatch=getChildList&id=<bean:write name="code" property="id"/>">下级</a></logic:equal></li>
</logic:iterate></logic:present>
</ul>
<h3>按行业看模型结果</h3>
<form action="model.do" method="post">
	<input type="hidden" name="dispatch" value="getIndustryList"/>
	模型编号 <input type="text" name="id"/> 批次 <input type="text" name="ph"/>
	<input type="submit" value="行业平均分"/>
</form>
<p><html:link page="/model.do?dispatch=getmodelList">模型结果查询</html:link></p>
</body>
</html>
