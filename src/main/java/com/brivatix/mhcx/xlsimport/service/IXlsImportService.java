/*
 * Declares the service behind the import actions. It imports an Excel stream for a table id and
 * reports the outcome as strings, reads table and field configuration, writes upload and error
 * logs, and unpacks a zip into a directory.
 */
package com.brivatix.mhcx.xlsimport.service;

import com.brivatix.mhcx.uploadlogs.model.TUploadErrorLogs;
import com.brivatix.mhcx.uploadlogs.model.TUploadLogs;

import java.io.InputStream;
import java.util.List;

import jxl.Range;

public interface IXlsImportService {

	 /**
	  * XlsImportAction reads the result by index and treats "false" in element 0 as a heading
	  * mismatch.
	  */
	 public String[] dataInput(InputStream in, String tableid,String logid)throws Exception;

	 public int checkRange(Range[] range, int i, int rowNum) throws Exception;

	 public String getRangeValue(Range range) throws Exception ;

	 public List getTableInfoById(String tableId) throws Exception;
	 public List getFieldInfoByTableId(String tableId) throws Exception;
	 public List getTableInfoByDeptId(String deptId) throws Exception;

	 public String  getKFieldTableId(String tableId) throws Exception;
	 
	 public void addTUploadLogs(TUploadLogs tUploadLogs) throws Exception;
	 public void addTUploadErrorLogs(TUploadErrorLogs tUploadErrorLogs) throws Exception;

	public void testReadZip(String filename,String targetDirectory) throws Exception;
	
	
}
