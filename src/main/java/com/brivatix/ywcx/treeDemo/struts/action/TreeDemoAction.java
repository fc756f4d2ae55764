/*
 * Handles TreeDemo requests as a Struts DispatchAction, where each public method is one action
 * picked by the request parameter the mapping names. Reads go through TreeDemoSearcher or
 * TreeDemoCtrl and writes through TreeDemoCtrl, while DtoBoTransfer copies data between the
 * TreeDemoForm and a TreeDemo object. Each method catches its own errors and answers with a named
 * forward, "failure" on any caught error. loadForView and loadForModify reuse load and only change
 * the target page. getChildList serves the tree by fetching one level of nodes and then flagging
 * which of them have children.
 */
package com.brivatix.ywcx.treeDemo.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.treeDemo.TreeDemo;
import com.brivatix.ywcx.treeDemo.business.TreeByBusiness;
import com.brivatix.ywcx.treeDemo.dao.TreeDemoCtrl;
import com.brivatix.ywcx.treeDemo.dao.TreeDemoSearcher;
import com.brivatix.ywcx.treeDemo.struts.form.TreeDemoForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class TreeDemoAction extends DispatchAction {
    /** 日志记录器 */
    private static final Logger logger;

    /**
     * 本类的静态构造器
     */
    static {
        // 初始化logger
        logger = Logger.getLogger(TreeDemoAction.class);
    }

    /**
     * 列出满足条件的TreeDemo记录
     * 注意：本方法的实现还很粗糙，只作为示例，在使用之前，要根据实际需要修改！
     *
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward list(ActionMapping mapping,
                              ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response) {
        ActionForward forward = null;
        // Page number and size come from the request through PageFindUtil and are passed unchanged
        // to the paged finder.
        int startIndex = PageFindUtil.getPageNo(request);
        int maxCount = PageFindUtil.getPageSize(request);
        // 总共的记录数
        int totalCount = 0;
        // 通用的错误信息
        String msg = null;
        // 构造查询条件，在这里根据自己的需要重新写查询条件
        String queryCondition = "";
        String orderby = "";
        //定义结果集合
        List list = new ArrayList();
        try {
            // 得到总共的记录数目
            totalCount = TreeDemoSearcher.getQueryCount(queryCondition);

            // The count is taken before the order clause is appended, so getQueryCount only ever
            // sees the filter. Both strings are empty here, so every record is counted and listed.
            queryCondition+=orderby;
            // 从数据库当中查询记录
            list = TreeDemoSearcher.findTreeDemoByCondition(queryCondition,
                    startIndex, maxCount);

            forward = mapping.findForward("list");
        } catch (FindException e) {
            // 错误
            msg = "";
            // Even on failure, the request attributes below are still set: totalCount keeps
            // whatever was counted before the error, and list stays the empty ArrayList if the
            // paged query failed.
            forward = mapping.findForward("failure");
        }
        //将查询的记录数加入Request作用域
        request.setAttribute("totalCount", new Integer(totalCount));
        //将查询到的结果集加入Request作用域
        request.setAttribute("list", list);
        return forward;
    }

    /**
     * 增加新的TreeDemo记录
     *
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward add(ActionMapping mapping,
                             ActionForm form,
                             HttpServletRequest request,
                             HttpServletResponse response) {
        ActionForward forward = null;
        // 取得表单信息
        TreeDemoForm treeDemoForm = (TreeDemoForm) form;
        // 将DTO转换成BO
        TreeDemo treeDemo = new TreeDemo();
        // 通用的错误信息
        String msg = null;
        // The form is copied into the new TreeDemo first, and then a fresh UUID key overwrites any
        // id that came from the form. This way add always inserts under a new primary key.
        try {
            // DTO转换成BO
            DtoBoTransfer.transferDTO2Business(treeDemo,
                                                               treeDemoForm);
            // 生成新的主键ID
            treeDemo.setId((UUIDFactory.getUUIDKeyGenerator().
                               generateKey()).toString());
            // 向数据库中插入BO对象
            TreeDemoCtrl.addTreeDemo(treeDemo);
            msg = "";
            forward = mapping.findForward("success");
        } catch (InsertException e) {
            // 增加发生错误
            msg = "";
            // InsertException must be caught before Exception, since the general handler would
            // otherwise take it. Failures in the conversion or key generation fall to the second
            // handler, and both paths forward to "failure".
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            // 进行对象转换时发生错误
            msg = "进行对象转换时发生错误！";
            forward = mapping.findForward("failure");
        }
        return forward;
    }

    /**
     * 删除某个TreeDemo记录
     *
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward delete(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response) {
        ActionForward forward = null;
        // 取得表单信息
        TreeDemoForm treeDemoForm = (TreeDemoForm) form;
        // 通用的错误信息
        String msg = null;
        try {
            // deleteTreeDemoByPK first loads the record by the form's id and then deletes it. A
            // lookup FindException is wrapped in DeleteException, so this one catch covers both
            // steps.
            TreeDemoCtrl.
                    deleteTreeDemoByPK(
                            treeDemoForm.getId());
            msg = "";
            forward = mapping.findForward("success");
        } catch (DeleteException e) {
            forward = mapping.findForward("failure");
            msg = "";
        }
        return forward;
    }

    /**
     * 更新某个TreeDemo记录
     *
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward update(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response) {
        ActionForward forward = null;
        // 取得表单信息
        TreeDemoForm treeDemoForm = (TreeDemoForm) form;
        // 将DTO转换成BO
        TreeDemo treeDemo = new TreeDemo();
        // 通用的错误信息
        String msg = null;
        // The whole form is converted into a new TreeDemo and handed to the dao's update. The id
        // carried in the form decides which row is written.
        try {
            // DTO转换成BO
            DtoBoTransfer.transferDTO2Business(treeDemo,
                                                               treeDemoForm);
            // 更新BO
            TreeDemoCtrl.updateTreeDemo(treeDemo);
            msg = "";
            forward = mapping.findForward("success");
        } catch (UpdateException e) {
            // Only update failures reach this handler; conversion errors go to the Exception
            // handler below, and both forward to "failure".
            msg = "";
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            // 进行对象转换时发生错误
            msg = "进行对象转换时发生错误！";
            forward = mapping.findForward("failure");
        }
        return forward;
    }

    /**
     * 查询某个TreeDemo记录，并列出来
     *
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward load(ActionMapping mapping,
                              ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response) {
        ActionForward forward = null;
        // 取得表单信息
        TreeDemoForm treeDemoForm = (TreeDemoForm) form;
        TreeDemo treeDemo = new TreeDemo();
        // 通用的错误信息
        String msg = null;
        // The record is found by the form's id through TreeDemoCtrl, then its fields are copied
        // back into the same form object. The forwarded page reads the form to show them.
        try {
            // 查询数据库
            treeDemo = TreeDemoCtrl.getTreeDemoByPK(
                    treeDemoForm.getId());
            //将BO转换成DTO
            DtoBoTransfer.transferBusiness2DTO(treeDemoForm,
                                                               treeDemo);
            msg = "";
            forward = mapping.findForward("success");
        } catch (FindException e) {
            // 错误
            msg = "";
            // A FindException and any other exception, such as one from the copy, both end in
            // "failure". This is the forward name that loadForView and loadForModify test for.
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            // 进行对象转换时发生错误
            msg = "进行对象转换时发生错误！";
            forward = mapping.findForward("failure");
        }
        return forward;
    }

    /**
     * 装载了某个TreeDemo的数据并跳转到view页面
     *
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward loadForView(ActionMapping mapping,
                                     ActionForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response) {
        // load returns "success" or "failure". Anything other than a failure is replaced by the
        // "view" forward, including a null forward.
        ActionForward forward = load(mapping, form, request, response);
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("view");
    }

    /**
     * 装载了某个TreeDemo的数据并跳转到modify页面
     *
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward loadForModify(ActionMapping mapping,
                                       ActionForm form,
                                       HttpServletRequest request,
                                       HttpServletResponse response) {
        // Same pattern as loadForView, but a non-failure result goes to the "modify" page with the
        // form already filled by load.
        ActionForward forward = load(mapping, form, request, response);
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("modify");
    }

    /**
     * 跳转到新增TreeDemo的页面
     *
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward loadForAdd(ActionMapping mapping,
                                    ActionForm form,
                                    HttpServletRequest request,
                                    HttpServletResponse response) {
        // No data is loaded here, so the input page starts from whatever the form already holds.
        return mapping.findForward("input");
    }
    /**
     * 按请求参数ID查询其子节点列表，没有ID时查询根节点列表
     */
    public ActionForward getChildList(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        String queryCondition = "";
        String orderClause="";
        String id = "";
        TreeByBusiness treeByBusiness=new TreeByBusiness();
        ActionForward forward = null;
        // 构造查询条件，在这里根据自己的需要重新些查询条件
        id = request.getParameter("ID");
        List list = new ArrayList();
        try {
            // A missing or empty ID parameter means the top level, so roots are the records with a
            // null ParentID.
            if(id!=null && !id.equals("")){
                // The parameter's characters are turned back into bytes as ISO-8859-1 and decoded
                // again as GB2312. This gives the intended text only if the container first
                // decoded the raw GB2312 bytes as ISO-8859-1.
                id = new String(id.getBytes("iso8859_1"),"gb2312");
                StringBuffer condition = new StringBuffer();
                // Single quotes are doubled as in TreeByBusiness, so an id such as a'b stays one
                // literal, 'a''b'.
                condition.append(" where item.ParentID = '")
                    .append(id.replace("'", "''")).append("'");
                queryCondition = condition.toString();
                
                // Children go to the "childlist" page, while the top level goes to the "list" page
                // in the else branch.
                forward = mapping.findForward("childlist");
            }else{
               queryCondition = " where item.ParentID is null";
               forward = mapping.findForward("list");
            }
            // 从数据库当中查询记录
            queryCondition+=orderClause;
            // This overload has no paging, so it returns every node at the chosen level.
            list = TreeDemoSearcher.findTreeDemoByCondition(queryCondition);
            // changeFlag sets each node's flag in place to "1" or "0" with one extra query per
            // node. The list placed in the request therefore already carries the flags.
            treeByBusiness.changeFlag(list);
        }catch (Exception e) {
            // Any exception is printed and the failure page is shown instead of an empty tree.
            e.printStackTrace();
            // If changeFlag throws partway, list still holds the fetched nodes, and only those
            // before the failing one have their flags set.
            forward = mapping.findForward("failure");
        }
        // The list is set on both paths, as an empty ArrayList when the lookup itself failed.
        request.setAttribute("list", list);
        return forward;
    }
}
