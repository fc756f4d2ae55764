<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>树节点</title></head>
<body>
<h2>树节点</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<html:form action="/treeDemo">
	<logic:empty name="treeDemoForm" property="id"><input type="hidden" name="dispatch" value="add"/></logic:empty>
	<logic:notEmpty name="treeDemoForm" property="id"><input type="hidden" name="dispatch" value="update"/><html:hidden property="id"/></logic:notEmpty>
	<table>
		<tr><td>上级节点编号</td><td><html:text property="parentID"/></td></tr>
		<tr><td>名称</td><td><html:text property="chineseName"/></td></tr>
		<tr><td>英文名</td><td><html:text property="englishName"/></td></tr>
		<tr><td>备注</td><td><html:text property="remark"/></td></tr>
	</table>
	<html:submit>保存</html:submit>
</html:form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
