/*
 * Service layer for permission entries. Each public method gets its own connection from
 * DBConnection, runs QuanXDAO calls on it (and QuanXFPDAO calls for removal), and closes it in
 * finally. Writes commit once, after all their DAO calls, so the steps commit or roll back
 * together. Reads wrap any failure in an IOException that carries the original message.
 * findAllChilds builds a QuanXNode tree on one connection, querying again for the children of each
 * type 0 entry.
 */
package com.bramefen.quanxgl.quanx;

import com.bramefen.db.DBConnection;
import com.bramefen.quanxgl.quanxfp.QuanXFPDAO;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 权限业务处理
 * 
 */
public class QuanXBO {
    private DBConnection dbconn = DBConnection.getInstance();
    public QuanXBO(){}
    /**
     * 添加
     * @param quanx
     */
    public void create(QuanX quanx) throws IOException {
        Connection conn = null;
        try {
            conn = dbconn.getConnection();
            QuanXDAO quanxdao = new QuanXDAO(conn);
            // updateSeq runs before the insert, with the new entry's parent id and sequence
            // number, in the same transaction.
            quanxdao.updateSeq(quanx.getFuJDId(),quanx.getSeQNO());
            quanxdao.create(quanx);
            // The commit comes only after both DAO calls, so a failure in either one is rolled
            // back in the catch.
            conn.commit();
        }catch (Exception e) {
            try {
                if (conn != null) conn.rollback();
                // This IOException is not a SQLException, so it passes to the caller; only a
                // failing rollback becomes RuntimeException "error.unexpected".
                throw new IOException(e.getMessage());
            }catch (SQLException sqle) {
                e.printStackTrace();
                throw new RuntimeException("error.unexpected");
            }
        } finally {
          try {
            if (conn != null) conn.close();
          }
          catch (SQLException sqle) {
          sqle.printStackTrace();
          throw new RuntimeException("error.unexpected");
          }
        }
        
    }
    /**
     * 修改
     * @param quanx
     */
    public void update(QuanX quanx,boolean isUpSeq)throws IOException  {
        Connection conn = null;
        try {
            conn = dbconn.getConnection();
            QuanXDAO quanxdao = new QuanXDAO(conn);
            // With isUpSeq false only the row itself is updated; with true, updateSeq runs first
            // on the parent id and sequence number, inside the same transaction.
            if(isUpSeq)
            	quanxdao.updateSeq(quanx.getFuJDId(),quanx.getSeQNO());
            quanxdao.update(quanx);            
            conn.commit();
            
        }catch (Exception e) {
            try {
                if (conn != null) conn.rollback();
                throw new IOException(e.getMessage());
            }catch (SQLException sqle) {
                e.printStackTrace();
                throw new RuntimeException("error.unexpected");
            }           
       } finally {
          try {
              if (conn != null) conn.close();
          }
          catch (SQLException sqle) {
              sqle.printStackTrace();
              throw new RuntimeException("error.unexpected");
          }
       }
  }
    /**
     * 删除
     * @param id
     */
	public void remove(int id)throws IOException  {
	  Connection conn = null;
      try {
          conn = dbconn.getConnection();
          
          QuanXDAO quanxdao = new QuanXDAO(conn);
          String ids = quanxdao.findChildIds(id); 
          // The last character of the findChildIds result is dropped, and the same string goes to
          // both removals; an empty result makes substring throw, which rolls back and surfaces as
          // IOException.
          ids = ids.substring(0,ids.length()-1);
          
          QuanXFPDAO quanxfpdao = new QuanXFPDAO(conn);
          // Assignments held by QuanXFPDAO are removed before the entries themselves, and both
          // removals are committed together.
          quanxfpdao.removeByQuanXIds(ids);
          quanxdao.removeByIds(ids);
          conn.commit();
          
      } catch (Exception e) {
          try {
              if (conn != null) 
            	  conn.rollback();
              throw new  IOException(e.getMessage());
          }catch (SQLException sqle) {
              e.printStackTrace();
              throw new RuntimeException("error.unexpected");
         }
      }finally {
          try {
              if (conn != null) conn.close();
          } catch (SQLException sqle) {sqle.printStackTrace();
              throw new RuntimeException("error.unexpected");
          }
      }
    }
	
