/*
 * Declares the service operations for table-info records, matching the DAO operations plus
 * getTableList, which yields table names. Listing, update, insert and getTableList declare a
 * checked Exception that callers must handle.
 */
package com.brivatix.chengxin.wordbook.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.wordbook.model.DataWordbookTableinfo;

import java.util.List;

public interface DataWordbookTableinfoManager extends Manager {
    public List getDataWordbookTableinfos()throws Exception;

    public DataWordbookTableinfo getDataWordbookTableinfo(final String tableid);

    public void saveDataWordbookTableinfo(final DataWordbookTableinfo dataWordbookTableinfo);

    public void removeDataWordbookTableinfo(final String tableid);

    public void updateDataWordbookTableinfo(final DataWordbookTableinfo dataWordbookTableinfo)throws Exception;

    public void insertDataWordbookTableinfo(final DataWordbookTableinfo dataWordbookTableinfo)throws Exception;
   
    public List getTableList() throws Exception;

}
