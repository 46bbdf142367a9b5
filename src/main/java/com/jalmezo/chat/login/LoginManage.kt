/*
 * Runs registration for several sign-in kinds, from choosing which profile pages to show to
 * sending the register request, and stores the session after login. register fetches a
 * RegisterFlowEntity; when all four collection flags are 0 it submits from the cached
 * registerInfo, otherwise it routes to the first profile page. The routeFlow methods pick the next
 * page from the same flags and, when none remain, call checkAndRegister, which passes drag
 * verification before submitRegister posts through RegisterViewModel. Both submit paths build a
 * JsonObject of device, location, campaign and SDK fields, then pick an endpoint by logintype.
 * saveLoginSuccess copies the returned tokens into User and starts follow-up work.
 */
package com.jalmezo.chat.login

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.torvenix.common.utils.StringUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.jalmezo.chat.MainApplication
import com.jalmezo.chat.login.bean.RegisterFlowEntity
import com.jalmezo.chat.login.bean.RegisterVo
import com.jalmezo.chat.login.vm.RegisterViewModel
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.LoginSuccessEntity
import com.jalmezo.commonmodule.entity.ThirdPartLoginInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.log.EChatAnalyticsUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.yidun.LoginCheck
import com.jalmezo.commonmodule.yidun.LoginCheckCallback
import com.jalmezo.commonmodule.yidun.YiDunSdk
import org.greenrobot.eventbus.EventBus
import keys.RegisterKeys
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONException
import org.json.JSONObject
import prefs.PreferenceUtil
import navigation.UserProfileNavigator
import router.RouterHelper
import rxhttp.wrapper.param.RxHttp
import io.reactivex.schedulers.Schedulers

/**
 * A singleton object, so registerInfo is one value shared by every caller of register,
 * setRegisterInfo and submitCachedRegister in the process.
 */
object LoginManage {

    /**
     * Read only by submitCachedRegister. It is set by setRegisterInfo, or by register when that
     * gets a non-null value, so a null argument to register leaves the earlier value in place. If
     * it is still null at submit time, every registerInfo?. field is added as null and the
     * logintype checks fall through to the phone branch.
     */
    private var registerInfo: RegisterVo? = null

    /**
     * sex: 1为男性 0为女性
     */
    @JvmStatic
    @JvmOverloads
    fun checkAndRegister(
            vo: RegisterVo?, checkIdfa: Int, registerViewModel: RegisterViewModel,
            sex: Int = -1, birthDay: String = "", nickName: String = "",
            picId: String = "", defaultHeadPicId: String = ""
    ) {
        // The top activity is captured before verification so the callback can check that this
        // same screen is still alive; when it is not, no request is sent.
        val curActivity: Activity = ActivityUtils.getTopActivity()
        // Shown before verification starts; within this path only the JSONException handler in
        // submitRegister hides it again.
        CustomDialog.showLoading(curActivity)
        // When a check has already succeeded, the verification dialog is skipped and the request
        // is submitted at once; otherwise submission waits for onSuccess.
        if (LoginCheck.isPassed) { // 拖动验证已经通过
            submitRegister(
                    vo, checkIdfa, registerViewModel, sex, birthDay, nickName, picId,
                    defaultHeadPicId
            )
        } else {                                                                    // 拖动验证未通过, 先展示验证弹窗
            // Only onSuccess is overridden, so the register request is sent from that callback
            // alone.
            LoginCheck.check(object : LoginCheckCallback {

                override fun onSuccess() {
                    if (ActivityUtils.isActivityAlive(curActivity)) {
                        submitRegister(
                                vo, checkIdfa, registerViewModel, sex, birthDay, nickName,
                                picId, defaultHeadPicId
                        )
                    }
                }
            })
        }
    }