	/**
	 * 根据主键获取权限对象
	 * @param Id
	 * @return
	 */
    public QuanX findByKey(int Id)  throws IOException {
          Connection conn = null;
          try {
              conn = dbconn.getConnection();
              QuanXDAO quanxdao = new QuanXDAO(conn);
              QuanX quanx = quanxdao.findByKey(Id);
              return quanx;
          }catch (Exception sqle) {
              throw new IOException(sqle.getMessage());
          } finally {
              try {
                  if (conn != null) conn.close();
              }catch (SQLException sqle) {
                  sqle.printStackTrace();
                  throw new RuntimeException("error.unexpected");
              }
          }
   }
	
    public int findMaxNo(int id)  throws IOException {
          Connection conn = null;
          try {
              conn = dbconn.getConnection();
              QuanXDAO quanxdao = new QuanXDAO(conn);
              // As in findByKey, any failure reaches the caller as an IOException with the same
              // message, while a failing close throws RuntimeException instead.
              return quanxdao.findMaxNo(id);
          }catch (Exception sqle) {
              throw new IOException(sqle.getMessage());
          } finally {
              try {
                  if (conn != null) conn.close();
              }catch (SQLException sqle) {
                  sqle.printStackTrace();
                  throw new RuntimeException("error.unexpected");
              }
          }
   }
	
    public List findByFuJD(int id)  throws IOException {
          Connection conn = null;
          try {
              conn = dbconn.getConnection();
              QuanXDAO quanxdao = new QuanXDAO(conn);
              return quanxdao.findByFuJD(id);
          }catch (Exception sqle) {
              throw new IOException(sqle.getMessage());
          } finally {
              try {
                  if (conn != null) conn.close();
              }catch (SQLException sqle) {
                  sqle.printStackTrace();
                  throw new RuntimeException("error.unexpected");
              }
          }
   }
	
    public List findAllChilds(int fujdid) throws IOException {
        Connection conn = null;
        try {
            conn = dbconn.getConnection();
            QuanXDAO quanxdao = new QuanXDAO(conn);
            // One DAO, and so one connection, serves every level of the recursion; the connection
            // closes only after the whole tree is built.
            return findallchilds(fujdid,quanxdao);
        }catch (Exception sqle) {
            throw new IOException(sqle.getMessage());
        } finally {
            try {
                if (conn != null) conn.close();
            }catch (SQLException sqle) {
                sqle.printStackTrace();
                throw new RuntimeException("error.unexpected");
            }
        }
 	}

    /**
     * 查询子集
     * @param fujdid
     * @param quanxdao
     * @return
     */
    private List findallchilds(int fujdid, QuanXDAO quanxdao){
    	List list = new ArrayList();
    	try {
    		QuanX quanx;
    		QuanXNode quanxnode;
	    	List quanxlist = quanxdao.findByFuJD(fujdid);
	    	
	    	for(Iterator it=quanxlist.iterator();it.hasNext();){
	    		quanx = (QuanX)it.next();
	    		quanxnode = new QuanXNode();
	    		quanxnode.setQuanx(quanx);
	    		// Example: if parent 0 has A (type 0, id 3) and B (type 1), A's children come from
	    		// findByFuJD(3), and B's node gets no child list set.
	    		if(quanx.getLeiX()==0){
	    			List childs = findallchilds(quanx.getId(),quanxdao);
		    		quanxnode.setChilds(childs);
		    	}
	    		list.add(quanxnode);
	    	}
	    	return list;
    	}catch(Exception e){
    		// A failure at any depth becomes a RuntimeException with the same message, which
    		// findAllChilds catches and rethrows as IOException.
    		throw new RuntimeException(e.getMessage());
    	}
    }


}
