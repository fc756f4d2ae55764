/*
 * Manages events through an injected Dao that must be set first. showEventList returns one page of
 * events with a count over the whole table. addEvent updates the event with a given id or creates
 * one, under a new UUID when no id is given. deleteEvent removes one event by id. After a save or
 * delete, a page of all events is returned without a count.
 */
package com.brivatix.mainpageconfig.service.impl;

import com.brivatix.chengxin.common.dao.Dao;
import com.brivatix.mainpageconfig.base.Event.W0101Event;
import com.brivatix.mainpageconfig.dto.EventDto;
import com.brivatix.mainpageconfig.service.IEventService;
import com.brivatix.mainpageconfig.vo.EventVo;
import com.brivatix.tools.generator.UUIDFactory;

import java.util.List;

public class EventServiceImpl implements IEventService {
	private Dao dao;

	public Dao getDao() {
		return dao;
	}

	public void setDao(Dao dao) {
		this.dao = dao;
	}

	// Doubles single quotes so a value cannot end the quoted literal in a query.
	private static String escape(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public EventVo showEventList(EventDto dto) throws Exception {
		String id = dto.getW0101Id();
		// The count and the page query both span every event, so pageCount is the total for the
		// table.
		StringBuffer hqlStr = new StringBuffer("From W0101Event event");
		id = dto.getW0101Id();

		// 统计总条数
		String hql = " select count(*) from W0101Event event";

		List list1 = dao.getRsByHql(hql);

		int count = 0;
		if (list1 != null && !list1.equals("")) {
			String c = list1.get(0).toString();
			// The count comes back as the first list element and is parsed from its text.
			count = new Integer(c);
		}
		// 查询分页表格
		List list = dao.getRsByHql(hqlStr.toString(), dto.getPageNo(), dto.getPageSize());

		EventVo baseEventVo = new EventVo();
		baseEventVo.setList(list);
		baseEventVo.setPageCount(count);

		return baseEventVo;
	}

	public W0101Event showEventByID(EventDto dto) throws Exception {
		String eventId = dto.getW0101Id();
		W0101Event event = null;
		// Primary-key lookup through the Dao, cast to W0101Event.
		event = (W0101Event) dao.getObject(W0101Event.class, eventId);
		return event;
	}

	public EventVo addEvent(EventDto dto) throws Exception {
		String eventId = dto.getW0101Id();

		W0101Event event = null;
		// A given id is looked up so that a stored event is updated in place. With no id, a UUID
		// string becomes the key of a new event.
		if (eventId != null && !eventId.equals("")) {
			String hqlStr = " From W0101Event event where 1=1 and event.w0101Id ='"
					+ escape(eventId) + "'";

			List list = dao.getRsByHql(hqlStr);

			// An id with no stored event leaves the list empty, so a new event
			// is created under that id before the save.
			if (!list.isEmpty()) {
				event = (W0101Event) list.get(0);
			} else {
				event = new W0101Event();
			}
		} else {
			eventId = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
			event = new W0101Event();
			event.setW0101Id(eventId);
		}
		String eventname = dto.getEventname();
		String description = dto.getDescription();
		String formactoin = dto.getFormactoin();
		// Setting the id again covers a given id with no stored event. Name, description and
		// formactoin are then copied from the dto, nulls included, so an update replaces all
		// three.
		event.setW0101Id(eventId);
		event.setEventname(eventname);
		event.setDescription(description);
		event.setFormactoin(formactoin);

		dao.saveOrUpdate(event);
		
		String hqlStr = " From W0101Event event ";

		// Returns one page of all events by the dto's page number and size, with no pageCount.
		List list1 = dao.getRsByHql(hqlStr, dto.getPageNo(), dto.getPageSize());
		EventVo vo = new EventVo();
		vo.setList(list1);
		return vo;
	}

	public EventVo deleteEvent(EventDto dto) throws Exception {
		W0101Event eventpo = null;
		// Bulk HQL delete on the escaped id, so an id of a'b is written as 'a''b' and the literal
		// stays closed.
		String hqlStr1 = " delete from W0101Event event where 1=1 and event.w0101Id = '"
				+ escape(dto.getW0101Id()) + "'";
		dao.deleteStr(hqlStr1);
		String hqlStr = " From W0101Event event ";

		// The same unfiltered page that addEvent returns.
		List list = dao.getRsByHql(hqlStr.toString(), dto.getPageNo(),
				dto.getPageSize());

		EventVo vo = new EventVo();
		vo.setList(list);
		return vo;
	}

}
