/*
 * Declares the cell operations: reading style rows or cells for one style, listing events, saving
 * or deleting a cell, and joining cells with their event names. Each method may throw Exception.
 */
package com.brivatix.mainpageconfig.service;

import com.brivatix.mainpageconfig.dto.CellDto;
import com.brivatix.mainpageconfig.dto.EventDto;
import com.brivatix.mainpageconfig.vo.CellVo;
import com.brivatix.mainpageconfig.vo.EventVo;

public interface ICellService {
	public CellVo getCellListByID(CellDto dto) throws Exception;
	public EventVo getEventList(EventDto dto) throws Exception;
	public CellVo addOrSave(CellDto dto) throws Exception;
	public CellVo addEventList(CellDto dto) throws Exception;
	public CellVo deleteCellList(CellDto dto) throws Exception;
	public CellVo getCellList(CellDto dto) throws Exception;
	public CellVo getRowAndColList(String dto) throws Exception;
}
