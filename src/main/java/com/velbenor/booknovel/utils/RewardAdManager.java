/*
 * Holds at most one reward ad at a time for the activity it was built with. loadAd destroys any
 * earlier ad, creates a new one for the given unit and starts loading with the callback fixed at
 * construction. The screen then takes the ad from getRewardAd to show it and calls destroy when
 * done. The log methods only read the current ad and unit id.
 */
package com.velbenor.booknovel.utils;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

/**
 * Loads reward videos for one screen and hands the loaded ad to it; the callback hears of each
 * load.
 */
public class RewardAdManager {

    private static final String TAG = "RewardAdManager";

    private final Activity activity;
    private final GMRewardedAdLoadCallback callback;
    private GMRewardAd rewardAd;
    /**
     * Unit id of the latest load, kept for the log lines; empty before the first load.
     */
    private String adUnitId = "";

    public RewardAdManager(Activity activity, GMRewardedAdLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Drops the previous ad and loads a new one. The orientation belongs to the SDK's ad slot,
     * which the stand-in SDK does not take, so it is only logged.
     */
    public void loadAd(String adUnitId, int orientation) {
        // Destroying first keeps a single live ad, so a reload never leaves an earlier one
        // undestroyed.
        destroy();
        this.adUnitId = adUnitId;
        Log.d(TAG, "load " + adUnitId + ", orientation " + orientation);
        rewardAd = new GMRewardAd(activity, adUnitId);
        // Every load from this manager reports through the same callback.
        rewardAd.loadAd(callback);
    }

    /**
     * The last loaded ad, or null before the first load and after destroy.
     */
    public GMRewardAd getRewardAd() {
        return rewardAd;
    }

    public void logLoadInfo() {
        if (rewardAd != null) {
            Log.d(TAG, "loaded " + adUnitId + " from " + EcpmUtils.getAdnName(rewardAd.getShowEcpm()));
        }
    }

    public void logLoadFailInfo() {
        // True only when an ad object exists and reports itself ready; false when none has been
        // created.
        Log.d(TAG, adUnitId + " ready: " + (rewardAd != null && rewardAd.isReady()));
    }

    public void logShowInfo() {
        if (rewardAd != null) {
            Log.d(TAG, "shown " + adUnitId + ", ecpm " + EcpmUtils.getEcpm(rewardAd.getShowEcpm()));
        }
    }

    public void destroy() {
        if (rewardAd != null) {
            rewardAd.destroy();
            // Clearing the field makes a second destroy do nothing and makes getRewardAd return
            // null.
            rewardAd = null;
        }
    }
}
