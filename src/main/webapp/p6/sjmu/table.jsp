<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>资料表</title></head>
<body>
<h2>资料表 ${TABLECNAME}</h2>
<table border="1">
<tr><th>英文表名</th><td>${TABLEENAME}</td></tr>
<tr><th>数据库</th><td>${DATABASE_NAME}</td></tr>
<tr><th>部门</th><td>${DEPARTMENT_ID}</td></tr>
<tr><th>说明</th><td>${DESCRIPTION}</td></tr>
<tr><th>过滤条件</th><td>${Filtrate}</td></tr>
<tr><th>是否隐藏</th><td>${IS_HIDDEN}</td></tr>
<tr><th>密级</th><td>${MIJIDU}</td></tr>
<tr><th>操作类型</th><td>${OPERATION_TYPE}</td></tr>
<tr><th>体系类型</th><td>${TYPE_SYSTEM_TYPE}</td></tr>
<tr><th>是否导入</th><td>${is_import}</td></tr>
<tr><th>映射表</th><td>${MAPPING_TABLE}</td></tr>
<tr><th>是否登记表</th><td>${IS_DJ_TABLE}</td></tr>
<tr><th>是否比对表</th><td>${sfbdb}</td></tr>
</table>
<form action="mhcxSjmuAction.do" method="post">
<input type="hidden" name="tableId" value="${TABLE_ID}"/>
<input type="hidden" name="tablename" value="${TABLEENAME}"/>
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
<button type="submit" name="dispatch" value="goEditSjmu">编辑字段</button>
</form>
<p><a href="mhcxSjmuAction.do?dispatch=getEditOneSjmu&amp;id=${TABLE_ID}">修改资料表</a>
| <a href="mhcxSjmuAction.do?dispatch=deleteSjmu&amp;tableId=${TABLE_ID}">删除资料表</a>
| <a href="mhcxSjmuAction.do?dispatch=sjmuTree">数据目录</a></p>
</body>
</html>
