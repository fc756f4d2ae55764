<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>修改基础指标</title></head>
<body>
<h2>修改基础指标</h2>
<p>部门：${deptName}，表：${tableName}，字段：${fieldName}，编码：${bmName}</p>
<form action="indexAction.do" method="post">
<input type="hidden" name="dispatch" value="updateBaseIndex"/>
<input type="hidden" name="indexId" value="${indexForm.indexId}"/>
指标名称 <input type="text" name="indexCn" value="${indexForm.indexCn}"/>
类别 <select name="indexTypeInfo"><option value="0" ${indexForm.indexTypeInfo == '0' ? 'selected="selected"' : ''}>企业</option><option value="1" ${indexForm.indexTypeInfo == '1' ? 'selected="selected"' : ''}>个人</option></select>
类型 <select name="indexTypeCode"><logic:iterate id="t" name="indexTypeList"><option value="${t.typeId}" ${t.typeId == indexForm.indexTypeCode ? 'selected="selected"' : ''}>${t.typeName}</option></logic:iterate></select>
<input type="submit" value="保存"/>
</form>
</body>
</html>
