<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<html>
<head><title>查询结构定义</title></head>
<body>
<h2>查询结构已保存(<bean:write name="chaXXQRForm" property="exec"/>)</h2>
<p>编号 <span id="chaxxId"><bean:write name="chaXXQRForm" property="chaXX.id"/></span>：<bean:write name="chaXXQRForm" property="chaXX.mingC" ignore="true"/></p>
<html:link page="/web/editChaXY.do?exec=Create">定义查询页面</html:link>
</body>
</html>
