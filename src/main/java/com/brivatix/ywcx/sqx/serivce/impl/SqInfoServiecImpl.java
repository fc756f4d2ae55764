/*
 * Declares an empty public class with no fields or methods.
 */
package com.brivatix.ywcx.sqx.serivce.impl;

public class SqInfoServiecImpl {
   
}
