/*
 * Thin entry points for IM setup, login and logout, delegating to RongManager and the RongIMClient
 * singleton.
 */
package com.jalmezo.nim.util;

import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.nim.rongcloud.RongManager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.common.NetUtils;

public class ImUtils {
    //配置初始化
    public static void init() {
        // Sets the network type before RongManager.init initialises the SDK.
        NetUtils.setRongNetworkType(2);
        RongManager.getInstance().init();
    }

    //登录
    public static void login() {
        // Connects only for a logged-in user (id above zero) whose IM type is 1; otherwise it does
        // nothing.
        if (User.get().getUserId() > 0) {
            if (User.get().getImType() == 1) {
                RongManager.getInstance().connect();
            }
        }
    }

    //注销
    public static void logout() {
        RongIMClient.getInstance().logout();
    }

}
