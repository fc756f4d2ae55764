/*
 * Entity for a mode_runninginfo_table row that adds only a serial version id and two constructors.
 * The one-argument form hands the primary key to the superclass constructor.
 */
package com.brivatix.chengxin.model.model;

import com.brivatix.chengxin.model.model.base.BaseModeRunninginfoTable;

/**
 * 包括mode_runninginfo_table这个表指定实体Bean参数.
 */
public class ModeRunninginfoTable extends BaseModeRunninginfoTable {

	private static final long serialVersionUID = 1L;

    /**
     * 初始化ModeRunninginfoTable.
     */
    public ModeRunninginfoTable() {
    }

    /**
     * 初始化ModeRunninginfoTable id 一个值的id 用户初始化.
     * @param id 主键
     */
    public ModeRunninginfoTable(String id) {
        super(id);
    }
    
   
}
