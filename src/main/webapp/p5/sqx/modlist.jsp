<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>用户授权</title></head>
<body>
<h2>用户授权</h2>
<p><bean:write name="ouname" ignore="true"/> <bean:write name="deptname" ignore="true"/></p>
<logic:iterate id="mod" name="modlist">
<p><bean:write name="mod" property="title"/></p>
<ul><logic:iterate id="step" name="mod" property="workList"><li><bean:write name="step"/></li></logic:iterate></ul>
</logic:iterate>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
