/*
 * Formats a millisecond time as its day in the device's time zone.
 */
package com.velbenor.booknovel.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes times for display.
 */
public class DateFormatUtils {

    /**
     * The day of a time in milliseconds, as "yyyy-MM-dd".
     */
    public static String format(long millis) {
        // A new formatter is built per call, so calls share no formatter state.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
