/*
 * Holds one JDOM Document parsed from a string. setXml adds a gb2312 declaration when none is
 * present, parses with the shared DOM builder and converts the result to JDOM. Parse errors are
 * printed and the previous document is kept, which is null right after a failed construction.
 * getElement returns the first child with a given name whose attribute equals a value.
 */
package com.bramefen.xml;

import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.DOMBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.InputSource;

public class XMLDom {
	private Document document;

	public XMLDom(String xml) {
		setXml(xml);
	}

	public String getXml() {
		String result = null;

		try {
			XMLOutputter out = new XMLOutputter();
			result = out.outputString(document);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public void setXml(String xml) {
		String encode = "gb2312";

		try {
			// Only an exact leading "<?xml" counts as a declaration; anything else gets one
			// prepended.
			if (!xml.startsWith("<?xml")) {
				xml = "<?xml version=\"1.0\" encoding=\"" + encode + "\"?>" + xml;
			}

			DOMBuilder dombuilder = new DOMBuilder();
			document = dombuilder.build(XMLUtils.newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))));
		} catch (Exception e) {
			// On failure the document field is left unchanged.
			e.printStackTrace();
		}
	}

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document value) {
		document = value;
	}

	public Element getRoot() {
		// Throws NullPointerException if no document has been parsed successfully.
		return document.getRootElement();
	}

	public Element getElement(String childnodename, String attrname, String val) {
		return getElement(getRoot(), childnodename, attrname, val);		
	}	

	public Element getElement(Element node, String childnodename, String attrname, String val) {
		List childs = node.getChildren(childnodename);
		for (int i = 0; i < childs.size(); i++) {
			Element child = (Element)childs.get(i);
			// Calling equals on val means a child without the attribute (null) never matches, and
			// val itself must be non-null.
			if (val.equals(child.getAttributeValue(attrname))) {
				return child;
			}
		}
		return null;		
	}
}
