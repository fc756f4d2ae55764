<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>信用报告</title></head>
<body>
<h2>个人信用报告</h2>
<logic:notEmpty name="vo" property="pdfPath"><p><a id="pdf" href="${pageContext.request.contextPath}/${vo.pdfPath}">下载报告(PDF)</a></p></logic:notEmpty>
<logic:empty name="vo" property="pdfPath"><p>报告生成失败</p></logic:empty>
<p><a href="sysMenu.do">主菜单</a></p>
</body>
</html>
