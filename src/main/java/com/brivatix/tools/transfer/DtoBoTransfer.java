/*
 * Copies properties by name from source to target with commons-beanutils, running each value
 * through convert() when the types differ. The static block runs once on class load and registers
 * converters in the global ConvertUtils registry, so every beanutils conversion in the application
 * sees them, including form population. Both transfer directions share one loop over the target's
 * descriptors.
 */
package com.brivatix.tools.transfer;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.Converter;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * DTO(ActionForm)与业务对象之间的转换：把源对象中可读的属性复制到目标对象中同名可写的属性，
 * 类型不同时在字符串、日期、数字之间转换，空串转为null。
 * 同时为表单的java.util.Date属性登记转换器，表单可以接收"yyyy-MM-dd"格式的日期(不合格式时为null)；
 * 表单的BigDecimal、Integer属性空串为null。
 */
public class DtoBoTransfer {

	private static final String DATE_PATTERN = "yyyy-MM-dd";
	private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	static {
		ConvertUtils.register(new Converter() {
			public Object convert(Class type, Object value) {
				try {
					// Parse errors give null rather than an exception, so a malformed date leaves
					// the form field empty instead of failing population.
					return value == null ? null : toDate(value.toString());
				} catch (ParseException e) {
					return null;
				}
			}
		}, Date.class);
		emptyAsNull(BigDecimal.class);
		emptyAsNull(Integer.class);
	}

	/**
	 * 表单的数字属性：空串为null，其余仍由原转换器转换
	 */
	private static void emptyAsNull(Class type) {
		// Fetched before registering, so the wrapper delegates non-blank values to the earlier
		// converter instead of to itself.
		final Converter converter = ConvertUtils.lookup(type);
		ConvertUtils.register(new Converter() {
			public Object convert(Class type, Object value) {
				return value == null || value.toString().trim().length() == 0 ? null : converter.convert(type, value);
			}
		}, type);
	}

	/**
	 * @param target 目标对象
	 * @param source 源对象
	 * @throws Exception 源对象为null或属性值不能转换时
	 */
	public static void transferDTO2Business(Object target, Object source) throws Exception {
		PropertyDescriptor[] properties = PropertyUtils.getPropertyDescriptors(target);
		for (int i = 0; i < properties.length; i++) {
			String name = properties[i].getName();
			Method write = properties[i].getWriteMethod();
			// Skips read-only target properties such as class, and names the source has no getter
			// for.
			if (write == null || !PropertyUtils.isReadable(source, name)) {
				continue;
			}
			Object value = PropertyUtils.getSimpleProperty(source, name);
			// Other value types, such as collections or nested beans, are copied only when already
			// of the target type.
			if (value != null && !(value instanceof String || value instanceof Number || value instanceof Date
					|| value instanceof Boolean || properties[i].getPropertyType().isInstance(value))) {
				continue;
			}
			value = convert(value, properties[i].getPropertyType());
			// A null can't go to a primitive setter, so empty text for an int field leaves the old
			// value.
			if (value != null || !properties[i].getPropertyType().isPrimitive()) {
				write.invoke(target, new Object[] { value });
			}
		}
	}

	/**
	 * 业务对象转为DTO，与transferDTO2Business相同
	 */
	public static void transferBusiness2DTO(Object dto, Object business) throws Exception {
		transferDTO2Business(dto, business);
	}

	private static Object convert(Object value, Class type) throws ParseException {
		if (value == null || type.isInstance(value)) {
			return value;
		}
		if (type == String.class) {
			if (value instanceof Date) {
				String time = new SimpleDateFormat(TIME_PATTERN).format((Date) value);
				// Midnight values are cut to the 10-character date part; other times keep their
				// seconds.
				return time.endsWith(" 00:00:00") ? time.substring(0, DATE_PATTERN.length()) : time;
			}
			return value.toString();
		}
		if (Date.class.isAssignableFrom(type)) {
			Date date = value instanceof Date ? (Date) value : toDate(value.toString());
			// Timestamp and other Date subclasses are rebuilt from the millisecond value; any
			// subclass besides Timestamp becomes java.sql.Date.
			if (date == null || type == Date.class) return date;
			if (type == java.sql.Timestamp.class) return new java.sql.Timestamp(date.getTime());
			return new java.sql.Date(date.getTime());
		}
		String text = value.toString().trim();
		if (text.length() == 0) {
			return null;
		}
		if (type == Boolean.class || type == Boolean.TYPE) {
			// Only "true", in any case, gives true; "1" or "yes" give false.
			return Boolean.valueOf(text);
		}
		// Parsing through BigDecimal lets "12.7" fill an Integer as 12, since intValue truncates;
		// non-numeric text throws NumberFormatException.
		BigDecimal number = new BigDecimal(text);
		if (type == BigDecimal.class) return number;
		if (type == Integer.class || type == Integer.TYPE) return new Integer(number.intValue());
		if (type == Long.class || type == Long.TYPE) return new Long(number.longValue());
		if (type == Short.class || type == Short.TYPE) return new Short(number.shortValue());
		if (type == Double.class || type == Double.TYPE) return new Double(number.doubleValue());
		if (type == Float.class || type == Float.TYPE) return new Float(number.floatValue());
		throw new IllegalArgumentException("不能转换为" + type.getName() + "：" + text);
	}

	/**
	 * 按"yyyy-MM-dd HH:mm:ss"或"yyyy-MM-dd"解析日期，空串为null
	 */
	private static Date toDate(String text) throws ParseException {
		text = text.trim();
		if (text.length() == 0) {
			return null;
		}
		// Text longer than the 10-character date pattern is parsed as date-time, otherwise as date
		// only.
		SimpleDateFormat format = new SimpleDateFormat(text.length() > DATE_PATTERN.length() ? TIME_PATTERN : DATE_PATTERN);
		// Strict parsing rejects out-of-range fields like month 13 instead of rolling them over.
		format.setLenient(false);
		return format.parse(text);
	}
}
