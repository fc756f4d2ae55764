/*
 * Two string constants used as keys for session attributes.
 */
package com.bramefen.chax;

/**
 * Session中值得键
 */
public interface SessionKey {
	public static final String CHAXXWH_KEY="COM.OD.CHAX.CHAXXWH";
	public static final String CHAXYWH_KEY="COM.OD.CHAX.CHAXYWH";
}
