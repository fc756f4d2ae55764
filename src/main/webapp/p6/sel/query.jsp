<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>选择企业或个人</title></head>
<body>
<h2>选择企业或个人：${vo.tableName}</h2>
<form action="selPersonorErp.do" method="post" onsubmit="var r = []; for (var i = 0; i &lt; this.elements.length; i++) { var e = this.elements[i]; if (e.className == 'q' &amp;&amp; e.value != '') r.push(e.name + ',' + e.value); } this.result.value = r.join(';');">
<input type="hidden" name="dispatch" value="selPersonorErp"/>
<input type="hidden" name="tableName" value="${vo.tableName}"/>
<input type="hidden" name="id" value="${vo.id}"/>
<input type="hidden" name="key" value="${vo.key}"/>
<input type="hidden" name="archivesAreaType" value="${param.archivesAreaType}"/>
<input type="hidden" name="result" value=""/>
<logic:iterate id="f" name="vo" property="queryFieldList">${f[1]} <input class="q" type="text" name="${f[0]}"/> </logic:iterate>
<input type="submit" value="查询"/>
</form>
</body>
</html>
