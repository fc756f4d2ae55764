package com.bramefen.chax.chaxy;

import com.bramefen.db.DBConnection;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

public class ChaXYBBO {
	
	private DBConnection dbconn = DBConnection.getInstance();
	
	
	/**
	 * With an id above 0, the page and menu are rewritten and the page's buttons deleted.
	 * Otherwise a new page and menu are created with a fresh id. In both cases the buttons are
	 * then inserted under the current id.
	 */
	public void update(ChaXYB chaxyb) throws IOException {
		Connection conn = null;
		int old_id=0;
		ChaXYBDAO chaxybdao;
		try{
            conn=dbconn.getConnection();
            chaxybdao=new ChaXYBDAO(conn);
            AnNDAO anndao=new AnNDAO();
            old_id=chaxyb.getId();
            if(old_id>0){
            	chaxybdao.update(chaxyb);
            	ChaXYMenuDAO chaxymenudao=new  ChaXYMenuDAO(conn);
				chaxymenudao.update(chaxyb);
            	// AnNDAO gets, commits and closes a connection of its own rather than using conn,
            	// so the buttons are deleted only once the page and menu updates have succeeded.
            	anndao.remove(old_id);
            }else{           	
				chaxybdao.create(chaxyb);
				ChaXYMenuDAO chaxymenudao=new  ChaXYMenuDAO(conn);
				chaxymenudao.create(chaxyb);
            }  
			int id=chaxyb.getId();
			anndao.create(id,chaxyb.getAnNs());
			conn.commit();
		}catch(Exception e){
			try{
			   // create may already have written a new id into chaxyb before failing. Restoring
			   // the old id lets a retry create the page again instead of updating a row that was
			   // rolled back.
			   chaxyb.setId(old_id);
			   if(conn!=null) conn.rollback();
			   // Any failure reaches the caller as IOException carrying the original message.
			   throw new IOException(e.getMessage());
			}catch(SQLException se){
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");	
			}
		}finally{
			try{
			   if(conn!=null)conn.close();
			}catch(SQLException se){
				se.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}	
	}
	
	/**
	 * Removes the menu, then the page row, then the buttons. The menu and page deletions share one
	 * commit on conn, and the buttons are deleted only once both have succeeded.
	 */
	public void  remove(int id) throws IOException {
		Connection conn = null;
		try{
			conn = dbconn.getConnection();
			//删除菜单			
			ChaXYMenuDAO chaxymenudao=new  ChaXYMenuDAO(conn);
			chaxymenudao.remove(id);
			ChaXYBDAO chaxybdao=new ChaXYBDAO(conn);
			AnNDAO anndao=new AnNDAO();
			//删除节点			
			chaxybdao.remove(id);
			anndao.remove(id);
			conn.commit();
		}catch(Exception e){
			try{
			  if(conn!=null) conn.rollback();
			  throw new IOException(e.getMessage());
			}catch(SQLException se){
				 e.printStackTrace();
				 throw new RuntimeException("error.unexpected");	
			}
		}finally{
			try{
			   if(conn!=null)conn.close();
			}catch(SQLException se){
				se.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}	
		}
	}

	public ChaXYB findByKey(int id) throws IOException{
		Connection conn = null;
		try{
			conn = dbconn.getConnection();
		    ChaXYBDAO chaxybdao=new ChaXYBDAO(conn);
		    ChaXYB chaxyb=chaxybdao.findByKey(id);
		    if(chaxyb==null)return null;
		    AnNDAO anndao=new AnNDAO();
		    chaxyb.setAnNs(anndao.findByChaXY(id));
		    return chaxyb;
		}catch(Exception e){
			throw new IOException(e.getMessage());
		}finally{
			try{
			  if(conn!=null)conn.close();
			}catch(SQLException se){
				se.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}	
		}	
	}	
}
