/*
 * Struts actions behind the pages that list, show, create, edit and change the state of index
 * definitions (IndexDefine) and the database views that compute them. Each action looks up the
 * index service by name, reads request parameters or the IndexForm, and calls the service. It then
 * hands results to a JSP through request attributes, form fields and a named forward. The sum,
 * count and base index actions build a CREATE OR REPLACE VIEW statement, have the service run it
 * and store the definition; the sum and count actions also store, and on update replace, the rows
 * of per-value weights kept as IndexViewData. Table and field names taken from the request are
 * checked with checkName, literal values go through quote and numeric weights through checkNumber
 * before they are placed in that SQL. Most actions catch service exceptions, print them and still
 * forward, recording success or failure as a status code in the form's stateInfo.
 */
package com.brivatix.index.web;

import com.brivatix.chengxin.common.service.DateUtil;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.index.model.BmQyry;
import com.brivatix.index.model.ExpressionTypes;
import com.brivatix.index.model.IndexBusinessTypes;
import com.brivatix.index.model.IndexDefine;
import com.brivatix.index.model.IndexViewData;
import com.brivatix.index.service.IIndexService;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Holds no instance fields, so the actions keep no state of their own between requests; each one
 * looks the index service up again through the inherited getBean under the name IndexServiceImpl.
 */
public class IndexAction extends BaseAction{
	/**
	 * 方法名称：indexInfo
	 * 主要功能：
	 *    获取指标明细
	 */
	public ActionForward indexInfo(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		// Lists index definitions one page at a time. The same seven filter values from the form
		// drive both the total count and the page query, so the pager's total describes the same
		// set as the rows shown.
		IndexForm indexForm = (IndexForm) form;
		         
        //声明变量              
        int pageNo = PageFindUtil.getPageNo(request);           //得到翻页所在的页号
		int pageSize = PageFindUtil.getPageSize(request);       //得到每页的尺寸
		int count = 0;             //得到结果集的大小
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到操作业务逻辑处理类接口的实例化对象
		//声明变量
		String indexCharacter = indexForm.getIndexCharacter();         //指标特征
		String indexCn = indexForm.getIndexCn();                       //指标名称
		String deptId = indexForm.getDepartmentId();                   //所属部门
		String indexType = indexForm.getIndexTypeInfo();               //指标类别
		String arithmeticType = indexForm.getArithmeticType();         //运算符
		String beginDate = indexForm.getBeginDate();                   //开始时间
		String endDate = indexForm.getEndDate();                       //结束时间
		
		//声明变量
		List indexList = new ArrayList();          //得到指标信息明细
		List expressionTypelist = new ArrayList();  //得到数据运算符
		
		// The department list is fetched outside the try block, so a failure here propagates
		// straight out of the action.
		List list = impl.getDepartment();      //得到部门信息
		try {
			// The count is fetched before the page rows, and both calls get identical filter
			// values.
			count = impl.indexInfoCount(indexCharacter, indexCn, deptId, indexType, arithmeticType, beginDate, endDate);
			// pageNo and pageSize come from the request through PageFindUtil and are passed on
			// unchanged; the service decides how they map to rows.
			indexList = impl.indexInfo(indexCharacter, indexCn, deptId, indexType, arithmeticType, beginDate, endDate,pageNo,pageSize);
			expressionTypelist = impl.getExpressionTypeS();
        } catch (Exception e) {
		    e.printStackTrace();
		    // Unlike most actions below, a failure here is wrapped in a RuntimeException and
		    // propagated, so the list page is never rendered with partial data.
		    throw new RuntimeException(e);
        }

        request.setAttribute("indexList", indexList);
        // Wrapped as an Integer because request attributes hold objects; the page reads totalCount
        // for paging.
        request.setAttribute("totalCount",new Integer(count));
        request.setAttribute("deptList",list);
        request.setAttribute("expressionTypelist",expressionTypelist);
    	return mapping.findForward("indexInfo");
    }
	
	/**
	 * 方法名称：getByIndexId
	 * 主要功能：
	 *    根据指标Id 获取指标信息
	 */
	public ActionForward getByIndexId(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response) {
		// Shows one index definition read-only. The request parameter type picks the page: 0
		// forwards to jichu and resolves the business type name from the definition's indexType,
		// while 1 forwards to zidingyi and resolves it from pop1. That split matches how
		// definitions are saved below: addBaseIndex stores the type code in indexType, and the sum
		// and count actions store it in pop1.
		IndexForm indexForm = (IndexForm) form;
		
		//声明变量
		String forward = null;
		
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到指标定义服务实例化对象
		String indexId = request.getParameter("indexId");         //得到指标ID表示
		List defineList = new ArrayList();                        //声明变量定义指标信息   
		try {
			// Only the first element is used. An empty list leaves forward null and sets no name
			// attributes, but indexList is still set below.
			defineList = impl.getIndexDefineById(indexId);
			if(defineList.size() > 0){
				//取得指标定义信息
				IndexDefine define = (IndexDefine) defineList.get(0);
				//声明变量
				String deptId = define.getDepartmentId();               //部门ID表示
				String pop1 = define.getPop1();                         //指标管理类型
				define.getPop2();                    
				String tableId = define.getTableId();                   //表ID
				String fieldId = define.getFieldId();                   //字段ID
				String arithmeticType = define.getArithmeticType();     //运算符
				String typeId = define.getIndexType();                  //指标类型
				// If type is absent, type.equals throws a NullPointerException, which the catch
				// below prints, and forward stays null. Any value other than 0 or 1 also leaves
				// forward null, but the operator, department, table and field names are still
				// filled in.
				String type = request.getParameter("type");           //得到指标选择的指标来源类型
				if(type.equals("0")){
					List typeListb = impl.getExpressionType(typeId);
					if(typeListb.size() > 0){
						IndexBusinessTypes types = (IndexBusinessTypes) typeListb.get(0);
						String typeNameb = types.getBusinessName();
						request.setAttribute("typeNameb",typeNameb);
					}
					forward = "jichu";
				}else if(type.equals("1")){
					List typeListb = impl.getExpressionType(pop1);
					if(typeListb.size() > 0){
						IndexBusinessTypes types = (IndexBusinessTypes) typeListb.get(0);
						String typeNameb = types.getBusinessName();
						request.setAttribute("typeNameb",typeNameb);
					}
					forward = "zidingyi";
				}
				
				// Resolves the operator code stored in arithmeticType to its display name; only
				// the first match is used.
				List typeList = impl.getExpressionTypeS(arithmeticType);
				
				if(typeList.size() > 0){
					ExpressionTypes types = (ExpressionTypes) typeList.get(0);
					String typeName = types.getExpressionName();
					request.setAttribute("typeName",typeName);
				}
				
				//根据部门ID查找部门名称
				String name = impl.getNameOfDept(deptId);
				// Runs for both types; the department id on the definition is resolved to its name
				// here.
				request.setAttribute("deptName",name);
				
				//声明变量
				String tableName = null;
				
				// Table and field names are looked up only when their ids are non-empty, and the
				// field lookup needs the table id, so it sits inside the table branch. A
				// definition without a table gets neither tableName nor fieldName.
				if(tableId != null && !tableId.equals("")){
					tableName = impl.getNameOfTable(deptId,tableId);
					request.setAttribute("tableName",tableName);
					
					if(fieldId != null && !fieldId.equals("")){
						String fieldName = impl.getNameOfField(deptId,tableId,fieldId);
						request.setAttribute("fieldName",fieldName);
					}
				}
			}
		} catch (Exception e) {
			// Errors are only printed. The action still forwards, with whatever attributes were
			// set before the failure.
			System.out.println("错误发生在:" + e);
		}
		// Set after the try block so the page always gets a list: either the definitions found, or
		// the empty list created above if the lookup threw.
		request.setAttribute("indexList",defineList);
		return mapping.findForward(forward);
	}
    
	
	/**
	 * Performs the same lookup and sets the same attributes as getByIndexId. Only the forward
	 * names differ, jichu2 for type 0 and zidingyi2 for type 1, so a second pair of pages can show
	 * the same definition.
	 */
	public ActionForward getByIndexId2(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response) {
		IndexForm indexForm = (IndexForm) form;
		
		//声明变量
		String forward = null;
		
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到指标定义服务实例化对象
		String indexId = request.getParameter("indexId");         //得到指标ID表示
		List defineList = new ArrayList();                        //声明变量定义指标信息   
		try {
			defineList = impl.getIndexDefineById(indexId);
			if(defineList.size() > 0){
				//取得指标定义信息
				IndexDefine define = (IndexDefine) defineList.get(0);
				//声明变量
				String deptId = define.getDepartmentId();               //部门ID表示
				String pop1 = define.getPop1();                         //指标管理类型
				define.getPop2();                    
				String tableId = define.getTableId();                   //表ID
				String fieldId = define.getFieldId();                   //字段ID
				String arithmeticType = define.getArithmeticType();     //运算符
				String typeId = define.getIndexType();                  //指标类型
				String type = request.getParameter("type");           //得到指标选择的指标来源类型
				if(type.equals("0")){
					List typeListb = impl.getExpressionType(typeId);
					if(typeListb.size() > 0){
						IndexBusinessTypes types = (IndexBusinessTypes) typeListb.get(0);
						String typeNameb = types.getBusinessName();
						request.setAttribute("typeNameb",typeNameb);
					}
					forward = "jichu2";
				}else if(type.equals("1")){
					List typeListb = impl.getExpressionType(pop1);
					if(typeListb.size() > 0){
						IndexBusinessTypes types = (IndexBusinessTypes) typeListb.get(0);
						String typeNameb = types.getBusinessName();
						request.setAttribute("typeNameb",typeNameb);
					}
					forward = "zidingyi2";
				}
				
				List typeList = impl.getExpressionTypeS(arithmeticType);
				
				if(typeList.size() > 0){
					ExpressionTypes types = (ExpressionTypes) typeList.get(0);
					String typeName = types.getExpressionName();
					request.setAttribute("typeName",typeName);
				}
				
				//根据部门ID查找部门名称
				String name = impl.getNameOfDept(deptId);
				request.setAttribute("deptName",name);
				
				//声明变量
				String tableName = null;
				
				if(tableId != null && !tableId.equals("")){
					tableName = impl.getNameOfTable(deptId,tableId);
					request.setAttribute("tableName",tableName);
					
					if(fieldId != null && !fieldId.equals("")){
						String fieldName = impl.getNameOfField(deptId,tableId,fieldId);
						request.setAttribute("fieldName",fieldName);
					}
				}
			}
		} catch (Exception e) {
			System.out.println("错误发生在:" + e);
		}
		request.setAttribute("indexList",defineList);
		return mapping.findForward(forward);
	}
	
