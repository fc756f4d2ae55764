/*
 * Writes chosen bean properties as a flat Bean/Prop XML string, and fills beans back from JDOM
 * elements. Property access goes through Commons BeanUtils PropertyUtils, with dotted names
 * resolved as nested paths. formatValue turns attribute text into Integer, Float, Double or
 * Boolean to match the property type. Errors are swallowed: serialization returns an empty string,
 * and reading returns whatever bean was built.
 */
package com.bramefen.xml;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.jdom.Element;

public class BeanXmlUtils {

	/**
	 * transform bean to xml
	 * @param obj
	 * @param props
	 * @return
	 */
	public static String getXmlofBean(Object obj, String[] props) {
		// A null bean gives an empty string, not an empty Bean element.
		if (obj == null) return "";

		String result = "<Bean class=\"" + obj.getClass().getName() + "\">";
		try {
			for (int i = 0; i < props.length; i++) {
				//property name
				String name = props[i];
				Object value = null;
				// A dotted name such as "addr.city" is read through the nested path instead of as
				// a single property.
				if (name.indexOf(".") == -1) {
					value = PropertyUtils.getSimpleProperty(obj, name);
				} else {
					value = PropertyUtils.getNestedProperty(obj, name);
				}
				// A null value is written as an empty attribute. Special characters are escaped,
				// so a<b becomes a&lt;b.
				result += "<Prop name=\"" + name + "\" value=\"" + (value == null ? "" : escapeXml(value.toString())) + "\"/>";
			}
		} catch (Exception e) {
			// A failure on any property throws away the whole output, not just that property.
			return "";
		}
		result += "</Bean>";

		result += "\n";
		return result;
	}

	/**
	 * get bean from xml
	 * @param ele
	 * @return
	 */
	public static Object getBean(Element ele) {
		Object bean = null;
		try {
			//get bean class info
			String classname = ele.getAttributeValue("class");

			//get new bean
			bean = Class.forName(classname).newInstance();

			//get bean properties
			List props = ele.getChildren();
			for (int i = 0; i < props.size(); i++) {
				Element prop = (Element)props.get(i);
				//property name
				String name = prop.getAttributeValue("name");
				//property value
				Object value = prop.getAttributeValue("value");
				// getPropertyType resolves the declared type so the text can be converted before
				// it is set.
				value = formatValue((String) value, PropertyUtils.getPropertyType(bean, name));
				if (name.indexOf(".") == -1) {
					PropertyUtils.setSimpleProperty(bean, name, value);
				} else {
					PropertyUtils.setNestedProperty(bean, name, value);
				}
			}
		} catch (Exception e) {
			// Returns null if the bean could not be created, or a partly filled bean if a later
			// property failed.
			return bean;
		}
		return bean;
	}

	/**
	 * get bean from xml
	 * @param ele
	 * @return
	 */
	public static Object getBean(Element ele, Object bean) {
		try {
			//get bean properties
			List props = ele.getChildren();
			for (int i = 0; i < props.size(); i++) {
				Element prop = (Element)props.get(i);
				//property name
				String name = prop.getAttributeValue("name");
				//如果值是element2element的，则把属性element定义成元素名
				if (name == null) {
					name = prop.getName();
				}
				//property value
				String value = prop.getAttributeValue("value");
				//如果值是element2element的，则把属性element定义成元素值
				if (value == null) {
					value = prop.getText();
				}
				try {
					Class cls = PropertyUtils.getPropertyType(bean, name);
					// A property whose type cannot be resolved is skipped. A missing property
					// (NoSuchMethodException) is ignored for that child only, while any other
					// error stops the remaining children.
					if (cls == null) continue;
					// The name is trimmed only for the set call, so the type lookup above uses the
					// untrimmed name.
					PropertyUtils.setProperty(bean, name.trim(), formatValue(value.trim(), cls));
				} catch (NoSuchMethodException e) { }
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bean;
	}

	private static String escapeXml(String s) {
		// The ampersand is replaced first so that the entities added afterwards are not escaped a
		// second time.
		return s.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * 根据properties中的类型，把传入的字符串变成对应类型的值
	 * @param val
	 * @param cls
	 * @return
	 */
	private static Object formatValue(String val, Class cls) {
		// Both wrapper and primitive types are matched by class name. Non-numeric text for a
		// numeric type throws NumberFormatException. Any text other than "true" (in any case)
		// becomes false, so "yes" gives false. All other types get the raw string.
		String clsname = cls.getName();
		if ("java.lang.Integer".equals(clsname)
				|| "int".equals(clsname)) {
			return new Integer(val);
		} else if ("java.lang.Float".equals(clsname)
				|| "float".equals(clsname)) {
			return new Float(val);
		} else if ("java.lang.Double".equals(clsname)
				|| "double".equals(clsname)) {
			return new Double(val);
		} else if ("java.lang.Boolean".equals(clsname)
				|| "boolean".equals(clsname)) {
			return new Boolean(val);
		} else {
			return val;
		}
	}
}
