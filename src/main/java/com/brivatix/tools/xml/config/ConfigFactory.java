/*
 * Loads one XML file lazily into a cached dom4j Document and answers XPath queries relative to its
 * root element. The file is sought on the context class loader first, then through the Spring web
 * application's ServletContext; the parse result is reused until refreshConfig clears it. A
 * missing or unreadable file is logged and queries return an empty list or null.
 */
package com.brivatix.tools.xml.config;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;

/**
 * XML配置文件的读取：文件先在classpath中找，找不到时在Web应用的目录中找(如"/WEB-INF/index.xml")。
 * 子类用XPath(相对于根元素)取得配置节点。
 */
public class ConfigFactory {
	private static final Logger logger = Logger.getLogger(ConfigFactory.class);

	private String configFile = null;

	private Document document = null;

	public ConfigFactory(String configFile) {
		this.configFile = configFile;
	}

	/**
	 * 重新读取配置，子类按需覆盖
	 */
	public void refreshConfig() {
		document = null;
	}

	/**
	 * @param xPath 相对于根元素的XPath
	 * @return 配置节点(org.dom4j.Element等)，文件不存在或读取出错时为空列表
	 */
	public List getConfigNodeList(String xPath) {
		Document doc = getDocument();
		if (doc == null) {
			return new ArrayList();
		}
		return doc.getRootElement().selectNodes(xPath);
	}

	/**
	 * @param xPath 相对于根元素的XPath
	 * @return 第一个节点的文本，没有时为null
	 */
	public String getConfig(String xPath) {
		List list = getConfigNodeList(xPath);
		return list.isEmpty() ? null : ((org.dom4j.Node) list.get(0)).getText();
	}

	/**
	 * Synchronized so concurrent first queries parse the file only once.
	 */
	private synchronized Document getDocument() {
		if (document != null) {
			return document;
		}
		// Class loader resource names take no leading slash, so it is stripped here and re-added
		// for the ServletContext lookup.
		String path = configFile.replaceAll("^/+", "");
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
		WebApplicationContext context = ContextLoader.getCurrentWebApplicationContext();
		if (in == null && context != null) {
			in = context.getServletContext().getResourceAsStream("/" + path);
		}
		if (in == null) {
			logger.error("getDocument() - 找不到配置文件：" + configFile);
			return null;
		}
		try {
			document = new SAXReader().read(in);
		} catch (Exception e) {
			logger.error("getDocument() - 读取配置文件时发生错误：" + configFile, e);
		} finally {
			try {
				in.close();
			} catch (Exception e) {
				logger.warn("getDocument() - 关闭配置文件时发生错误：" + configFile, e);
			}
		}
		// After a parse failure document stays null, so the next query retries.
		return document;
	}
}
