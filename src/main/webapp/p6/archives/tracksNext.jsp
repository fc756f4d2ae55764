<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html>
<head><title>档案追踪</title></head>
<body>
<h2>档案追踪 ${vo.xg0101.attentionName}：追踪的指标</h2>
<div>${vo.file}</div>
<form action="archivesTracksAction.do" method="post">
<input type="hidden" name="id" value="${vo.xg0101.xg0101Id}"/>
<input type="hidden" name="attentionName" value="${vo.xg0101.attentionName}"/>
<input type="hidden" name="archivesName" value="${vo.xg0101.archivesName}"/>
<input type="hidden" name="archivesType" value="${vo.xg0101.archivesType}"/>
<input type="hidden" name="state" value="${vo.xg0101.state}"/>
<input type="hidden" name="erpIndexId" value="${vo.xg0101.erpIndexId}"/>
<input type="hidden" name="createTime" value="<bean:write name="vo" property="xg0101.createTime" format="yyyy-MM-dd" ignore="true"/>"/>
<input type="hidden" name="startTime" value="<bean:write name="vo" property="xg0101.startTime" format="yyyy-MM-dd" ignore="true"/>"/>
<input type="hidden" name="endTime" value="<bean:write name="vo" property="xg0101.endTime" format="yyyy-MM-dd" ignore="true"/>"/>
指标(编号,以逗号分隔) <input type="text" name="selected" value="${vo.selected}"/>
<button type="submit" name="dispatch" value="saveOrUpdate">保存</button>
<button type="submit" name="dispatch" value="goup">上一步</button>
</form>
</body>
</html>
