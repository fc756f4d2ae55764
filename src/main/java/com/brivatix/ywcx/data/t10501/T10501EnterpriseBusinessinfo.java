/*
 * Concrete entity for T10501 records that adds no fields, only constructors that pass an optional
 * id to BaseT10501EnterpriseBusinessinfo.
 */
package com.brivatix.ywcx.data.t10501;

import com.brivatix.ywcx.data.t10501.base.BaseT10501EnterpriseBusinessinfo;

public class T10501EnterpriseBusinessinfo extends BaseT10501EnterpriseBusinessinfo {

	private static final long serialVersionUID = 1L;

    public T10501EnterpriseBusinessinfo() {
    }

	public T10501EnterpriseBusinessinfo(String id) {
        super(id);
    }

}
