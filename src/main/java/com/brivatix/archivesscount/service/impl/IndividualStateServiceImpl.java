package com.brivatix.archivesscount.service.impl;

/**
 * 
 * @ClassName: IndividualStateServiceImpl
 * @Description: 个人性质库实现类
 * 
 */
public class IndividualStateServiceImpl {

}
