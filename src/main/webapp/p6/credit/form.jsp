<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- a new credit archive (list2: the archive types to choose) or the one being edited (list) --%>
<html>
<head><title>信用档案</title></head>
<body>
<h2>信用档案</h2>
<form action="showCredit.do" method="post">
<input type="hidden" name="dispatch" value="addCreditSession"/>
<input type="hidden" name="val" value="${val}"/>
<logic:present name="list"><logic:iterate id="c" name="list">
<input type="hidden" name="creditId" value="${c[0]}"/>
<input type="hidden" name="createTime" value="${c[3]}"/>
<table border="1">
<tr><th>关注名称</th><td><input type="text" name="attentionName" value="${c[1]}"/></td></tr>
<tr><th>档案</th><td><input type="text" name="archivesName" value="${c[2]}"/></td></tr>
<tr><th>开始日期</th><td><input type="text" name="starttime" value="${c[5]}"/></td></tr>
<tr><th>结束日期</th><td><input type="text" name="endtime" value="${c[6]}"/></td></tr>
<tr><th>档案类型</th><td><input type="text" name="archivesType" value="${c[7]}"/></td></tr>
</table>
</logic:iterate></logic:present>
<logic:notPresent name="list">
<table border="1">
<tr><th>关注名称</th><td><input type="text" name="attentionName" value="${sessionScope.attentionName}"/></td></tr>
<tr><th>档案</th><td><select name="archivesName"><logic:iterate id="a" name="list2"><option value="${a.id}">${a.archivesName}</option></logic:iterate></select></td></tr>
<tr><th>开始日期</th><td><input type="text" name="starttime" value="${sessionScope.starttime}"/></td></tr>
<tr><th>结束日期</th><td><input type="text" name="endtime" value="${sessionScope.endtime}"/></td></tr>
<tr><th>档案类型</th><td><input type="text" name="archivesType" value="${param.archivesType}"/></td></tr>
</table>
</logic:notPresent>
<input type="submit" value="下一步"/>
</form>
</body>
</html>
