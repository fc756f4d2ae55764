/*
 * Service contract of three lookups, each given the HTTP request plus an id and/or table name,
 * returning a raw List and declaring Exception.
 */
package com.brivatix.chengxin.evaluate.service;

import com.brivatix.chengxin.common.service.Manager;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface EvaluateManager extends Manager {
	
    public List getEvaluates(HttpServletRequest request,int id)throws Exception;
    
    public List getEnterprise(HttpServletRequest request,String tablename)throws Exception;
    
    public List getEnterpriseMark(HttpServletRequest request,String id,String tablename)throws Exception;
}
