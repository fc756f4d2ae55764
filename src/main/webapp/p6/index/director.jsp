<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- departments (WEB-INF/index.xml) with their tables and indexes, or with their custom indexes --%>
<html>
<head><title>指标体系</title></head>
<body>
<h2>指标体系</h2>
<ul><logic:iterate id="d" name="indexDirectorList"><li>${d.departmentName}<ul>
<logic:iterate id="t" name="d" property="tableList"><li><% if (t instanceof com.brivatix.index.model.IndexTablePO) { %>${t.tableName}
<ul><logic:iterate id="i" name="t" property="indexList"><li>${i.indexCn}</li></logic:iterate></ul><% } else { %>${t.indexCn}<% } %>
</li></logic:iterate></ul></li></logic:iterate></ul>
<p><a href="indexAction.do?dispatch=indexInfo">指标定义</a></p>
</body>
</html>
