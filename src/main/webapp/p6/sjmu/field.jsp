<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>字段</title></head>
<body>
<h2>字段 ${FIELDCNAME}</h2>
<form action="mhcxSjmuAction.do" method="post">
<input type="hidden" name="dispatch" value="getZdEidtSave"/>
<input type="hidden" name="zdid" value="${zdid}"/>
<table border="1">
<tr><th>英文名</th><td><input type="text" name="FIELDENAME" value="${FIELDENAME}"/></td></tr>
<tr><th>中文名</th><td><input type="text" name="FIELDCNAME" value="${FIELDCNAME}"/></td></tr>
<tr><th>说明</th><td><input type="text" name="DESC" value="${DESC}"/></td></tr>
<tr><th>类型</th><td><input type="text" name="FIELD_TYPE" value="${FIELD_TYPE}"/></td></tr>
<tr><th>长度</th><td><input type="text" name="FIELD_LENGTH" value="${FIELD_LENGTH}"/></td></tr>
<tr><th>索引</th><td><input type="text" name="IS_INDEX" value="${IS_INDEX}"/></td></tr>
<tr><th>主键</th><td><input type="text" name="IS_PRIMARYKEY" value="${IS_PRIMARYKEY}"/></td></tr>
<tr><th>权限</th><td><input type="text" name="IS_PERMISSION" value="${IS_PERMISSION}"/></td></tr>
<tr><th>宽度</th><td><input type="text" name="WIDTHVALUE" value="${WIDTHVALUE}"/></td></tr>
<tr><th>对齐</th><td><input type="text" name="ALIGNVALUE" value="${ALIGNVALUE}"/></td></tr>
<tr><th>显示</th><td><input type="text" name="HIDDEN" value="${HIDDEN}"/></td></tr>
<tr><th>顺序</th><td><input type="text" name="FIELD_ORDER" value="${FIELD_ORDER}"/></td></tr>
<tr><th>是否编码</th><td><input type="text" name="IS_CODE" value="${IS_CODE}"/></td></tr>
<tr><th>编码类型</th><td><select name="CODE_TYPE"><option value=""></option><logic:iterate id="t" name="list">
<option value="${t[1]}" ${t[1] == CODE_TYPE ? 'selected="selected"' : ''}>${t[0]}</option></logic:iterate></select></td></tr>
<tr><th>映射字段</th><td><input type="text" name="MAPPING_FIELD" value="${MAPPING_FIELD}"/></td></tr>
<tr><th>Excel列</th><td><input type="text" name="field_excle_order" value="${field_excle_order}"/></td></tr>
<tr><th>比对变更</th><td><input type="text" name="is_bd_change" value="${is_bd_change}"/></td></tr>
<tr><th>比对更新</th><td><input type="text" name="is_bd_renew" value="${is_bd_renew}"/></td></tr>
<tr><th>更新企业基础</th><td><input type="text" name="IS_UPDATE_QY_BASE" value="${IS_UPDATE_QY_BASE}"/></td></tr>
<tr><th>更新的字段</th><td><input type="text" name="UPDATE_FIELD" value="${UPDATE_FIELD}"/></td></tr>
<tr><th>比对</th><td><input type="text" name="IS_BD" value="${IS_BD}"/></td></tr>
<tr><th>对应展示字段</th><td><input type="text" name="DY_ZS_ZD" value="${DY_ZS_ZD}"/></td></tr>
<tr><th>比对优先级</th><td><input type="text" name="BD_YXJ" value="${BD_YXJ}"/></td></tr>
</table>
<input type="submit" value="保存"/>
</form>
<p><a href="mhcxSjmuAction.do?dispatch=sjmuTree">数据目录</a></p>
</body>
</html>
