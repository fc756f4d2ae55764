/*
 * Turns JDOM documents and elements into strings with an optional encoding, and parses strings
 * into JDOM through a DOM builder configured not to load external entities or DTDs. XMLDom reuses
 * the same builder.
 */
package com.bramefen.xml;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.DOMBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.InputSource;

public class XMLUtils {
	public static String getXML(Document doc, String encode) {
		XMLOutputter out = new XMLOutputter();
		if (encode != null) {
			// With null, the outputter keeps its own default encoding.
			out.setEncoding(encode);
		}
		return out.outputString(doc);
	}

	public static String getXML(Element element, String encode) {
		XMLOutputter out = new XMLOutputter();
		if (encode != null) {
			out.setEncoding(encode);
		}
		return out.outputString(element);
		
	}

	public static Document getDocument(String xml, String encode) {
		Document doc = null;
		
		try {
            if (!xml.startsWith("<?xml")) {
                // A declaration is added only when the text lacks one.
                xml = "<?xml version=\"1.0\" encoding=\"" + encode + "\"?>" + xml;
            }
            DOMBuilder dombuilder = new DOMBuilder();
            doc = dombuilder.build(newDocumentBuilder().parse(new InputSource(new StringReader(xml))));
        } 
        catch(Exception e) {
            // Returns null when parsing fails.
            e.printStackTrace();
        }
        return doc;
	}

	// DOM parser that does not resolve external entities or external DTDs
	static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness lets DOMBuilder carry namespace information into the JDOM tree.
		factory.setNamespaceAware(true);
		// A parser that does not support one of these features throws ParserConfigurationException
		// to the caller; getDocument and XMLDom print it and keep or return no document.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return factory.newDocumentBuilder();
	}

}
