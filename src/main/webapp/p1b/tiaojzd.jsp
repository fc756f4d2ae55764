<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.util.*,com.bramefen.chax.chaxx.TiaoJZD,com.bramefen.db.info.ColumnsInfo,com.bramefen.chax.chaxxwh.TiaoJZDForm" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title>查询结构定义</title>
<script type="text/javascript" src="<%= request.getContextPath() %>/p1b/wizard.js"></script>
</head>
<body>
<h2>查询结构定义 — 条件字段</h2>
<html:errors/>
<%
	TiaoJZDForm form = (TiaoJZDForm) request.getAttribute("tiaoJZDForm");
	List rows = new ArrayList();
	Set used = new HashSet();
	if (form.getTiaoJZDs() != null) {
		for (Iterator it = form.getTiaoJZDs().iterator(); it.hasNext();) {
			TiaoJZD t = (TiaoJZD) it.next();
			rows.add(t);
			used.add(t.getZiDMC());
		}
	}
	for (Iterator it = form.getColumnsInfo().iterator(); it.hasNext();) {
		ColumnsInfo c = (ColumnsInfo) it.next();
		if (!used.contains(c.getName())) {
			TiaoJZD t = new TiaoJZD();
			t.setMingC(c.getName());
			t.setXianSMC(c.getName());
			t.setZiDMC(c.getName());
			t.setShuJLX(c.getSmpType());
			t.setKuanD(10);
			t.setShuRFS(1);
			t.setCaoZF(c.getSmpType() == 0 ? "=,~=,*=,=*" : "=,>,<,>=,<=");
			rows.add(t);
		}
	}
%>
<html:form action="/web/updateTiaoJZD" onsubmit="this.xml.value = rowsXml('tiaoj', 'tiaoj'); return true;">
	<input type="hidden" name="xml" value=""/>
	<input type="hidden" name="save" value="1"/>
	<table border="1" id="tiaoj">
		<tr><th>选用</th><th>字段</th><th>名称</th><th>显示名称</th><th>函数(?代表值)</th><th>类型(0 文本 1 数字 2 日期)</th><th>宽度</th><th>输入方式(1 文本框 2 下拉框)</th><th>下拉框数据(SQL)</th><th>操作符</th></tr>
<%	for (int i = 0; i < rows.size(); i++) {
		TiaoJZD t = (TiaoJZD) rows.get(i); %>
		<tr><td><input type="checkbox" name="use" <%= used.contains(t.getZiDMC()) ? "checked" : "" %>/></td>
			<td><%= t.getZiDMC() %><input type="hidden" name="ziDMC" value="<%= t.getZiDMC() %>"/></td>
			<td><input type="text" name="mingC" value="<%= t.getMingC() %>"/></td>
			<td><input type="text" name="xianSMC" value="<%= t.getXianSMC() %>"/></td>
			<td><input type="text" name="hanS" value="<%= t.getHanS() == null ? "" : t.getHanS() %>"/></td>
			<td><input type="text" name="shuJLX" size="2" value="<%= t.getShuJLX() %>"/></td>
			<td><input type="text" name="kuanD" size="4" value="<%= t.getKuanD() %>"/></td>
			<td><input type="text" name="shuRFS" size="2" value="<%= t.getShuRFS() %>"/></td>
			<td><input type="text" name="shuJLY" value="<%= t.getShuJLY() == null ? "" : t.getShuJLY() %>"/></td>
			<td><input type="text" name="caoZF" value="<%= t.getCaoZF() == null ? "" : t.getCaoZF() %>"/>
				<a href="<%= request.getContextPath() %>/web/viewCaoZF.do?shuJLX=<%= t.getShuJLX() %>&youXCZF=<%= java.net.URLEncoder.encode(t.getCaoZF() == null ? "" : t.getCaoZF(), "UTF-8") %>" target="_blank">可选</a></td></tr>
<%	} %>
	</table>
	<button type="submit" name="direct" value="0">上一步</button>
	<button type="submit" name="direct" value="1">下一步</button>
</html:form>
</body>
</html>
