/*
 * Implements the tracking service over one DAO injected through its setter. Each method turns an
 * ArchivesQueryDto into HQL or native SQL text, runs it, and packs the rows into an
 * ArchivesTracksVo. Records are Xg0101Creditbase rows, linked to index entries through
 * Xg0101CreditbaseIndex rows. saveOrUpdate rewrites those links, and newArchivesTrackInit reads
 * them back as a comma-separated selection. Request values are spliced into the query text only
 * after escapeLiteral doubles their quotes.
 */
package com.brivatix.archivesTracks.service.impl;

import com.brivatix.archivesTracks.dao.IArchivesTracksDao;
import com.brivatix.archivesTracks.dto.ArchivesQueryDto;
import com.brivatix.archivesTracks.model.Xg0101Creditbase;
import com.brivatix.archivesTracks.model.Xg0101CreditbaseIndex;
import com.brivatix.archivesTracks.service.IArchivesTracksService;
import com.brivatix.archivesTracks.vo.ArchivesTracksVo;
import com.brivatix.tools.generator.UUIDFactory;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class ArchivesTracksServiceImpl implements IArchivesTracksService {

	/**
	 * Must be injected before any method runs, since every service method dereferences it.
	 */
	private IArchivesTracksDao archivesTracksDao;

	public ArchivesTracksVo nextInit(ArchivesQueryDto dto) throws Exception {
		Xg0101Creditbase xg0101 = dto.getXg0101();
		String selected = dto.getSelected();
		ArchivesTracksVo vo = new ArchivesTracksVo();
		vo.setXg0101(xg0101);
		vo.setSelected(selected);
		// archivesName holds the settings-table key here; a null record in the dto throws before
		// any query runs.
		String archivesName = xg0101.getArchivesName();
		//获取档案设置信息
		String sql = "select t.xml_id from archives_set_0001 t where t.id = '" + escapeLiteral(archivesName) + "'";
		List list = archivesTracksDao.getRsBySql(sql);
		// Only the first row's xml_id is used; no row, or a null or empty path, leaves the file
		// unset.
		if (list != null && list.size() != 0) {
			String path = (String) list.get(0);
			if (path != null && !"".equals(path)) {
				// A trailing _show.jsp is cut off, so forms/credit_show.jsp becomes forms/credit.
				// The result is then appended to the dto's urlPath with no separator added.
				path = path.endsWith("_show.jsp") ? path.substring(0, path.length() - "_show.jsp".length()) : path;
				 //取得文件地址，读取文件。
				vo.setFile(readFile(dto.getUrlPath()+path));
			}
		}

		return vo;
	}
	
	
	/**
	 * Reads the whole file as UTF-8 in 4096-char chunks. Any failure, including a missing file,
	 * appends a fixed not-found message after whatever was already read. Callers therefore get
	 * text back instead of an exception.
	 */
	public static String readFile(String fileName){
		   StringBuffer sb=new StringBuffer();
		   InputStreamReader reader = null;
		   try { 
			   reader = new InputStreamReader(new FileInputStream(fileName), "UTF-8");
			   BufferedReader breader = new BufferedReader(reader); 
			   char[] buf = new char[4096];
			   int n;
			   while((n=breader.read(buf))!=-1){ 
			    sb.append(buf, 0, n);
			   } 
			  } catch (Exception e) { 
				  sb.append("信用档案设置文件未找到");
			   e.printStackTrace(); 
			  } finally {
				  // reader stays null when the stream could not be opened; closing it also closes
				  // the underlying FileInputStream.
				  if (reader != null) {
					  try {
						  reader.close();
					  } catch (IOException e) {
						  e.printStackTrace();
					  }
				  }
			  }
			  return sb.toString();
	}

	/**
	 * Doubles every single quote so the value stays inside the quoted literal it is spliced into,
	 * turning O'Neil into O''Neil. A null comes back as null, which concatenation then renders as
	 * the text null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	
	

	// 分页查询
	public ArchivesTracksVo pageInitAction(ArchivesQueryDto dto) throws Exception {
		int pageNo = dto.getPageNo();
		int pageSize = dto.getPageSize();
		String attentionName = dto.getAttentionName();
		String archivesName = dto.getArchivesName();
		String createTimeBegin = dto.getCreateTimeBegin();
		String createTimeEnd = dto.getCreateTimeEnd();
		String editTimeBegin = dto.getEditTimeBegin();
		String editTimeEnd = dto.getEditTimeEnd();
		String archivesType = dto.getArchivesType();
		// The 1=1 base lets every filter below begin with and, whatever subset of fields is
		// filled.
		String sql = "from Xg0101Creditbase where 1=1 ";
		if (attentionName != null && !"".equals(attentionName)) {
			sql += "and attentionName like '%" + escapeLiteral(attentionName) + "%' ";
		}
		if (archivesName != null && !"".equals(archivesName)) {
			// This does the same quote doubling as escapeLiteral, written inline.
			sql += "and archivesName = '" + archivesName.replace("'", "''") + "' ";
		}
		
		// If both bounds are set, the query gets a BETWEEN on to_date values; if only one is set,
		// it gets a single >= or <= bound; if neither is set, no filter is added. The edit-time
		// block below follows the same rule.
		if (createTimeBegin != null && !"".equals(createTimeBegin) && createTimeEnd != null && !"".equals(createTimeEnd)) {
			sql += "and createTime  BETWEEN to_date('"+escapeLiteral(createTimeBegin) + "','yyyy-MM-dd') and to_date('" + escapeLiteral(createTimeEnd) + "','yyyy-MM-dd') ";
		}else{
			if (createTimeBegin != null && !"".equals(createTimeBegin)) {
				sql += "and createTime >= to_date('"+escapeLiteral(createTimeBegin) + "','yyyy-MM-dd')";
 			}
			if (createTimeEnd != null && !"".equals(createTimeEnd)) { 
				sql += "and createTime <= to_date('" + escapeLiteral(createTimeEnd) + "','yyyy-MM-dd')";
			}
		}
		
		if (archivesType != null && !"".equals(archivesType)) {
			sql += "and archivesType = '" + escapeLiteral(archivesType) + "' ";
		}
		
		if (editTimeBegin != null && !"".equals(editTimeBegin) && editTimeEnd != null && !"".equals(editTimeEnd)) {
			sql += "and editTime BETWEEN to_date('"+escapeLiteral(editTimeBegin) + "','yyyy-MM-dd') and to_date('" + escapeLiteral(editTimeEnd) + "','yyyy-MM-dd') ";
		}else{
			if (editTimeBegin != null && !"".equals(editTimeBegin)) {
				sql += "and editTime >= to_date('"+escapeLiteral(editTimeBegin) + "','yyyy-MM-dd')";
 			}
			if (editTimeEnd != null && !"".equals(editTimeEnd)) {
				sql += "and editTime <= to_date('"+escapeLiteral(editTimeEnd) + "','yyyy-MM-dd')";
 			}
		}
		
		
		// The same where text serves the page query and, prefixed with select count(*), the total
		// count, so both use identical filters.
		List list = archivesTracksDao.getRsByHql(sql, pageNo, pageSize);
		Integer counts = archivesTracksDao.getRsCountsByHql("select count(*) " + sql);
		ArchivesTracksVo vo = new ArchivesTracksVo();
		vo.setList(list);
		vo.setCounts(counts);
		return vo;

	}

	// 新增和修改显示
	public ArchivesTracksVo newArchivesTrackInit(ArchivesQueryDto dto) throws Exception {
		ArchivesTracksVo vo = new ArchivesTracksVo();

		String type = dto.getArchivesType();
		dto.getUserId();
		String deptId = dto.getDeptId();
		// Index entries must match both the archive area type and the caller's department.
		String sql = "select t.id,t.name from archives_erp_0002index t where t.archives_area_type = '" + escapeLiteral(type)
				+ "' and t.dept_id = '" + escapeLiteral(deptId) + "'";
		// 查询档案设置表，人员可以不同，部门必须相同
		String sql2 = "select t.id,t.archives_name from archives_set_0001 t where t.ARCHIVES_AREA_TYPE = '" + escapeLiteral(type)
				+ "' and t.ARCHIVES_TYPE = '0' " + "and t.CREATE_DEPT = '" + escapeLiteral(deptId) + "'";
		// archivesList offers settings of ARCHIVES_TYPE 0 that were created by the same
		// department.
		List archivesList = archivesTracksDao.getRsBySql(sql2);
		Xg0101Creditbase xg0101 = dto.getXg0101();
		// With no record in the dto, a blank one is started in state 1 with the request's type.
		if(xg0101 == null){
			xg0101 = new Xg0101Creditbase(); // 新增
			xg0101.setState("1");
			xg0101.setArchivesType(type); //档案分类
		}
		
		// The dto's selection is the default; an edit below replaces it with the stored links when
		// any exist.
		vo.setSelected(dto.getSelected());
		// 修改
		if (dto.getId() != null && !"".equals(dto.getId())) {
			// A non-empty id loads the stored record, replacing any record from the dto, but only
			// if a row matches.
			List list = archivesTracksDao.getRsByHql(" from Xg0101Creditbase t where t.xg0101Id ='" + escapeLiteral(dto.getId()) + "'");
			if (list != null && list.size() != 0) {
				xg0101 = (Xg0101Creditbase) list.get(0);
			}
			// 默认选中
			List l = archivesTracksDao.getRsBySql("select t.index_id from xg0101_creditbase_index t where t.xg0101_id = '" + escapeLiteral(dto.getId())+ "'");
			if (l != null && l.size() != 0) {
				String sel = "";
				// Joins the stored index ids with commas, so rows a, b and c give a,b,c, which is
				// the format saveOrUpdate splits.
				for(int i = 0;i < l.size(); i ++ ){
					String s = (String) l.get(i);
					if("".equals(sel)){
						sel = s;
					}else{
						sel += ","+s;
					}
				}
				vo.setSelected(sel);
			}

		}
		// 索引表
		List list = archivesTracksDao.getRsBySql(sql);
		vo.setList(list);
		vo.setArchivesList(archivesList);
		vo.setXg0101(xg0101);
		return vo;

	}

	public IArchivesTracksDao getArchivesTracksDao() {
		return archivesTracksDao;
	}

	public void setArchivesTracksDao(IArchivesTracksDao archivesTracksDao) {
		this.archivesTracksDao = archivesTracksDao;
	}

	public ArchivesTracksVo saveOrUpdate(ArchivesQueryDto dto) throws Exception {

		ArchivesTracksVo vo = new ArchivesTracksVo();
		Xg0101Creditbase xg0101 = dto.getXg0101();
		String selected = dto.getSelected();
		// 修改先删除中间表数据
		List list = archivesTracksDao.getRsByHql(" from Xg0101CreditbaseIndex t where t.xg0101Id ='" + escapeLiteral(xg0101.getXg0101Id())+ "'");
		archivesTracksDao.deletes(list);

		if (selected != null && !"".equals(selected)) {
			// Each comma-separated id gets its own link row with a fresh UUID key; a repeated id
			// yields two rows.
			String[] selecteds = selected.split(",");
			for (int i = 0; i < selecteds.length; i++) {
				// 新增中间表 xg0101_creditbase_index
				Xg0101CreditbaseIndex index = new Xg0101CreditbaseIndex();
				index.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
				index.setIndexId(selecteds[i]);
				index.setXg0101Id(xg0101.getXg0101Id());
				archivesTracksDao.saveOrUpdate(index);
			}
		}
		// 新增和修改主表数据
		archivesTracksDao.saveOrUpdate(xg0101);
		return vo;
	}
	
	public ArchivesTracksVo editState(ArchivesQueryDto dto) throws Exception {
		ArchivesTracksVo vo = new ArchivesTracksVo();
		String id = dto.getId();
		String state = dto.getState();
		// An id that matches no row changes nothing; otherwise only the state is updated and
		// saved.
		List list = archivesTracksDao.getRsByHql(" from Xg0101Creditbase t where t.xg0101Id ='" + escapeLiteral(id) + "'");
		if(list != null && list.size() != 0){
			Xg0101Creditbase xg0101 = (Xg0101Creditbase) list.get(0);
			xg0101.setState(state);
			archivesTracksDao.saveOrUpdate(xg0101);
		}
		return vo;
	}
	

}
