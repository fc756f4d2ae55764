/*
 * Stores page styles through an injected Dao that must be set first. showListCss returns one page
 * of styles with a total count and can be narrowed to one id. A save or delete changes one style
 * and then returns a page of all styles. showXmlList joins one style's cells with the style name
 * and turns up to five rows into XmlVo items of a TableVo. Ids enter the query strings only after
 * escape.
 */
package com.brivatix.mainpageconfig.service.impl;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.mainpageconfig.base.Css.W0201Css;
import com.brivatix.mainpageconfig.dto.CssDto;
import com.brivatix.mainpageconfig.service.ICssService;
import com.brivatix.mainpageconfig.vo.CssVo;
import com.brivatix.mainpageconfig.vo.TableVo;
import com.brivatix.mainpageconfig.vo.XmlVo;
import com.brivatix.tools.generator.UUIDFactory;

import java.util.ArrayList;
import java.util.List;

public class CssServiceImpl implements ICssService{
	private Dao dao;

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

	public CssVo showListCss(CssDto dto) throws Exception {
		StringBuffer hqlStr = new StringBuffer(" From W0201Css css ");
		String id = dto.getW0201Id();
		// The filter is added only for a non-empty id, and otherwise the whole table is listed.
		// The count and the page query are both built from this buffer, so they cover the same
		// rows.
		if (id != null && !"".equals(id)) {
			hqlStr.append(" where css.w0201Id = '" + escape(id) + "'");
		}
		// 统计总条数
		String hql = " Select count(*)" + hqlStr.toString();
		// Prefixing the shared from-clause with a count gives the total that matches the filter.
		// The first element is read as text and parsed, so a count of 12 arrives as "12" and
		// becomes 12.
		List list1 = dao.getRsByHql(hql);

		int count = 0;
		if (list1 != null && !list1.equals("")) {
			String c = list1.get(0).toString();
			count = new Integer(c);
		}
		// The dto's page number and size go to the Dao. pageCount holds the total over all pages,
		// while list holds only this page.
		List list = dao.getRsByHql(hqlStr.toString(), dto.getPageNo(), dto.getPageSize());
		CssVo cssVo = new CssVo();
		cssVo.setList(list);
		cssVo.setPageCount(count);
		return cssVo;
	}

	public W0201Css showCssByID(CssDto dto) throws Exception {
		String cssId = dto.getW0201Id();
		W0201Css css = null;
		// Primary-key lookup through the Dao, cast to W0201Css.
		css = (W0201Css) dao.getObject(W0201Css.class, cssId);
		return css;
	}

	public CssVo addOrSaveCss(CssDto dto) throws Exception {
		String cssId = dto.getW0201Id();
		String cellId = "";
		W0201Css css = null;
		// A given id is looked up first so that a stored style is updated in place. With no id, a
		// UUID string becomes the new key.
		if (cssId != null && !cssId.equals("")) {
			String hqlStr1 = " From W0201Css css where 1=1 and css.w0201Id ='"
					+ escape(cssId) + "'";

			List list = dao.getRsByHql(hqlStr1);

			// An id with no stored row leaves the list empty, so a new style
			// is created under that id before the save.
			if (!list.isEmpty()) {
				css = (W0201Css) list.get(0);
			} else {
				css = new W0201Css();
			}
		} else {
			cssId = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
			css = new W0201Css();
			css.setW0201Id(cssId);
		}

		String cssName = dto.getCssname();
		String colNum = dto.getColNum();
		String rowNum = dto.getRowNum();
		String defaultCss = dto.getDefaultcss();
		// Setting the id again covers the branch that made a new W0201Css for an id with no stored
		// row. All four fields are then overwritten from the dto, nulls included.
		css.setW0201Id(cssId);
		css.setColNum(colNum);
		css.setCssname(cssName);
		css.setDefaultcss(defaultCss);
		css.setRowNum(rowNum);
		dao.saveOrUpdate(css);
		String hqlStr = " From W0201Css css ";
		// Returns one page of every style, unfiltered, and sets no pageCount.
		List list = dao.getRsByHql(hqlStr, dto.getPageNo(), dto.getPageSize());
		CssVo cssVo = new CssVo();
		cssVo.setList(list);
		return cssVo;
	}

	public CssVo deleteCss(CssDto dto) throws Exception {
		// Bulk delete on the escaped id, after which the same unfiltered page is returned as after
		// a save.
		String hqlStr1 = " delete from W0201Css css where 1=1 and css.w0201Id = '"
				+ escape(dto.getW0201Id()) + "'";
		dao.deleteStr(hqlStr1);
		String hqlStr = " From W0201Css css ";
		List list = dao.getRsByHql(hqlStr, dto.getPageNo(), dto.getPageSize());
		CssVo cssVo = new CssVo();
		cssVo.setList(list);
		return cssVo;
	}

	public TableVo showXmlList(CssDto dto) throws Exception {
		TableVo tablevo = new TableVo();
		String id = dto.getW0201Id();
		String sql = "" +
				" select * from ( select w0301.w0101_id,w0301.clo_num,w0301.row_num,w0201.cssname from W0301_cell w0301 " +
				" left join W0201_Css w0201 on w0201.w0201_id = w0301.w0201_id where w0201.w0201_id  ='"+escape(id)+"' order by w0301.clo_num,w0301.row_num ) where rownum <=5 ";
		List list= dao.getRsBySql(sql);
		List tableList = new ArrayList();
		
		XmlVo vo = null;
		for(int i=0;i<list.size();i++){
			vo=new XmlVo();
			// Columns follow the select list: 0 is the event id, 1 the column, 2 the row and 3 the
			// style name, so index 3 feeds setName.
			Object[] obj = (Object[])list.get(i);
			// A null in any of these columns is passed on as null.
			vo.setId(obj[0] == null ? null : obj[0].toString());
			vo.setName(obj[3] == null ? null : obj[3].toString());
			vo.setColNum(obj[1] == null ? null : obj[1].toString());
			vo.setRowNum(obj[2] == null ? null : obj[2].toString());
			tableList.add(vo);
		}
		tablevo.setItem(tableList);
		return tablevo;
	}
}
