<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>最新新闻</title></head>
<body>
<h2>最新新闻</h2>
<logic:equal name="lq" value="0" scope="session"><p><html:link page="/newsInfo.do?dispatch=listManager">新闻管理</html:link></p></logic:equal>
<table border="1">
	<tr><th>标题</th><th>来源</th><th>更新日期</th></tr>
	<logic:iterate id="item" name="queryResultList">
	<tr><td><html:link page="/newsInfo.do?dispatch=allList" paramId="id" paramName="item" paramProperty="id"><bean:write name="item" property="title"/></html:link></td>
		<td><bean:write name="item" property="resourceE"/></td><td><bean:write name="item" property="updateDate" format="yyyy-MM-dd"/></td></tr>
	</logic:iterate>
</table>
<p><html:link page="/newsInfo.do?dispatch=listMore">更多</html:link> <html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
