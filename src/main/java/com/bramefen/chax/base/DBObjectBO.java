/*
 * Runs ad hoc database work on connections taken from the DBConnection singleton, and each method
 * opens and closes its own connection. getDySql calls a stored procedure that turns a filter
 * condition into SQL text, and getShuJY runs a query and turns its rows into Param pairs.
 */
package com.bramefen.chax.base;

import com.bramefen.db.DBConnection;
import com.bramefen.util.Param;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 数据库对象
 */
public class DBObjectBO {
	/**
	 * 构造函数
	 */
	public DBObjectBO() {
		this(null);
	}
	/**
	 * 构造函数
	 * @param poolname 连接池名字
	 */
	public DBObjectBO(String poolname) {
	}
	/**
	 * 获取筛选生成SQL语句
	 * 
	 * @param procedurename
	 *            筛选条件生成存储过程名
	 * @param tiaoj
	 *            筛选条件
	 * @return SQL语句
	 * @throws IOException
	 *             生成过程中异常
	 */
	public String getDySql(String procedurename, String tiaoj) throws IOException {
		Connection conn=null;
		CallableStatement stm=null;		
		String result;
		try {
			DBConnection dbconn=DBConnection.getInstance();
			conn=dbconn.getConnection();
			// Builds the JDBC escape call, so p_sql gives {call p_sql(?,?)}. Parameter 1 is the
			// condition, and parameter 2 is bound empty and registered as a VARCHAR output that
			// holds the result.
			StringBuffer sql = new StringBuffer("{call ");
			sql.append(procedurename);
			sql.append("(?,?)}");
			stm = conn.prepareCall(sql.toString());
			stm.setString(1, tiaoj);
			stm.setString(2, "");
			stm.registerOutParameter(2, java.sql.Types.VARCHAR);
			stm.execute();
			result = stm.getString(2);
		}catch(Exception e){
			e.printStackTrace();
			throw new IOException(e.getMessage());
		} finally {
			try {
				if (stm != null) {
					stm.close();
				}
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException sqle) {
				sqle.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
		return result;
	}

	/**
	 * 获取页面数据域
	 * 
	 * @param strSql
	 *            sql语句
	 * @return 参数列表
	 * @throws IOException
	 *             处理异常
	 */
	public Collection getShuJY(String strSql) throws IOException {
		ArrayList list=new ArrayList();
		Connection conn=null;
		Statement stm=null;
		ResultSet rs=null;
		String strTemp=null;
		try {
			DBConnection dbconn=DBConnection.getInstance();
			conn=dbconn.getConnection();
			stm=conn.createStatement();
			rs=stm.executeQuery(strSql);
			// One column gives pairs whose key and value are equal. Two or more columns use the
			// first two and ignore the rest, and zero columns give an empty list.
			switch (rs.getMetaData().getColumnCount()) {//判断返回字段的个数	
			case 1: // 只有一个字段
				while (rs.next()) {
					strTemp = rs.getString(1);
					list.add(new Param(strTemp, strTemp));
				}
				break;
			case 0: // 没有字段
				break;
			default: // 两个以上字段
				while (rs.next()) {
					list.add(new Param(rs.getString(1), rs.getString(2)));
				}
				break;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new IOException("error.unexpected");
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}				
				if (stm != null) {
					stm.close();
				}
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
		return list;
	}

}
