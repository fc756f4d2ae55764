/*
 * Runs node operations for one tree table, each on its own pooled connection with a NodeDAO bound
 * to that table. create and update first settle seqNo, appending after the parent's last child
 * when seqNo is the MAXSEQNO marker and otherwise calling updateSeq, then build the full path as
 * the parent's path plus "|name|" and reject a path already held by another node with
 * "error.db.samename". Writes commit at the end, roll back on any exception, and always close the
 * connection in finally. Failures surface as RuntimeException carrying the original message, which
 * EditNodeAction uses as an error key.
 */
package com.bramefen.treemg;

import com.bramefen.db.DBConnection;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

/**
 * Business operations on the nodes of a tree table.
 */
public class NodeBO {
	/**
	 * -9999 is a seqNo value meaning "place after the last child" rather than a real position.
	 */
	private final int MAXSEQNO = -9999; // seqNo marker: append after the last child
	private DBConnection pool = DBConnection.getInstance();
	/**
	 * Passed to every NodeDAO so each call works on this table.
	 */
	private TableInfo tableinfo;
	
	public NodeBO(TableInfo info) {
		tableinfo = info;
	}
	/**
	 * @param node should not be null
	 */
	public void create(Node node) {
		Connection conn = null;
		try {
			conn = pool.getConnection();
			NodeDAO nodedao = new NodeDAO(conn, tableinfo);
			Node tmpnode = null;
			// Example: if the parent's highest child seqNo is 4, the new node gets 5.
			if (node.getSeqNo() == MAXSEQNO) {
				int seqno = nodedao.readMaxChildSeqNo(node.getParentId());
				node.setSeqNo(seqno + 1);
			} else
				nodedao.updateSeq(node); 
			// full path is the parent's path followed by |name|
			String strQuanMMC = "";
			// Parent id 0 means a root, so the path starts empty: root "a" gets "|a|", and child
			// "b" under it gets "|a||b|".
			if (node.getParentId() != 0) {
				tmpnode = nodedao.findByKey(node.getParentId());
				strQuanMMC = tmpnode.getQuanMMC();
			}
			node.setQuanMMC(strQuanMMC + "|" + node.getMingC() + "|");
			// The path is checked only after it is built, so a duplicate stops the insert before
			// any row is added.
			tmpnode = nodedao.findByQuanMMC(node.getQuanMMC());
			if (tmpnode != null)
				throw new SQLException("error.db.samename");
			nodedao.create(node);
			// The writes persist only at this commit; an exception anywhere before it skips the
			// commit and leads to rollback.
			conn.commit();		
		} catch (Exception e) {
			try {
				if (conn != null)
					conn.rollback();
				// This RuntimeException is not an SQLException, so it leaves the method; only a
				// failing rollback turns the error into "error.unexpected".
				throw new RuntimeException(e.getMessage());
			} catch (SQLException sqle) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");			
			}
		} finally {
			try {
				// A failure while closing throws "error.unexpected", replacing any exception
				// already in flight.
				if (conn != null)
					conn.close();
			} catch (SQLException sqle) {
				sqle.printStackTrace();
				throw new RuntimeException("error.unexpected");				
			}
		}
	}
	/**
	 * @param node should not be null
	 */
	public void update(Node node) {
		Connection conn = null;
		try {
			conn = pool.getConnection();
			NodeDAO nodedao = new NodeDAO(conn, tableinfo);
			// The stored node is read before any change so position and old path can be compared
			// and passed on.
			Node oldnode = nodedao.findByKey(node.getId());
			// sequence numbers are only touched when the position changed
			if (oldnode.getParentId() != node.getParentId()
			  || oldnode.getSeqNo() != node.getSeqNo()) {
				// Unchanged parent and seqNo skip all sequence work; a changed position follows
				// the same append-or-updateSeq rule as create.
				if (node.getSeqNo() == MAXSEQNO) {
					int seqno = nodedao.readMaxChildSeqNo(node.getParentId());
					node.setSeqNo(seqno + 1);
				} else
					nodedao.updateSeq(node); 				
			}
			String strQuanMMC = "";
			Node tmpnode = null;
			if (node.getParentId() != 0) {
				tmpnode = nodedao.findByKey(node.getParentId());
				strQuanMMC = tmpnode.getQuanMMC();
			}
			node.setQuanMMC(strQuanMMC + "|" + node.getMingC() + "|");
			tmpnode = nodedao.findByQuanMMC(node.getQuanMMC());
			if (tmpnode != null) {
				// A path match is allowed only when it is this node itself, such as saving without
				// renaming.
				if (tmpnode.getId() != node.getId())
					throw new SQLException("error.db.samename");
			}
			// The path read before this change is passed along with the node carrying its new
			// path.
			nodedao.update(node, oldnode.getQuanMMC()); 
			conn.commit();		
		} catch (Exception e) {
			try {
				if (conn != null)
					conn.rollback();
				throw new RuntimeException(e.getMessage());
			} catch (SQLException sqle) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");			
			}		
		} finally {
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException sqle) {
				sqle.printStackTrace();
				throw new RuntimeException("error.unexpected");				
			}
		}
	}
	/**
	 * @param quanmmc full path of the node to remove
	 */
	public void remove(String quanmmc) {
		Connection conn = null;
		try {
			conn = pool.getConnection();
			NodeDAO nodedao = new NodeDAO(conn, tableinfo);
			// The node is selected by its full path rather than by id.
			nodedao.remove(quanmmc); 
			conn.commit();		
		} catch (Exception e) {
			try {
				if (conn != null)
					conn.rollback();
				throw new RuntimeException(e.getMessage());
			} catch (SQLException sqle) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");			
			}		
		} finally {
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException sqle) {
				sqle.printStackTrace();
				throw new RuntimeException("error.unexpected");				
			}
		}
	}
	/**
	 * @param Id
	 * @return Node, could be null
	 */
	public Node findByKey(int Id) {
		// Read-only: no commit or rollback, only the connection close.
		Connection conn = null;
		try {
			conn = pool.getConnection();
			NodeDAO nodedao = new NodeDAO(conn, tableinfo);
			Node node = nodedao.findByKey(Id);
			return node;
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		} finally {
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException sqle) {
				sqle.printStackTrace();
				throw new RuntimeException("error.unexpected");				
			}
		}
	}	
	/**
	 * @param Id
	 * @param youxx 
	 * @return null or Collection of Node
	 */
	public Collection findAllChilds(int Id, int youxx) {
		Connection conn = null;
		try {
			conn = pool.getConnection();
			NodeDAO nodedao = new NodeDAO(conn, tableinfo);
			// The DAO's collection is returned as is.
			return nodedao.findAllChilds(Id, youxx);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		} finally {
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException sqle) {
				sqle.printStackTrace();
				throw new RuntimeException("error.unexpected");				
			}
		}
	}
}
