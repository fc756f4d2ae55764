/*
 * Builds and shows per-trade statistics for one inspection batch, and writes the rows those
 * statistics are read from. add groups source rows from t491_invdata and t493_societyinvdata and
 * inserts averaged T492Invstat rows through T492InvstatCtrl: enterprise type 0 comes from t491 and
 * type 2 from t493. list then runs aggregate queries over those rows for a batch id and hands the
 * results to the view through the session and request. delete, update and load handle single
 * records by form id, and loadForView and loadForModify reuse load. Every request value put into
 * SQL goes through escapeSql first.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.T492Invstat;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.dao.T492InvstatCtrl;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.struts.form.T492InvstatForm;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.math.BigDecimal;
import java.util.ArrayList;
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

public class T492InvstatAction extends DispatchAction {
	
	private static final Logger logger = Logger.getLogger(T492InvstatAction.class);
	/**
	 * Both list and add assign a new DAO to this field before running their queries; no other
	 * method reads it.
	 */
	private T0101EnterpriseBaseDao t010dao = null;

	public T492InvstatAction() {

	}

	/**
	 * Runs the queries strqz, strgr and strgrcont for the batch named by the t490id parameter and
	 * forwards to "list". If any query fails, no result attribute is set and "failure" is used
	 * instead.
	 */
	public ActionForward list( ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response ) {

		ActionForward forward = null;
		String msg = "";
		int count = 0;
		List list = new ArrayList();
		// Stored back on the request so the page can carry the batch id forward; all three queries
		// filter on it.
		String t490id=request.getParameter("t490id");
		request.setAttribute("t490id", t490id);
		String strgr="";  //第一个表格
 	      // One row per trade type of the type-0 rows in the batch. typenum sums prop14, and cont
 	      // averages each row's total of 18 scores (xsgm, xszzl, jlrzzl, dwtzbl, dwdbbl and prop1
 	      // to prop13, nulls as 0, props passed through to_number). For example, rows totalling 30
 	      // and 50 give cont (30+50)/2 = 40. Rows are sorted by cont, highest first.
 	      strgr = new StringBuffer().append("select * from (")	
		      .append("select it.trade_type,sum(it.prop14) typenum,")
		      .append("sum(decode(it.xsgm,null,0,it.xsgm)+")
		      .append("decode(it.xszzl,null,0,it.xszzl)+")
		      .append("decode(it.jlrzzl,null,0,it.jlrzzl)+")
		      .append("decode(it.dwtzbl,null,0,it.dwtzbl)+")
		      .append("decode(it.dwdbbl,null,0,it.dwdbbl)+")
		      .append("to_number(decode(it.prop1,null,0,it.prop1))+")
	   		  .append("to_number(decode(it.prop2,null,0,it.prop2))+")
	   		  .append("to_number(decode(it.prop3,null,0,it.prop3))+")	  
	   		  .append("to_number(decode(it.prop4,null,0,it.prop4))+")
	   		  .append("to_number(decode(it.prop5,null,0,it.prop5))+")
	   		  .append("to_number(decode(it.prop6,null,0,it.prop6))+")	   	   		   
	   		  .append("to_number(decode(it.prop7,null,0,it.prop7))+")
	   		  .append("to_number(decode(it.prop8,null,0,it.prop8))+")
	   		  .append("to_number(decode(it.prop9,null,0,it.prop9))+")
	   		  .append("to_number(decode(it.prop10,null,0,it.prop10))+")
	   		  .append("to_number(decode(it.prop11,null,0,it.prop11))+")
	   		  .append("to_number(decode(it.prop12,null,0,it.prop12))+")
	   		  .append("to_number(decode(it.prop13,null,0,it.prop13)))/")
		      .append("count(trade_type) cont ")		      		      
		      .append("from ywcx.t492_invstat it where it.bat_id='").append(escapeSql(t490id)).append("' and it.enterprise_type='0' ")
		      .append("group by it.trade_type")
		      .append(") b order by b.cont desc").toString();
 	      System.out.println("******************************************");
 	      System.out.println(strgr);
 	      System.out.println("******************************************");			
 	      String strgrcont="";		//第二个表格	     
 	     // Same inner query as above, collapsed to one row (so without an order): sumnum is the
 	     // number of trade types, cont the sum of their scores, typenum the sum of prop14.
 	     strgrcont = new StringBuffer()
		      .append("select count(b.typenum) sumnum ,sum(b.cont) cont,sum(b.typenum) typenum from ")
		      .append("(")
		      .append("select it.trade_type,sum(it.prop14) typenum,")
		      .append("sum(decode(it.xsgm,null,0,it.xsgm)+")
		      .append("decode(it.xszzl,null,0,it.xszzl)+")
		      .append("decode(it.jlrzzl,null,0,it.jlrzzl)+")
		      .append("decode(it.dwtzbl,null,0,it.dwtzbl)+")
		      .append("decode(it.dwdbbl,null,0,it.dwdbbl)+")
		      .append("to_number(decode(it.prop1,null,0,it.prop1))+")
	   		  .append("to_number(decode(it.prop2,null,0,it.prop2))+")
	   		  .append("to_number(decode(it.prop3,null,0,it.prop3))+")	  
	   		  .append("to_number(decode(it.prop4,null,0,it.prop4))+")
	   		  .append("to_number(decode(it.prop5,null,0,it.prop5))+")
	   		  .append("to_number(decode(it.prop6,null,0,it.prop6))+")	   	   		   
	   		  .append("to_number(decode(it.prop7,null,0,it.prop7))+")
	   		  .append("to_number(decode(it.prop8,null,0,it.prop8))+")
	   		  .append("to_number(decode(it.prop9,null,0,it.prop9))+")
	   		  .append("to_number(decode(it.prop10,null,0,it.prop10))+")
	   		  .append("to_number(decode(it.prop11,null,0,it.prop11))+")
	   		  .append("to_number(decode(it.prop12,null,0,it.prop12))+")
	   		  .append("to_number(decode(it.prop13,null,0,it.prop13)))/")
		      .append("count(trade_type) cont ")
		      .append("from ywcx.t492_invstat it where it.bat_id='").append(escapeSql(t490id)).append("' and it.enterprise_type='0' ")
		      .append("group by it.trade_type")
		      .append(") b").toString();
 	      	      
 	      System.out.println("******---------------------************************************");
 	      System.out.println(strgrcont);
 	      System.out.println("******--------------------------************************************");	 	      

	String strqz="";     //第4个表格
	// Reads the type-2 rows that add writes from t493 data. Per trade type it gives the summed
	// prop14 (survey counts) and cont, the plain sum of prop5 to prop13 without dividing by the
	// row count, unlike strgr.
	strqz = new StringBuffer("select it.trade_type trype,sum(it.prop14) prop14 ,")
		      .append("sum(to_number(decode(it.prop5,null,0,it.prop5))+")		      
	   		  .append("to_number(decode(it.prop6,null,0,it.prop6))+")	  
	   		  .append("to_number(decode(it.prop7,null,0,it.prop7))+")
	   		  .append("to_number(decode(it.prop8,null,0,it.prop8))+")
	   		  .append("to_number(decode(it.prop9,null,0,it.prop9))+")
	   		  .append("to_number(decode(it.prop10,null,0,it.prop10))+")
	   		  .append("to_number(decode(it.prop11,null,0,it.prop11))+")
	   		  .append("to_number(decode(it.prop12,null,0,it.prop12))+")
	   		  .append("to_number(decode(it.prop13,null,0,it.prop13))) cont ")
		      .append("from ywcx.t492_invstat  it")
		      .append(" where it.enterprise_type='2' and it.bat_id='").append(escapeSql(t490id)).append("' group by it.trade_type").toString();
		t010dao = new T0101EnterpriseBaseDao();
		try {	
			// The three queries run in this order, and an exception from any of them skips every
			// attribute assignment below.
			List strqzList=t010dao.getList(strqz);
			List strgrList=t010dao.getList(strgr);
			List strgrcontList=t010dao.getList(strgrcont);
			HttpSession session=request.getSession();	
			// The strqy keys are always set empty; this action never fills them.
			session.setAttribute("strqyList",new ArrayList());
			session.setAttribute("strgrList",strgrList);
			request.setAttribute("strqycontList","");
			request.setAttribute("strgrcontList",strgrcontList);
			request.setAttribute("strqzList",strqzList);
			forward = mapping.findForward("list");
		} catch (Exception e) { 

			// Set only on failure, so the "message" attribute written in finally is empty after a
			// successful load.
			msg = "失败";
			e.printStackTrace();
			forward = mapping.findForward("failure");
		} finally {

			request.setAttribute("message", msg);

		}
		request.setAttribute("list", list);
		return forward;
	}

	/**
	 * Inserts the rows list reads, then always redirects to the batch page's loadForAdd with the
	 * batch id. Its success or failure is reported only through the saved messages.
	 */
	public ActionForward add( ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response ) {
       
        ActionForward forward = null;
        T492InvstatForm t492InvstatForm = (T492InvstatForm) form;
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        t010dao = new T0101EnterpriseBaseDao();
        String strsql1=null;  //第一个表格的联动sql
        String strqt=null;  //第二个表格
          // The batch id. It filters t491_invdata, becomes batId on every inserted row and is
          // passed on in the redirect.
          String  tonid=request.getParameter("tongji");  //获得ID
          // Must be month text in yyyy-mm form for to_date. Any other value makes the strqt query
          // fail, and that error lands in the generic catch.
          String bat_name=request.getParameter("bat_name");
        	 // Groups the batch's type-0 t491 rows by prop15 and divides each of the 18 summed
        	 // scores by tshu, the group's row count. A group of 4 rows whose xsgm values sum to
        	 // 10 gives xsgm 2.5. The column positions are: 0 tshu, 1 to 5 the named scores, 6 to
        	 // 18 prop1 to prop13, 19 prop15.
        	 strsql1= new StringBuffer()
		      .append("select b.tshu, b.xsgm /b.tshu xsgm, b.xszzl /b.tshu xszzl, b.jlrzzl /b.tshu jlrzzl, b.dwtzbl /b.tshu dwtzbl, b.dwdbbl /b.tshu dwdbbl,")
		      .append(" b.prop1 /b.tshu prop1, b.prop2 /b.tshu prop2, b.prop3 /b.tshu prop3, b.prop4 /b.tshu prop4, b.prop5 /b.tshu prop5, b.prop6 /b.tshu prop6,")
		      .append(" b.prop7 /b.tshu prop7, b.prop8 /b.tshu prop8, b.prop9 /b.tshu prop9, b.prop10 /b.tshu prop10, b.prop11 /b.tshu prop11, b.prop12 /b.tshu prop12,")
		      .append(" b.prop13 /b.tshu prop13,b.prop15 ")
		      .append(" from(select k.prop15,sum(decode(k.xsgm,null,0,k.xsgm)) xsgm,")
		      .append("sum(decode(k.xszzl,null,0,k.xszzl)) xszzl,")
		      .append("sum(decode(k.jlrzzl,null,0,k.jlrzzl)) jlrzzl,")
		      .append("sum(decode(k.dwtzbl,null,0,k.dwtzbl)) dwtzbl,")
		      .append("sum(decode(k.dwdbbl,null,0,k.dwdbbl)) dwdbbl,")
		      .append("sum(to_number(decode(k.prop1,null,0,k.prop1))) prop1,")
		      .append("sum(to_number(decode(k.prop2,null,0,k.prop2))) prop2,")
		      .append("sum(to_number(decode(k.prop3,null,0,k.prop3))) prop3,")
		      .append("sum(to_number(decode(k.prop4,null,0,k.prop4))) prop4,")
		      .append("sum(to_number(decode(k.prop5,null,0,k.prop5))) prop5,")
		      .append("sum(to_number(decode(k.prop6,null,0,k.prop6))) prop6,")
		      .append("sum(to_number(decode(k.prop7,null,0,k.prop7))) prop7,")
		      .append("sum(to_number(decode(k.prop8,null,0,k.prop8))) prop8,")
		      .append("sum(to_number(decode(k.prop9,null,0,k.prop9))) prop9,")
		      .append("sum(to_number(decode(k.prop10,null,0,k.prop10))) prop10,")
		      .append("sum(to_number(decode(k.prop11,null,0,k.prop11))) prop11,")
		      .append("sum(to_number(decode(k.prop12,null,0,k.prop12))) prop12,")
		      .append("sum(to_number(decode(k.prop13,null,0,k.prop13))) prop13 ,")
		      .append("count(k.prop15) tshu from ywcx.t491_invdata k ")
		      .append("where k.bat_id='")
		      .append(escapeSql(tonid)).append("' and k.enterprise_type='0' ")
		      .append("group by k.prop15")
		      .append(") b")
		      .toString();	
		  // Selects t493 rows whose inv_date falls from the first day of the bat_name month up to,
		  // but not including, the first day of the next month. It groups them by entertype and
		  // gives 0 the type, 1 the row count and 2 to 10 the nine averaged columns.
		  strqt = new StringBuffer()
		  .append("select ")
		  .append(" b.enttype enttype , b.cont cont ,")
		  .append("b.jycs/b.cont jycs,b.chpj/b.cont chpj,")
		  .append("b.jyxyxx/b.cont jyxyxx ,b.spzlxx/b.cont spzlxx,")
		  .append("b.spzlwi/b.cont spzlwi ,b.zscqxx/b.cont zscqxx ,b.zscqbl/b.cont zscqbl ,")
		  .append("b.xfwqxx/b.cont xfwqxx ,b.xfwqwt/b.cont xfwqwt from ")
		  .append("( select it.entertype enttype,")
		  .append("count(it.inv_id) cont,")
		  .append("sum(decode(it.jycs,null,0,it.jycs)) jycs,")
		  .append("sum(decode(it.chpj,null,0,it.chpj)) chpj,")
		  .append("sum(decode(it.jyxyxx,null,0,it.jyxyxx)) jyxyxx,")
		  .append("sum(decode(it.spzlxx,null,0,it.spzlxx)) spzlxx,")
		  .append("sum(decode(it.spzlwi,null,0,it.spzlwi)) spzlwi,")
		  .append("sum(decode(it.zscqxx,null,0,it.zscqxx)) zscqxx,")
		  .append("sum(decode(it.zscqbl,null,0,it.zscqbl)) zscqbl,")
		  .append("sum(decode(it.xfwqxx,null,0,it.xfwqxx)) xfwqxx,")
		  .append("sum(decode(it.xfwqwt,null,0,it.xfwqwt)) xfwqwt from ywcx.t493_societyinvdata it where it.inv_date >=to_date('")
		  .append(escapeSql(bat_name)).append("','yyyy-mm') and it.inv_date<add_months(to_date('").append(escapeSql(bat_name)).append("','yyyy-mm'),1) group by it.entertype ")
		  .append(") b")
		  .toString();		
		      
		
		try {
			List listgs=t010dao.getList(strsql1);
			List strqtList=t010dao.getList(strqt);
			// All t493 groups are inserted before any t491 group. An InsertException at any row
			// stops both loops.
			for(int i=0;i<strqtList.size();i++){
				T492Invstat t492Invstat = new T492Invstat();
				Object[] ob=(Object[])strqtList.get(i);
				t492Invstat.setId(UUIDFactory.getUUIDKeyGenerator()
		                    .generateKey().toString());       
				// The number of t493 rows in the group. list later sums this value per trade type.
				t492Invstat.setProp14(ob[1].toString());   // 户数
				// Type 2 marks rows from t493, and list's strqz query reads only these.
				t492Invstat.setEnterpriseType(BigDecimal.valueOf(Integer.parseInt("2")));	
				t492Invstat.setBatId(tonid);	
				t492Invstat.setProp5(ob[2].toString());
				t492Invstat.setProp6(ob[3].toString());
				t492Invstat.setProp7(ob[4].toString());
				t492Invstat.setProp8(ob[5].toString());
				t492Invstat.setProp9(ob[6].toString());
				t492Invstat.setProp10(ob[7].toString());
				t492Invstat.setProp11(ob[8].toString());
				t492Invstat.setProp12(ob[9].toString());
				t492Invstat.setProp13(ob[10].toString());								
				t492Invstat.setTradeType(ob[0].toString());
				// All type-2 rows get this fixed prop15, with no trade-code lookup.
				t492Invstat.setProp15("000");
				T492InvstatCtrl.addT492Invstat(t492Invstat);	
			}			
			for(int i=0;i<listgs.size();i++){
				T492Invstat t492Invstat = new T492Invstat();
				Object[] ob=(Object[])listgs.get(i);
				// prop15 of the group, read as a comma-separated list of trade names. Each name
				// produces its own inserted row carrying the same averages.
				String typeInfo = (String)ob[19];
				String[] strkey=typeInfo.split(",");	
				for(int kg=0;kg<strkey.length;kg++){
					// Skips empty pieces. For example, "鞋类,,A" splits into "鞋类", "" and "A", and
					// only two rows are inserted.
					if(!"".equals(strkey[kg]) && strkey[kg]!=null){
						t492Invstat = new T492Invstat();
						t492Invstat.setId(UUIDFactory.getUUIDKeyGenerator()
				                    .generateKey().toString());       
						// Each name's row gets the group's full row count. A group with tshu 4
						// naming "鞋类,纺织品类" inserts two rows that both map to 其他, so list's typenum
						// for 其他 gets 8.
						t492Invstat.setProp14(ob[0].toString());   // 户数
						t492Invstat.setEnterpriseType(BigDecimal.valueOf(Integer.parseInt("0")));	
						t492Invstat.setBatId(tonid);		
							// The five named scores are stored as whole numbers, cut at the last
							// '.', so an average printed as "2.5" becomes 2. A value printed
							// without a dot is parsed whole. Text that Integer.parseInt rejects
							// throws NumberFormatException, which goes to the generic catch.
							int k=ob[1].toString().lastIndexOf(".");
							if(k!=-1){
								String st=ob[1].toString().substring(0, k);
								t492Invstat.setXsgm(BigDecimal.valueOf(Integer.parseInt(st)));
							}else{
								t492Invstat.setXsgm(BigDecimal.valueOf(Integer.parseInt(ob[1].toString())));
							}
							int k2=ob[2].toString().lastIndexOf(".");
							if(k2!=-1){
								String st=ob[2].toString().substring(0, k2);
								t492Invstat.setXszzl(BigDecimal.valueOf(Integer.parseInt(st)));
							}else{
								t492Invstat.setXszzl(BigDecimal.valueOf(Integer.parseInt(ob[2].toString())));
							}
							int k3=ob[3].toString().lastIndexOf(".");
							if(k3!=-1){
								String st=ob[3].toString().substring(0, k3);
								t492Invstat.setJlrzzl(BigDecimal.valueOf(Integer.parseInt(st)));
							}else{
								t492Invstat.setJlrzzl(BigDecimal.valueOf(Integer.parseInt(ob[3].toString())));
							}
							int k4=ob[4].toString().lastIndexOf(".");
							if(k4!=-1){
								String st=ob[4].toString().substring(0, k4);
								t492Invstat.setDwtzbl(BigDecimal.valueOf(Integer.parseInt(st)));
							}else{
								t492Invstat.setDwtzbl(BigDecimal.valueOf(Integer.parseInt(ob[4].toString())));
							}
							int k5=ob[5].toString().lastIndexOf(".");
							if(k5!=-1){
								String st=ob[5].toString().substring(0, k5);
								t492Invstat.setDwdbbl(BigDecimal.valueOf(Integer.parseInt(st)));
							}else{
								t492Invstat.setDwdbbl(BigDecimal.valueOf(Integer.parseInt(ob[5].toString())));
							}						
				
						t492Invstat.setProp1(ob[6].toString());
						t492Invstat.setProp2(ob[7].toString());
						t492Invstat.setProp3(ob[8].toString());
						t492Invstat.setProp4(ob[9].toString());
						t492Invstat.setProp5(ob[10].toString());
						t492Invstat.setProp6(ob[11].toString());
						t492Invstat.setProp7(ob[12].toString());
						t492Invstat.setProp8(ob[13].toString());
						t492Invstat.setProp9(ob[14].toString());
						t492Invstat.setProp10(ob[15].toString());
						t492Invstat.setProp11(ob[16].toString());
						t492Invstat.setProp12(ob[17].toString());
						t492Invstat.setProp13(ob[18].toString());
						
						// The six category names checked here are all stored as 其他, and any other
						// name is kept after trimming. The lookup below uses the stored name.
						if("服装类".equals(strkey[kg].trim())){
							t492Invstat.setTradeType("其他");
						}else if("针织品（帽、围巾、手套）类".equals(strkey[kg].trim())){
							System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>针织品（帽、围巾、手套）类");
							t492Invstat.setTradeType("其他");
						}else if("线带类".equals(strkey[kg].trim())){
							t492Invstat.setTradeType("其他");
						}else if("鞋类".equals(strkey[kg].trim())){
							t492Invstat.setTradeType("其他");
						}else if("床上用品类".equals(strkey[kg].trim())){
							t492Invstat.setTradeType("其他");
						}else if("纺织品类".equals(strkey[kg].trim())){
							t492Invstat.setTradeType("其他");
						}else{
							t492Invstat.setTradeType(strkey[kg].trim());
						}
						// Looks up the trade code whose content equals the stored trade type,
						// after escaping quotes.
						String sqlstrinfo=new StringBuffer("select it.code from T0102_KEYTRADE_CODE it where it.content='")
                        .append(escapeSql(t492Invstat.getTradeType().trim()))
                        .append("'").toString();
                        List list12 = t010dao.getList(sqlstrinfo);
                        // Only the first matching code is used. If no code matches, prop15 is not
                        // set here and the row is inserted without it.
                        if(!list12.isEmpty()){
                        	t492Invstat.setProp15(list12.get(0).toString());
                        }                        
						T492InvstatCtrl.addT492Invstat(t492Invstat);																			
					}					
				}
			}
			
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");	
		} catch (InsertException e) {
			e.printStackTrace();
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {       
			// Covers conversion and SQL errors such as a bad bat_name or number text. Rows
			// inserted before the error are not removed here.
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		// The redirect is built without consulting the mapping, so the result computed above does
		// not change where the user goes.
		ActionForward af = new ActionForward("/t490Invbat/t490InvbatAction.do?dispatch=loadForAdd&tonj="+tonid);
        return af;
	}

	/**
	 * Deletes the record whose id is on the form. A DeleteException picks "failure", and in either
	 * case a message is saved.
	 */
	public ActionForward delete( ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response ) {

		ActionForward forward = null;
		T492InvstatForm t492InvstatForm = (T492InvstatForm) form;
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {

			T492InvstatCtrl.deleteT492InvstatByPK(t492InvstatForm.getId());
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (DeleteException e) {
			
			msg = new ActionMessage("messages.common", "");
		    forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		return forward;
	}

	

	/**
	 * Copies the form into a new entity and updates by its id.
	 */
	public ActionForward update( ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response ) {

		ActionForward forward = null;
		T492InvstatForm t492InvstatForm = (T492InvstatForm) form;
		T492Invstat t492Invstat = new T492Invstat();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {

			// Used here, the first argument receives values: the form's fields are copied onto a
			// fresh entity, and the update then uses its id.
			DtoBoTransfer.transferDTO2Business(t492Invstat, t492InvstatForm);
			T492InvstatCtrl.updateT492Invstat(t492Invstat);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (UpdateException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {

			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		return forward;
	}

	

	public ActionForward load( ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response ) {

		ActionForward forward = null;
		T492InvstatForm t492InvstatForm = (T492InvstatForm) form;
		T492Invstat t492Invstat = new T492Invstat();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {

			// Fetches the record by the form's id. A FindException leaves the form unfilled and
			// picks "failure".
			t492Invstat = T492InvstatCtrl
					.getT492InvstatByPK(t492InvstatForm.getId());
			// Reversed argument order from update, so the loaded entity's values fill the form the
			// view displays.
			DtoBoTransfer.transferDTO2Business(t492InvstatForm, t492Invstat);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		return forward;
	}

	public ActionForward loadForView( ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response ) {

		// Only load's messages and filled form are kept. Its forward is discarded, so "view" is
		// returned even when the lookup failed.
		load(mapping, form, request, response);

		return mapping.findForward("view");

	}

	public ActionForward loadForModify( ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response ) {

		// Same as loadForView, except the "modify" page is shown even after a failed load.
		load(mapping, form, request, response);

		return mapping.findForward("modify");

	}

	public ActionForward loadForAdd( ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response ) {

		// Shows the input page with the form as received; no record is loaded.
		return mapping.findForward("input");

	}

	// doubles single quotes so a value can sit inside an SQL string literal; null stays null
	private static String escapeSql( String value ) {
		// Because StringBuffer.append writes a null String as the text null, a missing parameter
		// ends up compared with 'null' in the SQL.
		return value == null ? null : value.replace("'", "''");
	}

}
