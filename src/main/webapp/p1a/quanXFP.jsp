<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.io.StringReader,javax.xml.transform.*,javax.xml.transform.stream.*" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<html>
<head><title>分配权限</title></head>
<body>
<h2>用户组 <bean:write name="quanXFPForm" property="yongHZId"/> 的权限</h2>
<bean:define id="xml" name="quanXFPForm" property="quanXXML" type="java.lang.String"/>
<html:form action="/updateQuanXFP"
	onsubmit="var s='';var b=this.querySelectorAll('input[name=pick]:checked');for(var i=0;i<b.length;i++)s+=b[i].value+'|';this.quanXIds.value=s;">
<html:hidden property="yongHZId"/>
<html:hidden property="quanXIds"/>
<input type="hidden" name="url" value="/editYongHFP.do?fs=0&amp;sn=1"/>
<%
	Transformer tree = TransformerFactory.newInstance().newTransformer(
			new StreamSource(application.getResourceAsStream("/p1a/quanXFP.xsl")));
	tree.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
%>
<html:submit value="保存"/>
</html:form>
<a href="editYongHFP.do?fs=0&amp;sn=1">用户组维护</a>
</body>
</html>
