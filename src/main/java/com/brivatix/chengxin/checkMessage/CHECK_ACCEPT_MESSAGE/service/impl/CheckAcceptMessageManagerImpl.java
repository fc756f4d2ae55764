/*
 * Stores and lists check messages that one department sends to others, and the replies those
 * departments return. sendMsg saves one CheckSendMessage in state "1" and one CheckAcceptMessage
 * per recipient department, linked by sendId. returnMsg records one recipient's reply and moves
 * the send row to state "2" once no other recipient is unanswered; resultMsg then sets state "3".
 * The page methods build HQL strings scoped to the logged-in department's id, fetch one page plus
 * a total count through the two DAOs, and hand the lists to the view as request attributes. In the
 * query methods, failures are printed and swallowed, so a failed step leaves its attributes unset
 * or empty.
 */
package com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.service.impl;

import com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.dao.CheckAcceptMessageDao;
import com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.model.CheckAcceptMessage;
import com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.service.CheckAcceptMessageManager;
import com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.webapp.form.CheckMsgForm;
import com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.dao.CheckSendMessageDao;
import com.brivatix.chengxin.checkMessage.CHECK_SEND_MESSAGE.model.CheckSendMessage;
import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.share.pmi.SysOulist;
import com.brivatix.share.pmi.dao.SysOulistCtrl;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * Reads of both entity types go through acceptDao.getReuslt, even for CheckSendMessage queries;
 * sendDao is used to save and update send rows and, in one place, to count them.
 */
public class CheckAcceptMessageManagerImpl extends BaseManager implements CheckAcceptMessageManager {

	/**
	 * Saves and updates CheckAcceptMessage rows, and runs most of the HQL and SQL reads in this
	 * class for both entities.
	 */
	private CheckAcceptMessageDao acceptDao;
	private CheckSendMessageDao sendDao;
	
