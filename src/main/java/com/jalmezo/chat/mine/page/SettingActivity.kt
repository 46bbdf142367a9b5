/*
 * Builds the settings screen as a vertical list of rows and routes taps on those rows to language,
 * block list, policy pages, about, rating, cache clearing, version, customer service and logout.
 * onCreate inflates the layout, and initView then creates the rows from menuItemIds, starts the
 * update check and refreshes the language label, so the rows exist before any async callback
 * writes into them. Logout is a chain of calls: checkBindDevice picks a dialog, that dialog may
 * call bindDeviceAndLogout, and both paths end in logoutApp. Cache size is measured on the io
 * thread and shown on the cache row, both at start and after each clear.
 */
package com.jalmezo.chat.mine.page

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.ObservableEmitter

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.jalmezo.chat.databinding.ActivitySettingLayoutBinding
import com.jalmezo.chat.mine.FansRankActivity
import com.jalmezo.chat.mine.ItemClickListener
import com.jalmezo.chat.mine.ItemSettingLayout
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.manager.CustomerServiceManage
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.update.UpdateAppTask
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.FastClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.MessageCacheHelper
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.SystemUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import java.io.File
import java.util.Locale
import navigation.UserProfileNavigator
import net.aihelp.init.AIHelpSupport
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import prefs.PreferenceUtil
import url.WebNavigator

/**
 * 设置页面
 */
@Route(path = "/oversea/setting_page")
class SettingActivity : BaseAppActivity(), ItemClickListener {
    private var binding: ActivitySettingLayoutBinding? = null
    /**
     * Time of the last tap on the version row, used with clickCount to detect a quick series of
     * taps.
     */
    private var lastClickTime = 0L
    private var clickCount = 0
    private var languageItem: ItemSettingLayout? = null
    private var cacheItem: ItemSettingLayout? = null
    /**
     * Row order on screen follows this list; each entry is also the key that onClickItem matches a
     * tapped row against.
     */
    private val menuItemIds = mutableListOf(R.string.label_setting_app_language,
            R.string.label_setting_black_list,
            R.string.label_privacy_policy,
            R.string.setting_community_safety,
            R.string.label_user_agreement,
            R.string.label_setting_about_us,
            R.string.label_setting_rate_chamet,
            R.string.label_setting_clear_cache,
            R.string.label_setting_versions,
            R.string.label_customer_service,
            R.string.label_setting_log_out)
    /**
     * Kept so checkAppUpdate's callback can switch this row's text to the new-version label after
     * the row is built.
     */
    private var versionItem:ItemSettingLayout? = null

