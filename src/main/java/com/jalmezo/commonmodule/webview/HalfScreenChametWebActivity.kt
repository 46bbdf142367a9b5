/*
 * Shows a web page in a half-screen activity whose url and shadow flag come from the intent extras
 * that start writes. initView attaches the web view client, starts the animated loading text,
 * makes a tap on rootView close the activity, and picks the loading style from the url's query.
 * initData then creates the JS bridge and loads the page, but only once url has been set. Back
 * presses and the back key step through web history before leaving, and an EventBack naming either
 * race-game page closes the activity.
 */
package com.jalmezo.commonmodule.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ActivityHalfScreenChametWebviewBinding
import com.jalmezo.commonmodule.eventbus.EventBack
import com.jalmezo.commonmodule.util.HttpUtils
import com.jalmezo.commonmodule.webview.controller.JsBridgeController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import url.LoadingWebViewClient

class HalfScreenChametWebActivity : BaseWebActivity<ActivityHalfScreenChametWebviewBinding>() {

    /**
     * Null until initView reads the KEY_URL extra. While it is null, initData loads nothing and
     * applyLoadingStyle returns at once.
     */
    private var url: String? = null
    /**
     * Chooses between the dialog and bottom-push animations on close, and decides whether vBg is
     * visible.
     */
    private var hasShadowBg: Boolean = false

    var jsBridgeController: JsBridgeController? = null

    override fun initData() {
        val pageUrl = url
        // Nothing is loaded when the KEY_URL extra was absent, because url is only assigned in
        // initView.
        if (pageUrl != null) {
            jsBridgeController =
                JsBridgeController(dataBinding.webview, jsCallHandler)
            dataBinding.webview.loadUrl(pageUrl)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_half_screen_chamet_webview
    }

    override fun initView() {

        dataBinding.webview.setLifecycleOwner(this)

        dataBinding.webview.setWebViewClient(
            LoadingWebViewClient(
                dataBinding.webview,
                null
            ).apply {
                setLoadingView(dataBinding.loading)
            }
        )
        // Starts the dot cycle at one dot. Message 1 leads to 2, 2 leads to 3 and 3 leads back to
        // 1, each 500 ms apart, so the text repeats until onDestroy clears the queue.
        loadingHandler.sendEmptyMessage(1)

        dataBinding.webview.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        dataBinding.rootView.setOnClickListener {
            // The transition is set right after finish so it replaces the default exit animation.
            // hasShadowBg is read at tap time, so the value read from the intent below is the one
            // used.
            finish()
            if (hasShadowBg) {
                overridePendingTransition(R.anim.dialog_in_300, R.anim.dialog_out_300)
            } else {
                overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
            }
        }
        // This runs after the click listener is attached, which works because the listener reads
        // these fields only when tapped. applyLoadingStyle and the vBg visibility below both need
        // the fields already set.
        intent?.let {
            url = it.getStringExtra("KEY_URL")
            hasShadowBg = it.getBooleanExtra("hasShadowBg", false)
        }
        applyLoadingStyle()
        dataBinding.vBg.visibility = if (hasShadowBg) View.VISIBLE else View.GONE
    }

    /**
     * Created with the activity, so it exists before initView posts the first message. It is bound
     * to the main looper, which lets handleMessage update views.
     */
    private val loadingHandler = LoadingTextHandler(Looper.getMainLooper())

    // Cycles the loading text through one, two and three dots every 500 ms.
    @SuppressLint("HandlerLeak")
    private inner class LoadingTextHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {

            with(dataBinding) {
                // Any other what value leaves the text unchanged and schedules nothing, which ends
                // the cycle.
                when (msg.what) {
                    1 -> {
                        loadingText.text = Utils.getApp().getString(R.string.label_loading_web, ".")
                        sendEmptyMessageDelayed(2, 500)
                    }
                    2 -> {
                        loadingText.text = Utils.getApp().getString(R.string.label_loading_web, "..")
                        sendEmptyMessageDelayed(3, 500)
                    }
                    3 -> {
                        loadingText.text = Utils.getApp().getString(R.string.label_loading_web, "...")
                        sendEmptyMessageDelayed(1, 500)
                    }
                }
            }
            super.handleMessage(msg)
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBack) {
        // Any other rnPage, including null, is ignored.
        if ("raceGameRank" == event.rnPage || "raceGameDetail" == event.rnPage) {
            finish()
        }
    }

    override fun onBackPressed() {
        if (dataBinding.webview.canGoBack()) {
            dataBinding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed message, so the dot cycle stops and no text update reaches the
        // binding after destruction.
        loadingHandler.removeCallbacksAndMessages(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.webview.canGoBack()) {
            dataBinding.webview.goBack()
            // Returning true consumes the key, so the default back handling does not finish the
            // activity while web history remains.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object HalfScreenLauncher {
        fun start(context: Context, url: String?, hasShadowBg: Boolean) {
            val intent = Intent(context, HalfScreenChametWebActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("KEY_URL", url)
            intent.putExtra("hasShadowBg", hasShadowBg)
            context.startActivity(intent)
            if (hasShadowBg) {
                // Applied to the activity ActivityUtils reports as on top right after
                // startActivity. It uses the same animation pair that rootView uses on close.
                ActivityUtils.getTopActivity().overridePendingTransition(R.anim.dialog_in_300, R.anim.dialog_out_300)
            } else {
                ActivityUtils.getTopActivity().overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
            }
        }
    }

    // A "loadingBgColor" query parameter of the url switches to the colored loading style.
    private fun applyLoadingStyle() {
        try {
            // For example, a url ending in ?loadingBgColor=FF0000 gives the query
            // loadingBgColor=FF0000, and the color below becomes #FF0000. A url with no '?'
            // returns here, before any loading animation source is set.
            val paramStr = url?.split("?")?.getOrNull(1) ?: return
            val params = HttpUtils.getUrlParams(paramStr)
            if (params.containsKey("loadingBgColor")) {
                // A value parseColor cannot read throws, and the catch logs it; the animation
                // source is then left unset.
                val color = Color.parseColor("#" + params["loadingBgColor"])
                dataBinding.loading.setBackgroundColor(color)
                dataBinding.pagLoadingView.setSource("webview_loading_with_bgcolor.pag", true)
                dataBinding.loadingText.setTextColor(resources.getColor(R.color.color_white_50))
            } else {
                dataBinding.pagLoadingView.setSource("webview_loading.pag", true)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }
}
