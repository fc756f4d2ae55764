/*
 * Concrete labour and social-security record; both constructors simply delegate to the base class,
 * which holds all properties and identity logic.
 */
package com.brivatix.ywcx.data.t10405;

import com.brivatix.ywcx.data.t10405.base.BaseT10405WorkingandsocialsecurityInfo;

/** 劳动用工、社会保障情况表 */
public class T10405WorkingandsocialsecurityInfo extends BaseT10405WorkingandsocialsecurityInfo {
	private static final long serialVersionUID = 1L;

	public T10405WorkingandsocialsecurityInfo() {
		super();
	}

	public T10405WorkingandsocialsecurityInfo(String id) {
		super(id);
	}

}
