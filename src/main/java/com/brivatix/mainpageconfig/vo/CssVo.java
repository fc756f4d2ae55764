/*
 * Value object for style listings, carrying a raw List, a MessageVo and one W0201Css; each is
 * independent, may be null, and is returned by reference.
 */
package com.brivatix.mainpageconfig.vo;

import com.brivatix.chengxin.common.vo.BaseVo;
import com.brivatix.mainpageconfig.base.Css.W0201Css;
import java.util.List;

/**
 * 样式列表
 */
public class CssVo extends BaseVo {

	private List list;
	private MessageVo vo;
	private W0201Css w0201Css;

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public MessageVo getVo() {
		return vo;
	}

	public void setVo(MessageVo vo) {
		this.vo = vo;
	}

	public W0201Css getW0201Css() {
		return w0201Css;
	}

	public void setW0201Css(W0201Css w0201Css) {
		this.w0201Css = w0201Css;
	}
}
