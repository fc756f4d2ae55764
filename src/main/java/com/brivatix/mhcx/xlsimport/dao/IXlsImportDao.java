package com.brivatix.mhcx.xlsimport.dao;

import com.brivatix.chengxin.common.dao.Dao;

public interface IXlsImportDao extends Dao{

	public void bdzh(String tableEname, String eid) throws Exception;
	public void updateBs() throws Exception;
}
