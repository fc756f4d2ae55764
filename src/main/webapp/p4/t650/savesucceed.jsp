<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>发送完毕</title></head>
<body>
<h2>发送完毕</h2>
<html:messages id="m" message="true"><bean:write name="m"/></html:messages>
<p><html:link page="/t650Communicate.do?dispatch=getInceptWord&amp;wordname=ysxx">已收消息</html:link>
	<html:link page="/t650Communicate.do?dispatch=getInceptWord&amp;wordname=yfxx">已发消息</html:link>
	<html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
