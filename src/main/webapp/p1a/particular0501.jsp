<%@ page contentType="text/html; charset=UTF-8" %>
<% String[] labels = {"组织机构代码登记情况", "企业编号", "企业名称", "企业注册登记号", "组织机构代码", "登记机关", "登记日期", "取消日期"}; %>
<%@ include file="particular.jspf" %>
