/*
 * Serves the credit-warning definition screens as one Struts action with one public method per
 * request type. Most methods build HQL or native SQL text from request parameters and the login's
 * unit or user name, passing each text value through quoteLiteral before it goes between quotes,
 * then hand the text to WarnDefineManager for lookup, counting, paging or saving. Listing methods
 * pair a count query with a paged query and publish totalCount and list on the request. The picker
 * methods keep their selections in the session (userList, targetlist, seleuserList), and save
 * clears those attributes as its first step. The state, effect and recipient toggles rewrite every
 * definition row that shares the chosen row's WarnName.
 */
package com.brivatix.chengxin.creditAlarm.WARN_DEFINE.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.model.WareDefinPo;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.model.WarnDefine;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.model.WarnDefineGrandePo;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.service.WarnDefineManager;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.model.WarnGrade;
import com.brivatix.chengxin.creditAlarm.WARN_INDEX.model.WarnIndex;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.model.WarnType;
import com.brivatix.chengxin.creditAlarm.WARN_WHITE.model.WarnWhiteList;
import com.brivatix.chengxin.creditIndex.service.IndexManager;
import com.brivatix.share.pmi.SysOulist;
import com.brivatix.share.pmi.dao.SysOulistSearcher;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Each handler finds its ActionForward by name on the ActionMapping. Every WarnDefineManager is
 * fetched per call through getBean, and the class declares no fields of its own, so no data is
 * held between requests except in the session.
 */
public class WarnDefineAction extends BaseAction {

