/*
 * Loads log-config.xml once into a map from forward target to operation description, and callers
 * then look up descriptions for forwards. Only forwards that have a description are meant to be
 * logged.
 */
package com.brivatix.chengxin.config;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 操作日志配置: 动作转向 (转向名 + 空格 + 转向路径) 对应的操作说明, 配置了说明的操作写入数据使用统计.
 * 配置文件为类路径下的 log-config.xml:
 * <pre>
 * &lt;log-config&gt;
 *   &lt;log target="转向名 转向路径" info="操作说明"/&gt;
 * </pre>
 */
public class LogConfigure {

	private static final String CONFIG_FILE = "log-config.xml";

	private static LogConfigure instance;

	private Map logInfos = new HashMap();

	private LogConfigure() {
		try {
			// A missing resource gives a null stream; the read or close then fails, and the catch
			// below turns that failure into a RuntimeException.
			InputStream in = LogConfigure.class.getClassLoader().getResourceAsStream(CONFIG_FILE);
			Document doc = new SAXReader().read(in);
			in.close();
			for (Iterator it = doc.getRootElement().elements("log").iterator(); it.hasNext();) {
				Element log = (Element) it.next();
				// When the same target appears more than once, the later entry replaces the
				// earlier one.
				logInfos.put(log.attributeValue("target"), log.attributeValue("info"));
			}
		} catch (Exception e) {
			// If loading fails, instance stays null, so the next getInstance call tries again.
			throw new RuntimeException("读取" + CONFIG_FILE + "失败", e);
		}
	}

	/**
	 * Creates the single instance lazily; synchronization keeps concurrent first calls from
	 * loading the file twice.
	 */
	public static synchronized LogConfigure getInstance() {
		if (instance == null) {
			instance = new LogConfigure();
		}
		return instance;
	}

	/** 转向对应的操作说明, 没有配置时为null */
	public String getLogInfobyTarget(String target) {
		return (String) logInfos.get(target);
	}
}
