package standin.p6;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.springframework.beans.factory.config.BeanPostProcessor;

/**
 * Stand-in for Oracle's collection expression TABLE(subquery), which H2 does not parse: the SQL that
 * the program hands to the data source "dataSource" reads such a collection with H2's UNNEST, whose
 * one column is named COLUMN_VALUE as in Oracle. SQL without it is passed on unchanged.
 */
public class OracleTableExpression implements BeanPostProcessor {

	private static final Pattern TABLE = Pattern.compile("\\bTABLE\\s*\\(\\s*select\\b", Pattern.CASE_INSENSITIVE);

	public Object postProcessBeforeInitialization(Object bean, String name) {
		return bean;
	}

	public Object postProcessAfterInitialization(Object bean, String name) {
		if ("dataSource".equals(name) && bean instanceof DataSource) {
			return wrap(bean, DataSource.class);
		}
		return bean;
	}

	static String rewrite(String sql) {
		Matcher m = TABLE.matcher(sql);
		while (m.find()) {
			int open = sql.indexOf('(', m.start());
			int depth = 0;
			int close = open;
			for (; close < sql.length(); close++) {
				char c = sql.charAt(close);
				if (c == '(') {
					depth++;
				} else if (c == ')' && --depth == 0) {
					break;
				}
			}
			sql = sql.substring(0, m.start()) + "UNNEST" + sql.substring(open, close + 1) + " column_value_t(column_value)"
					+ sql.substring(close + 1);
			m = TABLE.matcher(sql);
		}
		return sql;
	}

	private static Object wrap(final Object target, Class type) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (args != null && args.length > 0 && args[0] instanceof String && method.getName().startsWith("prepare")) {
					args[0] = rewrite((String) args[0]);
				}
				try {
					Object result = method.invoke(target, args);
					return result instanceof Connection ? wrap(result, Connection.class) : result;
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
		});
	}
}
