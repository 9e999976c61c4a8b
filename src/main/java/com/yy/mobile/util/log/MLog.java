/*
 * Sends debug messages to the Android log under the caller's tag.
 */
package com.yy.mobile.util.log;

import android.util.Log;

public class MLog {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
