/*
 * Declares an empty public class with no fields or methods.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t493;

public class ddd {

}
