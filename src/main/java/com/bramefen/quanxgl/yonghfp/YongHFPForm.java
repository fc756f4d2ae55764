/*
 * Struts form bean that holds one id, a pipe-separated list of other ids and a direction flag, and
 * turns them into YongHFP user-group pairs for saving.
 */
package com.bramefen.quanxgl.yonghfp;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.struts.action.ActionForm;

/**
 * 用户分配用户组.
 * 
 */
public class YongHFPForm extends ActionForm {
    /**
     * These are the named values for fengPFS. With 0, oneId is a user and the list holds groups;
     * with 1, it is the reverse. getYongHFPs tests against the literal 0, so any non-zero value
     * takes the group branch.
     */
    public static int FPBYYONGH = 0;
    public static int FPBYYONGHZ = 1;
    
    /** 用户或用户组的ID */
    private int oneId;
    /** 多个用户或用户组的ID */
    private String mulitIds;
    /** 分配方式: 0-用户分配用户组, 其他-用户组分配用户 */
    private int fengPFS;

	public List getYongHFPs() {
		List yonghfps = new ArrayList();
    	// StringTokenizer skips empty tokens, so "3||7|" yields 3 and 7, and an empty string
    	// yields an empty list. A non-numeric token makes Integer.parseInt throw
    	// NumberFormatException.
    	StringTokenizer strToken = new StringTokenizer(this.mulitIds,"|"); //$NON-NLS-1$
    	
    	if( this.fengPFS==0 ) { //用户分配用户组
    		while(strToken.hasMoreTokens()) {
    			int id = Integer.parseInt(strToken.nextToken());
    			
    			YongHFP yonghfp = new YongHFP();
    			// For example, oneId 5 with mulitIds "3|7|" gives the pairs (user 5, group 3) and
    			// (user 5, group 7).
    			yonghfp.setYongHId( this.oneId );
    			yonghfp.setYongHZId( id );
    			yonghfps.add(yonghfp);
    		}
    		return yonghfps;
    	}
    	//用户组分配用户
		while(strToken.hasMoreTokens()) {
			int id = Integer.parseInt(strToken.nextToken());
			
			YongHFP yonghfp = new YongHFP();
			yonghfp.setYongHZId( this.oneId );
			yonghfp.setYongHId( id );
			yonghfps.add(yonghfp);
		}
    	return yonghfps;
	}
	
	/**
	 * @return Returns the oneId.
	 */
	public int getOneId() {
		return oneId;
	}
	/**
	 * @param oneId The oneId to set.
	 */
	public void setOneId(int oneId) {
		this.oneId = oneId;
	}
	/**
	 * @return Returns the mulitIds.
	 */
	public String getMulitIds() {
		return mulitIds;
	}
	/**
	 * @param mulitIds The mulitIds to set.
	 */
	public void setMulitIds(String mulitIds) {
		this.mulitIds = mulitIds;
	}

	public int getFengPFS() {
		return fengPFS;
	}

	public void setFengPFS(int fengPFS) {
		this.fengPFS = fengPFS;
	}

}