    /**
     * Entry point after a sign-in step. It asks the server which profile pages to collect, then
     * either submits at once or hands over to the page flow. checkIdfa defaults to 1 and is sent
     * only for Google and phone sign-in.
     */
    fun register(registerInfo: RegisterVo?, loginViewModel: LoginViewModel, checkIdfa: Int = 1) {
        val curActivity: Activity = ActivityUtils.getTopActivity()
        CustomDialog.showLoading(curActivity)
        // The lambda runs only when the flow request succeeds; on failure getShowRegFlowInfo hides
        // the loading dialog itself.
        getShowRegFlowInfo {
            //是否走正常注册流程（不开启任何注册资料信息采集）
            if (it.sexFlag == 0 && it.birthdayFlag == 0 && it.nickNameFlag == 0 && it
                            .languageFlag == 0
            ) {
                // Caching is needed only on this immediate-submit path, because
                // submitCachedRegister reads the object field rather than taking a parameter; the
                // page flow instead carries the RegisterVo in the route extras.
                if (registerInfo != null) {
                    setRegisterInfo(registerInfo)
                }

                // The same verification gate as checkAndRegister, but it submits the cached
                // registerInfo with no profile fields.
                if (LoginCheck.isPassed) { // 拖动验证都已经通过
                    submitCachedRegister(loginViewModel, checkIdfa)
                } else {                            // 拖动验证未通过 先弹出验证界面
                    LoginCheck.check(object : LoginCheckCallback {

                        // The activity check makes a late success after the screen has closed send
                        // nothing.
                        override fun onSuccess() {
                            if (ActivityUtils.isActivityAlive(curActivity)) {
                                submitCachedRegister(loginViewModel, checkIdfa)
                            }
                        }
                    })
                }
            } else {
                // Dismissed before navigating because the next screen waits for user input; the
                // flow entity and RegisterVo go to the first page through the route extras.
                CustomDialog.dismissLoading()
                routeRegisterFlow(it, registerInfo)
            }
        }
    }

    fun setRegisterInfo(vo: RegisterVo?) {
        registerInfo = vo
    }

    /**
     * Picks the first page by fixed priority: sex, language, birthday, nickname. Example: sexFlag
     * 0, languageFlag 0, birthdayFlag 1 and nickNameFlag 1 open only the birthday page.
     */
    private fun routeRegisterFlow(flowInfo: RegisterFlowEntity, vo: RegisterVo?) {
        // The language, birthday and nickname pages opened from here get sex -1, which
        // submitRegister treats as no sex chosen.
        if (flowInfo.sexFlag == 1) {
            //打开性别
            openRegisterSex(flowInfo, vo)
        } else if (flowInfo.languageFlag == 1) {
            //打开语言
            openRegisterLanguage(flowInfo, vo, -1)
        } else if (flowInfo.birthdayFlag == 1) {
            //打开生日
            openRegisterBirth(flowInfo, vo, -1)
        } else if (flowInfo.nickNameFlag == 1) {
            //打开昵称
            openRegisterNick(flowInfo, vo, -1)
        }
    }

