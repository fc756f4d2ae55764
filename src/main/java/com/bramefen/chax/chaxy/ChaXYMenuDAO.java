/*
 * Keeps LADP_APPLICATION rows in step with query pages, keyed by the page id written as text in
 * STEPDESC, and reads a page row back from CX_CHAXY. Every method uses the connection passed to
 * the constructor, which switches auto-commit off. No method commits, rolls back or closes that
 * connection, so the caller owns the transaction. create derives each new APPLICATION_ID from the
 * first row of a descending read of existing ids for the same workflow name.
 */
package com.bramefen.chax.chaxy;

import com.brivatix.share.pmi.LdapApplication;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 数据库交互类
 */
public class ChaXYMenuDAO {
	
	/**
	 * Shared by all methods and never closed here; its lifetime belongs to the caller.
	 */
	private Connection conn=null;
	
	public ChaXYMenuDAO(Connection conn){
		this.conn=conn;
		
		try{
			// With auto-commit off, the writes in create, update and remove stay pending until the
			// caller commits.
			this.conn.setAutoCommit(false);	
		}catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException("error.unexpected");
		}
	}
	
	public void create(ChaXYB chaxyb){
		PreparedStatement ps=null;
		ResultSet rs=null;
		
		try{
			// Sorted descending, so the single row read is the highest APPLICATION_ID under this
			// workflow name.
			String sql = "select  *  from ladp_application where workflowname = '信用查询' order by application_id desc";
			
			ps=conn.prepareStatement(sql);
			rs=ps.executeQuery();
			LdapApplication ldapApplication = new LdapApplication();
			if(rs.next()){
		        ldapApplication = new LdapApplication();
		        ldapApplication.setId(rs.getString("APPLICATION_ID"));
			}
			rs.close();
			ps.close();
		          // 取最新编号的后三位序号加一，补足三位后拼回前缀
		          String tempstr=ldapApplication.getId()   ;
		          // Requires an id of at least 21 characters whose characters 18 to 20 are digits.
		          // Otherwise substring or Integer.valueOf throws, and since that is not a
		          // SQLException, it escapes the catch unchanged.
		          String tempstrleft=tempstr.substring(0,18);
		           tempstr=tempstr.substring(18,21);
		          int templdap=Integer.valueOf(tempstr);
		          // Worked example: suffix "041" parses to 41, increments to 42 and is padded to
		          // "042"; suffix "009" becomes "010". Suffix "999" becomes "1000", which is
		          // appended unpadded, giving a 22-character id.
		          templdap++;
		          tempstr=new StringBuffer(String.valueOf(templdap)).toString();
		          if(tempstr.length()==1){
		         tempstr=new StringBuffer("00").append(tempstr).toString();
		           }
		           else if(tempstr.length()==2)
		           {
		           tempstr=new StringBuffer("0").append(tempstr).toString();
		           }  
		          tempstr=new StringBuffer(String.valueOf(tempstrleft)).append(tempstr).toString();

			sql = "INSERT INTO LADP_APPLICATION "
				+"(APPLICATION_ID,APPLICATIONNAME,SUBSYSTEMNAME,WORKFLOWNAME,STEPNAME,STEPPAGE,STEPDESC,CREATEBY," +
				"CREATEDATE) VALUES "
				+"(?,?,?,?,?,?,?,?,?)";
			
			ps=conn.prepareStatement(sql);
			
			// The first 18 characters are kept as the prefix, followed by the padded next sequence
			// number.
			ps.setString(1,tempstr);
			ps.setString(2,"演示系统");
			ps.setString(3,"信用信息服务");
			ps.setString(4,"信用查询");
			ps.setString(5,chaxyb.getBiaoT());
			// The link carries the page id; STEPDESC below stores the same id as text, and update
			// and remove match on it.
			ps.setString(6,new StringBuffer("/web/viewChaXJG.do?id=").append(chaxyb.getId()).append("&init=init").toString());
			ps.setString(7,new StringBuffer(String.valueOf(chaxyb.getId())).toString());
			ps.setString(8,"admin");
			// CREATEDATE is stamped with the current time as a java.sql.Date.
			java.util.Date date = new java.util.Date();
			Date tempdate = new Date(date.getTime());
			ps.setDate(9,tempdate);
			ps.executeUpdate();				
		}catch(SQLException se){
				se.printStackTrace();
				throw new RuntimeException("error.db.create");
		}finally{
			try{
				if(ps!=null){
					ps.close();
				}
			}catch(SQLException sqle){
				sqle.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
	
	public void update(ChaXYB chaxyb){
		PreparedStatement ps=null;
		
		try{
			// Every row whose STEPDESC equals the page id is rewritten; if none match, nothing
			// changes and no error is raised.
			String sql = "Update LADP_APPLICATION "
			+"set APPLICATIONNAME=?,SUBSYSTEMNAME=?,WORKFLOWNAME=?,STEPNAME=?,STEPPAGE=?," +
			"CREATEBY=?,CREATEDATE=? "
			+"where STEPDESC=?";			
			
			ps=conn.prepareStatement(sql);
			
			ps.setString(1,"演示系统");
			ps.setString(2,"信用信息服务");
			ps.setString(3,"信用查询");
			ps.setString(4,chaxyb.getBiaoT());
			ps.setString(5,new StringBuffer("/web/viewChaXJG.do?id=").append(chaxyb.getId()).append("&init=init").toString());
			ps.setString(6,"admin");
			java.util.Date date = new java.util.Date();
			Date tempdate = new Date(date.getTime());
			ps.setDate(7,tempdate);
			ps.setString(8,new StringBuffer(String.valueOf(chaxyb.getId())).toString());
			ps.executeUpdate();
		}catch(SQLException se){
				se.printStackTrace();
				throw new RuntimeException("error.db.update");
		}finally{
			try{
				if(ps!=null){
					ps.close();
				}
			}catch(SQLException sqle){
				sqle.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
	
	
	public void remove(int id) {
		PreparedStatement ps=null;
		
		try{
			//删除流程表中对应的记录
			String sql = "delete from LADP_APPLICATION where STEPDESC = ?";			
			
			ps=conn.prepareStatement(sql);
			ps.setString(1,new StringBuffer(String.valueOf(id)).toString());
			ps.executeUpdate();
		}catch(SQLException se){
				se.printStackTrace();
				throw new RuntimeException("error.db.remove");
		}finally{
			try{
				if(ps!=null){
					ps.close();
				}
			}catch(SQLException sqle){
				sqle.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}

	/**
	 * Returns null when no page has this id. Unlike ChaXYMBO, it keeps XslWJ_ID and JspWJ_ID as
	 * raw ids rather than joining them to paths.
	 */
	public ChaXYB findByKey(int Id) {
		PreparedStatement ps=null;
		ResultSet rs=null;
		ChaXYB chaxyb = null;
		
		try{
			//获取查询页表信息
			String sql = "SELECT CHAXY_ID,BiaoT,ChaXX_ID,XslWJ_ID,JspWJ_ID,DanYHS from CX_CHAXY "+
					"WHERE ChaXY_ID = ?";
			
			ps=conn.prepareStatement(sql);
			ps.setInt(1,Id);
			rs=ps.executeQuery();
			if(rs.next()){
				chaxyb = new ChaXYB();
				chaxyb.setId(rs.getInt(1));
				chaxyb.setBiaoT(rs.getString(2));
				chaxyb.setChaXXId(rs.getInt(3));
				chaxyb.setXslWJId(rs.getInt(4));
				chaxyb.setJspWJId(rs.getInt(5));
				chaxyb.setDanYHS(rs.getInt(6));
			}
			
			return chaxyb;
		}catch(SQLException se){
				se.printStackTrace();
				throw new RuntimeException("error.db.find");
		}finally{
			try{
				if(rs!=null){
					rs.close();
				}
				if(ps!=null){
					ps.close();
				}
			}catch(SQLException sqle){
				sqle.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
}
