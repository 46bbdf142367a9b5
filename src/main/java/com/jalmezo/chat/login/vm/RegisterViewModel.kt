/*
 * Handles sign-up network calls, each sent as an encrypted JSON POST through RxHttp on the IO
 * scheduler, with its result handled on the main thread. register posts a body supplied by the
 * caller. On success it logs analytics events, calls handleRegisterSuccess to trade the returned
 * login token for a saved login, and then writes a registration report once per install.
 * checkNickName and getRecommendLanguage are separate lookups that only pass their results to
 * caller callbacks.
 */
package com.jalmezo.chat.login.vm

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.login.LoginManage
import com.jalmezo.chat.login.bean.CheckNickNameEntity
import com.jalmezo.chat.login.bean.RecommendLanguageEntity
import com.jalmezo.chat.login.bean.RegisterResponse
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.LoginSuccessEntity
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.report.CMLogReportHelper
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.yidun.YiDunSdk
import com.jalmezo.nim.R
import com.rxjava.rxlife.ScopeViewModel
import prefs.PreferenceUtil
import rxhttp.wrapper.param.RxHttp
import java.util.HashMap

open class RegisterViewModel(application: Application) : ScopeViewModel(application) {

    /**
     * 校验昵称
     */
    fun checkNickName(nickName: String, onSuccess: (CheckNickNameEntity) -> Unit, onError: () -> Unit) {
        // A taken nickname (isExist == 1) shows a toast, but onSuccess still runs, so the caller
        // decides what to do with the entity.
        val successHandler: (CheckNickNameEntity) -> Unit = { entity ->
            if (entity.isExist == 1) {
                ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.register_nickname_existed))
            }
            onSuccess(entity)
        }
        // The caller's onError runs before the error is shown.
        val errorHandler: (ErrorInfo) -> Unit = {
            onError()
            it.show()
        }

        RxHttp.postEncryptJson("/pub/mobileLogin/checkNickNameIsExist")
            .add("nickName", nickName)
            .toObservableResponse(CheckNickNameEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t -> successHandler(t as CheckNickNameEntity) }, OnError { e -> errorHandler(e) })
    }

    /**
     * 获取推荐语言列表
     */
    fun getRecommendLanguage(areaCode: Int, selectCountry: Int, onSuccess: (List<RecommendLanguageEntity>) -> Unit, onError: () -> Unit) {
        val successHandler: (List<RecommendLanguageEntity>) -> Unit = { list ->
            onSuccess(list)
        }
        val errorHandler: (ErrorInfo) -> Unit = {
            onError()
        }

        RxHttp.postEncryptJson("/pub/user/getRecommendLanguage")
            .add("areaCode", areaCode)
            .add("selectCountry", selectCountry)
            .add("latitude", PreferenceUtil.getString("LATITUDE", "0"))
            .add("longitude", PreferenceUtil.getString("LONGITUDE", "0"))
            .toObservableResponseList(RecommendLanguageEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t -> successHandler(t as List<RecommendLanguageEntity>) }, OnError { e -> errorHandler(e) })
    }

    /**
     * 处理注册成功
     */
    open fun handleRegisterSuccess(registerResponse: RegisterResponse, i: Int) {
        // -1 means the permission state is unknown. It stays -1 when the top activity is not a
        // FragmentActivity or the check throws. Otherwise it is 1 if location permission is
        // granted and 0 if not.
        var posAuthFlag = -1
        try {
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity is FragmentActivity) {
                posAuthFlag = if (CMPermissionUtils.isLocationPermissionGranted(topActivity)) 1 else 0
            }
        } catch (e: Exception) {
            // 获取权限状态失败时保持 -1
        }

        // The type code is mapped to a name, and any value not listed (such as 0) stays "phone".
        // For example, i = 3 gives "gmail", while trackRegistrationEvents maps that same 3 to
        // "other".
        var loginType = "phone"
        when (i) {
            1 -> loginType = "google"
            2 -> loginType = "device"
            3 -> loginType = "gmail"
        }
        // The chosen name is frozen into a val so the callback below reads a fixed value.
        val finalLoginType = loginType

        // The loading dialog opened for registration is closed here, after the token login
        // finishes, and not when register itself succeeds.
        val successHandler: (LoginSuccessEntity?) -> Unit = { t ->
            CustomDialog.dismissLoading()
            PreferenceUtil.putString("KEY_LAST_LOGIN_TYPE", finalLoginType)
            t?.logonType = 1
            SystemHelper.getInstance().setGotoHomeFromRegister(true)
            SystemHelper.getInstance().blockMeRegisterJump = registerResponse.registerJump
            t?.let {
                LoginManage.saveLoginSuccess(it, finalLoginType)
            }
        }
        // The failure is reported with a POST_TOKEN_LOGIN prefix, shown to the user, and the
        // loading dialog is closed.
        val errorHandler: (ErrorInfo) -> Unit = { t ->
            CMLogReportHelper.getInstance().dumExceptionMsg("POST_TOKEN_LOGIN:" + t.errorMsg)
            t.show()
            CustomDialog.dismissLoading()
        }

        RxHttp.postEncryptJson("/pub/login/tokenLogin")
            .add("loginToken", registerResponse.loginToken)
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("userid", registerResponse.userid)
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("posAuthFlag", posAuthFlag)
            .add("ydToken", YiDunSdk.getInstance().getToken())
            .add("idfaYdEnc", YiDunSdk.getInstance().getEncryptedId())
            .add("mediaSource", SPUtils.getInstance().getString("media_source", "Organic"))
            .toObservableResponse(LoginSuccessEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t -> successHandler(t as LoginSuccessEntity) }, OnError { e -> errorHandler(e) })
    }

    /**
     * 注册请求
     */
    open fun register(url: String?, body: JsonObject?, loginType: Int, sex: Int) {
        // The order is analytics, then token login, then the once-only report.
        // handleRegisterSuccess is open, so a subclass can replace the login step without changing
        // the other two.
        val successHandler: (RegisterResponse) -> Unit = { registerResponse ->
            trackRegistrationEvents(loginType, registerResponse.userid, sex)
            handleRegisterSuccess(registerResponse, loginType)
            reportRegisterOnce(sex)
        }
        val errorHandler: (ErrorInfo) -> Unit = { errorInfo ->
            CustomDialog.dismissLoading()
            if (errorInfo.errorCode == 2172) {
                AppDialogManage.showSameDeviceRegisterTipDialog(
                    ActivityUtils.getTopActivity(),
                    errorInfo.errorMsg,
                    errorInfo.errorInfo
                )
            } else {
                errorInfo.show()
            }
        }

        // The body is added to the request as given, and the url may be null.
        RxHttp.postEncryptJson(url)
            .addAll(body)
            .toObservableResponse(RegisterResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t -> successHandler(t as RegisterResponse) }, OnError { e -> errorHandler(e) })
    }

    /**
     * 注册成功信息只上报一次
     */
    private fun reportRegisterOnce(i: Int) {
        // The preference holds a comma-joined list of markers. The report is skipped once that
        // list already contains handleRegisterSuccess.
        val firstEnterRegister = PreferenceUtil.getString("first_enter_register_page", "")
        if (!TextUtils.isEmpty(firstEnterRegister)) {
            if (firstEnterRegister.contains("handleRegisterSuccess")) {
                return
            }
        }
        AnalyticsLog.reportRegisterInfo(i, 6)
        // The marker is appended to what was stored. For example, a stored "x" becomes
        // "x,handleRegisterSuccess", and an unset value becomes ",handleRegisterSuccess".
        PreferenceUtil.putString("first_enter_register_page", firstEnterRegister + ",handleRegisterSuccess")
    }

    /**
     * 上报 AF 注册事件
     */
    private fun trackRegistrationEvents(i: Int, userId: Long, sex: Int) {
        AppsFlyerLib.getInstance().setCustomerUserId(userId.toString())
        val afMap = HashMap<String, Any>()
        // 1 maps to third, 0 to phone, 2 to shortcut, and any other value to other.
        when (i) {
            1 -> afMap["af_registration_method"] = "third"
            0 -> afMap["af_registration_method"] = "phone"
            2 -> afMap["af_registration_method"] = "shortcut"
            else -> afMap["af_registration_method"] = "other"
        }
        afMap["userid"] = userId
        // A sex of -1 leaves the key out of the map, so the events are sent without it.
        if (sex != -1) {
            afMap["sex"] = sex
        }
        AppsFlyerLib.getInstance().logEvent(Utils.getApp(), "af_complete_registration", afMap)
        // Firebase gets the same map as a Bundle under the same event name as AppsFlyer.
        FirebaseAnalytics.getInstance(BaseApplication.getInstance())
            .logEvent("af_complete_registration", DataUtil.mapToBundle(afMap))
        // Both the registration event and the active event go to AppsFlyer, Firebase and
        // AnalyticsLog, all with the same parameters.
        AnalyticsLog.reportAfCompleteRegistration(userId)
        AnalyticsLog.reportAfCompleteActive(userId)
        AppsFlyerLib.getInstance().logEvent(Utils.getApp(), "af_complete_active", afMap)
        FirebaseAnalytics.getInstance(BaseApplication.getInstance())
            .logEvent("af_complete_active", DataUtil.mapToBundle(afMap))
    }
}