    /**
     * Builds the register body from the cached registerInfo, without sex, nickname, birthday or
     * avatar fields, and passes the endpoint, body and logintype (0 when registerInfo is null) to
     * LoginViewModel.register.
     */
    private fun submitCachedRegister(registerViewModel: LoginViewModel, checkIdfa: Int) {
        // Only JSONException is caught. It comes from parsing advertising_code below, and the
        // handler hides the loading dialog because no request will follow.
        try {
            var jsonObject = JsonObject()
            jsonObject.addProperty("identification", DeviceInfoUtil.getUniqueID())
            jsonObject.addProperty("phonecode", User.get().phonecode)
            jsonObject.addProperty("selectedLanguage", registerInfo?.selectLanguage)
            jsonObject.addProperty("areaCode", registerInfo?.areaCode)
            jsonObject.addProperty("countryNo", registerInfo?.countryNo)
            // Coordinates are stored as strings; a missing value falls back to "0.0", which gives
            // 0.0.
            jsonObject.addProperty(
                "longitude", PreferenceUtil.getValue("LONGITUDE", "0.0").toDouble()
            )
            jsonObject.addProperty(
                "latitude", PreferenceUtil.getValue("LATITUDE", "0.0").toDouble()
            )
            jsonObject.addProperty("phonetype", DeviceUtils.getModel())
            jsonObject.addProperty("advertId", SPUtils.getInstance().getString("adsType", ""))
            jsonObject.addProperty("advertData", SPUtils.getInstance().getString("branchData", ""))
            jsonObject.addProperty("inviterid", SPUtils.getInstance().getString("inviterid", ""))
            jsonObject.addProperty("flowSource", SPUtils.getInstance().getString("appSource", ""))
            // The campaign values come from SPUtils and all default to empty, except mediaSource,
            // which defaults to "Organic".
            jsonObject.addProperty("mediaSource", SPUtils.getInstance().getString("media_source", "Organic"))

            // advertising_code must be a JSON object with userId and advId; if either key is
            // missing, getString throws JSONException and control ends in the catch. When it is
            // empty, both fields are sent as empty strings.
            val advertisingCode_c = SPUtils.getInstance().getString("advertising_code", "")
            if (TextUtils.isEmpty(advertisingCode_c)) {
                jsonObject.addProperty("flowRelUserId", "")
                jsonObject.addProperty("flowAdvId", "")
            } else {
                val advertisingJson = JSONObject(advertisingCode_c)
                jsonObject.addProperty("flowRelUserId", advertisingJson.getString("userId"))
                jsonObject.addProperty("flowAdvId", advertisingJson.getString("advId"))
            }
            // The ShuMei and YiDun device values are added to every register body, whatever the
            // logintype.
            jsonObject.addProperty("idfaShuMei", ShuMeiUtils.getDeviceId())
            jsonObject.addProperty("ydToken", YiDunSdk.getInstance().getToken())
            jsonObject.addProperty("idfaYdEnc", YiDunSdk.getInstance().getEncryptedId())
            var resultUrl = ""

            // logintype picks the endpoint and the extra fields: 1 is Google, 2 is device, 3 is
            // mail, and any other value, null included, is phone. Only the Google and phone
            // branches send checkIdfa.
            if (registerInfo?.logintype == 1) {  //谷歌第三方登陆
                jsonObject.addProperty("checkIdfa", checkIdfa)
                // With an empty registerinfo, the Google branch sets only checkIdfa and the
                // endpoint; otherwise registerinfo is parsed as ThirdPartLoginInfoEntity JSON.
                if (!TextUtils.isEmpty(registerInfo?.registerinfo)) {
                    val thirdPartLoginInfoEntity = JsonUtil.getInstance().parse(
                        registerInfo?.registerinfo, ThirdPartLoginInfoEntity::class.java
                    )

                    jsonObject.addProperty("type", thirdPartLoginInfoEntity.type)
                    val googleDataInfo = thirdPartLoginInfoEntity.googleDataInfo
                    if (googleDataInfo != null) {
                        jsonObject.addProperty("openid", googleDataInfo.user.id)
                        jsonObject.addProperty("accessToken", googleDataInfo.idToken)
                        // Here the Google photo is sent whenever googleDataInfo exists, whereas
                        // submitRegister sends it only for sex 1.
                        jsonObject.addProperty("headImageThridUrl", googleDataInfo.user.photo)
                    }
                    jsonObject.addProperty("appid", thirdPartLoginInfoEntity.applicationID)
                    jsonObject.addProperty("mobile", registerInfo?.tel)
                }
                resultUrl = "/pub/thirdPartLogin/thirdPartLoginOrRegister"
            } else if (registerInfo?.logintype == 2) {    //无注册登陆
                resultUrl = "/pub/deviceLogin/deviceRegister"
            } else if (registerInfo?.logintype == 3) {    //邮箱登陆
                resultUrl = "/pub/mailLogin/mailRegister"
                jsonObject.addProperty("mail", registerInfo?.mail)
                jsonObject.addProperty("smsCode", registerInfo?.smsCode)
                Log.d("", " mailRegister =" + registerInfo?.mail)
                jsonObject.addProperty("registerToken", registerInfo?.registerToken)

            } else {    //手机号注册登陆
                jsonObject.addProperty("checkIdfa", checkIdfa)
                jsonObject.addProperty("smsCode", registerInfo?.smsCode)
                jsonObject.addProperty("mobile", registerInfo?.tel)
                jsonObject.addProperty("registerToken", registerInfo?.registerToken)
                resultUrl = "/pub/mobileLogin/mobileRegister"
            }
            if (TextUtils.isEmpty(resultUrl)) return

            var appSource_c = SPUtils.getInstance().getString("web_app_inviterid_code", "")

            if (CMVerifyUtils.isBlank(appSource_c)) {
                val content = DeviceInfoUtil.getPrimaryClip()
                if (content.startsWith("sample://")) {
                    appSource_c = content.substring("sample://".length)
                }
            }

            jsonObject.addProperty("checkCode", appSource_c)
            // This view model call gets no sex argument, unlike the one in submitRegister.
            registerViewModel.register(
                resultUrl,

                jsonObject, registerInfo?.logintype ?: 0
            )

        } catch (e: JSONException) {
            e.printStackTrace()
            CustomDialog.dismissLoading()
        }
    }

