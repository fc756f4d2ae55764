/*
 * Carries a total record count for display objects and serializes the whole object, including
 * subclass fields, to XML with XStream. Callers may map element names to classes so those objects
 * print under shorter tags.
 */
package com.brivatix.chengxin.common.vo;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import com.thoughtworks.xstream.XStream;

/**
 * 页面显示对象的基类：记录总数，以及转为XML(供Flex页面)
 */
public class BaseVo implements Serializable {

	private Integer pageCount = new Integer(0);

	public Integer getPageCount() {
		return pageCount;
	}

	public void setPageCount(Integer pageCount) {
		this.pageCount = pageCount;
	}

	public String toXml() {
		return toXml(null);
	}

	/**
	 * @param aliases XML元素名 -> 类，这些类的对象以该元素名输出
	 */
	public String toXml(Map aliases) {
		// A new XStream per call keeps aliases from one call out of later calls.
		XStream xstream = new XStream();
		if (aliases != null) {
			for (Iterator it = aliases.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				xstream.alias((String) entry.getKey(), (Class) entry.getValue());
			}
		}
		// Serializes this object, so pageCount and every field a subclass adds appear in the XML.
		return xstream.toXML(this);
	}
}
