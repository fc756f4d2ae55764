<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>档案查询</title></head>
<body>
<h2>档案查询</h2>
<form action="queryArchivesAction.do" method="post">
<input type="hidden" name="dispatch" value="query"/>
<input type="hidden" name="archivesType_Id" value="${archivesType_Id}"/>
<input type="hidden" name="tableName" value="${tableName}"/>
<input type="text" name="content" value="${content}"/> <input type="submit" value="查询"/>
</form>
<p>共 ${vo.pageCount} 条</p>
<table border="1">
<tr><logic:iterate id="h" name="vo" property="strCN"><th>${h}</th></logic:iterate><th></th></tr>
<logic:iterate id="r" name="vo" property="list">
<tr><logic:iterate id="c" name="r" indexId="i"><%= i.intValue() < ((Object[]) pageContext.getAttribute("r")).length - 1 ? "<td>" + (c == null ? "" : c) + "</td>" : "" %></logic:iterate>
<td><a href="archivesCommon.do?dispatch=getArchives&amp;archivesId=${archivesType_Id}&amp;archivesType=${model.archivesAreaType}&amp;id=<%= ((Object[]) pageContext.getAttribute("r"))[((Object[]) pageContext.getAttribute("r")).length - 1] %>">档案</a>
| <a href="archivesAction.do?dispatch=getIndexChangeInfos&amp;archivesid=${archivesType_Id}&amp;objecttype=${model.archivesAreaType}&amp;id=<%= ((Object[]) pageContext.getAttribute("r"))[((Object[]) pageContext.getAttribute("r")).length - 1] %>">变更</a></td></tr>
</logic:iterate>
</table>
<p><a href="archivesAction.do?dispatch=loadAllArchives&amp;archivesType=${model.archivesAreaType}">档案</a></p>
</body>
</html>
