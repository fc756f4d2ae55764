<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>修改自定义指标</title></head>
<body>
<h2>修改自定义指标 ${indexForm.indexCn}</h2>
<p>类型：${typeNameb}，运算：${typeName}，视图：${indexForm.viewName}，基础指标：${indexForm.indexName} (${indexForm.tableName}.${indexForm.fieldId})</p>
<% for (int k = 0; k < 4; k++) { String[] d = { "updateSumIndex", "updateSumIndexNoBm", "updateCountIndex", "updateFuzaIndex" }; String[] t = { "累加(有编码)", "累加(无编码)", "计数", "复杂" }; %>
<h3><%= t[k] %></h3>
<form action="indexAction.do" method="post">
<input type="hidden" name="dispatch" value="<%= d[k] %>"/>
<input type="hidden" name="indexId" value="${indexForm.indexId}"/>
<input type="hidden" name="viewName" value="${indexForm.viewName}"/>
<input type="hidden" name="tableName" value="${indexForm.tableName}"/>
<input type="hidden" name="fieldName" value="${indexForm.fieldId}"/>
<input type="hidden" name="indexTypeCode" value="${indexForm.indexTypeCode}"/>
<input type="hidden" name="count" value="2"/>
指标名称 <input type="text" name="indexCn" value="${indexForm.indexCn}"/>
部门 <select name="departmentId"><logic:iterate id="dept" name="deptList"><option value="${dept.departmentId}" ${dept.departmentId == indexForm.departmentId ? 'selected="selected"' : ''}>${dept.departmentName}</option></logic:iterate></select>
类别 <select name="indexTypeInfo"><option value="0">企业</option><option value="1" ${indexForm.indexTypeInfo == '1' ? 'selected="selected"' : ''}>个人</option></select>
说明 <input type="text" name="description" value="${indexForm.description}"/><br/>
<% if (k < 2) { %>
<% for (int r = 1; r <= 2; r++) { %><%= k == 0 ? "编码 <input type=\"text\" name=\"codeValue" + r + "\"/> 名称 <input type=\"text\" name=\"nameValue" + r + "\"/>" : "名称 <input type=\"text\" name=\"showName" + r + "\"/>" %> 值 <input type="text" name="data<%= r %>"/><br/><% } %>
<% } else if (k == 2) { %>条件值 <input type="text" name="condition"/> 条件名称 <input type="text" name="conditionName"/> 值 <input type="text" name="data" value="1"/><br/><% } %>
<%= k == 3 ? "视图语句" : "附加条件" %> <input type="text" name="fujia" size="80" value="${indexForm.pop3}"/>
<input type="submit" value="保存"/>
</form>
<% } %>
<form action="indexAction.do" method="get">
<input type="hidden" name="dispatch" value="checkUpdateIndexName"/>
<input type="hidden" name="indexId" value="${indexForm.indexId}"/>
指标名称是否已有：<input type="text" name="indexCn"/> <input type="submit" value="检查"/>
</form>
</body>
</html>
