<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.io.StringReader,javax.xml.transform.*,javax.xml.transform.stream.*" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<html>
<head><title><bean:write name="chaXTJForm" property="biaoT"/></title>
<script type="text/javascript">
// 把填了值的条件写成 <sql><where><item name opear value link/></where></sql>
function xml(s) {
	return s.replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;").replace(/"/g, "&quot;");
}
function makeTiaoJ(f) {
	var items = "", n = 0;
	for (var i = 0; i < f.elements.length; i++) {
		var e = f.elements[i];
		if (e.name.indexOf("value_") == 0 && e.value != "") {
			var name = e.name.substring(6);
			n++;
			items += '<item id="' + n + '" name="' + name + '" opear="' + xml(f["opear_" + name].value)
				+ '" value="' + xml(e.value) + '" link="AND" check="0"/>';
		}
	}
	f.tiaoJ.value = '<sql><where id="0" check="0">' + items + '</where></sql>';
	return true;
}
</script>
</head>
<body>
<h2><bean:write name="chaXTJForm" property="biaoT"/></h2>
<html:errors/>
<bean:define id="fields" name="chaXTJForm" property="tiaoJZDXml" type="java.lang.String"/>
<html:form action="/web/viewChaXJG" onsubmit="return makeTiaoJ(this)">
	<html:hidden property="id"/>
	<input type="hidden" name="tiaoJ" value=""/>
	<input type="hidden" name="tiaoJLX" value="0"/>
<%
	Transformer tiaoj = TransformerFactory.newInstance().newTransformer(
			new StreamSource(application.getResourceAsStream("/p1b/tiaoj.xsl")));
	tiaoj.transform(new StreamSource(new StringReader(fields)), new StreamResult(out));
%>
	<html:submit value="查询"/>
</html:form>
</body>
</html>
