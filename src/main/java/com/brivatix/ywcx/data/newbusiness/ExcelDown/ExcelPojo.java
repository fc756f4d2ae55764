/*
 * A plain holder for one Excel export: the workbook name plus lists of sheets, titles and body
 * rows, with no logic of its own.
 */
package com.brivatix.ywcx.data.newbusiness.ExcelDown;

import java.util.List;

public class ExcelPojo {
	    private String excelName;
	    
	    private List sheetList;
	    private List titleList;
		/**
		 * The setters store the given list references as they are, so later changes by the caller
		 * show through the getters.
		 */
		private List badyList;
		public String getExcelName() {
			return excelName;
		}
		public void setExcelName(String excelName) {
			this.excelName = excelName;
		}
		public List getSheetList() {
			return sheetList;
		}
		public void setSheetList(List sheetList) {
			this.sheetList = sheetList;
		}
		public List getTitleList() {
			return titleList;
		}
		public void setTitleList(List titleList) {
			this.titleList = titleList;
		}
		public List getBadyList() {
			return badyList;
		}
		public void setBadyList(List badyList) {
			this.badyList = badyList;
		}

}
