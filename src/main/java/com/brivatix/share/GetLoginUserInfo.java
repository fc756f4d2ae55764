package com.brivatix.share;

import com.brivatix.share.pmi.service.LoginUserInfoDelegate;

import javax.servlet.http.HttpServletRequest;

/**
 * 会话中登录用户的信息，见LoginUserInfoDelegate
 */
public class GetLoginUserInfo {

	public static String getUserIdFromSession(HttpServletRequest request) {
		return LoginUserInfoDelegate.getCnFromRequest(request);
	}

	public static String getUserNameFromSession(HttpServletRequest request) {
		return LoginUserInfoDelegate.getSnFromRequest(request);
	}

	public static String getDeptIdFromSession(HttpServletRequest request) {
		return LoginUserInfoDelegate.getOuidFromRequest(request);
	}

	public static String getDeptNameFromSession(HttpServletRequest request) {
		return LoginUserInfoDelegate.getOuFromRequest(request);
	}
}
