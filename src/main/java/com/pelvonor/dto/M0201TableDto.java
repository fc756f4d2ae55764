package com.pelvonor.dto;

import com.pelvonor.base.M0201Table;

/**
 * 资料表的传递对象，属性与资料表实体相同
 */
public class M0201TableDto extends M0201Table {
}
