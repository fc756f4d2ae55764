package standin.p5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.springframework.beans.factory.config.BeanPostProcessor;

/**
 * Stand-in for two ways of the Oracle server that the H2 stand-in lacks; the data source bean
 * "dataSource" is wrapped, with its connections, statements and result sets:
 * <ul>
 * <li>The outer-join notation "(+)": every SQL text handed to a connection or statement has its
 * "(+)" joins written as ANSI joins before H2 sees it. In each query block, a table whose columns
 * carry "(+)" in the WHERE clause becomes "LEFT JOIN table ON those conditions"; the other tables
 * stay inner (CROSS JOIN) and the other conditions stay in WHERE. SQL without "(+)" passes
 * unchanged.</li>
 * <li>NUMBER values as Oracle hands them out: H2 writes some numbers with a negative scale (10 as
 * 1E+1) or with the long scale of its divisions (7.5 as 7.50000...), which Oracle never does;
 * such values are read without the trailing zeros (10, 7.5, 0). Other values pass unchanged.</li>
 * </ul>
 */
public class OracleSqlStandIn implements BeanPostProcessor {

	private static final char LITERAL = '\uE001';
	private static final char MARK = '\uE002';
	private static final char GROUP = '\uE003';

	private static final Pattern OUTER_COLUMN = Pattern.compile("(\\w+)\\.\\w+\\s*" + MARK);
	private static final Pattern ALIAS_REF = Pattern.compile("(\\w+)\\.\\w+");
	private static final Pattern SET_OPERATOR = Pattern.compile("\\b(union\\s+all|union|minus|intersect)\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern FROM = Pattern.compile("\\bfrom\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern WHERE = Pattern.compile("\\bwhere\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern WHERE_END = Pattern.compile("\\b(group\\s+by|order\\s+by|having|connect\\s+by|start\\s+with)\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern AND = Pattern.compile("\\band\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern BETWEEN = Pattern.compile("\\bbetween\\b", Pattern.CASE_INSENSITIVE);

	public Object postProcessBeforeInitialization(Object bean, String name) {
		return bean;
	}

	public Object postProcessAfterInitialization(Object bean, String name) {
		if ("dataSource".equals(name) && bean instanceof DataSource) {
			return wrap(bean, DataSource.class);
		}
		return bean;
	}

	private static Object wrap(final Object target, Class type) {
		return Proxy.newProxyInstance(OracleSqlStandIn.class.getClassLoader(), new Class[] { type },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (args != null && args.length > 0 && args[0] instanceof String
								&& !method.getName().startsWith("get") && !method.getName().startsWith("set")) {
							args[0] = rewrite((String) args[0]);
						}
						Object result;
						try {
							result = method.invoke(target, args);
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						Class type = method.getReturnType();
						if (result instanceof BigDecimal) {
							return number((BigDecimal) result);
						}
						if (result != null && (type == Connection.class || type == Statement.class
								|| type == PreparedStatement.class || type == CallableStatement.class
								|| type == ResultSet.class)) {
							return wrap(result, type);
						}
						return result;
					}
				});
	}

	/** The number as Oracle hands it out. */
	static BigDecimal number(BigDecimal value) {
		if (value.scale() >= 0 && value.scale() <= 30) {
			return value;
		}
		value = value.stripTrailingZeros();
		return value.scale() < 0 ? value.setScale(0) : value;
	}

	/** The SQL text with its "(+)" outer joins written as ANSI joins. */
	public static String rewrite(String sql) {
		if (sql == null || sql.indexOf("(+)") < 0) {
			return sql;
		}
		List literals = new ArrayList();
		StringBuffer masked = new StringBuffer();
		Matcher m = Pattern.compile("'([^']|'')*'").matcher(sql);
		while (m.find()) {
			m.appendReplacement(masked, Matcher.quoteReplacement(LITERAL + String.valueOf(literals.size()) + LITERAL));
			literals.add(m.group());
		}
		m.appendTail(masked);
		String text = block(masked.toString().replaceAll("\\s*\\(\\s*\\+\\s*\\)", String.valueOf(MARK)));
		for (int i = literals.size() - 1; i >= 0; i--) {
			text = text.replace(LITERAL + String.valueOf(i) + LITERAL, (String) literals.get(i));
		}
		return text;
	}

	/** Rewrites the parenthesized groups, then the query blocks of this level. */
	private static String block(String text) {
		List groups = new ArrayList();
		StringBuffer flat = new StringBuffer();
		int depth = 0;
		int start = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '(') {
				if (depth++ == 0) {
					start = i;
				}
			} else if (c == ')' && depth > 0) {
				if (--depth == 0) {
					flat.append(GROUP).append(groups.size()).append(GROUP);
					groups.add("(" + block(text.substring(start + 1, i)) + ")");
				}
			} else if (depth == 0) {
				flat.append(c);
			}
		}
		String level = flat.toString();
		if (level.indexOf(MARK) >= 0) {
			StringBuffer joined = new StringBuffer();
			Matcher op = SET_OPERATOR.matcher(level);
			int from = 0;
			while (op.find()) {
				joined.append(joins(level.substring(from, op.start()))).append(op.group());
				from = op.end();
			}
			level = joined.append(joins(level.substring(from))).toString();
		}
		for (int i = groups.size() - 1; i >= 0; i--) {
			level = level.replace(GROUP + String.valueOf(i) + GROUP, (String) groups.get(i));
		}
		return level;
	}

