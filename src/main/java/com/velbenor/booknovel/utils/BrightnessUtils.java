/*
 * Overrides the brightness of a single activity's window and leaves the system setting alone.
 */
package com.velbenor.booknovel.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The brightness of one activity's window.
 */
public class BrightnessUtils {

    /**
     * Sets the window's brightness from a value between 0 and 255.
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Scales to the 0 to 1 range: 255 gives 1.0 and 128 about 0.5. A negative result tells the
        // window to follow the user's brightness setting.
        params.screenBrightness = brightness / 255f;
        // The attributes must be set back on the window for the change to take effect.
        activity.getWindow().setAttributes(params);
    }
}
