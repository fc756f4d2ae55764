/*
 * Supplies the tracking DAO through BaseDaoHibernate's Hibernate operations alone, adding no
 * methods of its own.
 */
package com.brivatix.archivesTracks.dao.impl;

import com.brivatix.archivesTracks.dao.IArchivesTracksDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

public class ArchivesTracksDaoImpl extends BaseDaoHibernate  implements
		IArchivesTracksDao {

	 
	
}
