/*
 * Serves the Struts dispatch requests for spot-check survey records (T491Invdata): paged listing,
 * creating and updating a record from request parameters, deleting and loading by primary key, and
 * building per-industry statistics with raw SQL run through T0101EnterpriseBaseDao. add and update
 * read the same parameter set, choosing plain or "_b"-suffixed names by the "dd" flag, and then
 * redirect so that addchackinfo (or a t492 action) shows the batch again. hyInfo can leave its
 * result list in the session, and loadForAdd later reads the session attributes "list",
 * "strqyList" and "strgrList" to draw JFreeChart images, so those attributes must be set before it
 * runs. Handlers that build ActionMessages save them in a finally block, so the message is stored
 * on both the success path and the failure path.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t491.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t491.T491Invdata;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t491.dao.T491InvdataCtrl;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t491.dao.T491InvdataSearcher;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t491.struts.form.T491InvdataForm;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.awt.Color;
import java.awt.Font;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.chart.servlet.ServletUtilities;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.HorizontalAlignment;
import org.jfree.ui.RectangleEdge;

/**
 * Each public handler is picked by the dispatch request parameter, as the redirect URLs built
 * below show with dispatch=addchackinfo and dispatch=load.
 */
public class T491InvdataAction extends DispatchAction { 
	private static final Logger logger = Logger.getLogger(T491InvdataAction.class);
	/**
	 * Every handler that queries through this DAO first assigns a new instance to it, so no
	 * handler depends on a value left here by another call.
	 */
	private T0101EnterpriseBaseDao t010dao = null;
	
