/*
 * Event counterpart of CssVo: a raw List, a MessageVo and one W0101Event, each set and returned by
 * reference and null until set, with matching getter names apart from the entity.
 */
package com.brivatix.mainpageconfig.vo;

import com.brivatix.chengxin.common.vo.BaseVo;
import com.brivatix.mainpageconfig.base.Event.W0101Event;
import java.util.List;

/**
 * 事件列表
 */
public class EventVo extends BaseVo {

	private List list;
	private MessageVo vo;
	private W0101Event w0101Event;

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

	public W0101Event getW0101Event() {
		return w0101Event;
	}

	public void setW0101Event(W0101Event w0101Event) {
		this.w0101Event = w0101Event;
	}
}
