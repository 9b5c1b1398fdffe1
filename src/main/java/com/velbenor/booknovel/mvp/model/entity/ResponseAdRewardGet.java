/*
 * Read-only holder filled from JSON by field name; all three values stay strings, so any on/off
 * test or count comparison is left to callers.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the ad reward JSON: switch, reward and remaining count.
 */
public class ResponseAdRewardGet {

    private String sj_ad_off_on;
    private String sj_ad_reward;
    private String remain;

    public String getSj_ad_off_on() {
        return sj_ad_off_on;
    }

    public String getSj_ad_reward() {
        return sj_ad_reward;
    }

    public String getRemain() {
        return remain;
    }

}
