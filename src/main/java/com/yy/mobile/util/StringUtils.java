package com.yy.mobile.util;

public class StringUtils {

    /**
     * The number the text holds, or 0 when the text is null or not a number.
     */
    public static int safeParseInt(String text) {
        try {
            // parseInt throws NumberFormatException for null and for out-of-range text such as
            // "2147483648", so both give 0.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
