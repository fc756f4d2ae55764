/*
 * Thin subclass that passes the config file name to its parent's constructor and adds nothing
 * else.
 */
package com.brivatix.share.pubutil;

/**
 * XML配置文件的读取，见com.brivatix.tools.xml.config.ConfigFactory
 */
public class ConfigFactory extends com.brivatix.tools.xml.config.ConfigFactory {

	public ConfigFactory(String configFile) {
		super(configFile);
	}
}
