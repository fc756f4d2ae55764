<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.io.StringReader,javax.xml.transform.*,javax.xml.transform.stream.*" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>用户分配</title></head>
<body>
<bean:define id="form" name="yongHFPForm" type="com.bramefen.quanxgl.yonghfp.YongHFPForm"/>
<bean:define id="xml" name="XMLDATA" type="java.lang.String"/>
<logic:equal name="form" property="fengPFS" value="0">
<h2>用户 <bean:write name="form" property="oneId"/> 所属的用户组</h2>
<a href="editYongHZ.do">新建用户组</a>
</logic:equal>
<logic:notEqual name="form" property="fengPFS" value="0">
<h2>用户组 <bean:write name="form" property="oneId"/> 的用户</h2>
<a href="editYongH.do">新建用户</a>
</logic:notEqual>
<html:form action="/updateYongHFP"
	onsubmit="var s='';var b=this.querySelectorAll('input[name=pick]:checked');for(var i=0;i<b.length;i++)s+=b[i].value+'|';this.mulitIds.value=s;">
<html:hidden property="oneId"/>
<html:hidden property="fengPFS"/>
<html:hidden property="mulitIds"/>
<input type="hidden" name="url" value="/editYongHFP.do?fs=<%= form.getFengPFS() %>&amp;sn=<%= form.getOneId() %>"/>
<%
	Transformer list = TransformerFactory.newInstance().newTransformer(
			new StreamSource(application.getResourceAsStream("/p1a/yongHFP.xsl")));
	list.setParameter("ids", form.getMulitIds());
	list.setParameter("fs", String.valueOf(form.getFengPFS()));
	list.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
%>
<html:submit value="保存分配"/>
</html:form>
<a href="sysMenu.do">主菜单</a>
</body>
</html>
