<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title><bean:write name="nodeForm" property="title"/></title></head>
<body>
<h2><bean:write name="nodeForm" property="title"/></h2>
<html:errors/>
<html:form action="/updateNode">
<html:hidden property="tableId"/>
<html:hidden property="id"/>
<html:hidden property="posId"/>
<html:hidden property="posQuanMMC"/>
<html:hidden property="title"/>
<table>
<tr><td>位置</td><td><bean:write name="nodeForm" property="posQuanMMC"/></td></tr>
<tr><td>名称</td><td><html:text property="mingC"/></td></tr>
<tr><td>有效</td><td><html:checkbox property="isYouXX"/></td></tr>
</table>
<logic:equal name="nodeForm" property="exec" value="Create">
<button type="submit" name="exec" value="Create">保存</button>
</logic:equal>
<logic:notEqual name="nodeForm" property="exec" value="Create">
<button type="submit" name="exec" value="Edit">保存</button>
<button type="submit" name="exec" value="Del">删除(含下级)</button>
</logic:notEqual>
</html:form>
<a href="viewTree.do?tableId=<bean:write name="nodeForm" property="tableId"/>">返回</a>
</body>
</html>
