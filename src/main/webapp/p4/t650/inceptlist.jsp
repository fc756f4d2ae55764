<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ page import="com.brivatix.ywcx.data.t650.T650Communicate,com.brivatix.ywcx.data.t650.T650Tools" %>
<%@ page import="com.brivatix.tools.pagetag.util.PageFindUtil,org.apache.struts.util.ResponseUtils" %>
<%-- received (已收消息) or sent (已发消息) messages of the signed-in user; a column heading sorts by
     it, a second click the other way round; a deleted message's list comes back without it --%>
<%!
	static String param(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : ResponseUtils.filter(value);
	}
	static String time(java.util.Date date) {
		return date == null ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
	}
%>
<%
	boolean sent = "已发消息".equals(request.getAttribute("wordname"));
	String list = "wordname=" + (sent ? "yfxx" : "ysxx")
			+ "&amp;beginDate=" + param(request, "beginDate") + "&amp;endDate=" + param(request, "endDate");
	String base = request.getContextPath() + "/t650Communicate.do?dispatch=getInceptWord&amp;" + list;
%>
<html>
<head><title><bean:write name="wordname"/></title></head>
<body>
<h2><bean:write name="wordname"/></h2>
<form action="<%= request.getContextPath() %>/t650Communicate.do" method="post">
	<input type="hidden" name="dispatch" value="getInceptWord"/>
	<input type="hidden" name="wordname" value="<%= sent ? "yfxx" : "ysxx" %>"/>
	发送时间从 <input type="text" name="beginDate" value="<%= param(request, "beginDate") %>"/> (yyyy-MM-dd)
	到 <input type="text" name="endDate" value="<%= param(request, "endDate") %>"/> (yyyy-MM-dd)
	<input type="submit" value="查询"/>
</form>
<p>共 <bean:write name="totalCount" ignore="true"/> 条
	<html:link page="/t650Communicate.do?dispatch=getSendWord">发送消息</html:link>
	<a href="<%= request.getContextPath() %>/t650Communicate.do?dispatch=getInceptWord&amp;wordname=<%= sent ? "ysxx" : "yfxx" %>"><%= sent ? "已收消息" : "已发消息" %></a></p>
<table border="1">
	<tr><th><a href="<%= base %>&amp;fieldid=2">主题</a></th>
	<% if (sent) { %>
		<th>接收人</th><th><a href="<%= base %>&amp;fieldid=5">接收部门</a></th><th><a href="<%= base %>&amp;fieldid=4">发送时间</a></th><th>阅读时间</th>
	<% } else { %>
		<th>发送人</th><th><a href="<%= base %>&amp;fieldid=3">发送部门</a></th><th><a href="<%= base %>&amp;fieldid=4">发送时间</a></th><th><a href="<%= base %>&amp;fieldid=6">阅读时间</a></th>
	<% } %><th></th></tr>
	<logic:present name="inceptlist">
	<logic:iterate id="item" name="inceptlist" type="com.brivatix.ywcx.data.t650.T650Communicate">
	<tr>
		<td><bean:write name="item" property="subject"/></td>
		<td><%= ResponseUtils.filter(T650Tools.getUserName(sent ? item.getTo() : item.getFrom())) %></td>
		<td><%= ResponseUtils.filter(String.valueOf(sent ? item.getToDep() : item.getFromDep())) %></td>
		<td><%= time(item.getSenTime()) %></td>
		<td><%= item.getReadTime() == null ? "未读" : time(item.getReadTime()) %></td>
		<td><html:link page="/t650Communicate.do?dispatch=loadForView" paramId="id" paramName="item" paramProperty="id">查看</html:link>
		<% if (!sent && item.getReadTime() == null) { %><html:link page="/t650Communicate.do?dispatch=alterState" paramId="tempid" paramName="item" paramProperty="id">标为已读</html:link><% } %>
			<a href="<%= request.getContextPath() %>/t650Communicate.do?dispatch=delete&amp;id=<%= ResponseUtils.filter(item.getId()) %>&amp;<%= list %>">删除</a></td>
	</tr>
	</logic:iterate>
	</logic:present>
</table>
<%
	int pageNo = PageFindUtil.getPageNo(request);
	Integer total = (Integer) request.getAttribute("totalCount");
%>
<p>第 <%= pageNo %> 页
<% if (pageNo > 1) { %><a href="<%= base %>&amp;pageNo=<%= pageNo - 1 %>">上一页</a><% } %>
<% if (total != null && pageNo * 8 < total.intValue()) { %><a href="<%= base %>&amp;pageNo=<%= pageNo + 1 %>">下一页</a><% } %>
</p>
<p><html:link page="/sysMenu.do">主菜单</html:link></p>
</body>
</html>
