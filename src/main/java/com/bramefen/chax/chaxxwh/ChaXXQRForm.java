/*
 * Form for the confirmation page: it holds the query definition under review and the pending
 * action, and splits the definition's sort string into PaiXZD entries. setChaXX must be called
 * before getPaiXZDs, which reads from it.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.chaxx.ChaXX;

import java.util.ArrayList;
import java.util.Collection;
import java.util.StringTokenizer;

import org.apache.struts.action.ActionForm;

public class ChaXXQRForm extends ActionForm {
	private ChaXX chaXX;
	private int direct;
	private String exec;
	
	public ChaXX getChaXX() {
		return this.chaXX;
	}

	public void setChaXX(ChaXX chaXX) {
		this.chaXX = chaXX;
	}
	
	/**
	 * For example, "NAME asc,AGE desc" yields NAME/asc and AGE/desc, and a null sort string gives
	 * an empty list.
	 */
	public Collection getPaiXZDs() {
		Collection list = new ArrayList();
		String paixzds = chaXX.getPaiXZD();
		if (paixzds == null) {
			return list;
		}

		StringTokenizer strToken = new StringTokenizer(paixzds,",");									
		while (strToken.hasMoreTokens()) { 
            String paix = strToken.nextToken();
            int pos1 = paix.indexOf(" ");
            // Tokens without a space are skipped. Both parts are trimmed, so extra spaces around
            // the separator are tolerated.
            if (pos1 != -1) {
            	PaiXZD paixzd = new PaiXZD();
           		paixzd.setZiDMC(paix.substring(0,pos1).trim());
           		paixzd.setPaiXFS(paix.substring(pos1+1).trim());
           		list.add(paixzd);
            }
        }
		return list;
	}

	public int getDirect() {
		return this.direct;
	}

	public void setDirect(int direct) {
		this.direct = direct;
	}

	public String getExec() {
		return this.exec;
	}

	public void setExec(String exec) {
		this.exec = exec;
	}
}
