package com.brivatix.chengxin.common.vo;

import java.io.Serializable;

/**
 * 分页信息
 */
public class PageInfoVo implements Serializable {
}
