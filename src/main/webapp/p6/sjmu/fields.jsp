<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- the fields of a table being added (no tableId) or edited (tableId); the list is kept in the session until saved --%>
<html>
<head><title>资料表字段</title></head>
<body>
<h2>${TABLECNAME} (${TABLEENAME}) 的字段</h2>
<form action="mhcxSjmuAction.do" method="get">
<input type="hidden" name="dispatch" value="ajaxTableName1"/>
中文字段名是否可用：<input type="text" name="fieldname"/> <input type="submit" value="检查"/>
</form>
<form action="mhcxSjmuAction.do" method="post">
<input type="hidden" name="tableid" value="${tableId}"/>
<input type="hidden" name="taid" value="${tableId}"/>
<input type="hidden" name="tabname" value="${TABLEENAME}"/>
<input type="hidden" name="TABLEENAME" value="${TABLEENAME}"/>
<input type="hidden" name="TABLECNAME" value="${TABLECNAME}"/>
<input type="hidden" name="DATABASE_NAME" value="${DATABASE_NAME}"/>
<input type="hidden" name="DEPARTMENT_ID" value="${DEPARTMENT_ID}"/>
<input type="hidden" name="DESCRIPTION" value="${DESCRIPTION}"/>
<input type="hidden" name="Filtrate" value="${Filtrate}"/>
<input type="hidden" name="IS_HIDDEN" value="${IS_HIDDEN}"/>
<input type="hidden" name="MIJIDU" value="${MIJIDU}"/>
<input type="hidden" name="OPERATION_TYPE" value="${OPERATION_TYPE}"/>
<input type="hidden" name="TYPE_SYSTEM_TYPE" value="${TYPE_SYSTEM_TYPE}"/>
<input type="hidden" name="is_import" value="${is_import}"/>
<input type="hidden" name="MAPPING_TABLE" value="${MAPPING_TABLE}"/>
<input type="hidden" name="IS_DJ_TABLE" value="${IS_DJ_TABLE}"/>
<p>库表已有列数：${flder}</p>
<table border="1">
<tr><th>修改</th><th>删除</th><th>英文名</th><th>中文名</th><th>类型</th><th>长度</th><th>主键</th><th>显示</th><th>顺序</th><th>Excel列</th><th>编码类型</th></tr>
<logic:iterate id="f" name="sessionList" scope="session" indexId="i">
<tr><td><input type="radio" name="edit" value="${i}"/></td><td><input type="radio" name="delete" value="${i}"/></td>
<td>${f.fieldename}</td><td>${f.fieldcname}</td><td>${f.fieldType}</td><td>${f.fieldLength}</td><td>${f.isPrimarykey}</td>
<td>${f.isHidden}</td><td>${f.fieldOrder}</td><td>${f.fieldExcleOrder}</td><td>${f.codeType}</td></tr>
</logic:iterate>
</table>
<button type="submit" name="dispatch" value="${empty tableId ? 'editSessionSjmu' : 'updateSessionSjmu'}">修改所选</button>
<button type="submit" name="dispatch" value="${empty tableId ? 'deleteSessionSjmu' : 'deleteeditSessionSjmu'}">删除所选</button>
<h3>字段</h3>
<input type="hidden" name="editid" value="${edit}"/>
<table border="1">
<tr><th>英文名</th><td><select name="FIELDENAME"><logic:iterate id="c" name="listdb">
<option value="${c}" ${c == FIELDENAME ? 'selected="selected"' : ''}>${c}</option></logic:iterate></select></td></tr>
<tr><th>中文名</th><td><input type="text" name="FIELDCNAME" value="${FIELDCNAME}"/></td></tr>
<tr><th>说明</th><td><input type="text" name="DESC" value="${DESC}"/></td></tr>
<tr><th>类型(string/number/date)</th><td><input type="text" name="FIELD_TYPE" value="${FIELD_TYPE}"/></td></tr>
<tr><th>长度</th><td><input type="text" name="FIELD_LENGTH" value="${FIELD_LENGTH}"/></td></tr>
<tr><th>索引</th><td><input type="text" name="IS_INDEX" value="${IS_INDEX}"/></td></tr>
<tr><th>主键(1是)</th><td><input type="text" name="IS_PRIMARYKEY" value="${IS_PRIMARYKEY}"/></td></tr>
<tr><th>权限</th><td><input type="text" name="IS_PERMISSION" value="${IS_PERMISSION}"/></td></tr>
<tr><th>宽度</th><td><input type="text" name="WIDTHVALUE" value="${WIDTHVALUE}"/></td></tr>
<tr><th>对齐</th><td><input type="text" name="ALIGNVALUE" value="${ALIGNVALUE}"/></td></tr>
<tr><th>显示(1是)</th><td><input type="text" name="HIDDEN" value="${HIDDEN}"/></td></tr>
<tr><th>顺序</th><td><input type="text" name="FIELD_ORDER" value="${empty FIELD_ORDER ? forde : FIELD_ORDER}"/></td></tr>
<tr><th>是否编码</th><td><input type="text" name="IS_CODE" value="${IS_CODE}"/></td></tr>
<tr><th>编码类型</th><td><select name="CODE_TYPE"><option value=""></option><logic:iterate id="t" name="list">
<option value="${t[1]}" ${t[1] == CODE_TYPE ? 'selected="selected"' : ''}>${t[0]}</option></logic:iterate></select></td></tr>
<tr><th>映射字段</th><td><input type="text" name="MAPPING_FIELD" value="${MAPPING_FIELD}"/></td></tr>
<tr><th>Excel列</th><td><input type="text" name="field_excle_order" value="${empty field_excle_order ? 0 : field_excle_order}"/></td></tr>
<tr><th>比对变更</th><td><input type="text" name="is_bd_change" value="${is_bd_change}"/></td></tr>
<tr><th>比对更新</th><td><input type="text" name="is_bd_renew" value="${is_bd_renew}"/></td></tr>
<tr><th>更新企业基础(1是)</th><td><input type="text" name="IS_UPDATE_QY_BASE" value="${empty IS_UPDATE_QY_BASE ? 0 : IS_UPDATE_QY_BASE}"/></td></tr>
<tr><th>更新的字段</th><td><input type="text" name="UPDATE_FIELD" value="${UPDATE_FIELD}"/></td></tr>
<tr><th>比对(1是)</th><td><input type="text" name="IS_BD" value="${empty IS_BD ? 0 : IS_BD}"/></td></tr>
<tr><th>对应展示字段</th><td><input type="text" name="DY_ZS_ZD" value="${empty DY_ZS_ZD ? 0 : DY_ZS_ZD}"/></td></tr>
<tr><th>比对优先级</th><td><input type="text" name="BD_YXJ" value="${empty BD_YXJ ? 0 : BD_YXJ}"/></td></tr>
</table>
<button type="submit" name="dispatch" value="${empty tableId ? 'addSessionSjmu' : 'addeditSessionSjmu'}">添加字段</button>
${empty edit ? '' : '<button type="submit" name="dispatch" value="editSaveSessionSjmu">保存修改的字段</button>'}
<button type="submit" name="dispatch" value="${empty tableId ? 'saveAllSjmu' : 'updateSjmu'}">保存资料表和字段</button>
<button type="submit" name="dispatch" value="${empty tableId ? 'backSjmu' : 'backeditSjmu'}">上一步</button>
</form>
<p><a href="mhcxSjmuAction.do?dispatch=sjmuTree">数据目录</a></p>
</body>
</html>
