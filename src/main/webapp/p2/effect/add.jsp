<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>给新闻评分</title></head>
<body>
<h2>尚未评分的新闻</h2>
<table border="1">
	<tr><th>编号</th><th>新闻</th><th>栏目</th><th>更新日期</th></tr>
	<logic:iterate id="news" name="listManager">
	<tr><td><bean:write name="news" property="id"/></td><td><bean:write name="news" property="title"/></td>
		<td><bean:write name="news" property="sortid" ignore="true"/></td><td><bean:write name="news" property="updateDate" format="yyyy-MM-dd" ignore="true"/></td></tr>
	</logic:iterate>
</table>
<form action="effectSetting.do" method="post">
	<input type="hidden" name="dispatch" value="save"/>
	新闻编号 <input type="text" name="newsid"/>
	影响类型 <select name="effectType"><option>正面</option><option>负面</option></select>
	分值 <input type="text" name="effectCent" size="5"/>
	<input type="submit" value="评分"/>
</form>
<p><html:link page="/effectSetting.do?dispatch=list">返回</html:link></p>
</body>
</html>
