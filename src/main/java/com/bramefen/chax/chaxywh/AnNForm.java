/*
 * Parses and holds the button list (anNs) of the query being edited, plus a list of anNMBs shown
 * alongside it. makeAnNsformXml turns posted XML into AnN beans and replaces anNs. The save and
 * direct values steer UpdateAnNAction: whether to parse, and which forward to take.
 */
package com.bramefen.chax.chaxywh;

import com.bramefen.chax.chaxy.AnN;
import com.bramefen.xml.BeanXmlUtils;
import com.bramefen.xml.XMLDom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class AnNForm extends ActionForm {

	private Collection anNs;
	private java.util.Collection anNMBs;
	private int direct;
	private int save;
	/**
	 * Builds a new list rather than appending, so afterwards anNs holds only the beans from this
	 * XML, in document order. A root with no children leaves anNs as an empty list.
	 */
	public void makeAnNsformXml(String xml) {
	
		ArrayList list = new ArrayList();

		XMLDom dom = new XMLDom(xml);
		Element root = null;
		root = dom.getRoot();
		Collection children = root.getChildren();
		Iterator it = children.iterator();

		while (it.hasNext()) {
			Element childele = (Element) it.next();
			// Each child element fills a fresh AnN through BeanXmlUtils, so no bean is shared
			// between elements.
			AnN jiegzd = (AnN) BeanXmlUtils.getBean(childele, new AnN());
			list.add(jiegzd);

		}

		this.anNs = list;

	}
	
	
	/**
	 * Any value above 0 makes UpdateAnNAction parse the posted XML. At 0 the buttons are left
	 * untouched.
	 */
	public int getSave() {
		return save;
	}

	public void setSave(int save) {
		this.save = save;
	}

	/**
	 * Appended to "success" to pick the forward, e.g. 2 gives "success2".
	 */
	public int getDirect() {
		return direct;
	}
	public void setDirect(int direct) {
		this.direct = direct;
	}
	/**
	 * Returns an empty ActionErrors, so callers that check its size find nothing to report.
	 */
	public ActionErrors validate(
		ActionMapping mapping,
		HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		return errors;
	}
	/**
	 * Returns the anNs.
	 * @return Collection
	 */
	public Collection getAnNs() {
		return anNs;
	}

	/**
	 * Sets the anNs.
	 * @param anNs The anNs to set
	 */
	public void setAnNs(Collection anNs) {
		this.anNs = anNs;
	}

	/**
	 * Returns the anNMBs.
	 * @return Collection
	 */
	public Collection getAnNMBs() {
		return anNMBs;
	}

	/**
	 * Sets the anNMBs.
	 * @param anNMBs The anNMBs to set
	 */
	public void setAnNMBs(Collection anNMBs) {
		this.anNMBs = anNMBs;
	}

}
