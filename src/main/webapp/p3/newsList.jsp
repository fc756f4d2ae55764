<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>新闻</title></head>
<body>
<h2>新闻</h2>
<p>共 <bean:write name="totalCount"/> 条</p>
<table border="1">
	<tr><th>标题</th><th>类别</th><th>来源</th><th>发布日期</th></tr>
	<logic:iterate id="item" name="list">
	<tr><td><html:link page="/newsInfo.do?dispatch=allList" paramId="id" paramName="item" paramProperty="id"><bean:write name="item" property="title"/></html:link></td>
		<td><bean:write name="item" property="sortid"/></td><td><bean:write name="item" property="resourceE"/></td>
		<td><bean:write name="item" property="createDate" format="yyyy-MM-dd"/></td></tr>
	</logic:iterate>
</table>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
