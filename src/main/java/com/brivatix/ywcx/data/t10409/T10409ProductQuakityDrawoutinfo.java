/*
 * Concrete entity class that the persistence and search classes read and write. It adds no state
 * of its own and passes the id constructor through to the base, which sets the id before the
 * initialize hook runs.
 */
package com.brivatix.ywcx.data.t10409;

import com.brivatix.ywcx.data.t10409.base.BaseT10409ProductQuakityDrawoutinfo;

public class T10409ProductQuakityDrawoutinfo
    extends BaseT10409ProductQuakityDrawoutinfo
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructor for T10409ProductQuakityDrawoutinfo.
     */
    public T10409ProductQuakityDrawoutinfo()
    {
    }

    /**
     * Constructor for T10409ProductQuakityDrawoutinfo.
     * @param id
     */
    public T10409ProductQuakityDrawoutinfo(String id)
    {
        super(id);
    }

}
