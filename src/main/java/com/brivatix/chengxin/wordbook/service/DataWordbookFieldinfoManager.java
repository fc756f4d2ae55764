/*
 * Declares the service operations for field-info records, matching the DAO operations one for one:
 * list, fetch by id, save-or-update, remove, and update and insert, which declare a checked
 * Exception.
 */
package com.brivatix.chengxin.wordbook.service;

import com.brivatix.chengxin.common.service.Manager;
import com.brivatix.chengxin.wordbook.model.DataWordbookFieldinfo;

import java.util.List;

public interface DataWordbookFieldinfoManager extends Manager {
    public List getDataWordbookFieldinfos(final DataWordbookFieldinfo dataWordbookFieldinfo);

    public DataWordbookFieldinfo getDataWordbookFieldinfo(final String fieldid);

    public void saveDataWordbookFieldinfo(final DataWordbookFieldinfo dataWordbookFieldinfo);

    public void removeDataWordbookFieldinfo(final String fieldid);

    public void updateDataWordbookFieldinfo(final DataWordbookFieldinfo dataWordbookFieldinfo)throws Exception;

    public void insertDataWordbookFieldinfo(final DataWordbookFieldinfo dataWordbookFieldinfo)throws Exception;

}