	/**
	 * 列出所有T491Invdata
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	 public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		 
		ActionForward forward = null;
		
		// Page number and page size come from the request through PageFindUtil. They are passed
		// straight to the searcher, which returns only that page.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		int count = 0;
		List list = new ArrayList();
		
		try {
			// An empty condition string means no filter, so the count and the page both cover
			// every record.
			count = T491InvdataSearcher.getQueryCount("");
			list = T491InvdataSearcher.findT491InvdataByCondition("", pageNo,
					pageSize);
			// Success and failure use the same message key with an empty argument; only the
			// forward name tells the two outcomes apart.
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("list");
			
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			// Runs after either branch. On FindException the catch has already set msg, so a
			// message is added in both cases.
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, messages);
		}
		
		// These are set after the try, so on failure the page gets a count of 0 and an empty list
		// instead of missing attributes.
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		
		return forward;
	}
	 
	 /**
	 	  * 添加
	 	  * 
	 	  * @param mapping
	 	  * @param form
	 	  * @param request
	 	  * @param response
	 	  * @return
	 	  */
	 public ActionForward add(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
	 	 ActionForward forward = null;
	 	 T491InvdataForm t491InvdataForm = (T491InvdataForm) form; //form bean
	 	 T491Invdata t491Invdata = new T491Invdata();
	 	 ActionMessages messages = new ActionMessages();
	 	 t010dao = new T0101EnterpriseBaseDao();
	 	 ActionMessage msg = null;
	 	 // cynum is the current sample number. After the insert it is incremented and zero-padded
	 	 // into the next number sent to the t492 page.
	 	 String cynum = request.getParameter("cynum");
	 	 String t490Id = request.getParameter("t490Id");
	 	 String conttime =request.getParameter("conttime");
	 	 String entName = request.getParameter("enterpriseChineseName");
	 	 String entpriseId = request.getParameter("enterpriseId");
	 	 String orgcoed = request.getParameter("orgcoed");
	 	 // The value is read and discarded; nothing below uses gttype.
	 	 request.getParameter("gttype");
	 	 String userName = request.getParameter("userName");
	 	 String userzw = request.getParameter("userzw");
	 	 String userphone = request.getParameter("userphone");
	 	 String hyinfo = request.getParameter("hyinfo");
	 	 String strhytype="";
	 	 //拼接所选的行业子类型，每项前加逗号
	 	 for(int n=1;n<19;n++){
	 		 if(request.getParameter("sonhytype"+n)!=null && !"".equals(request.getParameter("sonhytype"+n))){
		 		 strhytype+=","+request.getParameter("sonhytype"+n);
	 		 }
	 	 }

				try {
					
					// A fresh UUID key is used for each insert, so submitting the same form twice
					// stores two records.
					t491Invdata.setId(UUIDFactory.getUUIDKeyGenerator()
							.generateKey().toString());
					t491Invdata.setInvNo(cynum);
					t491Invdata.setBatId(t490Id);
					t491Invdata.setEnterpriseId(entpriseId);
					t491Invdata.setEnterpriseName(entName);
					t491Invdata.setOregCode(orgcoed);
					t491Invdata.setTbrxm(userName);
					t491Invdata.setTbrzw(userzw);
					t491Invdata.setTbrlxfs(userphone);

					// Records created here always get enterprise type 0, which is the value
					// ytongji filters on.
					t491Invdata.setEnterpriseType(BigDecimal.valueOf(0));
					t491Invdata.setTradeType(hyinfo);
					
					request.getParameter("XSGM_b");
					String[] strsq = null;
					
					// dd="1" selects the "_b" parameter names. Both arrays must stay parallel,
					// because the setters below read them by index: 0 is sales scale, 4 and 5 are
					// the growth rates, and 17 is the last rating.
					if("1".equals(request.getParameter("dd"))){
						
						strsq = new String[]{"XSGM_b","PROP1_b","PROP2_b","PROP3_b",
							"XSZZL_b","JLRZZL_b","DWTZBL_b","DWDBBL_b","PROP4_b","PROP5_b","PROP6_b",
							"PROP7_b","PROP8_b","PROP9_b","PROP10_b","PROP11_b","PROP12_b","PROP13_b"}	;	
					}else{
						
						strsq = new String[]{"XSGM","PROP1","PROP2","PROP3",
						"XSZZL","JLRZZL","DWTZBL","DWDBBL","PROP4","PROP5","PROP6",
						"PROP7","PROP8","PROP9","PROP10","PROP11","PROP12","PROP13"}	;	
					}
					
					
					// Integer.parseInt accepts only whole numbers. A value such as "12.5" throws
					// NumberFormatException, which the generic catch turns into the failure
					// forward with the conversion-error message. An empty or missing value leaves
					// the field unset.
					if(request.getParameter(strsq[0])!=null && !"".equals(request.getParameter(strsq[0]))){
						t491Invdata.setXsgm(BigDecimal.valueOf(Integer.parseInt(""+request.getParameter(strsq[0]))));//销售规模
					}
					// String properties are stored exactly as sent, including null when the
					// parameter is absent.
					t491Invdata.setProp1(request.getParameter(strsq[1]));//收款规模
					t491Invdata.setProp2(request.getParameter(strsq[2]));//付款规模
					t491Invdata.setProp3(request.getParameter(strsq[3]));//参与过社会公益事业
					
					if(request.getParameter(strsq[4])!=null && !"".equals(request.getParameter(strsq[4]))){
		
						// Growth rates may arrive with decimals. Everything from the last '.'
						// onward is cut off before parsing, so "15.7" becomes 15 and "-3.2"
						// becomes -3; the value is truncated, not rounded.
						int k = request.getParameter(strsq[4]).lastIndexOf(".");
						if(k!=-1){
							String st = request.getParameter(strsq[4]);
							String st1 = st.substring(0,k);
							t491Invdata.setXszzl(BigDecimal.valueOf(Integer.parseInt(st1)));//销售（营业)增长率
						}else{
							t491Invdata.setXszzl(BigDecimal.valueOf(Integer.parseInt(""+request.getParameter(strsq[4]))));//销售（营业)增长率
						}
						
					}
					
					if(request.getParameter(strsq[5])!=null && !"".equals(request.getParameter(strsq[5]))){
						int k = request.getParameter(strsq[5]).lastIndexOf(".");
						if(k!=-1){
							String st = request.getParameter(strsq[5]);
							String st1 = st.substring(0,k);
							t491Invdata.setJlrzzl(BigDecimal.valueOf(Integer.parseInt(st1)));//净利润增长率
						}else{
							t491Invdata.setJlrzzl(BigDecimal.valueOf(Integer.parseInt(""+request.getParameter(strsq[5]))));//净利润增长率
						}
					 }
					// Unlike the growth rates, the two ratio fields get no decimal handling, so
					// only whole-number text parses here.
					if(request.getParameter(strsq[6])!=null && !"".equals(request.getParameter(strsq[6]))){
						t491Invdata.setDwtzbl(BigDecimal.valueOf(Integer.parseInt(""+request.getParameter(strsq[6]))));//对外投资与净资产比率
					}
					if(request.getParameter(strsq[7])!=null && !"".equals(request.getParameter(strsq[7]))){
						t491Invdata.setDwdbbl(BigDecimal.valueOf(Integer.parseInt(""+request.getParameter(strsq[7]))));//对外担保与净资产比率
					}
					t491Invdata.setProp4(request.getParameter(strsq[8]));//是否有信心增加贷款
					t491Invdata.setProp5(request.getParameter(strsq[9]));//交易次数
					t491Invdata.setProp6(request.getParameter(strsq[10]));//综合信用评价
					t491Invdata.setProp7(request.getParameter(strsq[11]));//交易信用信心
					t491Invdata.setProp8(request.getParameter(strsq[12]));//商品质量信心
					t491Invdata.setProp9(request.getParameter(strsq[13]));//商品质量问题比率
					t491Invdata.setProp10(request.getParameter(strsq[14]));//知识产权信心
					t491Invdata.setProp11(request.getParameter(strsq[15]));//知识产权问题比率
					t491Invdata.setProp12(request.getParameter(strsq[16]));//消费维权信心
					t491Invdata.setProp13(request.getParameter(strsq[17]));//消费维权问题比率
					
					
					// Formatting the current time with the full pattern and then parsing it with
					// "yyyy-MM-dd" keeps only the day. DateFormat.parse stops after the pattern
					// and ignores the remaining text, so the stored date is midnight of the
					// current day.
					Date now = new Date();
					SimpleDateFormat ds = new SimpleDateFormat("yyyy-MM-dd");
					Date date = ds.parse(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
					t491Invdata.setCreateDate(date);//数据录入日期
					
					// Stores the comma-joined subtype string built above. hyInfo matches it with
					// LIKE and ytongji splits it.
					t491Invdata.setProp15(strhytype);//行业类型
					String jypart = request.getParameter("jypart");
					String kxxx = request.getParameter("kxxx");
					t491Invdata.setProp16(jypart);
					t491Invdata.setProp17(kxxx);
					t491Invdata.setProp18(request.getParameter("swh"));


					// The insert happens before the next sample number is computed. A cynum that
					// BigDecimal cannot parse therefore throws only after the record is stored,
					// and ends in the failure forward.
					T491InvdataCtrl.addT491Invdata(t491Invdata);
					msg = new ActionMessage("messages.common", "");
					//下一个抽样编号，左侧补零到10位
					BigDecimal bq = new BigDecimal(cynum);
					long contnum = bq.longValue();
					contnum++;
					String saveinfo = contnum+"";
					int typecont = saveinfo.length(); 
					if(typecont<10){
					    for(int i=0;i<10-typecont;i++){
					    	saveinfo = "0"+saveinfo;
					    }
					}
					// okname="allok" ends entry and returns to the batch list. contTiime1 carries
					// the batch id, which addchackinfo uses as bat_id. Any other value continues
					// to the t492 load page with the next sample number.
					if("allok".equals(request.getParameter("okname"))){
						System.out.println("**************allok");
						// Returning from inside the try still runs the finally block, so the
						// success message is saved before the redirect.
						return new ActionForward(
								"/t491Invdata/t491InvdataAction.do?dispatch=addchackinfo&contTiime1="
										+ t490Id + "&conttime="+conttime);
					}else{
						System.out.println("**************ok");
						// jypart and strhytype are URL-encoded with the request charset because
						// they can hold commas and non-ASCII text. For example, ",A,B" becomes
						// "%2CA%2CB".
						return new ActionForward(
								"/t492Invconf/t492InvconfAction.do?dispatch=load&stat="
								+ t490Id + "&conttime="+conttime+"&saveinfo="+saveinfo+"&parjx="+encodeParam(request, jypart)+"&typehy="+encodeParam(request, strhytype));
					}
					
				} catch (InsertException e) {
					// A storage failure keeps the generic message. Any other exception, from
					// number parsing, date parsing or encoding, gets the conversion-error text.
					e.printStackTrace();
					msg = new ActionMessage("messages.common", "");
					forward = mapping.findForward("failure");
				} catch (Exception e) {
					System.out.print("**************");
					e.printStackTrace();
					msg = new ActionMessage("messages.common",
							"进行对象转换时发生错误！");
					forward = mapping.findForward("failure");
				} finally {
					messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
					this.saveMessages(request, messages);
				}
			
	
		
		// Reached only when an exception was caught, because both successful paths return from
		// inside the try.
		return forward;
	}
	
	 /**
	 	  * 删除某个T491Invdata
	 	  * 
	 	  * @param mapping
	 	  * @param form
	 	  * @param request
	 	  * @param response
	 	  * @return
	 	  */
	 public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
	 	 ActionForward forward = null;
		 T491InvdataForm t491InvdataForm = (T491InvdataForm) form; //form bean
		 ActionMessages messages = new ActionMessages();
		 ActionMessage msg = null;
		 
		 try {
			
			// The primary key comes from the form bean's id, not from a request parameter as in
			// update.
			T491InvdataCtrl.deleteT491InvdataByPK(t491InvdataForm.getId());
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (DeleteException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, messages);
		}
	
		return forward;
	}
	
