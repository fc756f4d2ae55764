<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>抽样批次</title></head>
<body>
<h2>抽样批次</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<form action="<%= ctx %>/t490Invbat/t490InvbatAction.do" method="post">
	<input type="hidden" name="dispatch" value="add"/>
	新批次(yyyy-mm)<input type="text" name="contTiime" value="<bean:write name="sport_month" ignore="true"/>"/>
	<input type="submit" value="新建批次"/>
</form>
<p><a href="<%= ctx %>/t490Invbat/t490InvbatAction.do?dispatch=loadForView">录入当前批次问卷</a> <a href="<%= ctx %>/t490Invbat/t490InvbatAction.do?dispatch=list">全部批次</a>
<a href="<%= ctx %>/t490Invbat/t490InvbatAction.do?dispatch=arraylist">抽样数据查询</a> <a href="<%= ctx %>/p5/spotcheck/t492Conf.jsp">评分规则</a></p>
<logic:notEmpty name="t490InvbatForm" property="id">
<html:form action="/t490Invbat/t490InvbatAction">
	<input type="hidden" name="dispatch" value="update"/><html:hidden property="id"/><html:hidden property="createDate"/><html:hidden property="createUser"/>
	修改批次 <html:text property="batName"/> 状态 <html:text property="batStat"/>
	<html:submit>保存</html:submit>
</html:form>
</logic:notEmpty>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
