</div>
<script type="text/javascript">
function text(r, n) { var e = r.getElementsByTagName(n)[0]; return e && e.firstChild ? e.firstChild.nodeValue : ''; }
function show(span) {
	var x = new XMLHttpRequest();
	x.open('GET', '${pageContext.request.contextPath}/archivesAction.do?dispatch=getIndexInfo&id=' + encodeURIComponent('${param.id}') + '&index_id=' + encodeURIComponent(span.id), true);
	x.onreadystatechange = function() { if (x.readyState == 4 && x.responseXML) { span.innerHTML = '<a href="${pageContext.request.contextPath}/archivesAction.do?dispatch=getIndexChangeInfo&objecttype=${param.objecttype}&id=' + encodeURIComponent('${param.id}') + '&indexid=' + encodeURIComponent(span.id) + '">' + text(x.responseXML, 'result') + '</a>'; } };
	x.send(null);
}
var spans = document.getElementsByTagName('span');
for (var i = 0; i < spans.length; i++) { if (spans[i].className == 'index') { show(spans[i]); } }
</script>
</body></html>
