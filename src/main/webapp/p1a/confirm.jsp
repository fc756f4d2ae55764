<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>提示</title></head>
<body>
<h2><bean:message name="confirmForm" property="msg"/></h2>
<logic:notEmpty name="confirmForm" property="url">
<bean:define id="url" name="confirmForm" property="url" type="java.lang.String"/>
<a id="next" href="<%= request.getContextPath() + url %>">继续</a>
<logic:equal name="confirmForm" property="replace" value="1">
<script type="text/javascript">location.replace(document.getElementById('next').href);</script>
</logic:equal>
</logic:notEmpty>
<a href="sysMenu.do">主菜单</a>
</body>
</html>
