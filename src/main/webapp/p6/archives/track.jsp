<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>档案跟踪</title></head>
<body>
<h2>档案跟踪</h2>
<form action="trackAction.do" method="post">
<input type="hidden" name="dispatch" value="query"/>
关注 <select name="setArchivesId"><logic:iterate id="s" name="vo" property="setTrackList"><option value="${s[0]}">${s[1]}</option></logic:iterate></select>
名称 <input type="text" name="name"/>
日期 <input type="text" name="trackDateBegin"/> - <input type="text" name="trackDateEnd"/>
<input type="submit" value="查询"/>
</form>
<p><a href="trackAction.do?dispatch=queryAll&amp;archivesType=${param.type}">全部跟踪信息</a> | <a href="sysMenu.do">主菜单</a></p>
</body>
</html>
