<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>已标为已读</title></head>
<body>
<h2>已标为已读</h2>

<p><html:link page="/t650Communicate.do?dispatch=getInceptWord&amp;wordname=ysxx">已收消息</html:link>
	<html:link page="/t650Communicate.do?dispatch=getInceptWord&amp;wordname=yfxx">已发消息</html:link>
	<html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
