<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>菜单项</title></head>
<body>
<h2>菜单项</h2>
<html:errors/>
<bean:parameter id="sn" name="sn" value="0"/>
<html:form action="/updateQuanX">
<html:hidden property="id"/>
<html:hidden property="weiZ"/>
<input type="hidden" name="sn" value="<bean:write name="sn"/>"/>
<input type="hidden" name="url" value="/viewQuanXTree.do?sn=<bean:write name="sn"/>"/>
<table>
<tr><td>位置</td><td><bean:write name="quanXForm" property="weiZ"/> (*编号: 作为其下级; 编号: 占其位置)</td></tr>
<tr><td>名称</td><td><html:text property="mingC"/></td></tr>
<tr><td>页面</td><td><html:text property="yeM" size="60"/></td></tr>
<tr><td>窗口</td><td><html:text property="chuangKMC"/></td></tr>
<tr><td>类型</td><td><html:select property="leiX"><html:option value="0">目录</html:option><html:option value="1">菜单项</html:option></html:select></td></tr>
</table>
<logic:equal name="quanXForm" property="exec" value="Create">
<button type="submit" name="exec" value="Create">保存</button>
</logic:equal>
<logic:notEqual name="quanXForm" property="exec" value="Create">
<button type="submit" name="exec" value="Edit">保存</button>
<button type="submit" name="exec" value="Del">删除(含下级)</button>
</logic:notEqual>
</html:form>
<a href="viewQuanXTree.do?sn=<bean:write name="sn"/>">返回</a>
</body>
</html>
