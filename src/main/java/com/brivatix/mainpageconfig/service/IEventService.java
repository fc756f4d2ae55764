/*
 * Declares the event operations: a paged list with a total count, save-or-create, delete, and
 * lookup of one event by id.
 */
package com.brivatix.mainpageconfig.service;

import com.brivatix.mainpageconfig.base.Event.W0101Event;
import com.brivatix.mainpageconfig.dto.EventDto;
import com.brivatix.mainpageconfig.vo.EventVo;

public interface IEventService {
	public EventVo showEventList(EventDto dto) throws Exception;
	public EventVo addEvent(EventDto dto) throws Exception;
	public EventVo deleteEvent(EventDto dto) throws Exception;
	public W0101Event showEventByID(EventDto dto) throws Exception;
}
