package com.bramefen.util;

import java.util.LinkedHashMap;

/**
 * 按放入顺序取出的Map
 */
public class ListMap extends LinkedHashMap {
}
