/*
 * Runs one SQL query on a connection supplied by the caller, binding the values queued with
 * addParam in the order they were added, and returns the rows as DynaBeans. The statement and
 * result set are closed after each call but the connection is not, so the caller keeps ownership
 * of it. Queued values stay after a query until clearParameters, so reusing the object for another
 * statement needs that call in between.
 */
package com.bramefen.db.dongtcx;

import com.bramefen.exceptions.DBException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.RowSetDynaClass;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 动态查询类 根据sql语句和输入的参数，返回查询结果DataBean或者List<DataBean>。
 */
public class DongTCXDAO
{

	/**
	 * 构建器，接受一个已经建立的数据库联接。
	 * 
	 * @param conn
	 *            数据库联接
	 */
	public DongTCXDAO(Connection conn)
	{
		super();
		this.conn = conn;
		this.paramlist = new ArrayList();
	}

	/**
	 * 添加整数的参数。
	 * 
	 * @param x
	 *            输入的整数
	 */
	public void addParam(int x)
	{
		addParam(new Integer(x));
	}

	/**
	 * 添加浮点数的参数。
	 * 
	 * @param x
	 *            输入的浮点数
	 */
	public void addParam(float x)
	{
		addParam(new Float(x));
	}

	/**
	 * 添加双精度浮点数的参数。
	 * 
	 * @param x
	 *            输入的双精度浮点数
	 */
	public void addParam(double x)
	{
		addParam(new Double(x));
	}

	/**
	 * 添加字符串的参数。
	 * 
	 * @param x
	 *            输入的字符串
	 */
	public void addParam(String x)
	{
		// The cast routes to the Object overload; without it the call would select this String
		// method again and recurse.
		addParam((Object) x);
	}

	/**
	 * 添加长整数类型的参数。
	 * 
	 * @param x
	 *            输入的长整数
	 */
	public void addParam(long x)
	{
		addParam(new Long(x));
	}

	/**
	 * 添加参数值。
	 * 
	 * @param x
	 *            输入的参数值对象
	 */
	public void addParam(Object x)
	{
		this.paramlist.add(x);
	}

	/**
	 * 查找单条数据记录，返回查询结果的第一行。
	 * 
	 * @return 第一条记录的DynaBean，无记录时为null
	 * @throws DBException
	 *             数据库操作错误
	 */
	public DynaBean getDataBean() throws DBException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		DynaBean result = null;

		try
		{
			ps = conn.prepareStatement(this.sql);
			// Values bind to positions 1 to n in add order, e.g. addParam(5) then addParam("x")
			// fill the first and second "?" with 5 and "x".
			for(int i = 0; i < this.paramlist.size(); i++)
				ps.setObject(i + 1, this.paramlist.get(i));

			rs = ps.executeQuery();

			// RowSetDynaClass copies the rows into memory, so the beans stay readable after the
			// result set is closed below; only the first is returned, or null when there are none.
			RowSetDynaClass rsd = new RowSetDynaClass(rs);

			List resultlist = rsd.getRows();

			if(!resultlist.isEmpty())
				result = (DynaBean) resultlist.get(0);

		}
		catch(SQLException e)
		{
			log.error(e);
			log.debug(new StringBuffer("error sql:").append(sql).toString());
			throw new DBException("error.db.find");
		}
		finally
		{
			try
			{
				if(rs != null)
					rs.close();
				if(ps != null)
					ps.close();

			}
			catch(SQLException sqle)
			{
				log.error(sqle);
				throw new RuntimeException("error.unexpected");
			}
		}
		return result;

	}

	/**
	 * 查找多条数据记录的实现方式，查找输入的语句，返回伪bean的列表
	 * 
	 * @return 返回DynaBean的列表
	 * @throws DBException
	 *             数据库操作错误
	 */
	public List getDataList() throws DBException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		List result = null;

		try
		{
			ps = conn.prepareStatement(this.sql);
			for(int i = 0; i < this.paramlist.size(); i++)
				ps.setObject(i + 1, this.paramlist.get(i));

			rs = ps.executeQuery();

			RowSetDynaClass rsd = new RowSetDynaClass(rs);

			// All rows are returned, as an empty list when the query finds none.
			result = rsd.getRows();

		}
		catch(SQLException e)
		{
			// The SQL error is logged, the statement text goes to the debug log, and the caller
			// gets a DBException carrying only the message key.
			log.error(e);
			log.debug(new StringBuffer("error sql:").append(sql).toString());
			throw new DBException("error.db.find");
		}
		finally
		{
			try
			{
				if(rs != null)
					rs.close();
				if(ps != null)
					ps.close();

			}
			catch(SQLException sqle)
			{
				log.error(sqle);
				throw new RuntimeException("error.unexpected");
			}
		}
		return result;
	}

	/**
	 * 清除输入参数值的缓冲区。
	 */
	public void clearParameters()
	{
		this.paramlist.clear();
	}

	/**
	 * 取得sql指令。
	 * 
	 * @return Returns the sql.
	 */
	public String getSql()
	{
		return sql;
	}

	/**
	 * 设定sql指令。
	 * 
	 * @param sql
	 *            The sql to set.
	 */
	public void setSql(String sql)
	{
		this.sql = sql;
	}

	/**
	 * 数据库联接。
	 */
	private Connection conn;

	/**
	 * 参数值。
	 */
	private ArrayList paramlist;
	/** SQL语句 */
	private String sql;
	/** Logger记录器 */
	protected Log log = LogFactory.getLog(getClass());
}
