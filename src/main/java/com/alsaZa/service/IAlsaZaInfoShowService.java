/*
 * Declares the operations behind the exception-data screens. Each one takes an AlsaZaInfoShowDto
 * of criteria and returns an AlsaZaInfoShowVo, and each declares throws Exception, so callers must
 * handle any failure themselves.
 */
package com.alsaZa.service;

import com.alsaZa.dto.AlsaZaInfoShowDto;
import com.alsaZa.vo.AlsaZaInfoShowVo;

/**
 * 异常数据处理接口Service
 * 
 * 
 */
public interface IAlsaZaInfoShowService {

	public AlsaZaInfoShowVo pageInitService(
			AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception;
		
	public AlsaZaInfoShowVo selErp(
			AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception;
	
	public AlsaZaInfoShowVo applyDisposeService(
			AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception;
	
	public AlsaZaInfoShowVo erpUnitePageInit(
			AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception;
	
	public AlsaZaInfoShowVo adminApplyDisposeService(
			AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception;
	
	public AlsaZaInfoShowVo exceptionQueryPageInitService(
			AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception;
	
	
	public AlsaZaInfoShowVo exceptionQueryPageService(
			AlsaZaInfoShowDto alsaZaInfoShowDto) throws Exception;
}
