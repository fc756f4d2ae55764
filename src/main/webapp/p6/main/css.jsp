<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>首页样式</title></head>
<body>
<h2>样式 ${cssVo.w0201Css.cssname}</h2>
<form action="showListCss.do" method="post">
<input type="hidden" name="dispatch" value="addCss"/>
<input type="hidden" name="id" value="${cssVo.w0201Css.w0201Id}"/>
名称 <input type="text" name="cssname" value="${cssVo.w0201Css.cssname}"/> 列数 <input type="text" name="colNum" value="${cssVo.w0201Css.colNum}"/>
行数 <input type="text" name="rowNum" value="${cssVo.w0201Css.rowNum}"/> 默认(1是) <input type="text" name="defaultcss" value="${cssVo.w0201Css.defaultcss}"/>
<input type="submit" value="保存"/>
</form>
<p><a href="showListCss.do?dispatch=list">首页样式</a></p>
</body>
</html>
