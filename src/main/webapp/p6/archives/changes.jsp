<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>变更信息</title></head>
<body>
<h2>${vo.id} 的变更信息(共 ${vo.pageCount} 条)</h2>
<p>变更日期、表、变更类型、编号、英文表名、对象</p>
<% { String rowsBean = "vo", rowsProperty = "indexInfoList", rowsLinkText = "查看";
	String rowsLink = "archivesAction.do?dispatch=getTableInfo&id=" + ((com.brivatix.archives.vo.ArchivesVo) request.getAttribute("vo")).getId() + "&tablenames={0}";
	int rowsKey = 4; %><%@ include file="../rows.jspf" %><% } %>
</body>
</html>
