<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>问卷录入</title></head>
<body>
<h2>问卷录入</h2>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<% String[] cols = {"XSGM", "PROP1", "PROP2", "PROP3", "XSZZL", "JLRZZL", "DWTZBL", "DWDBBL", "PROP4", "PROP5", "PROP6", "PROP7", "PROP8", "PROP9", "PROP10", "PROP11", "PROP12", "PROP13"};
	String[] sons = {"服装类", "针织品（帽、围巾、手套）类", "线带类", "鞋类", "床上用品类", "纺织品类", "袜子、针织原料类", "日用百货类", "工艺品类", "珠宝、饰品类", "雨具、箱包类", "化妆品类", "玩具类", "五金类", "电器类", "文体、出版类", "副食类", "其他"};
	java.util.List info = (java.util.List) request.getAttribute("strinfo");
	Object[] r = info == null || info.isEmpty() ? new Object[35] : (Object[]) info.get(0); %>
<form action="<%= ctx %>/t491Invdata/t491InvdataAction.do" method="post">
	<input type="hidden" name="dispatch" value="<%= info == null ? "add" : "update" %>"/>
	<input type="hidden" name="id" value="<%= r[0] == null ? "" : r[0] %>"/>
	<input type="hidden" name="t490Id" value="<bean:write name="stat" ignore="true"/>"/>
	<input type="hidden" name="conttime" value="<bean:write name="conttime" ignore="true"/>"/>
	<table>
		<tr><td>抽样编号</td><td><input type="text" name="cynum" value="<%= r[1] != null ? r[1] : request.getAttribute("saveinfo") != null ? request.getAttribute("saveinfo") : "0000000001" %>"/></td></tr>
		<tr><td>企业编号</td><td><input type="text" name="enterpriseId" value="<%= r[3] == null ? "" : r[3] %>"/></td></tr>
		<tr><td>企业名称</td><td><input type="text" name="enterpriseChineseName" value="<%= r[4] == null ? "" : r[4] %>"/></td></tr>
		<tr><td>组织机构代码</td><td><input type="text" name="orgcoed" value="<%= r[5] == null ? "" : r[5] %>"/></td></tr>
		<tr><td>填表人</td><td><input type="text" name="userName" value="<%= r[6] == null ? "" : r[6] %>"/> 职务 <input type="text" name="userzw" value="<%= r[7] == null ? "" : r[7] %>"/>
			电话 <input type="text" name="userphone" value="<%= r[8] == null ? "" : r[8] %>"/></td></tr>
		<tr><td>行业</td><td><select name="hyinfo"><logic:iterate id="h" name="hyList"><% Object[] a = (Object[]) h; %><option><%= a[1] %></option></logic:iterate></select></td></tr>
		<tr><td>行业子类</td><td><% for (int i = 0; i < sons.length; i++) { %><input type="checkbox" name="sonhytype<%= i + 1 %>" value="<%= sons[i] %>"<%= request.getAttribute("type" + i) != null ? " checked" : "" %>/><%= sons[i] %> <% } %></td></tr>
		<% for (int i = 0; i < cols.length; i++) { java.util.List rules = (java.util.List) request.getAttribute(cols[i]); %>
		<tr><td><%= cols[i] %></td><td><select name="<%= cols[i] %>"><option value=""></option>
			<% for (int j = 0; rules != null && j < rules.size(); j++) {
				com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.T492Invconf rule = (com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.T492Invconf) rules.get(j); %>
			<option value="<%= rule.getColOutValue() %>"><%= rule.getColInValue() %></option><% } %></select></td></tr>
		<% } %>
		<tr><td>检验区</td><td><input type="text" name="jypart" value="<bean:write name="jypart" ignore="true"/>"/></td></tr>
		<tr><td>可信</td><td><select name="kxxx"><option>可信</option><option>不可信</option></select></td></tr>
		<tr><td>首位号</td><td><input type="text" name="swh" value="<bean:write name="swh" ignore="true"/>"/></td></tr>
		<tr><td>录入完毕</td><td><input type="checkbox" name="okname" value="allok"/></td></tr>
	</table>
	<input type="submit" value="保存"/>
</form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
