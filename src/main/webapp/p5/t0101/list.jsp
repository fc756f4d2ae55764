<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<% if (!"list".equals(request.getParameter("dispatch"))) { %><jsp:forward page="enterpriseList.jsp"/><% } %>
<html>
<head><title>企业基本信息</title></head>
<body>
<h2>企业基本信息</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<form action="<%= ctx %>/t0101EnterpriseBase.do" method="post">
	<input type="hidden" name="dispatch" value="list"/>
	注册号<input type="text" name="registeredCode"/> 企业名称<input type="text" name="chineseName"/>
	法定代表人<input type="text" name="legal_representative"/> 组织机构代码<input type="text" name="organization_code"/>
	<input type="submit" value="查询"/>
</form>
<p>共 <bean:write name="totalCount"/> 条 <a href="<%= ctx %>/t0101EnterpriseBase.do?dispatch=loadForAdd">新增</a></p>
<form action="<%= ctx %>/sjhb/T620XxhbAction.do" method="post" onsubmit="var v=[],b=this.pick;if(b.length===undefined)b=[b];for(var i=0;i<b.length;i++)if(b[i].checked)v.push(b[i].value);this.hiddenVal.value=v.join('&amp;');">
<input type="hidden" name="dispatch" value="add"/><input type="hidden" name="hiddenVal" value=""/>
<table border="1">
	<tr><th></th><th>企业编号</th><th>注册号</th><th>企业名称</th><th>曾用注册号</th><th>法定代表人</th><th>组织机构代码</th><th>经营范围</th><th>状态</th><th></th></tr>
	<logic:iterate id="row" name="list">
	<% Object[] r = (Object[]) row; StringBuffer v = new StringBuffer();
		for (int i = 0; i < 8; i++) { if (i == 6) continue; v.append(i == 0 ? "" : "#").append(r[i] == null ? "" : r[i]); } %>
	<tr><td><input type="checkbox" name="pick" value="<%= v %>"/></td>
		<logic:iterate id="c" name="row"><td><bean:write name="c" ignore="true"/></td></logic:iterate>
		<td><a href="<%= ctx %>/t0101EnterpriseBase.do?dispatch=loadForView&id=<%= r[0] %>">查看</a>
		<a href="<%= ctx %>/t0101EnterpriseBase.do?dispatch=loadForModify&id=<%= r[0] %>">修改</a>
		<a href="<%= ctx %>/t0101EnterpriseBase.do?dispatch=delete&id=<%= r[0] %>">删除</a></td></tr>
	</logic:iterate>
</table>
<input type="submit" value="选为重复户"/>
</form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
