/*
 * Serves field-info records by forwarding each call unchanged to an injected
 * DataWordbookFieldinfoDao. It adds no logic of its own. One of the two setters must run before
 * any business method, or the dao field is still null.
 */
package com.brivatix.chengxin.wordbook.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.wordbook.dao.DataWordbookFieldinfoDao;
import com.brivatix.chengxin.wordbook.model.DataWordbookFieldinfo;
import com.brivatix.chengxin.wordbook.service.DataWordbookFieldinfoManager;

import java.util.List;

public class DataWordbookFieldinfoManagerImpl extends BaseManager implements
        DataWordbookFieldinfoManager {
    /**
     * This is the only state, and both setters write it, so whichever setter runs last decides
     * which DAO is used.
     */
    private DataWordbookFieldinfoDao dao;

    /**
     * @param dao The dao to set.
     */
    public void setDao(DataWordbookFieldinfoDao dao) {
        this.dao = dao;
    }
    /**
     * This is a second property name for the same injection, so wiring by either name fills the
     * same field.
     */
    public void setDataWordbookFieldinfoDao(DataWordbookFieldinfoDao dao) {
        this.dao = dao;
    }

    public List getDataWordbookFieldinfos(final DataWordbookFieldinfo dataWordbookFieldinfo) {
        return dao.getDataWordbookFieldinfos(dataWordbookFieldinfo);
    }

    public DataWordbookFieldinfo getDataWordbookFieldinfo(final String fieldid) {
        // new String passes an equal copy of the id, and a null fieldid makes the constructor
        // throw NullPointerException before the DAO is reached.
        return dao.getDataWordbookFieldinfo(new String(fieldid));
    }

    public void saveDataWordbookFieldinfo(final DataWordbookFieldinfo dataWordbookFieldinfo) {
        dao.saveDataWordbookFieldinfo(dataWordbookFieldinfo);
    }

    public void removeDataWordbookFieldinfo(final String fieldid) {
        // A null id fails here the same way as in the lookup, and an unknown id fails in the DAO's
        // own lookup before anything is deleted.
        dao.removeDataWordbookFieldinfo(new String(fieldid));
    }

    public void updateDataWordbookFieldinfo(final DataWordbookFieldinfo dataWordbookFieldinfo)throws Exception {
        dao.updateDataWordbookFieldinfo(dataWordbookFieldinfo);
    }

    public void insertDataWordbookFieldinfo(final DataWordbookFieldinfo dataWordbookFieldinfo)throws Exception {
        dao.insertDataWordbookFieldinfo(dataWordbookFieldinfo);
    }

   
}
