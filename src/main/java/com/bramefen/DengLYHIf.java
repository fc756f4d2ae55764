/*
 * Declares a constant key string and two long-valued getters for implementers.
 */
package com.bramefen;

/**
 * 登录用户接口
 */
public interface DengLYHIf {
	public static final String KEY="com.bramefen.DengLYH";
	public long getDengLDM();
	public long getYongHDM();
}
