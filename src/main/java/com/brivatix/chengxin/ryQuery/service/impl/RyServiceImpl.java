/*
 * Assembles a RyVo from up to two SQL queries run through the injected IRyDao, which setRydao must
 * supply before getRy is called.
 */
package com.brivatix.chengxin.ryQuery.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.ryQuery.dao.IRyDao;
import com.brivatix.chengxin.ryQuery.service.IRyService;
import com.brivatix.chengxin.ryQuery.vo.RyVo;

import java.util.List;

public class RyServiceImpl extends BaseManager implements IRyService {
	private IRyDao rydao;
	public IRyDao getRydao() {
		return rydao;
	}
	public void setRydao(IRyDao rydao) {
		this.rydao = rydao;
	}
	/**
	 * The registration query always runs; the sw query runs only for deptId sw and the gs query
	 * only for gs. With deptId gs the vo gets the base and gs lists while swInfo stays null, and
	 * any other deptId leaves both null.
	 */
	public RyVo getRy(String zch, String deptId) throws Exception {
		String safeZch = escapeSql(zch);
		String baseSql = "select t.chinese_name,t.registered_code,t.legal_representative,t.registered_capital,t.operation_place,t.registered_date,t.enterprise_scope from t0201_gsinfo_registerd t where t.registered_code = '" + safeZch + "'";
		String swSql = "select '',ie.level_name,ie.credit_info,'国税局',ie.chinese_name from T0406_SWDINFO_CREDIT ie where ie.registration_no ='" + safeZch + "'";
		// distinct drops duplicate rows from the join with the level table, and the rows come back
		// ordered by ie.nd.
		String gsSql = "select distinct ie.nd,d.dj as honor_level,'','工商局',ie.qymc as CHINESE_NAME from XYQY_BM_XYDJ d,t0225_xyqy_hz_qyhznr ie  where d.djbm=ie.dj  and ie.zch = '" + safeZch + "' order by ie.nd";
		List baseList = rydao.getRsBySql(baseSql);
		List swList = null;
		if("sw".equals(deptId))
		{
			swList = rydao.getRsBySql(swSql);
		}
		List gsList = null;
		if("gs".equals(deptId)){
			gsList = rydao.getRsBySql(gsSql);
		}
		RyVo vo = new RyVo();
		vo.setBaseInfo(baseList);
		vo.setGsInfo(gsList);
		vo.setSwInfo(swList);
		return vo;
	}
	// doubles single quotes so the value stays inside the SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
