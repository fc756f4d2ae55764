<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>下载附件</title></head>
<body>
<p>没有要下载的附件。<a href="javascript:window.close()">关闭</a></p>
</body>
</html>
