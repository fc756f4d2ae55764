<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>档案设置</title></head>
<body>
<h2>档案设置</h2>
<form action="setArchivesAction.do" method="get">
<input type="hidden" name="dispatch" value="pageInitAction"/>
<input type="hidden" name="archivesAreaType" value="${param.archivesAreaType}"/>
档案名称 <input type="text" name="archivesName" value="${param.archivesName}"/>
创建日期 <input type="text" name="createDateBegin" value="${param.createDateBegin}"/> - <input type="text" name="createDateEnd" value="${param.createDateEnd}"/>
修改日期 <input type="text" name="editDateBegin" value="${param.editDateBegin}"/> - <input type="text" name="editDateEnd" value="${param.editDateEnd}"/>
<input type="submit" value="查询"/>
</form>
<p>共 ${vo.pageCount} 条</p>
<table border="1">
<tr><th>档案名称</th><th>档案域</th><th>状态</th><th>模板</th><th>创建人</th><th>创建日期</th><th></th></tr>
<logic:iterate id="a" name="vo" property="archivesSet0001List">
<tr><td>${a.archivesName}</td><td>${a.archivesArea}</td><td>${a.state}</td><td>${a.xmlId}</td><td>${a.createPersonid}</td>
<td><bean:write name="a" property="createDate" format="yyyy-MM-dd" ignore="true"/></td>
<td><a href="setArchivesAction.do?dispatch=editPageInit&amp;id=${a.id}&amp;archivesAreaType=${a.archivesAreaType}">编辑</a>
| <a href="setArchivesAction.do?dispatch=editPageInit&amp;readonly=1&amp;id=${a.id}&amp;archivesAreaType=${a.archivesAreaType}">查看</a>
| <a href="setArchivesAction.do?dispatch=editstate&amp;id=${a.id}&amp;state=${a.state == '1' ? '2' : '1'}&amp;archivesAreaType=${a.archivesAreaType}">${a.state == '1' ? '停用' : '启用'}</a></td></tr>
</logic:iterate>
</table>
<p><a href="setArchivesAction.do?dispatch=newArchivesPageInit&amp;archivesAreaType=${param.archivesAreaType}">新建档案</a>
| <a href="setArchivesAction.do?dispatch=getIndexTree&amp;archivesAreaType=${param.archivesAreaType}">指标</a>
| <a href="sysMenu.do">主菜单</a></p>
</body>
</html>
