/*
 * Stores and fetches a SysUser in the HTTP session under ATTR_USER. The request overloads delegate
 * to the session overloads, and a null request or session is ignored, so reads return null.
 */
package com.brivatix.ywcx.userinfo.util;

import com.brivatix.share.pmi.SysUser;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class LoginUserHelpler {
	static public final String ATTR_USER="com.brivatix.share.pmi.SysUser";
	
	public static void setUser2Session(HttpServletRequest request,SysUser user){
		if (request==null){
			return;
		}
		HttpSession session=request.getSession();
		setUser2Session(session, user);
	}
	public static void setUser2Session(HttpSession session,SysUser user){
		if (session!=null){
			session.setAttribute(ATTR_USER, user);
		}
	}
	public static SysUser getUser(HttpServletRequest request){
		SysUser user=null;
		if (request==null){
			return null;
		}
		// getSession() creates a session if none exists, so a read can start a new, empty session.
		HttpSession session=request.getSession();
		user=getUser(session);
		return user;	
	}
	public static SysUser getUser(HttpSession session){
		SysUser user=null;
		if (session!=null){
			user=(SysUser)session.getAttribute(ATTR_USER);
		}	
		return user;
	}
}
