package com.brivatix.mhcx.xlsimport.dao.impl;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.mhcx.xlsimport.dao.IXlsImportDao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;

public class XlsImportDaoImpl extends BaseDaoHibernate implements IXlsImportDao {

	public void bdzh(String tableEname, String eid) throws Exception {
		String msg = "";
		Session sess = null;
		Connection conn = null;
		CallableStatement proc = null;
		try {
			sess = this.getHibernateTemplate().getSessionFactory()
					.openSession();
			conn = sess.connection();
			proc = conn.prepareCall("{call P_BDZH(?,?)}");
			proc.setString(1, tableEname);
			proc.setString(2, eid);
			proc.executeUpdate();
		} catch (HibernateException ee) {
			throw new RuntimeException("error :" + ee);
		} catch (SQLException e) {
			System.out.println(e);
			throw new RuntimeException("error :" + e);
		} finally {
			proc.close();
			conn.close();
		}
	}

	public void updateBs() throws Exception {
		Session sess = null;
		Connection conn = null;
		CallableStatement proc = null;
		try {

			sess = this.getHibernateTemplate().getSessionFactory()
					.openSession();
			conn = sess.connection();
			proc = conn.prepareCall("{call P_MHCX_QY_BASE()}");
			proc.executeUpdate();
		} catch (HibernateException ee) {
			throw new RuntimeException("error :" + ee);
		} catch (SQLException e) {
			throw new RuntimeException("error :" + e);
		} finally {
			proc.close();
			conn.close();

		}
	}
}
