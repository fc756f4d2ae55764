/*
 * Hands out one shared generator whose keys are random UUIDs with the hyphens removed.
 */
package com.brivatix.tools.generator;

import java.util.UUID;

/**
 * Makes unique keys: 32 hexadecimal characters.
 */
public class UUIDFactory {

	private static final UUIDFactory keyGenerator = new UUIDFactory();

	public static UUIDFactory getUUIDKeyGenerator() {
		return keyGenerator;
	}

	public Object generateKey() {
		// A 36-character UUID string minus its four hyphens gives 32 hexadecimal characters; each
		// call returns a new random value.
		return UUID.randomUUID().toString().replaceAll("-", "");
	}
}
