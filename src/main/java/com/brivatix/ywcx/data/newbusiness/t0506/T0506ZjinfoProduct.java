/*
 * Concrete entity on BaseT0506ZjinfoProduct, which its equals requires; both constructors only
 * delegate, the id one setting the key before initialize.
 */
package com.brivatix.ywcx.data.newbusiness.t0506;

import com.brivatix.ywcx.data.newbusiness.t0506.base.BaseT0506ZjinfoProduct;

/**
 * 产品安全技术标准申请信息实体
 * 
 */
public class T0506ZjinfoProduct extends BaseT0506ZjinfoProduct {

	private static final long serialVersionUID = 1L;

	public T0506ZjinfoProduct() {
		super();
	}

	public T0506ZjinfoProduct(String id) {
		super(id);
	}
}
