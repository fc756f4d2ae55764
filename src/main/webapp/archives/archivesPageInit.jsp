<%@ page contentType="text/html; charset=UTF-8" %><%
response.sendRedirect(request.getContextPath() + "/setArchivesAction.do?dispatch=pageInitAction&archivesAreaType="
		+ java.net.URLEncoder.encode(String.valueOf(request.getParameter("archivesType")), "UTF-8"));
%>
