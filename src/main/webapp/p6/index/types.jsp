<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- the index business types (indexBuTp, indexBusinessList), the operators (expressionType) or the type tree (indexTypeList) --%>
<html>
<head><title>指标类型</title></head>
<body>
<logic:present name="indexBuTp"><h2>指标大类</h2><ul><logic:iterate id="b" name="indexBuTp"><li>${b.businessId} ${b.businessname}</li></logic:iterate></ul></logic:present>
<logic:present name="indexBusinessList"><h2>指标大类</h2><ul><logic:iterate id="b" name="indexBusinessList"><li>${b.businessId} ${b.businessname}</li></logic:iterate></ul></logic:present>
<logic:present name="expressionType"><h2>运算类型</h2><ul><logic:iterate id="e" name="expressionType"><li>${e.expressionTypebId} ${e.expressionName}</li></logic:iterate></ul></logic:present>
<logic:present name="indexTypeList"><h2>指标类型</h2><ul><logic:iterate id="b" name="indexTypeList"><li>${b.businessname}<ul>
<logic:iterate id="s" name="b" property="smallTypeList"><li>${s.businessIdS} ${s.businessName}<ul>
<logic:iterate id="i" name="s" property="typeList"><li>${i.indexCn}</li></logic:iterate></ul></li></logic:iterate></ul></li></logic:iterate></ul></logic:present>
<p><a href="indexAction.do?dispatch=indexInfo">指标定义</a></p>
</body>
</html>
