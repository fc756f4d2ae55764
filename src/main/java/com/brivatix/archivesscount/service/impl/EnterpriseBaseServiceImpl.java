package com.brivatix.archivesscount.service.impl;

/**
 * 
 * @ClassName: EnterpriseBaseServiceImpl
 * @Description: 企业基本数据库接口类
 * 
 */
public class EnterpriseBaseServiceImpl {

}
