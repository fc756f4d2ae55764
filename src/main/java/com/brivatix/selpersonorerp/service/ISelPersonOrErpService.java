/*
 * Declares the three selection operations: list candidate rows from a configured table, list the
 * fields a user can filter on, and save a named set of chosen keys.
 */
package com.brivatix.selpersonorerp.service;

import com.brivatix.selpersonorerp.dto.SelPersonOrErpDto;
import com.brivatix.selpersonorerp.vo.SelPersonOrErpVo;

public interface ISelPersonOrErpService {

	SelPersonOrErpVo selPersonorErp(SelPersonOrErpDto dto) throws Exception;

	SelPersonOrErpVo getQueryField(SelPersonOrErpDto dto) throws Exception;

	SelPersonOrErpVo save(SelPersonOrErpDto dto) throws Exception;

}
