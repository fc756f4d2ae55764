<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>工商、税务登记比对</title></head>
<body>
<h2>工商、税务登记比对</h2>
<table border="1">
	<tr><td>工商有税务无</td><td><bean:write name="gs_have_sw_havenot" ignore="true"/></td></tr>
	<tr><td>税务有工商无</td><td><bean:write name="gs_havenot_sw_have" ignore="true"/></td></tr>
	<tr><td>工商、税务都有</td><td><bean:write name="gs_have_sw_have" ignore="true"/></td></tr>
</table>
<p><a href="gsswImg.do?dispatch=list&flag=0">列表</a> <html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
