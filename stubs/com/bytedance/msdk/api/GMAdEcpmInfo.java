/** Stand-in for GroMore's GMAdEcpmInfo: the ad network that filled an ad and its price. */
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {

    private final String adNetworkPlatformName;
    private final String preEcpm;

    public GMAdEcpmInfo(String adNetworkPlatformName, String preEcpm) {
        this.adNetworkPlatformName = adNetworkPlatformName;
        this.preEcpm = preEcpm;
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    /** The price in cents per thousand views, as the SDK gives it (a decimal string). */
    public String getPreEcpm() {
        return preEcpm;
    }
}
