/*
 * Null-tolerant readers for the network name and the price of a GMAdEcpmInfo.
 */
package com.velbenor.booknovel.utils;

import com.bytedance.msdk.api.GMAdEcpmInfo;

/**
 * Reads an ad's network and price for the ad event reports; before an ad has shown there is no
 * info, which reads as "" and 0.
 */
public class EcpmUtils {

    public static String getAdnName(GMAdEcpmInfo info) {
        return info == null ? "" : info.getAdNetworkPlatformName();
    }

    /**
     * The price in whole cents per thousand views.
     */
    public static int getEcpm(GMAdEcpmInfo info) {
        // The price text is parsed and then truncated, not rounded: "123.9" gives 123.
        return info == null ? 0 : (int) Double.parseDouble(info.getPreEcpm());
    }
}
