package com.bramefen.chax.chaxx;

import com.bramefen.db.DBConnection;

import java.io.IOException;
import java.util.Collection;

/**
 * 查询结构业务对象。
 * 提供了对查询结构各种业务操作的支持。
 * 
 */
public class ChaXXBO {
	private DBConnection dbconn = DBConnection.getInstance();
	
	/**
	 * 此方法通过调用ChaXXDAO,JieGDAO,TiaoJDAO,TongJDAO 实现查询结构的保存：
	 * 已有的查询结构先删除其规则再更新，新的查询结构则创建
	 * 
	 * @param chaxx - 要操作的查询结构对象
	 */
	public void update(ChaXX chaxx) throws IOException{
		// Declared outside the try so the catch can put the id back to its value on entry.
		int old_id = 0;
		// Each DAO call below opens, commits and closes its own connection.
		try{
			ChaXXDAO chaxxdao = new ChaXXDAO();
			JieGDAO jiegdao = new JieGDAO();
			TiaoJDAO tiaojdao = new TiaoJDAO();
			TongJDAO tongjdao = new TongJDAO();
			
			old_id = chaxx.getId();		
			// Zero or a negative id means a new structure.
			if(old_id > 0){
				// Existing rules are wiped and rewritten from the object's collections, so the
				// saved rules match them exactly; only once the structure row is updated, as each
				// DAO commits on its own.
				chaxxdao.update(chaxx);
				jiegdao.remove(old_id);
				tiaojdao.remove(old_id);
				tongjdao.remove(old_id);
			}
			else{
				chaxxdao.create(chaxx);
			}
			
			// Read again after the save, because for a new structure old_id is still 0 here.
			int id = chaxx.getId();
			jiegdao.create(id, chaxx.getJieGs());
			tiaojdao.create(id, chaxx.getTiaoJs());
			tongjdao.create(id, chaxx.getTongJs()); 
		}
		catch(Exception e){
			try{
				// Restores the id the object had on entry, whatever the save changed.
				chaxx.setId(old_id);
				throw new IOException(e.getMessage(), e);
			}
			catch(RuntimeException sqle){
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
	
	/**
	 * 删除某ID的查询结构
	 * 
	 * @param id - 查询结构编号
	 * @throws IOException
	 */
	public void remove(int id)throws IOException{
		try{
			ChaXXDAO chaxxdao = new ChaXXDAO();
			JieGDAO jiegdao = new JieGDAO();
			TiaoJDAO tiaojdao = new TiaoJDAO();
			TongJDAO tongjdao = new TongJDAO();
			
			// Rule rows are deleted before the structure row they belong to.
			jiegdao.remove(id);
			tiaojdao.remove(id);
			tongjdao.remove(id);
			chaxxdao.remove(id);
		}
		catch(Exception e){
			try{
				throw new IOException(e.getMessage(), e);
			}
			catch(RuntimeException sqle){
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
	
	/**
	 * 按查询结构主键查询
	 * 
	 * @param Id - 查询结构编号
	 * @return  包含完整结构的查询结构
	 * @throws IOException
	 */
	public ChaXX findByKey(int Id) throws IOException{
		Collection list = null;
		try{
			ChaXXDAO chaxxdao = new ChaXXDAO();
			ChaXX chaxx = chaxxdao.findByKey(Id);
			if (chaxx == null) {
				return null;
			}

			JieGDAO jiegdao = new JieGDAO();
			chaxx.setJieGs(jiegdao.findByYeM(Id));
			
			TiaoJDAO tiaojdao = new TiaoJDAO();
			chaxx.setTiaoJs(tiaojdao.findByYeM(Id));
			
			TongJDAO tongjdao = new TongJDAO();
			chaxx.setTongJs(tongjdao.findByYeM(Id));
			
			return chaxx;
		}
		catch(Exception e){
			throw new IOException(e.getMessage());
		}
	}
}
