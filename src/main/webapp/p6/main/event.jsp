<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>首页事件</title></head>
<body>
<h2>事件 ${eventVo.w0101Event.eventname}</h2>
<form action="showList.do" method="post">
<input type="hidden" name="dispatch" value="addEvent"/>
<input type="hidden" name="id" value="${eventVo.w0101Event.w0101Id}"/>
名称 <input type="text" name="eventname" value="${eventVo.w0101Event.eventname}"/> 说明 <input type="text" name="description" value="${eventVo.w0101Event.description}"/>
链接 <input type="text" name="formaction" value="${eventVo.w0101Event.formactoin}"/>
<input type="submit" value="保存"/>
</form>
<p><a href="showList.do?dispatch=list">首页事件</a></p>
</body>
</html>
