<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>社会调查数据</title></head>
<body>
<h2>社会调查数据</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<p>共 <bean:write name="totalCount"/> 条 <a href="<%= ctx %>/t493Societyinvdata/t493SocietyinvdataAction.do?dispatch=loadForAdd">录入</a>
	<a href="<%= ctx %>/t493Societyinvdata/t493SocietyinvdataAction.do?dispatch=loadForModify">修改</a></p>
<table border="1">
	<tr><th>编号</th><th>调查日期</th><th>对象</th><th>交易次数</th><th>诚信评价</th><th>交易信用</th><th>商品质量</th><th>质量问题</th><th>知识产权</th><th>侵权比例</th><th>消费维权</th><th>维权问题</th><th></th></tr>
	<logic:iterate id="item" name="list">
	<tr><td><bean:write name="item" property="batID" ignore="true"/></td><td><bean:write name="item" property="invDate" format="yyyy-MM-dd" ignore="true"/></td>
		<td><bean:write name="item" property="enterType" ignore="true"/></td><td><bean:write name="item" property="jycs" ignore="true"/></td>
		<td><bean:write name="item" property="chpj" ignore="true"/></td><td><bean:write name="item" property="jyxyxx" ignore="true"/></td>
		<td><bean:write name="item" property="spzlxx" ignore="true"/></td><td><bean:write name="item" property="spzlwi" ignore="true"/></td>
		<td><bean:write name="item" property="zscqxx" ignore="true"/></td><td><bean:write name="item" property="zscqbl" ignore="true"/></td>
		<td><bean:write name="item" property="xfwqxx" ignore="true"/></td><td><bean:write name="item" property="xfwqwt" ignore="true"/></td>
		<td><a href="<%= ctx %>/t493Societyinvdata/t493SocietyinvdataAction.do?dispatch=delete&id=<bean:write name="item" property="id"/>">删除</a></td></tr>
	</logic:iterate>
</table>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
