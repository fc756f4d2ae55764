<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>指标参数</title></head>
<body>
<h2>指标参数</h2>
<table border="1"><tr><th>编码</th><th>名称</th><th>值</th><th>条件</th></tr>
<logic:iterate id="v" name="indexViewDataList"><tr><td>${v.code}</td><td>${v.name}</td><td>${v.value}</td><td>${v.pop1}</td></tr></logic:iterate>
</table>
<p><a href="indexAction.do?dispatch=indexInfo">指标定义</a></p>
</body>
</html>
