/*
 * Holds what the archive-tracking service returns for the Struts pages, and the action stores it
 * under request attribute "vo". It carries a count, two untyped lists, a file string, the
 * Xg0101Creditbase record being edited and a selected value. Callers must cast the elements of the
 * raw lists themselves.
 */
package com.brivatix.archivesTracks.vo;

import com.brivatix.archivesTracks.model.Xg0101Creditbase;
import com.brivatix.chengxin.common.vo.BaseVo;

import java.util.List;

/**
 * 
 * @功能描述 : 档案追踪实体VO
 * 	    
 */
public class ArchivesTracksVo extends BaseVo {

	private Integer counts;
	private List list;
	private String file;
	private List archivesList;
	
	public List getList() {
		return list;
	}
	public List getArchivesList() {
		return archivesList;
	}
	public void setArchivesList(List archivesList) {
		this.archivesList = archivesList;
	}
	public void setList(List list) {
		this.list = list;
	}
	/**
	 * Holds the record that next and goup rebuild from the form, as the service's results hand it
	 * back.
	 */
	private Xg0101Creditbase xg0101;
	private String selected;
	
	/**
	 * @return the xg0101
	 */
	public Xg0101Creditbase getXg0101() {
		return xg0101;
	}
	/**
	 * @param xg0101 the xg0101 to set
	 */
	public void setXg0101(Xg0101Creditbase xg0101) {
		this.xg0101 = xg0101;
	}
	/**
	 * @return the selected
	 */
	public String getSelected() {
		return selected;
	}
	/**
	 * @param selected the selected to set
	 */
	public void setSelected(String selected) {
		this.selected = selected;
	}
	public Integer getCounts() {
		return counts;
	}
	public void setCounts(Integer counts) {
		this.counts = counts;
	}
	public String getFile() {
		return file;
	}
	public void setFile(String file) {
		this.file = file;
	}
	
	
}
