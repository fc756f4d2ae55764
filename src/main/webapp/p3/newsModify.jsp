<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="java.text.SimpleDateFormat" %>
<bean:define id="news" name="newsInfoForm"/>
<html>
<head><title>修改新闻</title></head>
<body>
<h2>修改新闻</h2>
<form action="newsInfo.do" method="post" enctype="multipart/form-data">
	<input type="hidden" name="id" value="<bean:write name="news" property="id"/>"/>
	<table>
		<tr><td>标题</td><td><input type="text" name="title" value="<bean:write name="news" property="title"/>"/></td></tr>
		<tr><td>来源</td><td><input type="text" name="resource" value="<bean:write name="news" property="resourceE"/>"/></td></tr>
		<tr><td>发布日期(yyyy-MM-dd)</td><td><input type="text" name="createDate" value="<bean:write name="news" property="createDate" format="yyyy-MM-dd"/>"/></td></tr>
		<tr><td>显示天数</td><td><input type="text" name="resultnum" value="<bean:write name="news" property="prop1"/>"/></td></tr>
		<tr><td>内容</td><td><textarea name="content" rows="6" cols="60"><bean:write name="news" property="content"/></textarea></td></tr>
		<tr><td>附件</td><td><bean:write name="news" property="picurl"/> <input type="file" name="theFile"/></td></tr>
		<tr><td>重新关联</td><td><input type="checkbox" name="type" value="1"/></td></tr>
	</table>
	<button type="submit" name="dispatch" value="update">保存</button>
</form>
<p><html:link page="/newsInfo.do?dispatch=listManager">新闻管理</html:link></p>
</body>
</html>
