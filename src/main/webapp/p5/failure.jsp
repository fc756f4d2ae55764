<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>操作失败</title></head>
<body>
<h2>操作失败</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<p><a href="javascript:history.back()">返回</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
