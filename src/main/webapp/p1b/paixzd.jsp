<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>查询结构定义</title></head>
<body>
<h2>查询结构定义 — 排序字段</h2>
<html:errors/>
<table border="1">
	<tr><th>排序字段</th><th>未排序字段</th></tr>
	<tr><td><logic:iterate id="p" name="paiXZDForm" property="paiXZDs"><bean:write name="p" property="ziDMC"/> <bean:write name="p" property="paiXFSofGB"/><br/></logic:iterate></td>
		<td><logic:iterate id="c" name="paiXZDForm" property="weiPXZDs"><bean:write name="c" property="name"/><br/></logic:iterate></td></tr>
</table>
<html:form action="/web/updatePaiXZD">
	排序(字段 ASC|DESC，以逗号分隔) <html:text property="paiXZD" size="60"/>
	<button type="submit" name="direct" value="0">上一步</button>
	<button type="submit" name="direct" value="1">下一步</button>
</html:form>
</body>
</html>
