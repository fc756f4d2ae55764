/*
 * Serves table-info records by delegating each record operation one to one to a
 * DataWordbookTableinfoDao, which must be set through setDao before use. Only getTableList has
 * logic of its own, and it bypasses the DAO to read table names from TableConfigure.
 */
package com.brivatix.chengxin.wordbook.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.config.TableConfigure;
import com.brivatix.chengxin.wordbook.dao.DataWordbookTableinfoDao;
import com.brivatix.chengxin.wordbook.model.DataWordbookTableinfo;
import com.brivatix.chengxin.wordbook.service.DataWordbookTableinfoManager;

import java.util.List;

public class DataWordbookTableinfoManagerImpl extends BaseManager implements
        DataWordbookTableinfoManager {
    private DataWordbookTableinfoDao dao;

    /**
     * @param dao The dao to set.
     */
    public void setDao(DataWordbookTableinfoDao dao) {
        this.dao = dao;
    }

    public List getDataWordbookTableinfos()throws Exception {
        return dao.getDataWordbookTableinfos();
    }

    public DataWordbookTableinfo getDataWordbookTableinfo(final String tableid) {
        // The id is copied with new String before delegation, so a null tableid throws
        // NullPointerException here. A missing record comes back as the DAO's
        // ObjectRetrievalFailureException.
        return dao.getDataWordbookTableinfo(new String(tableid));
    }

    public void saveDataWordbookTableinfo(final DataWordbookTableinfo dataWordbookTableinfo) {
        dao.saveDataWordbookTableinfo(dataWordbookTableinfo);
    }

    public void removeDataWordbookTableinfo(final String tableid) {
        // Null handling matches the lookup, and an unknown id fails inside the DAO's lookup before
        // any delete.
        dao.removeDataWordbookTableinfo(new String(tableid));
    }

    public void updateDataWordbookTableinfo(final DataWordbookTableinfo dataWordbookTableinfo)throws Exception {
        dao.updateDataWordbookTableinfo(dataWordbookTableinfo);
    }

    public void insertDataWordbookTableinfo(final DataWordbookTableinfo dataWordbookTableinfo)throws Exception {
        dao.insertDataWordbookTableinfo(dataWordbookTableinfo);
    }
    
    public List getTableList() throws Exception{
    	List list = null;
    	// The names come from the TableConfigure instance rather than the DAO, so this list is not
    	// drawn from the stored DataWordbookTableinfo records.
    	TableConfigure tableConfigure = TableConfigure.getInstance();
    	list = tableConfigure.getAllBusinessTablesNames();
    
    	return list;
    }

}
