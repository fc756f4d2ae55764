<%@ page contentType="text/html; charset=UTF-8" %>
<% String[] labels = {"地税登记情况", "企业编号", "企业中文名称", "企业注册登记号", "税务登记证号", "组织机构代码", "登记机关", "纳税状态", "登记日期"}; %>
<%@ include file="particular.jspf" %>
