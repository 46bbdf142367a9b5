package com.jalmezo.chat.login

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.jalmezo.chat.entity.LoginInfoEntity
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.login.bean.RegisterResponse
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.CountryListEntity
import com.jalmezo.commonmodule.entity.LoginDevice
import com.jalmezo.commonmodule.entity.LoginDeviceListEntity
import com.jalmezo.commonmodule.entity.LoginSuccessEntity
import com.jalmezo.commonmodule.entity.ThirdPartLoginInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.rxhttp.SessionKeyInterceptor
import com.jalmezo.commonmodule.rxhttp.show
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.SecurityUtil
import com.jalmezo.commonmodule.util.report.CMLogReportHelper
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.yidun.LoginCheck
import com.jalmezo.commonmodule.yidun.LoginCheckCallback
import com.jalmezo.commonmodule.yidun.YiDunSdk
import com.jalmezo.nim.R
import com.rxjava.rxlife.ScopeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import prefs.PreferenceUtil
import rxhttp.wrapper.param.RxHttp

/**
 * Every request here is an encrypted JSON POST made on the io scheduler, with results delivered on
 * the main thread. Success callbacks run only when the request succeeds. Most failures are shown
 * through it.show(), and some server error codes are instead routed to a callback.
 */
open class LoginViewModel(application: Application) : ScopeViewModel(application) {

    companion object

