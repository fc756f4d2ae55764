/*
 * Contract for building a report from a BaogaoDto and returning its result.
 */
package com.brivatix.baogao.service;

import com.brivatix.baogao.dto.BaogaoDto;
import com.brivatix.baogao.vo.BaogaoVo;

public interface IBaogaoService {
	
	public BaogaoVo getBaogaoService(BaogaoDto baogaoDto) throws Exception;
}
