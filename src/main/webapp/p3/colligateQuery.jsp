<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>组合查询</title>
<script type="text/javascript">
// collects "contentid_type_istssub_tsid_tjtype_tjwh=value" of every filled input t1..tN
function collect(form) {
	var xml = "";
	for (var i = 1; i <= parseInt(form.hiddenID.value); i++) {
		var key = document.getElementById("t" + i).value;
		var input = document.getElementById(key);
		if (input != null && input.value != "") {
			xml += (xml == "" ? "" : "&") + key + "=" + input.value;
		}
	}
	form.xml.value = xml;
	return true;
}
</script>
</head>
<body>
<h2>组合查询</h2>
<form action="colligateQuery.do" method="post" onsubmit="return collect(this)">
	<input type="hidden" name="dispatch" value="update"/>
	<input type="hidden" name="hiddenID" value="<bean:write name="hiddenID"/>"/>
	<input type="hidden" name="xml" value=""/>
	<logic:iterate id="table" name="pageTableList">
	<table border="1">
		<caption><bean:write name="table" property="tableName"/></caption>
		<logic:iterate id="row" name="table" property="rows">
		<tr><td><bean:write name="row" property="cellName"/></td><td><bean:write name="row" property="cellValue" filter="false"/></td></tr>
		</logic:iterate>
	</table>
	</logic:iterate>
	<input type="submit" value="查询"/>
</form>
<p><html:link page="/m0105QryresultUserset.do?dispatch=list">结果字段设置</html:link>
	<html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