	/** One query block: the tables marked with "(+)" become LEFT JOINs. */
	private static String joins(String query) {
		Matcher from = FROM.matcher(query);
		if (query.indexOf(MARK) < 0 || !from.find()) {
			return query;
		}
		Matcher where = WHERE.matcher(query);
		if (!where.find(from.end())) {
			return query;
		}
		Matcher end = WHERE_END.matcher(query);
		int whereEnd = end.find(where.end()) ? end.start() : query.length();

		Map onConditions = new LinkedHashMap();
		List whereConditions = new ArrayList();
		String[] parts = AND.split(query.substring(where.end(), whereEnd));
		for (int i = 0; i < parts.length; i++) {
			String condition = parts[i].trim();
			if (BETWEEN.matcher(condition).find() && i + 1 < parts.length) {
				condition = condition + " and " + parts[++i].trim();
			}
			Matcher outer = OUTER_COLUMN.matcher(condition);
			if (outer.find()) {
				String alias = outer.group(1).toLowerCase();
				List list = (List) onConditions.get(alias);
				if (list == null) {
					list = new ArrayList();
					onConditions.put(alias, list);
				}
				list.add(condition.replace(String.valueOf(MARK), ""));
			} else {
				whereConditions.add(condition);
			}
		}

		List inner = new ArrayList();
		Map outerTables = new LinkedHashMap();
		String[] tables = query.substring(from.end(), where.start()).split(",");
		for (int i = 0; i < tables.length; i++) {
			String table = tables[i].trim();
			String alias = alias(table);
			if (onConditions.containsKey(alias)) {
				outerTables.put(alias, table);
			} else {
				inner.add(table);
			}
		}

		StringBuffer sql = new StringBuffer(query.substring(0, from.end())).append(' ');
		List known = new ArrayList();
		for (int i = 0; i < inner.size(); i++) {
			sql.append(i == 0 ? "" : " cross join ").append(inner.get(i));
			known.add(alias((String) inner.get(i)));
		}
		while (!outerTables.isEmpty()) {
			String next = (String) outerTables.keySet().iterator().next();
			for (java.util.Iterator it = outerTables.keySet().iterator(); it.hasNext();) {
				String alias = (String) it.next();
				if (refersOnlyTo((List) onConditions.get(alias), known, alias)) {
					next = alias;
					break;
				}
			}
			sql.append(" left join ").append(outerTables.remove(next)).append(" on ");
			List conditions = (List) onConditions.get(next);
			for (int i = 0; i < conditions.size(); i++) {
				sql.append(i == 0 ? "" : " and ").append(conditions.get(i));
			}
			known.add(next);
		}
		sql.append(" where ");
		for (int i = 0; i < whereConditions.size(); i++) {
			sql.append(i == 0 ? "" : " and ").append(whereConditions.get(i));
		}
		if (whereConditions.isEmpty()) {
			sql.append("1=1");
		}
		return sql.append(' ').append(query.substring(whereEnd)).toString();
	}

	private static String alias(String table) {
		String[] words = table.trim().split("\\s+");
		String last = words[words.length - 1];
		return (words.length == 1 ? last.substring(last.lastIndexOf('.') + 1) : last).toLowerCase();
	}

	private static boolean refersOnlyTo(List conditions, List known, String self) {
		for (int i = 0; i < conditions.size(); i++) {
			Matcher ref = ALIAS_REF.matcher((String) conditions.get(i));
			while (ref.find()) {
				String alias = ref.group(1).toLowerCase();
				if (!alias.equals(self) && !known.contains(alias)) {
					return false;
				}
			}
		}
		return true;
	}
}
