package com.brivatix.archivesscount.service.impl;

/**
 * 
 * @ClassName: IndividualBaseServiceImpl
 * @Description: 个人基本数据库接口类
 * 
 */
public class IndividualBaseServiceImpl {

}
