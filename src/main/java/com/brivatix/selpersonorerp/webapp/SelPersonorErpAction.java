/*
 * Struts actions for a person or ERP selection page. selPersonorErp turns request parameters into
 * a dto, calls the service, keeps the returned SQL in the session and forwards to "flex" or
 * "pageInit". getQueryField copies every parameter into a map for the service and returns either
 * XML or a page. save reads that session SQL, reuses the given id or generates a new one, and
 * writes a small XML reply. save therefore relies on selPersonorErp having run earlier in the same
 * session; otherwise its sql is null.
 */
package com.brivatix.selpersonorerp.webapp;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.selpersonorerp.dto.SelPersonOrErpDto;
import com.brivatix.selpersonorerp.service.ISelPersonOrErpService;
import com.brivatix.selpersonorerp.vo.SelPersonOrErpVo;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SelPersonorErpAction extends BaseAction {

	// sql session key
	private static String SESSION_PK_KEY = "selErpPersonsql";

	public ActionForward selPersonorErp(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Logs every request parameter to standard output before any processing.
		test(request);
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 20);
		String flex = request.getParameter("flex");
		String tableName = request.getParameter("tableName");
		String selectType = request.getParameter("selecttype");
		String isSave = request.getParameter("issave");
		String key = request.getParameter("key");
		String id = request.getParameter("id");
		String result = request.getParameter("result");

		Map map = new HashMap();
		List keyList = new ArrayList();
		// "result" holds "key,value" pairs separated by ';'
		if (result != null && !"".equals(result)) {
			// Example: "dept,01;name,;dept,02" gives keyList [dept, name, dept] and map {dept=02,
			// name=""}, so a repeated key keeps its last value in the map while keyList holds it
			// twice. An empty segment between two ';' adds the key "".
			String[] rs = result.split(";");
			for (int i = 0; i < rs.length; i++) {
				String sss = rs[i];
				String[] rss = sss.split(",");
				String keys = rss[0];
				// "name,".split(",") yields only ["name"] because trailing empty strings are
				// dropped, so a missing value becomes "".
				String values = rss.length > 1 ? rss[1] : "";
				keyList.add(keys);
				map.put(keys, values);
			}
		}
		SelPersonOrErpDto dto = new SelPersonOrErpDto();
		dto.setMap(map);
		dto.setId(id);
		dto.setKeyList(keyList);
		dto.setKey(key);
		dto.setTableName(tableName);
		dto.setSelectType(selectType);
		dto.setIsSave(isSave);
		dto.setPageNo(pageNo);
		dto.setPageSize(pageSize);
		ISelPersonOrErpService service = (ISelPersonOrErpService) this.getBean("selPersonOrErpService");
		SelPersonOrErpVo vo = null;
		try {
			vo = service.selPersonorErp(dto);
			// If the service returns null, the getter call throws inside the try, the session
			// attribute is left unchanged and an empty vo is rendered instead.
			request.getSession().setAttribute(SESSION_PK_KEY, vo.getSelErpPersonSql());
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (vo == null) {
			vo = new SelPersonOrErpVo();
		}
		// The flex branch forwards without putting vo on the request.
		if (flex != null && !"".equals(flex)) {
			forward = mapping.findForward("flex");
		} else {
			request.setAttribute("vo", vo);
			forward = mapping.findForward("pageInit");
		}

		return forward;

	}

	private static void test(HttpServletRequest request) {
		Map map = request.getParameterMap();
		Iterator it = map.keySet().iterator();
		while (it.hasNext()) {
			String key = (String) it.next();
			System.out.println("key:" + key + " value:" + request.getParameter(key));
		}
	}

	public ActionForward getQueryField(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

		ActionForward forward = null;
		String flex = request.getParameter("flex");
		String tableName = request.getParameter("tableName");
		String selectType = request.getParameter("selecttype");
		String isSave = request.getParameter("issave");
		String key = request.getParameter("key");
		String id = request.getParameter("id");

		Map tempMap = request.getParameterMap();
		Map map = new HashMap();

		if (tempMap != null) {
			Iterator it = tempMap.keySet().iterator();
			while (it.hasNext()) {
				String keys = (String) it.next();
				// getParameter returns only the first value of a multi-valued parameter, so any
				// further values never reach the map.
				if (tempMap.get(keys) instanceof String[]) {
					String value = request.getParameter(keys);
					map.put(keys, value);
				}
			}

		}
		SelPersonOrErpDto dto = new SelPersonOrErpDto();
		dto.setMap(map);
		dto.setKey(key);
		dto.setTableName(tableName);
		dto.setSelectType(selectType);
		dto.setIsSave(isSave);
		dto.setId(id);

		ISelPersonOrErpService service = (ISelPersonOrErpService) this.getBean("selPersonOrErpService");
		SelPersonOrErpVo vo = null;
		try {
			vo = service.getQueryField(dto);
		} catch (Exception e) {
			vo = new SelPersonOrErpVo();
			e.printStackTrace();
		}
		// In the flex branch forward stays null, so only the "xml" attribute is set and no forward
		// is returned.
		if (flex != null && !"".equals(flex)) {
			request.setAttribute("xml", vo.toXml());
		} else {
			request.setAttribute("vo", vo);
			forward = mapping.findForward("getQueryFieldPage");
		}
		return forward;

	}

	public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException {
     
		String id = request.getParameter("id");
		String archivesAreaType = request.getParameter("archivesAreaType");
		String tableName = request.getParameter("tableName");
		String term = request.getParameter("term");
		String selected = request.getParameter("selected");
		String name = request.getParameter("name");
		// URL-decodes the name as UTF-8, so "a%20b" and "a+b" both become "a b".
		if (name != null) name = URLDecoder.decode(name, "utf8");
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);
		String isUpdate = "";
		// A non-empty id means an existing record ("1"); otherwise a fresh UUID becomes the id and
		// the flag is "0".
		if (id != null && !"".equals(id)) {
			isUpdate = "1";
		}else{
			id = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
			isUpdate = "0";
		}
      // Null if selPersonorErp has not stored SQL in this session.
      String sql = (String)request.getSession().getAttribute(SESSION_PK_KEY);
		SelPersonOrErpDto dto = new SelPersonOrErpDto();
		dto.setId(id);
		dto.setArchivesAreaType(archivesAreaType);
		dto.setTableName(tableName);
		dto.setTerm(term);
		dto.setSelected(selected);
		dto.setName(name);
		dto.setUserId(userId);
		dto.setDeptId(deptId);
		dto.setSql(sql);
		ISelPersonOrErpService service = (ISelPersonOrErpService) this.getBean("selPersonOrErpService");
		SelPersonOrErpVo vo = null;
		try {
			vo = service.save(dto);
		} catch (Exception e) {
			vo = new SelPersonOrErpVo();
			e.printStackTrace();
			// On failure the client gets status 500 and no XML, because the method returns before
			// writing the body.
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			return null;
		}
		System.out.println("name:    "+name);
		response.setContentType("text/xml;charset=UTF-8");
		response.setHeader("Cache-Control", "no-cache");
		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version='1.0' encoding='UTF-8'?>");
		xml.append("<data>");
		xml.append("<id>").append(escapeXml(id)).append("</id>");
		// If name is null, escapeXml returns null and StringBuffer.append writes the four
		// characters "null".
		xml.append("<name>").append(escapeXml(name)).append("</name>");
		// Tells the client whether it saved an existing id ("1") or a newly generated one ("0").
		xml.append("<update>").append(isUpdate).append("</update>");
		xml.append("</data>");
		System.out.println("xml:" + xml.toString());
		PrintWriter w = response.getWriter();
		w.print(xml.toString());
		w.close();
		// Returns null because the response body has already been written and closed.
		return null;
	}

	// escapes XML special characters; null stays null
	private static String escapeXml(String value) {
		if (value == null) return null;
		// Replaces '&' first so that the entities added by the later replacements are not escaped
		// again; "a<b & 'c'" becomes "a&lt;b &amp; &apos;c&apos;".
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	public static void main(String[] args) {

		String result = "age" + "||" + "1";
		if (result != null && !"".equals(result)) {
			// "age||1" contains no ',', so rs has one element; the loop prints it and then parses
			// the literal "age,1" as key "age" and value "1".
			String[] rs = result.split(",");
			for (int i = 0; i < rs.length; i++) {
				System.out.print(rs[i]);
				String sss = new String("age,1");
				String[] rss = sss.split(",");
				String keys = rss[0];
				String values = rss[1];
				System.out.println("key__" + keys + " value___" + values);

			}

		}

	}

}
