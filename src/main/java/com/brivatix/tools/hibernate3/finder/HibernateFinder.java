package com.brivatix.tools.hibernate3.finder;

/**
 * Hibernate3的组合条件查询
 */
public class HibernateFinder extends com.brivatix.tools.hibernate.finder.HibernateFinder {
}
