<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.io.StringReader,javax.xml.transform.*,javax.xml.transform.stream.*" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<html>
<head><title><bean:message key="menu.title"/></title></head>
<body>
<h2><bean:message key="menu.title"/></h2>
<html:errors/>
<bean:define id="xml" name="menuForm" property="xml" type="java.lang.String"/>
<%
	Transformer menu = TransformerFactory.newInstance().newTransformer(
			new StreamSource(application.getResourceAsStream("/WEB-INF/menu.xsl")));
	menu.setParameter("context", request.getContextPath());
	menu.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
%>
</body>
</html>
