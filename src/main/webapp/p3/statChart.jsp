<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="java.util.List,java.net.URLEncoder,com.brivatix.chengxin.statistics.Constants" %>
<% String action = ((String) request.getAttribute("javax.servlet.forward.servlet_path")).substring(1);
	List rows = (List) request.getAttribute("confstatlist");
	String start = request.getAttribute("start") == null ? "" : (String) request.getAttribute("start");
	String end = request.getAttribute("end") == null ? "" : (String) request.getAttribute("end");
	boolean unreg = action.startsWith("unRegister");
	String[] heads = unreg ? new String[] { "部门", "未登记企业", "已登记企业", "本月登记" } : new String[] { "行业", "惩罚", "荣誉", "企业数" };
	String[] conds = unreg ? new String[] { Constants.UN_REG, Constants.REG, Constants.CUR_REG }
			: new String[] { Constants.PUBLISH, Constants.CREDIT, Constants.INDUSTRY_TOTAL }; %>
<html>
<head><title>统计图</title></head>
<body>
<h2>统计图</h2>
<p><img src="statimg/<bean:write name="imgName"/>.jpg" alt="统计图"/></p>
<logic:present name="imgName2"><p><img src="statimg/<bean:write name="imgName2"/>.jpg" alt="统计图"/></p></logic:present>
<table border="1">
	<tr><% for (int h = 0; h < heads.length; h++) { %><th><%= heads[h] %></th><% } %></tr>
<% for (int r = 0; rows != null && r < rows.size(); r++) { String[] row = (String[]) rows.get(r); if (row == null) continue; %>
	<tr><td><%= row[0] %></td>
<%	for (int c = 1; c < 4; c++) { %>
		<td><a href="<%= action %>?dispatch=deptList&dept=<%= URLEncoder.encode(String.valueOf(row[0]), "UTF-8") %>&condition=<%= conds[c - 1] %>&count=<%= row[c] %>&start=<%= start %>&end=<%= end %>"><%= row[c] %></a></td>
<%	} %></tr>
<% } %>
</table>
<p><a href="<%= action %>?dispatch=loadForStatDefine">重新统计</a> <html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
