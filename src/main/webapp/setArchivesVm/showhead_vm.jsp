<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>信用档案</title></head><body>
<h2>信用档案 ${param.id}</h2>
<div id="archives">
