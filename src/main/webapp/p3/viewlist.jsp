<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="java.util.List,com.brivatix.tools.pagetag.util.PageFindUtil,com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.FieldBean" %>
<% List heads = (List) session.getAttribute("fieldthreelist");
	List rows = (List) request.getAttribute("list");
	String sortflag = "0".equals(request.getAttribute("sortflag")) ? "1" : "0"; %>
<html>
<head><title>查询结果</title></head>
<body>
<h2>查询结果</h2>
<p>共 <bean:write name="totalCount"/> 条
	<html:link page="/m0105QryresultUserset.do?dispatch=viewlist&printMenu=1">导出Excel</html:link>
	<a href="#" onclick="var x=new XMLHttpRequest();x.open('GET','m0105QryresultUserset.do?dispatch=getExcel',false);x.send();location.href='downloadExcel.do?dispatch=downloadExcel';return false;">生成Excel文件</a>
	<html:link page="/downloadExcel.do?dispatch=downloadExcel">下载Excel文件</html:link></p>
<logic:present name="fileInfo"><p>文件：
<% String[] files = request.getAttribute("fileInfo").toString().split(",");
	for (int f = 0; f < files.length; f++) { if (files[f].length() > 0) { %>
	<a href="m0105QryresultUserset.do?dispatch=downLoadFile&haha=<%= java.net.URLEncoder.encode(files[f] + ".xls", "UTF-8") %>"><%= files[f] %></a>
<% } } %></p></logic:present>
<table border="1">
	<tr><th>序号</th>
<% for (int h = 0; h < heads.size(); h++) { FieldBean head = (FieldBean) heads.get(h); %>
	<th><a href="m0105QryresultUserset.do?dispatch=viewlist&typename=<%= head.getProp2() %>&minclassid=<%= head.getTwoid() %>&fieldname=<%= head.getProp3() == null ? "" : head.getProp3() %>&threeclassid=<%= head.getThreeid() %>&sortflag=<%= sortflag %>"><%= head.getThreename() %></a></th>
<% } %></tr>
<% for (int r = 0; r < rows.size(); r++) {
	Object row = rows.get(r);
	Object[] cells = row instanceof Object[] ? (Object[]) row : new Object[] { row }; %>
	<tr><td><%= r + 1 %></td>
<%	for (int c = 1; c < cells.length; c++) { %><td><%= cells[c] == null ? "" : cells[c] %></td><% } %></tr>
<% } %>
</table>
<%
	int pageNo = PageFindUtil.getPageNo(request);
	String urltype = (String) session.getAttribute("urltype");
	int pageSize = PageFindUtil.getPageSize(request, urltype != null && !urltype.equals("") ? 8 : 12);
	int total = ((Integer) request.getAttribute("totalCount")).intValue();
	String more = "&typename=" + (request.getParameter("typename") == null ? "" : request.getParameter("typename"))
			+ "&minclassid=" + (request.getParameter("minclassid") == null ? "" : request.getParameter("minclassid"))
			+ "&fieldname=" + (request.getParameter("fieldname") == null ? "" : request.getParameter("fieldname"))
			+ "&threeclassid=" + (request.getParameter("threeclassid") == null ? "" : request.getParameter("threeclassid"))
			+ "&sortflag=" + request.getAttribute("sortflag");
%>
<p>第 <%= pageNo %> 页
<% if (pageNo > 1) { %><a href="m0105QryresultUserset.do?dispatch=viewlist&pageNo=<%= pageNo - 1 %><%= more %>">上一页</a><% } %>
<% if (pageNo * pageSize < total) { %><a href="m0105QryresultUserset.do?dispatch=viewlist&pageNo=<%= pageNo + 1 %><%= more %>">下一页</a><% } %>
</p>
<p><html:link page="/m0105QryresultUserset.do?dispatch=list">结果字段设置</html:link>
	<html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
