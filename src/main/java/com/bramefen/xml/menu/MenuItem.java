package com.bramefen.xml.menu;

/**
 * 菜单项
 */
public class MenuItem {
}
