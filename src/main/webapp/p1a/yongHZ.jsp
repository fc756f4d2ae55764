<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>用户组</title></head>
<body>
<h2>用户组</h2>
<html:errors/>
<html:form action="/updateYongHZ">
<html:hidden property="id"/>
<input type="hidden" name="url" value="/editYongHFP.do?fs=0&amp;sn=1"/>
<table>
<tr><td>名称</td><td><html:text property="mingC"/></td></tr>
<tr><td>备注</td><td><html:text property="beiZ" size="60"/></td></tr>
</table>
<logic:equal name="yongHZForm" property="exec" value="Create">
<button type="submit" name="exec" value="Create">保存</button>
</logic:equal>
<logic:notEqual name="yongHZForm" property="exec" value="Create">
<button type="submit" name="exec" value="Edit">保存</button>
<button type="submit" name="exec" value="Del">删除</button>
</logic:notEqual>
</html:form>
<a href="editYongHFP.do?fs=0&amp;sn=1">用户组维护</a>
</body>
</html>
