/*
 * Parses server times in the device's time zone into epoch milliseconds.
 */
package com.velbenor.booknovel.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Reads the server's times.
 */
public class TimeUtils {

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" time, or 0 when the text is not one.
     */
    public static long toMillis(String time) {
        try {
            // parse reads from the start of the text and ignores anything after a complete time,
            // so extra characters after the seconds still parse.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
