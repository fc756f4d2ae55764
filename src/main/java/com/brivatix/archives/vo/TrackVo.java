/*
 * Carries a display type and two raw lists, track results and set tracks. It extends BaseVo, adds
 * only accessors, and leaves every field null until set.
 */
package com.brivatix.archives.vo;

import com.brivatix.chengxin.common.vo.BaseVo;

import java.util.List;

public class TrackVo extends BaseVo {
	/**显示类型 */
	private String type;

	private List trackResultList;
	
	private List setTrackList;
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List getSetTrackList() {
		return setTrackList;
	}

	public void setSetTrackList(List setTrackList) {
		this.setTrackList = setTrackList;
	}

	public List getTrackResultList() {
		return trackResultList;
	}

	public void setTrackResultList(List trackResultList) {
		this.trackResultList = trackResultList;
	}
	
	
}
