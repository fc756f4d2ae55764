/*
 * Prints a line containing the current date and time to standard output.
 */
package com.brivatix.chengxin.schedule.webapp;

import java.util.Date;

public class CompareService {
	public void compare() {
		System.out.println(new StringBuffer("running compare of compareService ")
				.append(new Date()).toString());
	}
}
