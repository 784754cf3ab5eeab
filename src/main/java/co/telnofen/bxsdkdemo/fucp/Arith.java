package co.telnofen.bxsdkdemo.fucp;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for shown figures: 7 divided by 10 is 0.7 (not 0.69999...), and 100
 * times that is 70.0.
 */
public class Arith {
    /**
     * Digits kept after the point by div, rounded half up: 13 / 18 gives 0.7222.
     */
    private static final int DEF_DIV_SCALE = 4;

    public static double div(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    public static double mul(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.multiply(b2).doubleValue();
    }
}
