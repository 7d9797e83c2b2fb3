/*
 * Stand-in for the ads logger: writes errors to the Android log.
 */
package com.unity3d.ads.core.log;

import android.util.Log;

public class Logger {
    private static final String TAG = "Ads";

    public void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