	/**
	 * Prepares the edit page for a base index. It copies the name, business type and
	 * enterprise/personal class from the stored definition into the form, and puts display names
	 * for department, business type, table, field and related code into request attributes. The
	 * list for the type selector is loaded first, so it reaches the page even when the definition
	 * lookup fails.
	 */
	public ActionForward updateIndexInfo(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		IndexForm indexForm = (IndexForm) form;
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");
		String indexId = request.getParameter("indexId");
		List defineList = new ArrayList();
		List indexTypeList = new ArrayList();
		
		try{
			indexTypeList = impl.getIndexType();
			defineList = impl.getIndexDefineById(indexId);
			if(defineList.size() > 0){
				IndexDefine define = (IndexDefine) defineList.get(0);
				String indexCn = define.getIndexCn();
				String deptId = define.getDepartmentId();
				String tableId = define.getTableId();
				String fieldId = define.getFieldId();
				String indexType = define.getIndexType();
				String indexTypeInfo = define.getIndexTypeInfo();
				String indexRelatingCoding = define.getIndexRelatingCoding();
				// For base indexes, indexType holds the business type code. It goes into
				// indexTypeCode, the same form field that addBaseIndex reads when saving.
				indexForm.setIndexTypeCode(indexType);
				indexForm.setIndexCn(indexCn);
				indexForm.setIndexTypeInfo(indexTypeInfo);
				indexForm.setIndexId(indexId);
				indexForm.setIndexTypeCode(indexType);
				String name = impl.getNameOfDept(deptId);
				request.setAttribute("deptName",name);
				List typeListb = impl.getExpressionType(indexType);
				if(typeListb.size() > 0){
					IndexBusinessTypes types = (IndexBusinessTypes) typeListb.get(0);
					String typeNameb = types.getBusinessName();
					request.setAttribute("typeNameb",typeNameb);
				}
				String tableName = null;
				if(tableId != null && !tableId.equals("")){
					tableName = impl.getNameOfTable(deptId,tableId);
					request.setAttribute("tableName",tableName);
					
					if(fieldId != null && !fieldId.equals("")){
						String fieldName = impl.getNameOfField(deptId,tableId,fieldId);
						request.setAttribute("fieldName",fieldName);
					}
				}
				
				// The related code is resolved to a name through getNameOfBM only when one was
				// stored; addBaseIndex takes it from the form's indexRelatingCoding.
				if(indexRelatingCoding != null && !indexRelatingCoding.equals("")){
					String bmName = impl.getNameOfBM(indexRelatingCoding);
					request.setAttribute("bmName",bmName);
				}
			}
		}catch(Exception e){
            System.out.println("错误发生在:" + e);
		}
		request.setAttribute("indexTypeList",indexTypeList);
		return mapping.findForward("updateIndexInfo");
	}
	
	
	/**
	 * 方法名称：initIndexPage
	 * 主要功能：
	 *     初始化增加指标的类型页面
	 */
	public ActionForward initIndexPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		// Prepares the add-index page with departments, code lists and top-level index types.
		// forwardFlag only chooses between two pages.
		IndexForm indexForm = (IndexForm) form;
        //声明变量
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");   //得到可以操作业务逻辑处理实例化对象
		String forwardPageFlag = request.getParameter("forwardFlag");      //得到跳转类型值
		// These two service calls run outside the try block, so a failure in either ends the
		// request; only the index type lookup is guarded.
		List list = impl.getDepartment();        //得到部门信息
		List bmList = impl.getBm();              //得到编码信息
		List indexTypeList = new ArrayList();     //定义指标大类型信息
		try{
			indexTypeList = impl.getIndexType();     //得到指标大类型信息
		}catch(Exception e){
			System.out.print("发生的错误信息是" + e);
		}

		request.setAttribute("indexTypeList",indexTypeList);     //将指标大类别信息放入请求中
		request.setAttribute("deptList",list);
		request.setAttribute("bmList",bmList);
		// Pre-selects class 0. When building views, the sum and count actions map 0 to
		// ENTERPRISE_ID and every other value to PERSONAL_ID.
		indexForm.setIndexTypeInfo("0");      //指标类别，默认为企业
		

