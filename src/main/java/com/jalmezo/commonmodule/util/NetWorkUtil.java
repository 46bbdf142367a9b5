package com.jalmezo.commonmodule.util;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * The current network: whether there is one, and its kind as reported to analytics.
 */
public class NetWorkUtil {

    public static boolean isNetWorkOn() {
        return NetworkUtils.isConnected();
    }

    /** "wifi", "5g", "4g", "3g", "2g", "ethernet", "none" or "unknown". */
    public static String getNetType() {
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_WIFI:
                return "wifi";
            case NETWORK_5G:
                return "5g";
            case NETWORK_4G:
                return "4g";
            case NETWORK_3G:
                return "3g";
            case NETWORK_2G:
                return "2g";
            case NETWORK_ETHERNET:
                return "ethernet";
            case NETWORK_NO:
                return "none";
            default:
                return "unknown";
        }
    }

    public static boolean isWifiCached() {
        return "wifi".equals(getNetType());
    }
}
