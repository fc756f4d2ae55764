/*
 * Handles Struts requests that show, add, change and delete one field record of a data wordbook,
 * where each field is tied to a table record. Every public handler fetches its service bean by
 * name through getBean and resolves its success forward from the mapping. It then does its work
 * inside a try, and on any exception prints it to standard output and returns the "error" forward
 * instead. add and modify copy the submitted form into a new field object, then load the owning
 * table by the "table_id" request parameter through getTableObject and attach it before saving.
 * load goes the other way, from a field id to the field's table.
 */
package com.brivatix.chengxin.wordbook.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.wordbook.model.DataWordbookFieldinfo;
import com.brivatix.chengxin.wordbook.model.DataWordbookTableinfo;
import com.brivatix.chengxin.wordbook.service.DataWordbookFieldinfoManager;
import com.brivatix.chengxin.wordbook.service.DataWordbookTableinfoManager;
import com.brivatix.chengxin.wordbook.webapp.form.DataWordbookFieldinfoForm;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.transfer.DtoBoTransfer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class DataWordbookFieldinfoAction extends BaseAction{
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
		DataWordbookFieldinfoManager bussinessLogicInstance = (DataWordbookFieldinfoManager) getBean("DataWordbookFieldinfoManager");

		// 初始化声明对象
		DataWordbookFieldinfo boObj = new DataWordbookFieldinfo();

		// 获取相应的参数
		String filed_id = request.getParameter("id");
		// Stays empty unless the field lookup succeeds, and it is only read inside the try.
		String table_id = "";
		// Writes the raw parameter to standard output with no line break, before any lookup; a
		// missing "id" prints as the text null and is still passed to the service.
		System.out.print(new StringBuffer("filed_id").append(filed_id)
				.toString());
		// Both request attributes are set only after the field and its table have loaded. A
		// failure at either step, including a field whose table reference is null and so throws
		// here, sets neither attribute and ends at the error forward.
		try {
			// 获取本对象
			boObj = bussinessLogicInstance
					.getDataWordbookFieldinfo(filed_id);
			
			//获取所在表对象id
			table_id = boObj.getDataWordbookTableinfo().getId();
			
			//获取表对象
			DataWordbookTableinfo tableObj = getTableObject(table_id);

			// 返回本对象
			request.setAttribute("field", boObj);
			
			//返回表对象
			request.setAttribute("table", tableObj);
			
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
	 * 加载表对象
	 * 
	 * @param table_id
	 * @return
	 */
	private DataWordbookTableinfo getTableObject(String table_id) {
		// Looks up the table service on every call and returns its result without a null check;
		// any exception propagates to the calling handler's catch.
		DataWordbookTableinfo dataWordbookTableinfo = null;
		DataWordbookTableinfoManager dataWordbookTableinfoManager = (DataWordbookTableinfoManager) getBean("DataWordbookTableinfoManager");
		dataWordbookTableinfo = dataWordbookTableinfoManager.getDataWordbookTableinfo(table_id);
		return dataWordbookTableinfo;
	}
	
	

	/**
	 * 修改字段记录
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
		DataWordbookFieldinfoManager bussinessLogicInstance = (DataWordbookFieldinfoManager) getBean("DataWordbookFieldinfoManager");

		// 为后续的跳转提供目的的映射信息
		ActionForward successForward = mapping.findForward("modify");

		// 初始化表单对象
		DataWordbookFieldinfoForm dto = (DataWordbookFieldinfoForm) form;

		// 初始化声明对象
		DataWordbookFieldinfo boObj = new DataWordbookFieldinfo();
		// The owning table comes from this separate request parameter, not from the form.
		String table_id = request.getParameter("table_id");

		try {
			// 转换数据
			DtoBoTransfer.transferDTO2Business(boObj, dto);
			
			DataWordbookTableinfo tableObj = getTableObject(table_id);
			
			// Set after the form copy, so the table loaded from the request parameter is the one
			// saved, whatever the transfer wrote to this property.
			boObj.setDataWordbookTableinfo(tableObj);

			// The record to update is identified by the id copied from the form; no new id is made
			// here.
			bussinessLogicInstance.updateDataWordbookFieldinfo(boObj);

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
	 * 添加字段记录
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
		DataWordbookFieldinfoManager bussinessLogicInstance = (DataWordbookFieldinfoManager) getBean("DataWordbookFieldinfoManager");

		// 为后续的跳转提供目的的映射信息
		ActionForward successForward = mapping.findForward("add");

		// 初始化表单对象
		DataWordbookFieldinfoForm dto = (DataWordbookFieldinfoForm) form;

		// 初始化声明对象
		DataWordbookFieldinfo boObj = new DataWordbookFieldinfo();
		String table_id = request.getParameter("table_id");
		try {
			// 转换数据
			DtoBoTransfer.transferDTO2Business(boObj, dto);
			
			// Runs before the new id is made, so if the table lookup throws, no key is generated
			// and nothing is inserted.
			DataWordbookTableinfo tableObj = getTableObject(table_id);

			// 产生UUID
			boObj.setId(UUIDFactory.getUUIDKeyGenerator().generateKey()
					.toString());
			
			// As in modify, this is attached after the copy, so the table named by the request
			// parameter is the one stored.
			boObj.setDataWordbookTableinfo(tableObj);

			bussinessLogicInstance.insertDataWordbookFieldinfo(boObj);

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
		DataWordbookFieldinfoManager bussinessLogicInstance = (DataWordbookFieldinfoManager) getBean("DataWordbookFieldinfoManager");

		// 为后续的跳转提供目的的映射信息
		ActionForward successForward = mapping.findForward("delete");

		// 获取相应的参数
		String id = request.getParameter("id");
		// The "id" parameter goes to the service unchecked, and a failed removal ends at the error
		// forward.
		try {
			// 删除记录
			bussinessLogicInstance.removeDataWordbookFieldinfo(id);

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
