package com.brivatix.chengxin.creditIndex.model;

/**
 * <p>Description: 指标实体的标识接口</p>
 * 
 * <p>File name:Index.java</p>
 */
public interface Index{

}
