/*
 * Reads and writes layout cells, and the style rows they belong to, through an injected Dao that
 * must be set before any method runs. Each query is a HQL or SQL string with the id quoted after
 * escape. Each read wraps the Dao's list in a CellVo. addOrSave creates a cell under a fresh UUID
 * when no id is given and otherwise writes under the given id. deleteCellList removes one cell by
 * id.
 */
package com.brivatix.mainpageconfig.service.impl;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.mainpageconfig.base.Css.W0301Cell;
import com.brivatix.mainpageconfig.base.Event.W0101Event;
import com.brivatix.mainpageconfig.dto.CellDto;
import com.brivatix.mainpageconfig.dto.EventDto;
import com.brivatix.mainpageconfig.service.ICellService;
import com.brivatix.mainpageconfig.vo.CellVo;
import com.brivatix.mainpageconfig.vo.EventVo;
import com.brivatix.tools.generator.UUIDFactory;

import java.util.List;

public class CellServiceImpl implements ICellService {
	/**
	 * Dao behind every query and write in this class.
	 */
	private Dao dao;
	private Dao eventdao;

	public Dao getEventdao() {
		return eventdao;
	}

	public void setEventdao(Dao eventdao) {
		this.eventdao = eventdao;
	}

	public Dao getDao() {
		return dao;
	}

	public void setDao(Dao dao) {
		this.dao = dao;
	}

	// Doubles single quotes so a value cannot end the quoted literal in a query.
	private static String escape(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public CellVo getCellListByID(CellDto dto) throws Exception{
		String cssllId =dto.getW0201Id();
		// Matches W0201Css style rows, not cells, on the dto's style id, so this CellVo carries
		// W0201Css objects.
		String hql = " from W0201Css css "
			+ " where css.w0201Id='"
			+ escape(cssllId)
			+ "'" ;
		List list=dao.getRsByHql(hql);
		CellVo cellVo = new CellVo();
		cellVo.setList(list);
		return cellVo;
	}
	public EventVo getEventList(EventDto dto) throws Exception{
		// Loads every W0101Event through the main dao. The dto is not read.
		List list=dao.getObjects(W0101Event.class);
		EventVo eventVo = new EventVo();
		eventVo.setList(list);
		return eventVo;
	}
	public CellVo addOrSave(CellDto dto)throws Exception{
		W0301Cell cellpo=new W0301Cell();
		String cellId=dto.getW0301Id();
		// A null or empty id means a new cell, and a UUID string becomes its key. Any other id is
		// kept, so saveOrUpdate writes under that key.
		if(cellId==null||cellId.equals("")){
			cellId= UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
			cellpo.setW0301Id(cellId);
		}
		cellpo.setW0301Id(cellId);
		String eid = dto.getW0101Id();
		String cssID = dto.getW0201Id();
		String ru = dto.getRowNum();
		String cp = dto.getColspan();
		String rs = dto.getRowspan();
		String cu = dto.getCloNum();
		// Every field is copied from the dto as it is, nulls included, so an update replaces all
		// stored values. The rowspan value goes into setRolspan.
		cellpo.setW0101Id(eid);
		cellpo.setRolspan(rs);
		cellpo.setCloNum(cu);
		cellpo.setColspan(cp);
		cellpo.setRowNum(ru);
		cellpo.setW0201Id(cssID);
		dao.saveOrUpdate(cellpo);
		return null;
	}

	
	public CellVo addEventList(CellDto dto) throws Exception {
		String id =dto.getW0201Id();
		// The inner join keeps only cells whose event id matches an event row. Each row carries
		// that event's name as its eighth column.
		String sql="select a.W0301_ID,a.W0201_ID,a.COLSPAN,a.ROLSPAN,a.CLO_NUM,a.ROW_NUM,a.W0101_ID,b.EVENTNAME From w0301_cell a " +
				"inner join W0101_EVENT b on (a.W0101_ID=b.W0101_ID) where a.W0201_ID= '"+escape(id) +"' ";
		List list= dao.getRsBySql(sql);
		CellVo vo = new CellVo();
		vo.setList(list);
		return vo;
	}

	public CellVo getRowAndColList(String id) throws Exception {
		// Runs the same join as addEventList, keyed by the id argument itself rather than a dto.
		String sql =" select a.W0301_ID,a.W0201_ID,a.COLSPAN,a.ROLSPAN,a.CLO_NUM,a.ROW_NUM,a.W0101_ID,b.EVENTNAME From w0301_cell a " +
		"inner join W0101_EVENT b on (a.W0101_ID=b.W0101_ID) where a.W0201_ID='"+escape(id)+"' ";
		List list= dao.getRsBySql(sql);
		CellVo vo = new CellVo();
		vo.setList(list);
		return vo;
	}
	public CellVo deleteCellList(CellDto dto) throws Exception {
		String id =dto.getW0301Id();
		// Bulk HQL delete of the cell whose id equals the dto's cell id. A null id passes through
		// escape as null and is joined into the text as null.
		String hql=" delete From W0301Cell a where a.w0301Id= '"+escape(id) +"' ";
		dao.deleteStr(hql);
		return null;
	}
	public CellVo getCellList(CellDto dto) throws Exception {
		String wid =dto.getW0201Id();
		// All cells of one style, filtered on the dto's style id.
		String hql =" From W0301Cell css  where css.w0201Id='"+ escape(wid) + "'";
		List list =dao.getRsByHql(hql);
		CellVo vo =new CellVo();
		vo.setList(list);
		return vo;
	}
	

}
