/*
 * Assembles one query page model inside a single read transaction. It reads the page row (joined
 * with two path tables), the page's buttons, and then the query definition the page points to,
 * with its result fields, conditions and totals. One connection carries all six selects. The
 * previous statement and result set are closed before each new one is prepared, and the commit
 * comes only after the last read. The finally block releases whatever result set, statement and
 * connection remain.
 */
package com.bramefen.chax.chaxy;

import com.bramefen.chax.chaxx.ChaXX;
import com.bramefen.chax.chaxx.JieGZD;
import com.bramefen.chax.chaxx.TiaoJZD;
import com.bramefen.chax.chaxx.TongJHDY;
import com.bramefen.db.DBConnection;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * 数据库交互类
 */
public class ChaXYMBO {

	/**
	 * Loads one query page with its buttons, then the query definition it points to, with its
	 * result fields, conditions and totals; null when there is no such page. Any failure rolls back and surfaces as
	 * RuntimeException "error.db.find", or as "error.unexpected" if the rollback itself fails.
	 */
	public ChaXYM findByKey(int id) throws IOException {
		
		// Declared outside the try so the catch can roll back and the finally can close them; any
		// still null at failure is skipped.
		Connection conn=null;
		PreparedStatement ps=null;
		ResultSet rs=null;
		ChaXYM xym;
		
		try {						
			String sql;
			
			//获取查询页表信息
			ChaXY chaxy=new ChaXY();		
			
			// Inner join: a page whose JspWJ_ID or XslWJ_ID has no matching row in CX_JSPWJ or
			// CX_XSLWJ yields no row here, so the method returns null just as for an unknown id.
			sql = "SELECT A.CHAXY_ID,A.BiaoT,A.ChaXX_ID,A.DanYHS,B.JspLJ,C.XslLJ from CX_CHAXY A,CX_JSPWJ B,CX_XSLWJ C " +
				"WHERE A.JspWJ_ID=B.JspWJ_ID AND A.XslWJ_ID=C.XslWJ_ID AND ChaXY_ID = ?";
			
			DBConnection dbconn = DBConnection.getInstance();
			conn=dbconn.getConnection();
			// Auto-commit is off so the six selects form one transaction, ended by a commit below
			// or by the rollback in the catch.
			conn.setAutoCommit(false);	
			ps=conn.prepareStatement(sql);
			ps.setInt(1,id);
			rs=ps.executeQuery();
			if(rs.next()){
				chaxy=new ChaXY();
				chaxy.setId(rs.getInt(1));
				chaxy.setBiaoT(rs.getString(2));
				chaxy.setChaXXId(rs.getInt(3));
				chaxy.setDanYHS(rs.getInt(4));
				chaxy.setJspLJ(rs.getString(5));
				chaxy.setXslLJ(rs.getString(6));
				
			}else{
				// Ends the transaction before the early return; the finally still closes rs, ps
				// and conn.
				conn.commit();
				return null;
			}
			
			ArrayList list = new ArrayList();
			// Closing first keeps only one statement and result set open at a time, so the finally
			// only has to close the last pair.
			rs.close();
			ps.close();
			sql = "SELECT MingC,XianSMC,CaoZ,CaoZLX,KuanD,Icon from CX_AnN "
					+" where ChaXY_ID=? order by xuh";
			ps=conn.prepareStatement(sql);
			ps.setInt(1,id);
			rs=ps.executeQuery();
			while(rs.next()){
				AnN bn = new AnN();
				bn.setMingC(rs.getString(1));
				bn.setXianSMC(rs.getString(2));
				bn.setCaoZ(rs.getString(3));
				bn.setCaoZLX(rs.getInt(4));
				bn.setKuanD(rs.getInt(5));
				bn.setIcon(rs.getString(6));
				list.add(bn);
			}
			// The list is empty, not null, when the page has no buttons; buttons keep their xuh
			// order.
			chaxy.setAnNs(list);
			
			//获取对应查询信息表信息
			
			int chaxxid = chaxy.getChaXXId();
			
			// If CX_CHAXX has no row for chaxxid, this blank object is what gets the three lists
			// and goes into the returned model.
			ChaXX chaxx = new ChaXX();
			rs.close();
			ps.close();
			sql = "SELECT CHAXX_ID,MingC,ShuJY,ShuJYLX_ID,PaiXZD from CX_CHAXX WHERE CHAXX_ID = ?";
			ps=conn.prepareStatement(sql);
			ps.setInt(1,chaxxid);
			rs=ps.executeQuery();
			if(rs.next()){
				chaxx = new ChaXX();
				chaxx.setId(rs.getInt(1));
				chaxx.setMingC(rs.getString(2));
				chaxx.setShuJY(rs.getString(3));
				chaxx.setShuJYLX(rs.getInt(4));
				chaxx.setPaiXZD(rs.getString(5));
			}
			
			//获取结果集字段信息
			ArrayList list_jiegzd = new ArrayList();	
			rs.close();
			ps.close();
			// Result fields come back in XUH order, the same ordering used for conditions and
			// totals below.
			sql = "SELECT MingC,XianSMC,ZiDMC,ZiDLX,HanS,ShuJLX,KuanD,LianJ,ChuangK from CX_JIEG "
					+" WHERE ChaXX_ID = ? ORDER BY XUH"; 
			ps=conn.prepareStatement(sql);
			ps.setInt(1,chaxxid);
			rs=ps.executeQuery();
			while(rs.next()){
				JieGZD jiegzd = new JieGZD();
				jiegzd.setMingC(rs.getString(1));
				jiegzd.setXianSMC(rs.getString(2));
				jiegzd.setZiDMC(rs.getString(3));
				jiegzd.setZiDLX(rs.getInt(4));
				jiegzd.setHanS(rs.getString(5));
				jiegzd.setShuJLX(rs.getInt(6));
				jiegzd.setKuanD(rs.getInt(7));
				jiegzd.setLianJ(rs.getString(8));
				jiegzd.setChuangK(rs.getString(9));
				list_jiegzd.add(jiegzd);
			}
			chaxx.setJieGs(list_jiegzd);
			
			//获取查询条件信息
			ArrayList list_tiaojzd = new ArrayList();			
			rs.close();
			ps.close();
			sql = "SELECT MingC,XianSMC,ZiDMC,ZiDLX,HanS,ShuJLX,KuanD,ShuJLY,ShuRFS,CaoZF from CX_TiaoJ "
				+" WHERE ChaXX_ID = ? ORDER BY XuH"; 
			ps=conn.prepareStatement(sql);
			ps.setInt(1,chaxxid);
			rs=ps.executeQuery();
			while(rs.next()){
				TiaoJZD tiaojzd = new TiaoJZD();
				tiaojzd.setMingC(rs.getString(1));
				tiaojzd.setXianSMC(rs.getString(2));
				tiaojzd.setZiDMC(rs.getString(3));
				tiaojzd.setZiDLX(rs.getInt(4));
				tiaojzd.setHanS(rs.getString(5));
				tiaojzd.setShuJLX(rs.getInt(6));
				tiaojzd.setKuanD(rs.getInt(7));
				tiaojzd.setShuJLY(rs.getString(8));
				tiaojzd.setShuRFS(rs.getInt(9));
				tiaojzd.setCaoZF(rs.getString(10));
				list_tiaojzd.add(tiaojzd);
			}
			chaxx.setTiaoJs(list_tiaojzd);			
			
			//获取统计项信息
			ArrayList list_tongjhdy = new ArrayList();		
			rs.close();
			ps.close();
			sql = "SELECT XianSMC,ZiDB from CX_TongJ WHERE ChaXX_ID = ? ORDER BY XuH";
			ps=conn.prepareStatement(sql);
			ps.setInt(1,chaxxid);
			rs=ps.executeQuery();
			while(rs.next()){
				TongJHDY tongjhdy = new TongJHDY();
				tongjhdy.setXianSMC(rs.getString(1));
				tongjhdy.setZiDB(rs.getString(2));
				list_tongjhdy.add(tongjhdy);
			}
			chaxx.setTongJs(list_tongjhdy);
			
			// Committed only after every read succeeds; the model pairs the page with its query
			// definition.
			conn.commit();
			xym=new ChaXYM(chaxy,chaxx);
			return xym;
		}catch(Exception e){
			try{
				if(conn!=null){
					conn.rollback();
				}
				e.printStackTrace();
				throw new RuntimeException("error.db.find");				
			}catch(SQLException sqle){
				throw new RuntimeException("error.unexpected");
			}
		}finally{
			// A failure while closing here replaces the method's return value or exception with
			// "error.unexpected".
			try{				
				if(rs!=null){
					rs.close();
				}
				if(ps!=null){
					ps.close();
				}
				if(conn!=null){
					conn.close();
				}
			}catch(SQLException sqle){
				sqle.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
			
		}
	}
}
