package com.bramefen.xml.menu;

/**
 * 菜单配置的根
 */
public class MenuSet {
}
