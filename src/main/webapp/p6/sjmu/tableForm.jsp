<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>资料表</title></head>
<body>
<h2>资料表</h2>
<form action="mhcxSjmuAction.do" method="get">
<input type="hidden" name="dispatch" value="ajaxTableName"/>
中文表名是否可用：<input type="text" name="tabname"/> <input type="submit" value="检查"/>
</form>
<form action="mhcxSjmuAction.do" method="post">
<input type="hidden" name="tableId" value="${empty tableId ? param.tableid : tableId}"/>
<input type="hidden" name="tableid" value="${empty tableId ? param.tableid : tableId}"/>
<input type="hidden" name="tablename" value="${TABLEENAME}"/>
<logic:present name="temptablename"><input type="hidden" name="temptablename" value="${temptablename}"/></logic:present>
<table border="1">
<tr><th>中文表名</th><td><input type="text" name="TABLECNAME" value="${TABLECNAME}"/></td></tr>
<tr><th>英文表名</th><td><select name="TABLEENAME"><logic:iterate id="t" name="tab">
<option value="${t}" ${t == TABLEENAME ? 'selected="selected"' : ''}>${t}</option></logic:iterate></select></td></tr>
<tr><th>数据库</th><td><input type="text" name="DATABASE_NAME" value="${DATABASE_NAME}"/></td></tr>
<tr><th>部门</th><td><select name="DEPARTMENT_ID"><logic:iterate id="d" name="deplist">
<option value="${d[0]}" ${d[0] == DEPARTMENT_ID ? 'selected="selected"' : ''}>${d[1]}</option></logic:iterate></select></td></tr>
<tr><th>说明</th><td><input type="text" name="DESCRIPTION" value="${DESCRIPTION}"/></td></tr>
<tr><th>过滤条件</th><td><input type="text" name="Filtrate" value="${Filtrate}"/></td></tr>
<tr><th>是否隐藏</th><td><input type="text" name="IS_HIDDEN" value="${IS_HIDDEN}"/></td></tr>
<tr><th>密级</th><td><input type="text" name="MIJIDU" value="${MIJIDU}"/></td></tr>
<tr><th>操作类型</th><td><input type="text" name="OPERATION_TYPE" value="${OPERATION_TYPE}"/></td></tr>
<tr><th>体系类型</th><td><input type="text" name="TYPE_SYSTEM_TYPE" value="${TYPE_SYSTEM_TYPE}"/></td></tr>
<tr><th>是否导入</th><td><input type="text" name="is_import" value="${is_import}"/></td></tr>
<tr><th>映射表</th><td><input type="text" name="MAPPING_TABLE" value="${MAPPING_TABLE}"/></td></tr>
<tr><th>是否登记表</th><td><input type="text" name="IS_DJ_TABLE" value="${IS_DJ_TABLE}"/></td></tr>
<tr><th>是否比对表(1是)</th><td><input type="text" name="sfbdb" value="${sfbdb}"/></td></tr>
</table>
${empty tableId and empty param.tableid ? '<button type="submit" name="dispatch" value="nextHiddenSjmu">下一步：字段</button>'
	: '<button type="submit" name="dispatch" value="goEditSjmu">编辑字段</button>'}
<button type="submit" name="dispatch" value="addSjmuTableName">保存资料表</button>
</form>
<p><a href="mhcxSjmuAction.do?dispatch=sjmuTree">数据目录</a></p>
</body>
</html>
