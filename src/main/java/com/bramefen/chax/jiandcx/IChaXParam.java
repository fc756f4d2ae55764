/*
 * Names a query parameter and the scope its value is read from.
 */
package com.bramefen.chax.jiandcx;

public interface IChaXParam {

	String getName();
	
	String getScope();
	
}
