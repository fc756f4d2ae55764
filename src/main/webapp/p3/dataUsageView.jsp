<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<html>
<head><title>数据使用情况</title></head>
<body>
<h2>数据使用情况</h2>
<table border="1">
	<tr><td>用户</td><td><bean:write name="p3DataUsageStatisticForm" property="userId"/> <bean:write name="p3DataUsageStatisticForm" property="userName"/></td></tr>
	<tr><td>部门</td><td><bean:write name="p3DataUsageStatisticForm" property="departmentId"/> <bean:write name="p3DataUsageStatisticForm" property="departmentName"/></td></tr>
	<tr><td>资源</td><td><bean:write name="p3DataUsageStatisticForm" property="resourceId"/></td></tr>
	<tr><td>操作内容</td><td><bean:write name="p3DataUsageStatisticForm" property="operateDesc"/></td></tr>
	<tr><td>操作日期</td><td><bean:write name="p3DataUsageStatisticForm" property="operateDate" format="yyyy-MM-dd HH:mm"/></td></tr>
	<tr><td>字节数</td><td><bean:write name="p3DataUsageStatisticForm" property="byteCount"/></td></tr>
	<tr><td>费用</td><td><bean:write name="p3DataUsageStatisticForm" property="charge"/></td></tr>
</table>
<p><html:link page="/dataUsageStatistic.do?dispatch=list">返回列表</html:link></p>
</body>
</html>
