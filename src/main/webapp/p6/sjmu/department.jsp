<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>数据目录</title></head>
<body>
<h2>${ouname}</h2>
<p>部门编号：${id}</p>
<p><a href="mhcxSjmuAction.do?dispatch=addSjmu">新增资料表</a> | <a href="mhcxSjmuAction.do?dispatch=sjmuTree">数据目录</a></p>
</body>
</html>
