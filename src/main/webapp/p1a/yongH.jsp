<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>用户</title></head>
<body>
<h2>用户</h2>
<html:errors/>
<html:form action="/updateYongH">
<html:hidden property="id"/>
<input type="hidden" name="url" value="/editYongHFP.do?fs=1&amp;sn=1"/>
<table>
<tr><td>用户名</td><td><html:text property="mingC"/></td></tr>
<tr><td>密码</td><td><html:password property="miM"/></td></tr>
</table>
<logic:equal name="yongHForm" property="exec" value="Create">
<button type="submit" name="exec" value="Create">保存</button>
</logic:equal>
<logic:notEqual name="yongHForm" property="exec" value="Create">
<button type="submit" name="exec" value="Edit">保存</button>
<button type="submit" name="exec" value="Del">删除</button>
</logic:notEqual>
</html:form>
<a href="editYongHFP.do?fs=1&amp;sn=1">用户维护</a>
</body>
</html>
