/*
 * Holds the Hibernate configuration file path in static state, starting from the classpath-root
 * default. setConfigFile falls back to that default for any value StringUtil.isValid rejects.
 * getConfig instead returns a fixed name that setConfigFile does not affect.
 */
package com.brivatix.ywcx.config.util;

import com.brivatix.tools.string.StringUtil;

public class HibernateConfig {
    /**
     * 缺省的Hibernate配置文件名。
     */
	private static final String DEFAULT_CONFIG = "/hibernate.cfg.xml";
	
	/**
	 * Hibernate配置文件
	 */
	private static String configFile = DEFAULT_CONFIG;
	
	/**
	 * 返回Hibernate配置文件
	 * @return
	 */
	public static String getConfigFile() {
		return configFile;
	}
	
	public static String getConfig() {
		String ConfigString = "hibernate.cfg.xml";
		return ConfigString;
	}
	
	/**
	 * 设置Hibernate配置文件名。
	 * @param config 配置文件名
	 */
	public static void setConfigFile(String config) {
		if(!StringUtil.isValid(config)) {
			config = DEFAULT_CONFIG;
		}
		synchronized(configFile) {
			configFile = config;
		}
	}
}
