package com.android.solove.yuncang.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic on money amounts; the server sends them in fen (cents).
 */
public class BigDecimalUtil {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * Fen to yuan with two decimals, half up: 1999 gives 19.99.
     */
    public static BigDecimal penny2dollar(long penny) {
        return new BigDecimal(penny).divide(HUNDRED, 2, RoundingMode.HALF_UP);
    }

    public static BigDecimal penny2dollar(String penny) {
        return new BigDecimal(penny).divide(HUNDRED, 2, RoundingMode.HALF_UP);
    }

    /**
     * v1 - v2.
     */
    public static BigDecimal sub(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2));
    }
}
