<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<html>
<head><title>查询页面定义</title></head>
<body>
<h2>查询页面已保存(<bean:write name="chaXYQRForm" property="exec"/>)</h2>
<p>编号 <span id="chaxyId"><bean:write name="chaXYQRForm" property="id"/></span>：<bean:write name="chaXYQRForm" property="biaoT" ignore="true"/></p>
<html:link page="/web/viewChaXJG.do?init=init" paramId="id" paramName="chaXYQRForm" paramProperty="id">运行查询</html:link>
</body>
</html>
