/*
 * Shows short toasts on the application context, so no activity is needed; every entry point ends
 * in show.
 */
package com.velbenor.booknovel.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts from anywhere; empty messages are skipped.
 */
public class ToastUtils {

    public static void show(String message) {
        // Null and "" skip the toast, but text made of spaces still shows.
        if (!StringUtils.isEmpty(message)) {
            Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does the same as show, and showTip does too.
     */
    public static void showMessage(String message) {
        show(message);
    }

    public static void showTip(String message) {
        show(message);
    }
}
