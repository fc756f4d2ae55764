<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title><bean:write name="treeForm" property="title"/></title></head>
<body>
<bean:parameter id="tableId" name="tableId"/>
<bean:define id="cur" name="treeForm" property="node" type="com.bramefen.treemg.Node"/>
<h2><bean:write name="treeForm" property="title"/>: <bean:write name="cur" property="quanMMC"/></h2>
<p>
<logic:notEqual name="cur" property="id" value="0">
<a href="viewTree.do?tableId=<bean:write name="tableId"/>&amp;sn=<bean:write name="cur" property="parentId"/>">上一级</a>
</logic:notEqual>
<a href="editNode.do?tableId=<bean:write name="tableId"/>&amp;exec=Create&amp;sn=*<bean:write name="cur" property="id"/>">新增下级(<bean:write name="treeForm" property="newNodeName"/>)</a>
<a href="sysMenu.do">主菜单</a>
</p>
<table border="1">
<tr><th>编号</th><th>名称</th><th>全名</th><th>顺序</th><th>有效</th><th></th></tr>
<logic:iterate id="n" name="treeForm" property="childs" type="com.bramefen.treemg.Node">
<tr>
<td><bean:write name="n" property="id"/></td>
<td><a href="viewTree.do?tableId=<bean:write name="tableId"/>&amp;sn=<bean:write name="n" property="id"/>"><bean:write name="n" property="mingC"/></a></td>
<td><bean:write name="n" property="quanMMC"/></td>
<td><bean:write name="n" property="seqNo"/></td>
<td><bean:write name="n" property="youXX"/></td>
<td><a href="editNode.do?tableId=<bean:write name="tableId"/>&amp;exec=Edit&amp;sn=<bean:write name="n" property="id"/>">修改</a>
<a href="editNode.do?tableId=<bean:write name="tableId"/>&amp;exec=Create&amp;sn=<bean:write name="n" property="id"/>">在此前插入</a></td>
</tr>
</logic:iterate>
</table>
</body>
</html>
