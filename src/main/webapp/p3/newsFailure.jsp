<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>操作失败</title></head>
<body>
<h2>操作失败</h2>
<p><logic:present name="msg"><bean:write name="msg"/></logic:present></p>
<p><html:link page="/newsInfo.do?dispatch=listManager">新闻管理</html:link></p>
</body>
</html>
