/*
 * Concrete related-enterprise entity whose fields, id-based equality, hashing and ordering come
 * from BaseT10208EnterpriseRelationinfo; both constructors delegate there.
 */
package com.brivatix.ywcx.data.t10208;

import com.brivatix.ywcx.data.t10208.base.BaseT10208EnterpriseRelationinfo;

/**
 * 关联企业信息
 *
 */
public class T10208EnterpriseRelationinfo
	extends BaseT10208EnterpriseRelationinfo
{

	private static final long serialVersionUID = 1L;

	public T10208EnterpriseRelationinfo()
	{
		super();
	}

	/**
	 * @param id
	 *            primary key
	 */
	public T10208EnterpriseRelationinfo(String id)
	{
		super(id);
	}

}
