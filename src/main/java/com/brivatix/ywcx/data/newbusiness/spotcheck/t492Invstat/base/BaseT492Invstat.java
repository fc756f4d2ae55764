/*
 * Gives the batch-statistics entity the full property set of BaseT491Invdata and redefines
 * equality as primary-key equality against T492Invstat.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.base;

import com.brivatix.ywcx.data.newbusiness.spotcheck.t491.base.BaseT491Invdata;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.T492Invstat;

/**
 * 抽样批次统计结果 (T492_INVSTAT), 各项与问卷数据相同, PROP14为户数.
 */
public abstract class BaseT492Invstat extends BaseT491Invdata {

	public static String REF = "T492Invstat";

	// constructors
	public BaseT492Invstat() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT492Invstat(java.lang.String id) {
		super(id);
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof T492Invstat))
			return false;
		else {
			T492Invstat t492Invstat = (T492Invstat) obj;
			// A null id on either side yields false, so two unsaved instances are never equal, and
			// neither is one compared with itself.
			if (null == this.getId() || null == t492Invstat.getId())
				return false;
			else
				return (this.getId().equals(t492Invstat.getId()));
		}
	}
}
