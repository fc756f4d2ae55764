/*
 * Service contract for upload log records. It takes String ids and offers per-department summaries
 * of the latest upload time.
 */
package com.brivatix.chengxin.M9906.service;

import com.brivatix.chengxin.M9906.model.M9906LogDatarecv;
import com.brivatix.chengxin.common.service.Manager;

import java.util.List;

public interface M9906LogDatarecvManager extends Manager
{
	public List getM9906LogDatarecvs(final String cond);

    public M9906LogDatarecv getM9906LogDatarecv(final String msgId);

    public void saveM9906LogDatarecv(M9906LogDatarecv m9906LogDatarecv);

    public void removeM9906LogDatarecv(final String msgId);
    
    public List getAllDeptUpDateInfo();
    
    /**
     * Builds the summary line for a single department code.
     */
    public String getOnlyDeptUpDateInfo (String msgstr);
}