		// Any non-empty value, even a single space, selects initIndexPageByDefine.
		if(forwardPageFlag != null && !forwardPageFlag .equals("")){
		   return mapping.findForward("initIndexPageByDefine");
		}else{
    	    return mapping.findForward("initIndexPage");
		}
    }
	
    /**
     * 方法名称：getIndexBusinessType
     * 主要功能：
     * 获取指标业务类型树形
     */
	public ActionForward getIndexBusinessType(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
        //声明变量
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
		// Stays null if the service throws, so on failure the page receives null rather than an
		// empty list.
		List indexBusinessList = null;              //获取指标业务类型信息
		try {
			indexBusinessList = impl.getIndexBusinessType();    //获取指标业务类型信息
		} catch (Exception ex) {
			System.out.print("发生的错误信息是" + ex);
		}

		// The forward name must match a forward declared in the Struts configuration, so it is
		// kept exactly as spelled.
		request.setAttribute("indexBuTp",indexBusinessList);       //获取指标业务类型放入请求中       
		return mapping.findForward("indexBinessType");
	}


	/**
     * 方法名称：getIndexBusinessTypeInfo
     * 主要功能：
     * 获取指标业务类型树形
     */
	public ActionForward getIndexBusinessTypeInfo(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
        //声明变量
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
		// Loads the same business type data as getIndexBusinessType, but under the attribute name
		// indexBusinessList and for the tree page. The attribute is null on failure.
		List indexBusinessList = null;              //获取指标业务类型信息
		try {
			indexBusinessList = impl.getIndexBusinessType();    //获取指标业务类型信息
		} catch (Exception ex) {
			System.out.print("发生的错误信息是" + ex);
		}

		request.setAttribute("indexBusinessList",indexBusinessList);       //获取指标业务类型放入请求中       
		return mapping.findForward("indexBinessTypeTree");
	}
	
	/**
	 * Identical to getIndexBusinessTypeInfo except for the forward indexBinessTypeTree1.
	 */
	public ActionForward getIndexBusinessTypeInfo1(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
        //声明变量
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
		List indexBusinessList = null;              //获取指标业务类型信息
		try {
			indexBusinessList = impl.getIndexBusinessType();    //获取指标业务类型信息
		} catch (Exception ex) {
			System.out.print("发生的错误信息是" + ex);
		}
		request.setAttribute("indexBusinessList",indexBusinessList);       //获取指标业务类型放入请求中       
		return mapping.findForward("indexBinessTypeTree1");
	}
	
    /**
     * 方法名称：getExpressionType
     * 主要功能：
     * 获取操作运算符
     */
	public ActionForward getExpressionType(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
        //声明变量
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
		// Calls the no-argument overload of getExpressionType. The one-argument overload, used by
		// the detail actions, returns rows that are cast to IndexBusinessTypes.
		List indexBusinessList = null;              //获取运算符信息
		try {
			indexBusinessList = impl.getExpressionType();    //获取运算符信息
		} catch (Exception ex) {
			System.out.print("发生的错误信息是" + ex);
		}

		request.setAttribute("expressionType",indexBusinessList);       //将运算符信息放入请求中       
		return mapping.findForward("expressionType");
	}

	/**
	 * 方法名称：checkIndexName
	 * 主要功能：
	 *     校验指标名称是否已经存在
	 */
	public ActionForward checkIndexName(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
        //声明变量
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");
		// The name to check comes from the indexCn request parameter; the service decides which
		// flag string marks a name as taken.
		String indexNameRe = request.getParameter("indexCn");
		// Stays empty if the service throws, so a failure reaches the page as an empty flag.
		String flag = "";
		try{
			flag = impl.checkIndexName(indexNameRe);
		}catch(Exception ex){
            System.out.print("发生的错误信息是" + ex);
		}
		// The flag attribute is set on both paths, so the result page always finds it.
		request.setAttribute("flag",flag);
		return mapping.findForward("checkIndexName");
	}


	/**
	 * 方法名称：checkUpdateIndexName
	 * 主要功能：
	 *     校验指标名称是否已经存在
	 */
	public ActionForward checkUpdateIndexName(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
        //声明变量
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");
		// Passes the index being edited, along with the new name, to checkUpateIndexName. It
		// reuses the checkIndexName forward, so both name checks share one result page.
		String indexNameRe = request.getParameter("indexCn");
		String indexId = request.getParameter("indexId");
		String flag = "";
		try{
			flag = impl.checkUpateIndexName(indexNameRe,indexId);
		}catch(Exception ex){
            System.out.print("发生的错误信息是" + ex);
		}
		request.setAttribute("flag",flag);
		return mapping.findForward("checkIndexName");
	}

	
    /**
     * 方法名称：getIndexDirectoryBySource
     * 主要功能：
     * 获取指标体系树形
     */
	public ActionForward getIndexDirectoryBySource(ActionMapping mapping, ActionForm form,
			 HttpServletRequest request, HttpServletResponse response){
		// Loads the index hierarchy for the tree page. The numbered variants below differ only in
		// their forward name and in which service method they call.
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
		List indexDirectorList = null;              //获取指标体系信息
		try{
			indexDirectorList = impl.getIndexDirectoryBySource();    //获取指标体系信息
		}catch(Exception ex){
			System.out.print("发生的错误信息是" + ex);
		}
		request.setAttribute("indexDirectorList",indexDirectorList);
		return mapping.findForward("forwardindexDirector");
	}
	/**
	 * Calls getIndexDirectoryBySource2 instead of getIndexDirectoryBySource.
	 * getIndexDirectoryBySource1 calls the same second method, while variants 3 and 4 call the
	 * first one.
	 */
	public ActionForward getIndexDirectoryBySource2(ActionMapping mapping, ActionForm form,
			 HttpServletRequest request, HttpServletResponse response){
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
		List indexDirectorList = null;              //获取指标体系信息
		try{
			indexDirectorList = impl.getIndexDirectoryBySource2();    //获取指标体系信息
		}catch(Exception ex){
			System.out.print("发生的错误信息是" + ex);
		}
		request.setAttribute("indexDirectorList",indexDirectorList);
		return mapping.findForward("forwardindexDirector2");
	}
	/**
	 * Fetches data through the service's getIndexDirectoryBySource2, like the action above it, but
	 * forwards to forwardindexDirector1.
	 */
	public ActionForward getIndexDirectoryBySource1(ActionMapping mapping, ActionForm form,
			 HttpServletRequest request, HttpServletResponse response){
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
		List indexDirectorList = null;              //获取指标体系信息
		try{
			indexDirectorList = impl.getIndexDirectoryBySource2();    //获取指标体系信息
		}catch(Exception ex){
			System.out.print("发生的错误信息是" + ex);
		}
		request.setAttribute("indexDirectorList",indexDirectorList);
		return mapping.findForward("forwardindexDirector1");
	}
	/**
	 * Same data as getIndexDirectoryBySource, shown through the forwardindexDirector3 page.
	 */
	public ActionForward getIndexDirectoryBySource3(ActionMapping mapping, ActionForm form,
			 HttpServletRequest request, HttpServletResponse response){
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
		List indexDirectorList = null;              //获取指标体系信息
		try{
			indexDirectorList = impl.getIndexDirectoryBySource();    //获取指标体系信息
		}catch(Exception ex){
			System.out.print("发生的错误信息是" + ex);
		}
		request.setAttribute("indexDirectorList",indexDirectorList);
		return mapping.findForward("forwardindexDirector3");
	}
	/**
	 * Same data as getIndexDirectoryBySource, shown through the forwardindexDirector4 page.
	 */
	public ActionForward getIndexDirectoryBySource4(ActionMapping mapping, ActionForm form,
			 HttpServletRequest request, HttpServletResponse response){
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
		List indexDirectorList = null;              //获取指标体系信息
		try{
			indexDirectorList = impl.getIndexDirectoryBySource();    //获取指标体系信息
		}catch(Exception ex){
			System.out.print("发生的错误信息是" + ex);
		}
		request.setAttribute("indexDirectorList",indexDirectorList);
		return mapping.findForward("forwardindexDirector4");
	}
	



    /**
     * 方法名称：saveExpressionIndex
     * 主要功能：
     * 保存复杂指标（通过表达式类型增加）
     */
	public ActionForward saveExpressionIndex(ActionMapping mapping, ActionForm form,
			 HttpServletRequest request, HttpServletResponse response){
		// Saves an expression-based custom index. Form fields are copied onto a new IndexDefine,
		// then the id, creation date, creator, character and state are overwritten. The definition
		// is passed to the service together with six extra request parameters carried in a map.
		IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
		IndexForm indexForm = (IndexForm) form;    //得到指标ActionForm信息
	    
		//声明变量
		String str = "fuza1";    //判断操作是否成功
		IndexDefine indexDefine = new IndexDefine();      //定义指标对象
		// The map keys are fixed strings handed to saveIndexByExpressionType. The sqlExpression
		// key is filled from the request parameter sqlExpressionByTrue, not from a parameter of
		// the same name.
		Map otherReMap = new HashMap();     //Map
		otherReMap.put("sqlExpression",request.getParameter("sqlExpressionByTrue"));  //sql表达式
		otherReMap.put("viewName",request.getParameter("viewName"));      //视图名
		otherReMap.put("indexTypeFlag",request.getParameter("indexTypeFlag"));   //指标类别
		otherReMap.put("filterCondition",request.getParameter("filterCondition"));   //过滤条件
		otherReMap.put("exCondition1True",request.getParameter("exCondition1True"));   //表达式一
		otherReMap.put("exCondition2True",request.getParameter("exCondition2True"));   //表达式二
		    
		try {
			// The copy runs first, so the explicit setters below take precedence over any form
			// values with the same names.
			DtoBoTransfer.transferDTO2Business(indexDefine,form);     //将ActionForm中值赋给indexDefine
			
			indexDefine.setIndexId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());       //产生指标ID
			// The system date is taken as a string and turned back into a Date by DateUtil. Every
			// create action in this class uses the same two-step pattern.
			String sysDate = DateUtil.getSysDateString();            //获得系统当前日期字符串
			Date date = DateUtil.toDate(sysDate);                 
			indexDefine.setCreatedate(date);                    //设置创建日期
			// Character 1 marks a custom index and 0 a base index, as set in addBaseIndex. New
			// indexes start in state 0, which changeState can later overwrite.
			indexDefine.setIndexCharacter("1");             //自定义指标
			indexDefine.setCreateuser(LoginUserInfoDelegate.getCnFromRequest(request));               //创建人
			indexDefine.setState("0");                              //设置指标状态          
			String saveFlag = impl.saveIndexByExpressionType(indexDefine,otherReMap);
			request.setAttribute("flag",saveFlag);
	
		}catch(Exception ex){
			// Any exception, including one from the form copy, turns the status into fuza0. The
			// exception text goes both into the form and into the flag attribute.
			str = "fuza0";
			String exception = ex.toString();
			indexForm.setException(exception);
			System.out.print("发生的错误信息是" + ex);
			request.setAttribute("flag",("faild 错误原因:" + ex));
		}
		// stateInfo is set on both paths. All create actions here forward to addShowInfo, and
		// their results are told apart by the status code's prefix: fuza, jichu, sum or count.
		indexForm.setStateInfo(str);
		return mapping.findForward("addShowInfo");
	}


    /**
     * 方法名称：saveComplexIndex
     * 主要功能：
     * 保存复杂指标(通过相关表连接形成视图)
     */
    public ActionForward saveComplexIndex(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        // Saves a custom index whose view SQL arrives whole in the viewSql parameter. The setup
        // mirrors saveExpressionIndex, except that the business type code from indexTypeCode is
        // stored in pop1, the field the detail pages read for custom indexes.
        IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
        IndexForm indexForm = (IndexForm) form;            //得到ActionForm中值
        
        //声明变量
        String str = "fuza1";              //判断保存操作是否成功         
        IndexDefine indexDefine = new IndexDefine();      //声明指标定义对象，将ActionForm中值赋给该对象    
        String viewSqlStr = request.getParameter("viewSql");        //得到视图sql语句        
        try {
            DtoBoTransfer.transferDTO2Business(indexDefine,form);     //将ActionForm中值赋给indexDefine
            
            indexDefine.setIndexId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());       //产生指标ID
            String sysDate = DateUtil.getSysDateString();            //获得系统当前日期字符串
            Date date = DateUtil.toDate(sysDate);                 
            indexDefine.setCreatedate(date);                    //设置创建日期
            indexDefine.setIndexCharacter("1");             //自定义指标
            indexDefine.setCreateuser(LoginUserInfoDelegate.getCnFromRequest(request));               //创建人
            indexDefine.setState("0");                              //设置指标状态     
            indexDefine.setIndexCharacter("1");                     //表示为自定义指标
            indexDefine.setPop1(request.getParameter("indexTypeCode"));         //设置指标类型
            System.out.println("+++++++++++++viewSqlStr++++++++++++++++:" + viewSqlStr); 
            
            // The service receives the definition and the view SQL separately, and the flag it
            // returns is passed to addShowInfo unchanged.
            String saveFlag = impl.saveComplexIndex(indexDefine,viewSqlStr);     //执行操作
            request.setAttribute("flag",saveFlag);         //存储操作结果
    
        }catch(Exception ex){
            str = "fuza0";
            String exception = ex.toString();
            indexForm.setException(exception);          //设置错误信息
            System.out.print("发生的错误信息是" + ex);
            request.setAttribute("flag",("faild 错误原因:" + ex));         //存储错误信息
        }
        indexForm.setStateInfo(str);                  //设置操作类型       
        return mapping.findForward("addShowInfo");    //页面跳转
    }
    
    /**
     * 方法名称：getTable
     * 主要功能：
     * 获取表的信息
     */
    public ActionForward getTable(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        
    	//声明变量
        String deptId = request.getParameter("deptId");   //部门标识       
        // There is no try block here, so a service failure propagates out of the action. Both the
        // table list and the department name are keyed by the deptId parameter.
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
        List list = impl.getTable(deptId);   //获取表
        String name = impl.getNameOfDept(deptId);    //获取部门名称
        request.setAttribute("deptName",name);
        request.setAttribute("tableList",list);
        return mapping.findForward("getTable");
    }
    
    /**
     * 方法名称：getField
     * 主要功能：
     * 获取字段的信息
     */
    public ActionForward getField(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        
        //声明变量
        String deptId = request.getParameter("deptId");      //获取部门标识       
        String tableId = request.getParameter("tableId");    //获取表标识  
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");       //获取操作业务逻辑实例化对象
        // Also unguarded. The field list and the table name are both keyed by department and
        // table, the same pair the detail actions pass to getNameOfField and getNameOfTable.
        List list = impl.getField(deptId,tableId);           //获取字段信息
        String name = impl.getNameOfTable(deptId,tableId);   //获取表名称
        request.setAttribute("tableName",name);
        request.setAttribute("fieldList",list);
        return mapping.findForward("getField");
    }
    /**
     * 方法名称：addBaseIndex
     *  主要功能：
     *    增加基础指标
     */
    public ActionForward addBaseIndex(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        
         //声明变量
        String str = "jichu1";                //判断指标保存操作是否成功
        // Creates a base index over one department table. It defines a view named V_ plus the
        // table id that selects every column of that table, optionally narrowed by the enterprise
        // clause from the service and by the user's filter. It then records a definition whose SQL
        // expression reads the chosen field from that view.
        IndexForm indexForm = (IndexForm) form;      //得到ActionForm中值
        
        //声明变量表示页面传入值
        String departmentId = indexForm.getDepartmentId();       //得到部门ID
        String tableId = indexForm.getTableId();                 //得到表ID
        String filtrate = indexForm.getFiltrate();              //得到查询条件
        String fieldId = indexForm.getFieldId();                //得到字段ID
        String indexCn = indexForm.getIndexCn();                //得到指标名称
        String indexTypeCode = indexForm.getIndexTypeCode();    //得到指标类别(指标管理类型)
        String indexRelatingCoding = indexForm.getIndexRelatingCoding();   //得到相关编码
        String indexTypeInfo = indexForm.getIndexTypeInfo();    //得到指标类别
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");   //获取可操作业务逻辑实例对象
        
        // Example: tableId T_QY gives the view V_T_QY. The table id is validated by checkName on
        // the next line, before any SQL reaches the service.
        String viewName = "V_" + tableId;              //生成的视图名 
        // For T_QY this yields create or replace view V_T_QY as select a.* from T_QY a. An id that
        // checkName rejects throws IllegalArgumentException here, outside any try block, so the
        // request fails before the page is prepared.
        String viewSql = "create or replace view " + viewName + " as " + "select a.* from " + checkName(tableId) + " a";      //生成的视图表达式
        //得到追加到视图语句后的企业表条件
        String enterpriseTable = impl.getEnterpriseTable();     
        // The enterprise clause and then the filter are each appended after a single space, in
        // that order; either one is skipped when null or empty.
        if(enterpriseTable != null && !enterpriseTable.equals("")){
            viewSql = viewSql + " " + enterpriseTable;
        }

        if(filtrate != null && !filtrate.equals("")){
            viewSql = viewSql + " " + filtrate;
        }

        // With field ZB and table T_QY, the stored expression is select ZB from V_T_QY, so later
        // reads go through the view rather than the table.
        String sqlExpression = "select " + fieldId + " from " + viewName;      //生成的sql表达式

        /* 封装define对象 */
        String sysDate = DateUtil.getSysDateString();            //获得系统当前日期字符串
        Date date = DateUtil.toDate(sysDate);               //创建日期
        String createUser = LoginUserInfoDelegate.getCnFromRequest(request);                     //创建人
        IndexDefine define = new IndexDefine();             //创建实体bean对象
        define.setDepartmentId(departmentId);               //设置部门标识
        define.setTableId(tableId);                         //表标识 为了方便查询
        define.setFieldId(fieldId);                         //字段名称
        define.setIndexCn(indexCn);                         //指标名称
        define.setIndexType(indexTypeCode);                 //指标类别
        define.setIndexRelatingCoding(indexRelatingCoding);    //相关编码        
        define.setTableName(viewName);                         //表名 对应视图
        define.setSqlExpression(sqlExpression);                //sql表达式  
        define.setCreatedate(date);                         //创建日期
        define.setCreateuser(createUser);                   //创建人
        define.setState("0");                               //指标状态
        define.setIndexTypeInfo(indexTypeInfo);       //指标类别(标识指标为企业类指标 或者 个人类指标)
        // The id is generated before the try block, so it is fixed even if saving fails. The
        // sequence-based saved field name is only assigned inside the try.
        define.setIndexId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());       /*产生指标ID */
        
        // Fetched outside the try, so the department list is ready for the page whatever happens
        // below; if this call throws, the action fails.
        List list = impl.getDepartment();              //得到部门信息
        List indexTypeList = new ArrayList();            //定义指标大类型信息
        List bmList = new ArrayList();
        try{
        	// The steps run strictly in order and the first exception skips the rest. A failed
        	// createView stores no definition and leaves indexTypeList and bmList empty for the
        	// page.
        	impl.createView(viewSql);                            //创建视图
        	int i = impl.getIndexDefineSequence();
        	// Example: sequence value 15 gives the saved field name Index15.
        	define.setSaveFieldName(("Index" + i));              //设置保存的字段名称
        	define.setIndexCharacter("0");                       //指标特征为基础指标
        	indexTypeList = impl.getIndexType();                 //得到指标大类别信息
        	bmList = impl.getBm();
        	impl.addBaseIndex(define);                           //保存指标
        }catch(Exception e){           
            // On failure the status becomes jichu0 and the exception text goes into the form for
            // display.
            str = "jichu0";
            String exception = e.toString();       //将错误信息赋给exception变量
            indexForm.setException(exception);     //用于显示错误信息 
            System.out.print("发生的错误信息是" + e);
        }
        indexForm.setStateInfo(str);

        request.setAttribute("indexTypeList",indexTypeList);   //得到指标大类别
        request.setAttribute("deptList",list);                  //得到部门信息
        request.setAttribute("bmList",bmList);
        return mapping.findForward("addShowInfo");
    }

    
    //获得指标大类别树形
    public ActionForward getIndexTypeTree(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
    	// Loads the top-level index type tree. getIndexTypeTree2 and getIndexTypeTree3 load the
    	// same data and differ only in their forward.
    	IIndexService impl = (IIndexService)getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
        List indexTypeList = new ArrayList();                //用于存放指标大类树形
        try{
            // Errors are printed and the page gets the empty list created above.
            indexTypeList = impl.getBaseType();              //获得指标大类树形
        }catch(Exception e){
            System.out.println("错误发生在:" + e);
        }
        //将指标大类树形放入请求中 forward到页面 
        request.setAttribute("indexTypeList",indexTypeList);
        return mapping.findForward("getIndexTypeTree");
    }
    
    //获得指标大类别树形
    public ActionForward getIndexTypeTree2(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
    	 // Same data as getIndexTypeTree, rendered through the getIndexTypeTree2 forward.
    	 IIndexService impl = (IIndexService)getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
         List indexTypeList = new ArrayList();
         try{
             indexTypeList = impl.getBaseType();
         }catch(Exception e){
             System.out.println("错误发生在:" + e); 
         }
         request.setAttribute("indexTypeList",indexTypeList);
         return mapping.findForward("getIndexTypeTree2");
    }
    
    //获得指标大类别树形
    public ActionForward getIndexTypeTree3(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
    	// Same data as getIndexTypeTree, rendered through the getIndexTypeTree3 forward.
    	IIndexService impl = (IIndexService)getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
        List indexTypeList = new ArrayList();
        try{
        	indexTypeList = impl.getBaseType();
        }catch(Exception e){
        	System.out.println("错误发生在:" + e);
        }
        request.setAttribute("indexTypeList",indexTypeList);
        return mapping.findForward("getIndexTypeTree3");
    }
    
    //获得编码
    public ActionForward getBM(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
    	//声明变量
        String tableName = request.getParameter("bmtableName");
        // Reads the code table named by the bmtableName parameter and turns each raw row into a
        // BmQyry holding a code and its content.
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");    //得到可以操作业务逻辑处理实例化对象
        List<Object[]> bmList = new ArrayList();
        List<BmQyry> list = new ArrayList();
        try{
        	// checkName runs inside the try, so an invalid table name is printed and the page
        	// receives an empty bmList instead of an error.
        	bmList = impl.getBM(checkName(tableName));
        	// Each row is an Object array whose element 0 is the code and element 1 the content. A
        	// null element makes toString throw, and the rows converted before it are kept.
        	for(int i=0;i<bmList.size();i++){
        		BmQyry bmQyry = new BmQyry();
        		Object[] tempList = bmList.get(i);
        		bmQyry.setCode(tempList[0].toString());
        		bmQyry.setContent(tempList[1].toString());
        		list.add(bmQyry);
        	}
        }catch(Exception e){
        	System.out.println("错误发生在:" + e);
        }
        request.setAttribute("bmList",list);
        return mapping.findForward("getBM");
    }
    
    
    
    /**
     * 方法名称：addSumIndex
     * 主要功能：
     *  增加累加指标
     */
    public ActionForward addSumIndex(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        
        //声明变量
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");        //获得可以操作业务逻辑实例化对象
        // Creates a sum index. Each of count posted rows pairs a code with a numeric weight, and
        // the view sums, per enterprise or person, the weight of the code that each source row
        // carries. The view, the definition and one IndexViewData row per posted row are saved in
        // that order.
        IndexForm indexForm = (IndexForm) form;       //得到ActionForm中值
        String str = "sum1";                  //定义变量判断操作是否成功 
        // count must be a decimal integer; a missing or non-numeric value throws
        // NumberFormatException here, before any try block. Rows are numbered 1 to count, so
        // codeValueN and dataN are read for each N.
        int count = Integer.parseInt(request.getParameter("count"));     //枚举值行数
        String indexId = request.getParameter("indexId");       //基础指标ID
        String indexCn = request.getParameter("indexCn");      //指标名称
        String indexRelatingCoding = request.getParameter("indexRelatingCoding");  //相关编码
        String tableName = request.getParameter("tableName");   //表名
        String fieldName = request.getParameter("fieldName");   //字段名
        String departmentId = request.getParameter("departmentId");    //部门ID
        String indexTypeCode = request.getParameter("indexTypeCode");  //指标类型
        String arithmeticType = request.getParameter("arithmeticType");  //运算符
        String description = request.getParameter("description");  //指标描述
        String indexTypeInfo = request.getParameter("indexTypeInfo");    //指标所属类别，企业还是个人
        String fujia = request.getParameter("fujia");   //附加条件
        // If the sequence call fails, the error is printed and y stays 0, so the view is named
        // V_SUMINDEX0.
        int y = 0;
        try{
        	y = impl.getIndexDefineSequence();
        }catch(Exception e1){
        	e1.printStackTrace();
        }

        String fildType = "";

        // indexTypeInfo chooses the grouping column: 0 groups by ENTERPRISE_ID, any other value by
        // PERSONAL_ID. A missing parameter throws NullPointerException here, outside the try.
        if(indexTypeInfo.equals("0")){
            fildType = "ENTERPRISE_ID";       //如果为0则按企业算
        }else{
            fildType = "PERSONAL_ID";         //如果不为0按个人算
        }

        // Example: sequence value 42 gives V_SUMINDEX42. The saved field name below comes from a
        // separate sequence call.
        String viewName = "V_SUMINDEX" + y;     //将要创建的视图名称
        // Called only to validate tableName. An invalid name throws IllegalArgumentException
        // outside the try, so no view is attempted.
        checkName(tableName);
        String sql = "Create or replace view " + viewName + " as Select " + fildType + ",sum((" + " case ";     //视图表达式定义
        for(int i = 1;i <= count;i++){
            String codeValue = request.getParameter("codeValue" + i);       //编码
            String data = request.getParameter("data" + i);        //数据
            // Each row adds one when branch. The field name is validated, the code has its quotes
            // doubled, and the weight is reparsed as a long, so 007 becomes 7 and a non-numeric
            // weight throws outside the try.
            sql = sql + " when " + checkName(fieldName) + " = '" + quote(codeValue) + "' then " + checkNumber(data);
        }
        
        // Example with field HY, codes 01 and 02, weights 10 and 20, table T and class 0: Create
        // or replace view V_SUMINDEX42 as Select ENTERPRISE_ID,sum(( case  when HY = '01' then 10
        // when HY = '02' then 20 end)) as result from T where 1=1 group by ENTERPRISE_ID. A source
        // row that matches no code yields null in the case, which sum ignores.
        sql = sql + " end)) as result from " + tableName + " where 1=1";
        
        // The fixed where 1=1 lets the extra condition text be appended after a space as it
        // stands. The same text is stored in pop3, which initUpdatePage later puts back into the
        // form.
        if(fujia != null && !fujia.equals("")){
            sql = sql + " " + fujia;
        }

        // Grouping by the column that is also selected gives one result row per enterprise or per
        // person.
        sql = sql + " group by " + fildType;
     
        /* 定义指标对象 */
        String sysDate = DateUtil.getSysDateString();            //获得系统当前日期字符串
        Date date = DateUtil.toDate(sysDate);                 
        String createUser = LoginUserInfoDelegate.getCnFromRequest(request);
        
        String id = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();        //产生指标ID 
        IndexDefine define = new IndexDefine();
        /*封装信息 */
        define.setIndexId(id);
        define.setIndexCn(indexCn);
        define.setFieldId(fieldName);
        define.setTableName(viewName);
        define.setDepartmentId(departmentId);
        define.setDescription(description);
        // The view's result column is read back as RESULT, so the definition points at the view,
        // not at the source table.
        define.setSqlExpression("select RESULT from " + viewName);
        define.setArithmeticType(arithmeticType);
        define.setPop1(indexTypeCode);
        define.setIndexCharacter("1");
        define.setCreatedate(date);
        define.setCreateuser(createUser);
        // pop2 keeps the id of the base index this sum index was built from. initUpdatePage later
        // uses it to show that base index's name, table and field.
        define.setPop2(indexId);
        define.setPop3(fujia);
        define.setState("0");
        define.setIndexTypeInfo(indexTypeInfo);
        define.setIndexRelatingCoding(indexRelatingCoding);
      
        /* 创建视图，保存指标 */

        try{
        	// A second sequence call, separate from y above; its value only names the saved field,
        	// for example Index43.
        	int i = impl.getIndexDefineSequence();
        	define.setSaveFieldName(("Index" + i));    //设置保存的字段名称
        	// View first, then definition, then weight rows; the first exception skips the rest
        	// and sets the status to sum0.
        	impl.createView(sql);
        	impl.addBaseIndex(define);
        	// Each posted row is stored again as IndexViewData with its code, name and weight,
        	// keyed by the new index id. initViewData later loads these rows by that id.
        	for(int j = 1;j <= count;j++){
        		String nameValue = request.getParameter("nameValue" + j);
        		String codeValue = request.getParameter("codeValue" + j);
        		String data = request.getParameter("data" + j);
        		IndexViewData indexViewData = new IndexViewData();
        		indexViewData.setDataId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
        		indexViewData.setIndexId(id);            //指标ID
        		indexViewData.setCode(codeValue);        //编码信息
        		indexViewData.setName(nameValue);        //名称信息
 
        		// The same weight text parsed for the SQL is parsed again here, so a value that
        		// passed checkNumber parses the same way.
        		indexViewData.setValue(Long.parseLong(data));     //值信息       
        		impl.addIndexViewData(indexViewData);    //将数据放入IndexViewData表中
        	}
        }catch(Exception e){
        	str = "sum0";
            String exception = e.toString();
            indexForm.setException(exception);
            System.out.println("错误发生在：" + e);
        }
        
        indexForm.setStateInfo(str);
        return mapping.findForward("addShowInfo");
    }

    /**
     * 方法名称：addSumIndexNoBm
     * 主要功能：
     *  增加累加指标（无编码）
     */
    public ActionForward addSumIndexNoBm(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        
        //声明变量
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");        //获得可以操作业务逻辑实例化对象
        // Works like addSumIndex, but matches the field against display names posted as showNameN
        // instead of codes. No related code is read, and the stored weight rows carry a name but
        // no code.
        IndexForm indexForm = (IndexForm) form;       //得到ActionForm中值
        String str = "sum1";                  //定义变量判断操作是否成功 
        int count = Integer.parseInt(request.getParameter("count"));     //枚举值行数
        String indexId = request.getParameter("indexId");       //基础指标ID
        String indexCn = request.getParameter("indexCn");      //指标名称
        String tableName = request.getParameter("tableName");   //表名
        String fieldName = request.getParameter("fieldName");   //字段名
        String departmentId = request.getParameter("departmentId");    //部门ID
        String indexTypeCode = request.getParameter("indexTypeCode");  //指标类型
        String arithmeticType = request.getParameter("arithmeticType");  //运算符
        String description = request.getParameter("description");  //指标描述
        String indexTypeInfo = request.getParameter("indexTypeInfo");    //指标所属类别，企业还是个人
        String fujia = request.getParameter("fujia");   //附加条件
        
        // As in addSumIndex, a failed sequence call leaves y at 0.
        int y = 0;
        try{
        	y = impl.getIndexDefineSequence();
        }catch(Exception e1){
        	e1.printStackTrace();
        }

        String viewName = "V_SUMINDEX" + y;     //将要创建的视图名称
        String fildType = "";

        if(indexTypeInfo.equals("0")){
            fildType = "ENTERPRISE_ID";       //如果为0则按企业算
        }else{
            fildType = "PERSONAL_ID";         //如果不为0按个人算
        }
        
        checkName(tableName);
        String sql = "Create or replace view " + viewName + " as Select " + fildType + ",sum((" + " case ";     //视图表达式定义
        for(int i = 1;i <= count;i++){
            String nameValue = request.getParameter("showName" + i);       //名称
            String data = request.getParameter("data" + i);        //数据
            // Example: showName1 A'B with weight 5 adds when FIELD = 'A''B' then 5; the doubled
            // quote keeps the literal closed.
            sql = sql + " when " + checkName(fieldName) + " = '" + quote(nameValue) + "' then " + checkNumber(data);
        }
        
        sql = sql + " end)) as result from " + tableName + " where 1=1";
        
        if(fujia != null && !fujia.equals("")){
            sql = sql + " " + fujia;
        }

        sql = sql + " group by " + fildType;
     
        /* 定义指标对象 */
        String sysDate = DateUtil.getSysDateString();            //获得系统当前日期字符串
        Date date = DateUtil.toDate(sysDate);                 
        String createUser = LoginUserInfoDelegate.getCnFromRequest(request);
        
        String id = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();        //产生指标ID 
        IndexDefine define = new IndexDefine();
        /*封装信息 */
        define.setIndexId(id);
        define.setIndexCn(indexCn);
        define.setFieldId(fieldName);
        define.setTableName(viewName);
        define.setDepartmentId(departmentId);
        define.setDescription(description);
        define.setSqlExpression("select RESULT from " + viewName);
        define.setArithmeticType(arithmeticType);
        define.setPop1(indexTypeCode);
        define.setIndexCharacter("1");
        define.setCreatedate(date);
        define.setCreateuser(createUser);
        define.setPop2(indexId);
        define.setPop3(fujia);
        define.setState("0");
        define.setIndexTypeInfo(indexTypeInfo);
      
        /* 创建视图，保存指标 */

        try{
        	// View, definition and weight rows are saved in the same order, with the same failure
        	// handling, as in addSumIndex.
        	int i = impl.getIndexDefineSequence();
        	define.setSaveFieldName(("Index" + i));    //设置保存的字段名称
        	impl.createView(sql);
        	impl.addBaseIndex(define);
        	for(int j = 1;j <= count;j++){
        		String nameValue = request.getParameter("showName" + j);
        		String data = request.getParameter("data" + j);
        		IndexViewData indexViewData = new IndexViewData();
        		indexViewData.setDataId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
        		indexViewData.setIndexId(id);            //指标ID
        		indexViewData.setName(nameValue);        //名称信息
 
        		indexViewData.setValue(Long.parseLong(data));     //值信息       
        		impl.addIndexViewData(indexViewData);    //将数据放入IndexViewData表中
        	}
        }catch(Exception e){
        	str = "sum0";
            String exception = e.toString();
            indexForm.setException(exception);
            System.out.println("错误发生在：" + e);
        }
        
        indexForm.setStateInfo(str);
        return mapping.findForward("addShowInfo");
    }
    
    //取得编码组
    public ActionForward getBmCf(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
    	// Loads the code groups; the attribute is null on failure. The count branch of
    	// initViewData loads the same list for its page.
    	IIndexService impl = (IIndexService) this.getBean("IndexServiceImpl");
        List bmCfList = null;
        try {
            bmCfList = impl.getBmCf();
        } catch (Exception ex) {
            System.out.print("发生的错误信息是" + ex);
        }

        request.setAttribute("bmCfList",bmCfList);       
        return mapping.findForward("getBmCf");
    }
    
    /**
     * 方法名称：addCountIndex
     * 主要功能：
     *  增加计数指标
     */
    public ActionForward addCountIndex(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        
        //声明变量
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");        //获得可以操作业务逻辑实例化对象
        // Creates a count index. The view counts source rows per enterprise or person, optionally
        // only those whose field equals the condition value, and multiplies the count by the
        // posted weight. A single IndexViewData row records the condition, its display name and
        // the weight.
        IndexForm indexForm = (IndexForm) form;       //得到ActionForm中值
        String str = "count1";                  //定义变量判断操作是否成功              
        String indexId = request.getParameter("indexId");       //基础指标ID
        String indexCn = request.getParameter("indexCn");      //指标名称
        String tableName = request.getParameter("tableName");   //表名
        String fieldName = request.getParameter("fieldName");   //字段名
        String departmentId = request.getParameter("departmentId");    //部门ID
        String indexTypeCode = request.getParameter("indexTypeCode");  //指标类型
        String arithmeticType = request.getParameter("arithmeticType");  //运算符
        String description = request.getParameter("description");  //指标描述
        String indexTypeInfo = request.getParameter("indexTypeInfo");  //指标所属类别，企业还是个人
        String condition = request.getParameter("condition");   //条件值
        String conditionName = request.getParameter("conditionName");   //条件值名称
        String fujia = request.getParameter("fujia");   //附加条件
        String data = request.getParameter("data");   //数据
        
        // The index id is generated first, so the view data row below can reference it before the
        // definition exists.
        String id = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();        //产生指标ID 
        IndexViewData indexViewData = new IndexViewData();
        indexViewData.setDataId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
        indexViewData.setIndexId(id);            //指标ID
        indexViewData.setName(conditionName);        //名称信息
        // data is parsed here, outside the try, so a non-numeric weight fails the request before
        // any SQL is built.
        indexViewData.setValue(Long.parseLong(data));     //值信息    
        // The raw condition value is kept in pop1 of the view data row, while the condition's
        // display name goes into name.
        indexViewData.setPop1(condition); //条件值  
             
        /* 定义指标对象 */
        String sysDate = DateUtil.getSysDateString();            //获得系统当前日期字符串
        Date date = DateUtil.toDate(sysDate);                 
        String createUser = LoginUserInfoDelegate.getCnFromRequest(request);
        
        
        IndexDefine define = new IndexDefine();
        /*封装信息 */
        define.setIndexId(id);
        define.setIndexCn(indexCn);
        define.setFieldId(fieldName);
        define.setDepartmentId(departmentId);
        define.setDescription(description);
        define.setArithmeticType(arithmeticType);
        define.setPop1(indexTypeCode);
        define.setIndexCharacter("1");
        define.setCreatedate(date);
        define.setCreateuser(createUser);
        define.setPop2(indexId);
        define.setPop3(fujia);
        define.setState("0");
        define.setIndexTypeInfo(indexTypeInfo);

        /* 创建视图，保存指标 */

        try{
        	// Two separate sequence calls: i names the saved field and j names the view, so values
        	// 7 and 8 would give Index7 and V_COUNT8.
        	int i = impl.getIndexDefineSequence();
        	define.setSaveFieldName(("Index" + i));    //设置保存的字段名称
        	int j = impl.getIndexDefineSequence();
        	// As with the other custom indexes, the definition's tableName holds the view name,
        	// which the update actions later compare against the posted one.
        	define.setTableName("V_COUNT" + j);
        	define.setSqlExpression("select RESULT from V_COUNT" + j);
        	
        	String fildType = "";

            if(indexTypeInfo.equals("0")){
                fildType = "ENTERPRISE_ID";       //如果为0则按企业算
            }else{
                fildType = "PERSONAL_ID";         //如果不为0按个人算
            }
        	// Example with class 1, weight 3, table T, field ZT and condition A: Create or replace
        	// view V_COUNT8 as Select PERSONAL_ID,((count(PERSONAL_ID))*3)result from T where 1=1
        	// and ZT = 'A' group by PERSONAL_ID. Here checkName runs inside the try, so a bad
        	// table name gives status count0.
        	String sql = "Create or replace view V_COUNT" + j + " as Select " + fildType + ",((count(" + fildType + "))*" + data +
        	")result from " + checkName(tableName) + " where 1=1";
        	
            // The condition is optional; when it is empty, every source row is counted.
            if(condition != null && !condition.equals("")){
            	sql = sql + " and " + checkName(fieldName) + " = '" + quote(condition) + "'";
            }

            if(fujia != null && !fujia.equals("")){
                sql = sql + " " + fujia;
            }

            sql = sql + " group by " + fildType; 
            
        	// View, definition and view data row are saved in this order, and the first failure
        	// skips the rest.
        	impl.createView(sql);
        	impl.addBaseIndex(define);
        	impl.addIndexViewData(indexViewData);
        	
        }catch(Exception e){
        	str = "count0";
            String exception = e.toString();
            indexForm.setException(exception);
            System.out.println("错误发生在：" + e);
        }
        
        indexForm.setStateInfo(str);
        return mapping.findForward("addShowInfo");
    }
    
    
    
    /**
     * 方法名称：initViewData
     * 主要功能：
     *  初始化指标参数对应表
     */
    public ActionForward initViewData(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
    	// falg selects the maintenance page for the index's stored weight rows: sumnobianma,
    	// sumbianma or count. A missing falg throws NullPointerException outside any try, and an
    	// unknown value leaves the forward name empty.
    	String falg = request.getParameter("falg");
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");        //获得可以操作业务逻辑实例化对象
        String indexId = request.getParameter("indexId");
        List indexViewDataList = new ArrayList();
        
        try{
        	indexViewDataList = impl.getIndexViewData(indexId);
        }catch(Exception e){       
            System.out.println("错误发生在:" + e);
        }
        String forward="";
        if(falg.equals("sumnobianma")){
        	forward = "initViewDataNoBm";
        }else if(falg.equals("sumbianma")){
        	forward = "initViewData";
        }else if(falg.equals("count")){
        	// Only the count page also needs the code groups.
        	List bmCfList = null;
            try {
                bmCfList = impl.getBmCf();
            } catch (Exception ex) {
                System.out.print("发生的错误信息是" + ex);
            }

            request.setAttribute("bmCfList",bmCfList);
        	forward = "initViewCount";
        }
        // Set for every branch; if the lookup failed, the page gets the empty list.
        request.setAttribute("indexViewDataList",indexViewDataList);
        return mapping.findForward(forward);
    }
    
    /**
     * 方法名称：initUpdatePage
     * 主要功能：
     *  进入指标参数对应表维护页面 　
     * 输入输出说明：
     * 根据指标ID获取指标信息 既可以从基础指标的ID获得 亦可以从复杂指标的ID获得 
     * 如果存在相关基础指标 则将基础指标信息封装到indexForm中
     */
    public ActionForward initUpdatePage(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        // Fills the form for editing a custom index from its stored definition. When pop2 names a
        // base index, it also adds that index's name, table and field, and it resolves the
        // business type and operator names for display.
        IndexForm indexForm = (IndexForm) form;
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");     //获得可以操作业务逻辑实例化对象
        
        //声明变量
        String indexId = request.getParameter("indexId");      //指标ID       
        List defineList = new ArrayList();                 //得到指标实例信息
        // Loaded outside the try, so the department selector is filled even when the definition
        // lookup fails; a failure in this call ends the request.
        List deptList = impl.getDepartment();              //得到部门信息
        
        try{
            defineList = impl.getIndexDefineById(indexId);
            if(defineList.size() > 0){
                IndexDefine define = (IndexDefine) defineList.get(0);    //取单个指标实例信息
                
                //得到指标实例信息
                String id = define.getIndexId();                        //指标ID
                String indexCn = define.getIndexCn();                   //指标名称
                String deptId = define.getDepartmentId();               //部门标识
                String pop1 = define.getPop1();                         //管理指标类型
                String pop2 = define.getPop2();                         //基础指标标识
                String pop3 = define.getPop3();                         //过滤条件
                String arithmeticType = define.getArithmeticType();     //运算类型
                String description = define.getDescription();           //指标描述
                String viewName = define.getTableName();              //视图名称
                String indexRelatingCoding = define.getIndexRelatingCoding();    //相关编码
                String indexTypeInfo = define.getIndexTypeInfo();               //指标类别定义(0：企业 其他：个人)
            	
            	/* 设置相关基础指标 */
                if(pop2 != null && !pop2.equals("")){
                	// If pop2 points to no stored index, get(0) throws, the catch prints it, and
                	// the form fields set further down stay unset.
                	List defineList2 = impl.getIndexDefineById(pop2);
                	IndexDefine define2 = (IndexDefine) defineList2.get(0);          /* 取单个指标对象 */
                	String indexName = define2.getIndexCn();                         /* 取得相关指标名称 */
                	String tableName = define2.getTableName();                       /* 取得表名称 */
                	String fieldId = define2.getFieldId();                            /* 取得字段ID */
                	indexForm.setIndexName(indexName);
                	indexForm.setTableName(tableName);
                	indexForm.setFieldId(fieldId);
                }

                // For custom indexes the business type code lives in pop1, so it is resolved from
                // pop1 rather than from indexType.
                List typeListb = impl.getExpressionType(pop1);
                request.setAttribute("pop1",arithmeticType);
                request.setAttribute("indexRelatingCoding",indexRelatingCoding);
                if(typeListb.size() > 0){
                    IndexBusinessTypes types = (IndexBusinessTypes) typeListb.get(0);
                    String typeNameb = types.getBusinessName();
                    request.setAttribute("typeNameb",typeNameb);
                }
                
                List typeList = impl.getExpressionTypeS(arithmeticType);
                
                if(typeList.size() > 0){
                    ExpressionTypes types = (ExpressionTypes) typeList.get(0);
                    String typeName = types.getExpressionName();
                    request.setAttribute("typeName",typeName);
                }
                
                /* 保存ActionForm中的值  */
                indexForm.setIndexCn(indexCn);
                // pop1 is shown as the form's indexTypeCode, the request parameter name the update
                // actions read it back from.
                indexForm.setDepartmentId(deptId);
                indexForm.setIndexTypeCode(pop1);
                indexForm.setPop3(pop3);
                indexForm.setArithmeticType(arithmeticType);
                indexForm.setDescription(description);
                indexForm.setIndexId(id);
                // The stored view name travels to the page. The update actions require the posted
                // viewName to equal it before they replace the view.
                indexForm.setViewName(viewName);
                indexForm.setIndexTypeInfo(indexTypeInfo);
            }
        }catch(Exception e){       
            System.out.println("错误发生在:" + e);
        }

        request.setAttribute("deptList",deptList);
        // indexId is echoed from the request, so the page has it even if the lookup failed.
        request.setAttribute("indexId",indexId);
        return mapping.findForward("initUpdatePage");
    }
    
    /**
     * 方法名称：updateSumIndex
     * 主要功能： 维护累加指标
     */
    
    public ActionForward updateSumIndex(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        // Rebuilds a coded sum index's view from the posted rows and replaces its definition
        // fields and weight rows. Unlike addSumIndex, the view name is posted rather than derived,
        // and it is used only after it matches the name stored on the definition.
        IndexForm indexForm = (IndexForm) form;
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");      //获得可以操作业务逻辑实例化对象
        
        //声明变量
        String str = "sum1";
        // As in addSumIndex, count and the per-row values are parsed or validated before the try,
        // so bad input fails the request instead of giving status sum0.
        int count = Integer.parseInt(request.getParameter("count"));     //枚举值行数
        String indexId = request.getParameter("indexId");       //指标ID
        String indexCn = request.getParameter("indexCn");      //指标名称
        String viewName = request.getParameter("viewName");      //视图名
        String tableName = request.getParameter("tableName");   //表名
        String fieldName = request.getParameter("fieldName");   //字段名
        String departmentId = request.getParameter("departmentId");    //部门ID
        String indexTypeCode = request.getParameter("indexTypeCode");  //指标类型
        String description = request.getParameter("description");  //指标描述
        String indexTypeInfo = request.getParameter("indexTypeInfo");    //指标所属类别，企业还是个人
        String fildType = "";

            if(indexTypeInfo.equals("0")){
                fildType = "ENTERPRISE_ID";      //指标为按企业统计 以企业ID字段名统计
            }else{
                fildType = "PERSONAL_ID";        //指标为按个人统计 以个人ID字段名统计
            }

        String fujia = request.getParameter("fujia");   //附加条件
        checkName(tableName);
        // The SQL is built exactly as in addSumIndex, but with the posted view name. Nothing runs
        // until the name check below.
        String sql = "Create or replace view " + viewName + " as Select " + fildType + ",sum((" + " case ";     /* 视图表达式定义   */
        
        for(int i = 1;i <= count;i++){
            String codeValue = request.getParameter("codeValue" + i);       //编码
            String data = request.getParameter("data" + i);        //数据
            sql = sql + " when " + checkName(fieldName) + " = '" + quote(codeValue) + "' then " + checkNumber(data);
        }
        
        sql = sql + " end)) as result from " + tableName + " where 1=1";
        
        if(fujia != null && !fujia.equals("")){
            sql = sql + " " + fujia;
        }     
        sql = sql + " group by " + fildType;
        /*封装指标 */
        try{
        	// An unknown indexId makes get(0) throw, which is reported as sum0.
        	IndexDefine define = (IndexDefine) impl.getIndexDefineById(indexId).get(0);
        	define.setIndexCn(indexCn);
        	define.setDepartmentId(departmentId);
        	define.setDescription(description);
        	define.setPop1(indexTypeCode);
        	define.setPop3(fujia);
        	define.setIndexTypeInfo(indexTypeInfo);
        	// Ensures the SQL can only replace the view this definition already uses; a mismatch
        	// stops before createView and reports sum0.
        	if(!viewName.equals(define.getTableName())) throw new IllegalArgumentException("视图名称不匹配: " + viewName);
        	// Order: view, then definition, then delete and reinsert of the weight rows; a failure
        	// skips the remaining steps.
        	impl.createView(sql);                     //生成指标视图
        	impl.updateBaseIndex(define);             //更新指标定义
            //先删除指标视图数据 然后重新添加
        	impl.deleteIndexViewData(indexId);
        	// Rows are reinserted with fresh data ids under the same index id, so after success
        	// the stored set matches the rows just posted.
        	for(int j = 1;j <= count;j++){
        		String nameValue = request.getParameter("nameValue" + j);
        		String codeValue = request.getParameter("codeValue" + j);
        		String data = request.getParameter("data" + j);
        		IndexViewData indexViewData = new IndexViewData();
        		indexViewData.setDataId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
        		indexViewData.setIndexId(indexId);            //指标ID
        		indexViewData.setCode(codeValue);        //编码信息
        		indexViewData.setName(nameValue);        //名称信息
        		indexViewData.setValue(Long.parseLong(data));     //值信息       
        		impl.addIndexViewData(indexViewData);    //将数据放入IndexViewData表中
        	}
        }catch(Exception e){
        	str = "sum0";
            String exception = e.toString();
            indexForm.setException(exception);
            System.out.println("错误发生在：" + e);
        }
        // Update actions forward to showInfo rather than addShowInfo, with the status sum1 or
        // sum0.
        indexForm.setStateInfo(str);
        return mapping.findForward("showInfo");
    }

    /**
     * 方法名称：updateSumIndexNoBm
     * 主要功能： 维护累加指标（无编码）
     */
    
    public ActionForward updateSumIndexNoBm(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        // Same flow as updateSumIndex, with rows keyed by display names from showNameN and no code
        // stored on the weight rows.
        IndexForm indexForm = (IndexForm) form;
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");      //获得可以操作业务逻辑实例化对象
        
        //声明变量
        String str = "sum1";
        int count = Integer.parseInt(request.getParameter("count"));     //枚举值行数
        String indexId = request.getParameter("indexId");       //指标ID
        String indexCn = request.getParameter("indexCn");      //指标名称
        String viewName = request.getParameter("viewName");      //视图名
        String tableName = request.getParameter("tableName");   //表名
        String fieldName = request.getParameter("fieldName");   //字段名
        String departmentId = request.getParameter("departmentId");    //部门ID
        String indexTypeCode = request.getParameter("indexTypeCode");  //指标类型
        String description = request.getParameter("description");  //指标描述
        String indexTypeInfo = request.getParameter("indexTypeInfo");    //指标所属类别，企业还是个人     
        String fujia = request.getParameter("fujia");   //附加条件
        
        String fildType = "";

            if(indexTypeInfo.equals("0")){
                fildType = "ENTERPRISE_ID";      //指标为按企业统计 以企业ID字段名统计
            }else{
                fildType = "PERSONAL_ID";        //指标为按个人统计 以个人ID字段名统计
            }
        	

            checkName(tableName);
            String sql = "Create or replace view " + viewName + " as Select " + fildType + ",sum((" + " case ";     /* 视图表达式定义   */
            
            for(int i = 1;i <= count;i++){
                String nameValue = request.getParameter("showName" + i);       //名称
                String data = request.getParameter("data" + i);        //数据
                sql = sql + " when " + checkName(fieldName) + " = '" + quote(nameValue) + "' then " + checkNumber(data);
            }
            
        sql = sql + " end)) as result from " + tableName + " where 1=1";
        
        if(fujia != null && !fujia.equals("")){
            sql = sql + " " + fujia;
        }     
        sql = sql + " group by " + fildType;
        /*封装指标 */
        try{
        	IndexDefine define = (IndexDefine) impl.getIndexDefineById(indexId).get(0);
        	define.setIndexCn(indexCn);
        	define.setDepartmentId(departmentId);
        	define.setDescription(description);
        	define.setPop1(indexTypeCode);
        	define.setPop3(fujia);
        	define.setIndexTypeInfo(indexTypeInfo);
        	// Same view-name guard as updateSumIndex, checked before the view is replaced.
        	if(!viewName.equals(define.getTableName())) throw new IllegalArgumentException("视图名称不匹配: " + viewName);
        	impl.createView(sql);                     //生成指标视图
        	impl.updateBaseIndex(define);             //更新指标定义
            //先删除指标视图数据 然后重新添加
        	impl.deleteIndexViewData(indexId);
        	for(int j = 1;j <= count;j++){
        		String nameValue = request.getParameter("showName" + j);
        		String data = request.getParameter("data" + j);
        		IndexViewData indexViewData = new IndexViewData();
        		indexViewData.setDataId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
        		indexViewData.setIndexId(indexId);            //指标ID
        		indexViewData.setName(nameValue);        //名称信息
        		indexViewData.setValue(Long.parseLong(data));     //值信息       
        		impl.addIndexViewData(indexViewData);    //将数据放入IndexViewData表中
        	}
        }catch(Exception e){
        	str = "sum0";
            String exception = e.toString();
            indexForm.setException(exception);
            System.out.println("错误发生在：" + e);
        }
        indexForm.setStateInfo(str);
        return mapping.findForward("showInfo");
    }    
    
    /**
     * 方法名称：updateCountIndex
     * 主要功能： 维护计数指标
     */
    
    public ActionForward updateCountIndex(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        // Rebuilds a count index's view from the posted weight and condition, updates the
        // definition and replaces its single view data row. The println calls only trace progress
        // to standard output.
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");      //获得可以操作业务逻辑实例化对象
        IndexForm indexForm = (IndexForm) form;       //得到ActionForm中值
        
        //声明变量
        String str = "count1";                 
        System.out.println("****************************开始调试" );
        String indexId = request.getParameter("indexId");       //指标ID
        System.out.println("****************************indexId" + indexId);
        String indexCn = request.getParameter("indexCn");      //指标名称
        System.out.println("****************************indexCn" + indexCn );
        String viewName = request.getParameter("viewName");      //视图名
        System.out.println("****************************viewName" + viewName );
        String tableName = request.getParameter("tableName");   //表名
        System.out.println("****************************tableName" + tableName );
        String fieldName = request.getParameter("fieldName");   //字段名
        System.out.println("****************************fieldName" + fieldName);
        String departmentId = request.getParameter("departmentId");    //部门ID
        System.out.println("****************************departmentId" + departmentId );
        String indexTypeCode = request.getParameter("indexTypeCode");  //指标类型
        System.out.println("****************************indexTypeCode" + indexTypeCode);
        String description = request.getParameter("description");  //指标描述
        System.out.println("****************************description" + description);
        String indexTypeInfo = request.getParameter("indexTypeInfo");    //指标所属类别，企业还是个人
        System.out.println("****************************indexTypeInfo" + indexTypeInfo);
        String condition = request.getParameter("condition");     //条件值
        System.out.println("****************************condition" + condition);
        String conditionName = request.getParameter("conditionName");     //条件值名称
        System.out.println("****************************conditionName" + conditionName);
        String fujia = request.getParameter("fujia");   //附加条件
        System.out.println("****************************fujia" + fujia);
        String data = request.getParameter("data");     //指定值
        System.out.println("****************************data" + data);
        
        /* 封装指标视图数据 */
        IndexViewData indexViewData = new IndexViewData();
        indexViewData.setDataId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
        indexViewData.setIndexId(indexId);            //指标ID
        indexViewData.setName(conditionName);        //名称信息
        // The weight is parsed outside the try, so a non-numeric data fails the request before
        // anything is changed.
        indexViewData.setValue(Long.parseLong(data));     //值信息 
        indexViewData.setPop1(condition);
        
        
        String fildType = "";
        System.out.println( "开始往IndexViewData里存数据" );
        // A missing indexTypeInfo throws NullPointerException here, outside the try.
        if(indexTypeInfo.equals("0")){
            fildType = "ENTERPRISE_ID";      //指标为按企业统计 以企业ID字段名统计
            System.out.println( "*****************指标类别为企业***********");
        }else{
            fildType = "PERSONAL_ID";        //指标为按个人统计 以个人ID字段名统计
            System.out.println( "**************指标类别为个人**************");
        }
       
        
        try{

        // Built inside the try, so an invalid table or field name is reported as count0. The
        // statement has the same shape as in addCountIndex, but uses the posted view name.
        String sql = "Create or replace view " + viewName + " as Select " + fildType + ",((count(" + fildType + "))*" + data +
    	")result from " + checkName(tableName) + " where 1=1";
        
        if(condition != null && !condition.equals("")){
        	sql = sql + " and " + checkName(fieldName) + " = '" + quote(condition) + "'";
        }

        if(fujia != null && !fujia.equals("")){
            sql = sql + " " + fujia;
        }     
        sql = sql + " group by " + fildType;
        
        System.out.println("****************************生成的sql语句为:" + sql );
        /*封装指标 */
        
        	IndexDefine define = (IndexDefine) impl.getIndexDefineById(indexId).get(0);
        	define.setIndexCn(indexCn);
        	define.setDepartmentId(departmentId);
        	define.setDescription(description);
        	define.setPop1(indexTypeCode);
        	define.setPop3(fujia);
        	define.setIndexTypeInfo(indexTypeInfo);
        	// Guards createView so that only the view already recorded for this index can be
        	// replaced.
        	if(!viewName.equals(define.getTableName())) throw new IllegalArgumentException("视图名称不匹配: " + viewName);
        	impl.createView(sql);                     //生成指标视图
        	System.out.println("***************创建视图成功************");
        	impl.updateBaseIndex(define);             //更新指标定义
            System.out.println("***************修改自定义指标成功************");
            // The old rows are deleted before the new row is added, so if both steps succeed the
            // index ends with exactly one view data row.
            impl.deleteIndexViewData(indexId);             //删除原有指标视图数据
            System.out.println("***************先删除指标视图数据存储表信息成功************");

        	impl.addIndexViewData(indexViewData);    //将数据放入IndexViewData表中
        	 System.out.println("***************添加指标视图数据存储表信息成功************");
        }catch(Exception e){
        	System.out.println("***************失败啦************" + e);
        	str = "count0";
            String exception = e.toString();
            indexForm.setException(exception);
            System.out.println("错误发生在：" + e);
        }
        indexForm.setStateInfo(str);
        return mapping.findForward("showInfo");
    }
    
    
    /**
     * 方法名称：updateFuzaIndex
     * 主要功能： 维护复杂指标
     */
    
    public ActionForward updateFuzaIndex(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        // Replaces a complex index's view with a query posted whole in fujia and updates the
        // definition's descriptive fields; weight rows are not touched.
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");      //获得可以操作业务逻辑实例化对象
        IndexForm indexForm = (IndexForm) form;       //得到ActionForm中值
        
        //声明变量
        String str = "fuza1";                               
        String indexId = request.getParameter("indexId");       //指标ID
        String indexCn = request.getParameter("indexCn");      //指标名称
        String viewName = request.getParameter("viewName");      //视图名
        String departmentId = request.getParameter("departmentId");    //部门ID
        String indexTypeCode = request.getParameter("indexTypeCode");  //指标类型
        String description = request.getParameter("description");  //指标描述
        String indexTypeInfo = request.getParameter("indexTypeInfo");    //指标所属类别，企业还是个人
        String fujia = request.getParameter("fujia");   //视图查询语句
        try{
        	// Here fujia is a complete select statement, not an extra condition. The view becomes
        	// Create or replace view NAME as followed by that text, and the same text is kept in
        	// pop3, which initUpdatePage puts back into the form.
        	String sql = "Create or replace view " + viewName + " as " + fujia;
        	IndexDefine define = (IndexDefine) impl.getIndexDefineById(indexId).get(0);
        	define.setIndexCn(indexCn);
        	define.setDepartmentId(departmentId);
        	define.setDescription(description);
        	define.setPop1(indexTypeCode);
        	define.setPop3(fujia);
        	define.setIndexTypeInfo(indexTypeInfo);
        	// The posted view name must equal the stored one; otherwise IllegalArgumentException
        	// gives fuza0 before the view is touched.
        	if(!viewName.equals(define.getTableName())) throw new IllegalArgumentException("视图名称不匹配: " + viewName);
        	impl.createView(sql);                     //生成指标视图
        	impl.updateBaseIndex(define);             //更新指标定义

        }catch(Exception e){
        	str = "fuza0";
            String exception = e.toString();
            indexForm.setException(exception);
            System.out.println("错误发生在：" + e);
        }
        indexForm.setStateInfo(str);
        return mapping.findForward("showInfo");
    }


     /**
     * 方法名称：updateBaseIndex
     * 主要功能： 维护基础指标
     * 输入输出说明：
     * 可以维护的内容是
     * 指标名称　指标类型　指标类别（企业或个人）
     */
    public ActionForward updateBaseIndex(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        // Updates only the name, business type code and enterprise/personal class of a base index;
        // its view and SQL expression stay as created.
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");      //获得可以操作业务逻辑实例化对象
        IndexForm indexForm = (IndexForm) form;       //得到ActionForm中值
        
        //声明变量
        String str = "jichu1";
        String indexId = request.getParameter("indexId");       //指标ID
        String indexCn = request.getParameter("indexCn");      //指标名称
        String indexTypeInfo = request.getParameter("indexTypeInfo");      //所属类别
        String indexTypeCode = request.getParameter("indexTypeCode");  // 指标类型
        try{
//        	先根据indexId从数据库取出相应的指标
        	IndexDefine define = (IndexDefine) impl.getIndexDefineById(indexId).get(0);
//        	修改相关属性
        	define.setIndexCn(indexCn);
        	// For base indexes the business type code goes to indexType; the custom indexes keep
        	// it in pop1.
        	define.setIndexType(indexTypeCode);
        	define.setIndexTypeInfo(indexTypeInfo);
        	// The definition is loaded first and passed back complete, so any field not set here
        	// keeps its loaded value.
        	impl.updateBaseIndex(define);
        }catch(Exception e){
          str = "jichu0";
          String exception = e.toString();
          indexForm.setException(exception);
          System.out.println("错误发生在：" + e);
        }
        indexForm.setStateInfo(str);
        return mapping.findForward("showInfo");
    }
      
    
    /**
     * 方法名称:changeState
     * 主要功能:
     *   更改指标状态
     */
    
    public ActionForward changeState(ActionMapping mapping, ActionForm form,
    		HttpServletRequest request, HttpServletResponse response){
        // Sets the state of one index to the posted stateCode; new indexes start at state 0.
        IIndexService impl = (IIndexService)getBean("IndexServiceImpl");      //获得可以操作业务逻辑实例化对象
        IndexForm indexForm = (IndexForm) form;       //得到ActionForm中值
        
        //声明变量
        String str = "state1";                               
        String indexId = request.getParameter("indexId");       //指标ID
        String stateCode = request.getParameter("stateCode");      //指标状态
        try{
        	
        	// An unknown indexId makes get(0) throw, which is reported as state0. The code is
        	// stored exactly as posted.
        	IndexDefine define = (IndexDefine) impl.getIndexDefineById(indexId).get(0);
        	define.setState(stateCode);
        	impl.updateBaseIndex(define);
        	
        }catch(Exception e){
        	str = "state0";
            String exception = e.toString();
            indexForm.setException(exception);
            System.out.println("错误发生在：" + e);
        }
        indexForm.setStateInfo(str);
        return mapping.findForward("showInfo");
    }

    //校验表名、字段名
    private static String checkName(String name) {
        // Accepts a letter or underscore followed by letters, digits, _, $, # or dots. So HR.T_QY
        // passes, while 1T, T QY and null are rejected with IllegalArgumentException. The name is
        // returned unchanged, so the call can sit inside a string concatenation.
        if (name == null || !name.matches("[A-Za-z_][A-Za-z0-9_$#.]*")) {
            throw new IllegalArgumentException("名称不合法: " + name);
        }
        return name;
    }

    //转义字符串常量中的单引号
    private static String quote(String value) {
        // Doubles each single quote so the value stays inside one SQL string literal: A'B becomes
        // A''B. A null value becomes the text null through String.valueOf.
        return String.valueOf(value).replace("'", "''");
    }

    //校验数值
    private static String checkNumber(String value) {
        // Makes a round trip through long: 007 becomes 7 and -5 stays -5, while null, blanks,
        // decimals and values beyond the long range throw NumberFormatException.
        return String.valueOf(Long.parseLong(value));
    }
}
