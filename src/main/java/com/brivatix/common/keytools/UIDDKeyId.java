/*
 * Produces a key string by querying the next value of the Oracle sequence wwhkeyId through the
 * injected Dao and returning that number as text. set_dao must be called before getUIDDKeyId,
 * because the query runs on the _dao field.
 */
package com.brivatix.common.keytools;

import com.brivatix.chengxin.common.dao.Dao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 利用oracle 序列自动生成key
 */
public class UIDDKeyId {

	private Dao _dao;

	/**
	 * @return the <code>_dao</code> field value
	 */
	public Dao get_dao() {
		return _dao;
	}

	/**
	 * @param _dao
	 *            the _dao to set
	 */
	public void set_dao(Dao _dao) {
		this._dao = _dao;
	}

	public String getUIDDKeyId(int s) {
		String strsql = "select wwhkeyId.nextval from dual";

        String key ="";
        BigDecimal bg;
		List list = new ArrayList();
		try {
			list = _dao.getRsBySql(strsql);
		} catch (Exception e) {
			// Any Dao failure is rethrown as an unchecked exception that keeps the original as its
			// cause, so callers need no checked handling.
			throw new IllegalStateException("Failed to read sequence wwhkeyId", e);
		}
		// The first element of the result is cast to BigDecimal, and an empty list throws
		// IndexOutOfBoundsException here.
		bg = (BigDecimal) list.get(0);
        // BigDecimal.toString gives the plain digits for a whole sequence value, for example 1042
        // becomes "1042".
        key= bg.toString();
		return key;
	}

	public static void main(String[] args) {
	}

}