	/**
	 * Lists one page of messages sent by the logged-in department, newest sendDate first, together
	 * with the recipient rows of each and a total count for the pager.
	 */
	public void pageInitpageInitSend(HttpServletRequest request) {
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);
		try {
			// A where clause that matches every row, with no ordering, loads the whole org unit
			// list into ouList.
			List ouList = SysOulistCtrl.getSysOulist("where 1=1", "");
			request.setAttribute("ouList", ouList);
			String sendQuerySql = "CheckSendMessage ";
			System.out.println(sendQuerySql);
			List sendMsgList = new ArrayList();
			try{
				sendMsgList = acceptDao.getReuslt(
						new StringBuffer("from CheckSendMessage item where item.sendDept = '")
							.append(deptId)
							.append("' order by item.sendDate desc").toString()
						,pageNo,pageSize);
				// For each send row this gets all accept rows with its id and adds them at the
				// same index, so checkDept.get(i) holds the recipients of sendMsgList.get(i).
				List checkDept = new ArrayList();
				if(sendMsgList != null){
					for(int i=0;i<sendMsgList.size();i++){
						CheckSendMessage checkSendMessage = (CheckSendMessage)sendMsgList.get(i);
						String sendId = checkSendMessage.getId();
						List accept = acceptDao.getReuslt(
								new StringBuffer("from CheckAcceptMessage item where item.sendId = '")
									.append(sendId)
									.append("'").toString());
						checkDept.add(accept);
					}
				}
				request.setAttribute("checkDept", checkDept);
				request.setAttribute("sendMsgList", sendMsgList);
				System.out.println("...");
				System.out.println("---");
				System.out.println(new StringBuffer("sendMsgList:---->").append(sendMsgList.size()).toString());
			}catch(Exception e){
				e.printStackTrace();
			}
			// count stays 0 when counting fails or returns null or a non-positive value, so
			// totalCount is always set.
			int count=0;
			try {
				// The count uses the same department filter as the page query, without the order
				// by.
				Integer countList = sendDao.getCounts(
						new StringBuffer("from CheckSendMessage item where item.sendDept = '")
							.append(deptId)
							.append("'").toString());
				if (countList != null && countList.intValue() > 0) {
					count = countList.intValue();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			request.setAttribute("totalCount", new Integer(count));
		} catch (FindException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Lists one page of accept rows addressed to the logged-in department, ordered by prop1
	 * descending; sendMsg fills prop1 with the send date. Each row is paired with its parent send
	 * message.
	 */
	public void pageInitpageInitAccep(HttpServletRequest request) {
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);
		try {
			List ouList = SysOulistCtrl.getSysOulist("where 1=1", "");
			request.setAttribute("ouList", ouList);
			List sendMsgList = new ArrayList();
			try{
				sendMsgList = acceptDao.getReuslt(
						new StringBuffer("from CheckAcceptMessage item where item.restoreDept = '")
							.append(deptId)
							.append("' order by item.prop1 desc ").toString(),pageNo,pageSize);
				System.out.println("");
				if(sendMsgList != null){
					List checkSendMessageList = new ArrayList();
					CheckSendMessage checkSend = null;
					for(int i=0;i<sendMsgList.size();i++){
						System.out.println(i);
						CheckAcceptMessage checkAcceptMsg = (CheckAcceptMessage)sendMsgList.get(i);
						List list = acceptDao.getReuslt(new StringBuffer("from CheckSendMessage item where item.id='")
								.append(checkAcceptMsg.getSendId()).append("'").toString());
						System.out.println("---");
						// When the parent send row is not found, an empty CheckSendMessage is
						// added instead, so checkSendMessageList stays index-aligned with
						// acceptMsgList.
						if(list != null && list.size() != 0){
							checkSend = null;
							checkSend = (CheckSendMessage)list.get(0);
							checkSendMessageList.add(checkSend);
						}else{
							checkSendMessageList.add(new CheckSendMessage());
						}
					}
					request.setAttribute("checkSendMessageList", checkSendMessageList);
				}
				request.setAttribute("acceptMsgList", sendMsgList);
				System.out.println("...");
				System.out.println(new StringBuffer("sendMsgList:---->").append(sendMsgList.size()).toString());
			}catch(Exception e){
				e.printStackTrace();
			}
			int count=0;
			try {
				Integer countList = acceptDao.getCounts(
						new StringBuffer("from CheckAcceptMessage item where item.restoreDept = '")
							.append(deptId)
							.append("'").toString());
				if (countList != null && countList.intValue() > 0) {
					count = countList.intValue();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			request.setAttribute("totalCount", new Integer(count));
		} catch (FindException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 首页查询检查消息 （在指定登录部门中查询）
	 * @param request
	 */
	public void pageAcceptQuery(HttpServletRequest request) {
		// Runs in one of two modes, chosen only by whether a "type" parameter is present: a fixed
		// home page summary in native SQL, or a filtered, paged HQL search of the department's
		// accept rows.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);
		// escapeLiteral doubles single quotes, because each of these values is spliced inside a
		// quoted literal. state is left as is, since it is only compared with "1" and "2" and
		// never placed in the query.
		String title = escapeLiteral(request.getParameter("title"));
		String snedId = escapeLiteral(request.getParameter("snedId"));
		//接受日期
		String prop1Begin=escapeLiteral(request.getParameter("prop1Begin"));
		String prop1End = escapeLiteral(request.getParameter("prop1End"));
		//状态
		String state = request.getParameter("state");
		//截止日期
		String prop2Begin=escapeLiteral(request.getParameter("prop2Begin"));
		String prop2End = escapeLiteral(request.getParameter("prop2End"));
		System.out.println(new StringBuffer("-------->:").append(deptId).toString());
		request.getQueryString();
		
		String sql ="";
		// Union of four inline views over the department's accept rows. Each of the first three
		// keeps only the first row, by ascending prop1, whose prop3 contains one of three fixed
		// phrases. The fourth keeps up to five rows containing none of them, so the result has at
		// most 1+1+1+5 = 8 rows. Each row is joined to its send message and to the sender's unit
		// name.
		if(request.getParameter("type") != null){
			 sql = new StringBuffer("select t2.id,t2.title,t3.ouname,t2.send_date from ( ")
							.append(" select * from ( select * from check_accept_message t where t.prop3 like '%当月变更地址的经济户口信息%' and t.restore_dept = '")
							.append(deptId).append("' order by t.prop1 ")
							.append(" ) where rownum =1 union  all  select * from (  ")
							.append("select * from check_accept_message t ")
							.append("where t.prop3 like '%当月新开业经济户口信息%' and t.restore_dept = '")
							.append(deptId).append("' order by t.prop1 ")
							.append(" ) where rownum =1 union  all  select * from (  ")
							.append("select * from check_accept_message t ")
							.append("where t.prop3 like '%企业异常报告%' and t.restore_dept = '")
							.append(deptId)
							.append("' order by t.prop1 ")
							.append(" ) where rownum =1 union all  select * from (  ")
							.append(" select * from check_accept_message t where ")
							.append("(t.prop3 not like '%当月变更地址的经济户口信息%' and t.prop3 not like '%当月新开业经济户口信息%' and t.prop3 not like '%企业异常报告%')  ")
							.append(" and t.restore_dept = '")
							.append(deptId)
							.append("' order by t.prop1  ) a ")
							.append("where rownum <=5) t1 left join check_send_message t2 on t1.send_id =t2.id left join sys_oulist t3 on t2.send_dept = t3.ouid ")
							.toString();
			try {
				// The rows are raw columns in select order (send id, title, sender unit name, send
				// date), not mapped entities.
				List list = acceptDao.getRsBySql(sql);
				request.setAttribute("list", list);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			try {
				List ouList = SysOulistCtrl.getSysOulist("where 1=1", "");
				request.setAttribute("ouList", ouList);
				// Filters are added one by one to the department clause. Each fragment starts with
				// " and", so the order in which they are added does not matter.
				sql = new StringBuffer("from CheckAcceptMessage item where item.restoreDept = '")
							.append(deptId)
							.append("'").toString();
				// Title is matched against prop3, because sendMsg copies the send title into prop3
				// of each accept row.
				if(title != null && !title.trim().equals("")){
					sql = new StringBuffer(sql).append(" and item.prop3 like '%").append(title).append("%'").toString();
				}
				if(snedId != null && !snedId.trim().equals("")){
					sql = new StringBuffer(sql).append(" and item.sendId = '").append(snedId).append("'").toString();
				}
				// "1" selects unanswered rows, where restoreContent is null, and "2" selects
				// answered ones. Any other value adds no filter.
				if(state != null){
					if(state.equals("1")){
						sql = new StringBuffer(sql).append(" and item.restoreContent is null").toString();
					}else if(state.equals("2")){
						sql = new StringBuffer(sql).append(" and item.restoreContent is not null").toString();
					}
				}
				// If either bound is given, a between clause is added, and a missing side falls
				// back to a fixed far-past or far-future date. For example, a begin value with an
				// empty end gives between to_date(begin) and the far-future bound. Bounds are
				// midnight of the given day, and between includes both ends.
				if((prop1Begin != null && !prop1Begin.trim().equals(""))
						|| (prop1End != null && !prop1End.trim().equals(""))){
					sql = new StringBuffer(sql).append(" and item.prop1 between ").toString();
					if(prop1Begin != null && !prop1Begin.trim().equals("")){
						sql = new StringBuffer(sql).append("to_date('").append(prop1Begin).append("','yyyy-MM-dd') ").toString();
					}else{
						sql = new StringBuffer(sql).append("to_date('1800-01-01','yyyy-MM-dd') ").toString();
					}
					if(prop1End != null && !prop1End.trim().equals("")){
						sql = new StringBuffer(sql).append(" and to_date('").append(prop1End).append("','yyyy-MM-dd') ").toString();
					}else{
						sql = new StringBuffer(sql).append(" and to_date('3000-01-01','yyyy-MM-dd') ").toString();
					}
				}
				// Same range logic as above, applied to prop2, which sendMsg fills with the return
				// date.
				if((prop2Begin != null && !prop2Begin.trim().equals(""))
						|| (prop2End != null && !prop2End.trim().equals(""))){
					sql = new StringBuffer(sql).append(" and item.prop2 between ").toString();
					if(prop2Begin != null && !prop2Begin.trim().equals("")){
						sql = new StringBuffer(sql).append("to_date('").append(prop2Begin).append("','yyyy-MM-dd') ").toString();
					}else{
						sql = new StringBuffer(sql).append("to_date('1800-01-01','yyyy-MM-dd') ").toString();
					}
					if(prop2End != null && !prop2End.trim().equals("")){
						sql = new StringBuffer(sql).append(" and to_date('").append(prop2End).append("','yyyy-MM-dd') ").toString();
					}else{
						sql = new StringBuffer(sql).append(" and to_date('3000-01-01','yyyy-MM-dd') ").toString();
					}
				}
				// The order by is added before the string is reused, so both the page query and
				// getCounts receive it.
				sql = new StringBuffer(sql).append(
						" order by item.prop1 desc ").toString();
				List sendMsgList = new ArrayList();
				try{
					sendMsgList = acceptDao.getReuslt(sql,pageNo,pageSize);
					System.out.println("");
					// If the list is null, checkSendMessageList is not set for the view.
					if(sendMsgList != null){
						List checkSendMessageList = new ArrayList();
						CheckSendMessage checkSend = null;
						for(int i=0;i<sendMsgList.size();i++){
							System.out.println(i);
							CheckAcceptMessage checkAcceptMsg = (CheckAcceptMessage)sendMsgList.get(i);
							List list = acceptDao.getReuslt(new StringBuffer("from CheckSendMessage item where item.id='")
									.append(checkAcceptMsg.getSendId()).append("'").toString());
							System.out.println("---");
							if(list != null && list.size() != 0){
								checkSend = null;
								checkSend = (CheckSendMessage)list.get(0);
								checkSendMessageList.add(checkSend);
							}else{
								checkSendMessageList.add(new CheckSendMessage());
							}
						}
						request.setAttribute("checkSendMessageList", checkSendMessageList);
					}
					request.setAttribute("acceptMsgList", sendMsgList);
					System.out.println("...");
					System.out.println(new StringBuffer("sendMsgList:---->").append(sendMsgList.size()).toString());
				}catch(Exception e){
					e.printStackTrace();
				}
				int count=0;
				try {
					Integer countList = acceptDao.getCounts(sql);
					if (countList != null && countList.intValue() > 0) {
						count = countList.intValue();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				request.setAttribute("totalCount", new Integer(count));
			} catch (FindException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 请选择部门页面调用
	 * @param request
	 */
	public void pageSelectDept(HttpServletRequest request){
		
			// Loads two org unit lists, each in display order: units whose org id equals one fixed
			// id go into jiedaoList, and units with org id '1' go into ouList.
			try {
				List jiedaoList = SysOulistCtrl.getSysOulist(
						new StringBuffer("where 1=1 and item.")
							.append(SysOulist.PROP_ORG_I_D)
							.append("='OrgL20081023004331546'").toString(), 
						new StringBuffer("order by item.")
							.append(SysOulist.PROP_DISPLAY_ORDER).toString());
				request.setAttribute("jiedaoList", jiedaoList);
				List ouList = SysOulistCtrl.getSysOulist(
						new StringBuffer("where 1=1 and item.")
							.append(SysOulist.PROP_ORG_I_D)
							.append("='1'").toString()
						, 
						new StringBuffer("order by item.")
							.append(SysOulist.PROP_DISPLAY_ORDER).toString());
				request.setAttribute("ouList", ouList);
			} catch (FindException e) {
				e.printStackTrace();
			}
	}
	/**
	 * 发单查询 （在指定登录部门中查询）
	 * @param request
	 */
	public void pageSendQuery(HttpServletRequest request){
		// Searches one page of messages sent by the logged-in department, with optional title,
		// recipient, state and date range filters. Each result carries its recipient rows, as in
		// pageInitpageInitSend.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		try {
			// Failing to load ouList does not stop the search below, because it has its own try
			// block.
			List ouList = SysOulistCtrl.getSysOulist("where 1=1", "");
			request.setAttribute("ouList", ouList);
		} catch (FindException e) {
			e.printStackTrace();
		}
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);
		request.getQueryString();
		String title = escapeLiteral(request.getParameter("title"));
		String acceptDept = escapeLiteral(request.getParameter("acceptDept"));
		String sendDateBegin = escapeLiteral(request.getParameter("sendDateBegin"));
		String sendDateEnd = escapeLiteral(request.getParameter("sendDateEnd"));
		// Unlike in pageAcceptQuery, state is escaped here, because it is compared as a quoted
		// literal.
		String state = escapeLiteral(request.getParameter("state"));
		String returnDateBegin = escapeLiteral(request.getParameter("returnDateBegin"));
		String returnDateEnd = escapeLiteral(request.getParameter("returnDateEnd"));
		// Each fragment ends with a space, or the next one begins with one, so the appended
		// clauses stay separated.
		String sql = new StringBuffer("from CheckSendMessage item where item.sendDept = '")
					.append(deptId).append("' ").toString();
		if(title != null && !title.trim().equals("")){
			sql = new StringBuffer(sql).append("and item.title like '%").append(title.trim()).append("%' ").toString();
		}
		if(acceptDept != null && !acceptDept.trim().equals("")){
			// sendMsg stores the recipients as one underscore-joined id string, so a like match on
			// a single id finds messages sent to that department among others.
			sql = new StringBuffer(sql).append("and item.acceptDept like '%").append(acceptDept.trim()).append("%' ").toString();
		}
		if(state != null && !state.trim().equals("")){
			sql = new StringBuffer(sql).append("and item.state = '").append(state.trim()).append("' ").toString();
		}
		
		// Range with a far-past or far-future fallback, as in pageAcceptQuery: if only sendDateEnd
		// is given, the clause becomes between the far-past bound and to_date(sendDateEnd).
		if((sendDateBegin != null && !sendDateBegin.trim().equals(""))
		|| (sendDateEnd != null && !sendDateEnd.trim().equals(""))){
			sql = new StringBuffer(sql).append("and item.sendDate between ").toString();
			if(sendDateBegin != null && !sendDateBegin.trim().equals("")){
				sql = new StringBuffer(sql).append("to_date('").append(sendDateBegin).append("','yyyy-MM-dd')").toString();
			}else{
				sql = new StringBuffer(sql).append("to_date('1800-01-01','yyyy-MM-dd')").toString();
			}
			if(sendDateEnd != null && !sendDateEnd.trim().equals("")){
				sql = new StringBuffer(sql).append(" and to_date('").append(sendDateEnd).append("','yyyy-MM-dd') ").toString();
			}else{
				sql = new StringBuffer(sql).append(" and to_date('3000-01-01','yyyy-MM-dd') ").toString();
			}
		}
		if((returnDateBegin != null && !returnDateBegin.trim().equals(""))
		|| (returnDateEnd != null && !returnDateEnd.trim().equals(""))){
			sql = new StringBuffer(sql).append("and item.returnDate between ").toString();
			if(returnDateBegin != null && !returnDateBegin.trim().equals("")){
				sql = new StringBuffer(sql).append("to_date('").append(returnDateBegin).append("','yyyy-MM-dd')").toString();
			}else{
				sql = new StringBuffer(sql).append("to_date('1800-01-01','yyyy-MM-dd')").toString();
			}
			if(returnDateEnd != null && !returnDateEnd.trim().equals("")){
				sql = new StringBuffer(sql).append(" and to_date('").append(returnDateEnd).append("','yyyy-MM-dd') ").toString();
			}else{
				sql = new StringBuffer(sql).append(" and to_date('3000-01-01','yyyy-MM-dd') ").toString();
			}
		}
		System.out.println(new StringBuffer("sql:-->").append(sql).toString());
		List sendMsgList = new ArrayList();
		try{
			// The order by is appended before the count at the end, so getCounts receives the same
			// ordered string as the page query.
			sql = new StringBuffer(sql).append(
			" order by item.sendDate desc").toString();
			sendMsgList = acceptDao.getReuslt(sql,pageNo,pageSize);
			List checkDept = new ArrayList();
			if(sendMsgList != null){
				for(int i=0;i<sendMsgList.size();i++){
					CheckSendMessage checkSendMessage = (CheckSendMessage)sendMsgList.get(i);
					String sendId = checkSendMessage.getId();
					List accept = acceptDao.getReuslt(
							new StringBuffer("from CheckAcceptMessage item where item.sendId = '")
								.append(sendId)
								.append("'").toString());
					checkDept.add(accept);
				}
			}
			request.setAttribute("checkDept", checkDept);
			request.setAttribute("sendMsgList", sendMsgList);
			System.out.println("...");
			// The count is in the same try block as the list query, so if that query fails,
			// totalCount is not set at all.
			Integer countList = acceptDao.getCounts(sql);
			int count=0;
			if(countList != null && countList.intValue()>0){
				count = countList.intValue();
			}
			request.setAttribute("totalCount", new Integer(count));
			System.out.println(new StringBuffer("sendMsgList:---->").append(sendMsgList.size()).toString());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Saves the optional upload first, then the send row, then one accept row per recipient. An
	 * upload failure is rethrown before any row is saved.
	 */
	public void sendMsg(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
		String filePath = "";
		String fileName = "";
		if (form instanceof CheckMsgForm) {
			String encoding = request.getCharacterEncoding();
			// For UTF-8 requests the response content type is switched to gb2312.
			if (encoding != null && encoding.equalsIgnoreCase("utf-8")) {
				response.setContentType("text/html; charset=gb2312");
			}
			CheckMsgForm theForm = (CheckMsgForm) form;
			FormFile file = theForm.getFile();
			if (file != null && file.getFileName() != null && file.getFileName().length() > 0) {
				file.getContentType();
				try {
					InputStream stream = file.getInputStream();
					try {
						// safeFileName throws IllegalArgumentException for rejected names; the
						// catch below prints it and rethrows it, so nothing is saved.
						fileName = safeFileName(file.getFileName());
						// The file lands in sendMsgUploadFile under the web app's real root path;
						// a file already there with the same name is replaced.
						filePath = new StringBuffer(String.valueOf(request.getRealPath("/"))).append("/sendMsgUploadFile/").append(fileName).toString();
						System.out.println(new StringBuffer("文件上传路径:").append(filePath).toString());
						new ByteArrayOutputStream();
						OutputStream bos = new FileOutputStream(filePath);
						try {
							int bytesRead = 0;
							byte[] buffer = new byte[8192];
							// Copies in 8192-byte chunks until read returns -1. The output stream
							// closes in the inner finally and the input stream in the outer one.
							while ((bytesRead = stream.read(buffer, 0, 8192)) != -1) {
								bos.write(buffer, 0, bytesRead);
							}
						} finally {
							bos.close();
						}
					} finally {
						stream.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
					throw e;
				}
			}
		}
		// This cast also runs when the upload block was skipped, so form must be a CheckMsgForm.
		CheckMsgForm fileUploadForm = (CheckMsgForm) form;
		String title = fileUploadForm.getTitle();
		String sendDept = LoginUserInfoDelegate.getOuidFromRequest(request);
		String acceptDept = fileUploadForm.getAcceptDeptId();
		String sendDate = fileUploadForm.getSendDate();
		String returnDate = fileUploadForm.getReturnDate();
		String content = fileUploadForm.getContent();
		CheckSendMessage chkMsg = new CheckSendMessage();
		if(content != null){
			chkMsg.setContent(content);
			System.out.println(new StringBuffer("content").append(content).toString());
		}else{
			chkMsg.setContent("");
		}
		// fileName is "" when no file was uploaded, so accessories is then stored as an empty
		// string.
		if(fileName != null){
			chkMsg.setAccessories(fileName);
		}else{
			chkMsg.setAccessories("");
		}
		if(returnDate != null){
			// getTimeStamp returns null for text that does not parse as yyyy-MM-dd, so the date is
			// then stored as null.
			chkMsg.setReturnDate(getTimeStamp(returnDate));
		}else{
			chkMsg.setReturnDate(null);
		}
		if(sendDate != null){
			chkMsg.setSendDate(getTimeStamp(sendDate));
		}else{
			chkMsg.setSendDate(null);
		}
		if(acceptDept != null){
			chkMsg.setAcceptDept(acceptDept);
			System.out.println(new StringBuffer("acceptDept").append(acceptDept).toString());
		}else{
			chkMsg.setAcceptDept("");
		}
		if(title != null){
			chkMsg.setTitle(title);
			System.out.println(new StringBuffer("title").append(title).toString());
		}else{
			chkMsg.setTitle("");
		}
		if(sendDept != null){
			System.out.println(new StringBuffer("sendDept").append(sendDept).toString());
			chkMsg.setSendDept(sendDept);
		}else{
			chkMsg.setSendDept("");
		}
		// State "1" marks a newly sent message; returnMsg sets "2" when all recipients have
		// replied, and resultMsg sets "3".
		chkMsg.setState("1");
		// The id is generated here, before the send row is saved, so that every accept row below
		// can point to it through sendId.
		String chkId = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
		chkMsg.setId(chkId);
		sendDao.saveObject(chkMsg);
		CheckAcceptMessage chkAcceptMsg = new CheckAcceptMessage();
		if(acceptDept != null){
			// For example, "A_B_C" yields three accept rows with restoreDept A, B and C. An empty
			// acceptDept splits to one empty string and yields one row with an empty department.
			String []s = acceptDept.split("_");
			if(s != null){
				for(int i=0;i<s.length;i++){
					chkAcceptMsg = new CheckAcceptMessage();
					chkAcceptMsg.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
					chkAcceptMsg.setRestoreDept(s[i]);
					chkAcceptMsg.setSendId(chkId);
					// Title and both dates are copied into prop3, prop1 and prop2 so that the
					// recipient queries can filter and sort without joining the send row.
					chkAcceptMsg.setProp3(title);
					chkAcceptMsg.setProp1(sendDate != null ? getTimeStamp(sendDate) : null);
					chkAcceptMsg.setProp2(returnDate != null ? getTimeStamp(returnDate) : null);
					acceptDao.saveObject(chkAcceptMsg);
				}
			}
		}
	}
	/**
	 * 查看发送信息
	 * @param request
	 */
	public void showMsg(HttpServletRequest request) {
		// Puts the send row with the given id into sendList and, if it exists, all its recipient
		// rows into acceptList. A missing id parameter sets neither.
		String sendId = escapeLiteral(request.getParameter("id"));
		if(sendId != null){
			try {
				List sendList = acceptDao.getReuslt(
						new StringBuffer("from CheckSendMessage item where item.id='")
							.append(sendId).append("'").toString());
				request.setAttribute("sendList", sendList);
				if(sendList != null && sendList.size() != 0){
					CheckSendMessage chkMsg = (CheckSendMessage)sendList.get(0);
					List acceptList = acceptDao.getReuslt(
							new StringBuffer("from CheckAcceptMessage item where item.sendId='")
								.append(chkMsg.getId()).append("'").toString());
					request.setAttribute("acceptList", acceptList);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * 接单人回执消息
	 * @param request
	 */
	public void returnMsg(HttpServletRequest request){
		// ids is the id of one accept row. The lookup also requires restoreDept to equal the
		// logged-in department, so a department can only answer its own row.
		String id = escapeLiteral(request.getParameter("ids"));
		String restoreDate = request.getParameter("completeDates");
		String restoreContent = request.getParameter("restoreContents");
		System.out.println(new StringBuffer("restoreDate:").append(restoreDate).append(",restoreContent:").append(restoreContent).toString());
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);
		try{
			//当前部门的消息的接收情况
			List acceptList = acceptDao.getReuslt(
					new StringBuffer("from CheckAcceptMessage item where item.id='")
						.append(id).append("' and item.restoreDept='")
						.append(deptId).append("'").toString());
			
			if(acceptList != null){
				//当前部门的消息的接收情况
				CheckAcceptMessage acceptMsg = (CheckAcceptMessage)acceptList.get(0);
				// Counts the other unanswered rows of the same message. The current row is
				// excluded because its reply has not been saved yet at this point.
				List list = acceptDao.getReuslt(
						new StringBuffer("from CheckAcceptMessage item where item.sendId='")
							.append(acceptMsg.getSendId()).append("' and item.restoreContent is null ")
							.append(" and item.id != '").append(id).append("'").toString());
				
				// No other recipient is still waiting, so the parent message moves to state "2"
				// before this reply is written.
				if(list.size() == 0){
					//没有需要反馈的部门
					List sendList = acceptDao.getReuslt(
							new StringBuffer("from CheckSendMessage item where item.id='")
								.append(acceptMsg.getSendId()).append("'").toString());
					if(sendList.size() != 0){
						CheckSendMessage sendMsgs = (CheckSendMessage)sendList.get(0);
						sendMsgs.setState("2");
						sendDao.updateCheckSendMessage(sendMsgs);
					}
				}
				acceptMsg.setRestoreContent(restoreContent);
				// restoreDate is parsed as yyyy-MM-dd, and unparseable text is stored as null.
				acceptMsg.setRestoreDate(getTimeStamp(restoreDate));
				acceptDao.updateCheckAcceptMessage(acceptMsg);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Records the sender's final result and completion date on the send row whose id is in the ids
	 * parameter, and sets its state to "3". The row is read through acceptDao and written through
	 * sendDao.
	 */
	public void resultMsg(HttpServletRequest request) {
		String id = escapeLiteral(request.getParameter("ids"));
		String result = request.getParameter("results");
		String completeDate = request.getParameter("completeDates");
		try {
			List list = acceptDao.getReuslt(
					new StringBuffer("from CheckSendMessage item where item.id='").append(id).append("'").toString());
			if(list != null && list.size() !=0){
				CheckSendMessage checkMsg = (CheckSendMessage)list.get(0);
				checkMsg.setResult(result);
				checkMsg.setCompleteDate(getTimeStamp(completeDate));
				checkMsg.setState("3");
				sendDao.updateCheckSendMessage(checkMsg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public List getCheckAcceptMessages(CheckAcceptMessage checkAcceptMessage) {
		return null;
	}
	public CheckAcceptMessage getCheckAcceptMessage(String id) {
		return null;
	}
	public void saveCheckAcceptMessage(CheckAcceptMessage checkAcceptMessage) {
	}
	public void removeCheckAcceptMessage(String id) {
	}
	public CheckAcceptMessageDao getAcceptDao() {
		return acceptDao;
	}

	/**
	 * The DAOs are only set through these setters; this class never creates them.
	 */
	public void setAcceptDao(CheckAcceptMessageDao acceptDao) {
		this.acceptDao = acceptDao;
	}

	public CheckSendMessageDao getSendDao() {
		return sendDao;
	}

	public void setSendDao(CheckSendMessageDao sendDao) {
		this.sendDao = sendDao;
	}
	/**
	 * Doubles every single quote so a value stays inside a quoted HQL or SQL literal; for example,
	 * O'Brien becomes O''Brien. Null is passed through unchanged, so callers' null checks still
	 * work.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	private static String safeFileName(String name) {
		// Keeps only the text after the last '/', '\' or ':'. For example, C:\docs\a.txt becomes
		// a.txt, and a name with none of these gives max(-1) + 1 = 0, so it is kept whole.
		String base = name.substring(Math.max(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')), name.lastIndexOf(':')) + 1);
		// Trailing dots and whitespace are removed and the name is lowercased, for the check only.
		// For example, "page.JSP. " becomes "page.jsp" and is rejected.
		String ext = base.replaceAll("[.\\s]+$", "").toLowerCase();
		if (ext.length() == 0 || ext.endsWith(".jsp") || ext.endsWith(".jspx") || ext.endsWith(".jspf")) {
			throw new IllegalArgumentException(new StringBuffer("不允许的文件名:").append(base).toString());
		}
		// The name is returned as uploaded after the path cut, keeping its original case and
		// trailing characters.
		return base;
	}
	/**
	 * Parses a yyyy-MM-dd string to midnight in the default time zone. A new formatter is made on
	 * each call because SimpleDateFormat is not thread-safe. Parsing is lenient, so month 13 rolls
	 * into the next year, and trailing text after a valid date is ignored. Null input throws
	 * NullPointerException rather than returning null.
	 */
	public Timestamp getTimeStamp(String day) {
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date date = bartDateFormat.parse(day);
			return new java.sql.Timestamp(date.getTime());
		} catch (ParseException e) {
			return null;
		}
	}

	public void deletes(String hqlStr) throws Exception {
		
	}

	public List getRsByHql(String hqlStr, int pageNo, int pageSize)
			throws Exception {
		return null;
	}

	public List getRsByHql(String hqlStr) throws Exception {
		return null;
	}

	public List getRsBySql(String sqlStr) throws Exception {
		return null;
	}

	public List getRsBySql(String sqlStr, int pageNo, int pageSize)
			throws Exception {
		return null;
	}

	public void updateObject(Object object) throws Exception {
		
	}

	public void updateObjects(String hqlStr) throws Exception {
		
	}

	public void saveOrUpdate(Object object) throws Exception {
		
	}

	public void deletes(Object object) throws Exception {
		
	}

	public void deletes(List list) throws Exception {
		
	}

	public void deleteStr(String hqlStr) throws Exception {
		
	}

	public Integer getRsCountsBySql(String sqlStr) throws Exception {
		return null;
	}

	public Integer getRsCountsByHql(String hqlStr) throws Exception {
		return null;
	}

	public void createView(String sqlStr) throws Exception {
		
	}
}
