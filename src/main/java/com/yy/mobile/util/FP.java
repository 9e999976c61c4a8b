package com.yy.mobile.util;

import java.util.Collection;

public class FP {

    /**
     * True for a null or empty collection.
     */
    public static boolean empty(Collection<?> collection) {
        // The short circuit means isEmpty is never called on null.
        return collection == null || collection.isEmpty();
    }
}
