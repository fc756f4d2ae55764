/*
 * Declares the persistence operations for wordbook table-info records, keyed by a string table id.
 * Listing, update and insert declare a checked Exception that callers must catch or rethrow, while
 * lookup, save and remove do not.
 */
package com.brivatix.chengxin.wordbook.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.wordbook.model.DataWordbookTableinfo;

import java.util.List;

public interface DataWordbookTableinfoDao extends Dao {
    public List getDataWordbookTableinfos()throws Exception;

    public DataWordbookTableinfo getDataWordbookTableinfo(final String tableid);

    public void saveDataWordbookTableinfo(final DataWordbookTableinfo dataWordbookTableinfo);

    public void removeDataWordbookTableinfo(final String tableid);

    public void updateDataWordbookTableinfo(final DataWordbookTableinfo dataWordbookTableinfo)throws Exception;

    public void insertDataWordbookTableinfo(final DataWordbookTableinfo dataWordbookTableinfo)throws Exception;
  
}
