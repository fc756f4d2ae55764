/*
 * Keeps a reserved block of keys for one key name. It adds the pool size to the name's row in
 * XT_SEQUENCE, reads back the new top value and pool size, and then serves keys from memory until
 * the block is used up. At that point it reserves the next block. The constructor reserves the
 * first block, so creating a KeyInfo touches the database.
 */
package com.bramefen.db.sequence;

import com.bramefen.db.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * KeyInfo 实现创建序列相关信息的封装。
 * 主键使用已分配的键值池的技术产生：将XT_SEQUENCE中的当前数值加上键值池的大小，再读出新的最大键值和池大小，
 * 以后每当键值池中的数值全部用完后重复此过程。
 */
class KeyInfo
{
	private static final String SEQTABLE = "XT_SEQUENCE";

	private String keyName;
	private int poolSize;
	private long keyMax;
	private long nextKey;

	public KeyInfo(String keyName)
	{
		super();
		this.keyName = keyName;

		retrieveFromDB();
	}

	public long getKeyMax()
	{
		return this.keyMax;
	}

	public int getPoolSize()
	{
		return poolSize;
	}
	/**
	 * getKeyMin 获得当前键值池的最小键值
	 */
	public long getKeyMin()
	{
		// Example: keyMax 120 and poolSize 20 give 101.
		return keyMax - poolSize + 1;
	}
	/**
	 * 返回下一键值
	 * @return 下一键值
	 */
	public synchronized long getNextKey()
	{
		// Once nextKey passes keyMax the block is exhausted. The method's lock keeps two threads
		// from reserving blocks at once or receiving the same key.
		if (nextKey > keyMax)
		{
			retrieveFromDB();
		}

		return nextKey++;
	}

	private void retrieveFromDB()
	{
		Connection conn = null;
		PreparedStatement stm = null;
		ResultSet rs = null;

		String sql1 =
			new StringBuffer("UPDATE ")
				.append(SEQTABLE)
				.append(" SET keyValue = keyValue + poolSize WHERE keyName = ?")
				.toString();
		String sql2 =
			new StringBuffer("SELECT keyValue,poolSize FROM ").append(
				SEQTABLE).append(" WHERE KeyName = ?").toString();

		try
		{
			DBConnection dbconn = DBConnection.getInstance();
			conn = dbconn.getConnection();
			// The bump and the read-back run in one transaction, so they commit together.
			conn.setAutoCommit(false);
			stm = conn.prepareStatement(sql1);
			stm.setString(1, keyName);
			stm.executeUpdate();
			stm.close();

			stm = conn.prepareStatement(sql2);
			stm.setString(1, keyName);
			rs = stm.executeQuery();

			while (rs.next())
			{
				keyMax = rs.getLong(1);
				poolSize = rs.getInt(2);
			}
			conn.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try
			{
				if (conn != null)
					conn.rollback();
			}
			catch (SQLException e2)
			{
				e2.printStackTrace();
			}
			throw new RuntimeException("error.unexpected");
		}
		finally
		{
			try
			{
				if (rs != null)
					rs.close();
				if (stm != null)
					stm.close();
				if (conn != null)
				{
					conn.setAutoCommit(true);
					conn.close();
				}
			}
			catch (SQLException e)
			{
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}

		// Example: keyValue 100 with poolSize 20 becomes keyMax 120, so keys 101 through 120 are
		// served before the next reservation.
		nextKey = keyMax - poolSize + 1;
	}
}
