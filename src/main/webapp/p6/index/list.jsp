<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>指标定义</title></head>
<body>
<h2>指标定义(共 ${totalCount} 条)</h2>
<form action="indexAction.do" method="post">
<input type="hidden" name="dispatch" value="indexInfo"/>
指标名称 <input type="text" name="indexCn" value="${indexForm.indexCn}"/>
特征 <select name="indexCharacter"><option value="">全部</option><option value="0">基础指标</option><option value="1">自定义指标</option></select>
部门 <select name="departmentId"><option value="">全部</option><logic:iterate id="d" name="deptList"><option value="${d.departmentId}">${d.departmentName}</option></logic:iterate></select>
类别 <select name="indexTypeInfo"><option value="">全部</option><option value="0">企业</option><option value="1">个人</option></select>
运算 <select name="arithmeticType"><option value="">全部</option><logic:iterate id="e" name="expressionTypelist"><option value="${e.expressionTypesId}">${e.expressionName}</option></logic:iterate></select>
创建日期 <input type="text" name="beginDate" value="${indexForm.beginDate}"/> - <input type="text" name="endDate" value="${indexForm.endDate}"/>
<input type="submit" value="查询"/>
</form>
<table border="1">
<tr><th>指标</th><th>特征</th><th>类别</th><th>部门</th><th>表</th><th>字段</th><th>视图</th><th>状态</th><th>创建日期</th><th></th></tr>
<logic:iterate id="i" name="indexList">
<tr><td>${i.indexCn}</td><td>${i.indexCharacter == '0' ? '基础' : '自定义'}</td><td>${i.indexTypeInfo == '0' ? '企业' : '个人'}</td><td>${i.departmentId}</td>
<td>${i.tableId}</td><td>${i.fieldId}</td><td>${i.tableName}</td><td>${i.state}</td><td><bean:write name="i" property="createdate" format="yyyy-MM-dd" ignore="true"/></td>
<td><a href="indexAction.do?dispatch=getByIndexId&amp;indexId=${i.indexId}&amp;type=${i.indexCharacter == '0' ? '0' : '1'}">查看</a>
| <a href="indexAction.do?dispatch=${i.indexCharacter == '0' ? 'updateIndexInfo' : 'initUpdatePage'}&amp;indexId=${i.indexId}">修改</a>
| <a href="indexAction.do?dispatch=changeState&amp;indexId=${i.indexId}&amp;stateCode=${i.state == '0' ? '1' : '0'}">${i.state == '0' ? '停用' : '启用'}</a>
| <a href="indexAction.do?dispatch=initViewData&amp;indexId=${i.indexId}&amp;falg=sumbianma">参数</a></td></tr>
</logic:iterate>
</table>
<form action="indexAction.do" method="get">
<input type="hidden" name="dispatch" value="checkIndexName"/>
指标名称是否已有：<input type="text" name="indexCn"/> <input type="submit" value="检查"/>
</form>
<p><a href="indexAction.do?dispatch=initIndexPage">新增指标</a>
| <a href="indexAction.do?dispatch=getIndexBusinessType">指标大类</a>
| <a href="indexAction.do?dispatch=getIndexTypeTree">指标类型树</a>
| <a href="indexAction.do?dispatch=getExpressionType">运算类型</a>
| <a href="indexAction.do?dispatch=getIndexDirectoryBySource">按来源的指标</a>
| <a href="indexAction.do?dispatch=getIndexDirectoryBySource2">按部门的自定义指标</a>
| <a href="indexAction.do?dispatch=getBmCf">编码组</a>
| <a href="sysMenu.do">主菜单</a></p>
</body>
</html>
