<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>已合并企业</title></head>
<body>
<h2>已合并企业</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<form action="<%= ctx %>/t0101EnterpriseBase.do" method="get">
	<input type="hidden" name="dispatch" value="listjc"/>
	主企业注册号<input type="text" name="registeredCode"/> 主企业名称<input type="text" name="chineseName"/>
	被合并注册号<input type="text" name="oldregisteredCode"/> 被合并名称<input type="text" name="oldchineseName"/>
	<input type="submit" value="查询"/>
</form>
<p>共 <bean:write name="totalCount"/> 条</p>
<form action="<%= ctx %>/t0101EnterpriseBase.do" method="post">
<input type="hidden" name="dispatch" value="jchb"/>
<table border="1">
	<tr><th></th><th>主企业注册号</th><th>主企业名称</th><th>企业编号</th><th>注册号</th><th>企业名称</th><th>曾用注册号</th><th>法定代表人</th><th>组织机构代码</th><th>经营范围</th><th>主企业编号</th></tr>
	<logic:iterate id="row" name="list"><% Object[] r = (Object[]) row; %>
	<tr><td><input type="checkbox" name="checkValue" value="<%= r[2] %>"/></td>
		<logic:iterate id="c" name="row"><td><bean:write name="c" ignore="true"/></td></logic:iterate></tr>
	</logic:iterate>
</table>
<input type="submit" value="解除合并"/>
</form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
