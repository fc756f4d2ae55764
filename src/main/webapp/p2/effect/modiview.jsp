<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>修改评分</title></head>
<body>
<h2>修改新闻 <bean:write name="effectSetting" property="newsId" ignore="true"/> 的评分</h2>
<form action="effectSetting.do" method="post">
	<input type="hidden" name="dispatch" value="update"/>
	<input type="hidden" name="effectid" value="<bean:write name="effectid" ignore="true"/>"/>
	影响类型 <input type="text" name="effectType" value="<bean:write name="effectSetting" property="effectType" ignore="true"/>"/>
	分值 <input type="text" name="effectCent" value="<bean:write name="effectSetting" property="effectCent" ignore="true"/>"/>
	<input type="submit" value="保存"/>
</form>
<p><html:link page="/effectSetting.do?dispatch=list">返回</html:link></p>
</body>
</html>
