/*
 * Serves a Struts dispatch controller for spot-check configuration rows and sampling statistics,
 * with one public method per request action. `list` and `load` each run 18 queries, one per fixed
 * column code and one enterprise type, then either stream the results as XML or store them as
 * request attributes. `add`, `update` and `delete` write one configuration row through the control
 * class and report back through a global Struts message. The remaining methods run SQL over start
 * and end sample tables through the enterprise base DAO and turn counts into two-decimal
 * percentage strings for report pages.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.T492Invconf;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.T492portTo;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.dao.T492InvconfCtrl;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.dao.T492InvconfSearcher;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.struts.form.T492InvconfForm;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class T492InvconfAction extends DispatchAction {

	private static final Logger logger = Logger
			.getLogger(T492InvconfAction.class);

	// 转义SQL字符串常量中的单引号
	private static String escapeSql(String value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. O'Neil
		// becomes O''Neil; null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	// 查询检验规则表
	public ActionForward list(ActionMapping mapping, ActionForm form,
			javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response) {

		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		String message = "";
		int rowCount = 0;
		String sqlstr = "";
		String sqlstr1 = "";
		String typecont = "";
		// A missing or empty statType falls back to enterprise type "0".
		if(request.getParameter("statType") != null && !("").equals(request.getParameter("statType"))){
			typecont = request.getParameter("statType");
		}else{
	    typecont = "0";
		}
		List list = new ArrayList();
		try {
			T492Invconf t492Invconf = new T492Invconf();

			// The 18 column codes fix both the query order and the k index used in the XML tag
			// names below.
			String[] strsq = new String[18];
			strsq[0] = "XSGM";
			strsq[1] = "PROP1";
			strsq[2] = "PROP2";
			strsq[3] = "PROP3";
			strsq[4] = "XSZZL";
			strsq[5] = "JLRZZL";
			strsq[6] = "DWTZBL";
			strsq[7] = "DWDBBL";
			strsq[8] = "PROP4";
			strsq[9] = "PROP5";
			strsq[10] = "PROP6";
			strsq[11] = "PROP7";
			strsq[12] = "PROP8";
			strsq[13] = "PROP9";
			strsq[14] = "PROP10";
			strsq[15] = "PROP11";
			strsq[16] = "PROP12";
			strsq[17] = "PROP13";

			List liststr = new ArrayList();
			for (int j = 0; j < strsq.length; j++) {
				// Builds a where/order-by clause for the searcher, e.g. for type "0" and j=4:
				// where item.<type>='0' and item.<col>='XSZZL' order by item.<order>; only the
				// request-supplied type needs escaping because the codes are constants.
				sqlstr = new StringBuffer("where item.").append(
						T492Invconf.PROP_ENTERPRISE_TYPE).append("='").append(
						escapeSql(typecont)).append("' and item.")
						.append(T492Invconf.PROP_COL_NAME).append("='")
						.append(strsq[j]).append("' order by item.").append(
								T492Invconf.PROP_VALUE_ORDER).toString();
				rowCount = T492InvconfSearcher
						.getQueryCount(sqlstr);
				// A page size of 10000 is passed so that each column's rows arrive in one page;
				// liststr keeps one result list per code in strsq order.
				list = T492InvconfSearcher.findT492InvconfByCondition(sqlstr,
						pageNo, 10000);
				liststr.add(list);
			}
			message = "";
			// 返回xml格式--ajax数据
			response.setContentType("text/xml;Charset=UTF-8");
			response.setHeader("Cache-Control", "no-cache");
			PrintWriter outajax = null;
			try {
				outajax = response.getWriter();
				outajax.print("<response>");
				// Layout is res = number of codes, resK = row count for code K, and rK_I =
				// "id,colName,inValue,outValue" for row I, e.g. <r2_0>…,PROP2,…</r2_0>.
				outajax.print("<res>" + strsq.length + "</res>");
				for (int k = 0; k < liststr.size(); k++) {
					List listcont = (List) liststr.get(k);
					outajax.print("<res" + k + ">" + listcont.size() + "</res"
							+ k + ">");
					for (int i = 0; i < listcont.size(); i++) {
						T492Invconf po = (T492Invconf) listcont.get(i);

						outajax.print("<r" + k + "_" + i + ">"
								+ po.getId()
										+ "," + po.getColName()
										+ "," + po.getColInValue()
										+ "," + po.getColOutValue() + "</r" + k
										+ "_" + i + ">");
					}
				}
				outajax.print("</response>");
				// Closing the writer ends the response body; failures while writing are only
				// printed, so the query path's forward is still set.
				outajax.close();

			} catch (Exception e1) {
				e1.printStackTrace();
			}
			// 跳转到页面
			forward = mapping.findForward("list");
		} catch (FindException fe) {
			// A FindException from any of the 18 queries skips the XML entirely; message is still
			// stored by the finally block.
			message = "数据异常";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", message);
		}

		request.setAttribute("totalCount", new Integer(rowCount));
		request.setAttribute("list", list);

		return null;
	}

	// 添加
	public ActionForward add(ActionMapping mapping, ActionForm form,
			javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response) {
		ActionForward forward = null;

		T492InvconfForm t492InvconfForm = (T492InvconfForm) form;
		// 进行单表对象转换
		T492Invconf t492Invconf = new T492Invconf();
		ActionMessages msgs = new ActionMessages();
		ActionMessage msg = null;
		try {
			// 进行单表对象的转换
			DtoBoTransfer.transferDTO2Business(t492Invconf, t492InvconfForm);
			// 从UUID生成器取得新ID并放入单表对象
			t492Invconf.setId(UUIDFactory.getUUIDKeyGenerator().generateKey()
					.toString());
			// 进行单表对象添加操作
			T492InvconfCtrl.addT492Invconf(t492Invconf);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (InsertException ie) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			// Each catch and the success path assign msg, so exactly one global message is saved
			// whatever the outcome.
			msgs.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, msgs);
		}

		return forward;
	}

	// 删除
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response) {

		ActionForward forward = null;

		T492InvconfForm t492InvconfForm = (T492InvconfForm) form;

		ActionMessages msgs = new ActionMessages();
		ActionMessage msg = null;

		try {
			// 进行单表对象删除操作
			T492InvconfCtrl
					.deleteT492InvconfByPK(t492InvconfForm.getId());
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (DeleteException de) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			msgs.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, msgs);
		}

		return forward;
	}

	// 更新
	public ActionForward update(ActionMapping mapping, ActionForm form,
			javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response) {
		ActionForward forward = null;

		T492InvconfForm t492InvconfForm = (T492InvconfForm) form;
		// 进行单表对象转换
		T492Invconf t492Invconf = new T492Invconf();
		ActionMessages msgs = new ActionMessages();
		ActionMessage msg = null;

		try {
			// 进行单表对象的转换
			T492Invconf stored = T492InvconfSearcher.findT492InvconfByPK(t492InvconfForm.getId());
			DtoBoTransfer.transferDTO2Business(t492Invconf, t492InvconfForm);
			// 修改表单不带的创建人、创建日期、备用字段及留空的题目名称保持库中的值
			if (stored != null) {
				t492Invconf.setCreateDate(stored.getCreateDate());
				t492Invconf.setCreateUser(stored.getCreateUser());
				t492Invconf.setProp1(stored.getProp1());
				t492Invconf.setProp2(stored.getProp2());
				// colType is kept from the database only when the form sends it null or empty,
				// e.g. a form value "" with a stored value "A" saves "A".
				if (t492Invconf.getColType() == null || "".equals(t492Invconf.getColType())) {
					t492Invconf.setColType(stored.getColType());
				}
			}
			// 进行单表对象更新操作
			T492InvconfCtrl.updateT492Invconf(t492Invconf);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (UpdateException ue) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			msgs.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, msgs);
		}
		return forward;
	}

	/**
	 * 载入
	 * 
	 * @param mapping ActionMapping
	 * @param form ActionForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @return ActionForward
	 */
	public ActionForward load(ActionMapping mapping, ActionForm form,
			javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		String message = "";
		int rowCount = 0;
		String sqlstr = "";
		List list = new ArrayList();
		List infolist = new ArrayList();
		String strtype ="0";
		try {
			T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
			
			String saveinfo = request.getParameter("saveinfo");
			String jypart = request.getParameter("parjx");
			// saveinfo and parjx are echoed back unchanged; parjx is stored as jypart, which the
			// loadtype branch may overwrite with the database value.
			request.setAttribute("saveinfo",saveinfo);
			request.setAttribute("jypart",jypart);
			
			// The 18 category labels are matched by position: a match at index k sets request
			// attribute "type"+k.
			String[] strson = new String[18];
			strson[0] ="服装类";
			strson[1] ="针织品（帽、围巾、手套）类";
			strson[2] ="线带类";
			strson[3] ="鞋类";
			strson[4] ="床上用品类";
			strson[5] ="纺织品类";
			strson[6] ="袜子、针织原料类";
			strson[7] ="日用百货类";
			strson[8] ="工艺品类";
			strson[9] ="珠宝、饰品类";
			strson[10] ="雨具、箱包类";
			strson[11] ="化妆品类";
			strson[12] ="玩具类";
			strson[13] ="五金类";
			strson[14] ="电器类";
			strson[15] ="文体、出版类";
			strson[16] ="副食类";
			strson[17] ="其他";
			//从jsp得到list页面参数--获取所有数据view
			String loadtype = request.getParameter("loadtype");
			// A non-empty loadtype selects the view1 page, filled from an existing record whose id
			// and enterprise type come from the request; otherwise the view page is used with type
			// "0".
			if(loadtype != null && !("").equals(loadtype)){
				 strtype = request.getParameter("enttype");
				String invid = request.getParameter("id");
				String strinfo = "select * from ywcx.t491_invdata it where it.inv_id='"+escapeSql(invid)+"'";
				infolist = t010dao.getList(strinfo);
				request.setAttribute("strinfo",infolist);
				if(infolist != null && !infolist.isEmpty()){
					// Only the first matching row is used; its columns 31 to 33 go to jypart, kxx
					// and swh, and column 30 holds the comma-separated category list.
					Object[] ob = (Object[])infolist.get(0);
				 request.setAttribute("jypart",ob[31]);
				 request.setAttribute("kxx",ob[32]);
				//首位号
				 request.setAttribute("swh",ob[33]);				 
				// Each comma-separated entry is trimmed and compared with every label, e.g.
				// "鞋类,其他" sets type3 and type17.
				String[] sttype = String.valueOf(ob[30]).split(",");
				for(int k = 0;k<strson.length;k++){
					for(int jj =0;jj<sttype.length;jj++){
						if(strson[k].trim().equals(sttype[jj].trim())){
							request.setAttribute("type"+k,sttype[jj]);
						}
					}
				}
				}
				forward = mapping.findForward("view1");
			}else{
				forward = mapping.findForward("view");
			}
			//从请求参数得到行业类型
			T492Invconf t492Invconf = new T492Invconf();
			String hyinfo = request.getParameter("typehy");
			// typehy is matched the same way as the stored categories and runs afterwards, so it
			// can add type attributes beside those set from the record.
			if(hyinfo != null && !("").equals(hyinfo)){
				String[] hy = hyinfo.split(",");
				for(int i = 0; i< strson.length;i++){
					for(int j =0; j <hy.length;j++){
						if(strson[i].trim().equals(hy[j].trim())){
							request.setAttribute("type"+i,hy[j]);
						}
					}
				}
			}
			//查询行业名称		
			String strhy = "select * from ywcx.t0100_operation_code it where it.type='HYML'";
			// The HYML code rows are passed to the page as hyList.
			List listhy = t010dao.getList(strhy);
			request.setAttribute("hyList",listhy);
             
			String str = request.getParameter("stat");
			String[] strsq = new String[18];
			strsq[0] = "XSGM";
			strsq[1] = "PROP1";
			strsq[2] = "PROP2";
			strsq[3] = "PROP3";
			strsq[4] = "XSZZL";
			strsq[5] = "JLRZZL";
			strsq[6] = "DWTZBL";
			strsq[7] = "DWDBBL";
			strsq[8] = "PROP4";
			strsq[9] = "PROP5";
			strsq[10] = "PROP6";
			strsq[11] = "PROP7";
			strsq[12] = "PROP8";
			strsq[13] = "PROP9";
			strsq[14] = "PROP10";
			strsq[15] = "PROP11";
			strsq[16] = "PROP12";
			strsq[17] = "PROP13";
			// Repeats the per-code queries from list, but stores each result as a request
			// attribute named after its column code instead of writing XML; only the last count
			// stays in rowCount.
			for (int j = 0; j < strsq.length; j++) {
				sqlstr = new StringBuffer("where item.").append(
						T492Invconf.PROP_ENTERPRISE_TYPE).append("='").append(
						escapeSql(strtype)).append("' and item.")
						.append(T492Invconf.PROP_COL_NAME).append("='")
						.append(strsq[j]).append("' order by item.").append(
								T492Invconf.PROP_VALUE_ORDER).toString();
				rowCount = T492InvconfSearcher
						.getQueryCount(sqlstr);
				list = T492InvconfSearcher.findT492InvconfByCondition(sqlstr,
						pageNo, 10000);
				request.setAttribute(strsq[j], list);
				request.setAttribute("typeList", "gshx");
			}
			request.setAttribute("stat", str);
			request.setAttribute("conttime",request.getParameter("conttime"));
		} catch (FindException fe) {
			message = "失败";
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			message = "失败";
			forward = mapping.findForward("failure");
		}finally {
			request.setAttribute("message", message);
		}
		return forward;
	}
	
	public ActionForward loadForView(ActionMapping mapping, ActionForm form,
			javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response) {
		int pageNo = PageFindUtil.getPageNo(request);
		// The page size defaults to 10 when the request gives none, and it pages the grouped query
		// below.
		int pageSize = PageFindUtil.getPageSize(request, 10);
		String message = "";
		int rowCount = 0;
		T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
		// Joins end rows to start rows on matching ajyq/ejyq, keeps pairs whose aswh equals eswh,
		// and counts those pairs per ajyq.
		String sql1 = "select c.ajyq,count(ajyq) ncont from(select * from t491_infoEnd  ed inner join t491_infoStart es on(ed.ajyq=es.ejyq) ) c where c.ajyq=c.ejyq and c.aswh=c.eswh group by c.ajyq";
		List list = new ArrayList();
		try {
		List jycfList = t010dao.getList(sql1, pageNo, pageSize);
		int jycont = jycfList.size();
		for (int i = 0 ;i<jycont;i++){
			Object[] ob = (Object[]) jycfList.get(i);
			T492portTo to = new T492portTo();
			to.setJyq(ob[0].toString());
			// The denominator is the total number of end rows for the same ajyq; the first element
			// of the result is read as text and parsed as the count.
			String strsql = "select count(*) ncont from t491_infoEnd iu where iu.ajyq='"+escapeSql(ob[0].toString())+"'";
			List cflist = t010dao.getList(strsql);
			String strin = cflist.get(0).toString();
			Double de = new Double(ob[1].toString());
			// Repeat rate = matched pairs / total end rows × 100, e.g. 3 of 8 gives 37.50%; the
			// arithmetic is done in double.
			double d = (de/Integer.parseInt(strin))*100;
			DecimalFormat dfcont = new DecimalFormat("#0.00");
			String st = dfcont.format(d)+"%";
			to.setChflv(st);
			String sql2 = 
				"select count(*) ncont from t491_infoEnd  ed  where ed.ajyq='"+escapeSql(ob[0].toString())+"' and ed.akx='不可信'";
			List li = t010dao.getList(sql2);
			String strinfo = li.get(0).toString();
			to.setKxfs(Integer.parseInt(strinfo+""));
			list.add(to);
		}
		// The total for paging wraps sql1 in a count, so it counts groups, not matched pairs.
		rowCount = t010dao.getgetEnterPriseInfoCount(
				"select count(*) cn from ( "+sql1+" )");
		}catch(Exception e){
			e.printStackTrace();
			// Any exception in the loop discards partial results and forwards to failure.
			return mapping.findForward("failure");
		}
		 System.out.println("抽样重复率计算***********"+list.size());
		//设置totalCount
		request.setAttribute("totalCount", new Integer(rowCount));
		request.setAttribute("jycflist", list);
		
		return mapping.findForward("jycflist");
	}
	
	/**
	 * 以行业信息显示list
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward loadListHyinfo(ActionMapping mapping, ActionForm form,
			javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response){
		T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
		List sumList = new ArrayList();
		StringBuffer bufer = new StringBuffer();
		// For each name, the inner queries count start rows per (ename, ejyq) and end rows per
		// (aname, ajyq), join them on the same ajyq and keep rows where the names match.
		bufer.append(" select allname,sum(endcont) cfcont from( ");
		// For each pair the smaller of the two counts is taken, e.g. 5 start and 3 end gives 3;
		// these minima are then summed per name as cfcont.
		bufer.append(" select ename allname,case when acont<=econt  then acont  else econt  end  endcont from ( ");
		bufer.append(" select * from (");
		bufer.append(" select aa.ename,aa.ejyq,count(aa.ename) acont from t491_infoStart aa group by aa.ename , aa.ejyq");
		bufer.append(" ) j");
		bufer.append(" inner join");
		bufer.append("(");
		bufer.append(" select bb.aname,bb.ajyq,count(bb.aname) econt from t491_infoEnd bb group by bb.aname , bb.ajyq");
		bufer.append(" ) aj");
		bufer.append(" on(j.ejyq=aj.ajyq)");  
		bufer.append(" ) sa where sa.ename=sa.aname");
		bufer.append(" ) group by allname");
		try {
		List hylist = t010dao.getList(bufer.toString());
		int contlist = hylist.size();
		Double de = null;
		double d = 0d;
		DecimalFormat dfcont = new DecimalFormat("#0.00");
		for(int i = 0;i<contlist;i++){
			Object[] op = (Object[])hylist.get(i);
			T492portTo to = new T492portTo();
		    to.setHyname(op[0].toString());
		    String sql = "select count(*) hycont from t491_infoEnd ek where ek.aname='"+escapeSql(op[0].toString())+"'";
		    // str is the total number of end rows for this name and is the denominator of the
		    // repeat rate.
		    String str = t010dao.getList(sql).get(0).toString();
		    de = new Double(op[1].toString());
			// Repeat rate = cfcont / str × 100, e.g. 4 of 10 gives 40.00%.
			d =(de/Integer.parseInt(str))*100;
			String st = dfcont.format(d)+"%";
			to.setChflv(st);
			String sqlinfo = "select count(*) bkxcont from t491_infoEnd ek where ek.aname='"+escapeSql(op[0].toString())+"' and ek.akx='不可信'";
			String strinfo = t010dao.getList(sqlinfo).get(0).toString();
			to.setKxfs(Integer.parseInt(strinfo+""));
			String sql_hy = "select count(*) cont from t491_infoEnd";
			String hy_cont = t010dao.getList(sql_hy).get(0).toString();
			de = new Double(str);
			// Share rate = this name's end rows / all end rows × 100, e.g. 10 of 200 gives 5.00%.
			d = de/Integer.parseInt(hy_cont)*100;
			st = dfcont.format(d)+"%";
			to.setHyfklv(st);
			sumList.add(to);
		}
		}catch (Exception e){
			e.printStackTrace();
			return mapping.findForward("failure");
		}
		request.setAttribute("hylist", sumList);
		return mapping.findForward("hylist");
	}
	
	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
			javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response){
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 10);
		String message = "";
		int rowCount = 0;
		List alist = new ArrayList();
		String jyq = request.getParameter("jyq");
		T0101EnterpriseBaseDao t010dao = new T0101EnterpriseBaseDao();
		//行业共享信息
		String sql =
			"select ss.ename,count(ss.ename) namecont from t491_infoStart  ss  where ss.ejyq='"+escapeSql(jyq)+"' group by ss.ename";
		//总样本查询
		String sql3 = "select count(k.aname) cont  " +
				"from t491_infoEnd k  where k.ajyq='"+escapeSql(jyq)+"'";
		try {
		List lis = t010dao.getList(sql3);
		String scont = lis.get(0).toString();
		List jyqlist = t010dao.getList(sql);
		int listcont = jyqlist.size();
        for(int i = 0;i<listcont;i++){
		 Object[] bo = (Object[])jyqlist.get(i);
		 // Picks out this name's end-row count within the same jyq; names with no end rows give an
		 // empty list and are skipped.
		 String sql2 = "select * from (select ww.aname,count(aname) acont from t491_infoEnd  ww  where ww.ajyq='"+escapeSql(jyq)+"' group by ww.aname)" +
		 		" ak where ak.aname='"+escapeSql(bo[0].toString())+"'";
		 List li = t010dao.getList(sql2);
		 DecimalFormat dfcont = new DecimalFormat("#0.00");
		 if(li != null && !li.isEmpty()){
		 Object[] oe = (Object[])li.get(0);
		 T492portTo to = new T492portTo();
		 to.setHyname(oe[0].toString());
		 Double de = null;
		 double d = 0d;
		 DecimalFormat dfcont1 = new DecimalFormat("#0.00");
		 String st= dfcont.format(d)+"%";
		 // The smaller of the start and end counts is used, e.g. start 5, end 3, total 20 gives 3
		 // / 20 × 100 = 15.00%.
		 if(Integer.parseInt(bo[1].toString()) <= Integer.parseInt(oe[1].toString()+"")){
			 de = new Double(bo[1].toString());
			 d =(de/Integer.parseInt(scont))*100;
		 }else{
		     de =  new Double(oe[1].toString());
		     d = (de/Integer.parseInt(scont))*100;
		 }
		 to.setHyfklv(dfcont.format(d)+"%");
			 alist.add(to);
		 }
        }
	}catch(Exception e){
		e.printStackTrace();
		return mapping.findForward("failure");
	}
	   System.out.println("行业重复率。。。。。。。。。。。。"+alist.size());
		// Only names found in both tables appear in alist, in the order the grouped start query
		// returns them.
		request.setAttribute("alist", alist);
		
		return mapping.findForward("alist");
	}
}
