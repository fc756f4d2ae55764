<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>社会调查修改</title></head>
<body>
<h2>社会调查修改</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<form action="<%= ctx %>/t493Societyinvdata/t493SocietyinvdataAction.do" method="get">
	<input type="hidden" name="dispatch" value="loadForModify"/>
	调查日期 从<input type="text" name="startDate"/> 到<input type="text" name="endDate"/> (yyyy-MM-dd)
	<input type="submit" value="查询"/>
</form>
<p>共 <bean:write name="totalCount"/> 条</p>
<logic:iterate id="item" name="list">
<form action="<%= ctx %>/t493Societyinvdata/t493SocietyinvdataAction.do" method="post">
	<input type="hidden" name="dispatch" value="update"/><input type="hidden" name="id" value="<bean:write name="item" property="id"/>"/>
	<input type="hidden" name="enterType" value="<bean:write name="item" property="enterType" ignore="true"/>"/>
	编号<input type="text" name="batID" size="10" value="<bean:write name="item" property="batID" ignore="true"/>"/>
	调查日期<input type="text" name="invDate" size="10" value="<bean:write name="item" property="invDate" format="yyyy-MM-dd" ignore="true"/>"/>
	交易次数<input type="text" name="jycs" size="3" value="<bean:write name="item" property="jycs" ignore="true"/>"/>
	诚信评价<input type="text" name="chpj" size="3" value="<bean:write name="item" property="chpj" ignore="true"/>"/>
	交易信用<input type="text" name="jyxyxx" size="3" value="<bean:write name="item" property="jyxyxx" ignore="true"/>"/>
	商品质量<input type="text" name="spzlxx" size="3" value="<bean:write name="item" property="spzlxx" ignore="true"/>"/>
	质量问题<input type="text" name="spzlwi" size="3" value="<bean:write name="item" property="spzlwi" ignore="true"/>"/>
	知识产权<input type="text" name="zscqxx" size="3" value="<bean:write name="item" property="zscqxx" ignore="true"/>"/>
	侵权比例<input type="text" name="zscqbl" size="3" value="<bean:write name="item" property="zscqbl" ignore="true"/>"/>
	消费维权<input type="text" name="xfwqxx" size="3" value="<bean:write name="item" property="xfwqxx" ignore="true"/>"/>
	维权问题<input type="text" name="xfwqwt" size="3" value="<bean:write name="item" property="xfwqwt" ignore="true"/>"/>
	<input type="submit" value="保存"/>
</form>
</logic:iterate>
<p><a href="<%= ctx %>/t493Societyinvdata/t493SocietyinvdataAction.do?dispatch=list">社会调查数据</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
