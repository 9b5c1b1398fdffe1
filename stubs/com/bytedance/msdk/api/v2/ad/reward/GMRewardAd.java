/**
 * Stand-in for GroMore's GMRewardAd, a reward video of one ad unit. It is plain and has no
 * network: loadAd loads and caches at once, and showRewardAd plays a full view on the main thread
 * right after it returns (show, reward verified, video complete, closed). There is no play-again,
 * so that listener never hears.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;

public class GMRewardAd {

    private boolean ready;
    private GMRewardedAdListener listener;

    /**
     * Ignores both arguments; the real GroMore ad is tied to the activity and loads for this ad
     * unit.
     */
    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMRewardedAdLoadCallback callback) {
        ready = true;
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    /** True from a load until the ad is shown. */
    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    public void showRewardAd(Activity activity) {
        ready = false;
        GMRewardedAdListener player = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            player.onRewardedAdShow();
            player.onRewardVerify(new RewardItem() {
            });
            player.onVideoComplete();
            player.onRewardedAdClosed();
        });
    }

    /** The stand-in's own network, at no price. */
    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo("stand-in", "0");
    }

    public void destroy() {
        ready = false;
    }
}