	 /**
	 	  * 修改列表中的某个T491Invdata数据
	 	  * 
	 	  * @param mapping
	 	  * @param form
	 	  * @param request
	 	  * @param response
	 	  * @return
	 	  */
	 public ActionForward update(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
	 	 
	 	 ActionForward forward = null;
		 T491InvdataForm t491InvdataForm = (T491InvdataForm) form;
		 T491Invdata t491Invdata = null;
		 ActionMessages messages = new ActionMessages();
		 t010dao = new T0101EnterpriseBaseDao();
		 ActionMessage msg = null;
		 String cynum = request.getParameter("cynum");
		 String t490Id = request.getParameter("t490Id");
		 String conttime =request.getParameter("conttime");
		 String entName = request.getParameter("enterpriseChineseName");
		 String entpriseId = request.getParameter("enterpriseId");
		 String orgcoed = request.getParameter("orgcoed");
		 request.getParameter("gttype");
		 String userName = request.getParameter("userName");
		 String userzw = request.getParameter("userzw");
		 String userphone = request.getParameter("userphone");
		 String hyinfo = request.getParameter("hyinfo");
		 String strhytype="";
		 for(int n=1;n<19;n++){
			 if(request.getParameter("sonhytype"+n)!=null && !"".equals(request.getParameter("sonhytype"+n))){
		 		 strhytype+=","+request.getParameter("sonhytype"+n);
			 }
		 }
		 // update locates the record by the "id" request parameter, and then overwrites its fields
		 // with the same parameters add reads.
		 String id = request.getParameter("id");
		 
			try {
				// The id is placed inside quotes after doubling any single quotes, for example
				// "a'b" becomes 'a''b'. A missing id concatenates as the text null.
				String sqlstr = "where item."+T491Invdata.PROP_ID+"='"+escapeSql(id)+"'" ;
				// Only the first row of page 1 is used. If no record matches, list.get(0) throws
				// IndexOutOfBoundsException, which the generic catch handles.
				List list = T491InvdataSearcher.findT491InvdataByCondition(sqlstr,1,100);
				t491Invdata = (T491Invdata)list.get(0);
				t491Invdata.setId(id);
				t491Invdata.setInvNo(cynum);
				t491Invdata.setBatId(t490Id);
				t491Invdata.setEnterpriseId(entpriseId);
				t491Invdata.setEnterpriseName(entName);
				t491Invdata.setOregCode(orgcoed);
				t491Invdata.setTbrxm(userName);
				t491Invdata.setTbrzw(userzw);
				t491Invdata.setTbrlxfs(userphone);

				// Enterprise type is reset to 0 on every update, just as on insert.
				t491Invdata.setEnterpriseType(BigDecimal.valueOf(0));
				t491Invdata.setTradeType(hyinfo);
				
				request.getParameter("XSGM_b");
				String[] strsq = null;
				// Same parameter-name selection and index order as in add. Keep both arrays in
				// step with add's copy.
				if("1".equals(request.getParameter("dd"))){
					strsq = new String[]{"XSGM_b","PROP1_b","PROP2_b","PROP3_b",
					"XSZZL_b","JLRZZL_b","DWTZBL_b","DWDBBL_b","PROP4_b","PROP5_b","PROP6_b",
					"PROP7_b","PROP8_b","PROP9_b","PROP10_b","PROP11_b","PROP12_b","PROP13_b"}	;	
				}else{
					strsq = new String[]{"XSGM","PROP1","PROP2","PROP3",
					"XSZZL","JLRZZL","DWTZBL","DWDBBL","PROP4","PROP5","PROP6",
					"PROP7","PROP8","PROP9","PROP10","PROP11","PROP12","PROP13"}	;	
				}
				
				// Parsing rules match add: whole numbers only for sales scale and the two ratios,
				// and decimals are truncated at the last '.' for the two growth rates.
				if(request.getParameter(strsq[0])!=null && !"".equals(request.getParameter(strsq[0]))){
					t491Invdata.setXsgm(BigDecimal.valueOf(Integer.parseInt(""+request.getParameter(strsq[0]))));//销售规模
				}
				t491Invdata.setProp1(request.getParameter(strsq[1]));//收款规模
				t491Invdata.setProp2(request.getParameter(strsq[2]));//付款规模
				t491Invdata.setProp3(request.getParameter(strsq[3]));//参与过社会公益事业
				
				if(request.getParameter(strsq[4])!=null && !"".equals(request.getParameter(strsq[4]))){
					int k = request.getParameter(strsq[4]).lastIndexOf(".");
					if(k!=-1){
						String st = request.getParameter(strsq[4]);
						String st1 = st.substring(0,k);
						t491Invdata.setXszzl(BigDecimal.valueOf(Integer.parseInt(st1)));//销售（营业)增长率
					}else{
						t491Invdata.setXszzl(BigDecimal.valueOf(Integer.parseInt(""+request.getParameter(strsq[4]))));//销售（营业)增长率
					}
				}
				if(request.getParameter(strsq[5])!=null && !"".equals(request.getParameter(strsq[5]))){
					int k = request.getParameter(strsq[5]).lastIndexOf(".");
					if(k!=-1){
						String st = request.getParameter(strsq[5]);
						String st1 = st.substring(0,k);
						t491Invdata.setJlrzzl(BigDecimal.valueOf(Integer.parseInt(st1)));//净利润增长率
					}else{
						t491Invdata.setJlrzzl(BigDecimal.valueOf(Integer.parseInt(""+request.getParameter(strsq[5]))));//净利润增长率
					}
				}
				if(request.getParameter(strsq[6])!=null && !"".equals(request.getParameter(strsq[6]))){
					t491Invdata.setDwtzbl(BigDecimal.valueOf(Integer.parseInt(""+request.getParameter(strsq[6]))));//对外投资与净资产比率
				}
				if(request.getParameter(strsq[7])!=null && !"".equals(request.getParameter(strsq[7]))){
					t491Invdata.setDwdbbl(BigDecimal.valueOf(Integer.parseInt(""+request.getParameter(strsq[7]))));//对外担保与净资产比率
				}
				t491Invdata.setProp4(request.getParameter(strsq[8]));//是否有信心增加贷款
				t491Invdata.setProp5(request.getParameter(strsq[9]));//交易次数
				t491Invdata.setProp6(request.getParameter(strsq[10]));//综合信用评价
				t491Invdata.setProp7(request.getParameter(strsq[11]));//交易信用信心
				t491Invdata.setProp8(request.getParameter(strsq[12]));//商品质量信心
				t491Invdata.setProp9(request.getParameter(strsq[13]));//商品质量问题比率
				t491Invdata.setProp10(request.getParameter(strsq[14]));//知识产权信心
				t491Invdata.setProp11(request.getParameter(strsq[15]));//知识产权问题比率
				t491Invdata.setProp12(request.getParameter(strsq[16]));//消费维权信心
				t491Invdata.setProp13(request.getParameter(strsq[17]));//消费维权问题比率
				
				t491Invdata.setProp15(strhytype);//行业类型
				String jypart = request.getParameter("jypart");
				t491Invdata.setProp16(jypart);
				String kxxx = request.getParameter("kxxx");
				t491Invdata.setProp17(kxxx);
				t491Invdata.setProp18(request.getParameter("swh"));

				// Only a record with no creation date gets today's date, so an update keeps the
				// original entry date.
				Date now = new Date();
				SimpleDateFormat ds = new SimpleDateFormat("yyyy-MM-dd");
				Date date = ds.parse(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
				if(t491Invdata.getCreateDate()==null){
					t491Invdata.setCreateDate(date);//数据录入日期
				}
				
				T491InvdataCtrl.updateT491Invdata(t491Invdata);
				msg = new ActionMessage("messages.common", "");
				forward = mapping.findForward("success");
			} catch (UpdateException e) {
				e.printStackTrace();
				msg = new ActionMessage("messages.common", "");
				forward = mapping.findForward("failure");
			} catch (Exception e) {
				// This catch sets only the message. The forward chosen here is not used, because
				// the method always ends with the fixed redirect below.
				msg = new ActionMessage("messages.common",
						"进行对象转换时发生错误！");
			} finally {
				messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
				this.saveMessages(request, messages);
			}
 	
			
			// Whatever the outcome, control returns to the batch list for t490Id, with the saved
			// message attached to this request.
			return new ActionForward("/t491Invdata/t491InvdataAction.do?dispatch=addchackinfo&contTiime1="
					+ t490Id + "&conttime="+conttime);

	}
	
	 
	 /**
	 * 按企业行业归类统计
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	 public ActionForward hyInfo(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
	 	// The "stat" parameter carries the batch id used in both queries below.
	 	String t490id  = request.getParameter("stat");
	 	String enttype = request.getParameter("enttype");
	 	String entname = request.getParameter("entname");
	 	String ordervale = request.getParameter("ordervale");
	
	 	t010dao = new T0101EnterpriseBaseDao();

	 	 String strsql="";
	 	String pa = request.getParameter("pa");
	 	String num= request.getParameter("num");
	 	String cynum =request.getParameter("cynum");
		// The first branch runs when pa differs from num and pa is not empty. pa="x" with num=null
		// qualifies, and so does pa=null with num="1". pa="1" with num="1", pa="", and both null
		// all fall to the second branch.
		if((pa==null ? num!=null : !pa.equals(num)) && !"".equals(pa)){

			// Averages per field for one batch, trade type and enterprise type from t492_invstat.
			// Oracle decode turns nulls into 0 before the sum, and the sum is divided by
			// count(trade_type), which counts non-null rows. Example: xsgm values 10, null, 20
			// give (10+0+20)/3 = 10.
			strsql = "select sum(decode(k.xsgm,null,0,k.xsgm))/count(k.trade_type) xsgm,"
			+"sum(decode(k.xszzl,null,0,k.xszzl))/count(k.trade_type) xszzl,"
			+"sum(decode(k.jlrzzl,null,0,k.jlrzzl))/count(k.trade_type) jlrzzl,"
			+"sum(decode(k.dwtzbl,null,0,k.dwtzbl))/count(k.trade_type) dwtzbl,"
			+"sum(decode(k.dwdbbl,null,0,k.dwdbbl))/count(k.trade_type) dwdbbl,"
			+"sum(to_number(decode(k.prop1,null,0,k.prop1)))/count(k.trade_type) prop1,"
			+"sum(to_number(decode(k.prop2,null,0,k.prop2)))/count(k.trade_type) prop2,"
			+"sum(to_number(decode(k.prop3,null,0,k.prop3)))/count(k.trade_type) prop3,"
			+"sum(to_number(decode(k.prop4,null,0,k.prop4)))/count(k.trade_type) prop4,"
			+"sum(to_number(decode(k.prop5,null,0,k.prop5)))/count(k.trade_type) prop5,"
			+"sum(to_number(decode(k.prop6,null,0,k.prop6)))/count(k.trade_type) prop6,"
			+"sum(to_number(decode(k.prop7,null,0,k.prop7)))/count(k.trade_type) prop7,"
			+"sum(to_number(decode(k.prop8,null,0,k.prop8)))/count(k.trade_type) prop8,"
			+"sum(to_number(decode(k.prop9,null,0,k.prop9)))/count(k.trade_type) prop9,"
			+"sum(to_number(decode(k.prop10,null,0,k.prop10)))/count(k.trade_type) prop10,"
			+"sum(to_number(decode(k.prop11,null,0,k.prop11)))/count(k.trade_type) prop11,"
			+"sum(to_number(decode(k.prop12,null,0,k.prop12)))/count(k.trade_type) prop12,"
			+"sum(to_number(decode(k.prop13,null,0,k.prop13)))/count(k.trade_type) prop13"
			+" from ywcx.t492_invstat k where k.bat_id='"+escapeSql(t490id)+"' "
			+" and k.trade_type='"+escapeSql(entname)+"' " +
					"and k.enterprise_type='"+escapeSql(enttype)+"' "  ;
		}else{

			// The same 18 averages from t491_invdata. Here the industry is matched by substring in
			// the comma-joined prop15, so entname "A" also matches ",AB". to_number fails on
			// non-numeric prop text, and that failure is caught below.
			strsql = "select sum(decode(k.xsgm,null,0,k.xsgm))/count(k.prop15) xsgm,"
			+"sum(decode(k.xszzl,null,0,k.xszzl))/count(k.prop15) xszzl,"
			+"sum(decode(k.jlrzzl,null,0,k.jlrzzl))/count(k.prop15) jlrzzl,"
			+"sum(decode(k.dwtzbl,null,0,k.dwtzbl))/count(k.prop15) dwtzbl,"
			+"sum(decode(k.dwdbbl,null,0,k.dwdbbl))/count(k.prop15) dwdbbl,"
			+"sum(to_number(decode(k.prop1,null,0,k.prop1)))/count(k.prop15) prop1,"
			+"sum(to_number(decode(k.prop2,null,0,k.prop2)))/count(k.prop15) prop2,"
			+"sum(to_number(decode(k.prop3,null,0,k.prop3)))/count(k.prop15) prop3,"
			+"sum(to_number(decode(k.prop4,null,0,k.prop4)))/count(k.prop15) prop4,"
			+"sum(to_number(decode(k.prop5,null,0,k.prop5)))/count(k.prop15) prop5,"
			+"sum(to_number(decode(k.prop6,null,0,k.prop6)))/count(k.prop15) prop6,"
			+"sum(to_number(decode(k.prop7,null,0,k.prop7)))/count(k.prop15) prop7,"
			+"sum(to_number(decode(k.prop8,null,0,k.prop8)))/count(k.prop15) prop8,"
			+"sum(to_number(decode(k.prop9,null,0,k.prop9)))/count(k.prop15) prop9,"
			+"sum(to_number(decode(k.prop10,null,0,k.prop10)))/count(k.prop15) prop10,"
			+"sum(to_number(decode(k.prop11,null,0,k.prop11)))/count(k.prop15) prop11,"
			+"sum(to_number(decode(k.prop12,null,0,k.prop12)))/count(k.prop15) prop12,"
			+"sum(to_number(decode(k.prop13,null,0,k.prop13)))/count(k.prop15) prop13"
			+" from ywcx.t491_invdata k where k.bat_id='"+escapeSql(t490id)+"'  " +
					" and k.prop15 like '%"+escapeSql(entname)+"%'" +
							" and k.enterprise_type='"+escapeSql(enttype)+"'"		;
		}
		
		List  list = new ArrayList();
		try {
			// On a query failure the exception is only printed and list stays the empty ArrayList,
			// so the page still renders.
			list = t010dao.getList(strsql);

		} catch (Exception e) {
			e.printStackTrace();
		}
			// The labels follow the SELECT column order (xsgm, xszzl, jlrzzl, dwtzbl, dwdbbl,
			// prop1 to prop13), so request attribute "i" names column i of each result row.
			// loadForAdd relies on the same order.
			String[] strcol =  new String[]{"销售规模" ,"销售（营业)增长率" ,"净利润增长率" ,"对外投资与净资产比率" ,"对外担保与净资产比率" ,
				"收款规模" ,"付款规模" ,"参与过社会公益事业" ,"是否有信心增加贷款" ,"交易次数" ,"综合信用评价" ,"交易信用信心" ,"商品质量信心" ,
				"商品质量问题比率" ,"知识产权信心" ,"知识产权问题比率" ,"消费维权信心" ,"消费维权问题比率"		
			};
			for(int i=0;i<strcol.length;i++){
				request.setAttribute(""+i, strcol[i]);
			}
		 // Echoes the filter values back to the page in this fixed order: enterprise type, name,
		 // order value, num, cynum.
		 String[] str={enttype,entname,ordervale,num,cynum} ;

		 	request.setAttribute("str", str);
		 	request.setAttribute("list", list);
		 	// A non-empty pa or pa1 also stores the list in the session and uses forward success1.
		 	// The session copy is the "list" that loadForAdd charts when num is given.
		 	if(pa!=null && !pa.equals("")){
		 		request.getSession().setAttribute("list", list);
	
		 		return mapping.findForward("success1");	
	 		}else{
	 			if(request.getParameter("pa1")!=null && !"".equals(request.getParameter("pa1"))){
			 		request.getSession().setAttribute("list", list);
				 	return mapping.findForward("success1");
			 	}else{
			 	return mapping.findForward("success");
			 	}
	 		}
	 }
	 
	 public ActionForward showhyInfo(ActionMapping mapping, ActionForm form,
				HttpServletRequest request, HttpServletResponse response) {
		 	// This handler filters on inv_id, while hyInfo filters on bat_id, even though both
		 	// take the "stat" parameter.
		 	String t490id  = request.getParameter("stat");
		 	String enttype = request.getParameter("enttype");
		 	String hyname = request.getParameter("hyname");
		 	// Plain sums with nulls counted as 0, not averages. The result is a single row with 18
		 	// columns in the same order as strcol.
		 	String strsql ="select sum(decode(k.xsgm,null,0,k.xsgm)) xsgm,"
			+"sum(decode(k.xszzl,null,0,k.xszzl)) xszzl,"
			+"sum(decode(k.jlrzzl,null,0,k.jlrzzl)) jlrzzl,"
			+"sum(decode(k.dwtzbl,null,0,k.dwtzbl)) dwtzbl,"
			+"sum(decode(k.dwdbbl,null,0,k.dwdbbl)) dwdbbl,"
			+"sum(to_number(decode(k.prop1,null,0,k.prop1))) prop1,"
			+"sum(to_number(decode(k.prop2,null,0,k.prop2))) prop2,"
			+"sum(to_number(decode(k.prop3,null,0,k.prop3))) prop3,"
			+"sum(to_number(decode(k.prop4,null,0,k.prop4))) prop4,"
			+"sum(to_number(decode(k.prop5,null,0,k.prop5))) prop5,"
			+"sum(to_number(decode(k.prop6,null,0,k.prop6))) prop6,"
			+"sum(to_number(decode(k.prop7,null,0,k.prop7))) prop7,"
			+"sum(to_number(decode(k.prop8,null,0,k.prop8))) prop8,"
			+"sum(to_number(decode(k.prop9,null,0,k.prop9))) prop9,"
			+"sum(to_number(decode(k.prop10,null,0,k.prop10))) prop10,"
			+"sum(to_number(decode(k.prop11,null,0,k.prop11))) prop11,"
			+"sum(to_number(decode(k.prop12,null,0,k.prop12))) prop12,"
			+"sum(to_number(decode(k.prop13,null,0,k.prop13))) prop13"
			+" from ywcx.t491_invdata k where k.inv_id='"+escapeSql(t490id)+"'" ;
		 	t010dao = new T0101EnterpriseBaseDao();
		 	
		 	// Stays null if the query fails, so the page can receive a null list rather than an
		 	// empty one.
		 	List  list = null;
		 	
		 	try {
				list = t010dao.getList(strsql);

			} catch (Exception e) {
				e.printStackTrace();
			}
				String[] strcol =  new String[]{"销售规模" ,"销售（营业)增长率" ,"净利润增长率" ,"对外投资与净资产比率" ,"对外担保与净资产比率" ,
					"收款规模" ,"付款规模" ,"参与过社会公益事业" ,"是否有信心增加贷款" ,"交易次数" ,"综合信用评价" ,"交易信用信心" ,"商品质量信心" ,
					"商品质量问题比率" ,"知识产权信心" ,"知识产权问题比率" ,"消费维权信心" ,"消费维权问题比率"		
				};
				for(int i=0;i<strcol.length;i++){
					request.setAttribute(""+i, strcol[i]);
				}
			 String[] str={enttype,hyname} ;
			 	request.setAttribute("str", str);   	
			 	request.setAttribute("list", list);
			 	
		 // The forward name is "succes2" as written; it must match the mapping configuration
		 // exactly.
		 return mapping.findForward("succes2");
	 }
	 
	 
	 public ActionForward ytongji(ActionMapping mapping, ActionForm form,
				HttpServletRequest request, HttpServletResponse response) {
		 String t490id  = request.getParameter("stat");
		 t010dao = new T0101EnterpriseBaseDao();
		 // Groups the batch's enterprise-type-0 records by prop15. Each row holds prop15, the
		 // record count, and the sum of all 18 scored fields with nulls as 0. Rows are ordered by
		 // that total in descending order. prop15 may hold several comma-joined industries, so the
		 // loop below spreads each group over its individual industries.
		 String personsql="select * from (select  it.prop15,count(prop15) typenum,sum(decode(it.xsgm,null,0,it.xsgm)+" +
			 	"decode(it.xszzl,null,0,it.xszzl)+" +
			 	"decode(it.jlrzzl,null,0,it.jlrzzl)+" +
			 	"decode(it.dwtzbl,null,0,it.dwtzbl)+" +
			 	"decode(it.dwdbbl,null,0,it.dwdbbl)+" +
			 	"to_number(decode(it.prop1,null,0,it.prop1))+" +
			 	"to_number(decode(it.prop2,null,0,it.prop2))+" +
			 	"to_number(decode(it.prop3,null,0,it.prop3))+" +
			 	"to_number(decode(it.prop4,null,0,it.prop4))+" +
			 	"to_number(decode(it.prop5,null,0,it.prop5))+" +
			 	"to_number(decode(it.prop6,null,0,it.prop6))+" +
			 	"to_number(decode(it.prop7,null,0,it.prop7))+" +
			 	"to_number(decode(it.prop8,null,0,it.prop8))+" +
			 	"to_number(decode(it.prop9,null,0,it.prop9))+" +
			 	"to_number(decode(it.prop10,null,0,it.prop10))+" +
			 	"to_number(decode(it.prop11,null,0,it.prop11))+" +
			 	"to_number(decode(it.prop12,null,0,it.prop12))+" +
			 	"to_number(decode(it.prop13,null,0,it.prop13))) cont from ywcx.t491_invdata it " +
			 	"where it.bat_id='"+escapeSql(t490id)+"' and it.enterprise_type='0' group by  it.prop15) b order by b.cont desc" ; 
		 
		 List  personList;
		try {
			personList = t010dao.getList(personsql);
			List infoList= new ArrayList();
			for(int i=0;i<personList.size();i++){
				Object[] obje = (Object[])personList.get(i);
				String[]  sky = null;
				if(obje!=null && obje[0]!=null){
	
					// Splitting ",A,B" gives ["", "A", "B"]. The leading comma that add writes
					// makes element 0 empty, so a length of 3 or more means at least two
					// industries.
					sky = obje[0].toString().split(",");
				}
				if(sky==null){
					continue;
				}
				// Multi-industry group: each named industry receives the group's full count and
				// score. Example: ",A,B" with count 2 and score 50 adds A=(2,50) and B=(2,50); a
				// later ",A" row with (1,30) raises A to (3,80).
				if(sky.length>=3){
					for(int j=0;j<sky.length;j++){
						boolean flage = true;
						if(!"".equals(sky[j]) && sky[j]!=null ){
							String str = sky[j].toString().trim();
							for(int a=0;a<infoList.size();a++){
								Object[] ob = (Object[])infoList.get(a);
							
								if(str.equals(ob[0].toString().trim())){
									
									// The remove call is inside the println argument. The matching
									// entry is taken out here and re-appended below with updated
									// totals, so removing the print would also stop the removal.
									// Merged entries move to the end of infoList.
									System.out.println("溢出 。。。。。"+infoList.remove(a));
									int old = Integer.parseInt(ob[1].toString());
									int newf =  Integer.parseInt(obje[1].toString());
									ob[1] = old+newf+"";
									int old1 = Integer.parseInt(ob[2].toString());
									int newf1 =  Integer.parseInt(obje[2].toString());
									ob[2] = old1+newf1+"";
									infoList.add(ob);
									flage = false;
									break;
								}
							}
						}
						
						// Creates a new entry only when no existing entry matched (flage is still
						// true). Empty split elements such as the leading "" are skipped.
						if(flage && !"".equals(sky[j]) && sky[j]!=null) {
							Object[] obr = new Object[obje.length];
							obr[0] = sky[j].toString().trim();
							obr[1] = obje[1];
							obr[2] = obje[2];
							infoList.add(obr);
						}
							
						
					}
				}else{
					// Single-industry group: the industry is sky[1], and it overwrites column 0 of
					// the query row in place. If prop15 has nothing after its comma, or has no
					// leading comma, sky has fewer than two elements and this line throws. The
					// outer catch prints that exception and sets no attributes.
					obje[0] = sky[1].toString().trim();
					boolean merged = false;
					for(int a=0;a<infoList.size();a++){
						Object[] ob = (Object[])infoList.get(a);
						if(obje[0].equals(ob[0].toString().trim())){
							ob[1] = Integer.parseInt(ob[1].toString())+Integer.parseInt(obje[1].toString())+"";
							ob[2] = Integer.parseInt(ob[2].toString())+Integer.parseInt(obje[2].toString())+"";
							merged = true;
							break;
						}
					}
					// An industry not seen yet is added using the query row itself, so its count
					// and score stay in their original object form until a later merge turns them
					// into strings.
					if(!merged){
						infoList.add(obje);
					}
				}
				
			}
			List personcontList = new ArrayList();
			int contsum = 0;
			int cumtype = 0;
			Object[] obt = new Object[2];
			// Grand totals over the merged list. A record listed under two industries is counted
			// for each one, so in the example above the counts are 3+2=5 even though only 3
			// records exist.
			for(int kk=0;kk<infoList.size();kk++){
				Object[] objct = (Object[])infoList.get(kk);
				contsum +=Integer.parseInt(objct[1].toString());
				cumtype +=Integer.parseInt(objct[2].toString());
			}
			obt[0] =  contsum+"";
			obt[1] =  cumtype+"";
			personcontList.add(obt);
			request.setAttribute("personcontList", personcontList);
			request.setAttribute("personList", infoList);
			request.setAttribute("t490id", t490id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		 	
		 // Always forwards to "input". After a failure the page simply lacks the list attributes.
		 return mapping.findForward("input");
	 }
	 
	 /**
	 	  * 执行列表查询
	 	  * 
	 	  * @param mapping
	 	  * @param form
	 	  * @param request
	 	  * @param response
	 	  * @return
	 	  */
		
	 public ActionForward addchack(ActionMapping mapping, ActionForm form,
				HttpServletRequest request, HttpServletResponse response) {
		 
		    // contTiime is a batch name, not an id. It must be present, because trim() below runs
		    // outside the try and would throw on null.
		    String conttime =request.getParameter( "contTiime");
		    int pageNo = PageFindUtil.getPageNo(request);
		    int pageSize = PageFindUtil.getPageSize(request,12);
			int count = 0;
			t010dao = new T0101EnterpriseBaseDao();
			
			List  list = null;
			String msg = "";
			String sql = "";
			String sqlcont= "";
			
			// A non-empty modif selects records from batches with bat_stat '2'; otherwise batches
			// with bat_stat '0' or '1' are used. The count query wraps the same filter so the page
			// total matches the listed rows.
			if(request.getParameter("modif")!=null && !"".equals(request.getParameter("modif"))){
			
				sql = "select * from ywcx.t491_invdata item where item.bat_id in( " +
						"select it.bat_id from ywcx.t490_invbat it where it.bat_name='"+escapeSql(conttime.trim())+"' and  it.bat_stat='2' )" ;
				sqlcont ="select count (*) from ( select * from ywcx.t491_invdata item where item.bat_id in( " +
						"select it.bat_id from ywcx.t490_invbat it where it.bat_name='"+escapeSql(conttime.trim())+"' and  it.bat_stat='2' ))" ;
			}else{
				sql = "select * from ywcx.t491_invdata item where item.bat_id in( " +
				"select it.bat_id from ywcx.t490_invbat it where it.bat_name='"+escapeSql(conttime.trim())+"' and  (it.bat_stat='0' or it.bat_stat='1'))" ;
				sqlcont = "select count (*) from (select * from ywcx.t491_invdata item where item.bat_id in( " +
						"select it.bat_id from ywcx.t490_invbat it where it.bat_name='"+escapeSql(conttime.trim())+"' and  (it.bat_stat='0' or it.bat_stat='1')))" ;
			}
			
			try {
				// The page size defaults to 12 here when the request gives none.
				list = t010dao.getList(sql,pageNo,pageSize);
				count = t010dao.getgetEnterPriseInfoCount(sqlcont);
				
				msg = "";
				// Looks up the batch id for the name, and the page uses it in its links. No
				// matching batch makes get(0) throw, which sets the failure message. The cast
				// expects a single-column result to come back as plain Strings.
				String sql1 = "select  it.bat_id  from ywcx.t490_invbat it where it.bat_name='"+escapeSql(conttime.trim())+"'" ;
				List list1 = t010dao.getList(sql1);
				String strcont = (String)list1.get(0);
				request.setAttribute("t490Id", strcont);
			} catch (Exception e) {
				msg = "数据取出失败";
				e.printStackTrace();
			}finally {
				request.setAttribute("message", msg);
			}
			
			request.setAttribute("typeList", list);		
			request.setAttribute("conttime", conttime);
			request.setAttribute("totalCount", new Integer(count));
		
			return mapping.findForward("view");
	 	 
	 }
	 
	 /**
	 	  * 执行列表查询
	 	  * 
	 	  * @param mapping
	 	  * @param form
	 	  * @param request
	 	  * @param response
	 	  * @return
	 	  */
	 public ActionForward addchackinfo(ActionMapping mapping, ActionForm form,
				HttpServletRequest request, HttpServletResponse response) {
		 
		    // contTiime1 holds the batch id that add and update put in their redirect URLs, so it
		    // is matched directly against bat_id.
		    String conttime =request.getParameter("contTiime1");
		    int pageNo = PageFindUtil.getPageNo(request);
		    int pageSize = PageFindUtil.getPageSize(request,12);
			int count = 0;
			t010dao = new T0101EnterpriseBaseDao();
			
			List  list = null;
			String msg = "";
			String sql = "select * from ywcx.t491_invdata item where item.bat_id='"+escapeSql(conttime)+"'" ;
			String sql_count = "select count(*) from ywcx.t491_invdata item where item.bat_id='"+escapeSql(conttime)+"'" ;
			try {
				list = t010dao.getList(sql,pageNo,pageSize);
				count = t010dao.getgetEnterPriseInfoCount(sql_count);
				
			} catch (Exception e) {
				msg = "数据取出失败";
				e.printStackTrace();
			}finally {
				request.setAttribute("message", msg);
			}
			request.setAttribute("t490Id", conttime);
			request.setAttribute("typeList", list);		
			// The display value conttime is passed through unchanged from its own parameter,
			// separately from the batch id.
			request.setAttribute("conttime", request.getParameter("conttime"));
			request.setAttribute("totalCount", new Integer(count));
		
			return mapping.findForward("view");
	 	 
	 }
	 
	 
	 /**
	 	  * 取得t491Invdata数据.
	 	  * 
	 	  * @param mapping
	 	  * @param form
	 	  * @param request
	 	  * @param response
	 	  * @return
	 	  */
	 public ActionForward load(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
	 	 ActionForward forward = null;
	 	 T491InvdataForm t491InvdataForm = (T491InvdataForm) form;
		 T491Invdata t491Invdata = new T491Invdata();
		 ActionMessages messages = new ActionMessages();
		 ActionMessage msg = null;
		 
		 try {
			// The entity is loaded by the form's id and then handed, together with the form, to
			// DtoBoTransfer.transferDTO2Business. A conversion failure gets the separate
			// conversion-error message.
			t491Invdata = T491InvdataCtrl.getT491InvdataByPK(t491InvdataForm.getId());
			DtoBoTransfer.transferDTO2Business(t491InvdataForm, t491Invdata);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = new ActionMessage("messages.common",
					"进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, messages);
		}
	
		return forward;
		
	}
	
	 /**
	 	  * 查看某个T491Invdata
	 	  * 
	 	  * @param mapping
	 	  * @param form
	 	  * @param request
	 	  * @param response
	 	  * @return
	 	  */
	 public ActionForward loadForView(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
	 	 // load's own forward is ignored. This handler always shows the view page, even when
	 	 // loading failed; the message load saved still reaches that page.
	 	 load(mapping, form, request, response);
	 	
		return mapping.findForward("view");
	}
	
	
	 /**
	 	  * 取得某个T491Invdata以进行修改
	 	  * 
	 	  * @param mapping
	 	  * @param form
	 	  * @param request
	 	  * @param response
	 	  * @return
	 	  */
	 public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
	 	 // As in loadForView, the result of load is discarded and "modify" is always used.
	 	 load(mapping, form, request, response);
		return mapping.findForward("modify");
	}
	 
	 /**
	 	  * 生成统计图表
	 	  * 
	 	  * @param mapping
	 	  * @param form
	 	  * @param request
	 	  * @param response
	 	  * @return
	 	  */
	 public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
	 	
	 	 ActionForward forward = null;
		 DefaultPieDataset dataset = new DefaultPieDataset();
		 HttpSession session = request.getSession();
		 
		String[] strcol =  new String[]{"销售规模" ,"销售（营业)增长率" ,"净利润增长率" ,"对外投资与净资产比率" ,"对外担保与净资产比率" ,
			"收款规模" ,"付款规模" ,"参与过社会公益事业" ,"是否有信心增加贷款" ,"交易次数" ,"综合信用评价" ,"交易信用信心" ,"商品质量信心" ,
			"商品质量问题比率" ,"知识产权信心" ,"知识产权问题比率" ,"消费维权信心" ,"消费维权问题比率"		
		};
		String type = "";
		String type1="";
		 // The default forward is "ok". It changes to "ok1" only when num is given and the pie
		 // data comes from the session list.
		 forward = mapping.findForward("ok");
		 if(request.getParameter("num")!=null && !"".equals(request.getParameter("num"))){
			 // Needs the session "list" saved by hyInfo's pa/pa1 path. If it is absent, size()
			 // throws, and nothing in this method catches that exception.
			 List hytonlist = (List)session.getAttribute("list");
			// num="0" labels the charts 个人工商户; any other non-empty value labels them 企业.
			if("0".equals(request.getParameter("num"))){
				type1 = "个人工商户";
			}else{
				type1 = "企业";
			}
			 
			// Each row's 18 columns become pie slices keyed by the strcol labels.
			// DefaultPieDataset replaces the value of an existing key, so when there are several
			// rows the last row's values are the ones shown.
			for(int i=0;i<hytonlist.size();i++){
			 	Object[] ob = (Object[])hytonlist.get(i);
			 	for(int j=0;j<ob.length;j++){
			 		dataset.setValue(strcol[j],Double.valueOf(ob[j].toString()));
			 	}
			}
			
			forward = mapping.findForward("ok1");
		 }
		JFreeChart chart=ChartFactory.createPieChart("2D饼型图",dataset,true,true,true);
		chart.setTitle("厂商发货业务2D图");
		//把报表保存为文件的代码
		ChartRenderingInfo info=new ChartRenderingInfo(new StandardEntityCollection());
		String imgaeFileName1=null;
		
		 //将chart对象输出为文件，供再次读取 
		    
		try {
			// ServletUtilities writes the JPEG to a temporary file tied to the session and returns
			// its file name. The DisplayChart servlet URL below serves that file back to the page.
			imgaeFileName1=ServletUtilities.
										   saveChartAsJPEG
											 (chart, 500, 400, info, session);
		} catch (Exception e) {
			e.printStackTrace();
		}
		    request.setAttribute("image_name1",imgaeFileName1);//将文件名放在request中
		    String URL1=request.getContextPath()+"/servlet/DisplayChart?filename="
												    +imgaeFileName1;//输出到网页的图表
		    request.setAttribute("image_url1",URL1);
		    // A 3D pie chart built from the same dataset, saved at the same 500x400 size.
		    JFreeChart jfreechart = ChartFactory.createPieChart3D(type1+"统计3D图",dataset,
					true,false,false);
	
			chart.setTitle(type1+"统计图");
			//生成图表	，可把生成的图表写入指定的文件
			PiePlot3D pieplot3d = (PiePlot3D)jfreechart.getPlot();
			String URL2 = null;
			String imageFileName2="";
			try {
				imageFileName2 = ServletUtilities
										.saveChartAsJPEG(jfreechart,500,400,request.getSession());
			} catch (Exception e) {
				e.printStackTrace();
			}
			request.setAttribute("image_name2",imageFileName2);//将文件名放在request中
			 URL2=request.getContextPath()+"/servlet/DisplayChart?filename="+imageFileName2;//输出到网页的图表
			request.setAttribute("image_url2",URL2);
		    DefaultCategoryDataset dataset1  = new DefaultCategoryDataset();
			 // entyp="1" charts the session list "strqyList"; any other value, including a missing
			 // one, charts "strgrList". Either list must be in the session, or size() throws.
			 type = request.getParameter("entyp");
				String typename = "";
				if("1".equals(type)){
					typename="企业";
					List list = (List)session.getAttribute("strqyList");
					for(int i=0;i<list.size();i++){
						Object[] ob = (Object[])list.get(i);
						// Each row becomes one bar: value from column 2, series from column 0, and
						// category from the 1-based position in the list.
						dataset1.setValue(Double.valueOf((ob[2]).toString()),ob[0].toString(),""+(i+1));
					}
				}else{
					typename="个体工商户";
					List list = (List)session.getAttribute("strgrList");
					for(int i=0;i<list.size();i++){
						Object[] ob = (Object[])list.get(i);
			
						// Only this branch divides by 18, so the two entyp choices plot on
						// different scales. For example, a total of 900 is drawn as 50 here.
						dataset1.setValue(Double.valueOf((ob[2]).toString())/18,ob[0].toString(),""+(i+1));
					}

				}
			JFreeChart chart1 = ChartFactory.createBarChart3D(typename+"统计柱图","行业排名","行业总分",dataset1
								  ,PlotOrientation.VERTICAL,false,false,false);
			CategoryPlot plot = chart1.getCategoryPlot();  
			ValueAxis rangeAxis=plot.getRangeAxis();    
			 // The value axis is fixed at 2000, so larger values are cut off at the top of the
			 // plot instead of rescaling the axis.
			 rangeAxis.setUpperBound(2000);
			 BarRenderer renderer1 = (BarRenderer) plot.getRenderer();  
			 // Shows each bar's value as a label, using the Chinese font 黑体 so the text renders.
			 renderer1.setItemLabelGenerator(new StandardCategoryItemLabelGenerator());  
			        renderer1.setItemLabelsVisible(true);  
			        renderer1.setItemLabelFont(new Font("黑体", Font.PLAIN, 12));  
			        renderer1.setItemMargin(0.1);
			        plot.setRenderer(renderer1);
			//生成图表	，可把生成的图表写入指定的文件
			String URL3 = null;
			String imageFileName3 = "";
			try {
				imageFileName3 = ServletUtilities
										.saveChartAsJPEG(chart1,700,600,request.getSession());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The bar and line chart names go into the session, not the request, so they remain
			// available after this request ends.
			session.setAttribute("image_name3",imageFileName3);//将文件名放在session中
			URL3=request.getContextPath()+"/servlet/DisplayChart?filename="+imageFileName3;//输出到网页的图表
			session.setAttribute("image_url3",URL3);
			
		    DefaultCategoryDataset defaultcategorydataset = new DefaultCategoryDataset();
		    dataset.setValue("hhh", 1234.5d);
		    JFreeChart jfreechart1 = ChartFactory.createLineChart("厂商发货业务曲线图", "线图", "发货金额", defaultcategorydataset, PlotOrientation.VERTICAL, false, true, false);
		    TextTitle texttitle = new TextTitle("线图");
		    texttitle.setFont(new Font("SansSerif", Font.PLAIN, 10));
		    texttitle.setPosition(RectangleEdge.BOTTOM);
		    texttitle.setHorizontalAlignment(HorizontalAlignment.RIGHT);
		    jfreechart1.addSubtitle(texttitle);
		    jfreechart1.setBackgroundPaint(Color.white);
		    CategoryPlot categoryplot = (CategoryPlot)jfreechart1.getPlot();
		    categoryplot.setBackgroundPaint(Color.lightGray);
		    categoryplot.setRangeGridlinePaint(Color.white);
		    NumberAxis numberaxis = (NumberAxis)categoryplot.getRangeAxis();
		    // Restricts the value axis to whole-number tick marks.
		    numberaxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		    LineAndShapeRenderer lineandshaperenderer = (LineAndShapeRenderer)categoryplot.getRenderer();
		    // Each data point is drawn as a shape with an outline and a white fill.
		    lineandshaperenderer.setShapesVisible(true);
		    lineandshaperenderer.setDrawOutlines(true);
		    lineandshaperenderer.setUseFillPaint(true);
		    lineandshaperenderer.setFillPaint(Color.white);
		    String URL4 = null;
		    String imageFileName4 = "";
			try {
				// Saved as 500x500, which differs from the pie charts' 500x400 and the bar chart's
				// 700x600.
				imageFileName4 = ServletUtilities
										.saveChartAsJPEG(jfreechart1,500,500,request.getSession());
			} catch (Exception e) {
				e.printStackTrace();
			}
			session.setAttribute("image_name4",imageFileName4);//将文件名放在session中
			 URL4=request.getContextPath()+"/servlet/DisplayChart?filename="+imageFileName4;//输出到网页的图表
			session.setAttribute("image_url4",URL4);
		return forward;
	}
	 
	 /**
	  * 转义SQL字符串常量中的单引号，null原样返回
	  */
	 private static String escapeSql(String value) {
		 // Doubles each single quote so the value stays inside a quoted SQL literal, for example
		 // "a'b" becomes "a''b". A null is returned unchanged, and string concatenation then
		 // inserts the text null.
		 if (value == null) {
			 return null;
		 }
		 return value.replace("'", "''");
	 }

	 /**
	  * 按请求字符集对URL参数值编码
	  */
	 private static String encodeParam(HttpServletRequest request, String value) throws java.io.UnsupportedEncodingException {
		 // Uses the request's character encoding and falls back to UTF-8 when the request has
		 // none. String.valueOf turns a null value into the text "null" before encoding. An
		 // unknown charset name throws UnsupportedEncodingException, which add's generic catch
		 // handles.
		 String enc = request.getCharacterEncoding();
		 return java.net.URLEncoder.encode(String.valueOf(value), enc != null ? enc : "UTF-8");
	 }
	    
}
