<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>Excel导入</title></head>
<body>
<h2>Excel导入</h2>
<form action="xlsImport.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="dispatch" value="importToDataBase"/>
资料表 <select name="tableId"><logic:iterate id="t" name="list"><option value="${t[0]}">${t[1]} (${t[2]})</option></logic:iterate></select>
Excel文件(.xls) <input type="file" name="xlsFile"/> <input type="submit" value="导入"/>
</form>
<form action="xlsImport.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="dispatch" value="toUpLoadFile"/>
资料表 <select name="tableId"><logic:iterate id="t" name="list"><option value="${t[0]}">${t[1]} (${t[2]})</option></logic:iterate></select>
多个Excel文件的zip包 <input type="file" name="xlsFile"/> <input type="submit" value="导入"/>
</form>
<p><a href="sysMenu.do">主菜单</a></p>
</body>
</html>
