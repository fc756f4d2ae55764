/*
 * Three public static form-name strings; they are not final, so any caller can reassign them.
 */
package com.bramefen.util;

public class BeasName {
	public static String LEIXTREE_FORM = "LeixTreeForm";
	public static String EDITNODE_FORM = "EditNodeForm";
	public static String MINGX_FORM = "MingXForm";
	
}
