package com.mall.lanchengbang.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns any text into a disk cache key: the MD5 of its UTF-8 bytes as 32 lower-case hex digits,
 * which fits the key rules of the disk cache.
 */
public class CacheKeyUtil {

    public static String toCacheKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java runtime has MD5 and UTF-8, so this is not reached.
            throw new IllegalStateException(e);
        }
    }
}
