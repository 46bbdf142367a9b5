/*
 * Runs the login entry screen, reached through the "/oversea/login" route. onCreate requests
 * location permission, sends a one-time activation event, sets up either a looping background
 * video or a static button background, and builds the agreement text. initData then chooses which
 * login buttons to show, based on the device id and on the login type returned by the view model.
 * Every login click first needs the agreement to be accepted. Device login may wait for LoginCheck
 * and falls back to registration; Google results come back through an EventBus event to
 * onUserEvent, and onDestroy releases the video, location and Rx resources.
 */
package com.jalmezo.chat.login

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import drawable.BackgroundDrawableFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.appsflyer.AppsFlyerLib
import com.torvenix.common.utils.AppPathUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityLoginActivityBinding
import com.jalmezo.chat.login.bean.RegisterVo
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.ThirdPartLoginInfoEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.SystemUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.location.GetLocationManager2
import com.jalmezo.commonmodule.util.location.LocationUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.yidun.LoginCheck
import com.jalmezo.commonmodule.yidun.LoginCheckCallback
import device.DeviceUtils2
import org.greenrobot.eventbus.Subscribe
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceUtil
import statusbar.StatusBarHelper
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import url.WebNavigator
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@Route(path = "/oversea/login")
class LoginNewActivity : BaseAppActivity(), View.OnClickListener {
    /**
     * Created in onCreate and scoped to this activity; every login and register request goes
     * through it, and LoginManage.register also receives it.
     */
    var viewModel: LoginViewModel? = null
    var binding: ActivityLoginActivityBinding? = null
    /**
     * Created only when location permission is granted, then reused; stopped and cleared in
     * onDestroy.
     */
    private var locationManager: GetLocationManager2? = null
    /**
     * Holds the subscription that copies the background video, so onDestroy can dispose it.
     */
    private var disposable: Disposable? = null
    /**
     * The same name is passed to FileExtraUtils.Deposit and used to build the playback path, so
     * both must refer to the same file.
     */
    private val videoName = "login_full_screen_bg.mp4"
    /**
     * Starts as true, so the agreement counts as accepted until the user taps the row to untick
     * it.
     */
    private var agreeChecked: Boolean = true

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flags are already in place when the base class's
        // onCreate runs.
        immersiveStatusBar = false
        fullScreenWindow = true
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_activity)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // The binding is already inflated at this point; initView and initData both read and write
        // views through it.
        requestLocationPermission()
        reportAppsFlyerActivation()
        StatusBarHelper.setStatusBar(window, binding?.root, false)
        initView()
        initData()
        recordFirstEnterRegister()
    }

    /**
     * Returns the current checkbox state; when it is false it also shows a centred toast and
     * shakes the agreement row, so callers only need to return on false.
     */
    private fun checkAgreementAccepted(): Boolean {
        if (!agreeChecked) {
            ToastUtils.showCenterTost(Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_accept_the_agreement))
            AnimatorUtil.joggleAnimation(binding?.llAgreeContent)
        }
        return agreeChecked
    }

    private fun setupAgreementText() {
        binding?.ivAgree?.isSelected = agreeChecked
        val fullText = Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_login_agree_tip)
        val userAgreement = Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_user_agreement)
        val privacyPolicy = Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_privacy_policy)
        val userAgreementStart = fullText.indexOf(userAgreement)
        val userAgreementEnd = userAgreementStart + userAgreement.length
        val privacyStart = fullText.indexOf(privacyPolicy)
        val privacyEnd = privacyStart + privacyPolicy.length
        val agreementUrl = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL comes from ConfigManager under this key, with the literal used as the
                // fallback.
                val url = ConfigManager.getInstance().getString("m2191", "https://h5.chatapp.example/appH5/pact/userServer.html")
                WebNavigator.openUrl(widget.context, url)
            }

            // Removes ClickableSpan's default underline and shadow; the underline and white colour
            // are added as separate spans below.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val privacyUrl = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = ConfigManager.getInstance().getString("m2192", "https://h5.chatapp.example/appH5/pact/privacy.html")
                WebNavigator.openUrl(widget.context, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val style = SpannableString(fullText)
        val foreground = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), com.jalmezo.nim.R.color.white))
        // indexOf returns -1 when the label is missing, so the start check alone decides this; the
        // end can only be negative if the start is.
        if (userAgreementStart >= 0 && userAgreementEnd >= 0) {
            style.setSpan(agreementUrl, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            style.setSpan(foreground, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            style.setSpan(UnderlineSpan(), userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (privacyStart >= 0 && privacyEnd >= 0) {
            // A second span instance is needed because calling setSpan with an already attached
            // span only moves it to the new range.
            val foreground2 = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), com.jalmezo.nim.R.color.white))
            style.setSpan(privacyUrl, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            style.setSpan(foreground2, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            style.setSpan(UnderlineSpan(), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick; the transparent
        // highlight hides the pressed-state background.
        binding?.tvAgreeContent?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvAgreeContent?.text = style
        binding?.tvAgreeContent?.highlightColor = ContextCompat.getColor(Utils.getApp(), com.jalmezo.nim.R.color.transparent)
        // A tap on the row outside the links toggles the checkbox; taps on the links are handled
        // by the spans.
        binding?.llAgreeContent?.setOnClickListener { onAgreeToggled() }
    }

    private fun onAgreeToggled() {
        agreeChecked = !agreeChecked
        binding?.ivAgree?.isSelected = agreeChecked
    }

    private fun initView() {
        val lastLoginType = PreferenceUtil.get("KEY_LAST_LOGIN_TYPE", "")
        Log.d("", "lastLoginType= $lastLoginType")
        // Passed to the layout through data binding, so the layout can mark the last used login
        // method.
        binding?.lastLoginType = lastLoginType
        binding?.click = this
        // Any exception from the device check or the video setup is swallowed, leaving the layout
        // as inflated.
        try {
            // High-end devices get a static drawable on the phone button and no video; all others
            // load the background video.
            if (DeviceUtils2.isHighEndDevice()) {
                binding?.btnPhoneLogin?.background = BackgroundDrawableFactory.BackgroundDrawables.getDefault()
                binding?.videoLoginBg?.visibility = View.GONE
            } else {
                initVideoView()
            }
        } catch (ignored: Exception) {
        }

        setupAgreementText()
        // Written on every visit to this screen, not just the first.
        PreferenceUtil.putBoolean("key_use_new_uuid", true)
    }

    private fun showMoreLoginTypes() {
        binding?.flDeviceLogin?.visibility = View.GONE
        binding?.tvMore?.visibility = View.VISIBLE
        binding?.llLoginTypeMore?.visibility = View.VISIBLE
    }

    /**
     * The preference flag is set before the events are sent, so activation is reported at most
     * once per install even if sending fails. The same map goes to AppsFlyer, Firebase and
     * AnalyticsLog.
     */
    private fun reportAppsFlyerActivation() {
        val afActivateHasSend = SPUtils.get(Utils.getApp(), "af_chamet_activate", false) as Boolean
        if (!afActivateHasSend) {
            val dataMap = HashMap<String, Any>()
            SPUtils.put(Utils.getApp(), "af_chamet_activate", true)
            dataMap["af_chamet_activate"] = "activate"
            AppsFlyerLib.getInstance().logEvent(Utils.getApp(), "af_chamet_activate", dataMap)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.getInstance())
            mFirebaseAnalytics.logEvent("af_chamet_activate", DataUtil.mapToBundle(dataMap))
            AnalyticsLog.reportAfChametActivate()
        }
    }

    private fun requestLocationPermission() {
        // Both denial paths report to LocationUtils; a grant reuses any existing
        // GetLocationManager2 before asking it for a location.
        CMPermissionUtils.requestLocationPermissions(this, object : PermissionCallback {
            override fun onNeverAskAgain(permissions: List<String>): Boolean {
                LocationUtils.getInstance().locationDenied()
                return true
            }

            override fun onDenied(permissions: List<String>) {
                LocationUtils.getInstance().locationDenied()
            }

            override fun onGranted() {
                if (locationManager == null) {
                    locationManager = GetLocationManager2(this@LoginNewActivity)
                }
                locationManager?.getLocation()
            }
        })
    }

    /**
     * The video is copied into the app's video directory on an IO thread, and the VideoView is
     * configured on the main thread once the copy finishes.
     */
    private fun initVideoView() {
        val dir = AppPathUtils.getAppDir().absolutePath + "/video"
        disposable = Observable.just(dir)
            .map<Boolean>({
                FileExtraUtils.Deposit(dir, videoName)
                true
            })
            .compose<Boolean>(RxUtils.applyIoMainSchedulers())
            .subscribe({
                // Adds the status bar height to the screen height because the window is full
                // screen, so the video also fills the area under the status bar.
                binding?.videoLoginBg?.setFixedSize(ScreenUtils.getScreenWidth(Utils.getApp()), ScreenUtils.getScreenHeight(Utils.getApp()) + ScreenUtils.getStatusBarHeight(Utils.getApp()))
                binding?.videoLoginBg?.setVideoPath("$dir/$videoName")
                binding?.videoLoginBg?.setOnPreparedListener { mp ->
                    mp.start()
                    mp.isLooping = true
                }
                // Reloads and restarts the file after it completes, in addition to the looping
                // flag set in the prepared listener.
                binding?.videoLoginBg?.setOnCompletionListener {
                    binding?.videoLoginBg?.setVideoPath("$dir/$videoName")
                    binding?.videoLoginBg?.start()
                }
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own; the view is just hidden.
                binding?.videoLoginBg?.setOnErrorListener { _, _, _ ->
                    binding?.videoLoginBg?.visibility = View.GONE
                    true
                }
            }, {
                // If the copy fails, the video view is hidden and the screen keeps its plain
                // background.
                binding?.videoLoginBg?.visibility = View.GONE
            })
    }

    /**
     * With no ShuMei device id, the device-login panel is shown without any request. Otherwise a
     * login type of 1 shows the device panel, any other value shows the extra types, and a failed
     * request shows every option. The button container is made visible on every path.
     */
    private fun initData() {
        if (TextUtils.isEmpty(ShuMeiUtils.getDeviceId(false))) {
            showDeviceLoginPanel()
            binding?.llLoginBtnContent?.visibility = View.VISIBLE
        } else {
            viewModel?.getRegLoginTypes({ loginType ->
                if (loginType == 1) {
                    showDeviceLoginPanel()
                } else {
                    showMoreLoginTypes()
                }
                binding?.llLoginBtnContent?.visibility = View.VISIBLE
            }, {
                binding?.flDeviceLogin?.visibility = View.VISIBLE
                binding?.tvMore?.visibility = View.VISIBLE
                binding?.llLoginTypeMore?.visibility = View.VISIBLE
                binding?.llLoginBtnContent?.visibility = View.VISIBLE
            })
            //防止接口耗时久，没有按钮
            Flowable
                .timer(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Forces the container visible after 500 ms even if getRegLoginTypes has not
                    // answered yet; the panel visibilities still come from whichever callback runs
                    // later.
                    if (binding?.llLoginBtnContent?.visibility != View.VISIBLE) {
                        binding?.llLoginBtnContent?.visibility = View.VISIBLE
                    }
                }
        }

        // 账号在其他设备登录
        val isKickOut = intent.getBooleanExtra("KEY_LOGIN_OUT_BY_OTHER", false)
        // The extra is set when this screen opens after the account was signed in elsewhere; the
        // dialog has an empty title and does nothing on confirm.
        if (isKickOut) {
            val message = Utils.getApp().resources.getString(com.jalmezo.shortvideo.R.string.label_nim_kickout)
            CustomDialog.showTipDialog(this, "", message) {

            }
        }
    }

    /**
     * On success the result is saved tagged "device"; on failure the code registers with type 2.
     * The double-click guard uses UserProfileNavigator's class as its key, which the Google path
     * also uses, so a second register within the window is skipped.
     */
    private fun loginDevice() {
        viewModel?.loginDevice({
            LoginManage.saveLoginSuccess(it, "device")
        }, {
            val registerVo = RegisterVo(2, "")
            if (DoubleClickUtil.isDoubleClick(UserProfileNavigator::class.java, DoubleClickUtil.doubleClickTime)) return@loginDevice
            viewModel?.let { LoginManage.register(registerVo, it) }
        })
    }

    private fun recordFirstEnterRegister() {
        val firstEnterPage = PreferenceUtil.get("first_enter_register_page", "")
        // The preference keeps this class name after the first visit, so reportRegisterInfo runs
        // only once.
        if (!TextUtils.isEmpty(firstEnterPage) && firstEnterPage.contains(LoginNewActivity::class.java.name)) {
            return
        }

        AnalyticsLog.reportRegisterInfo(type = 1)
        PreferenceUtil.putString("first_enter_register_page", LoginNewActivity::class.java.name)
    }

    /**
     * Differs from showMoreLoginTypes only in which of flDeviceLogin and llLoginTypeMore is
     * visible.
     */
    private fun showDeviceLoginPanel() {
        binding?.flDeviceLogin?.visibility = View.VISIBLE
        binding?.tvMore?.visibility = View.VISIBLE
        binding?.llLoginTypeMore?.visibility = View.GONE
    }

    /**
     * Wired through data binding (click = this) in initView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Shows the email option and the extra login types, then hides the "more" button
            // itself.
            R.id.tv_more -> {
                binding?.flGmailLogin?.visibility = View.VISIBLE
                binding?.llLoginTypeMore?.visibility = View.VISIBLE
                binding?.tvMore?.visibility = View.GONE
            }

            R.id.fl_device_login -> {
                if (!checkAgreementAccepted()) return
                if (DoubleClickUtil.isDoubleClick(LoginNewActivity::class.java, DoubleClickUtil.doubleClickTime)) return
                // The loading dialog is shown before the check; when LoginCheck.isPassed is
                // already true, the async check is skipped.
                CustomDialog.showLoading(this)
                if (LoginCheck.isPassed) {
                    loginDevice()
                } else {
                    LoginCheck.check(object : LoginCheckCallback {
                        override fun onSuccess() {
                            // The check can finish after this activity has closed, so login starts
                            // only while it is still alive.
                            if (!ActivityUtils.isActivityAlive(this@LoginNewActivity)) {
                                return
                            }
                            loginDevice()
                        }
                    })
                }
            }

            R.id.fl_gmail_login -> {
                if (!checkAgreementAccepted()) return
                UserProfileNavigator.openRegister()
            }

            R.id.fl_phone_login -> {
                if (!checkAgreementAccepted()) return
                UserProfileNavigator.openPhoneLogin()
            }

            R.id.fl_google_login -> {
                if (!checkAgreementAccepted()) return
                // Google login does nothing, with no message, on rooted devices or when Google
                // Play is not installed.
                if (DeviceUtils.isDeviceRooted()) return
                if (!SystemUtil.isGooglePlayInstalled(this)) return
                // The result comes back as a GOOGLE_LOGIN_SUCCESS event handled in onUserEvent.
                GoogleLoginManage.googleBtnLogin(this)
            }
        }
    }

    public override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback and removes the listeners so the VideoView no longer calls back into this
        // activity.
        binding?.videoLoginBg?.let {
            it.stopPlayback()
            it.setOnPreparedListener(null)
            it.setOnErrorListener(null)
        }
        locationManager?.stopLocationUpdates()
        locationManager = null
        disposable?.dispose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        if (event.eventCode == EventConstant.GOOGLE_LOGIN_SUCCESS) {
            // Expects the event data to be a ThirdPartLoginInfoEntity for this event code.
            val loginEntity = event.data as ThirdPartLoginInfoEntity
            viewModel?.loginThirdPart(loginEntity, {
                LoginManage.saveLoginSuccess(it, "google")
            }, {
                if (DoubleClickUtil.isDoubleClick(UserProfileNavigator::class.java, DoubleClickUtil.doubleClickTime)) return@loginThirdPart
                // Type 1 marks a Google registration (device uses 2), and the third-party info is
                // sent along as JSON.
                val registerVo = RegisterVo(1, "")
                registerVo.registerinfo = JsonUtil.getInstance().toJsonString(loginEntity)
                viewModel?.let { LoginManage.register(registerVo, it) }
            })
        } else if (event.eventCode == EventConstant.SAME_DEVICE_REGISTER_IGNORE) {
            // Only the activity on top handles this event, so no other instance in the stack
            // registers a second time.
            if (ActivityUtils.getTopActivity() !== this) return
            viewModel?.let { LoginManage.register(null, it, 0) }
        }
    }

}
