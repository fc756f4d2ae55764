/*
 * Declares the style operations: a paged list, save-or-create, delete, lookup by id, and a table
 * of cell positions and names for one style.
 */
package com.brivatix.mainpageconfig.service;

import com.brivatix.mainpageconfig.base.Css.W0201Css;
import com.brivatix.mainpageconfig.dto.CssDto;
import com.brivatix.mainpageconfig.vo.CssVo;
import com.brivatix.mainpageconfig.vo.TableVo;

public interface ICssService {
	public CssVo showListCss(CssDto dto) throws Exception;
	public CssVo addOrSaveCss(CssDto dto) throws Exception;
	public CssVo deleteCss(CssDto dto) throws Exception;
	public TableVo showXmlList(CssDto dto) throws Exception;
	public W0201Css showCssByID(CssDto dto) throws Exception;
}
