/*
 * Declares the persistence operations for wordbook field-info records, keyed by a string field id:
 * list, look up, save-or-update, remove, and separate update and insert. Update and insert declare
 * a checked Exception, so callers must catch or rethrow it, unlike the other four.
 */
package com.brivatix.chengxin.wordbook.dao;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.chengxin.wordbook.model.DataWordbookFieldinfo;

import java.util.List;

public interface DataWordbookFieldinfoDao extends Dao {
    public List getDataWordbookFieldinfos(final DataWordbookFieldinfo dataWordbookFieldinfo);

    public DataWordbookFieldinfo getDataWordbookFieldinfo(final String fieldid);

    public void saveDataWordbookFieldinfo(final DataWordbookFieldinfo dataWordbookFieldinfo);

    public void removeDataWordbookFieldinfo(final String fieldid);

    public void updateDataWordbookFieldinfo(final DataWordbookFieldinfo dataWordbookFieldinfo)throws Exception;

    public void insertDataWordbookFieldinfo(final DataWordbookFieldinfo dataWordbookFieldinfo)throws Exception;

}
