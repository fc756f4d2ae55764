/*
 * Wraps a HashMap whose int keys are boxed as Integer on each get and put.
 */
package com.bramefen.collection;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 以int为键的HashMap
 */
public class IntHashMap {
	private HashMap map = new HashMap();

	public Object get(int key) {
		return map.get(new Integer(key));
	}

	public Object put(int key, Object value) {
		return map.put(new Integer(key), value);
	}

	/**
	 * 所有的键
	 */
	public int[] keySet() {
		// The array is sized to the map, and its order follows the HashMap's iteration, not key
		// order.
		int[] keys = new int[map.size()];
		int i = 0;
		for (Iterator it = map.keySet().iterator(); it.hasNext();) {
			keys[i++] = ((Integer) it.next()).intValue();
		}
		return keys;
	}
}
