/*
 * Empty class with no members; nothing in it runs.
 */
package com.brivatix.chengxin.checkMessage.CHECK_ACCEPT_MESSAGE.webapp.action;

public class MessageAction {
}
