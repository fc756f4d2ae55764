<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>新闻管理</title></head>
<body>
<h2>新闻管理</h2>
<form action="newsInfo.do" method="post">
	<input type="hidden" name="dispatch" value="search"/>
	标题 <input type="text" name="title"/> 发布日期 <input type="text" name="beginDate"/> 至 <input type="text" name="endDate"/>
	发布人 <input type="text" name="createManSele"/> <input type="submit" value="查询"/>
</form>
<p>共 <bean:write name="totalCount"/> 条 <html:link page="/newsInfo.do?dispatch=listSortId">发布新闻</html:link></p>
<table border="1">
	<tr><th>标题</th><th>类别</th><th>发布人</th><th>发布日期</th><th></th></tr>
	<logic:iterate id="item" name="listManager">
	<tr><td><html:link page="/newsInfo.do?dispatch=allList" paramId="id" paramName="item" paramProperty="id"><bean:write name="item" property="title"/></html:link></td>
		<td><bean:write name="item" property="sortid"/></td><td><bean:write name="item" property="updateUserId"/></td>
		<td><bean:write name="item" property="createDate" format="yyyy-MM-dd"/></td>
		<td><html:link page="/newsInfo.do?dispatch=modify" paramId="id" paramName="item" paramProperty="id">修改</html:link>
			<html:link page="/newsInfo.do?dispatch=delete" paramId="id" paramName="item" paramProperty="id">删除</html:link></td></tr>
	</logic:iterate>
</table>
<p><html:link page="/newsInfo.do?dispatch=listTop8">最新新闻</html:link> <html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
