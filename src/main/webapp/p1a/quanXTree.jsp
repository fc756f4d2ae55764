<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>菜单维护</title></head>
<body>
<bean:define id="cur" name="quanXTreeForm" property="quanx" type="com.bramefen.quanxgl.quanx.QuanX"/>
<h2>菜单维护: <bean:write name="cur" property="mingC"/></h2>
<p>
<logic:notEqual name="cur" property="id" value="0">
<a href="viewQuanXTree.do?sn=<bean:write name="cur" property="fuJDId"/>">上一级</a>
</logic:notEqual>
<a href="editQuanX.do?exec=Create&amp;weiZ=*<bean:write name="cur" property="id"/>&amp;sn=<bean:write name="cur" property="id"/>">新增下级</a>
<a href="sysMenu.do">主菜单</a>
</p>
<table border="1">
<tr><th>编号</th><th>名称</th><th>页面</th><th>窗口</th><th>类型</th><th>顺序</th><th></th></tr>
<logic:iterate id="q" name="quanXTreeForm" property="childs" type="com.bramefen.quanxgl.quanx.QuanX">
<tr>
<td><bean:write name="q" property="id"/></td>
<td><logic:equal name="q" property="leiX" value="0"><a href="viewQuanXTree.do?sn=<bean:write name="q" property="id"/>"><bean:write name="q" property="mingC"/></a></logic:equal>
<logic:notEqual name="q" property="leiX" value="0"><bean:write name="q" property="mingC"/></logic:notEqual></td>
<td><bean:write name="q" property="yeM"/></td>
<td><bean:write name="q" property="chuangKMC"/></td>
<td><logic:equal name="q" property="leiX" value="0">目录</logic:equal><logic:notEqual name="q" property="leiX" value="0">菜单项</logic:notEqual></td>
<td><bean:write name="q" property="seQNO"/></td>
<td><a href="editQuanX.do?exec=Edit&amp;weiZ=<bean:write name="q" property="id"/>&amp;sn=<bean:write name="cur" property="id"/>">修改</a>
<a href="editQuanX.do?exec=Create&amp;weiZ=<bean:write name="q" property="id"/>&amp;sn=<bean:write name="cur" property="id"/>">在此前插入</a></td>
</tr>
</logic:iterate>
</table>
</body>
</html>
