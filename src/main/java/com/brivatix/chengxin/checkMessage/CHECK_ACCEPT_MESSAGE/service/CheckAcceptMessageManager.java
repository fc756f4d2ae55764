package com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.service;

import com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.model.CheckAcceptMessage;
import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.common.service.Manager;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This interface extends both Manager and Dao. An implementation must therefore supply the Dao
 * methods as well as every page handler declared below.
 */
public interface CheckAcceptMessageManager extends Manager, Dao {
    /**
     * Most page handlers further down take only the request and return void. Anything they give
     * the page has to travel as request attributes.
     */
    public List getCheckAcceptMessages(CheckAcceptMessage checkAcceptMessage);

    /**
     * Gets checkAcceptMessage's information based on id.
     *
     * @param id
     * @return checkAcceptMessage populated checkAcceptMessage object
     */
    public CheckAcceptMessage getCheckAcceptMessage(String id);

    /**
     * Saves a checkAcceptMessage's information.
     *
     * @param checkAcceptMessage
     *            the object to be saved
     */
    public void saveCheckAcceptMessage(CheckAcceptMessage checkAcceptMessage);

    /**
     * Removes a checkAcceptMessage from the database by
     * id
     *
     * @param id
     *            the checkAcceptMessage's id
     */
    public void removeCheckAcceptMessage(String id);

    /*当初始化新建短消息页面时调用的方法*/
    public void pageInitpageInitSend(HttpServletRequest request) ;

    //当用户选中组织下的用户列表时
    public void pageSendQuery(HttpServletRequest request);

    /*当DETIAL的页面初始化请求的时候用*/
    public void pageInitpageInitAccep(HttpServletRequest request) ;

    //当用户选中发信用户查询某条信息的时候，显示此条信息的详细内容
    public void pageAcceptQuery(HttpServletRequest request);

    //显示组织机构的树型列表
    public void pageSelectDept(HttpServletRequest request);

    //发送信息的执行方法
    public void sendMsg(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response)throws Exception;

    //查看短消息内容
    public void showMsg(HttpServletRequest request);

    //初始化回复消息页面
    public void returnMsg(HttpServletRequest request);

    //激活某条信息，把信息状态改变为1
    public void resultMsg(HttpServletRequest request) ;
}
