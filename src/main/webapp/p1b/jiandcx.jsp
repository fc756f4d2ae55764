<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="org.apache.commons.beanutils.DynaBean,org.apache.commons.beanutils.DynaProperty" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>简单查询</title></head>
<body>
<h2>简单查询</h2>
<table border="1" id="<bean:write name="com.bramefen.JianDCXB" property="mapping"/>">
<logic:iterate id="row" name="com.bramefen.JianDCXB" type="org.apache.commons.beanutils.DynaBean" indexId="i">
<%	DynaProperty[] props = row.getDynaClass().getDynaProperties();
	if (i.intValue() == 0) { %>
	<tr><% for (int j = 0; j < props.length; j++) { %><th><%= props[j].getName() %></th><% } %></tr>
<%	} %>
	<tr><% for (int j = 0; j < props.length; j++) { %><td><%= row.get(props[j].getName()) %></td><% } %></tr>
</logic:iterate>
</table>
</body>
</html>
