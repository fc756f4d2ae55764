<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>选择企业或个人</title></head>
<body>
<h2>查询结果(共 ${vo.counts} 条)</h2>
<form action="selPersonorErp.do" method="post" onsubmit="var r = []; var s = document.getElementsByName('pk'); for (var i = 0; i &lt; s.length; i++) { if (s[i].checked) r.push(s[i].value); } this.selected.value = r.join(';');">
<input type="hidden" name="dispatch" value="save"/>
<input type="hidden" name="tableName" value="${param.tableName}"/>
<input type="hidden" name="archivesAreaType" value="${param.archivesAreaType}"/>
<input type="hidden" name="id" value="${param.id}"/>
<input type="hidden" name="selected" value=""/>
<table border="1">
<tr><th></th><logic:iterate id="t" name="vo" property="titleList"><th>${t}</th></logic:iterate></tr>
<logic:iterate id="r" name="vo" property="queryList" indexId="i">
<tr><td><input type="checkbox" name="pk" value="<%= ((Object[]) ((com.brivatix.selpersonorerp.vo.SelPersonOrErpVo) request.getAttribute("vo")).getPrimarykeyList().get(i.intValue()))[0] %>"/></td>
<% Object[] cells = r instanceof Object[] ? (Object[]) r : new Object[] { r }; for (int c = 0; c < cells.length; c++) { %><td><%= cells[c] == null ? "" : cells[c] %></td><% } %></tr>
</logic:iterate>
</table>
档案域名称 <input type="text" name="name"/> 条件说明 <input type="text" name="term"/>
<input type="submit" value="保存档案域"/>
</form>
</body>
</html>
