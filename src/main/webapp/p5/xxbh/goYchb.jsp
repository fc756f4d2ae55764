<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>异常数据处理</title></head>
<body>
<h2>异常数据处理</h2>
<% String act = ((org.apache.struts.action.ActionMapping) request.getAttribute(org.apache.struts.Globals.MAPPING_KEY)).getPath();
	boolean sq = act.indexOf("Jchb") < 0;
	String fun = act.endsWith("YchbJchbAction") ? "dclbdbg" : act.endsWith("YchbSphbAction") ? "sphb" : "spbhb"; %>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:notEmpty name="message"><p><bean:write name="message"/></p></logic:notEmpty>
<p>与该异常数据相同注册号或名称的企业已列入<a href="<%= ctx %>/sjhb/T620XxhbAction.do?dispatch=list">待处理的重复户</a>。</p>
<form action="<%= ctx %>/xxhb/YchbJchbAction.do" method="post">
	<input type="hidden" name="strFunname" value="<%= fun %>"/>
	<table>
		<tr><td>确定的企业编号</td><td><input type="text" name="zxx"/></td></tr>
		<tr><td>说明</td><td><input type="text" name="mark"/></td></tr>
		<tr><td>处理</td><td><select name="dispatch"><option value="qrbhb">确认变更</option><option value="getAppleUnit">提出申请</option></select>
			<select name="stat"><option value="sqhb">申请合并</option><option value="sqbg">申请变更</option></select></td></tr>
	</table>
	<input type="submit" value="提交"/>
</form>
<p><a href="<%= ctx %>/sysMenu.do">主菜单</a></p>
</body>
</html>
