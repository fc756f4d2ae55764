<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>编码</title></head>
<body>
<h2>编码</h2>
<ul>
<logic:present name="bmList"><logic:iterate id="c" name="bmList"><li>${c.code} ${c.content}</li></logic:iterate></logic:present>
<logic:present name="bmCfList"><logic:iterate id="c" name="bmCfList"><li>${c.code} ${c.content}</li></logic:iterate></logic:present>
</ul>
</body>
</html>
