/*
 * Manages archive definitions. It builds filtered, paged queries over archive records and writes
 * each archive's content to two files under a caller-supplied base path. It also stores the
 * archive's index links, reloads a record together with that file's text for editing, and looks up
 * option lists and display names. Every query and write goes through the injected DAO. Text values
 * are spliced into HQL and SQL strings after escapeSql doubles their quotes. saveArchives stores a
 * show-page name that loadArchives later strips to find the raw content file.
 */
package com.brivatix.archives.service.impl;

import com.brivatix.archives.dao.ISetArchivesDao;
import com.brivatix.archives.dto.SetArchivesDto;
import com.brivatix.archives.model.ArchivesIndex0003;
import com.brivatix.archives.model.ArchivesSet0001;
import com.brivatix.archives.service.ISetArchivesService;
import com.brivatix.archives.vo.SetArchivesVo;
import com.brivatix.tools.generator.UUIDFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class SetArchivesServiceImpl implements ISetArchivesService{

	private Logger log = Logger.getLogger(SetArchivesServiceImpl.class);
	
	/**
	 * Starts null and is filled by setSetArchivesDao, so calling any query method before injection
	 * fails with a NullPointerException.
	 */
	private ISetArchivesDao setArchivesDao = null;

	public ISetArchivesDao getSetArchivesDao() {
		return setArchivesDao;
	}

	public void setSetArchivesDao(ISetArchivesDao setArchivesDao) {
		this.setArchivesDao = setArchivesDao;
	}

	// 转义单引号，防止拼接语句被注入
	private static String escapeSql(String value) {
		// Doubling each quote keeps it inside the quoted literal; e.g. O'Neil becomes O''Neil,
		// which the clause reads back as O'Neil. A null passes through and is then concatenated as
		// the text null.
		return value == null ? null : value.replace("'", "''");
	}

	// 转义模板文本中的JSP脚本与表达式标记，使其按原文输出
	private static String escapeJsp(String value) {
		// Each replacement breaks one opening marker: <% becomes <\%, ${ and #{ get a leading
		// backslash, and <jsp: has its < turned into the &lt; entity; closing markers are left as
		// they are.
		return value == null ? null : value.replace("<%", "<\\%").replace("${", "\\${").replace("#{", "\\#{").replace("<jsp:", "&lt;jsp:");
	}

	// 解析文件路径，并确保其位于基础目录之内
	private static String resolveInBase(String base, String name) throws IOException {
		// String.valueOf turns a null base into the text null; the canonical form resolves ..
		// segments so the prefix test below compares resolved paths.
		String basePath = new File(String.valueOf(base)).getCanonicalFile().getPath();
		// The trailing separator stops a sibling such as /data/archives2 from counting as inside
		// /data/archives.
		if (!basePath.endsWith(File.separator)) basePath += File.separator;
		// The name is appended to base by plain concatenation, so base must already end with a
		// separator; e.g. base /data/ with name ../etc/x resolves to /etc/x, fails the prefix test
		// and throws.
		File target = new File(base + name).getCanonicalFile();
		if (!target.getPath().startsWith(basePath))
			throw new IOException("invalid file path: " + name);
		return target.getPath();
	}

	/**
	 * @return SetArchivesVo 档案表设置对应的值对象
	 */
	public SetArchivesVo getArchivesList(SetArchivesDto setArchivesDto)
			throws Exception {
		
		String archivesName = setArchivesDto.getArchivesName();
		String editDateBegin = setArchivesDto.getEditDateBegin(); // 变更时间开始
		String editDateEnd = setArchivesDto.getEditDateEnd(); // 变更时间结束
		String createDateBegin = setArchivesDto.getCreateDateBegin(); // 创建时间开始
		String createDateEnd = setArchivesDto.getCreateDateEnd(); // 创建时间结束 
		
		String deptId = setArchivesDto.getDeptId(); // 部门
		String userId = setArchivesDto.getUserId(); // 用户
		
		/**
		 * 生成HQL语句
		 */
		StringBuffer hqlStr = new StringBuffer("from ArchivesSet0001 tb where 1=1 and tb.archivesAreaType ='"+escapeSql(setArchivesDto.getArchivesAreaType())+"' ");
		// The area type clause is always present, even when null; each optional filter below is
		// added only when its value is non-null and non-empty.
		if(archivesName != null && !archivesName.equals(""))
			hqlStr.append("and tb.archivesName like '%"+escapeSql(archivesName)+"%' ");
		
		// With both bounds given, one BETWEEN clause is used, inclusive at both ends; with only
		// one, a single >= or <= bound is added. Date text must be in yyyy-MM-dd form for the
		// to_date call.
		if(editDateBegin != null && !editDateBegin.equals("") && editDateEnd != null && !editDateEnd.equals("")){
			hqlStr.append("and tb.editDate BETWEEN to_date('"+escapeSql(editDateBegin)+"','yyyy-MM-dd') and to_date('"+escapeSql(editDateEnd)+"','yyyy-MM-dd')");
		} else {
			if(editDateBegin != null && !editDateBegin.equals("")){
				hqlStr.append("and tb.editDate >= to_date('"+escapeSql(editDateBegin)+"','yyyy-MM-dd') ");
			} 
			if(editDateEnd != null && !editDateEnd.equals("")){
				hqlStr.append("and tb.editDate <= to_date('"+escapeSql(editDateEnd)+"','yyyy-MM-dd') ");
			}
		}
		
		// Same pattern as the edit date range, applied to the creation date.
		if(createDateBegin != null && !createDateBegin.equals("") && createDateEnd != null && !createDateEnd.equals("")){
			hqlStr.append("and tb.createDate BETWEEN to_date('"+escapeSql(createDateBegin)+"','yyyy-MM-dd') and to_date('"+escapeSql(createDateEnd)+"','yyyy-MM-dd')");
		} else {
			if(createDateBegin != null && !createDateBegin.equals("")){
				hqlStr.append("and tb.createDate >= to_date('"+escapeSql(createDateBegin)+"','yyyy-MM-dd') ");
			} 
			if(createDateEnd != null && !createDateEnd.equals("")){
				hqlStr.append("and tb.createDate <= to_date('"+escapeSql(createDateEnd)+"','yyyy-MM-dd') ");
			}
		}
		
		// Any user other than admin, including a null userId, sees only records created by the
		// given department; when deptId is null no department filter is added.
		if(!"admin".equals(userId) && deptId != null )
			hqlStr.append("and tb.createDept = '"+ escapeSql(deptId) +"' ");
		
		
		
		log.debug("query HQL:"+ hqlStr);
		
		// The same query text drives both the page fetch and the count, so the total matches the
		// filtered set across all pages.
		List list = setArchivesDao.getRsByHql(hqlStr.toString(), setArchivesDto.getPageNo(), setArchivesDto.getPageSize());
		// 查询记录数
		Integer pageCount = setArchivesDao.getRsCountsByHql("select count(*)"+hqlStr.toString());
		if (list != null) log.debug("list size: "+list.size());
		SetArchivesVo vo = new SetArchivesVo(); 
		vo.setArchivesSet0001List(list);
		
		// pageCount holds the number of matching rows from the count query, not a number of pages.
		vo.setPageCount(pageCount);
		return vo;
	}
	
	/**
	 * 这里主键ID 和XmlID 都是最终的
	 * @return SetArchivesVo 档案表设置对应的值对象
	 */
	public SetArchivesVo saveArchives(SetArchivesDto setArchivesDto) throws Exception{
		
		// The submitted record already carries its final id and bare xmlId; both file names and
		// the index links are derived from them.
		ArchivesSet0001 aSet0001 = setArchivesDto.getASet0001(); //此时 ArchivesSet0001对象中的ID 是最终的，也就是这个新建的档案的最终的ID

		String archives = setArchivesDto.getArchives();
		String path = setArchivesDto.getPath();
		String []  indexInfos =  setArchivesDto.getIndexInfo();

		//组装模板将wysiwyg中的内容添加到模板中
		String showHead = readFile(path+"setArchivesVm/showhead_vm.jsp");
		String showEnd = readFile(path+"setArchivesVm/showend_vm.jsp");
		// The show page wraps the escaped content between the head and end fragments, so JSP
		// markers in the user's text are broken before the page is written.
		FileOutputStream fos = new FileOutputStream(resolveInBase(path, aSet0001.getXmlId() + "_show.jsp"));
		Writer out = new OutputStreamWriter(fos,"UTF-8");
		out.write(showHead);
		out.write(escapeJsp(archives));
		out.write(showEnd);
		// The writer must be closed before fos, since closing it flushes its buffered characters
		// into the stream.
		out.close();
		fos.close();
		
		// The second file keeps the unescaped content under the bare xmlId; loadArchives reads
		// this raw copy back for editing.
		fos = new FileOutputStream(resolveInBase(path, aSet0001.getXmlId()));
		out = new OutputStreamWriter(fos,"UTF-8");
		out.write(archives);
		out.close();
		fos.close();
		
		/**
		 * 先删除关联，再插入关联项
		 */
		// 取到原有的关联项 做删除
		List list = setArchivesDao.getRsByHql("from ArchivesIndex0003 t where t.archivesId ='"+escapeSql(aSet0001.getId())+"'");
		// Every existing link for this archive is deleted before the new set is inserted, so a
		// resave replaces the index selection rather than merging it.
		if (list != null){
			ArchivesIndex0003 v = null;
			for(int j = 0;j< list.size();j++){
				v = (ArchivesIndex0003)list.get(j);
				setArchivesDao.deletes(v);
			}
		}
		
		// The suffix is added only after both files are written and before the record is copied,
		// so the stored xmlId names the show page; e.g. a.xml becomes a.xml_show.jsp.
		aSet0001.setXmlId(aSet0001.getXmlId()+"_show.jsp"); //最终的档案内容
		// 创建一个关联项的值对象
		ArchivesIndex0003 archivesIndex = null;
		// A null index array leaves the archive with no links; duplicate entries each get their
		// own row with a fresh UUID id.
		if(indexInfos!=null){
			for(int i=0;i<indexInfos.length;i++){
				archivesIndex = new ArchivesIndex0003();
				archivesIndex.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
				archivesIndex.setArchivesId(aSet0001.getId());
				archivesIndex.setIndexId(indexInfos[i]);
				setArchivesDao.saveOrUpdate(archivesIndex);
			}
		}
		ArchivesSet0001 o = new ArchivesSet0001();
		SetArchivesVo vo = new SetArchivesVo(); 
		// When the stored row is found it is reused so its creation date survives; otherwise the
		// new object o is saved as a fresh record.
		List tempList = setArchivesDao.getRsByHql("from ArchivesSet0001 t where 1=1 and t.id = '"+escapeSql(aSet0001.getId())+"'");
		if(tempList != null && tempList.size()!=0 ){
			o = (ArchivesSet0001)tempList.get(0);
			if(o.getCreateDate()!=null){
				aSet0001.setCreateDate(o.getCreateDate());
				System.out.println("获得创建时间:"+o.getCreateDate());
				
			}
		}
		// Every field is copied from the submitted record onto o, including createDate, which now
		// holds the stored value when one existed.
		o.setArchivesArea(aSet0001.getArchivesArea());
		o.setArchivesAreaType(aSet0001.getArchivesAreaType());
		o.setArchivesName(aSet0001.getArchivesName());
		o.setArchivesType(aSet0001.getArchivesType());
		o.setArchType(aSet0001.getArchType());
		o.setColumnNum(aSet0001.getColumnNum());
		o.setCreateDate(aSet0001.getCreateDate());
		o.setCreateDept(aSet0001.getCreateDept());
		o.setCreatePersonid(aSet0001.getCreatePersonid());
		o.setEditDate(aSet0001.getEditDate());
		o.setEditDept(aSet0001.getEditDept());
		o.setEditPersonid(aSet0001.getEditPersonid());
		o.setGlobalNum(aSet0001.getGlobalNum());
		o.setId(aSet0001.getId());
		o.setState(aSet0001.getState());
		o.setXmlId(aSet0001.getXmlId());
		// 更新主表信息
		setArchivesDao.saveOrUpdate(o);
		
		// The returned value object carries no data.
		return vo;
	}
	
	/**
	 * 设置档案状态
	 * @return SetArchivesVo 档案表设置对应的值对象
	 */
	public SetArchivesVo editState(SetArchivesDto setArchivesDto) throws Exception{
		SetArchivesVo vo = new SetArchivesVo(); 
		ArchivesSet0001 object = setArchivesDto.getASet0001();
		// 主键
		String id = object.getId();
		// Only state is taken from the submitted record; every other field of the loaded row is
		// written back unchanged.
		String state = object.getState();
		// 按主键查询出档案信息
		ArchivesSet0001 archives = (ArchivesSet0001)setArchivesDao.getObject(ArchivesSet0001.class,id);
		
		archives.setState(state);
		setArchivesDao.updateObject(archives);
		
		return vo;
	}
	
	/**
	 * Reads the whole file as UTF-8 in 4096-character chunks, keeping line breaks exactly as
	 * stored. The reader is closed in finally even when a read fails. The name is used as given,
	 * with no base-directory check.
	 */
	public static String readFile(String fileName) throws Exception{
		InputStreamReader reader = new InputStreamReader(new FileInputStream(fileName),"UTF-8");
		BufferedReader breader = new BufferedReader(reader);
		StringBuffer sb = new StringBuffer();
		String str = null;
		try {
			char[] buf = new char[4096];
			int n;
			while ((n = breader.read(buf)) != -1) {
				sb.append(buf, 0, n);
			}
		} finally {
			breader.close();
		}
		return sb.toString();
	}
	
	/**
	 * 进入更新档案页面  
	 * @return SetArchivesVo 档案表设置对应的值对象
	 * @throws Exception
	 */
	public SetArchivesVo loadArchives(SetArchivesDto setArchivesDto) throws Exception {
		String archivesAreaType = setArchivesDto.getArchivesAreaType();
		String id = setArchivesDto.getId();
		// 主键信息值对象为空
		if(id == null || "".equals(id))
			throw new Exception("没有主键信息");
		// 从数据库中取出主键信息
		String sql = "select * from archives_set_0001 t where t.id = '"+escapeSql(id)+"'";
		// Columns are read by position from select *, so indexes 0 to 15 must follow the table's
		// column order: id, name, area, column count, state, xmlId, creator, creating dept, create
		// date, editor, editing dept, archives type, edit date, arch type, area type, global
		// number.
		List list = setArchivesDao.getRsBySql(sql);
		
		// 创建一个主键值对象
		ArchivesSet0001 arch = new ArchivesSet0001();
		SetArchivesVo vo = new SetArchivesVo(); 
		// When no row matches, arch stays empty and the area and index lists are left unset.
		if(list != null && list.size() != 0 ){
			Object [] obj = (Object [])list.get(0);
			if(obj[0] != null ) arch.setId((String)obj[0]);
			if(obj[1] != null ) arch.setArchivesName((String)obj[1]);
			if(obj[2] != null ) arch.setArchivesArea((String)obj[2]);
			if(obj[3] != null ) arch.setColumnNum((BigDecimal)obj[3]);
			if(obj[4] != null ) arch.setState((String)obj[4]);
			if(obj[5] != null ) arch.setXmlId((String)obj[5]);
			// From here xmlId holds the raw content written by saveArchives rather than a file
			// name; e.g. a stored a.xml_show.jsp loses its nine-character suffix to give a.xml,
			// which is resolved under the request path and read.
			if(obj[5] != null && ! "".equals(obj[5])){
				//去掉_show.jsp
				// fi/create_0.xml_show.jsp
				String xml = (String)obj[5];
				String xmlFile = xml.endsWith("_show.jsp") ? xml.substring(0, xml.length() - "_show.jsp".length()) : xml;
				arch.setXmlId(SetArchivesServiceImpl.readFile(resolveInBase(setArchivesDto.getPath(), xmlFile)));
			}
			if(obj[6] != null ) arch.setCreatePersonid((String)obj[6]);
			if(obj[7] != null ) arch.setCreateDept((String)obj[7]);
			if(obj[8] != null ) arch.setCreateDate((Date)obj[8]);
			if(obj[9] != null ) arch.setEditPersonid((String)obj[9]);
			if(obj[10] != null ) arch.setEditDept((String)obj[10]);
			if(obj[11] != null ) arch.setArchivesType((String)obj[11]);
			if(obj[12] != null ) arch.setEditDate((Date)obj[12]);
			if(obj[13] != null ) arch.setArchType((String)obj[13]);
			if(obj[14] != null ) arch.setArchivesAreaType((String)obj[14]);
			if(obj[15] != null ) arch.setGlobalNum((BigDecimal)obj[15]);
			
			// 查询erp索引
			String sql2 = "select t.id,t.name from archives_erp_0002index t where t.archives_area_type ='"+escapeSql(archivesAreaType)+"' and t.dept_id = '"+escapeSql(setArchivesDto.getDeptId())+"'";
			// Area options are filtered by the requested area type and the caller's department.
			// The index list that follows is bound through a parameter array and holds only the
			// index ids that saveArchives linked to this archive.
			List list2 = setArchivesDao.getRsBySql(sql2);
			vo.setArchivesAreaList(list2);// 档案域
			// 档案的指标
			vo.setIndexList(setArchivesDao.getRsByHql("select t.indexId from ArchivesIndex0003 t where t.archivesId = ?", new Object[] {id}));
		}
		
		// The area type is returned whether or not a row was found.
		vo.setArchivesAreaType(archivesAreaType);
		vo.setArch(arch);
		return vo;
	}
	
	/**
	 * 新建档案页面初始化
	 * @return SetArchivesVo 档案表设置对应的值对象
	 */
	public SetArchivesVo newArchivesPageInit(SetArchivesDto setArchivesDto) throws Exception {
		/**
		 * erp菜单过滤
		 */
		String type = setArchivesDto.getArchivesAreaType();
		String deptId = setArchivesDto.getDeptId();
		StringBuffer sql = new StringBuffer();
		// Uses the same area-type and department filter as loadArchives, so the new and edit pages
		// offer the same options.
		sql.append("select t.id,t.name from archives_erp_0002index t where  t.archives_area_type ='"+escapeSql(type)+"' and t.dept_id = '"+escapeSql(deptId)+"'");
		// 查询出erp list
		List erpList = setArchivesDao.getRsBySql(sql.toString());
		SetArchivesVo vo = new SetArchivesVo(); 
		vo.setErpList(erpList);

		vo.setArchivesAreaType(type);
		return vo;
	}
	
	/**
	 * 得到指标树
	 * @return SetArchivesVo 档案表设置对应的值对象
	 */
	public SetArchivesVo getIndexTree(SetArchivesDto setArchivesDto) throws Exception {
		/**
		 * 档案域类型为0时取index_type_info为1的指标，否则取为0的指标；
		 * 合并admin与当前用户创建的指标
		 */
		String userId = setArchivesDto.getUserId();
		String archivesAreaType = setArchivesDto.getArchivesAreaType();
		String sql = "";
		// A null or any value other than "0" takes the else branch. Both branches union all
		// admin-created indices, joined on index_type_code, with indices created by the current
		// user, joined on pop1. Each part keeps only state '0', and the combined rows are sorted
		// by businessname then business_name.
		if("0".equals(archivesAreaType)){
			sql = "select * from (select * from (select t3.*, t4.index_id, t4.index_cn from (  select t1.businessname, t2.business_id_s, t2.business_name from INDEX_BUSINESS_TYPEB t1   left join INDEX_BUSINESS_TYPES t2 on t1.business_id = t2.business_id  ) t3 inner join INDEX_DEFINE t4 on t3.business_id_s = t4.index_type_code   where t4.state = '0' and t4.index_type_info = '1' and t4.createuser = 'admin' order by t3.businessname,t3.business_name ) union all   select * from (select t3.*, t4.index_id, t4.index_cn from (    select t1.businessname, t2.business_id_s, t2.business_name from INDEX_BUSINESS_TYPEB t1   left join INDEX_BUSINESS_TYPES t2 on t1.business_id = t2.business_id  )t3 inner join INDEX_DEFINE t4 on t3.business_id_s = t4.pop1  where t4.state = '0' and t4.index_type_info = '1' and t4.createuser = '"+escapeSql(userId)+"' order by t3.businessname,t3.business_name)) order by businessname,business_name";
		} else {
			// Identical to the branch above except for the index_type_info value.
			sql = "select * from (select * from (select t3.*, t4.index_id, t4.index_cn from (  select t1.businessname, t2.business_id_s, t2.business_name from INDEX_BUSINESS_TYPEB t1   left join INDEX_BUSINESS_TYPES t2 on t1.business_id = t2.business_id  ) t3 inner join INDEX_DEFINE t4 on t3.business_id_s = t4.index_type_code   where t4.state = '0' and t4.index_type_info = '0' and t4.createuser = 'admin' order by t3.businessname,t3.business_name ) union all   select * from (select t3.*, t4.index_id, t4.index_cn from (    select t1.businessname, t2.business_id_s, t2.business_name from INDEX_BUSINESS_TYPEB t1   left join INDEX_BUSINESS_TYPES t2 on t1.business_id = t2.business_id  )t3 inner join INDEX_DEFINE t4 on t3.business_id_s = t4.pop1  where t4.state = '0' and t4.index_type_info = '0' and t4.createuser = '"+escapeSql(userId)+"' order by t3.businessname,t3.business_name)) order by businessname,business_name";
		}
		List list = setArchivesDao.getRsBySql(sql);
		
		SetArchivesVo vo = new SetArchivesVo(); 
		vo.setIndexList(list); //树
		return vo;
	}
	
	/**
	 * 获得用户名
	 * @return String 用户名
	 */
	public String getUserName(String userId) throws Exception {
		// If the query returns no rows, get(0) throws instead of returning null; with several rows
		// only the first is used.
		String sql = "select t.sn from sys_user t where t.cn = '"+ escapeSql(userId) +"'";
		List userName = setArchivesDao.getRsBySql(sql);
		return (String)userName.get(0);
	}
	
	/**
	 * 获得部门名称
	 * @return String 部门名称
	 */
	public String getdeptName(String deptId) throws Exception {
		// Same single-row lookup as getUserName: an unmatched deptId makes get(0) throw.
		String sql = "select t.ouname from sys_oulist t where t.ouid = '"+ escapeSql(deptId) +"'";
		List deptName = setArchivesDao.getRsBySql(sql);
		return (String)deptName.get(0);
	}
	
	/**
	 * 获得表名
	 * @param tableId 表名英文
	 * @return String 表名中文
	 */
	public String getTableName(String tableId) throws Exception {
		// Maps the English table name to its Chinese name; an unmatched name makes get(0) throw.
		String sql = "select t.tablecname from m0201_table t where t.tableename = '"+ escapeSql(tableId) +"'";
		List tableNae = setArchivesDao.getRsBySql(sql);
		return (String)tableNae.get(0);
	}
	
}
