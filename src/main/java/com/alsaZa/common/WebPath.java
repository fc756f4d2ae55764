/*
 * Loads Exception.xml once, when the class is loaded, and parses it with dom4j. The static block
 * reads the file from the classpath and hands the Document to loadMainConfig. That method turns
 * every selecthtable element under each mainCofings element into a DataTableInfo keyed by its id
 * attribute. The result is kept in a shared static Map, which getMap returns and setMap replaces
 * for all callers.
 */
package com.alsaZa.common;

import com.alsaZa.pojo.DataTableInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * @function：实要现读取项目XML路径设置项目路径
 *
 */
public class WebPath {

    /**
     * The folder is resolved against the classpath root; toString gives a URL string, which
     * SAXReader.read(String) accepts as a system ID.
     */
    private static String xmlPath = WebPath.class.getResource("/ExceptionDataConfig/").toString();// 存放XML的路径
	private static String mainXml = "Exception.xml";// XML名字
	/**
	 * Static fields are initialised in order, so xmlPath and mainXml must stay above this line or
	 * the concatenation would read null.
	 */
	private static final String XML_FILE_NAME = new StringBuffer(xmlPath)
			.append(WebPath.mainXml).toString();// //存放XML文件于服务器的物理路径
        
	private static Map map = null;

	static {
		SAXReader sr = new SAXReader();
		Document document = null;
		try {
			document = sr.read(XML_FILE_NAME);
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		// This runs after the field initialisers above, so the map is built once for each class
		// load.
		map = loadMainConfig(document); // 此XML就当配置文件来用只要加载一次就可以了
	}

	private static Map loadMainConfig(Document document) {

		Element root = document.getRootElement();
		Map map = new HashMap();
		/* 梳理此文件下的参数 */
		for (Iterator mainCofingsIt = root.elementIterator("mainCofings"); mainCofingsIt
				.hasNext();) {
			Element mainCofings = (Element) mainCofingsIt.next();

			for (Iterator selecthtableIt = mainCofings
					.elementIterator("selecthtable"); selecthtableIt.hasNext();) {
				Element t = (Element) selecthtableIt.next();
		
				// A repeated id replaces the earlier entry in the HashMap, and an element without
				// an id is stored under the null key.
				DataTableInfo dataTableInfo = new DataTableInfo();
				// 得到此配置信息
				String id = t.attributeValue("id");
				String tTable = t.attributeValue("tTable");
				String hTable = t.attributeValue("hTable");
				String exTable = t.attributeValue("exTable");
				String logTable = t.attributeValue("logTable");
				String sql = t.attributeValue("sql");
				String title = t.attributeValue("title");
				String erpSql = t.attributeValue("erpSql");
				String erpTitle = t.attributeValue("erpTitle");
				String applySql = t.attributeValue("applySql");
				String estimateSql = t.attributeValue("estimateSql");
				
				// 入Vo
				dataTableInfo.setSql(sql);
				// Only sql and title are copied into the DataTableInfo; its other fields are left
				// null.
				dataTableInfo.setTitle(title);
				// 按id保存
				map.put(id, dataTableInfo);
			}
		}
		return map;
	}

	public static Map getMap() {
		return WebPath.map;
	}

	public static void setMap(Map map) {
		WebPath.map = map;
	}

}
