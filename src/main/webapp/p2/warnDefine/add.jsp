<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>新增预警</title></head>
<body>
<h2>新增预警</h2>
<% if ("1".equals(session.getAttribute("repeatenter"))) { session.removeAttribute("repeatenter"); %>
<p>已有同名的预警，请换一个预警名称。</p>
<% } %>
<form action="warnDefine.do" method="post">
	<input type="hidden" name="dispatch" value="save"/>
	<input type="hidden" name="urltype" value="0"/>
	<table>
		<tr><td>预警名称</td><td><input type="text" name="termName"/>
			<a href="#" onclick="window.open('t0101EnterpriseBase.do?dispatch=checkTremName&termname=' + encodeURIComponent(document.forms[0].termName.value)); return false;">检查名称</a>
			(先按名称设白名单：<html:link page="/warnWhiteListAction.do?dispatch=addview">白名单</html:link>)</td></tr>
		<tr><td>信用指标说明</td><td><input type="text" name="creditInfo"/></td></tr>
		<tr><td>指标编号</td><td><input type="text" name="numId"/> 指标字段 <input type="text" name="saveFieldName"/>
			<html:link page="/warnDefine.do?dispatch=loadDefineIndex&requestType=1&menuValue=1">指标</html:link>
			<a href="pubSql.do?pub_sql=select+item.Id,+item.IndexCn,+item.SaveFieldName+from+IndexDefine+item+where+item.State+%3D+'0'">指标字段</a></td></tr>
		<tr><td>计算模型</td><td><select name="countMode"><option value="">无</option>
			<logic:present name="modellist"><logic:iterate id="m" name="modellist"><option value="<bean:write name="m" property="id"/>"><bean:write name="m" property="cname"/></option></logic:iterate></logic:present>
			</select> 或阀值类型 <input type="text" name="marginType" size="4"/></td></tr>
		<tr><td>预警等级</td><td><select name="creditCrade"><option value="1">一级预警</option><option value="2">二级预警</option><option value="3">三级预警</option><option value="4">四级预警</option></select>
			指标值从 <input type="text" name="grder_minno1" size="6"/> 到 <input type="text" name="grder_maxno1" size="6"/>(一级)
			<input type="text" name="grder_minno2" size="6"/>~<input type="text" name="grder_maxno2" size="6"/>(二级)
			<input type="text" name="grder_minno3" size="6"/>~<input type="text" name="grder_maxno3" size="6"/>(三级)
			<input type="text" name="grder_minno4" size="6"/>~<input type="text" name="grder_maxno4" size="6"/>(四级)</td></tr>
		<tr><td>紧急程度</td><td><select name="levelinfo"><option value="0">高级</option><option value="1">中级</option><option value="2">低级</option></select></td></tr>
		<tr><td>行业</td><td><input type="text" name="hyId"/> <html:link page="/warnDefine.do?dispatch=selT0100">行业代码</html:link></td></tr>
		<tr><td>地域</td><td><select name="warnArea"><option value="">全部</option>
			<logic:present name="arealist"><logic:iterate id="a" name="arealist"><option value="<bean:write name="a" property="id"/>"><bean:write name="a" property="content"/></option></logic:iterate></logic:present>
			</select></td></tr>
		<tr><td>结果有效天数</td><td><input type="text" name="resultnum" value="30"/> 重复预警 <input type="checkbox" name="repeatFlag" value="1"/></td></tr>
		<tr><td>发送方式</td><td><input type="checkbox" name="sendModezn" value="0"/>站内消息 <input type="checkbox" name="sendModeem" value="1"/>邮件 <input type="checkbox" name="sendModesj" value="2"/>手机短信</td></tr>
		<tr><td>有效期</td><td><input type="text" name="beginDate"/>至<input type="text" name="endDate"/>(yyyy-MM-dd)</td></tr>
		<tr><td>订阅部门和人员(以逗号结尾)</td><td><input type="text" name="inceptMan"/> <html:link page="/warnDefine.do?dispatch=deptUserList">选择</html:link></td></tr>
		<tr><td>状态</td><td><select name="warnstate"><option>启用</option><option>禁用</option></select></td></tr>
		<tr><td>备注</td><td><input type="text" name="remark"/></td></tr>
	</table>
	<input type="submit" value="保存"/>
</form>
<p><html:link page="/warnDefine.do?dispatch=list">预警定义</html:link></p>
</body>
</html>
