<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>预警消息</title></head>
<body>
<h2>预警消息</h2>
<html:form action="/t20302AlmSed">
	<input type="hidden" name="dispatch" value="save"/>
	<html:hidden property="sendId"/>
	<table>
		<tr><td>条件</td><td><html:text property="termId"/></td></tr>
		<tr><td>企业</td><td><html:text property="enterpriseId"/></td></tr>
		<tr><td>征信信息</td><td><html:text property="creditInfo"/></td></tr>
		<tr><td>发送方式</td><td><html:text property="sendMode"/></td></tr>
		<tr><td>接收人</td><td><html:text property="inceptMan"/></td></tr>
		<tr><td>发送日期</td><td><html:text property="sendDate"/></td></tr>
		<tr><td>类型</td><td><html:text property="termType"/></td></tr>
		<tr><td>状态</td><td><html:text property="state"/></td></tr>
	</table>
	<html:submit value="保存"/>
</html:form>
<p><html:link page="/t20302AlmSed.do?dispatch=list">返回</html:link></p>
</body>
</html>
