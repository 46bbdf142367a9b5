package com.jalmezo.commonmodule.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for displayed figures.
 */
public class OperationsUtil {

    /** v1 / v2 rounded half up to scale decimals; a negative scale is refused. */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        if (scale < 0) throw new IllegalAccessException("scale must not be negative");
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
