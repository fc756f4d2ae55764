<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>关联行业、企业</title></head>
<body>
<h2>关联行业、企业</h2>
<table border="1">
	<tr><th>行业</th><th>企业</th></tr>
	<logic:iterate id="w" name="warnList">
	<tr><td><bean:write name="w" property="industryCode"/> <bean:write name="w" property="prop1"/></td>
		<td><bean:write name="w" property="enterpriseId"/> <bean:write name="w" property="prop2"/></td></tr>
	</logic:iterate>
</table>
<form action="newsInfo.do" method="post">
	<input type="hidden" name="dispatch" value="nextAdd"/>
	<input type="hidden" name="out_id" value="<bean:write name="out_id"/>"/>
	<p>行业(代码,名称,代码,名称…) <a href="newsEnterprise.do?dispatch=selT0100" target="_blank">行业列表</a><br/>
		<textarea name="subtxt1" rows="3" cols="60"></textarea></p>
	<p>企业(编号,名称,编号,名称…) <a href="warnEventSel.do?dispatch=getCodeList" target="_blank">查找企业</a><br/>
		<textarea name="subtxt2" rows="3" cols="60"></textarea></p>
	<input type="submit" value="保存关联"/>
</form>
<p><html:link page="/newsInfo.do?dispatch=listManager">新闻管理</html:link></p>
</body>
</html>
