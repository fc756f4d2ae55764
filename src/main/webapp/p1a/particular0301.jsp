<%@ page contentType="text/html; charset=UTF-8" %>
<% String[] labels = {"国税登记情况", "企业编号", "企业名称", "企业代码", "税务登记证号", "组织机构代码", "登记机关", "纳税状态", "登记日期"}; %>
<%@ include file="particular.jspf" %>
