<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>发布新闻</title></head>
<body>
<h2>发布新闻</h2>
<html:form action="/newsInfo" method="post" enctype="multipart/form-data">
	<table>
		<tr><td>标题</td><td><html:text property="title"/></td></tr>
		<tr><td>类别</td><td><html:text property="sortid"/>
			<logic:present name="sortIdQuote">已有类别：<logic:iterate id="s" name="sortIdQuote"><bean:write name="s" property="sortid"/> </logic:iterate></logic:present></td></tr>
		<tr><td>来源</td><td><input type="text" name="resource"/></td></tr>
		<tr><td>显示天数</td><td><input type="text" name="resultnum" value="730"/></td></tr>
		<tr><td>内容</td><td><html:textarea property="content" rows="6" cols="60"/></td></tr>
		<tr><td>附件</td><td><html:file property="theFile"/></td></tr>
	</table>
	<button type="submit" name="dispatch" value="addNewsInfo">发布</button>
	<button type="submit" name="dispatch" value="nextNewsInfo">发布并关联行业、企业</button>
</html:form>
<p><html:link page="/newsInfo.do?dispatch=listManager">新闻管理</html:link></p>
</body>
</html>
