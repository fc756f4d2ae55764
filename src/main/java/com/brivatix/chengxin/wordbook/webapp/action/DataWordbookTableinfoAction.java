/*
 * Handles Struts requests for the table records of a data wordbook: listing them, showing, adding,
 * changing and deleting one, and listing table names. Each handler fetches the
 * "DataWordbookTableinfoManager" bean through getBean, resolves a named success forward, and makes
 * its service call inside a try. Any exception is printed to standard output and turns into the
 * "error" forward. Results reach the view only as request attributes: "list", "table" or
 * "tableNameList". Unlike field records, table records have no parent to attach, so add and modify
 * save the form copy directly, and add gives it a fresh UUID key first.
 */
package com.brivatix.chengxin.wordbook.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.wordbook.model.DataWordbookTableinfo;
import com.brivatix.chengxin.wordbook.service.DataWordbookTableinfoManager;
import com.brivatix.chengxin.wordbook.webapp.form.DataWordbookTableinfoForm;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.transfer.DtoBoTransfer;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class DataWordbookTableinfoAction extends BaseAction{

	/**
	 * Puts the table records returned by the service under the "list" attribute and forwards to
	 * "list". getTableObjectlist makes the same call but forwards to "tableObjectList".
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		// 声明业务逻辑类实例
		DataWordbookTableinfoManager bussinessLogicInstance = (DataWordbookTableinfoManager) getBean("DataWordbookTableinfoManager");

		// 为后续的跳转提供目的的映射信息
		ActionForward successForward = mapping.findForward("list");


		// 初始化记录列表
		List list = new ArrayList();
		// The attribute is set only when the service call returns, so on error the view receives
		// no "list".
		try {
			// 获取记录列表
			list = bussinessLogicInstance.getDataWordbookTableinfos();
			
			// 在请求中返回列表数据
			request.setAttribute("list", list);

			// 返回成功的信息
			return successForward;
		} catch (Exception ex) {
			// 打印异常信息
			System.out.print(new StringBuffer("发生错误的详细信息是").append(ex)
					.toString());
			// 返回错误的目标
			return mapping.findForward("error");
		}
	}

	/**
	 * 加载单个记录信息
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward load(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// 为后续的跳转提供目的的映射信息
		ActionForward successForward = mapping.findForward("load");

		// 声明业务逻辑类实例
		DataWordbookTableinfoManager bussinessLogicInstance = (DataWordbookTableinfoManager) getBean("DataWordbookTableinfoManager");

		// 初始化声明对象
		DataWordbookTableinfo boObj = new DataWordbookTableinfo();

		// 获取相应的参数
		String table_id = request.getParameter("id");
		// Prints the raw id to standard output with no line break; a missing "id" parameter prints
		// as null and is still passed to the service.
		System.out.print(new StringBuffer("table_id").append(table_id)
				.toString());
		// On success the record is exposed as "table", the same attribute name the field action's
		// load uses for a field's owning table.
		try {
			// 获取信息对象
			boObj = bussinessLogicInstance
					.getDataWordbookTableinfo(table_id);

			// 返回信息对象
			request.setAttribute("table", boObj);
			
			// 返回成功的信息
			return successForward;
		} catch (Exception ex) {
			// 打印异常信息
			System.out.print(new StringBuffer("发生错误的详细信息是").append(ex)
					.toString());
			// 返回错误的目标
			return mapping.findForward("error");
		}
	
	}
	
	
	/**
	 * 修改表记录
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward modify(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		// 声明业务逻辑类实例
		DataWordbookTableinfoManager bussinessLogicInstance = (DataWordbookTableinfoManager) getBean("DataWordbookTableinfoManager");

		// 为后续的跳转提供目的的映射信息
		ActionForward successForward = mapping.findForward("modify");

		// 初始化表单对象
		DataWordbookTableinfoForm dto = (DataWordbookTableinfoForm) form;

		// 初始化声明对象
		DataWordbookTableinfo boObj = new DataWordbookTableinfo();

		// Unlike add, no id is generated here, so the update depends on the id the form supplied.
		try {
			// 转换数据
			DtoBoTransfer.transferDTO2Business(boObj, dto);

			bussinessLogicInstance.updateDataWordbookTableinfo(boObj);

			// 返回成功的信息
			return successForward;
		} catch (Exception ex) {
			// 打印异常信息
			System.out.print(new StringBuffer("发生错误的详细信息是").append(ex)
					.toString());
			// 返回错误的目标
			return mapping.findForward("error");
		}
	}

	/**
	 * 添加表记录
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward add(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		// 声明业务逻辑类实例
		DataWordbookTableinfoManager bussinessLogicInstance = (DataWordbookTableinfoManager) getBean("DataWordbookTableinfoManager");

		// 为后续的跳转提供目的的映射信息
		ActionForward successForward = mapping.findForward("add");

		// 初始化表单对象
		DataWordbookTableinfoForm dto = (DataWordbookTableinfoForm) form;

		// 初始化声明对象
		DataWordbookTableinfo boObj = new DataWordbookTableinfo();

		try {
			// 转换数据
			DtoBoTransfer.transferDTO2Business(boObj, dto);

			// 产生UUID
			boObj.setId(UUIDFactory.getUUIDKeyGenerator().generateKey()
					.toString());

			// The UUID was set after the form copy, so it replaces any id the form carried. The
			// insert runs only if both conversion and key generation succeeded.
			bussinessLogicInstance.insertDataWordbookTableinfo(boObj);

			// 返回成功的信息
			return successForward;
		} catch (Exception ex) {
			// 打印异常信息
			System.out.print(new StringBuffer("发生错误的详细信息是").append(ex)
					.toString());
			// 返回错误的目标
			return mapping.findForward("error");
		}
	}

	
	/**
	 * 列出数据库表的名称
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward getTableName (ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response){
		// Unlike the other handlers, the names come from getTableList rather than from the stored
		// table records, and go out as "tableNameList" to the "loadTableName" forward.
		DataWordbookTableinfoManager bussinessLogicInstance = (DataWordbookTableinfoManager) getBean("DataWordbookTableinfoManager");
		ActionForward successForward = mapping.findForward("loadTableName");
		// Stays null if the service throws, but it is never placed on the request in that case.
		List list = null;
		try {
			list = bussinessLogicInstance.getTableList();
			request.setAttribute("tableNameList", list);
			return successForward;
		}
		catch (Exception ex) {
			// 打印异常信息
			System.out.print(new StringBuffer("发生错误的详细信息是").append(ex)
					.toString());
			// 返回错误的目标
			return mapping.findForward("error");
		}
	}
	
	/**
	 * 列出需要记录下数据结构的表
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward getTableObjectlist(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// 声明业务逻辑类实例
				DataWordbookTableinfoManager bussinessLogicInstance = (DataWordbookTableinfoManager) getBean("DataWordbookTableinfoManager");

				// 为后续的跳转提供目的的映射信息
				ActionForward successForward = mapping.findForward("tableObjectList");

				// 初始化记录列表
				List list = new ArrayList();
				// Same service call and attribute as list; only the success forward differs, so
				// the two views can change independently.
				try {
					// 获取记录列表
					list = bussinessLogicInstance.getDataWordbookTableinfos();
					
					// 在请求中返回列表数据
					request.setAttribute("list", list);

					// 返回成功的信息
					return successForward;
				} catch (Exception ex) {
					// 打印异常信息
					System.out.print(new StringBuffer("发生错误的详细信息是").append(ex)
							.toString());
					// 返回错误的目标
					return mapping.findForward("error");
				}
	}

	/**
	 * 删除单个的记录
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		// 声明业务逻辑类实例
		DataWordbookTableinfoManager bussinessLogicInstance = (DataWordbookTableinfoManager) getBean("DataWordbookTableinfoManager");

		// 为后续的跳转提供目的的映射信息
		ActionForward successForward = mapping.findForward("delete");

		// 获取相应的参数
		String id = request.getParameter("id");
		// Only the "id" parameter is sent; this handler does not touch field records that point at
		// the table.
		try {
			// 删除记录
			bussinessLogicInstance.removeDataWordbookTableinfo(id);

			// 返回成功的信息
			return successForward;
		} catch (Exception ex) {
			// 打印异常信息
			System.out.print(new StringBuffer("发生错误的详细信息是").append(ex)
					.toString());
			// 返回错误的目标
			return mapping.findForward("error");
		}
	}
}
