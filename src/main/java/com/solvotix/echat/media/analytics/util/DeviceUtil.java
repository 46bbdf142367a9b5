package com.solvotix.echat.media.analytics.util;

/**
 * Device facts the app hands in for analytics records.
 */
public class DeviceUtil {

    private static String imei = "";
    private static String gpu = "";

    public static void setIMEI(String value) {
        imei = value;
    }

    public static String getIMEI() {
        return imei;
    }

    public static void setGPU(String value) {
        gpu = value;
    }

    public static String getGPU() {
        return gpu;
    }
}
