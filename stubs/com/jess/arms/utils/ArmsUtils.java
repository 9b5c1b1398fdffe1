package com.jess.arms.utils;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for MVPArms' ArmsUtils: starts activities from wherever the app is. MVPArms starts from
 * the foreground activity; this stand-in starts from the application as a new task.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(Utils.getApp(), activityClass));
    }

    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
