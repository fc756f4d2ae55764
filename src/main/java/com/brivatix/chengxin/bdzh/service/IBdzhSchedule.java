/*
 * Single-operation contract; BdzhScheduleImpl's call() runs one stored procedure through JDBC.
 */
package com.brivatix.chengxin.bdzh.service;

/*
 定时调用存储过程接口类(只有一个方法)
 */
public interface IBdzhSchedule {

    public void call();
}
