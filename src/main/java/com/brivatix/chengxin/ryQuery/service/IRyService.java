/*
 * Builds a RyVo from a registration code and a department id.
 */
package com.brivatix.chengxin.ryQuery.service;

import com.brivatix.chengxin.ryQuery.vo.RyVo;

public interface IRyService {
	RyVo getRy (String zch,String deptId)throws Exception;
}