    /**
     * The server reply is delivered on the main thread. On failure, onSuccess is never called and
     * the loading dialog is hidden.
     */
    fun getShowRegFlowInfo(onSuccess: (RegisterFlowEntity) -> Unit) {
        // Posts to the flow endpoint with no body fields and parses the response as
        // RegisterFlowEntity on the IO scheduler; the OnError handler shows the error through
        // e.show().
        val dis = RxHttp.postEncryptJson("/pub/login/getShowRegFlowInfo")
                .toObservableResponse<RegisterFlowEntity>(RegisterFlowEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                               onSuccess(info)
                           }, OnError { e ->
                               CustomDialog.dismissLoading()
                               e.show()
                           })


    }

    /**
     * The only page opened with an explicit context, the current top activity; the other pages use
     * the router's no-argument navigation.
     */
    private fun openRegisterSex(entity: RegisterFlowEntity, vo: RegisterVo?) {
        RouterHelper.getInstance()
                .build("/oversea/registerSex")
                .withParcelable(RegisterKeys.ENTITY_KEY, entity)
                .withSerializable(RegisterKeys.VO_KEY, vo)
                .navigation(ActivityUtils.getTopActivity())
    }

    /**
     * routeFlow and routeFlowFromBirthday call this with an empty birthDay and no lastGetAward, so
     * the page receives "" and 0 for them.
     */
    private fun openRegisterNick(
            entity: RegisterFlowEntity,
            vo: RegisterVo?,
            sex: Int,
            birthDay: String = "",
            nickAward: Int = 0,
            avatarAward: Int = 0,
            alreadyGetAward: Int = 0,
            lastGetAward: Int = 0
    ) {
        RouterHelper.getInstance().build("/oversea/registerNick").withInt("sex", sex)
                .withInt("nickAward", nickAward).withInt("avatarAward", avatarAward).withString(
                        "birthDay", birthDay
                ).withInt("alreadyGetAward", alreadyGetAward).withInt("lastGetAward", lastGetAward)
                .withParcelable(RegisterKeys.ENTITY_KEY, entity)
                .withSerializable(RegisterKeys.VO_KEY, vo)
                .navigation()
    }

    /**
     * Carries the same extras as openRegisterBirth, differing only in route path; neither passes a
     * birthday or a nickname.
     */
    private fun openRegisterLanguage(
            entity: RegisterFlowEntity, vo: RegisterVo?, sex: Int, birthAward: Int = 0,
            nickAward: Int = 0, avatarAward: Int = 0, alreadyGetAward: Int = 0
    ) {
        RouterHelper.getInstance()
            .build("/oversea/registerLanguage")
            .withInt("sex", sex)
            .withInt("nickAward", nickAward)
            .withInt("avatarAward", avatarAward)
            .withInt("birthAward", birthAward)
            .withInt("alreadyGetAward", alreadyGetAward)
            .withSerializable(RegisterKeys.VO_KEY, vo)
            .withParcelable(RegisterKeys.ENTITY_KEY, entity)
            .navigation()
    }

    private fun openRegisterBirth(
            entity: RegisterFlowEntity, vo: RegisterVo?, sex: Int, birthAward: Int = 0,
            nickAward: Int = 0, avatarAward: Int = 0, alreadyGetAward: Int = 0
    ) {
        RouterHelper.getInstance()
                .build("/oversea/registerBirth")
                .withInt("sex", sex)
                .withInt("nickAward", nickAward)
                .withInt("avatarAward", avatarAward)
                .withInt("birthAward", birthAward)
                .withInt("alreadyGetAward", alreadyGetAward)
                .withSerializable(RegisterKeys.VO_KEY, vo)
                .withParcelable(RegisterKeys.ENTITY_KEY, entity)
                .navigation()
    }

    /**
     * Receives the birthday and nickname collected so far; calls from routeFlow and
     * routeFlowFromBirthday pass both as empty.
     */
    private fun openUploadAvatar(
            entity: RegisterFlowEntity, vo: RegisterVo?, sex: Int, birthDay: String = "",
            nickName: String = "", avatarAward: Int = 0, alreadyGetAward: Int = 0,
            lastGetAward: Int = 0
    ) {
        RouterHelper.getInstance().build("/oversea/uploadAvatar").withInt("sex", sex)
                .withInt("avatarAward", avatarAward).withString("birthDay", birthDay).withString(
                        "nickName", nickName
                ).withInt("alreadyGetAward", alreadyGetAward).withInt("lastGetAward", lastGetAward)
                .withSerializable(RegisterKeys.VO_KEY, vo)
                .withParcelable(RegisterKeys.ENTITY_KEY, entity)
                .navigation()
    }

    /**
     * Builds the full register body from the RegisterVo plus the collected profile values and
     * sends it through RegisterViewModel with the login type and sex. A null vo is replaced by an
     * empty RegisterVo for the field reads, while selectedLanguage still reads the nullable vo.
     */
    private fun submitRegister(
            vo: RegisterVo?, checkIdfa: Int, registerViewModel: RegisterViewModel, sex: Int,
            birthDay: String, nickName: String, picId: String, defaultHeadPicId: String
    ) {
        try {
            val registerVo = vo ?: RegisterVo()
            var jsonObject = JsonObject()

            jsonObject.addProperty("identification", DeviceInfoUtil.getUniqueID())
            jsonObject.addProperty("phonecode", User.get().phonecode)
            jsonObject.addProperty("sele", User.get().phonecode)
            jsonObject.addProperty("selectedLanguage", vo?.selectLanguage)
            var tempNickName = nickName
            if (CMVerifyUtils.isNotBlank(tempNickName)) {
                // Newlines are removed, then leading and trailing characters up to space are
                // trimmed, so " Ann\nie " becomes "Annie". A blank nickname skips this and is sent
                // unchanged.
                tempNickName = tempNickName.replace("\n", "").trim { it <= ' ' }
            }
            jsonObject.addProperty("nickName", tempNickName)
            // -1 is the default for no choice, so sex is omitted; 1 (male) and 0 (female) are
            // sent.
            if (sex != -1) {
                jsonObject.addProperty("sex", sex)
            }
            if (StringUtils2.isNotEmpty(birthDay)) {
                jsonObject.addProperty("birthday", birthDay)
            }
            jsonObject.addProperty("areaCode", registerVo.areaCode)
            jsonObject.addProperty("countryNo", registerVo.countryNo)
            jsonObject.addProperty(
                "longitude", PreferenceUtil.getValue("LONGITUDE", "0.0").toDouble()
            )
            jsonObject.addProperty(
                "latitude", PreferenceUtil.getValue("LATITUDE", "0.0").toDouble()
            )
            jsonObject.addProperty("phonetype", DeviceUtils.getModel())
            // headImage and defaultHeadPicId are sent only when non-empty; isSetPost below is 1
            // exactly when picId is non-empty.
            if (StringUtils2.isNotEmpty(picId)) {
                jsonObject.addProperty("headImage", picId)
            }
            if (StringUtils2.isNotEmpty(defaultHeadPicId)) {
                jsonObject.addProperty("defaultHeadPicId", defaultHeadPicId)
            }

            jsonObject.addProperty("isSetPost", if (!TextUtils.isEmpty(picId)) 1 else 0)
            jsonObject.addProperty("advertId", SPUtils.getInstance().getString("adsType", ""))
            jsonObject.addProperty("advertData", SPUtils.getInstance().getString("branchData", ""))
            jsonObject.addProperty("inviterid", SPUtils.getInstance().getString("inviterid", ""))
            jsonObject.addProperty("flowSource", SPUtils.getInstance().getString("appSource", ""))
            jsonObject.addProperty("mediaSource", SPUtils.getInstance().getString("media_source", "Organic"))

            val advertisingCode = SPUtils.getInstance().getString("advertising_code", "")
            if (TextUtils.isEmpty(advertisingCode)) {
                jsonObject.addProperty("flowRelUserId", "")
                jsonObject.addProperty("flowAdvId", "")
            } else {
                val advertisingJson = JSONObject(advertisingCode)
                jsonObject.addProperty("flowRelUserId", advertisingJson.getString("userId"))
                jsonObject.addProperty("flowAdvId", advertisingJson.getString("advId"))
            }
            jsonObject.addProperty("idfaShuMei", ShuMeiUtils.getDeviceId())
            jsonObject.addProperty("ydToken", YiDunSdk.getInstance().getToken())
            jsonObject.addProperty("idfaYdEnc", YiDunSdk.getInstance().getEncryptedId())

            var resultUrl = ""

            if (registerVo.logintype == 1) {  //谷歌第三方登陆
                jsonObject.addProperty("checkIdfa", checkIdfa)
                if (!TextUtils.isEmpty(registerVo.registerinfo)) {
                    val thirdPartLoginInfoEntity = JsonUtil.getInstance().parse(
                        registerVo.registerinfo, ThirdPartLoginInfoEntity::class.java
                    )

                    jsonObject.addProperty("type", thirdPartLoginInfoEntity.type)
                    if (thirdPartLoginInfoEntity.googleDataInfo != null) {
                        jsonObject.addProperty("openid", thirdPartLoginInfoEntity.googleDataInfo!!.user.id)
                        jsonObject.addProperty("accessToken", thirdPartLoginInfoEntity.googleDataInfo!!.idToken)
                    }
                    jsonObject.addProperty("appid", thirdPartLoginInfoEntity.applicationID)
                    jsonObject.addProperty("mobile", registerVo.tel)
                    var imageUrl = ""
                    // The Google photo URL is used only for sex 1; for any other sex
                    // headImageThridUrl is sent as an empty string, so sex 0 with a photo sends
                    // "".
                    if (sex == 1 && thirdPartLoginInfoEntity.googleDataInfo != null) {
                        imageUrl = thirdPartLoginInfoEntity.googleDataInfo!!.user.photo ?: ""
                    }
                    jsonObject.addProperty("headImageThridUrl", imageUrl)
                }
                resultUrl = "/pub/thirdPartLogin/thirdPartLoginOrRegister"
            } else if (registerVo.logintype == 2) {    //无注册登陆
                resultUrl = "/pub/deviceLogin/deviceRegister"
            } else if (registerVo.logintype == 3) {    //邮箱登陆
                resultUrl = "/pub/mailLogin/mailRegister"
                jsonObject.addProperty("mail", registerVo.mail)
                Log.d("", " mailRegister =" + registerVo.mail)
                jsonObject.addProperty("smsCode", registerVo.smsCode)
                jsonObject.addProperty("registerToken", registerVo.registerToken)

            } else {    //手机号注册登陆
                jsonObject.addProperty("checkIdfa", checkIdfa)
                jsonObject.addProperty("mobile", registerVo.tel)
                jsonObject.addProperty("smsCode", registerVo.smsCode)
                jsonObject.addProperty("registerToken", registerVo.registerToken)
                resultUrl = "/pub/mobileLogin/mobileRegister"
            }
            if (TextUtils.isEmpty(resultUrl)) return

            var appSource_c = SPUtils.getInstance().getString("web_app_inviterid_code", "")

            if (CMVerifyUtils.isBlank(appSource_c)) {
                val content = DeviceInfoUtil.getPrimaryClip()
                if (content.startsWith("sample://")) {
                    appSource_c = content.substring("sample://".length)
                }
            }

            jsonObject.addProperty("checkCode", appSource_c)
            // Unlike submitCachedRegister, sex is passed on, including -1 when no sex was chosen.
            registerViewModel.register(
                resultUrl, jsonObject, registerVo.logintype, sex
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            CustomDialog.dismissLoading()
        }
    }

    /**
     * Chooses the next page in fixed order: language, birthday, nickname, avatar; when no page
     * remains, it registers with checkIdfa 1. Example: languageFlag 0 and birthdayFlag 1 open the
     * birthday page even when nickNameFlag is 1.
     */
    @JvmStatic
    @JvmOverloads
    fun routeFlow(
            registerViewModel: RegisterViewModel, flowInfo: RegisterFlowEntity, vo: RegisterVo?, sex: Int,
            birthAward: Int = 0, nickAward: Int = 0, avatarAward: Int = 0, alreadyGetAward: Int = 0
    ) {
        // The avatar page opens only when sexFlag is 1 and the poster flag for the chosen sex is
        // 1. Sex 0 with womanPosterFlag 1 opens it, while sex -1 never does.
        when {
            //打开语言
            flowInfo.languageFlag == 1 -> {
                openRegisterLanguage(flowInfo, vo, sex, birthAward, nickAward, avatarAward, alreadyGetAward)
            }
            //打开生日
            flowInfo.birthdayFlag == 1 -> {
                openRegisterBirth(flowInfo, vo, sex, birthAward, nickAward, avatarAward, alreadyGetAward)
            }
            //打开昵称
            flowInfo.nickNameFlag == 1 -> {
                openRegisterNick(flowInfo, vo, sex, "", nickAward, avatarAward, alreadyGetAward)
            }
            //打开头像
            flowInfo.sexFlag == 1 && ((sex == 1 && flowInfo.manPosterFlag == 1) || (sex == 0 && flowInfo.womanPosterFlag == 1)) -> {
                openUploadAvatar(flowInfo, vo, sex, "", "", avatarAward, alreadyGetAward)
            }
            else -> {
                // 没有后续资料页, 直接注册
                checkAndRegister(vo, 1, registerViewModel, sex)
            }
        }
    }

    /**
     * Skips the language, birthday and nickname checks and goes straight to the avatar test; the
     * birthDay and nickName collected so far go to the avatar page or into the register body.
     */
    @JvmStatic
    fun routeFlowFromSex(
            registerViewModel: RegisterViewModel, flowInfo: RegisterFlowEntity, vo: RegisterVo?,
            sex: Int, birthDay: String, nickName: String, avatarAward: Int, alreadyGetAward: Int,
            lastGetAward: Int
    ) {
        when {
            //打开头像
            flowInfo.sexFlag == 1 && ((sex == 1 && flowInfo.manPosterFlag == 1) || (sex == 0 && flowInfo.womanPosterFlag == 1)) -> {
                openUploadAvatar(
                        flowInfo, vo, sex, birthDay, nickName, avatarAward, alreadyGetAward,
                        lastGetAward
                )
            }
            else -> {
                // 没有后续资料页, 直接注册
                checkAndRegister(vo, 1, registerViewModel, sex, birthDay, nickName)
            }
        }
    }

    /**
     * Follows the same order as routeFlow, except that the language page is left out and the
     * checks start at birthday.
     */
    @JvmStatic
    fun routeFlowFromBirthday(
            registerViewModel: RegisterViewModel, flowInfo: RegisterFlowEntity, vo: RegisterVo?,
            sex: Int, birthAward: Int, nickAward: Int, avatarAward: Int, alreadyGetAward: Int
    ) {
        when {
            //打开生日
            flowInfo.birthdayFlag == 1 -> {
                openRegisterBirth(flowInfo, vo, sex, birthAward, nickAward, avatarAward, alreadyGetAward)
            }
            //打开昵称
            flowInfo.nickNameFlag == 1 -> {
                openRegisterNick(flowInfo, vo, sex, "", nickAward, avatarAward, alreadyGetAward)
            }
            //打开头像
            flowInfo.sexFlag == 1 && ((sex == 1 && flowInfo.manPosterFlag == 1) || (sex == 0 && flowInfo.womanPosterFlag == 1)) -> {
                openUploadAvatar(flowInfo, vo, sex, "", "", avatarAward, alreadyGetAward)
            }
            else -> {
                // 没有后续资料页, 直接注册
                checkAndRegister(vo, 1, registerViewModel, sex)
            }
        }
    }

    /**
     * Starts at the nickname check. birthDay goes to the nickname page, the avatar page and the
     * register call, while the nickname is left empty on the avatar route.
     */
    @JvmStatic
    fun routeFlowFromNick(
            registerViewModel: RegisterViewModel, flowInfo: RegisterFlowEntity, vo: RegisterVo?,
            sex: Int, birthDay: String, nickAward: Int, avatarAward: Int, alreadyGetAward: Int,
            lastGetAward: Int
    ) {
        when {
            //打开昵称
            flowInfo.nickNameFlag == 1 -> {
                openRegisterNick(flowInfo, vo, sex, birthDay, nickAward, avatarAward, alreadyGetAward, lastGetAward)
            }
            //打开头像
            flowInfo.sexFlag == 1 && ((sex == 1 && flowInfo.manPosterFlag == 1) || (sex == 0 && flowInfo.womanPosterFlag == 1)) -> {
                openUploadAvatar(flowInfo, vo, sex, birthDay, "", avatarAward, alreadyGetAward, lastGetAward)
            }
            else -> {
                // 没有后续资料页, 直接注册
                checkAndRegister(vo, 1, registerViewModel, sex, birthDay)
            }
        }
    }

    /**
     * 注册成功设置token 和 登录类型
     * [loginSuccessEntity] 是注册登录成功的实体
     * [lastLoginType] 是登录记录
     */
    fun saveLoginSuccess(loginSuccessEntity: LoginSuccessEntity, lastLoginType: String) {
        // The login type string is stored for later; default_nav and openLiveRoom are saved
        // through the common module's SPUtils with the application context.
        PreferenceUtil.putValue("KEY_LAST_LOGIN_TYPE", lastLoginType)
        com.jalmezo.commonmodule.util.SPUtils.put(
            BaseApplication.getInstance(), "default_nav", loginSuccessEntity.defaultNav
        )
        com.jalmezo.commonmodule.util.SPUtils.put(
            BaseApplication.getInstance(), "openLiveRoom", loginSuccessEntity.openLiveRoom
        )

        // logonType 1 records the current time as register time; any other value resets it to 0,
        // so a later plain login clears an earlier timestamp.
        if (loginSuccessEntity.logonType == 1) {

            PreferenceUtil.putLongValue(
                "key_register_time", System.currentTimeMillis()
            )
        } else {
            PreferenceUtil.putLongValue("key_register_time", 0L)
        }

        // The session values are written to User before the follow-up requests, the analytics
        // calls and the NIM_LOGIN event below are started.
        User.get().userId = loginSuccessEntity.userid
        User.get().loginToken = loginSuccessEntity.loginToken
        User.get().sessionKey = loginSuccessEntity.sessionKey
        User.get().yxaccount = loginSuccessEntity.yxAccount
        User.get().yxtoken = loginSuccessEntity.yxLoginToken
        User.get().setSex(loginSuccessEntity.sex)
        User.get().imType = loginSuccessEntity.imType
        User.get().ryLoginToken = loginSuccessEntity.ryLoginToken
        User.get().raceGameType = loginSuccessEntity.raceGameType

        // Subscribed with no handlers, so neither the result nor errors are observed here.
        HttpCommonWrapper.getMeInfo().subscribe()
        EChatAnalyticsUtil.setUserId(loginSuccessEntity.userid.toString())
        EChatAnalyticsUtil.setDeviceId(DeviceInfoUtil.getUniqueID())
        // Read with no default value; the pair is reported along with the new userid.
        val referrerUrl: String = SPUtils.getInstance().getString("referrerUrl")
        val branchData: String = SPUtils.getInstance().getString("branchData")
        AnalyticsLog.reportPromotionalInformation(referrerUrl, branchData, loginSuccessEntity.userid)

        MainApplication.initFirebase()

        // initAnalytics runs only when the application instance is a MainApplication.
        if (BaseApplication.getInstance() is MainApplication) {
            (BaseApplication.getInstance() as MainApplication).initAnalytics()
        }

        // The event carries false as its payload.
        EventBus.getDefault().post(EventCenter(EventConstant.NIM_LOGIN, false))

        HttpCommonWrapper.getUserState()
        UserProfileNavigator.refreshUserProfile()
    }
}
