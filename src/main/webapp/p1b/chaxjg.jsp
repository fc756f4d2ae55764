<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.io.StringReader,javax.xml.transform.*,javax.xml.transform.stream.*" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title><bean:write name="chaXJGForm" property="biaoT"/></title>
<script type="text/javascript">
function go(p) {
	var f = document.forms["chaXJGForm"];
	f.pageNum.value = p;
	f.submit();
}
function sort(c) {
	var f = document.forms["chaXJGForm"];
	f.sortfiled.value = c;
	f.submit();
}
</script>
</head>
<body>
<h2><bean:write name="chaXJGForm" property="biaoT"/></h2>
<html:errors/>
<logic:notEmpty name="chaXJGForm" property="chaXSJXml">
<bean:define id="grid" name="chaXJGForm" property="chaXSJXml" type="java.lang.String"/>
<bean:define id="xsl" name="chaXJGForm" property="xslLJ" type="java.lang.String"/>
<%
	Transformer t = TransformerFactory.newInstance().newTransformer(
			new StreamSource(application.getResourceAsStream(xsl)));
	t.setParameter("context", request.getContextPath());
	t.transform(new StreamSource(new StringReader(grid)), new StreamResult(out));
%>
<bean:define id="pageNum" name="chaXJGForm" property="pageInfo.pageNum" type="java.lang.Integer"/>
<bean:define id="pageCount" name="chaXJGForm" property="pageInfo.pageCount" type="java.lang.Integer"/>
<p>共 <bean:write name="chaXJGForm" property="pageInfo.rsCount"/> 条，
第 <bean:write name="pageNum"/>/<bean:write name="pageCount"/> 页
<a href="javascript:go(1)">首页</a>
<a href="javascript:go(<%= pageNum.intValue() - 1 %>)">上一页</a>
<a href="javascript:go(<%= pageNum.intValue() + 1 %>)">下一页</a>
<a href="javascript:go(<%= pageCount %>)">末页</a></p>
</logic:notEmpty>
<p>
<logic:iterate id="ann" name="chaXJGForm" property="anNs" type="com.bramefen.chax.chaxy.AnN">
<% if ("query".equals(ann.getCaoZ())) { %>
	<html:link page="/web/viewChaXJG.do?init=init" paramId="id" paramName="chaXJGForm" paramProperty="id"><bean:write name="ann" property="xianSMC"/></html:link>
<% } else if ("excel".equals(ann.getCaoZ())) { %>
	<%-- printFlag writes the file (session "outputFile") and answers XML; P3's downloadExcel.do hands the file out --%>
	<a href="#" onclick="var x=new XMLHttpRequest();x.open('GET','<html:rewrite page="/web/viewChaXJG.do?printFlag=1"/>&id=<bean:write name="chaXJGForm" property="id"/>',false);x.send();location.href='<html:rewrite page="/downloadExcel.do?dispatch=downloadExcel"/>';return false;"><bean:write name="ann" property="xianSMC"/></a>
<% } else { %>
	<input type="button" value="<bean:write name="ann" property="xianSMC"/>" onclick="<bean:write name="ann" property="caoZ"/>"/>
<% } %>
</logic:iterate>
</p>
<html:form action="/web/viewChaXJG">
	<html:hidden property="id"/>
	<html:hidden property="tiaoJ"/>
	<html:hidden property="tiaoJLX"/>
	<html:hidden property="xianDTJ"/>
	<input type="hidden" name="pageNum" value="1"/>
	<input type="hidden" name="rowCount" value="<bean:write name="chaXJGForm" property="pageInfo.rowCount" ignore="true"/>"/>
	<input type="hidden" name="sortfiled" value=""/>
</html:form>
</body>
</html>
