/*
 * Reads search criteria from the request, keeps them in the HTTP session for later pages, picks a
 * Struts forward and loads two code tables for the JSP. The criteria are stored in the session
 * under info_0 to info_13 and enterName_cont. The forward depends on the queryFunction and
 * modelExec parameters. Rows of type 'QY' and 'HYML' from t0100_operation_code are read through
 * T0101EnterpriseBaseDao and passed on as the request attributes areaList and CodeList.
 */
package com.brivatix.chengxin.warnEventSel.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class WarnEventSelAction extends BaseAction{


	public ActionForward getCodeList(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		
	// The array order fixes the session keys, because index i is stored as "info_" + i; a page
	// reading info_12 gets the field parameter and info_13 gets sort.
	String info[] = new String[14];
	info[0] = request.getParameter("enterpriseChineseName");
	info[1] = request.getParameter("registrationNo");
	info[2] = request.getParameter("taxPayerIdentificationNo");
	info[3] = request.getParameter("organizationCode");
	info[4] = request.getParameter("fddbr");
	info[5] = request.getParameter("jyfw");
	info[6] = request.getParameter("jydz");
	info[7] = request.getParameter("zczb");
	info[8] = request.getParameter("clrq_1");
	info[9] = request.getParameter("sshy");
	info[10] = request.getParameter("xzqy");
	info[11] = request.getParameter("clrq_2");
	info[12] = request.getParameter("field");
	info[13] = request.getParameter("sort");

	String selectInfoCont = request.getParameter("selectInfo_cont");
	//获取session
	HttpSession session = request.getSession();
	session.setAttribute("strcontl", "");
	// When selectInfo_cont is absent, setting null removes the attribute under the servlet API, so
	// the block below is skipped.
	session.setAttribute("strcontl", selectInfoCont);
	// Removing the attribute first means enterName_cont exists only if one of the three checks
	// below sets it.
	session.removeAttribute("enterName_cont");
    String strig1 = info[0];
    String strig2 = info[4];
    String strig3 = info[5];
    
    if(session.getAttribute("strcontl") != null){
  	 // The checks run in order and each one overwrites the last, so the last non-empty value among
  	 // enterpriseChineseName, fddbr and jyfw is kept; a name "A" with jyfw "B" leaves "B".
  	 if(info[0] != null && !info[0].equals("")){
  		 session.setAttribute("enterName_cont", strig1);
  	 }
  	 if(strig2 != null && !strig2.equals("")){
  		 session.setAttribute("enterName_cont", info[4]);
  	 }
  	 if(strig3 != null && !strig3.equals("")){
  		 session.setAttribute("enterName_cont", info[5]);
  	 }
    }



	// A missing parameter stores null, which removes that info_ key, so a value from an earlier
	// request does not carry over.
	for(int i = 0;i < info.length;i++ ){
		session.setAttribute("info_"+i, info[i]);
		
	}

	
		
    
	ActionForward actionForward = null;
	String queryFunction = request.getParameter("queryFunction");
	String showType = request.getParameter("modelExec");
	String model_procName = request.getParameter("model_procName");
	System.out.print("-------------------------------------***"+queryFunction);
	// modelExec is checked after this choice and overrides it, so a non-empty modelExec always
	// leads to enpriseInfoPageModelExec.
	if(queryFunction != null && !queryFunction.equals("")){
		actionForward = mapping.findForward("enpriseInfoPage1");
	}else{
		actionForward = mapping.findForward("enpriseInfoPage");
	}
	if(showType != null && !showType.equals("")){
		System.out.print("model_procName---"+model_procName);
		request.setAttribute("model_procName", model_procName);
		actionForward = mapping.findForward("enpriseInfoPageModelExec");
	}
	
	//所有地区数据
	List areaList = new ArrayList();
	//行业代码
	List codeList = new ArrayList();
	//sql语句
	String codeStr = "select * from t0100_operation_code where Type='HYML'";
	T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
	String areaHqlStr = "select * from t0100_operation_code t0100 where t0100.Type = 'QY'";
	try {
			//执行sql查询地区代码和行业代码
			areaList = t0101EnterpriseBaseDao.getList(areaHqlStr);
			codeList = t0101EnterpriseBaseDao.getList(codeStr);
			int strc=codeList.size();
			List list=new ArrayList(); 
			//利用循环对所有行业代码数据进行封装
			for(int i=0;i<strc;i++){
				// Each row comes back as an Object array; columns 0 and 1 are joined as
				// "col0-col1", so a row ["A","B"] becomes "A-B". A null column throws, and the
				// exception lands in the catch below.
				Object code[] = (Object[])codeList.get(i);
				String codeName=code[0].toString();
				String code2=code[1].toString();
				String strcode=codeName + "-"+code2;
				//将封装完成的数据添加到list集合
				list.add(strcode);
			}
			request.setAttribute("CodeList", list);
		} catch (Exception e) { 
			// After a failure CodeList is not set, and areaList keeps the empty list if the area
			// query was the step that failed.
			System.out.print("发生错误的详细信息是"+e);
		}

	

	//将地区信息传递到jsp上面
	request.setAttribute("areaList", areaList);
	// The forward is returned even after a query failure, so the page still renders.
	return actionForward;
	
}
}
