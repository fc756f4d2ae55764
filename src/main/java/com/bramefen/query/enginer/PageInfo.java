package com.bramefen.query.enginer;

/**
 * 页面翻页信息，与查询构件的分页信息相同
 */
public class PageInfo extends com.bramefen.chax.base.PageInfo {
}
