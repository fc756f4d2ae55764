/*
 * Turns a JavaBean into XML text with java.beans.XMLEncoder, writing to an in-memory buffer.
 */
package com.brivatix.share.xml.binding;

import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 把对象(JavaBean)的属性转为XML文本
 */
public class Marshaller {

	public static String marshall(Object obj) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLEncoder encoder = new XMLEncoder(out);
		encoder.writeObject(obj);
		// Closing flushes the XML and writes its closing tags; reading the buffer before this
		// would give a truncated document.
		encoder.close();
		return out.toString("UTF-8");
	}
}
