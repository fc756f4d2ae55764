<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>档案追踪设置</title></head>
<body>
<h2>档案追踪设置(共 ${vo.counts} 条)</h2>
<form action="archivesTracksAction.do" method="get">
<input type="hidden" name="dispatch" value="pageInitAction"/>
<input type="hidden" name="archivesType" value="${param.archivesType}"/>
关注名称 <input type="text" name="attentionName" value="${param.attentionName}"/>
创建日期 <input type="text" name="createTimeBegin" value="${param.createTimeBegin}"/> - <input type="text" name="createTimeEnd" value="${param.createTimeEnd}"/>
<input type="submit" value="查询"/>
</form>
<table border="1">
<tr><th>关注名称</th><th>档案</th><th>开始</th><th>结束</th><th>状态</th><th></th></tr>
<logic:iterate id="x" name="vo" property="list">
<tr><td>${x.attentionName}</td><td>${x.archivesName}</td>
<td><bean:write name="x" property="startTime" format="yyyy-MM-dd" ignore="true"/></td><td><bean:write name="x" property="endTime" format="yyyy-MM-dd" ignore="true"/></td>
<td>${x.state}</td>
<td><a href="archivesTracksAction.do?dispatch=newArchivesTrackInit&amp;id=${x.xg0101Id}&amp;archivesType=${x.archivesType}">修改</a>
| <a href="archivesTracksAction.do?dispatch=editState&amp;id=${x.xg0101Id}&amp;state=${x.state == '1' ? '0' : '1'}&amp;archivesType=${x.archivesType}">${x.state == '1' ? '停用' : '启用'}</a></td></tr>
</logic:iterate>
</table>
<p><a href="archivesTracksAction.do?dispatch=newArchivesTrackInit&amp;archivesType=${param.archivesType}">新建</a> | <a href="sysMenu.do">主菜单</a></p>
</body>
</html>
