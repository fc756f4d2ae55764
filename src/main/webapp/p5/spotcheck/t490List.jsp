<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>抽样批次列表</title></head>
<body>
<h2>抽样批次列表</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<p>共 <bean:write name="totalCount"/> 条</p>
<table border="1">
	<tr><th>批次</th><th>状态</th><th>创建日期</th><th>创建人</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<bean:define id="bid" name="item" property="id" type="java.lang.String"/><bean:define id="bname" name="item" property="batName" type="java.lang.String"/>
	<tr><td><%= bname %></td><td><bean:write name="item" property="batStat" ignore="true"/></td>
		<td><bean:write name="item" property="createDate" format="yyyy-MM-dd" ignore="true"/></td><td><bean:write name="item" property="createUser" ignore="true"/></td>
		<td><a href="<%= ctx %>/t491Invdata/t491InvdataAction.do?dispatch=addchackinfo&contTiime1=<%= bid %>&conttime=<%= bname %>">问卷</a>
		<a href="<%= ctx %>/t490Invbat/t490InvbatAction.do?dispatch=loadForAdd&stat=<%= bid %>">完成录入</a>
		<a href="<%= ctx %>/t492Invstat/t492InvstatAction.do?dispatch=add&tongji=<%= bid %>&bat_name=<%= bname %>">统计</a>
		<a href="<%= ctx %>/t492Invstat/t492InvstatAction.do?dispatch=list&t490id=<%= bid %>">统计结果</a>
		<a href="<%= ctx %>/t491Invdata/t491InvdataAction.do?dispatch=ytongji&stat=<%= bid %>">行业排名</a>
		<a href="<%= ctx %>/t490Invbat/t490InvbatAction.do?dispatch=loadForModify&id=<%= bid %>&batName=<%= bname %>&batStat=<bean:write name="item" property="batStat" ignore="true"/>&createDate=<bean:write name="item" property="createDate" format="yyyy-MM-dd" ignore="true"/>&createUser=<bean:write name="item" property="createUser" ignore="true"/>">修改</a>
		<a href="<%= ctx %>/t490Invbat/t490InvbatAction.do?dispatch=delete&id=<%= bid %>">删除</a></td></tr>
	</logic:iterate>
</table>
<p><a href="<%= ctx %>/t491Invdata/t491InvdataAction.do?dispatch=list">全部问卷</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
