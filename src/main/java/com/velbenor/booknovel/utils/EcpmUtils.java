package com.velbenor.booknovel.utils;

import com.bytedance.msdk.api.GMAdEcpmInfo;

/**
 * Reads an ad's network and price for the ad event reports; both accept null.
 */
public class EcpmUtils {

    /**
     * The ad network that filled the ad, or "" when unknown.
     */
    public static String getAdnName(GMAdEcpmInfo info) {
        if (info == null || info.getAdNetworkPlatformName() == null) {
            return "";
        }
        return info.getAdNetworkPlatformName();
    }

    /**
     * The price in whole cents per thousand views, or 0 when unknown.
     */
    public static int getEcpm(GMAdEcpmInfo info) {
        if (info == null || StringUtils.isEmpty(info.getPreEcpm())) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(info.getPreEcpm());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
