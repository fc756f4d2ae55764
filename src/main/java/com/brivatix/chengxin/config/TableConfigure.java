/*
 * Parses table-config.xml once and keeps its department elements, and every later query scans that
 * DOM. Department lookups match id or name exactly. Table lookups search across all departments in
 * document order, without regard to case, and return the first match. Single values are null when
 * nothing matches, while lists are empty for an unknown department.
 */
package com.brivatix.chengxin.config;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 业务表配置: 各部门提供的业务表, 表对应的数据对象 (VO), 中文名, 类型, 业务主键标志,
 * 日志标志, 主键和导出字段. 配置文件为类路径下的 table-config.xml:
 * <pre>
 * &lt;table-config&gt;
 *   &lt;department id="Department-GongShang" name="工商局" businessKeyTable="VO名"&gt;
 *     &lt;table name="表名" vo="VO名" class="VO类名" chinese="中文名" type="类型"
 *            business="Y|N" log="Y|N" pk="主键属性"&gt;
 *       &lt;field cn="中文名" en="属性名"/&gt;
 * </pre>
 */
public class TableConfigure {

	private static final String CONFIG_FILE = "table-config.xml";

	private static TableConfigure instance;

	private List departments = new ArrayList();

	private TableConfigure() {
		try {
			InputStream in = TableConfigure.class.getClassLoader().getResourceAsStream(CONFIG_FILE);
			Document doc = new SAXReader().read(in);
			in.close();
			// Keeps the live department elements; each query walks them again, with no index.
			departments = doc.getRootElement().elements("department");
		} catch (Exception e) {
			throw new RuntimeException("读取" + CONFIG_FILE + "失败", e);
		}
	}

	public static synchronized TableConfigure getInstance() {
		if (instance == null) {
			instance = new TableConfigure();
		}
		return instance;
	}

	/**
	 * Returns the first department whose id or name equals dept, case-sensitively, or null when
	 * none matches.
	 */
	private Element getDepartment(String dept) {
		for (Iterator it = departments.iterator(); it.hasNext();) {
			Element department = (Element) it.next();
			if (department.attributeValue("id").equals(dept) || department.attributeValue("name").equals(dept)) {
				return department;
			}
		}
		return null;
	}

	/**
	 * A null dept collects the tables of all departments in document order; an unknown dept gives
	 * an empty list rather than null.
	 */
	private List getTables(String dept) {
		if (dept == null) {
			List tables = new ArrayList();
			for (Iterator it = departments.iterator(); it.hasNext();) {
				tables.addAll(((Element) it.next()).elements("table"));
			}
			return tables;
		}
		Element department = getDepartment(dept);
		return department == null ? new ArrayList() : department.elements("table");
	}

	/**
	 * Compares without regard to case and skips tables that lack the attribute. When several
	 * departments hold a match, the first in document order wins.
	 */
	private Element findTable(String attribute, String value) {
		for (Iterator it = getTables(null).iterator(); it.hasNext();) {
			Element table = (Element) it.next();
			String found = table.attributeValue(attribute);
			if (found != null && found.equalsIgnoreCase(value)) {
				return table;
			}
		}
		return null;
	}

	/**
	 * Returns null both when no table matches and when the matched table lacks the wanted
	 * attribute.
	 */
	private String getValue(String attribute, String value, String wanted) {
		Element table = findTable(attribute, value);
		return table == null ? null : table.attributeValue(wanted);
	}

	/**
	 * Keeps one entry per table, so a table without the wanted attribute adds a null to the list.
	 */
	private List listOf(String dept, String wanted) {
		List list = new ArrayList();
		for (Iterator it = getTables(dept).iterator(); it.hasNext();) {
			list.add(((Element) it.next()).attributeValue(wanted));
		}
		return list;
	}

	/** 全部业务表的表名 */
	public List getAllBusinessTablesNames() {
		return listOf(null, "name");
	}

	/** 部门的业务表表名 */
	public List getTableNameListOfDept(String deptId) {
		return listOf(deptId, "name");
	}

	/** 部门的业务表数据对象类名 */
	public List getShortNameOfDept(String deptId) {
		return listOf(deptId, "class");
	}

	public String getVONamebyTable(String tableName) {
		return getValue("name", tableName, "vo");
	}

	/**
	 * Uses the same class-to-vo lookup as getIsbusniessKeyByVOClass, but reads the vo attribute
	 * instead of business.
	 */
	public String getVoNamebyVOCalssName(String voClassName) {
		return getValue("class", voClassName, "vo");
	}

	public String getTableNamebyVOName(String voName) {
		return getValue("vo", voName, "name");
	}

	public String getChineseName(String tableName) {
		return getValue("name", tableName, "chinese");
	}

	public String getTableType(String tableName) {
		return getValue("name", tableName, "type");
	}

	/** 业务主键标志 Y/N */
	public String getIsbusniessKey(String voName) {
		return getValue("vo", voName, "business");
	}

	public String getIsbusniessKeyByVOClass(String voClassName) {
		return getValue("class", voClassName, "business");
	}

	public String getPKNameByTableName(String tableName) {
		return getValue("name", tableName, "pk");
	}

	/**
	 * Only an exact Y counts: a lowercase y, N, a missing attribute or an unknown table all give
	 * false.
	 */
	public boolean getLogFlag(String tableName) {
		return "Y".equals(getValue("name", tableName, "log"));
	}

	/** 部门业务主表的数据对象名 */
	public String getBusinessKeyTableNameOfDept(String deptId) {
		Element department = getDepartment(deptId);
		// Returns null for an unknown department or one without businessKeyTable.
		return department == null ? null : department.attributeValue("businessKeyTable");
	}

	/** 提供该表的部门名称 */
	public String getProvidDepartment(String tableName) {
		Element table = findTable("name", tableName);
		// The parent of a table element is its department, so this returns the department's
		// display name, not its id.
		return table == null ? null : table.getParent().attributeValue("name");
	}

	/** 导出字段: "中文名,属性名" */
	public List getFieldNamebyTable(String tableName) {
		// Each entry joins cn and en with a comma, so cn="名称" en="name" gives "名称,name"; a missing
		// attribute appears as the text null. An unknown table gives an empty list.
		List list = new ArrayList();
		Element table = findTable("name", tableName);
		if (table != null) {
			for (Iterator it = table.elements("field").iterator(); it.hasNext();) {
				Element field = (Element) it.next();
				list.add(field.attributeValue("cn") + "," + field.attributeValue("en"));
			}
		}
		return list;
	}
}
