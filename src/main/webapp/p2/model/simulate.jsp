<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/p2/head.jspf" %>
<html>
<head><title>模拟打分</title></head>
<body>
<h2>模拟打分</h2>
<p>选出要打分的企业：模型复制为“模型名--手动执行”，企业放入它的白名单，然后执行它。</p>
<form action="model.do" method="post">
	<input type="hidden" name="dispatch" value="simulationExec"/>
	<input type="hidden" name="model_procName" value="<%= request.getParameter("model_procName") %>"/>
	企业编号(逗号分隔) <input type="text" name="enterpriseId"/> 企业名称(逗号分隔) <input type="text" name="enterpriseName"/>
	<input type="submit" value="确定"/>
</form>
<p><a href="t0101EnterpriseBase.do?dispatch=getCodeList&modelExec=1&model_procName=<%= request.getParameter("model_procName") %>">选择企业</a></p>
</body>
</html>
