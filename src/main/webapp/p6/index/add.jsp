<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>新增指标</title></head>
<body>
<h2>新增指标</h2>
<p>来源部门：<logic:iterate id="d" name="deptList"><a href="indexAction.do?dispatch=getTable&amp;deptId=${d.departmentId}">${d.departmentName}</a> </logic:iterate>
编码表：<logic:iterate id="b" name="bmList"><a href="indexAction.do?dispatch=getBM&amp;bmtableName=${b.tableId}">${b.tableName}</a> </logic:iterate></p>
<h3>基础指标</h3>
<form action="indexAction.do" method="post">
<input type="hidden" name="dispatch" value="addBaseIndex"/>
指标名称 <input type="text" name="indexCn"/>
部门 <select name="departmentId"><logic:iterate id="d" name="deptList"><option value="${d.departmentId}">${d.departmentName}</option></logic:iterate></select>
类别 <select name="indexTypeInfo"><option value="0">企业</option><option value="1">个人</option></select>
类型 <select name="indexTypeCode"><logic:iterate id="t" name="indexTypeList"><option value="${t.typeId}">${t.typeName}</option></logic:iterate></select><br/>
表 <input type="text" name="tableId"/> 字段 <input type="text" name="fieldId"/> 过滤条件 <input type="text" name="filtrate"/>
相关编码 <select name="indexRelatingCoding"><option value=""></option><logic:iterate id="b" name="bmList"><option value="${b.tableId}">${b.tableName}</option></logic:iterate></select>
<input type="submit" value="保存"/>
</form>
<h3>累加指标(有编码)</h3>
<form action="indexAction.do" method="post">
<input type="hidden" name="dispatch" value="addSumIndex"/>
指标名称 <input type="text" name="indexCn"/>
部门 <select name="departmentId"><logic:iterate id="d" name="deptList"><option value="${d.departmentId}">${d.departmentName}</option></logic:iterate></select>
类别 <select name="indexTypeInfo"><option value="0">企业</option><option value="1">个人</option></select>
类型 <select name="indexTypeCode"><logic:iterate id="t" name="indexTypeList"><option value="${t.typeId}">${t.typeName}</option></logic:iterate></select><br/>
基础指标编号 <input type="text" name="indexId"/> 表 <input type="text" name="tableName"/> 字段 <input type="text" name="fieldName"/>
运算 <input type="text" name="arithmeticType" value="1"/> 相关编码 <input type="text" name="indexRelatingCoding"/> 说明 <input type="text" name="description"/> 附加条件 <input type="text" name="fujia"/><br/>
<input type="hidden" name="count" value="2"/>
编码 <input type="text" name="codeValue1"/> 名称 <input type="text" name="nameValue1"/> 值 <input type="text" name="data1"/><br/>
编码 <input type="text" name="codeValue2"/> 名称 <input type="text" name="nameValue2"/> 值 <input type="text" name="data2"/><br/>
<input type="submit" value="保存"/>
</form>
<h3>累加指标(无编码)</h3>
<form action="indexAction.do" method="post">
<input type="hidden" name="dispatch" value="addSumIndexNoBm"/>
指标名称 <input type="text" name="indexCn"/>
部门 <select name="departmentId"><logic:iterate id="d" name="deptList"><option value="${d.departmentId}">${d.departmentName}</option></logic:iterate></select>
类别 <select name="indexTypeInfo"><option value="0">企业</option><option value="1">个人</option></select>
类型 <select name="indexTypeCode"><logic:iterate id="t" name="indexTypeList"><option value="${t.typeId}">${t.typeName}</option></logic:iterate></select><br/>
基础指标编号 <input type="text" name="indexId"/> 表 <input type="text" name="tableName"/> 字段 <input type="text" name="fieldName"/>
运算 <input type="text" name="arithmeticType" value="1"/> 说明 <input type="text" name="description"/> 附加条件 <input type="text" name="fujia"/><br/>
<input type="hidden" name="count" value="2"/>
名称 <input type="text" name="showName1"/> 值 <input type="text" name="data1"/><br/>
名称 <input type="text" name="showName2"/> 值 <input type="text" name="data2"/><br/>
<input type="submit" value="保存"/>
</form>
<h3>计数指标</h3>
<form action="indexAction.do" method="post">
<input type="hidden" name="dispatch" value="addCountIndex"/>
指标名称 <input type="text" name="indexCn"/>
部门 <select name="departmentId"><logic:iterate id="d" name="deptList"><option value="${d.departmentId}">${d.departmentName}</option></logic:iterate></select>
类别 <select name="indexTypeInfo"><option value="0">企业</option><option value="1">个人</option></select>
类型 <select name="indexTypeCode"><logic:iterate id="t" name="indexTypeList"><option value="${t.typeId}">${t.typeName}</option></logic:iterate></select><br/>
基础指标编号 <input type="text" name="indexId"/> 表 <input type="text" name="tableName"/> 字段 <input type="text" name="fieldName"/>
运算 <input type="text" name="arithmeticType" value="2"/> 说明 <input type="text" name="description"/><br/>
条件值 <input type="text" name="condition"/> 条件名称 <input type="text" name="conditionName"/> 附加条件 <input type="text" name="fujia"/> 值 <input type="text" name="data" value="1"/>
<input type="submit" value="保存"/>
</form>
<h3>复杂指标(视图语句)</h3>
<form action="indexAction.do" method="post">
<input type="hidden" name="dispatch" value="saveComplexIndex"/>
指标名称 <input type="text" name="indexCn"/>
部门 <select name="departmentId"><logic:iterate id="d" name="deptList"><option value="${d.departmentId}">${d.departmentName}</option></logic:iterate></select>
类别 <select name="indexTypeInfo"><option value="0">企业</option><option value="1">个人</option></select>
类型 <select name="indexTypeCode"><logic:iterate id="t" name="indexTypeList"><option value="${t.typeId}">${t.typeName}</option></logic:iterate></select><br/>
说明 <input type="text" name="description"/><br/>
视图语句 <textarea name="viewSql" rows="3" cols="80"></textarea>
<input type="submit" value="保存"/>
</form>
<h3>表达式指标</h3>
<form action="indexAction.do" method="post">
<input type="hidden" name="dispatch" value="saveExpressionIndex"/>
指标名称 <input type="text" name="indexCn"/>
部门 <select name="departmentId"><logic:iterate id="d" name="deptList"><option value="${d.departmentId}">${d.departmentName}</option></logic:iterate></select>
类别 <select name="indexTypeInfo"><option value="0">企业</option><option value="1">个人</option></select>
类型 <select name="indexTypeCode"><logic:iterate id="t" name="indexTypeList"><option value="${t.typeId}">${t.typeName}</option></logic:iterate></select><br/>
说明 <input type="text" name="description"/> 运算 <input type="text" name="arithmeticType" value="3"/><br/>
表达式 <input type="text" name="sqlExpressionByTrue"/> 所用的表(以逗号分隔) <input type="text" name="viewName"/> 指标标识(如 q_Index、tools_Index) <input type="text" name="indexTypeFlag" value="q_Index"/><br/>
条件一(如 expression&gt;100,1) <input type="text" name="exCondition1True"/> 条件二 <input type="text" name="exCondition2True"/> 过滤条件 <input type="text" name="filterCondition"/>
<input type="submit" value="保存"/>
</form>
<p><a href="indexAction.do?dispatch=indexInfo">指标定义</a></p>
</body>
</html>