    //是否有新版本
    private var hasNewVersion :Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_layout)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the tap counter, drops the row references and empties the menu list and container
        // so nothing from this screen is reused.
        lastClickTime = 0L
        clickCount = 0
        languageItem = null
        cacheItem = null
        menuItemIds.clear()
        binding?.container?.removeAllViews()
    }

    private fun initView() {
        binding?.titleView?.initTitleView(true, {
            onBackClicked(it)
        }, resources.getString(R.string.label_setting))
        // Rows must be created first: the update callback writes to versionItem and the language
        // callback writes to languageItem, and both are still null until this runs.
        initMenuItems()
        checkAppUpdate()
        val observable = HttpCommonWrapper.getLocalLanguageList()
        observable.subscribe {
            // The fetched list is cached under this preference key, and the language row is
            // refreshed from LanguageUtil once it arrives.
            PreferenceUtil.put("key_local_language_list", it)
            languageItem?.setDefaultText(LanguageUtil.getLocalLanguageName())
        }
        binding?.titleView?.setOnClickListener {
            onTitleClicked(it)
        }
    }

    fun onBackClicked(view: View) {
        finish()
    }

    fun onTitleClicked(view: View) {
        showBuildTime()
    }

    /**
     * 退出登录
     */
    private fun logoutApp() {
        // Reports the device id from ShuMeiUtils to the logout endpoint; on success debug mode is
        // switched off and AIHelp user info is reset, but only when AIHelp was initialised; on
        // failure the error is shown.
        val observable = RxHttp.postEncryptJson("/login/exitLoginNew")
                .add("idfaShuMei", ShuMeiUtils.getDeviceId())
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
                {
                    BaseApplication.getInstance().onDebugModeChanged(false)
                    if (MessageCacheHelper.aihelpInitSuccess) {
                        AIHelpSupport.resetUserInfo()
                    }
                }, OnError {
            showLogoutError(it)
        })
    }

    private fun showLogoutError(it: ErrorInfo?) {
        it?.show()
    }


    private fun rateApp() {
        // Uses the top activity rather than this screen, so the review flow attaches to whatever
        // is in front; without Google Play only a toast is shown.
        val activity: Activity? = ActivityUtils.getTopActivity()
        if (SystemUtil.isGooglePlayInstalled(activity)) {
            val manager = ReviewManagerFactory.create(activity!!)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                onReviewFlowLaunched(manager, activity, task)
            }
        } else {
            ToastUtils.showCenterTost(resources.getString(R.string.label_setting_google_shop_is_lost))
        }
    }

    fun onReviewFlowLaunched(manager: ReviewManager, activity: Activity, task: Task<ReviewInfo?>) {
        // A failed request, or a successful one with a null ReviewInfo, ends here without
        // launching the review dialog.
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            if (reviewInfo == null) {
                return
            }
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { task ->
                onReviewFlowCompleted(task)
            }
        }
    }

    /**
     * The completion result is ignored; the review API does not report whether the user actually
     * rated.
     */
    fun onReviewFlowCompleted(task: Task<*>) {}

    /**
     * Only flips the flag; onVersionClick reads it to choose between rerunning the update check
     * and counting taps.
     */
    fun setNewVersionAvailable(isNewVersionAvailable: Boolean) {
        hasNewVersion = isNewVersionAvailable
    }

    private fun showBindPhoneLogout() {
        // One choice binds the device before logging out, the other logs out directly; the message
        // includes the current user's name.
        CustomDialog.showLogoutConfirm(ActivityUtils.getTopActivity(),
                resources.getString(R.string.label_setting_bind_device_content,User.get().me.name),
                { bindDeviceAndLogout() }) { logoutApp() }
    }

    fun showBuildTime() {
        // The toast is shown from the callback that FastClickUtil.observeFastClick is given, not
        // on every title tap.
        FastClickUtil.observeFastClick{
            ToastUtils.showShort("2026-04-16 17:05:33")
        }
    }

    private fun showConfirmLogoutDialog() {
        // The cancel action does nothing; confirming runs logoutApp.
        CustomDialog.showConfirmDialog(
            ActivityUtils.getTopActivity(),
            resources.getString(R.string.cancel), resources.getString(R.string.OK),
            resources.getString(R.string.label_setting_logout_tip_msg),
            "",
            {},
            { logoutApp() })
    }

    private fun bindDeviceAndLogout() {
        // Sends the unique id, the ShuMeiUtils device id and the device model; logoutApp runs only
        // after the bind succeeds, so a failed bind shows the error and the user stays logged in.
        val observable = RxHttp.postEncryptJson("/loginDevice/binding")
                .add("idfa", DeviceInfoUtil.getUniqueID())
                .add("idfaShuMei", ShuMeiUtils.getDeviceId())
                .add("phoneType", DeviceUtils.getModel())
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
                {
                    logoutApp()
                }, OnError {
            showBindError(it)
        })
    }

    private fun showBindError(it: ErrorInfo) {
        it.show()
    }

    private fun checkBindDevice() {
        // Decides which logout dialog to show. An empty body, a request error, or an isCanBindFlag
        // other than 1 (missing counts as 0) all lead to the plain confirm dialog; only a body
        // such as {"isCanBindFlag":1} leads to the bind-then-logout dialog.
        val observable = RxHttp.postEncryptJson("/login/checkBindDevice")
                .add("idfaShuMei", ShuMeiUtils.getDeviceId())
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable?.subscribe(
                {
            if (TextUtils.isEmpty(it)){
                showConfirmLogoutDialog()
            } else {
                val json = JSONObject(it)
                val isCanBindFlag = json.optInt("isCanBindFlag", 0)
                if (isCanBindFlag == 1) {
                    showBindPhoneLogout()
                } else {
                    showConfirmLogoutDialog()
                }
            }
        },{
                showConfirmLogoutDialog()
        })
    }

    private fun checkAppUpdate() {
        // The callback runs only when an update is found, marking the flag and turning the version
        // row red with the new-version label.
        UpdateAppTask.checkUpdateApp(true, binding?.rootView, object : UpdateAppTask.UpdateCallback {
            override fun onUpdate() {
                setNewVersionAvailable(true)
                versionItem?.setDefaultText(resources.getString(R.string.label_new_version),R.color.red)
            }

            override fun onUpdateInProgress() {}
        })

    }

    /**
     * Dispatches on the tapped view's tag, compared with the string resource ids from menuItemIds;
     * a tag that matches none of them does nothing.
     */
    override fun onClickItem(view: View) {
        val tag = view.tag
        if (tag == R.string.label_setting_app_language) {
            UserProfileNavigator.openLanguageSetting()
        } else if (tag == R.string.label_setting_black_list) {
            val title = resources.getString(R.string.label_setting_black_list)
            FansRankActivity.launch(this@SettingActivity, title)
        } else if (tag == R.string.label_privacy_policy) {
            // The three policy pages skip repeat taps within DoubleClickUtil.doubleClickTime, then
            // open an address read from ConfigManager under its key, with a built-in fallback when
            // the key is absent.
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
            val url = ConfigManager.getInstance().getString("m2192", "https://h5.app.example/appH5/pact/privacy.html")
            WebNavigator.openUrl(this@SettingActivity, url)
        } else if (tag == R.string.label_user_agreement) {
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
            val url = ConfigManager.getInstance().getString("m2191", "https://h5.app.example/appH5/pact/userServer.html")
            WebNavigator.openUrl(this@SettingActivity, url)
        } else if (tag == R.string.setting_community_safety) {
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
            val url = ConfigManager.getInstance().getString("m2390", "https://h5.app.example/appH5/pact/community_safety.html")
            WebNavigator.openUrl(this@SettingActivity, url)
        } else if (tag == R.string.label_setting_about_us) {
            UserProfileNavigator.openAboutUs()
        } else if (tag == R.string.label_setting_rate_chamet) {
            rateApp()
        } else if (tag == R.string.label_setting_clear_cache) {
            // Uses a fixed 500 ms window so a second tap cannot start another clear while the
            // first is running.
            if (DoubleClickUtil.isDoubleClick(500)) return
            clearCache()
        } else if (tag == R.string.label_setting_versions) {
            onVersionClick()
        } else if (tag == R.string.label_customer_service) {
            CustomerServiceManage.launchCustomerServicePage()
        } else if (tag == R.string.label_setting_log_out) {
            // Keyed by the logout label so this guard keeps its own timing, separate from the
            // other rows.
            if (DoubleClickUtil.isDoubleClick(resources.getString(R.string.label_setting_log_out), DoubleClickUtil.doubleClickTime)) return
            checkBindDevice()
        }
    }

    fun clearCache() {
        // Clearing runs on the io thread. onCacheCleared then re-measures so the row shows the
        // size left after deletion.
        Completable.fromAction { clearAllCache() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onCacheCleared() }
    }

    /**
     * Runs on the io thread from clearCache. Besides the internal and external cache directories
     * it deletes the WebView databases, all web storage and all cookies, so web pages opened from
     * this app lose their saved state.
     */
    private fun clearAllCache() {
        CleanUtils.cleanInternalCache()
        CleanUtils.cleanExternalCache()
        deleteDatabase("webview.db")
        deleteDatabase("webviewCache.db")
        val webStorage = WebStorage.getInstance()
        webStorage.deleteAllData()
        // 清除所有的 Cookie
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        // Writes the cookie removal to storage at once instead of waiting for the WebView's own
        // sync.
        cookieManager.flush()
    }

    fun onCacheCleared() {
        // Measures again rather than assuming zero, because files recreated or still in use during
        // the clear may remain.
        loadCacheSize()
        ToastUtils.showCenterTost(resources.getString(R.string.label_setting_cache_cleared))
    }

    fun onVersionClick() {
        // With an update pending, a tap reruns the update check (no callback this time) and skips
        // the hidden tap counter.
        if (hasNewVersion) {
            if (DoubleClickUtil.isDoubleClick("clickVersions", DoubleClickUtil.doubleClickTime)) return
            UpdateAppTask.checkUpdateApp(true, binding?.rootView, null)
            return
        }
        // A gap of more than 300 ms restarts the count. Taps one to five raise clickCount to 5,
        // and the sixth quick tap finds 5, shows the version code and resets, so six taps with no
        // gap over 300 ms are needed.
        if (System.currentTimeMillis() - lastClickTime > 300) {
            clickCount = 0
        }
        if (clickCount == 5) {
            clickCount = 0
            ToastUtils.showCenterTost(AppUtils.getAppVersionCode().toString())
        } else {
            clickCount++
        }
        lastClickTime = System.currentTimeMillis()
    }

    fun loadCacheSize() {
        // Measurement runs on the io thread and the text is set on the main thread; the row is
        // updated once per emitted value.
        val observable = Observable.create { emitter: ObservableEmitter<String> -> computeCacheSize(emitter) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe {
            cacheItem?.setDefaultText(it)
        }
    }

    fun computeCacheSize(emitter: ObservableEmitter<String>) {
        val cacheDir: File = Utils.getApp().cacheDir
        val externalCacheDir: File? = Utils.getApp().externalCacheDir
        // Adds the sizes of both cache directories, using FileUtils.getLength for each; the
        // external directory may be null.
        val cacheSize = FileUtils.getLength(cacheDir) + FileUtils.getLength(externalCacheDir)
        // A negative total shows empty text. Below 1024 the size is whole bytes, below 1 MiB whole
        // KB by integer division (1536 gives "1KB"), below 1 GiB one decimal of M (2621440 gives
        // "2.5M"), otherwise one decimal of G.
        val path = if (cacheSize < 0) {
            ""
        } else if (cacheSize < 1024) {
            String.format(Locale.getDefault(), "%dB", cacheSize)
        } else if (cacheSize < 1048576) {
            String.format(Locale.getDefault(), "%dKB", cacheSize / 1024)
        } else if (cacheSize < 1073741824) {
            String.format(Locale.getDefault(), "%.1fM", cacheSize / 1048576.toDouble())
        } else {
            String.format(Locale.getDefault(), "%.1fG", cacheSize / 1073741824.toDouble())
        }
        emitter.onNext(path)
    }

    private fun initMenuItems(){
        for (itemId in menuItemIds) {
            when (itemId) {
                // The customer service and language rows use showLine10Only, so their divider
                // differs from the default rows.
                R.string.label_customer_service -> {
                    binding?.container?.addView(ItemSettingLayout(this).setLeftText(resources.getString(itemId)).showLine10Only().setClickListener(this, itemId))
                }
                R.string.label_setting_app_language -> {
                    languageItem = ItemSettingLayout(this).setLeftText(resources.getString(itemId)).showLine10Only().setClickListener(this, itemId)
                    binding?.container?.addView(languageItem)
                }
                R.string.label_setting_clear_cache -> {
                    // cacheItem is assigned before loadCacheSize starts, so the size result has a
                    // row to write to.
                    cacheItem = ItemSettingLayout(this).setLeftText(Utils.getApp().resources.getString(R.string.label_setting_clear_cache)).setClickListener(this, R.string.label_setting_clear_cache)
                    loadCacheSize()
                    binding?.container?.addView(cacheItem)
                }
                R.string.label_setting_log_out -> {
                    binding?.container?.addView(ItemSettingLayout(this).setCenterText(resources.getString(itemId)).hideArrow().hideLine1().setClickListener(this, itemId))
                }
                R.string.label_setting_rate_chamet -> {
                    // The rating row is left out entirely without Google Play, so rateApp's
                    // missing-Play toast is reached only if Play disappears while the screen is
                    // open.
                    if (SystemUtil.isGooglePlayInstalled(Utils.getApp())) {
                        binding?.container?.addView(ItemSettingLayout(this).setLeftText(resources.getString(itemId)).setClickListener(this, itemId))
                    }
                }

                R.string.label_setting_versions -> {
                    versionItem = ItemSettingLayout(this).setLeftText(resources.getString(itemId)).hideArrow().setClickListener(this, itemId)
                    // hasNewVersion is still false here on first build, since checkAppUpdate runs
                    // afterwards, so the row starts with the installed version name in the muted
                    // colour and turns red only through the update callback.
                    versionItem?.setDefaultText(if (hasNewVersion) resources.getString(R.string.label_new_version) else AppUtils.getAppVersionName(), if (hasNewVersion) R.color.red else R.color.color_443956_50)
                    binding?.container?.addView(versionItem)
                }
                else -> {
                    // Rows with no special handling (block list, policy pages, about us) get only
                    // a left label and the shared click listener.
                    binding?.container?.addView( ItemSettingLayout(this)
                        .setLeftText(resources.getString(itemId))
                        .setClickListener(this, itemId))
                }
            }
        }
    }

}
