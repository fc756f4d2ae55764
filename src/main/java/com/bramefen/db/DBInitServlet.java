/*
 * Startup servlet with three jobs, run in init. It copies the optional "dbname" and "reader" init
 * parameters into DBConnection's static fields. It points SanThread's upload path under the web
 * root and deletes the .xml files in ChaXYMGL.defaultFolder. It then starts one SanThread and
 * registers BeanUtils converters for the java.sql date and time types.
 */
package com.bramefen.db;

import com.bramefen.chax.base.ChaXYMGL;
import com.brivatix.chengxin.SanThread;

import java.io.File;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.converters.SqlDateConverter;
import org.apache.commons.beanutils.converters.SqlTimeConverter;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;

/**
 * <p>Description: 数据库连接初始化Servlet</p>
 *
 */

public class DBInitServlet extends HttpServlet {

	private DBConnection dbconn;

	@Override
	@SuppressWarnings("unchecked")
	public void init(ServletConfig config) throws ServletException {
		super.init(config);

		String dbname = config.getInitParameter("dbname");

		// A missing or empty parameter leaves the existing default in place.
		if (dbname != null && dbname.length() > 0) {
			DBConnection.DEFAULT_DBNAME = dbname;
		}

		String classname = config.getInitParameter("reader");

		if (classname != null && classname.length() > 0) {
			DBConnection.READ_CLASS_NAME = classname;
		}

		System.out.println(new StringBuffer("系统启动加载...").append(this.getServletContext().getRealPath("/"))
				.toString());

		// String.valueOf stops a null real path from throwing. The path then becomes
		// "null/sendMsgUploadFile/".
		SanThread.systemPath = new StringBuffer(String.valueOf(this.getServletContext().getRealPath("/"))).append(
				"/sendMsgUploadFile/").toString();

		// 查询页面以数据库定义为准：删除以前写下的查询页面文件
		File[] files = new File(this.getServletContext().getRealPath("/"), ChaXYMGL.defaultFolder).listFiles();
		// listFiles returns null when the folder is missing or not a directory, and the null test
		// then skips the loop. Only files directly in the folder are checked; subfolders are not
		// walked.
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].getName().endsWith(".xml")) {
				files[i].delete();
			}
		}

		SanThread sanThread = new SanThread();
		sanThread.start();
		registerConvert();
	}

	@Override
	public void destroy() {
	}

	/**
	 * ConvertUtils.register is global to BeanUtils. Passing null as the default makes a failed
	 * conversion to these types yield null instead of throwing.
	 */
	private void registerConvert() {
		SqlDateConverter dateConverter = new SqlDateConverter(null);
		ConvertUtils.register(dateConverter, Date.class);

		SqlTimeConverter timeConverter = new SqlTimeConverter(null);
		ConvertUtils.register(timeConverter, Time.class);

		SqlTimestampConverter timestampConverter = new SqlTimestampConverter(null);
		ConvertUtils.register(timestampConverter, Timestamp.class);
	}
}
