// 设计向导的公用脚本：把表格中勾选的行写成 <root><tag><属性>值</属性>...</tag></root>，空值不写
function xml(s) {
	return s.replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;").replace(/"/g, "&quot;");
}
function rowsXml(tableId, tag) {
	var rows = document.getElementById(tableId).rows, s = "<root>";
	for (var i = 0; i < rows.length; i++) {
		var els = rows[i].getElementsByTagName("*"), use = false, props = "";
		for (var j = 0; j < els.length; j++) {
			var e = els[j];
			if (e.name == "use") {
				use = e.checked;
			} else if (e.name && (e.tagName == "INPUT" || e.tagName == "SELECT") && e.value != "") {
				props += "<" + e.name + ">" + xml(e.value) + "</" + e.name + ">";
			}
		}
		if (use) s += "<" + tag + ">" + props + "</" + tag + ">";
	}
	return s + "</root>";
}
