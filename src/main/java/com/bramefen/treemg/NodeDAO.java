/*
 * Reads and writes rows of one tree table through JDBC; the table name and key column come from
 * the TableInfo given at construction. Each row has a name, a parent id in FUJD_Id, a path string
 * in QuanMMC, a sibling order in Seq_No and a YouXX flag. Every method shares the one connection
 * and builds its SQL on each call. Each SQLException is printed and rethrown as a RuntimeException
 * whose message is an error key, and statements and result sets are closed in finally blocks.
 * Groups of rows are matched by the prefix of their QuanMMC path rather than by following parent
 * links.
 */
package com.bramefen.treemg;

import com.bramefen.db.sequence.KeyGenerator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class NodeDAO {
	private Connection conn = null;
  private TableInfo tableinfo = null;
  
	/**
	 * Switches the connection to manual commit, so every statement issued here stays in the
	 * caller's transaction. No method in this class commits or rolls back, so whoever owns the
	 * connection must do it.
	 */
	public NodeDAO(Connection conn, TableInfo info) {
		this.conn = conn;
    this.tableinfo = info;
		try {
			this.conn.setAutoCommit(false);
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.unexpected");
		}
	}

	/**
	 * Inserts node as a new row. Its parent, path, sequence and flag must already be set; the id
	 * is drawn here.
	 */
	public void create(Node node) {
		PreparedStatement ps = null;
		String sql = new StringBuffer("INSERT INTO ")
			.append(tableinfo.getTableName())
			.append(" (")
			.append(tableinfo.getKey())
			.append(",MingC,FUJD_Id,QuanMMC,Seq_No,YouXX) VALUES (?,?,?,?,?,?)")
			.toString();
		try {
			KeyGenerator keygen = KeyGenerator.getInstance();
			// The key is drawn under the upper-cased key column name and stored in node before the
			// insert, so the caller can read the new id afterwards. If the insert then fails, node
			// keeps that id.
			node.setId(keygen.getNextIntKey(tableinfo.getKey().toUpperCase()));
			ps = conn.prepareStatement(sql);
			ps.setInt(1, node.getId());
			ps.setString(2, node.getMingC());
			ps.setInt(3, node.getParentId());
			ps.setString(4, node.getQuanMMC());
			ps.setInt(5, node.getSeqNo());
			ps.setInt(6, node.getYouXX());
			ps.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.create");
		} finally {
			try { if (ps != null) ps.close(); }
			catch (SQLException se) { se.printStackTrace();
				throw new RuntimeException("error.unexpected"); } 
		}
	}

	/**
	 * Rewrites the row with node's id from all of node's fields. Then, when the path has changed
	 * from oldQuanM, it replaces the oldQuanM prefix on every row whose QuanMMC starts with it.
	 */
	public void update(Node node, String oldQuanM) {
		PreparedStatement ps = null;
		String sql = new StringBuffer("Update ")
			.append(tableinfo.getTableName())
			.append(" set FUJD_Id=?,MingC=?,QuanMMC=?,Seq_No=?,YouXX=?")
			.append(" where ")
			.append(tableinfo.getKey())
			.append("=?").toString();
		try {
			ps = conn.prepareStatement(sql);
			ps.setLong(1, node.getParentId());
			ps.setString(2, node.getMingC());
			ps.setString(3, node.getQuanMMC());
			ps.setInt(4, node.getSeqNo());
			ps.setInt(5, node.getYouXX());
			ps.setLong(6, node.getId());
			ps.executeUpdate();

      //update all sub nodes quanMingCeng
      String QuanM = node.getQuanMMC();
			// Example: changing "A|B" to "A|C" turns row "A|B|D" into "A|C" plus substr("A|B|D",
			// 4, 5-3). That is "A|C" plus "|D", giving "A|C|D".
			if(! QuanM.equals(oldQuanM)) {
				sql = new StringBuffer("Update ")
				.append(tableinfo.getTableName())
				.append(" set QuanMMC=? || substr(QuanMMC,Length(?)+1,Length(QuanMMC)-Length(?))")
				.append(" where QuanMMC like ? escape '\\'").toString();
				// The first statement is closed here because ps is about to be reassigned, and the
				// finally block only closes whatever ps holds last.
				ps.close();
				ps = conn.prepareStatement(sql);
				ps.setString(1,QuanM);
				ps.setString(2,oldQuanM);
				ps.setString(3,oldQuanM);
				// % and _ in a name are matched as themselves, not as wildcards
				ps.setString(4,new StringBuffer(String.valueOf(oldQuanM).replaceAll("[\\\\%_]","\\\\$0")).append("%").toString());
        ps.executeUpdate();
			}
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.update");
		} finally {
			try { if (ps != null) ps.close(); }
			catch (SQLException se) { se.printStackTrace();
				throw new RuntimeException("error.unexpected");
			} 
		}
	}

	/**
	 * Deletes every row whose QuanMMC starts with quanmmc in one statement, including the row with
	 * exactly that path.
	 */
	public void remove(String quanmmc) {
		PreparedStatement ps = null; String sql = new StringBuffer("delete from ")
		.append(tableinfo.getTableName())
		.append(" where QuanMMC like ? escape '\\'")
		.toString();
		try {
			// IllegalStateException is not a SQLException, so it passes through the catch below
			// unchanged.
			if (conn.isClosed())
				throw new IllegalStateException("error.unexpected");
			
			ps = conn.prepareStatement(sql);
			ps.setString(1,new StringBuffer(String.valueOf(quanmmc).replaceAll("[\\\\%_]","\\\\$0")).append("%").toString());
			ps.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.remove");
		} finally {
			try { 
				if (ps != null) ps.close(); 
			}
			catch (SQLException se) {
				se.printStackTrace(); 
				throw new RuntimeException("error.unexpected");
			} 
		}
	}

	/**
	 * Opens a gap at node's position by moving up by one every sibling under the same parent whose
	 * seq_No is at or above node's. Example: siblings 1, 2, 3 and a node at 2 become 1, 3, 4,
	 * leaving 2 free.
	 */
	public void updateSeq(Node node) {
		PreparedStatement ps = null;
		String sql = new StringBuffer("Update ")
		.append(tableinfo.getTableName()).append(" set seq_No=seq_No+1")
		.append(" where FUJD_Id=? and seq_No>=?").toString();
		try {
			ps = conn.prepareStatement(sql);
			ps.setLong(1, node.getParentId());
			ps.setInt(2, node.getSeqNo());
			ps.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.update");
		} finally {
			try { if (ps != null) ps.close(); }
			catch (SQLException se) { 
				se.printStackTrace();
				throw new RuntimeException("error.unexpected");
			} 
		}
	}

	/**
	 * Loads the row whose key column equals Id. It never returns null, because a missing row
	 * throws error.readData.missing.
	 */
	public Node findByKey(int Id) {
		PreparedStatement ps = null;
		ResultSet rs = null;
		Node node = null;

    String strKey = tableinfo.getKey();
		String sql = new StringBuffer("SELECT ")
		.append(strKey).append(",MingC,Seq_NO,FuJD_ID,QuanMMC,YouXX")
		.append(" from ").append(tableinfo.getTableName())
		.append(" WHERE ").append(strKey).append(" = ?").toString();

		try {
			ps = conn.prepareStatement(sql);
			ps.setInt(1, Id);
			rs = ps.executeQuery();
			if (rs.next()) {
				node = new Node();
				node.setId((rs.getInt(1)));
				node.setMingC((rs.getString(2)));
				node.setSeqNo((rs.getInt(3)));
				node.setParentId((rs.getInt(4)));
				node.setQuanMMC((rs.getString(5)));
				node.setYouXX((rs.getInt(6)));
			} else {
				// This RuntimeException is not caught by the SQLException handler; the finally
				// block still closes the result set and statement.
				throw new RuntimeException("error.readData.missing");
			}
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.find");
		} finally {
			try {
				if (rs != null) rs.close();
				if (ps != null) ps.close();
			} catch (SQLException se) {
				se.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}

		return node;
	}

	/**
	 * Loads the row whose path equals quanMMC exactly, with no LIKE matching, or returns null when
	 * there is none.
	 */
	public Node findByQuanMMC(String quanMMC) {
		PreparedStatement ps = null;
		ResultSet rs = null;
		Node node = null;
		String sql = new StringBuffer("SELECT ")
		.append(tableinfo.getKey()).append(",MingC,Seq_NO,FuJD_ID,QuanMMC,YouXX")
		.append(" from ").append(tableinfo.getTableName())
		.append(" WHERE QuanMMC = ?").toString();

		try {
			ps = conn.prepareStatement(sql);
			ps.setString(1, quanMMC);
			rs = ps.executeQuery();
			if (rs.next()) {
				node = new Node();
				node.setId((rs.getInt(1)));
				node.setMingC((rs.getString(2)));
				node.setSeqNo((rs.getInt(3)));
				node.setParentId((rs.getInt(4)));
				node.setQuanMMC((rs.getString(5)));
				node.setYouXX((rs.getInt(6)));
			}
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.unexpected");
		} finally {
			try {
				if (rs != null) rs.close();
				if (ps != null) ps.close();
			} catch (SQLException se) {
				se.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}

		return node;
	}

	/**
	 * Returns the direct children of Id, meaning rows whose FuJD_Id equals it, sorted by Seq_NO. A
	 * negative youxx drops the YouXX filter; any other value keeps only rows with that YouXX. When
	 * nothing matches, the result is an empty list, not null.
	 */
	public Collection findAllChilds(int Id, int youxx) {
		PreparedStatement ps = null;
		ResultSet rs = null;
    ArrayList childs = new ArrayList();

		String sql = new StringBuffer("SELECT ")
		.append(tableinfo.getKey()).append(",MingC,Seq_NO,FuJD_ID,QuanMMC,YouXX")
		.append(" from ").append(tableinfo.getTableName())
		.append(" WHERE FuJD_Id = ? ")
    .append(youxx<0? "" : "and YouXX=?")
		.append(" order by Seq_NO").toString();

		try {
			ps = conn.prepareStatement(sql);
			ps.setInt(1, Id);
      // The second parameter is bound under the same youxx >= 0 test that added its placeholder,
      // so the number of bound values always matches the SQL.
      if(youxx >=0) ps.setInt(2, youxx);      
			rs = ps.executeQuery();
			while (rs.next()) {
				Node node = new Node();
				node.setId((rs.getInt(1)));
				node.setMingC((rs.getString(2)));
				node.setSeqNo((rs.getInt(3)));
				node.setParentId((rs.getInt(4)));
				node.setQuanMMC((rs.getString(5)));
        node.setYouXX((rs.getInt(6)));
				childs.add(node);
			}
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.find");
		} finally {
			try {
				if (rs != null) rs.close();
				if (ps != null) ps.close();
			} catch (SQLException se) {
				se.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		} return childs;
	}
  
  /**
   * Returns the highest Seq_NO among the children of the given node.
   */
  public int readMaxChildSeqNo(int Id) {
		PreparedStatement ps = null;
		ResultSet rs = null;
    // This 1 is kept only if the query returns no row. For a node without children, max yields one
    // row holding SQL NULL, which getInt reads as 0, so the method returns 0.
    int maxseqno = 1;

		String sql = new StringBuffer("SELECT max(Seq_NO) from ")
		.append(tableinfo.getTableName())
		.append(" WHERE FuJD_Id = ? ").toString();
    
    try {
      if (conn.isClosed())
        throw new IllegalStateException("error.unexpected");      
    
			ps = conn.prepareStatement(sql);
			ps.setInt(1,Id);      
			rs = ps.executeQuery();
      
			if(rs.next()) maxseqno = rs.getInt(1);
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.find");
		} finally {
			try {
				if (rs != null) rs.close();
				if (ps != null) ps.close();
			} catch (SQLException se) {
				se.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		} 
    
    return maxseqno;
	}


}//end of class
