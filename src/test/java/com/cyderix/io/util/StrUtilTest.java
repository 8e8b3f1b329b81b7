/*
 * Checks StrUtil: three-argument strMatch yields captured text or null, two-argument strMatch must
 * match the whole string, and validateEmpty counts null or zero-length text as empty, but not a
 * space.
 */
package com.cyderix.io.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StrUtilTest {

	@Test
	public void matchAndEmptyRules() {
		// Expects "2", the digit after the second "v".
		assertEquals("2", StrUtil.strMatch("v1 v2", "v(\\d)", 1));
		assertNull(StrUtil.strMatch("abc", "v(\\d)", 1));
		assertNull(StrUtil.strMatch("v1", "v(\\d)", 2));
		assertTrue(StrUtil.strMatch("v12", "v\\d+"));
		assertFalse(StrUtil.strMatch("v12 ", "v\\d+"));
		assertTrue(StrUtil.validateEmpty(null));
		assertTrue(StrUtil.validateEmpty(""));
		assertTrue(StrUtil.validateEmpty(new StringBuffer()));
		assertFalse(StrUtil.validateEmpty(" "));
	}
}