    fun loginDevice(
        onSuccess: (entity: LoginSuccessEntity) -> Unit,
        onRegisterDevice: () -> Unit
    ) {
        RxHttp.postEncryptJson("/pub/deviceLogin/deviceLogin")
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("phonetype", DeviceUtils.getModel())
            .toObservableResponse<LoginInfoEntity>(LoginInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Loading is dismissed before the success handling, which may open the
                // deleting-account dialog.
                CustomDialog.instance.dismissLoading()
                // Type 2 falls into the else branch of reportLoginCompletion and is reported as
                // "shortcut".
                reportLoginCompletion(2, it.userid)
                handleLoginSuccess(it, onSuccess)
            }, OnError {
                // Error code 2102 hands off to onRegisterDevice and leaves the loading dialog up,
                // so the registration step can continue behind it.
                if (it.errorCode == 2102) {
                    //设备注册
                    onRegisterDevice()
                } else {
                    CustomDialog.instance.dismissLoading()
                    it.show()
                }
            })
    }

    fun loginPasswordV2(
        mobile: String = "",
        mail: String = "",
        type: Int = 1,
        password: String,
        onSuccess: (loginSuccessEntity: LoginSuccessEntity) -> Unit
    ) {
        RxHttp.postEncryptJson("/pub/passwordLoginV2")
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("mobile", mobile)
            .add("mail", mail)
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("type", type)
            .add("passwordEncr", SecurityUtil.MD5(password))
            .toObservableResponse<LoginInfoEntity>(LoginInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let { loginSuccessEntity ->
                    handleLoginSuccess(it, onSuccess)
                }
                // Loading is dismissed after handleLoginSuccess starts, which may already have
                // shown the deleting-account dialog.
                CustomDialog.instance.dismissLoading()
            }, OnError {
                CustomDialog.instance.dismissLoading()
                it.show()
            })
    }

    /**
     * 一键授权登录 shumei
     * onLaunchPhoneSMSPage 短信登录界面
     */
    fun loginPhoneShuMei(
        mobile: String,
        onSuccess: (loginSuccessEntity: LoginSuccessEntity) -> Unit,
        onLaunchPhoneSMSPage: () -> Unit
    ) {
        RxHttp.postEncryptJson("/pub/sms/checkMobileAndIdfaShuMei")
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("mobile", mobile)
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("phonetype", DeviceUtils.getModel())
            .add("phonecode", User.get().phonecode)
            .toObservableResponse<LoginInfoEntity>(LoginInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let { loginSuccessEntity ->
                    handleLoginSuccess(it, onSuccess)
                }
                CustomDialog.instance.dismissLoading()
            }, OnError {
                CustomDialog.instance.dismissLoading()
                // Error code 2019 opens the SMS page instead of showing the error. Loading has
                // already been dismissed above.
                if (it.errorCode == 2019) {
                    //需要手机短信验证
                    onLaunchPhoneSMSPage()
                } else {
                    it.show()
                }
            })
    }

    /**
     * 三方登录
     * @param thirdPartLoginInfoEntity  thirdPartLoginInfoEntity.googleDataInfo相关信息(目前只有google)
     * @param onSuccess 登录成功
     * @param onRegisterDevice 设备注册
     */
    fun loginThirdPart(
        thirdPartLoginInfoEntity: ThirdPartLoginInfoEntity,
        onSuccess: (loginSuccessEntity: LoginSuccessEntity) -> Unit,
        onRegisterDevice: () -> Unit
    ) {
        // Fields read from googleDataInfo may be null and are sent as is.
        val info = thirdPartLoginInfoEntity.googleDataInfo
        // type is always 1, and only googleDataInfo is read. A null info sends null openid and
        // accessToken.
        RxHttp.postEncryptJson("/pub/thirdPartLogin/login")
            .add("type", 1)
            .add("phonetype", DeviceUtils.getModel())
            .add("phonecode", User.get().phonecode)
            .add("openid", info?.user?.id)
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("appid", thirdPartLoginInfoEntity.applicationID)
            .add("accessToken", info?.idToken)
            .toObservableResponse<LoginInfoEntity>(LoginInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Login completion is reported before handleLoginSuccess. It is recorded even if
                // the user cancels the deleting-account dialog or the token login fails.
                reportLoginCompletion(1, it.userid)
                handleLoginSuccess(it, onSuccess)
            }, OnError {
                if (it.errorCode == 2102) {
                    //设备注册
                    onRegisterDevice()
                } else {
                    it.show()
                }
            })
    }

    /**
     * 三方登录绑定
     */
    fun loginThirdPartBind(
        thirdPartLoginInfoEntity: ThirdPartLoginInfoEntity,
        onSuccess: () -> Unit
    ) {
        val info = thirdPartLoginInfoEntity.googleDataInfo
        RxHttp.postEncryptJson("/thirdPartLogin/binding")
            .add("type", 1)
            .add("openid", info?.user?.id)
            .add("appid", thirdPartLoginInfoEntity.applicationID)
            .add("accessToken", info?.idToken)
            .toObservableResponse<String>(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess()
            }, OnError {
                it.show()
            })
    }

    fun handleLoginSuccess(
        loginInfoEntity: LoginInfoEntity,
        onLoginSuccess: (loginSuccessEntity: LoginSuccessEntity) -> Unit
    ) {
        // An account flagged as deleting (isAccountDeleting == 1) needs the user's confirmation
        // before logging in. Cancel only dismisses the loading dialog, and confirm continues
        // through loginWithCheck.
        if (loginInfoEntity.isAccountDeleting == 1) {
            val activity = ActivityUtils.getTopActivity()
            CustomDialog.instance.showConfirmDialog(
                activity, "", "", Utils.getApp().resources.getString(R.string.attention),
                Utils.getApp().resources.getString(
                    R.string.label_delete_account_login_tip,
                    loginInfoEntity.deleteTime
                ),
                {
                    CustomDialog.instance.dismissLoading()
                },
                {
                    // Confirming continues the same flow as an account that is not being deleted.
                    loginWithCheck(loginInfoEntity, onLoginSuccess)
                })
        } else {
            loginWithCheck(loginInfoEntity, onLoginSuccess)
        }
    }

    /**
     * Token login调用
     */
    private fun loginToken(
        loginInfoEntity: LoginInfoEntity,
        onCallback: (loginSuccessEntity: LoginSuccessEntity) -> Unit
    ) {
        // posAuthFlag is 1 when location permission is granted and 0 when it is not. It stays -1
        // when the top activity is not a FragmentActivity or the check throws.
        var posAuthFlag = -1
        try {
            val activity = ActivityUtils.getTopActivity() as? FragmentActivity
            activity?.let {
                posAuthFlag =
                    if (CMPermissionUtils.isLocationPermissionGranted(it)) {
                        1
                    } else {
                        0
                    }
            }
        } catch (e: Exception) {
            // posAuthFlag stays -1 when the permission state cannot be read
        }
        RxHttp.postEncryptJson("/pub/login/tokenLogin")
            .add("userid", loginInfoEntity.userid)
            .add("loginToken", loginInfoEntity.loginToken)
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("posAuthFlag", posAuthFlag)
            .add("ydToken", YiDunSdk.getInstance().getToken())
            .add("idfaYdEnc", YiDunSdk.getInstance().getEncryptedId())
            .toObservableResponse<LoginSuccessEntity>(LoginSuccessEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onCallback(it)
                // The session-key flag is cleared only after onCallback has run on success. The
                // error branch leaves it untouched.
                SessionKeyInterceptor.isGettingSessionKey = false
            }, OnError {
                // Error codes 2023 and 2053 show no message and call onDebugModeChanged(false)
                // instead. No loading dismissal happens on this path.
                if (it.errorCode == 2023 || it.errorCode == 2053) {
                    BaseApplication.getInstance().onDebugModeChanged(false)
                } else {
                    it.show()
                }
            })
    }

    /**
     *  设备注册调用
     */
    fun bindLoginDevice(
        onSuccess: () -> Unit
    ) {
        RxHttp.postEncryptJson("/loginDevice/binding")
            .add("idfa", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("phoneType", DeviceUtils.getModel())
            .toObservableResponse<String>(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess()
            }, OnError {
                it.show()
            })

    }

    /**
     * Runs the login check first when it has not passed yet, then the token login
     */
    private fun loginWithCheck(
        loginInfoEntity: LoginInfoEntity,
        onCallback: (loginSuccessEntity: LoginSuccessEntity) -> Unit
    ) {
        // The token login is gated on LoginCheck. If check() never calls onSuccess, loginToken is
        // never reached and onCallback never fires.
        if (LoginCheck.isPassed) {
            loginToken(loginInfoEntity, onCallback)
        } else {
            LoginCheck.check(object : LoginCheckCallback {
                override fun onSuccess() {
                    // The token login starts only after the check reports success.
                    loginToken(loginInfoEntity, onCallback)
                }
            })
        }
    }

    /**
     * The whole body is copied into the request with addAll. loginType decides both the analytics
     * method and the last-login type saved after the token login.
     */
    open fun register(
        url: String,
        body: JsonObject,
        loginType: Int
    ) {

        RxHttp.postEncryptJson(url)
            .addAll(body)
            .toObservableResponse<RegisterResponse>(RegisterResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Registration analytics are sent as soon as the register call succeeds, before
                // the token login in handleRegisterSuccess. They are therefore reported even if
                // that later login fails.
                reportRegistrationEvents(loginType, it.userid)
                handleRegisterSuccess(it, loginType)
            }, OnError {
                CustomDialog.instance.dismissLoading()
                // Error code 2172 shows the same-device register dialog using the server's
                // errorMsg and errorInfo rather than the generic error.
                if (it.errorCode == 2172) {
                    //跳转到You Have An Account
                    AppDialogManage.instance.showSameDeviceRegisterTipDialog(
                        ActivityUtils.getTopActivity(), it.errorMsg, it.errorInfo
                    )
                } else {
                    it.show()
                }
            })
    }

    /**
     * 登录校验短信验证码
     */
    fun checkLoginSms(
        mobile: String,
        areaCode: Int,
        code: String,
        onSuccess: (loginInfoEntity: LoginInfoEntity) -> Unit
    ) {
        RxHttp.postEncryptJson("/pub/sms/checkSms")
            .add("type", areaCode)
            .add("mobile", mobile)
            .add("code", code)
            .add("phonecode", User.get().phonecode)
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("phonetype", DeviceUtils.getModel())
            .toObservableResponse<LoginInfoEntity>(LoginInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // onSuccess runs before the loading dialog is dismissed, so the callback still
                // sees it on screen.
                onSuccess(it)
                CustomDialog.instance.dismissLoading()
            }, OnError {
                it.show()
                CustomDialog.instance.dismissLoading()
            })
    }

    /**
     * 登录发送短信验证码
     */
    fun sendLoginSms(
        areaCode: Int,
        mobile: String,
        onSuccess: (loginInfoEntity: LoginInfoEntity) -> Unit
    ) {
        RxHttp.postEncryptJson("/pub/sms/sendLoginSms")
            .add("areaCode", areaCode)
            .add("mobile", mobile)
            .add("phonecode", User.get().phonecode)
            .add("sign", SecurityUtil.MD5("${mobile}YOUR_SIGN_SALT"))
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .toObservableResponse<LoginInfoEntity>(LoginInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess(it)
                CustomDialog.instance.dismissLoading()
            }, OnError {
                it.show()
                CustomDialog.instance.dismissLoading()
            })
    }

    /**
     * 检验邮箱验证码
     */
    fun checkMailSms(
        mail: String,
        type: Int,
        code: String,
        onSuccess: (loginInfoEntity: LoginInfoEntity) -> Unit
    ) {
        RxHttp.postEncryptJson("/pub/mail/checkMail")
            .add("type", type)
            .add("mail", mail)
            .add("code", code)
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("identification", DeviceInfoUtil.getUniqueID())
            .toObservableResponse<LoginInfoEntity>(LoginInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess(it)
                CustomDialog.instance.dismissLoading()
            }, OnError {
                it.show()
                CustomDialog.instance.dismissLoading()
            })
    }


    /**
     * 发送邮箱验证码
     */
    fun sendMailSms(
        mail: String,
        type: Int,
        onSuccess: (loginInfoEntity: LoginInfoEntity) -> Unit
    ) {
        RxHttp.postEncryptJson("/pub/mail/sendMailCode")
            .add("mail", mail)
            .add("type", type)
            .add("sign", SecurityUtil.MD5("$mail${type}YOUR_SIGN_SALT"))
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("identification", DeviceInfoUtil.getUniqueID())
            .toObservableResponse<LoginInfoEntity>(LoginInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess(it)
                CustomDialog.instance.dismissLoading()
            }, OnError {
                it.show()
                CustomDialog.instance.dismissLoading()
            })
    }

    fun getCountryInfoByPos(onSuccess: (country: CountryListEntity.CountryListBean) -> Unit) {
        // Coordinates are read as stored strings and fall back to "0.0" when never saved.
        var lng: String = PreferenceUtil.getString("LONGITUDE", "0.0")
        var lat: String = PreferenceUtil.getString("LATITUDE", "0.0")
        RxHttp.postEncryptJson("/pub/country/getCountryInfoByPos")
            .add("longitude", lng)
            .add("latitude", lat)
            .toObservableResponse<CountryListEntity.CountryListBean>(CountryListEntity.CountryListBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess(it)
            }, OnError {
                it.show()
            })
    }

    fun reportLoginCompletion(loginType: Int, userId: Long) {
        AnalyticsLog.reportAfCompleteActive(userId)
        val hashMap = HashMap<String, Any>()

        // Type 0 maps to "phone" and type 1 to "third", and every other value maps to "shortcut".
        // The same map, with userid as a Long, goes to both AppsFlyer and Firebase, converted to a
        // Bundle for Firebase.
        when (loginType) {
            0 -> hashMap["af_registration_method"] = "phone"
            1 -> hashMap["af_registration_method"] = "third"
            else -> {
                hashMap["af_registration_method"] = "shortcut"
            }
        }
        hashMap["userid"] = userId
        //AppsFlyer
        AppsFlyerLib.getInstance().setCustomerUserId(userId.toString())
        AppsFlyerLib.getInstance().logEvent(Utils.getApp(), "af_complete_active", hashMap)
        //Firebase
        FirebaseAnalytics.getInstance(BaseApplication.getInstance())
            .logEvent("af_complete_active", DataUtil.mapToBundle(hashMap))
    }

    fun getLoginCountryList(onSuccess: (countryList: List<CountryListEntity>) -> Unit) {
        RxHttp.postEncryptJson("/pub/country/getCountryList")
            .toObservableResponseList<CountryListEntity>(CountryListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                CustomDialog.instance.dismissLoading()
                onSuccess(it)
            }, OnError {
                CustomDialog.instance.dismissLoading()
                it.show()
            })
    }

    private fun reportRegistrationEvents(registerType: Int, userId: Long) {
        AppsFlyerLib.getInstance().setCustomerUserId(userId.toString())
        val hashMap = HashMap<String, Any>()
        // Unknown types are reported as "other" here, unlike reportLoginCompletion, which reports
        // them as "shortcut".
        when (registerType) {
            0 -> hashMap["af_registration_method"] = "phone"
            1 -> hashMap["af_registration_method"] = "third"
            2 -> hashMap["af_registration_method"] = "shortcut"
            else -> {
                hashMap["af_registration_method"] = "other"
            }
        }
        hashMap["userid"] = userId

        AppsFlyerLib.getInstance().logEvent(Utils.getApp(), "af_complete_registration", hashMap)
        FirebaseAnalytics.getInstance(BaseApplication.getInstance())
            .logEvent("af_complete_registration", DataUtil.mapToBundle(hashMap))

        AnalyticsLog.reportAfCompleteRegistration(userId)
        // After the registration event, an af_complete_active event is also sent with the same
        // map, so one registration yields both events.
        AnalyticsLog.reportAfCompleteActive(userId)

        AppsFlyerLib.getInstance().logEvent(Utils.getApp(), "af_complete_active", hashMap)
        FirebaseAnalytics.getInstance(BaseApplication.getInstance())
            .logEvent("af_complete_active", DataUtil.mapToBundle(hashMap))
    }

    /**
     *  解绑设备
     */
    fun unBoundLoginDevice(
        onSuccess: () -> Unit
    ) {
        RxHttp.postEncryptJson("/loginDevice/unBinding")
            .toObservableResponse<String>(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess()
            }, OnError {
                it.show()
            })

    }

    /**
     *  设备页面请求数据
     */
    fun getLoginDeviceList(
        onSuccess: (loginDevices: List<LoginDevice>) -> Unit
    ) {
        RxHttp.postEncryptJson("/loginDevice/getLoginDeviceList")
            .add("idfa", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("phoneType", DeviceUtils.getModel())
            .toObservableResponse<LoginDeviceListEntity>(LoginDeviceListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                CustomDialog.instance.dismissLoading()
                // Only the loginDevices list reaches the caller.
                onSuccess(it.loginDevices)
            }, OnError {
                CustomDialog.instance.dismissLoading()
                it.show()
            })
    }

    fun getRegLoginTypes(onSuccess: (showDeviceLoginFlag: Int) -> Unit, onError: () -> Unit) {
        RxHttp.postEncryptJson("/pub/login/getRegLoginTypes")
            .add("idfa", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId(false))
            .toObservableResponse<LoginInfoEntity>(LoginInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                onSuccess(it.showDeviceLoginFlag)
            }, OnError {
                // onError runs before the error message is shown.
                onError()
                it.show()
            })
    }

    /**
     * 一键授权登录 shumei
     * onLaunchPhoneSMSPage 短信登录界面
     */
    fun gmailLogin(
        mail: String,
        onSuccess: (loginSuccessEntity: LoginSuccessEntity) -> Unit,
        onLaunchPhoneSMSPage: () -> Unit
    ) {
        RxHttp.postEncryptJson("/pub/mail/checkMailAndIdfaShuMei")
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("mail", mail)
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("phonetype", DeviceUtils.getModel())
            .add("phonecode", User.get().phonecode)
            .toObservableResponse<LoginInfoEntity>(LoginInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let { loginSuccessEntity ->
                    handleLoginSuccess(it, onSuccess)
                }
                CustomDialog.instance.dismissLoading()
            }, OnError {
                CustomDialog.instance.dismissLoading()
                // Error code 2019 opens the SMS page, as in loginPhoneShuMei. Loading is dismissed
                // first.
                if (it.errorCode == 2019) {
                    //需要手机短信验证
                    onLaunchPhoneSMSPage()
                } else {
                    it.show()
                }
            })
    }

    open fun handleRegisterSuccess(
        registerResponse: RegisterResponse,
        registerType: Int
    ) {
        var posAuthFlag = -1
        try {
            val activity = ActivityUtils.getTopActivity() as? FragmentActivity
            activity?.let {
                posAuthFlag =
                    if (CMPermissionUtils.isLocationPermissionGranted(it)) {
                        1
                    } else {
                        0
                    }

            }
        } catch (e: Exception) {
            // posAuthFlag stays -1 when the permission state cannot be read
        }
        // registerType 1, 2 and 3 become "google", "device" and "gmail", and any other value stays
        // "phone". The result is stored as KEY_LAST_LOGIN_TYPE and passed to saveLoginSuccess.
        // This numbering differs from reportRegistrationEvents, where 1 is "third" and 2 is
        // "shortcut".
        var loginType = "phone"
        when (registerType) {
            1 -> {
                loginType = "google"
            }
            2 -> {
                loginType = "device"
            }
            3 -> {
                loginType = "gmail"
            }

        }
        RxHttp.postEncryptJson("/pub/login/tokenLogin")
            .add("loginToken", registerResponse.loginToken)
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("userid", registerResponse.userid)
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("ydToken", YiDunSdk.getInstance().getToken())
            .add("idfaYdEnc", YiDunSdk.getInstance().getEncryptedId())
            .add("posAuthFlag", posAuthFlag)
            .add("mediaSource", SPUtils.getInstance().getString("media_source", "Organic"))
            .toObservableResponse<LoginSuccessEntity>(LoginSuccessEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                CustomDialog.instance.dismissLoading()
                PreferenceUtil.putString("KEY_LAST_LOGIN_TYPE", loginType)
                // logonType and the two SystemHelper flags are set before saveLoginSuccess, so
                // they are already in place when the login is saved.
                it?.logonType = 1
                SystemHelper.getInstance().isGotoHomeFromRegister = true
                SystemHelper.getInstance().blockMeRegisterJump = registerResponse.registerJump
                it?.let { entity ->
                    LoginManage.saveLoginSuccess(entity, loginType)
                }
            }, OnError {
                CMLogReportHelper.getInstance()
                    .dumExceptionMsg("POST_TOKEN_LOGIN:" + it.errorMsg)
                it.show()
                CustomDialog.instance.dismissLoading()
            })
    }


    fun isMailSetPassword(mail: String, onSuccess: (code: Int) -> Unit) {
        RxHttp.postEncryptJson("/pub/mail/isMailSetPassword")
            .add("mail", mail)
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .toObservableResponse<String>(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // -1:校验失败
                if (it.toInt() == -1) {
                    it.show()
                    CustomDialog.instance.dismissLoading()
                } else {
                    // The saved address has every occurrence of the label_login_gmail_domain text
                    // removed, so only the rest of the address is kept.
                    PreferenceUtil.putString(
                        "KEY_LAST_LOGIN_GMAIL",
                        mail.replace(Utils.getApp().resources.getString(R.string.label_login_gmail_domain),"")
                    )

                    onSuccess(it.toInt())
                }
            }, OnError {
                CustomDialog.instance.dismissLoading()
                it.show()
            })
    }

    fun isSetPassword(mobile: String, onSuccess: (isSet: Int) -> Unit) {
        RxHttp.postEncryptJson("/pub/isSetPassword")
            .add("mobile", mobile)
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .toObservableResponse<String>(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
               onSuccess(it.toInt())
            }, OnError {
                CustomDialog.instance.dismissLoading()
                it.show()
            })
    }

}
