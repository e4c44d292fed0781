/*
 * Shared scratch Color plus an MD5 hex digest of a string's UTF-8 bytes.
 */
package com.Velnenor.plugins.utils;

import com.badlogic.gdx.graphics.Color;

import java.math.BigInteger;
import java.security.MessageDigest;

public class UtilMath {
	/** 临时颜色，避免每次创建 */
	public static final Color ColorTem = new Color();

	/** 32位小写MD5 */
	public static String string32MD5(String str) {
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			// Signum 1 keeps the number non-negative, and %032x restores leading zeros the
			// BigInteger drops.
			return String.format("%032x", new BigInteger(1, md5));
		} catch (Exception e) {
			// Checked exceptions from the digest lookup or the encoding are rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
}
