<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title><bean:write name="cunCGCSXForm" property="biaoT"/></title></head>
<body>
<h2><bean:write name="cunCGCSXForm" property="biaoT"/></h2>
<p><bean:write name="cunCGCSXForm" property="miaoS"/></p>
<html:errors/>
<html:form action="/web/execCunCGC">
	<html:hidden property="daiM"/>
	<html:hidden property="canSB"/>
	<html:hidden property="biaoT"/>
	<html:hidden property="miaoS"/>
	<table>
	<logic:iterate id="i" name="cunCGCSXForm" property="canSIds" type="java.lang.Integer">
		<tr><td><bean:write name="cunCGCSXForm" property='<%= "canS[" + i + "].biaoT" %>'/></td>
			<td><html:text property='<%= "canS[" + i + "].shuRZ" %>'/></td></tr>
	</logic:iterate>
	</table>
	<html:submit value="执行"/>
</html:form>
</body>
</html>
