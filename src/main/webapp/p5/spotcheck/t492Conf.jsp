<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>评分规则</title></head>
<body>
<h2>评分规则</h2>
<% String[] cols = {"XSGM", "PROP1", "PROP2", "PROP3", "XSZZL", "JLRZZL", "DWTZBL", "DWDBBL", "PROP4", "PROP5", "PROP6", "PROP7", "PROP8", "PROP9", "PROP10", "PROP11", "PROP12", "PROP13"}; %>
<%-- list answers in XML: <resK> rules of question K, <rK_I> "id,colName,colInValue,colOutValue" in the order of VALUE_ORDER --%>
<script>
function esc(s) { return s.replace(/&/g, '&amp;').replace(/"/g, '&quot;').replace(/</g, '&lt;'); }
function showRules() {
	var f = document.forms[0], k = f.colName.selectedIndex, html = '';
	var x = new XMLHttpRequest();
	x.open('GET', '<%= ctx %>/t492Invconf/t492InvconfAction.do?dispatch=list&statType=' + f.enterpriseType.value, false);
	x.send();
	var n = x.responseXML.getElementsByTagName('res' + k)[0].textContent;
	for (var i = 0; i < n; i++) {
		var r = x.responseXML.getElementsByTagName('r' + k + '_' + i)[0].textContent.split(',');
		var id = r.shift(), out = r.pop();
		html += '<form action="<%= ctx %>/t492Invconf/t492InvconfAction.do" method="post"><input type="hidden" name="dispatch" value="update"/>'
			+ '<input type="hidden" name="id" value="' + esc(id) + '"/><input type="hidden" name="colName" value="' + esc(r.shift()) + '"/>'
			+ '<input type="hidden" name="enterpriseType" value="' + esc(f.enterpriseType.value) + '"/>'
			+ '选项 <input type="text" name="colInValue" value="' + esc(r.join(',')) + '"/> 得分 <input type="text" name="colOutValue" value="' + esc(out) + '"/>'
			+ ' 顺序 <input type="text" name="valueOrder" value="' + (i + 1) + '" size="3"/> 题目名称 <input type="text" name="colType"/>'
			+ ' <input type="submit" value="修改"/> <a href="<%= ctx %>/t492Invconf/t492InvconfAction.do?dispatch=delete&id=' + encodeURIComponent(id) + '">删除</a></form>';
	}
	document.getElementById('rules').innerHTML = html == '' ? '<p>该题尚无规则</p>' : html;
}
</script>
<form onsubmit="showRules(); return false;">
	企业类型<select name="enterpriseType"><option value="0">企业</option><option value="2">个体</option></select>
	题目<select name="colName"><% for (int i = 0; i < cols.length; i++) { %><option><%= cols[i] %></option><% } %></select>
	<input type="submit" value="查看规则"/>
</form>
<div id="rules"></div>
<h3>新增规则</h3>
<form action="<%= ctx %>/t492Invconf/t492InvconfAction.do" method="post"
	onsubmit="this.colName.value = document.forms[0].colName.value; this.enterpriseType.value = document.forms[0].enterpriseType.value;">
	<input type="hidden" name="dispatch" value="add"/><input type="hidden" name="colName"/><input type="hidden" name="enterpriseType"/>
	题目名称 <input type="text" name="colType"/> 选项 <input type="text" name="colInValue"/> 得分 <input type="text" name="colOutValue"/>
	顺序 <input type="text" name="valueOrder" size="3"/>
	<input type="submit" value="新增(所选题目)"/>
</form>
<p><a href="<%= ctx %>/t490Invbat/t490InvbatAction.do?dispatch=load">抽样批次</a></p>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
