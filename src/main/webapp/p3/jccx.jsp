<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title>基本查询</title></head>
<body>
<h2>基本查询</h2>
<form action="../colligateQuery.do" method="post">
	<input type="hidden" name="urltype" value="jccx"/>
	<table>
		<tr><td>企业全称</td><td><input type="text" name="enterpriseChineseName"/></td></tr>
		<tr><td>企业注册号</td><td><input type="text" name="registrationNo"/></td></tr>
		<tr><td>纳税人识别号</td><td><input type="text" name="taxPayerIdentificationNo"/></td></tr>
		<tr><td>组织机构代码</td><td><input type="text" name="organizationCode"/></td></tr>
		<tr><td>法定代表人</td><td><input type="text" name="fddbr"/></td></tr>
		<tr><td>经营范围</td><td><input type="text" name="jyfw"/></td></tr>
		<tr><td>经营地址</td><td><input type="text" name="jydz"/></td></tr>
		<tr><td>注册资本</td><td><input type="text" name="zczb"/> 到 <input type="text" name="zcdb"/></td></tr>
		<tr><td>成立日期(yyyy-MM-dd)</td><td><input type="text" name="clrq_1"/> 到 <input type="text" name="clrq_2"/></td></tr>
		<tr><td>所属行业</td><td><input type="text" name="sshy"/></td></tr>
		<tr><td>行政区域</td><td><input type="text" name="xzqy"/></td></tr>
		<tr><td>企业状态</td><td><select name="ENTERPRISE_STATUS"><option value="">请选择</option><option value="K">在册</option><option value="X">注销</option><option value="D">吊销</option></select></td></tr>
	</table>
	<button type="submit" name="dispatch" value="jccxUpdate">查询</button>
	<button type="submit" name="dispatch" value="jccxSort">追加条件查询</button>
</form>
<p><html:link page="/m0105QryresultUserset.do?dispatch=list&urltype=jccx">结果字段设置</html:link>
	<html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
