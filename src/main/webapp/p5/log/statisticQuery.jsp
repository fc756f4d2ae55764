<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>数据交换统计</title></head>
<body>
<h2>数据交换统计</h2>
<form action="<%= ctx %>/log/logDataRecv.do" method="get">
	<input type="hidden" name="dispatch" value="listStatistic"/>
	部门<select name="departmentName"><option value="All">全部</option><option value="Department-GongShang">工商局</option>
		<option value="Department-GuoShui">国税局</option><option value="Department-ZhiJian">质监局</option>
		<option value="Department-LaoBao">人事劳动保障局</option><option value="Department-HuanBao">环保局</option>
		<option value="Department-RenHang">人民银行</option></select>
	传输结束 从<input type="text" name="beginDate"/> 到<input type="text" name="endDate"/> (yyyy-MM-dd)
	<input type="submit" value="统计"/>
</form>
<form action="<%= ctx %>/log/logDataRecv.do" method="get">
	<input type="hidden" name="dispatch" value="list"/>
	数据交换记录 表名<input type="text" name="departmentName"/>
	<input type="submit" value="查询"/>
</form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
