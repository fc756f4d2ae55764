<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- the code to modify (strList), its parent (strid) and the industry categories (typeList) --%>
<html>
<head><title>修改操作代码</title></head>
<body>
<h2>修改操作代码</h2>
<bean:write name="message" ignore="true"/>
<logic:empty name="strList"><p>没有这个代码</p></logic:empty>
<logic:iterate id="code" name="strList">
<form action="<%= request.getContextPath() %>/t0100OperationCode/t0100OperationCodeAction.do" method="post">
	<input type="hidden" name="dispatch" value="update"/>
	<input type="hidden" name="codeId" value="<bean:write name="code" property="id"/>"/>
	<table>
		<tr><td>代码</td><td><bean:write name="code" property="id"/></td></tr>
		<tr><td>上级代码</td><td><select name="prentName"><option value="0">(无)</option>
			<logic:iterate id="item" name="typeList"><bean:define id="itemId" name="item" property="id" type="java.lang.String"/>
			<option value="<%= itemId %>"<%= itemId.equals(request.getAttribute("strid")) ? " selected" : "" %>><bean:write name="item" property="content"/></option></logic:iterate>
		</select></td></tr>
		<tr><td>名称</td><td><input type="text" name="codeName" value="<bean:write name="code" property="content"/>"/></td></tr>
		<tr><td>类型</td><td><input type="text" name="codeType" value="<bean:write name="code" property="type"/>"/></td></tr>
	</table>
	<input type="submit" value="保存"/>
</form>
</logic:iterate>
<p><html:link page="/t0100OperationCode/t0100OperationCodeAction.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
