<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>模型结果查询</title></head>
<body>
<h2>模型结果查询</h2>
<form action="model.do" method="post">
	<input type="hidden" name="dispatch" value="queryModelRequest"/>
	模型 <select name="modelObjs"><option value="0">全部</option>
		<logic:present name="modelList"><logic:iterate id="m" name="modelList"><option value="<bean:write name="m" property="id"/>"><bean:write name="m" property="cname"/></option></logic:iterate></logic:present></select>
	批次 <input type="text" name="modelPhObjs" value="-1" size="6"/>
	等级 <input type="text" name="levelObj" size="3"/>
	企业名称 <input type="text" name="enterpriseChineseName"/> 注册号 <input type="text" name="registrationNo"/> 法定代表人 <input type="text" name="fddbr"/>
	<input type="submit" value="查询"/>
</form>
<ul>
<logic:present name="modelList"><logic:iterate id="m" name="modelList">
	<li><bean:write name="m" property="cname"/> <a href="model.do?dispatch=getmodelPhList&modelId=<bean:write name="m" property="id"/>">执行批次</a></li>
</logic:iterate></logic:present>
</ul>
</body>
</html>
