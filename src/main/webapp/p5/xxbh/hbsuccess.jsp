<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>合并回执</title></head>
<body>
<h2>合并回执</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<table>
	<tr><td>主户企业编号</td><td><bean:write name="hbhEnterpriseId" ignore="true"/></td></tr>
	<tr><td>注册号</td><td><bean:write name="hbhRegisteredCode" ignore="true"/></td></tr>
	<tr><td>企业名称</td><td><bean:write name="hbhChineseName" ignore="true"/></td></tr>
	<tr><td>法定代表人</td><td><bean:write name="hbhLegalRepresentative" ignore="true"/></td></tr>
	<tr><td>组织机构代码</td><td><bean:write name="hbhOrganizationCode" ignore="true"/></td></tr>
	<tr><td>状态</td><td><bean:write name="hbhDataState" ignore="true"/></td></tr>
</table>
<p>并入主户的企业:</p>
<table border="1">
	<tr><th>企业编号</th><th>注册号</th><th>企业名称</th></tr>
	<logic:iterate id="item" name="listEnterPriseId">
	<tr><td><bean:write name="item" property="enterpriseId"/></td><td><bean:write name="item" property="registeredCode" ignore="true"/></td><td><bean:write name="item" property="chineseName" ignore="true"/></td></tr>
	</logic:iterate>
</table>
<p><a href="<%= ctx %>/sjhb/T620XxhbAction.do?dispatch=bb_list">重复户</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
