<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>树形结构演示</title></head>
<body>
<h2>树形结构演示</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<p><a href="<%= ctx %>/treeDemo.do?dispatch=loadForAdd">新增节点</a> <a href="<%= ctx %>/treeDemo.do?dispatch=getChildList">根节点</a></p>
<table border="1">
	<tr><th>名称</th><th>英文名</th><th>上级</th><th></th></tr>
	<logic:iterate id="item" name="list"><bean:define id="nid" name="item" property="id" type="java.lang.String"/>
	<tr><td><logic:equal name="item" property="flag" value="1"><a href="<%= ctx %>/treeDemo.do?dispatch=getChildList&ID=<%= nid %>">+</a></logic:equal>
		<bean:write name="item" property="chineseName" ignore="true"/></td>
		<td><bean:write name="item" property="englishName" ignore="true"/></td><td><bean:write name="item" property="parentID" ignore="true"/></td>
		<td><a href="<%= ctx %>/treeDemo.do?dispatch=loadForView&id=<%= nid %>">查看</a> <a href="<%= ctx %>/treeDemo.do?dispatch=loadForModify&id=<%= nid %>">修改</a> <a href="<%= ctx %>/treeDemo.do?dispatch=delete&id=<%= nid %>">删除</a></td></tr>
	</logic:iterate>
</table>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
