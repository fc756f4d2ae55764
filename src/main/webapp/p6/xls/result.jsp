<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>Excel导入</title></head>
<body>
<h2>Excel导入 ${logStates}</h2>
<div id="mess">${mess}</div>
<p>${message}</p>
<p>${remark1}</p>
<p>${remark2}</p>
<table border="1"><tr><th>Excel行数</th><th>重复</th><th>需导入</th><th>成功</th><th>失败</th></tr>
<tr><td>${importStr0}</td><td>${importStr5}</td><td>${importStr1}</td><td>${importStr2}</td><td>${importStr3}</td></tr></table>
<div>${errorLine}</div>
<p><a href="xlsImport.do?dispatch=toImportPage">Excel导入</a></p>
</body>
</html>
