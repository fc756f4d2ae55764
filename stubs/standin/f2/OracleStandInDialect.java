package standin.f2;

import org.hibernate.dialect.Oracle10gDialect;
import org.hibernate.dialect.function.ClassicCountFunction;

/**
 * Hibernate dialect of the Oracle stand-in: Oracle10gDialect, with HQL count() returning Integer
 * as in Hibernate 3.0/3.1, the version the code was written for (its DAOs cast counts to Integer).
 * Hibernate 3.2 returns Long there.
 */
public class OracleStandInDialect extends Oracle10gDialect {

	public OracleStandInDialect() {
		registerFunction("count", new ClassicCountFunction());
	}
}
