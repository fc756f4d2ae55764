<%@ page contentType="text/html; charset=UTF-8" %><%
response.sendRedirect(request.getContextPath() + "/archivesTracksAction.do?dispatch=pageInitAction&archivesType="
		+ java.net.URLEncoder.encode(String.valueOf(request.getParameter("archivesType")), "UTF-8"));
%>
