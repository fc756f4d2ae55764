<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- new archive type (vo.erpList) or an existing one (vo.arch, vo.archivesAreaList, its indicators vo.indexList; vo.arch.xmlId holds the template) --%>
<html>
<head><title>档案设置</title></head>
<body>
<h2>档案 ${vo.arch.archivesName}</h2>
<form action="setArchivesAction.do" method="post">
<input type="hidden" name="dispatch" value="saveArchives"/>
<input type="hidden" name="id" value="${vo.arch.id}"/>
<input type="hidden" name="archivesAreaType" value="${vo.archivesAreaType}"/>
<logic:present name="vo" property="arch">
<input type="hidden" name="createpersonid" value="${vo.arch.createPersonid}"/>
<input type="hidden" name="createdeptid" value="${vo.arch.createDept}"/>
<input type="hidden" name="createdate" value="<bean:write name="vo" property="arch.createDate" format="yyyy-MM-dd" ignore="true"/>"/>
</logic:present>
<table border="1">
<tr><th>档案名称</th><td><input type="text" name="archname" value="${vo.arch.archivesName}"/></td></tr>
<tr><th>档案域</th><td><select name="archarea">
<logic:present name="vo" property="erpList"><logic:iterate id="e" name="vo" property="erpList"><option value="${e[0]}">${e[1]}</option></logic:iterate></logic:present>
<logic:present name="vo" property="archivesAreaList"><logic:iterate id="e" name="vo" property="archivesAreaList">
<option value="${e[0]}" ${e[0] == vo.arch.archivesArea ? 'selected="selected"' : ''}>${e[1]}</option></logic:iterate></logic:present>
</select></td></tr>
<tr><th>字段数</th><td><input type="text" name="columnnum" value="${vo.arch.columnNum}"/></td></tr>
<tr><th>状态(1启用)</th><td><input type="text" name="state" value="${empty vo.arch.state ? '1' : vo.arch.state}"/></td></tr>
<tr><th>档案属性(0通用)</th><td><input type="text" name="archprop" value="${empty vo.arch.archivesType ? '0' : vo.arch.archivesType}"/></td></tr>
<tr><th>档案类型</th><td><input type="text" name="archtype" value="${vo.arch.archType}"/></td></tr>
<tr><th>全局变量</th><td><input type="text" name="globalnum" value="${vo.arch.globalNum}"/></td></tr>
<tr><th>指标(编号,以逗号分隔)</th><td><input type="text" name="indexInfos" value="<logic:present name="vo" property="indexList"><logic:iterate id="x" name="vo" property="indexList" indexId="n">${n > 0 ? ',' : ''}${x}</logic:iterate></logic:present>"/></td></tr>
<tr><th>档案内容(HTML；指标写作 &lt;span class="index" id="指标编号"&gt;&lt;/span&gt;)</th>
<td><textarea name="archives" rows="12" cols="80">${vo.arch.xmlId}</textarea></td></tr>
</table>
${empty param.readonly ? '<input type="submit" value="保存"/>' : ''}
</form>
<p><a href="setArchivesAction.do?dispatch=getIndexTree&amp;archivesAreaType=${vo.archivesAreaType}">指标</a>
| <a href="setArchivesAction.do?dispatch=pageInitAction&amp;archivesAreaType=${vo.archivesAreaType}">档案设置</a></p>
</body>
</html>
