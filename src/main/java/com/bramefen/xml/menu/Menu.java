/*
 * Holds a menu name and its items in the order they were added; getMenuItems returns the live
 * list, so caller changes affect this menu.
 */
package com.bramefen.xml.menu;

import java.util.ArrayList;
import java.util.List;

public class Menu {

    private String name = null;
    private List menuItems = new ArrayList();

    public void addMenuItem(MenuItem menuItem) {
        menuItems.add(menuItem);
    }

    public List getMenuItems() {
        return menuItems;
    }

    public String getName() {
        return name;
    }

    public void setName(String string) {
        name = string;
    }

}
