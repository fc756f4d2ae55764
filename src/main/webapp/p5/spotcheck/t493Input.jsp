<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>社会调查录入</title></head>
<body>
<h2>社会调查录入</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<form action="<%= ctx %>/t493Societyinvdata/t493SocietyinvdataAction.do" method="post">
	<table>
		<tr><td>编号</td><td><input type="text" name="batID" value="<bean:write name="addagin" ignore="true"/>"/></td></tr>
		<tr><td>调查日期(yyyy-MM-dd)</td><td><input type="text" name="invDate"/></td></tr>
		<tr><td>交易次数</td><td><input type="text" name="jycs"/></td></tr>
		<tr><td>诚信评价</td><td><input type="text" name="chpj"/></td></tr>
		<tr><td>交易信用信心</td><td><input type="text" name="jyxyxx"/></td></tr>
		<tr><td>商品质量信心</td><td><input type="text" name="spzlxx"/></td></tr>
		<tr><td>商品质量问题</td><td><input type="text" name="spzlwi"/></td></tr>
		<tr><td>知识产权信心</td><td><input type="text" name="zscqxx"/></td></tr>
		<tr><td>知识产权问题比例</td><td><input type="text" name="zscqbl"/></td></tr>
		<tr><td>消费维权信心</td><td><input type="text" name="xfwqxx"/></td></tr>
		<tr><td>消费维权问题</td><td><input type="text" name="xfwqwt"/></td></tr>
	</table>
	<select name="dispatch"><option value="addagain">保存并继续</option><option value="add">保存</option></select>
	<input type="submit" value="提交"/>
</form>
<p><a href="<%= ctx %>/t493Societyinvdata/t493SocietyinvdataAction.do?dispatch=list">社会调查数据</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
