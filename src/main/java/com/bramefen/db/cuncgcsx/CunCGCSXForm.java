/*
 * Holds one stored-procedure record for the Struts pages and turns its parameter description canSB
 * into a list of CanS entries that collect the user's values. refreshCanSList parses canSB as XML,
 * building one CanS per child of the root through makeCanS; reset does this from the request, and
 * getCanS and getCanSIds do it lazily when no list exists. validate checks each entered value, and
 * getCanSZList hands the values on, converted by CanS.getJiSZ.
 */
package com.bramefen.db.cuncgcsx;

import com.bramefen.xml.XMLDom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.validator.GenericValidator;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class CunCGCSXForm extends ActionForm {
	protected Log log = LogFactory.getLog(this.getClass());
	private int daiM;
	private String chaXYJ;
	private String canSB;
	private String biaoT;
	private String miaoS;
	private List canSList;

	/**
	 * @param biaoT
	 *            The biaoT to set.
	 */
	public void setBiaoT(String biaoT) {
		this.biaoT = biaoT;
	}

	/**
	 * @param canSB
	 *            The canSB to set.
	 */
	public void setCanSB(String canSB) {
		this.canSB = canSB;
	}

	/**
	 * @param chaXYJ
	 *            The chaXYJ to set.
	 */
	public void setChaXYJ(String chaXYJ) {
		this.chaXYJ = chaXYJ;
	}

	/**
	 * @param daiM
	 *            The daiM to set.
	 */
	public void setDaiM(int daiM) {
		this.daiM = daiM;
	}

	/**
	 * @param miaoS
	 *            The miaoS to set.
	 */
	public void setMiaoS(String miaoS) {
		this.miaoS = miaoS;
	}

	/**
	 * 获得指定下标的参数
	 * 
	 * @param index
	 *            下标
	 * @return 参数
	 */
	public CanS getCanS(int index) {
		// Builds the list from the current canSB on first use; an index beyond the parsed entries
		// makes List.get throw IndexOutOfBoundsException.
		if (canSList == null)
			refreshCanSList(this.canSB);

		return (CanS) canSList.get(index);
	}

	/**
	 * 获得参数值列表
	 * 
	 * @return 参数值的列表
	 */
	public List getCanSZList() {
		List list = null;
		// Unlike getCanS this never parses canSB, so with no list the result is null; each value
		// is converted by type, e.g. text "42" becomes Integer 42 for CS_INT and stays "42"
		// otherwise.
		if (this.canSList != null) {
			list = new ArrayList();
			Iterator it = canSList.iterator();
			while (it.hasNext()) {
				CanS cans = (CanS) it.next();
				list.add(cans.getJiSZ());
			}
			return list;
		}
		return list;
	}

	public String getBiaoT() {
		return biaoT;
	}

	public String getCanSB() {
		return canSB;
	}

	public String getChaXYJ() {
		return chaXYJ;
	}

	public int getDaiM() {
		return daiM;
	}

	public String getMiaoS() {
		return miaoS;
	}

	/**
	 * 参数id列表，用于页面的参数循环显示
	 * 
	 * @return 参数id列表
	 */
	public int[] getCanSIds() {
		if (canSList == null)
			refreshCanSList(this.canSB);
		// The ids are just positions, e.g. three parameters give {0, 1, 2}, for the page to pair
		// with getCanS(index).
		int[] ids = new int[canSList.size()];
		for (int i = 0; i < canSList.size(); i++) {
			ids[i] = i;
		}
		return ids;
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		this.biaoT = "";
		this.daiM = 0;
		chaXYJ = "";
		miaoS = "";
		canSB = "";
		// Struts calls reset before copying request values, so parsing the submitted canSB here
		// gives each indexed parameter an entry to receive its value; it is read from the request
		// because the field was just cleared.
		String cansb=request.getParameter("canSB");
		if (cansb!=null && cansb.length()>0) {
			refreshCanSList(cansb);
		}
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		MessageResources mrs = (MessageResources) request
				.getAttribute("org.apache.struts.action.MESSAGE");

		ActionErrors errors = new ActionErrors();

		ActionError error = null;

		if (this.canSList!=null && this.canSList.size()>0)
		{
			Iterator it = this.canSList.iterator();
			while (it.hasNext()) {
				CanS cans=(CanS)it.next();
				//简单的参数格式验证。
				if (GenericValidator.isBlankOrNull(cans.getShuRZ()))
				{
					error=new ActionError("errors.shurz.missing",cans.getBiaoT());
			        errors.add(ActionErrors.GLOBAL_ERROR, error);						
				}
				// A blank value on an integer parameter also fails isInt, so it reports both the
				// missing-value and the type error.
				if (cans.getShuJLX()==CanS.CS_INT && !GenericValidator.isInt(cans.getShuRZ()))
				{
					error=new ActionError("errors.shujlx",cans.getBiaoT());
			        errors.add(ActionErrors.GLOBAL_ERROR, error);						
				}
			}
		}

		// Return:
		// * null if no errors occured
		// * the ActionErrors object containing the error messages, if errors
		// occured
		return errors.isEmpty() ? null : errors;
	}

	/**
	 * 拆分参数列表文本成每项参数。
	 * 
	 * @param cansb
	 *            参数列表的文本。
	 */
	private void refreshCanSList(String cansb) {
		try {
			canSList = new ArrayList();
			XMLDom dom;
			dom = new XMLDom(cansb);
			Element root = dom.getRoot();
			List childs = root.getChildren();
			Iterator it = childs.iterator();
			while (it.hasNext()) {
				Element em = (Element) it.next();
				CanS cans = makeCanS(em);
				canSList.add(cans);
			}
		} catch (Exception e) {
			log.error(e);
			throw new RuntimeException("errors.parse.xml");
		}
	}

	/**
	 * 根据参数列表每个节点，设定每项参数的内容。
	 * 
	 * @param node
	 *            参数节点
	 * @return 参数
	 */
	private CanS makeCanS(Element node) {
		CanS cans = new CanS();
		cans.setBiaoT(node.getAttributeValue("biaot"));
		// Only the label and type come from the XML; shuRZ stays null until the request fills it,
		// and a missing or non-numeric shujlx makes parseInt throw, which refreshCanSList logs and
		// turns into an unchecked exception.
		cans.setShuJLX(Integer.parseInt(node.getAttributeValue("shujlx")));
		return cans;
	}
}
