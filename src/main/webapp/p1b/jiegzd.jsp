<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.util.*,com.bramefen.chax.chaxx.JieGZD,com.bramefen.db.info.ColumnsInfo,com.bramefen.chax.chaxxwh.JieGZDForm" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title>查询结构定义</title>
<script type="text/javascript" src="<%= request.getContextPath() %>/p1b/wizard.js"></script>
</head>
<body>
<h2>查询结构定义 — 结果字段</h2>
<html:errors/>
<%
	JieGZDForm form = (JieGZDForm) request.getAttribute("jieGZDForm");
	List rows = new ArrayList();
	Set used = new HashSet();
	if (form.getJieGZDs() != null) {
		for (Iterator it = form.getJieGZDs().iterator(); it.hasNext();) {
			JieGZD j = (JieGZD) it.next();
			rows.add(j);
			used.add(j.getZiDMC());
		}
	}
	for (Iterator it = form.getColumnsInfo().iterator(); it.hasNext();) {
		ColumnsInfo c = (ColumnsInfo) it.next();
		if (!used.contains(c.getName())) {
			JieGZD j = new JieGZD();
			j.setMingC(c.getName());
			j.setXianSMC(c.getName());
			j.setZiDMC(c.getName());
			j.setShuJLX(c.getSmpType());
			j.setKuanD(100);
			rows.add(j);
		}
	}
	pageContext.setAttribute("rows", rows);
	pageContext.setAttribute("used", used);
%>
<html:form action="/web/updateJieGZD" onsubmit="this.xml.value = rowsXml('jieg', 'jieg'); return true;">
	<input type="hidden" name="xml" value=""/>
	<input type="hidden" name="save" value="1"/>
	<table border="1" id="jieg">
		<tr><th>选用</th><th>字段</th><th>名称</th><th>显示名称</th><th>函数(?代表字段)</th><th>类型(0 文本 1 数字 2 日期)</th><th>宽度</th><th>链接(|名称|代表值)</th><th>窗口</th></tr>
<%	for (int i = 0; i < rows.size(); i++) {
		JieGZD j = (JieGZD) rows.get(i); %>
		<tr><td><input type="checkbox" name="use" <%= used.contains(j.getZiDMC()) ? "checked" : "" %>/></td>
			<td><%= j.getZiDMC() %><input type="hidden" name="ziDMC" value="<%= j.getZiDMC() %>"/></td>
			<td><input type="text" name="mingC" value="<%= j.getMingC() %>"/></td>
			<td><input type="text" name="xianSMC" value="<%= j.getXianSMC() %>"/></td>
			<td><input type="text" name="hanS" value="<%= j.getHanS() == null ? "" : j.getHanS() %>"/></td>
			<td><input type="text" name="shuJLX" size="2" value="<%= j.getShuJLX() %>"/></td>
			<td><input type="text" name="kuanD" size="4" value="<%= j.getKuanD() %>"/></td>
			<td><input type="text" name="lianJ" value="<%= j.getLianJ() == null ? "" : j.getLianJ() %>"/></td>
			<td><input type="text" name="chuangK" size="8" value="<%= j.getChuangK() == null ? "" : j.getChuangK() %>"/></td></tr>
<%	} %>
	</table>
	<button type="submit" name="direct" value="0">上一步</button>
	<button type="submit" name="direct" value="1">下一步</button>
</html:form>
</body>
</html>
