/*
 * Refreshes the login session from the server, copies the returned credentials onto the shared
 * User object, and tells listeners through EventBus what changed. preRefreshSessionKey makes sure
 * a ShuMei device id exists before it calls refreshSessionKey. refreshSessionKey compares the old
 * and new values and posts events only for the values that changed. The caller's onLoadData runs
 * after a success and after most failures, but not after error codes 2023 or 2053.
 */
package com.jalmezo.commonmodule.util.login

import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ShuMeiUtils

import org.greenrobot.eventbus.EventBus

/**
 * @Description Session Key 管理
 */
object SessionKeyManage {

    /**
     * If no device id is cached yet, refreshSessionKey runs from the getDeviceId callback;
     * otherwise it runs right away.
     */
    fun preRefreshSessionKey(onLoadData: () -> Unit) {
        if (!TextUtils.isEmpty(ShuMeiUtils.smDeviceId)) {
            refreshSessionKey(onLoadData)
        } else {
            ShuMeiUtils.getDeviceId {
                refreshSessionKey(onLoadData)
            }
        }
    }

    /**
     * 刷新sessionKey
     */
    fun refreshSessionKey(onLoadData: () -> Unit) {
        val observable = HttpCommonWrapper.getSessionKey()
        // The success callback reads the previous sessionKey, ryLoginToken and imType before it
        // overwrites User, because the change checks below compare against those old values.
        observable.subscribe({ entity ->
            val oldSessionKey = User.get().sessionKey
            val oldRyLoginToken = User.get().ryLoginToken
            val oldImType = User.get().imType

            // 保存它们
            User.get().loginToken = entity.loginToken
            User.get().sessionKey = entity.sessionKey
            User.get().yxtoken = entity.yxLoginToken
            User.get().sex = entity.sex
            User.get().imType = entity.imType
            User.get().ryLoginToken = entity.ryLoginToken
            User.get().raceGameType = entity.raceGameType

            // A changed imType takes precedence. The token check runs only when imType is
            // unchanged and is not 0 (RongCloud), so EventCenter(2006, true) goes out at most once
            // per refresh.
            if (oldImType != User.get().imType) {
                LogUtils.e(
                    "RnCenterModule ", "IMType",
                    "更换IM登陆类型,重新登陆IM"
                )
                EventBus.getDefault().post(EventCenter(EventConstant.NIM_LOGIN, true))
            } else if (entity.imType != 0 && !TextUtils.equals(entity.ryLoginToken, oldRyLoginToken)) {
                LogUtils.e(
                    "RnCenterModule ", "refreshSessionKey",
                    "收到的融云token与原来不一致，融云重新登录"
                )
                EventBus.getDefault().post(EventCenter(EventConstant.NIM_LOGIN, true))
            }

            // TextUtils.equals treats two nulls as equal, so a null key that stays null posts
            // nothing. A key that goes from "a" to "b" posts both the SESSIONKEY_REFRESH and
            // FOLLOW_REFRESH events.
            if (!TextUtils.equals(entity.sessionKey, oldSessionKey)) {
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.SESSIONKEY_REFRESH))
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.FOLLOW_REFRESH))
            }
            // By this point User already holds the new credentials, so anything onLoadData loads
            // uses the refreshed session key.
            onLoadData()
            HttpCommonWrapper.getUserState()
        }, OnError { errorInfo ->
            if (errorInfo.errorCode == 2023 || errorInfo.errorCode == 2053) {
                // These two error codes turn off debug mode and skip onLoadData. Every other error
                // still calls onLoadData, so the caller's load goes ahead even though the refresh
                // failed.
                BaseApplication.getInstance().onDebugModeChanged(false)
            } else {
                onLoadData()
            }
        })
    }
}
