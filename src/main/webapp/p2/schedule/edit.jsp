<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>修改执行时间</title></head>
<body>
<h2>修改执行时间：<bean:write name="servername" ignore="true"/></h2>
<p>现在：方式 <bean:write name="worktype" ignore="true"/> <bean:write name="everywhat" ignore="true"/>，
	<bean:write name="hourinfo" ignore="true"/> 时 <bean:write name="minuteinfo" ignore="true"/> 分 <bean:write name="secondinfo" ignore="true"/> 秒
	<bean:write name="triggerdate" ignore="true"/></p>
<form action="schedule.do" method="post">
	<input type="hidden" name="dispatch" value="edit"/>
	<p><input type="radio" name="worktype" value="rcx" checked="checked"/>按日程：
		<select name="everyWhat"><option value="mt">每天</option><option value="mz">每周</option><option value="my">每月</option><option value="yc">一次</option></select>
		每月第 <input type="text" name="week" size="2"/> 个星期 <input type="text" name="dayofmonth" size="2"/>(1-7，1为星期日)；
		每周 <input type="text" name="dayofweek" size="8"/>(如 MON 或 2)；一次的日期 <input type="text" name="beginDate" size="10"/>(yyyy-MM-dd)</p>
	<p><select name="timetype"><option value="sw">上午</option><option value="xw">下午</option></select>
		上午 <input type="text" name="hour1" size="2"/> 时，下午 <input type="text" name="hour2" size="2"/> 时，
		<input type="text" name="minute" size="2"/> 分 <input type="text" name="second" size="2"/> 秒</p>
	<p><input type="radio" name="worktype" value="jg"/>按间隔：每
		<input type="text" name="hour3" size="2"/> 时 <input type="text" name="minute3" size="2"/> 分 <input type="text" name="second3" size="2"/> 秒</p>
	<input type="submit" value="保存"/>
</form>
<p><html:link page="/schedule.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
