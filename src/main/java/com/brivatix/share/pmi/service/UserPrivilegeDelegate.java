package com.brivatix.share.pmi.service;

/**
 * 用户权限
 */
public class UserPrivilegeDelegate {
}