	/**
	 * Leaves the request and the session untouched and sends the user straight to the "search"
	 * forward.
	 */
	public ActionForward cancel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return mapping.findForward("search");
	}

	/**
	 * Only writes a debug line and returns the "search" forward; nothing in this method removes a
	 * record.
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'delete' method");
		}

		return mapping.findForward("search");
	}

	/**
	 * Only writes a debug line and returns the "edit" forward; no record is loaded onto the
	 * request here.
	 */
	public ActionForward edit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'edit' method");
		}

		return mapping.findForward("edit");
	}

	/**
	 * Creates or updates one warning definition from the form parameters. A new definition also
	 * gets its linked grade, index and type rows and a call to transferProc. A duplicate WarnName
	 * returns "areainfo" before anything is written. Without a creditCrade parameter nothing is
	 * saved, and the method only picks the "add" or "edit" forward from urltype.
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'save' method");
		}
		// The session is cleared before any check runs, so even a save rejected for a duplicate
		// name drops the enterprise, warning-name and picked-user selections left by earlier
		// picker pages.
		HttpSession session = request.getSession();
		session.removeAttribute("enterpriseNamestr");
		session.removeAttribute("enterpriseIDstr");
		session.removeAttribute("warnname");
		List userList = new ArrayList();
		if (session.getAttribute("userList") != null){
			session.removeAttribute("userList");
		}
		if (session.getAttribute("targetlist") != null){
			session.removeAttribute("targetlist");
		}
		// oneFlag is still "0" when it is tested further down, so that test always sets Prop1 to
		// "1" on the new object.
		String oneFlag = "0";
		String creditCradeFlag = request.getParameter("creditCrade");

		String termName = request.getParameter("termName");// 预警名称termname

		String creditInfo = request.getParameter("creditInfo");// 信用指标caliber
		String numId = request.getParameter("numId");// 定义指标

		String saveFieldName = request.getParameter("saveFieldName");
		
		String countMode = request.getParameter("countMode");

		String marginType = request.getParameter("marginType") ;
		
		// A missing repeatFlag becomes "" and a missing resultnum becomes "0". Only the add branch
		// copies these values, into Prop2 and ResultDate.
		String repeatFlag = request.getParameter("repeatFlag");
		if (repeatFlag == null){
			repeatFlag = "";
		}
		String resultnumstr = request.getParameter("resultnum");
		if (resultnumstr == null){
			resultnumstr = "0";
		}
		

		// The name check runs for both the add and the update branch. Doubling quotes keeps the
		// name inside one literal, so the name O'Neil is sent as O''Neil. Any row found sets
		// repeatenter to "1" in the session and returns "areainfo" with nothing saved.
		WarnDefineManager warnDefineManager = (WarnDefineManager) getBean("WarnDefineManager");// 检查是否有相同的预警名称，若有则提示重新添加预警名称
		java.util.Calendar calenda = java.util.Calendar.getInstance();		
		StringBuffer returnnameSb = new StringBuffer();
		returnnameSb.append("select item from WarnDefine item where item.WarnName = '");
		returnnameSb.append(quoteLiteral(termName));
		returnnameSb.append("'");

		String sql = returnnameSb.toString();
		List warnNameList = warnDefineManager.getWarnDefines(sql);
		if (warnNameList != null && warnNameList.size() > 0){
			session.removeAttribute("repeatenter");
			session.setAttribute("repeatenter", "1");
			return mapping.findForward("areainfo");
		}
		// urltype "0" selects the add branch, and any other value selects the update branch. The
		// parameter must be present, because both branches and the final forward call equals on
		// it.
		String urltype = request.getParameter("urltype");
		// 增加预警判断
		if(creditCradeFlag!=null && creditCradeFlag!=""){
			
			// The definition, index, grade and type objects are all filled below, but only the add
			// branch saves the last three.
			ActionMessages messages = new ActionMessages();
			WarnDefine warnDefine = new WarnDefine();		
			WarnIndex warnIndex = new WarnIndex();
			WarnGrade warnGrade = new WarnGrade();
			WarnType warnType = new WarnType();
			
			SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			
			// An empty countMode falls back to marginType, and a null result then becomes "". For
			// example, countMode "" with marginType "2" gives "2", while countMode "" with no
			// marginType gives null and then "".
			if(countMode!=null && countMode.equals("")){
				countMode = marginType;
			}
			if(countMode==null){
				countMode = "";
			}
				
			// 一级条件输入
			String creditCrade = "";
			String grder_maxno = "";
			String grder_minno = "";
			// Flags "1" to "4" each pick a grade label and read the bounds named by the same
			// digit. Flag "2", for example, reads grder_maxno2 and grder_minno2. Any other flag
			// leaves the label and both bounds as "".
			if (creditCradeFlag.equals("1")) {
				creditCrade = "一级预警";
				grder_maxno = request.getParameter(new StringBuffer(
						"grder_maxno").append(creditCradeFlag).toString());
				grder_minno = request.getParameter(new StringBuffer(
						"grder_minno").append(creditCradeFlag).toString());
			} // 二级条件输入
			if (creditCradeFlag.equals("2")) {
				creditCrade = "二级预警";
				grder_maxno = request.getParameter(new StringBuffer(
						"grder_maxno").append(creditCradeFlag).toString());
				grder_minno = request.getParameter(new StringBuffer(
						"grder_minno").append(creditCradeFlag).toString());
			}
			// 三级条件输入
			if (creditCradeFlag.equals("3")) {
				creditCrade = "三级预警";
				grder_maxno = request.getParameter(new StringBuffer(
						"grder_maxno").append(creditCradeFlag).toString());
				grder_minno = request.getParameter(new StringBuffer(
						"grder_minno").append(creditCradeFlag).toString());
			}
			// 四级条件输入
			if (creditCradeFlag.equals("4")) {
				creditCrade = "四级预警";
				grder_maxno = request.getParameter(new StringBuffer(
						"grder_maxno").append(creditCradeFlag).toString());
				grder_minno = request.getParameter(new StringBuffer(
						"grder_minno").append(creditCradeFlag).toString());
			}
			if (oneFlag.equals("0")) {
				oneFlag = "1";
				warnDefine.setProp1("1");
			} 

			warnDefine.setIsAlike("1");
			// Builds the grade condition in the form "field <= max and field >= min". With
			// saveFieldName ROE, max 10 and min 5 this gives "ROE <= 10 and ROE >= 5", and
			// seleInfoList later splits a grade expression of this shape on spaces. A null field
			// name appears as the text "null" in both places.
			String grder_no = new StringBuffer(String.valueOf(saveFieldName))
			.append(" <= ").append(grder_maxno).append(" and ")
			.append(saveFieldName).append(" >= ").append(grder_minno).toString();// 条件式
			String warnCalling = request.getParameter("hyId");// 行业名称
			String warnArea = request.getParameter("warnArea");// 地域名称

			String levelinfo = request.getParameter("levelinfo");// 紧急程度列表项
			String enterList = "";
			// Collects the enterprise ids on this warning's white list, each one followed by a
			// comma. Ids A1 and B2 give "A1,B2,". No rows, or only null entries, leave a single
			// space, which is stored as CompanyIds.
			sql = new StringBuffer("select item from WarnWhiteList item where item.WarnDefineName ='").append(quoteLiteral(termName)).append("'").toString();
			List enterlist = warnDefineManager.getWarnDefines(sql);
			WarnWhiteList warnWhiteList = new WarnWhiteList();
			
			if(enterlist != null && !enterlist.equals("")){
				for (int j=0;j<enterlist.size();j++){
					warnWhiteList = (WarnWhiteList) enterlist.get(j);
					if (warnWhiteList != null){
						enterList = new StringBuffer(enterList).append(warnWhiteList.getEnterpriseId()).append(",").toString();
					}
				}
			}
			if (enterList == null || enterList.equals("")){
				enterList = " ";
			}
			String sendModezn = request.getParameter("sendModezn");// 方式站内
			String sendModeem = request.getParameter("sendModeem");// 方式邮件
			String sendModesj = request.getParameter("sendModesj");// 方式手机
			String sendMode = "";
			// Joins the chosen send modes. A comma follows the site-message and e-mail codes but
			// not the phone code, so codes 0, 1 and 2 give "0,1,2", and only the first two give
			// "0,1,". seleInfoList reads comma-separated codes, matching "0" and "1" and treating
			// any other code as phone.
			if (sendModezn != null && sendModezn != ""){
				sendMode = new StringBuffer(sendMode).append(sendModezn).append(",").toString();
			}
			if (sendModeem != null && sendModeem != ""){
				sendMode = new StringBuffer(sendMode).append(sendModeem).append(",").toString();
			}
			if (sendModesj != null && sendModesj != ""){
				sendMode = new StringBuffer(sendMode).append(sendModesj).toString();
			}				
			String tempbeginDate = request.getParameter("beginDate");
			String tempendDate = request.getParameter("endDate");
			// All three dates start as the current time. If a parse fails, the stack trace is
			// printed and the save goes on: a bad end date leaves endDate as now, and a bad begin
			// date leaves both as now because endDate is never parsed.
			java.util.Date beginDate = new java.util.Date();
			java.util.Date endDate = new java.util.Date();
			java.util.Date createDate = new java.util.Date();
			try {
				beginDate = bartDateFormat.parse(tempbeginDate);
				endDate = bartDateFormat.parse(tempendDate);
			} catch (ParseException e1) {				
				e1.printStackTrace();
			}
			String inceptMan = request.getParameter("inceptMan");// 接收人
			String remark = request.getParameter("remark");// 备注
			long createTimer = createDate.getTime();			
			String dn = LoginUserInfoDelegate.getCnFromRequest(request);
			// The login's user name is what is stored as CreateMan. search and takesearch later
			// match their createmansele filter against this value.
			String userName = LoginUserInfoDelegate.getSnFromRequest(request);
			String deptName = LoginUserInfoDelegate.getOuFromRequest(request);

			// 保存预警定义			
			warnDefine.setWarnName(termName);// 预警定义名称				
			warnType.setContent(creditInfo);// 信用指标说明 				
			warnIndex.setIndexId(numId);// 指标ID				
			warnDefine.setModelId(countMode);// 计算模型				
			warnGrade.setGradeName(creditCrade);// 预警等级名称				
			warnGrade.setOrderNo(levelinfo);// 预警管理列表顺序				
			warnGrade.setSqlExpression(grder_no);// 条件式	
			warnDefine.setIndustryId(warnCalling);
			warnDefine.setAreaId(warnArea);
			// Builds the row filter from the industry code, quoted as attribute, and the area
			// code, left unquoted on ADMINISTRATION_AREA. Industry X with area 3 gives " attribute
			// = 'X' and ADMINISTRATION_AREA = 3"; area alone gives " ADMINISTRATION_AREA = 3".
			// Both parameters must be sent, because the last check calls equals on each of them.
			String cnd = "";
			if ((warnCalling != null && !warnCalling.equals("")) && (warnArea != null && !warnArea.equals(""))){
				cnd = new StringBuffer(" attribute = '").append(warnCalling).append("' and ADMINISTRATION_AREA = ").append(warnArea).toString();
			}
			if ((warnCalling != null && !warnCalling.equals("")) && (warnArea == null || warnArea.equals(""))){
				cnd = new StringBuffer(" attribute = '").append(warnCalling).append("'").toString();
			}
			if ((warnCalling == null || warnCalling.equals("")) && warnArea != null && !warnArea.equals("")){
				cnd = new StringBuffer(" ADMINISTRATION_AREA = ").append(warnArea).toString();
			}
			if (warnCalling.equals("") && warnArea.equals("")){
				cnd = "";
			}				
			warnDefine.setCnd(cnd);
			warnDefine.setLevelinfo(levelinfo);
			warnDefine.setCompanyIds(enterList);// 设置白名单
			warnDefine.setInceptMan(inceptMan);
			warnType.setSendType(sendMode);
			warnDefine.setStartDate(beginDate);
			warnDefine.setEndDate(endDate);
			warnDefine.setCreateDate(createDate);
			warnDefine.setCreateMan(userName);
			// A missing warnstate is stored as "". modistate later treats any value other than the
			// enabled literal as disabled and flips it to enabled.
			String warnstate = "";
			warnstate = request.getParameter("warnstate");
			if (warnstate == null){
				warnstate = "";
			}
			warnDefine.setState(warnstate );//启用状态				
			warnDefine.setRemark(remark);// 备注说明				 
			// The add branch gives all four records new UUID keys and links them. The index and
			// grade rows point at the definition's id, and the type row points at the grade's id,
			// so a type is reached through its grade.
			if (urltype.equals("0")){ //添加

				warnDefine.setWarnDefineId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
				warnIndex.setWarnIndexId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
				warnGrade.setWarnGradeId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
				warnType.setWarnTypeId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
				warnIndex.setWarnDefineId(warnDefine.getWarnDefineId());// 由预警定义传递信息
				warnGrade.setWarnDefineId(warnDefine.getWarnDefineId());// 由预警定义传递信息
				warnType.setWarnGradeId(warnGrade.getWarnGradeId());// 由预警等级传递信息
				int resultCode = 0;
				int procCode = 0;
				// Result table and procedure names are built from counters read from the manager.
				// For example, codes 12 and 7 give "warn_result_12" and "warn_proc_7". If reading
				// either counter throws, the trace is printed and a counter not yet read stays 0,
				// which gives names such as "warn_result_0".
				try {
					resultCode = warnDefineManager.getResultCode();
					procCode = warnDefineManager.getProcCode();
				} catch (Exception e3) {					
					e3.printStackTrace();
				} 
				warnDefine.setTableName(new StringBuffer("warn_result_").append(resultCode).toString());
				warnDefine.setCourseName(new StringBuffer("warn_proc_").append(procCode).toString());
				warnDefine.setProp2(repeatFlag);
				warnDefine.setResultDate(resultnumstr);
				
				// Saves in the order definition, grade, index, type, then calls transferProc with
				// the new definition id. A transferProc failure is only printed, so the
				// "warnDefine.added" message is still shown.
				warnDefineManager.saveWarnDefine(warnDefine);
				warnDefineManager.saveWarnGrade(warnGrade);
				warnDefineManager.saveWarnIndex(warnIndex);
				warnDefineManager.saveWarnType(warnType);
				
				try{
					warnDefineManager.transferProc(warnDefine.getWarnDefineId());
				}catch(Exception e){
					e.printStackTrace();
				}

				// 保存成功
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("warnDefine.added"));
				saveMessages(request, messages);
			}else{// 修改
				
				// The update branch takes the definition id from the session attribute
				// warnDefineId, not from the request. Only the WarnDefine object is saved.
				// TableName, CourseName, Prop2 and ResultDate are not set on this new object
				// before it is saved.
				String warnDefineId = (String) session.getAttribute("warnDefineId");
				warnDefine.setWarnDefineId(warnDefineId);
				warnDefineManager.saveWarnDefine(warnDefine);
				
				// 保存成功
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("warnDefine.updated"));
				saveMessages(request, messages);				
			}
		}								
		// The forward follows urltype even when nothing was saved for lack of a creditCrade value.
		if (urltype.equals("0")){
			return mapping.findForward("add");
		} else
			return mapping.findForward("edit");
	}
	
	/**
	 * Shows every definition, newest first, eight per page unless the request gives another page
	 * size. The count query has no filter, so totalCount matches the unfiltered list.
	 */
	public ActionForward list(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response){
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 8);
		List list = new ArrayList();
		StringBuffer sql = new StringBuffer();
		WarnDefineManager warnDefineManager = (WarnDefineManager)this.getBean("WarnDefineManager");
		WarnDefine warnDefine = new WarnDefine();
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);
		sql.append("select item from WarnDefine item where 1=1 " );
		sql.append(" order by item.CreateDate desc");
		String createSq = "select count(item) from WarnDefine item ";
		int count = warnDefineManager.getCounts(createSq);
		list = warnDefineManager.getList(sql.toString(), pageNo, pageSize);
		
		if (list == null && list.size() == 0){
			System.out.println("list is null");
		}
		request.setAttribute("totalCount",new Integer(count));
	    request.setAttribute("list",list);
	    
	    forward = mapping.findForward("list");
		return forward;
	}
	/**
	 * Lists enabled definitions that the login's unit has not subscribed to, eight per page.
	 * Because "and" binds tighter than "or", a row qualifies if it is enabled and its InceptMan
	 * does not contain the unit name, or if it is enabled and its InceptMan is null. The second
	 * clause is needed because a null InceptMan fails the not-like test.
	 */
	public ActionForward takelist(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response){
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 8);
		List list = new ArrayList();
		StringBuffer sql = new StringBuffer();
		WarnDefineManager warnDefineManager = (WarnDefineManager)this.getBean("WarnDefineManager");
		WarnDefine warnDefine = new WarnDefine();
		
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);			
		String inputDeptName = LoginUserInfoDelegate.getOuFromRequest(request);
		sql.append("select item from WarnDefine item where 1=1");
		sql.append(new StringBuffer(" and item.InceptMan not like '%").append(quoteLiteral(inputDeptName)).append("%' ").append(" and item.State = '启用' or (item.State = '启用' and item.InceptMan is null )").append(" order by item.CreateDate desc ").toString());
		// The count query writes the same pattern with || concatenation instead of one literal.
		// For unit U both forms give '%U%', so the count and the page apply the same condition.
		String createSq = new StringBuffer("select count(item) from WarnDefine item where item.InceptMan not like '%' || '").append(quoteLiteral(inputDeptName)).append("' || '%' and item.State = '启用' or (item.State = '启用' and item.InceptMan is null)").toString();
		int count = warnDefineManager.getCounts(createSq);
		list = warnDefineManager.getList(sql.toString(), pageNo, pageSize);		
		if (list == null && list.size() == 0){
			System.out.println("list is null");
		}
	
		request.setAttribute("totalCount",new Integer(count));
	    request.setAttribute("list",list);
	    forward = mapping.findForward("takelist");
	    System.out.println("---------------------------------------------------takelist");
		return forward;
	}

	/**
	 * Loads the IndexDefine rows that have a FieldId, split by IndexTypeId '0', '1' and '2' into
	 * basicList, financingList and financeList. If any query throws, the lists not yet loaded stay
	 * empty and the page still renders through "targetlist".
	 */
	public ActionForward targetList(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response){
                ActionForward forward = null;
                List basicList = new ArrayList();
                List financingList = new ArrayList();
                List financeList = new ArrayList();
               
                try{
                    StringBuffer basicSql = new StringBuffer();
                    StringBuffer financingSql = new StringBuffer();
                    StringBuffer financeSql = new StringBuffer();
                    WarnDefineManager warnDefineManager = (WarnDefineManager)this.getBean("WarnDefineManager");
                    WarnDefine warnDefine = new WarnDefine();
                    basicSql.append("select item from IndexDefine item where item.FieldId is not null and item.IndexTypeId = '0'");
                    financingSql.append("select item from IndexDefine item where item.FieldId is not null and item.IndexTypeId = '1'");
                    financeSql.append("select item from IndexDefine item where item.FieldId is not null and item.IndexTypeId = '2'");
                    
                    basicList = warnDefineManager.getWarnDefines(basicSql.toString());
                    financingList = warnDefineManager.getWarnDefines(financingSql.toString());
                    financeList = warnDefineManager.getWarnDefines(financeSql.toString());
                    forward = mapping.findForward("targetlist");
                }catch(Exception e){
                   e.printStackTrace(); 
                }
                
                request.setAttribute("basicList", basicList);
                request.setAttribute("financingList", financingList);
                request.setAttribute("financeList", financeList);
                forward = mapping.findForward("targetlist");
                return forward;  
    }
	/**
	 * Splits the comma-separated usernames parameter into the session's targetlist, replacing any
	 * earlier list. String.split drops trailing empty parts, so "a,b," gives two entries. A
	 * missing parameter throws inside the try, and the error message replaces the empty success
	 * message.
	 */
	public ActionForward targetSave(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response){
        ActionForward forward = null;
        HttpSession session = request.getSession();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        List userList = new ArrayList();		
        String usernames = "";
        try{
            String names = request.getParameter("usernames");
            String tempstr = new String();
            String[] spStr = names.split(",");
            userList.clear();
            for (int i = 0; i < spStr.length; i++) {
                tempstr = spStr[i];
                userList.add(tempstr);
            }
            if (session.getAttribute("targetlist") != null){
                session.removeAttribute("targetlist");
            }
            session.setAttribute("targetlist", userList);
            System.out.println(new StringBuffer("先中元素的数目：").append(userList.size()).toString());
            msg = new ActionMessage("messages.common","");
        }catch(Exception e){
            msg= new ActionMessage("messages.common","进行对象转换时发生错误！");
            e.printStackTrace();
        }finally{
            // The finally block saves whichever message was set, so both success and failure reach
            // the page before "savesuccess" is returned.
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request, messages);
        }        
        
          forward = mapping.findForward("savesuccess");
          return forward;
        
    }
	/**
	 * Loads every organisation unit with an empty condition and attaches each unit's users from
	 * getUserList, keyed by unit id. If a lookup throws, the units already filled keep their users
	 * and the page is still shown.
	 */
	public ActionForward deptUserList(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response){
                ActionForward forward = null;
                int count = 0;
                String condition = "";
                List list = new ArrayList();
                List userList = null;
                
                try{
                     WarnDefineManager warnDefineManager = (WarnDefineManager)this.getBean("WarnDefineManager");  
                     list = SysOulistSearcher.findSysOulistByCondition(condition);                          
                     SysOulist sysOuList = null;
                     for (int i = 0;i < list.size();i++){
                         sysOuList = (SysOulist)list.get(i);
                         
                         String deptID = sysOuList.getId();
                         userList = warnDefineManager.getUserList(deptID);
                         sysOuList.setSysUser(userList);
                     }
                      forward = mapping.findForward("deptuserlist");
                     }catch(Exception e){
                        e.printStackTrace();
                    }
                    forward = mapping.findForward("deptuserlist");
                    request.setAttribute("list",list);
                    
                    return forward;
         }
		
	/**
	 * Stores the chosen user names in the session as userList, split on commas, and sets
	 * saveuserflag to "saveuser". The finally block runs before either return, so the message is
	 * saved on both paths. The failure path returns a null forward.
	 */
	public ActionForward deptUserSave(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response){
        
                ActionForward forward = null;
                HttpSession session = request.getSession();
                ActionMessages messages = new ActionMessages();
                ActionMessage msg = null;
                List userList = new ArrayList();		
                String usernames = "";
                try{
                    String names = request.getParameter("usernames");
                    String tempstr = new String();
                    String[] spStr = names.split(",");
                    for (int i = 0; i < spStr.length; i++) {
                        tempstr = spStr[i];            
                        userList.add(tempstr);
                    }
                    if (session.getAttribute("userList") != null){
                        session.removeAttribute("userList");
                    }
                    session.setAttribute("userList", userList);
                    System.out.println(new StringBuffer("先中元素的数目：").append(userList.size()).toString());
                    session.setAttribute("saveuserflag","saveuser");
                    msg = new ActionMessage("messages.common","");
            
                   forward = mapping.findForward("savesuccess");
                   return forward;
                }catch(Exception e){
                   msg= new ActionMessage("messages.common","进行对象转换时发生错误！");
                   e.printStackTrace();
                   return forward;
                }finally{
                   messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
                   saveMessages(request, messages); 
                }
          }
		
    /**
     * Works like deptUserSave but stores the names as seleuserList, so the two pickers keep
     * separate selections while sharing the saveuserflag marker.
     */
    public ActionForward deptSeleUserSave(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response){
                
                ActionForward forward = null;
                HttpSession session = request.getSession();
                ActionMessages messages = new ActionMessages();
                ActionMessage msg = null;
                List userList = new ArrayList();		
                String usernames = "";
                try{
                    String names = request.getParameter("usernames");
                    String tempstr = new String();
                    String[] spStr = names.split(",");
                    for (int i = 0; i < spStr.length; i++) {
                        tempstr = spStr[i];            
                        userList.add(tempstr);
                    }
                    if (session.getAttribute("seleuserList") != null){
                        session.removeAttribute("seleuserList");
                    }
                    session.setAttribute("seleuserList", userList);
                    System.out.println(new StringBuffer("先中元素的数目：").append(userList.size()).toString());
                    session.setAttribute("saveuserflag","saveuser");
                    msg = new ActionMessage("messages.common","");
                    forward = mapping.findForward("savesuccess");
                    return forward;
                }catch(Exception e){
                    msg= new ActionMessage("messages.common","进行对象转换时发生错误！");
                    e.printStackTrace();
                    return forward;
                }finally{
                    messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
                    saveMessages(request, messages); 
                 }
           }
		  
	/**
	 * Prepares the entry form. It drops the session's termname and userList, and puts area codes
	 * (type 'QY') and all Model rows on the request as arealist and modellist.
	 */
	public ActionForward getAreaList(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response){
			HttpSession session = request.getSession();
            session.removeAttribute("termname");
            List list = new ArrayList();
			List modellist = new ArrayList();
            String sql = "select item from T0100OperationCode item where item.Type = 'QY'";
			String modelsql = "select item from Model item";
            WarnDefineManager warnDefineManager = (WarnDefineManager) this.getBean("WarnDefineManager");
            list = warnDefineManager.getWarnDefines(sql);
			modellist = warnDefineManager.getWarnDefines(modelsql);
            request.setAttribute("arealist", list);
			request.setAttribute("modellist",modellist);
            if (session.getAttribute("userList") != null){
                session.removeAttribute("userList");       
            }
                return mapping.findForward("areainfo");
           }
	  
	/**
	 * Filters definitions by name fragment, creation date range, state and creator. Each condition
	 * is appended to two buffers: sql carries the paged select, and termSql is added to the count
	 * query, so both apply the same filters. The order clause is appended only after the count
	 * query is built.
	 */
	public ActionForward search(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response){
           ActionForward forward = null;
           List list = new ArrayList();
           int pageNo = PageFindUtil.getPageNo(request);
           int pageSize = PageFindUtil.getPageSize(request);
           WarnDefineManager warnDefineManager = (WarnDefineManager) getBean("WarnDefineManager");
           WarnDefine warnDefine = new WarnDefine();   
           StringBuffer sql = new StringBuffer();
           StringBuffer termSql = new StringBuffer();
           sql.append("select item from WarnDefine item where 1=1    ");
           String termNameSele = request.getParameter("termNameSele");// 获得查询参数
           String beginDate = request.getParameter("beginDate");// 获得查询参数
           String endDate = request.getParameter("endDate");// 获得查询参数
           String stateSele = request.getParameter("stateSele");// 获得查询参数
           String createman = request.getParameter("createmansele");// 获得创建人
           String userName = LoginUserInfoDelegate.getSnFromRequest(request);
           if(termNameSele != null && !termNameSele.equals("")){
           // The name filter matches anywhere in WarnName. The fragment ab becomes the pattern
           // '%ab%' through Oracle's || concatenation.
           sql.append(new StringBuffer(" and item.WarnName like '%' || '").append(quoteLiteral(termNameSele)).append("' || '%'").toString());
           termSql.append(new StringBuffer(" and item.WarnName  like '%' || '").append(quoteLiteral(termNameSele)).append("' || '%'").toString());
           }
           if(beginDate != null && !""	.equals(beginDate))	{
           // Dates are read as yyyy-mm-dd. to_date yields midnight, so the end bound excludes rows
           // created later on the end day itself.
           sql.append(new StringBuffer(" and item.CreateDate >= to_date('").append(quoteLiteral(beginDate)).append("','yyyy-mm-dd') ").toString());
           termSql.append(new StringBuffer(" and item.CreateDate >=  to_date('").append(quoteLiteral(beginDate)).append("','yyyy-mm-dd') ").toString());
           }
           if(endDate != null && !""	.equals(endDate))	{
           sql.append(new StringBuffer("  and item.CreateDate <= to_date('").append(quoteLiteral(endDate)).append("','yyyy-mm-dd')").toString());
           termSql.append(new StringBuffer("  and item.CreateDate <= to_date('").append(quoteLiteral(endDate)).append("','yyyy-mm-dd')").toString());
           }
           if(stateSele != null && !stateSele.equals("")){
           sql.append(new StringBuffer(" and item.State = '").append(quoteLiteral(stateSele)).append("'").toString());
           termSql.append(new StringBuffer(" and item.State = '").append(quoteLiteral(stateSele)).append("'").toString());
           }

           if(createman != null && !createman.equals("")){
           // The match is reversed: a row qualifies when the parameter contains the row's
           // CreateMan. For example, createmansele "userA,userB" matches rows whose CreateMan is
           // userA or userB.
           sql.append(new StringBuffer(" and '").append(quoteLiteral(createman)).append("' like '%' || item.CreateMan || '%'").toString());
           termSql.append(new StringBuffer(" and '").append(quoteLiteral(createman)).append("' like '%' || item.CreateMan || '%'").toString());
           }
		
           System.out.println("search...");
		   
           String createSq = new StringBuffer("select count(item) from WarnDefine item where 1=1   ").append(termSql.toString()).toString();
           int count = warnDefineManager.getCounts(createSq);
		   sql.append("  order by item.CreateDate desc ");
		   list = warnDefineManager.getList(sql.toString(), pageNo, pageSize);
		
           if(list == null && list.size()==0){
           System.out.println("list is null");
           }
           request.setAttribute("totalCount",new Integer(count));
           request.setAttribute("list",list);
           forward = mapping.findForward("list");
           return forward;
           }
	/**
	 * Searches enabled definitions, eight per page, split by subscription of the login's unit.
	 * subscibe "wdy" asks for rows the unit has not subscribed to, plus rows with no InceptMan,
	 * and any other value asks for rows the unit has subscribed to. The date filter applies only
	 * when both dates are given.
	 */
	public ActionForward takesearch(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
			ActionForward forward = null;
			List list = new ArrayList();
			String subscibe = request.getParameter("subscibe");
			int pageNo = PageFindUtil.getPageNo(request);
			int pageSize = PageFindUtil.getPageSize(request, 8);
			System.out.println(new StringBuffer("==================pageNo:").append(pageNo).append("pageSize:").append(pageSize).toString());
			WarnDefineManager warnDefineManager = (WarnDefineManager) getBean("WarnDefineManager");
			StringBuffer sql = new StringBuffer();
			StringBuffer termSql = new StringBuffer();

			sql.append("select item from WarnDefine item where 1=1 and item.State = '启用'  ");
			String termNameSele = request.getParameter("termNameSele");// 获得查询参数
			String beginDate = request.getParameter("beginDate");// 获得查询参数
			String endDate = request.getParameter("endDate");// 获得查询参数
			String stateSele = request.getParameter("stateSele");// 获得查询参数
			String createman = request.getParameter("createmansele");// 获得创建人
			String userName = LoginUserInfoDelegate.getSnFromRequest(request);
			String inputDeptName = LoginUserInfoDelegate.getOuFromRequest(request);
           if(termNameSele != null && !termNameSele.equals("")){
		   sql.append(new StringBuffer(" and item.WarnName like '%' || '").append(quoteLiteral(termNameSele)).append("' || '%'").toString());
		   termSql.append(new StringBuffer(" and item.WarnName  like '%' || '").append(quoteLiteral(termNameSele)).append("' || '%'").toString());
		   }
		   if((beginDate != null && !beginDate.equals("")) && (endDate != null && !endDate.equals("")))	{
		   sql.append(new StringBuffer(" and item.CreateDate >= to_date('").append(quoteLiteral(beginDate)).append("','yyyy-mm-dd') and item.CreateDate <= to_date('").append(quoteLiteral(endDate)).append("','yyyy-mm-dd')").toString());
		   termSql.append(new StringBuffer(" and item.CreateDate >=  to_date('").append(quoteLiteral(beginDate)).append("','yyyy-mm-dd') and item.CreateDate <= to_date('").append(quoteLiteral(endDate)).append("','yyyy-mm-dd')").toString());
		   }
		   if(stateSele != null && !stateSele.equals("")){
		   sql.append(new StringBuffer(" and item.State = '").append(quoteLiteral(stateSele)).append("'").toString());
		   termSql.append(new StringBuffer(" and item.State = '").append(quoteLiteral(stateSele)).append("'").toString());
		   }
		   if(createman != null && !createman.equals("")){
		   sql.append(new StringBuffer(" and '").append(quoteLiteral(createman)).append("' like '%' || item.CreateMan || '%'").toString());
		   termSql.append(new StringBuffer(" and '").append(quoteLiteral(createman)).append("' like '%' || item.CreateMan || '%'").toString());
		   }
			  if(subscibe != null && !subscibe.equals("") &&subscibe.equals("wdy")){
				  // This clause is appended after the other conditions. Because "and" binds
				  // tighter than "or", the trailing clause admits any enabled row with a null
				  // InceptMan whatever the name, date and creator filters say.
				  sql.append(new StringBuffer(" and item.InceptMan not like '%' || '").append(quoteLiteral(inputDeptName)).append("' || '%' or (item.State = '启用' and item.InceptMan is null)").toString());
				  termSql.append(new StringBuffer(" and item.InceptMan not  like '%' || '").append(quoteLiteral(inputDeptName)).append("' || '%' or (item.State = '启用' and item.InceptMan is null)").toString());
			  }else{
				  sql.append(new StringBuffer(" and item.InceptMan  like '%' || '").append(quoteLiteral(inputDeptName)).append("' || '%' ").toString());
				  termSql.append(new StringBuffer(" and item.InceptMan  like '%' || '").append(quoteLiteral(inputDeptName)).append("' || '%' ").toString());
			  }
          
		  String createSq = new StringBuffer("select count(item) from WarnDefine item where  item.State = '启用' ").append(termSql.toString()).toString();
		  int count = warnDefineManager.getCounts(createSq);
		  // Here desc applies only to WarnName, so rows come out by CreateDate ascending and then
		  // by name descending.
		  sql.append("  order by item.CreateDate,item.WarnName desc  ");
		  list = warnDefineManager.getList(sql.toString(), pageNo, pageSize);
		
		  if(list == null && list.size()==0){
		  System.out.println("list is null");
		  }
		  request.setAttribute("totalCount",new Integer(count));
		  request.setAttribute("list",list);
		  forward = mapping.findForward("takelist");
		  
		  System.out.println(new StringBuffer("-------------------------------------------takesearch").append(list.size()).toString());
		  return forward;
	     }
	      
	/**
	 * Builds the same unit-and-users tree as deptUserList for choosing a creator. The session's
	 * userList is dropped only when no createmansele value was sent, so an existing choice
	 * survives while it is being edited.
	 */
	public ActionForward createManSele(ActionMapping mapping, ActionForm form,
	             HttpServletRequest request, HttpServletResponse response){
                ActionForward forward = null;
                HttpSession session = request.getSession();
                int count = 0;
                String condition = "";
                List list = new ArrayList();
                List userList = null;
                
                try{
                     WarnDefineManager warnDefineManager = (WarnDefineManager)this.getBean("WarnDefineManager");                
                     WarnDefine warnDefine = new WarnDefine();
                
                     list = SysOulistSearcher.findSysOulistByCondition(condition);                          
                     SysOulist sysOuList = null;
                     for (int i = 0;i < list.size();i++){
                         sysOuList = (SysOulist)list.get(i);
                         
                         String deptID = sysOuList.getId();
                         userList = warnDefineManager.getUserList(deptID);
                         sysOuList.setSysUser(userList);
                     }

                     SysOulist sysoulist = new SysOulist();
                     forward = mapping.findForward("createManSele");
                  }catch(Exception e){
                       e.printStackTrace();
                      }
                   String createmansele = request.getParameter("createmansele");
                   if ((createmansele == null || createmansele.equals("")) && session.getAttribute("userList") != null){
                      session.removeAttribute("userList");
                   }
              forward = mapping.findForward("createManSele");
              request.setAttribute("list",list);
                   
              return forward;
            }

   /**
    * Toggles the state of every definition that shares the chosen row's WarnName. The new value
    * comes from the chosen row alone: the enabled literal becomes the disabled one, and any other
    * value becomes enabled. The page then reloads all definitions, newest first, with an
    * unfiltered count.
    */
   public ActionForward modistate(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response){
               ActionForward forward = null;
               HttpSession session = request.getSession();
               int pageNo = PageFindUtil.getPageNo(request);
               int pageSize = PageFindUtil.getPageSize(request);            
            
               String userName = LoginUserInfoDelegate.getSnFromRequest(request);
               String subscibe = request.getParameter("subscibe");
               String sql = "";
               String termId = request.getParameter("warnDefineId");
               WarnDefineManager warnDefineManager = (WarnDefineManager) this.getBean("WarnDefineManager");
               WarnDefine warnDefine = new WarnDefine();                
               // The row must exist, because getState and getWarnName are called on the result
               // without a null check.
               warnDefine = warnDefineManager.getWarnDefine(termId);                
               String statename = warnDefine.getState();
               sql = new StringBuffer("select item from WarnDefine item where item.WarnName = '").append(quoteLiteral(warnDefine.getWarnName())).append("'").toString();
               List warnNameList = warnDefineManager.getWarnDefines(sql);    
               
               if(warnNameList != null && warnNameList.size() > 0){
                  for(int i=0;i<warnNameList.size();i++){
                     warnDefine = (WarnDefine)warnNameList.get(i);
                     if (statename.equals("启用")){
                        warnDefine.setState("禁用"); 
                     }else{
                        warnDefine.setState("启用");
                     }
               
                    warnDefineManager.alerWarnDefine(warnDefine);
                   }
               }    
               String createSq = "select count(item) from WarnDefine item   ";
               int count = warnDefineManager.getCounts(createSq);
               sql = "select item from WarnDefine item   order by item.CreateDate desc ";
               
               List list = new ArrayList();
               list = warnDefineManager.getList(sql,pageNo,pageSize);   
               request.setAttribute("list",list);
               request.setAttribute("totalCount",new Integer(count));
               
               forward = mapping.findForward("modistate");
               return forward;
             }
	
	/**
	 * Toggles IsAlike in the same way modistate toggles state. A chosen row with "1" sets every
	 * same-named row to "0", and any other value sets "1". The method reuses the "modistate"
	 * forward.
	 */
	public ActionForward modiEffect(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response){
               ActionForward forward = null;
               HttpSession session = request.getSession();
               int pageNo = PageFindUtil.getPageNo(request);
               int pageSize = PageFindUtil.getPageSize(request);            
            
               String userName = LoginUserInfoDelegate.getSnFromRequest(request);
               String sql = "";
               String termId = request.getParameter("warnDefineId");
               WarnDefineManager warnDefineManager = (WarnDefineManager) this.getBean("WarnDefineManager");
               WarnDefine warnDefine = new WarnDefine();                
			   warnDefine = warnDefineManager.getWarnDefine(termId);                
			   String statename = warnDefine.getIsAlike();
			   sql = new StringBuffer("select item from WarnDefine item where item.WarnName = '").append(quoteLiteral(warnDefine.getWarnName())).append("'").toString();
			   List warnNameList = warnDefineManager.getWarnDefines(sql);    
			   
			   if(warnNameList != null && warnNameList.size() > 0){
				   for(int i=0;i<warnNameList.size();i++){
					   warnDefine = (WarnDefine)warnNameList.get(i);
					   if (statename.equals("1")){
						  warnDefine.setIsAlike("0"); 
				   	   }else{
						  warnDefine.setIsAlike("1");
				   	   }
                 
				    warnDefineManager.alerWarnDefine(warnDefine);
				   }
			   }    
			   String createSq = "select count(item) from WarnDefine item   ";
			   int count = warnDefineManager.getCounts(createSq);
			   sql ="select item from WarnDefine item    order by item.CreateDate desc ";
			   List list = new ArrayList();
			   list = warnDefineManager.getList(sql,pageNo,pageSize);   
			   request.setAttribute("list",list);
			   request.setAttribute("totalCount",new Integer(count));
        
			   forward = mapping.findForward("modistate");
			   return forward;
		}
	
   /**
    * Subscribes or unsubscribes the login's unit on every definition named like the chosen one,
    * then reloads the subscription list that subscibe selects, with "wdy" as the default. When the
    * id finds no row, nothing is changed or listed and the forward is still "takemodistate".
    */
   public ActionForward takemodiInceptMan(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response){
               ActionForward forward = null;
               int pageNo = PageFindUtil.getPageNo(request);
               int pageSize = PageFindUtil.getPageSize(request,8);
               HttpSession session = request.getSession();
               String userName = LoginUserInfoDelegate.getSnFromRequest(request);
               String inputDeptName = LoginUserInfoDelegate.getOuFromRequest(request);
               String termId = request.getParameter("warnDefineId");
               String subscibe = request.getParameter("subscibe");
            WarnDefineManager warnDefineManager = (WarnDefineManager) this.getBean("WarnDefineManager");
            WarnDefine warnDefine = new WarnDefine();
            String sql = "";
            
            warnDefine = warnDefineManager.getWarnDefine(termId);
            
            if (warnDefine == null){
               System.out.println("warnDefine is null");
            }else{
               sql = new StringBuffer("select item from WarnDefine item where item.WarnName = '").append(quoteLiteral(warnDefine.getWarnName())).append("'").toString();
               List warnNameList = warnDefineManager.getWarnDefines(sql);    
               
               if(warnNameList != null && warnNameList.size() > 0){
                  for(int i=0;i<warnNameList.size();i++){
                  	 warnDefine = (WarnDefine)warnNameList.get(i);
                  	 String tempInceptMan = warnDefine.getInceptMan();
                  	 if(tempInceptMan != null && !tempInceptMan.equals("")){
					 	// InceptMan is a list of names, each followed by a comma. Unit C added to
					 	// "A,B," gives "A,B,C,", and removing B gives "A,C,". An empty or null
					 	// list becomes "C,". The unit name is compiled as a regular expression, so
					 	// any metacharacters in it act as pattern syntax.
					 	Pattern pname = Pattern.compile(inputDeptName);
						Matcher m = pname.matcher(tempInceptMan);
						boolean result = m.find();
						if (result != true){
				   		 tempInceptMan = new StringBuffer(tempInceptMan).append(inputDeptName).append(",").toString();
						}else{
							tempInceptMan = warnDefineManager.replace(tempInceptMan,new StringBuffer(inputDeptName).append(",").toString(),"");
						}
				     }else{
				   	   tempInceptMan = new StringBuffer(String.valueOf(inputDeptName)).append(",").toString();
				     }
                  	 warnDefine.setInceptMan(tempInceptMan);
                     warnDefineManager.alerWarnDefine(warnDefine);
                   }
               }    
               String tremsql = "";
               if(subscibe == null){
            	   subscibe = "wdy";
               }
			   if(subscibe != null && !subscibe.equals("") && subscibe.equals("wdy")){
				   sql = new StringBuffer("select item from WarnDefine item where   item.InceptMan not like '%' || '").append(quoteLiteral(inputDeptName)).append("' || '%' and item.State = '启用' or (item.State = '启用' and item.InceptMan is null  ) order by item.CreateDate desc ").toString();
				   tremsql = new StringBuffer("select count(item) from WarnDefine item where  item.InceptMan not like '%' || '").append(quoteLiteral(inputDeptName)).append("' || '%' and item.State = '启用' or (item.State = '启用' and item.InceptMan is null )").toString();
			   }else{
					sql = new StringBuffer("select item from WarnDefine item where  item.InceptMan  like '%' || '").append(quoteLiteral(inputDeptName)).append("' || '%' and item.State = '启用' order by item.CreateDate desc ").toString();
					tremsql = new StringBuffer("select count(item) from WarnDefine item where  item.InceptMan  like '%' || '").append(quoteLiteral(inputDeptName)).append("' || '%' and item.State = '启用' ").toString();
			   }
			   
			   int count = warnDefineManager.getCounts(tremsql);
			   List list = new ArrayList();
			   list = warnDefineManager.getList(sql,pageNo,pageSize);   
			   request.setAttribute("list",list);
			   request.setAttribute("totalCount",new Integer(count));
            }
                
              forward = mapping.findForward("takemodistate"); 
            return forward;
         }
   
   /**
    * Toggles the login's user name in InceptMan on only the chosen row, using the same
    * append-or-remove rule as takemodiInceptMan. It then lists all definitions without paging or a
    * totalCount and uses the "modistate" forward.
    */
   public ActionForward modiInceptMan(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response){
               ActionForward forward = null;
               HttpSession session = request.getSession();
               
               String userName = LoginUserInfoDelegate.getSnFromRequest(request);
               String termId = request.getParameter("warnDefineId");
               String subscibe = request.getParameter("subscibe");
            WarnDefineManager warnDefineManager = (WarnDefineManager) this.getBean("WarnDefineManager");
            WarnDefine warnDefine = new WarnDefine();
            String sql = "";
            
            warnDefine = warnDefineManager.getWarnDefine(termId);
            
            if (warnDefine == null){
               System.out.println("warnDefine is null");
            }else{
                  	 String tempInceptMan = warnDefine.getInceptMan();
                  	 if(tempInceptMan != null && !tempInceptMan.equals("")){
					 	Pattern pname = Pattern.compile(userName);
						Matcher m = pname.matcher(tempInceptMan);
						boolean result = m.find();
						if (result != true){
				   		 tempInceptMan = new StringBuffer(tempInceptMan).append(userName).append(",").toString();
						}else{
							tempInceptMan = warnDefineManager.replace(tempInceptMan,new StringBuffer(userName).append(",").toString(),"");
						}
				     }else{
				   	   tempInceptMan = new StringBuffer(String.valueOf(userName)).append(",").toString();
				     }
                  	 warnDefine.setInceptMan(tempInceptMan);
                     warnDefineManager.alerWarnDefine(warnDefine);
                   
                    sql = new StringBuffer("select item from WarnDefine item ").toString();    
			        List list = new ArrayList();
                    list = warnDefineManager.getWarnDefines(sql);
                    request.setAttribute("list",list);
               }
                
              forward = mapping.findForward("modistate"); 
            return forward;
         }
   
   /**
    * Lists index definitions for a menu choice: requestType "0" filters on IndexTypeId, and "1"
    * filters on DepartmentCode. modelType "0" adds an IndexXz exclusion. With no recognised
    * requestType the query text starts with that " and" clause, or is empty. Any failure forwards
    * to "error".
    */
   public ActionForward loadDefineIndex(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
        ActionForward actionForward = mapping.findForward("loadDefineIndex");
        IndexManager service = (IndexManager)getBean("IndexManager");
        String requestStr = request.getParameter("requestType");
        String value = request.getParameter("menuValue");
        String modelType = request.getParameter("modelType");
        List list = new ArrayList();
        String queryStr = "";
        if(requestStr != null){
            if(requestStr.equals("0")){
                queryStr = new StringBuffer("from IndexDefine item where 1=1 and item.IndexTypeId = '").append(quoteLiteral(value)).append("'").toString();
            }else if(requestStr.equals("1")){
                queryStr = new StringBuffer("from IndexDefine item where 1=1 and item.DepartmentCode = '").append(quoteLiteral(value)).append("'").toString();
            }
        }        
        if(modelType != null && !modelType.equals("") && modelType.equals("0")){
            queryStr = new StringBuffer(queryStr).append(" and item.IndexXz != '2002'").toString();
        }
        try{
             list = service.getIndexs(queryStr);
            request.setAttribute("list",list);
        }catch(Exception ex){
            System.out.print(new StringBuffer("发生错误的详细信息是").append(ex).toString());
            return mapping.findForward("error");            
         }
        return actionForward;
       }
    /**
     * Passes the login's unit name and the more flag ("" when absent) to the manager. A failure is
     * only printed, and the "execedList" forward is returned either way.
     */
    public ActionForward getExecedTop4(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
        ActionForward actionForward = mapping.findForward("execedList");
        WarnDefineManager warnDefineManager = (WarnDefineManager) this.getBean("WarnDefineManager");
        String userName = LoginUserInfoDelegate.getSnFromRequest(request);
        String inputDeptName = LoginUserInfoDelegate.getOuFromRequest(request);
        List execedList = new ArrayList(); 
        try{
            String more = request.getParameter("more");
            if(more == null){
                more = "";
            }
            execedList = warnDefineManager.getExecedTop4(inputDeptName,more);
            request.setAttribute("execedList",execedList);
        }catch(Exception ex){
            System.out.print(new StringBuffer("发生错误的详细原因是").append(ex).toString());
          }
        return actionForward;
     }
    /**
     * Same as getExecedTop4 but calls getAllExeced and returns the "execedListAll" forward.
     */
    public ActionForward getExecedAll(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
        ActionForward actionForward = mapping.findForward("execedListAll");
        WarnDefineManager warnDefineManager = (WarnDefineManager) this.getBean("WarnDefineManager");
        String userName = LoginUserInfoDelegate.getSnFromRequest(request);
        String inputDeptName = LoginUserInfoDelegate.getOuFromRequest(request);
        List execedList = new ArrayList(); 
        try{
            String more = request.getParameter("more");
            if(more == null){
                more = "";
            }
            execedList = warnDefineManager.getAllExeced(inputDeptName,more);
            request.setAttribute("execedList",execedList);
            }catch(Exception ex){
            System.out.print(new StringBuffer("发生错误的详细原因是").append(ex).toString());
          }
        return actionForward;
      }
    
    /**
     * Reads operation codes with native SQL through a DAO created on the spot. Each industry row
     * (type 'HYML') becomes the first column, a dash and the second column, so the row (Textiles,
     * C17) gives "Textiles-C17". The area rows are read into areaList.
     */
    public ActionForward selT0100(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws FindException{
                List areaList = new ArrayList();
                List codeList = new ArrayList();
                String codeStr = "select * from t0100_operation_code where Type='HYML'";
                T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();                
                String areaHqlStr = "select * from t0100_operation_code t0100 where t0100.Type = 'QY'";            
                try{               
                    areaList = t0101EnterpriseBaseDao.getList(areaHqlStr);
                    codeList = t0101EnterpriseBaseDao.getList(codeStr);
                    
                    int strc = codeList.size();
                    String code = "";
                    String codeName = "";
                    String strcode = "";
                    List list = new ArrayList();
                    for(int i=0;i<strc;i++){
                    	Object ob[] = (Object[])codeList.get(i);
                        codeName = ob[0].toString();
                        code = ob[1].toString();                              
                        strcode = new StringBuffer(codeName).append("-").append(code).toString();
                        list.add(strcode);
                    }
                    request.setAttribute("codeList", list);
                }catch(Exception ex){
                   System.out.print(new StringBuffer("发生错误的详细信息是").append(ex).toString());
                 }
                return mapping.findForward("t0100");
             }
   
   /**
    * Builds the detail view of one definition. The enterpriseId parameter carries the
    * WarnDefineId, and the first matching row is used, so the id must exist. Levelinfo "0" and "1"
    * map to the high and middle labels, and any other value maps to the low label. Levelinfo and
    * State must be non-null.
    */
   public ActionForward seleInfoList(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response){        
               String entId = request.getParameter("enterpriseId");                
               WarnDefineManager warnDefineManager = (WarnDefineManager) this.getBean("WarnDefineManager");
               StringBuffer sql = new StringBuffer("select item from WarnDefine item where item.WarnDefineId = '").append(quoteLiteral(entId)).append("'");
                List warnNameList = warnDefineManager.getWarnDefines(sql.toString());    
                WarnDefine wardefine =  (WarnDefine)warnNameList.get(0);
                
                WareDefinPo po = new WareDefinPo();
                po.setYjname(wardefine.getWarnName());
                // Appending a Date gives its default toString text, not the yyyy-MM-dd form that
                // save parsed. A null date appears as "null".
                po.setYjstartTime(new StringBuffer().append(wardefine.getStartDate()).toString());
                po.setYjendTime(new StringBuffer().append(wardefine.getEndDate()).toString());
                po.setYjmark(wardefine.getRemark());
                po.setYjjsPart(wardefine.getInceptMan());
                po.setYjdate(wardefine.getResultDate());
                if(wardefine.getLevelinfo().equals("0")){
                    po.setYjyxGrade("高级");
                }else if(wardefine.getLevelinfo().equals("1")){
                    po.setYjyxGrade("中级");
                }else{
                    po.setYjyxGrade("低级");
                }
                if(wardefine.getState().equals("启用")){
                    po.setYjstat("启用");
                }else{
                    po.setYjstat("禁用");
                }
                try{
                   // 根据预警定义名称列出所有该预警的等级设置
                   String sql1 = new StringBuffer("select item from WarnDefine item where item.WarnName= '").append(quoteLiteral(wardefine.getWarnName())).append("'").toString();
                   List warnNameList1 = warnDefineManager.getWarnDefines(sql1);
                   List yjList = new ArrayList();
                   for(int sk=0;sk<warnNameList1.size();sk++){
                       WarnDefine wardefine1 =  (WarnDefine)warnNameList1.get(sk);
                      List yjdjList = warnDefineManager.getResults(new StringBuffer("select * from ywcx.warn_grade itm where itm.warn_define_id='").append(quoteLiteral(wardefine1.getWarnDefineId())).append("'").toString());
                      for(int k=0;k<yjdjList.size();k++){
                          WarnDefineGrandePo grandePo = new WarnDefineGrandePo();
                          Object ob[]=(Object[])yjdjList.get(k);  
                          grandePo.setYjdj(new StringBuffer().append(ob[2]).toString().toString());
                           String str = new StringBuffer().append(ob[4]).toString();
                           String str1[] = str.split(" ");
                           grandePo.setYjdjScope(new StringBuffer(str1[6]).append("至").append(str1[2]).toString());
                           yjList.add(grandePo);
                       } 
                   }
                   
                   // Sorts the grades into four slots: red or level one, orange or level two,
                   // yellow or level three, then everything else. A later grade with the same slot
                   // overwrites an earlier one, and empty slots are skipped, so yj_list holds at
                   // most four entries in slot order.
                   Object bb[] = new Object[4];                  
                   WarnDefineGrandePo grandePo1;
                   for(int k=0;k<yjList.size();k++){
                        grandePo1 = (WarnDefineGrandePo)yjList.get(k);
                        if(grandePo1.getYjdj().equals("红色预警") || grandePo1.getYjdj().equals("一级预警")){
                             bb[0] = grandePo1;
                        }else if(grandePo1.getYjdj().equals("橙色预警") || grandePo1.getYjdj().equals("二级预警")){
                            bb[1] = grandePo1;
                        }else if(grandePo1.getYjdj().equals("黄色预警") || grandePo1.getYjdj().equals("三级预警")){
                            bb[2] = grandePo1;
                        }else{
                           bb[3] = grandePo1;
                        }
                     }
                   List list2 = new ArrayList();
                   WarnDefineGrandePo grandePo2;
                   for(int stk=0;stk<bb.length;stk++){
                       if(bb[stk] != null && bb[stk] != ""){
                          grandePo2 = (WarnDefineGrandePo)bb[stk];
                          list2.add(grandePo2);
                       }
                  }
                   request.setAttribute("yj_list", list2);
                   // Area and industry names come from column 1 of the first operation-code row
                   // whose code matches. An empty or null id gives "". A code with no matching row
                   // throws, which skips the rest of the block.
                   if (wardefine.getAreaId() != null && !wardefine.getAreaId().equals("")){
                       List gradeList = warnDefineManager.getResults(new StringBuffer("select * from ywcx.t0100_operation_code it where it.code='").append(quoteLiteral(wardefine.getAreaId())).append("'").toString());
                       Object ob1[] = (Object[])gradeList.get(0);
                       po.setYjqx(new StringBuffer().append(ob1[1]).toString());
                   }else{
                       po.setYjqx("");
                   }
                   if (wardefine.getIndustryId() != null && !wardefine.getIndustryId().equals("")){
                       List gradeList1 = warnDefineManager.getResults(new StringBuffer("select * from ywcx.t0100_operation_code it where it.code='").append(quoteLiteral(wardefine.getIndustryId())).append("'").toString());
                       Object ob2[] = (Object[])gradeList1.get(0);
                       po.setYjhx(new StringBuffer().append(ob2[1]).toString());
                   }else{
                       po.setYjhx("");
                   }
                   
                   // The index name is column 2 of the first index_define row linked to this
                   // definition through warn_index.
                   List indexList = warnDefineManager.getResults(new StringBuffer("select * from ywcx.index_define ite where ite.index_id  in (select item.index_id from ywcx.warn_index item where item.warn_define_id='").append(quoteLiteral(entId)).append("')").toString());
                   Object ob3[] = (Object[])indexList.get(0);
                   po.setYjzbName(new StringBuffer().append(ob3[2]).toString());                   
                   // Reads the first warn_type row under this definition's grades. Column 2 is
                   // split on commas and each code mapped to a label: "0" to site message, "1" to
                   // EMAIL and anything else to SMS, so "0,1," gives the first two labels. Column
                   // 4 becomes the content.
                   List fstypeList = warnDefineManager.getResults(new StringBuffer("select * from ywcx.warn_type item where item.warn_grade_id in (select warn_grade_id from ywcx.warn_grade itm where itm.warn_define_id='").append(quoteLiteral(entId)).append("')").toString());
                   Object ob4[] = (Object[])fstypeList.get(0);  
                   String fscont = new StringBuffer().append(ob4[2]).toString();
                   String str2[] = fscont.split(",");
                   String titleFs = "";
                   for(int i=0;i<str2.length;i++){
                       if(str2[i].equals("0")){
                           titleFs = new StringBuffer(titleFs).append("站内消息   ").toString();
                       }else if(str2[i].equals("1")){
                           titleFs = new StringBuffer(titleFs).append("EMAIL   ").toString();
                       }else{
                           titleFs = new StringBuffer(titleFs).append("手机短信   ").toString();
                       }
                   }
                   po.setYjfs(titleFs);
                   po.setYjcont(new StringBuffer().append(ob4[4]).toString());
                   request.setAttribute("seleInfo", po);
                   
               }catch(Exception e){
                   e.printStackTrace();
               }
               return mapping.findForward("seleok");
           }

    /**
     * Doubles every single quote so the value stays one SQL string literal when placed between
     * quotes; "a'b" becomes "a''b". Null comes back as null, which the StringBuffer calls in this
     * class then append as the text "null".
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }
}
