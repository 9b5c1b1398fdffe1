package com.jess.arms.utils;

import android.app.Application;
import android.content.Intent;

/**
 * Stand-in for MVPArms' ArmsUtils: starts activities from wherever the app is. MVPArms starts from
 * the foreground activity; this stand-in starts from the application as a new task.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(application(), activityClass));
    }

    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application().startActivity(intent);
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
