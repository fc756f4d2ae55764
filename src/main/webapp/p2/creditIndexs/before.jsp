<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<%
	String dispatch = request.getParameter("dispatch");
	String target = "beforRexplainList".equals(dispatch) ? "explainList" : "beforListtop".equals(dispatch) ? "listtop" : "list";
%>
<html>
<head><title>信用指数</title></head>
<body>
<h2><%= "explainList".equals(target) ? "信用指数对比" : "listtop".equals(target) ? "综合指数走势" : "信用指数走势" %></h2>
<p>指数数据：<bean:write name="mindate" scope="session" format="yyyy-MM-dd" ignore="true"/> 至 <bean:write name="maxdate" scope="session" format="yyyy-MM-dd" ignore="true"/></p>
<form action="creditIndexs.do" method="post">
	<input type="hidden" name="dispatch" value="<%= target %>"/>
	指数 <select name="indextype"><option value="0">信用指数</option><option value="1">信用管理指数</option><option value="2">经营素质指数</option>
		<option value="3">业绩成长指数</option><option value="4">金融信贷指数</option><option value="5">生存周期指数</option><option value="6">公平竞争指数</option>
		<option value="7">商品质量指数</option><option value="8">知识产权指数</option><option value="9">消费维权指数</option></select>
	行业(以分号结尾) <input type="text" name="hangyname"/> <html:link page="/creditIndexs.do?dispatch=selT0100">行业</html:link>
	<% if ("explainList".equals(target)) { %>
	月份 <input type="text" name="clrq_1" value="2007-9" size="7"/>
	对比 <select name="comparetype"><option value="1">同比</option><option value="2">环比</option><option value="3">全部</option></select>
	<% } else { %>
	时段 <select name="statdate"><option value="1">近12个月</option><option value="2">近24个月</option><option value="3">近36个月</option><option value="4">自定</option></select>
	自定 <input type="text" name="clrq_1" size="7"/>至<input type="text" name="clrq_2" size="7"/>(yyyy-M)
	<% } %>
	<input type="submit" value="统计"/>
</form>
<p><html:link page="/creditIndexs.do?dispatch=accountExponent">本月指数概况</html:link> <html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
