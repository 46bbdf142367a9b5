/*
 * Stand-in for RongCloud's network setting (see io.rong.imlib.RongCoreClient); it only keeps the
 * value.
 */
package io.rong.imlib.common;

public class NetUtils {

    public static int rongNetworkType;

    public static void setRongNetworkType(int type) {
        rongNetworkType = type;
    }
}
