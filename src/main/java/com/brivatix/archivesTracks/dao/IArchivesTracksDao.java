/*
 * Marks the tracking DAO type; every operation it offers comes from Dao.
 */
package com.brivatix.archivesTracks.dao;

import com.brivatix.chengxin.common.dao.Dao;

public interface IArchivesTracksDao extends Dao {
	
	
	

}
