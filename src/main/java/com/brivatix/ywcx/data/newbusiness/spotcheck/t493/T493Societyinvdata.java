/*
 * Concrete entity type that the control and searcher classes query and persist; its fields,
 * equality, hashing and ordering are all inherited from the base class.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t493;

import com.brivatix.ywcx.data.newbusiness.spotcheck.t493.base.BaseT493Societyinvdata;

public class T493Societyinvdata extends BaseT493Societyinvdata {
    private static final long serialVersionUID = 1L;

    public T493Societyinvdata() {
        super();
    }

    public T493Societyinvdata(String id) {
        super(id);
    }

}
