/*
 * Converts both operands from text, so non-numeric input throws NumberFormatException.
 */
package com.velbenor.booknovel.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on numbers given as text, rounded half-up to the given scale.
 */
public class BigDecimalUtil {

    /**
     * divide("10", "3", 2) gives "3.33" and divide("2", "3", 2) gives "0.67". A zero divisor
     * throws ArithmeticException, and callers must handle the checked exception thrown for a
     * negative scale.
     */
    public static String divide(String v1, String v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Rounds only after subtracting: "5.125" minus "0" at scale 2 gives "5.13".
     */
    public static String subtract(String v1, String v2, int scale) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
