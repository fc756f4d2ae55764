<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>存储过程</title></head>
<body>
<h2>存储过程</h2>
<table border="1">
	<tr><th>代码</th><th>标题</th><th>存储过程</th><th>说明</th></tr>
<logic:iterate id="jl" name="cunCGCList">
	<tr><td><bean:write name="jl" property="daiM"/></td>
		<td><html:link page="/web/inputCunCGCCS.do" paramId="daiM" paramName="jl" paramProperty="daiM"><bean:write name="jl" property="biaoT"/></html:link></td>
		<td><bean:write name="jl" property="chaXYJ"/></td>
		<td><bean:write name="jl" property="miaoS"/></td></tr>
</logic:iterate>
</table>
</body>
</html>
