/*
 * Exposes one constant configuration string through a static getter, built anew on each call.
 */
package com.brivatix.ywcx.config;

public class HibernateConfig {
	public static String getConfig(){
		String ConfigString="SessionFactoryBySpring"; 
		return  ConfigString;
	}
	
}
