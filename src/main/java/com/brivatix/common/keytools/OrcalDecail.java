/*
 * Extends the Oracle 9 Hibernate dialect so that JDBC DECIMAL columns resolve to Hibernate's
 * big_decimal type.
 */
package com.brivatix.common.keytools;

import java.sql.Types;

import org.hibernate.Hibernate;
import org.hibernate.dialect.Oracle9Dialect;

/**
 * 用于替换oracle方言中对BigDecail的类型映射
 * **/
public class OrcalDecail extends Oracle9Dialect{
	public OrcalDecail()
	{
		this.registerHibernateType(Types.DECIMAL, Hibernate.BIG_DECIMAL.getName());
	}
}
