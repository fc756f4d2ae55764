<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>数据交换动态</title></head>
<body>
<h2>数据交换动态</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<ul><logic:iterate id="item" name="listLastAction"><li><bean:write name="item" property="tableName"/></li></logic:iterate></ul>
<p><a href="<%= ctx %>/p5/log/statisticQuery.jsp">数据交换统计</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
