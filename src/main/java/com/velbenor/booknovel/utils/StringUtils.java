/*
 * Tells whether text is null or has no characters; blank text such as " " counts as not empty.
 */
package com.velbenor.booknovel.utils;

/**
 * Null-safe string checks.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
