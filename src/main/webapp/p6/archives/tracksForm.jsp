<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>档案追踪</title></head>
<body>
<h2>档案追踪 ${vo.xg0101.attentionName}</h2>
<form action="archivesTracksAction.do" method="post">
<input type="hidden" name="dispatch" value="next"/>
<input type="hidden" name="id" value="${vo.xg0101.xg0101Id}"/>
<input type="hidden" name="archivesType" value="${vo.xg0101.archivesType}"/>
<input type="hidden" name="state" value="${vo.xg0101.state}"/>
<input type="hidden" name="createTime" value="<bean:write name="vo" property="xg0101.createTime" format="yyyy-MM-dd" ignore="true"/>"/>
<table border="1">
<tr><th>关注名称</th><td><input type="text" name="attentionName" value="${vo.xg0101.attentionName}"/></td></tr>
<tr><th>档案</th><td><select name="archivesName"><logic:iterate id="a" name="vo" property="archivesList">
<option value="${a[0]}" ${a[0] == vo.xg0101.archivesName ? 'selected="selected"' : ''}>${a[1]}</option></logic:iterate></select></td></tr>
<tr><th>档案域</th><td><select name="erpIndexId"><logic:iterate id="e" name="vo" property="list">
<option value="${e[0]}" ${e[0] == vo.xg0101.erpIndexId ? 'selected="selected"' : ''}>${e[1]}</option></logic:iterate></select></td></tr>
<tr><th>开始日期</th><td><input type="text" name="startTime" value="<bean:write name="vo" property="xg0101.startTime" format="yyyy-MM-dd" ignore="true"/>"/></td></tr>
<tr><th>结束日期</th><td><input type="text" name="endTime" value="<bean:write name="vo" property="xg0101.endTime" format="yyyy-MM-dd" ignore="true"/>"/></td></tr>
</table>
<input type="hidden" name="selected" value="${vo.selected}"/>
<input type="submit" value="下一步"/>
</form>
</body>
</html>
