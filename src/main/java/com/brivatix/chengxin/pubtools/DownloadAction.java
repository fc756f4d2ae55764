/*
 * Declares an empty public class with no fields or methods.
 */
package com.brivatix.chengxin.pubtools;

public class DownloadAction {
}
