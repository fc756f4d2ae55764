<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- the page to add a code: a top-level code, or one under an industry category (HYML) --%>
<html>
<head><title>新增操作代码</title></head>
<body>
<h2>新增操作代码</h2>
<logic:present name="add_ok" scope="session"><p>添加成功</p><% session.removeAttribute("add_ok"); %></logic:present>
<form action="<%= request.getContextPath() %>/t0100OperationCode/t0100OperationCodeAction.do" method="post">
	<input type="hidden" name="dispatch" value="add"/>
	<table>
		<tr><td>上级代码</td><td><select name="prentName"><option value="0">(无)</option>
			<logic:iterate id="item" name="typeList"><option value="<bean:write name="item" property="id"/>"><bean:write name="item" property="content"/></option></logic:iterate>
		</select></td></tr>
		<tr><td>名称</td><td><input type="text" name="codeName"/></td></tr>
		<tr><td>类型</td><td><input type="text" name="codeType"/></td></tr>
	</table>
	<input type="submit" value="保存"/>
</form>
<p><html:link page="/t0100OperationCode/t0100OperationCodeAction.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
