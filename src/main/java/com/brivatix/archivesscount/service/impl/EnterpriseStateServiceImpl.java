package com.brivatix.archivesscount.service.impl;

/**
 * 
 * @ClassName: EnterpriseStateServiceImpl
 * @Description: 企业性质库接口类
 * 
 */
public class EnterpriseStateServiceImpl {

}
