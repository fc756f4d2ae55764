<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>异常数据列表</title></head>
<body>
<h2>异常数据列表</h2>
<% String act = ((org.apache.struts.action.ActionMapping) request.getAttribute(org.apache.struts.Globals.MAPPING_KEY)).getPath();
	boolean sq = act.indexOf("Jchb") < 0;
	String fun = act.endsWith("YchbJchbAction") ? "dclbdbg" : act.endsWith("YchbSphbAction") ? "sphb" : "spbhb"; %>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<p>共 <bean:write name="totalCount"/> 条</p>
<table border="1">
	<tr><th>上传部门</th><th>上传数据</th><th>异常原因</th><th>上传企业注册号</th><th>已有企业注册号</th><th>上传企业名称</th><th>已有企业名称</th><th>异常代码</th><th>编号</th>
		<% if (sq) { %><th>申请部门</th><th>申请人</th><th>申请日期</th><% } %><th></th></tr>
	<logic:iterate id="row" name="list"><% Object[] r = (Object[]) row; %>
	<tr><logic:iterate id="c" name="row"><td><bean:write name="c" ignore="true"/></td></logic:iterate>
		<td><a href="<%= ctx %><%= act %>.do?dispatch=goYchb&zxx=<%= java.net.URLEncoder.encode(r[8] + "," + r[7] + "," + r[3] + "," + r[5], "UTF-8") %>">处理</a></td></tr>
	</logic:iterate>
</table>
<p><a href="#" onclick="var x=new XMLHttpRequest();x.open('GET','<%= ctx %><%= act %>.do?'+location.search.substring(1).replace('dispatch=listYchb','dispatch=getExcel'),false);x.send();location.href='<%= ctx %>/t0101EnterpriseBase.do?dispatch=downloadExcel';return false;">导出Excel</a></p>
<p><a href="<%= ctx %><%= act %>.do?dispatch=enterYchb">重新查询</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
