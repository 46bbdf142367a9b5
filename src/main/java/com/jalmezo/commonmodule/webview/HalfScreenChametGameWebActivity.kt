/*
 * Shows a web game in a bottom panel that does not fill the whole screen, and closes when the area
 * outside the panel is tapped. initView sizes the panel from the screen width, reads "KEY_URL" and
 * "hasShadowBg" from the intent, styles the loading overlay and starts the dot animation. initData
 * then builds the JsBridgeController and loads the URL. An EventBack event naming either of two
 * race-game pages closes the activity.
 */
package com.jalmezo.commonmodule.webview

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ActivityHalfScreenChametGameWebviewBinding
import com.jalmezo.commonmodule.eventbus.EventBack
import com.jalmezo.commonmodule.util.HttpUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.webview.controller.JsBridgeController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import url.LoadingWebViewClient

/**
 * 游戏webview
 */
class HalfScreenChametGameWebActivity :
    BaseWebActivity<ActivityHalfScreenChametGameWebviewBinding>() {
    var url: String? = null
    /**
     * Chooses both the exit animation and whether the vBg view is shown.
     */
    var hasShadowBg= false
    override fun getLayoutResId(): Int {
        return R.layout.activity_half_screen_chamet_game_webview
    }

    /**
     *根据URL参数是否携带背景颜色 ，若无则显示默认loading 若有，则修改背景色并显示纯色loading
     */
    private fun updateLoadingBackground() {
        // The whole parse and colour lookup share one try, so an invalid colour is logged and
        // leaves the overlay with its default background and no animation source.
        url?.let { url ->
            try {
                // Only the segment after the first "?" is parsed; a URL without "?" returns before
                // any animation is set.
                val uriAll = url.split("?")
                val uri = uriAll.getOrNull(1) ?: return
                val urlParams = HttpUtils.getUrlParams(uri)
                if (!urlParams.containsKey("loadingBgColor")) {
                    dataBinding.pagLoadingView.setSource("webview_loading.pag", true)
                    return
                }
                // For loadingBgColor=000000 this yields "#000000", which is parsed into an opaque
                // colour.
                val bgColor = "#" + urlParams["loadingBgColor"]
                val colorValue = Color.parseColor(bgColor)
                dataBinding.loading.setBackgroundColor(colorValue)
                dataBinding.pagLoadingView.setSource("webview_loading_with_bgcolor.pag", true)
                dataBinding.loadingText.setTextColor(resources.getColor(R.color.color_white_50))
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
    }

    override fun initData() {
        url?.let {
            bridgeController = JsBridgeController(dataBinding.webview, jsCallHandler)
            dataBinding.webview.loadUrl(it)
        }

    }

    override fun initView() {
        dataBinding.webview.setLifecycleOwner(this)
        // No interceptor is passed, so no load-state callback such as the full-screen page's
        // spaceView toggle exists here.
        val client = LoadingWebViewClient(dataBinding.webview, null)
        client.setLoadingView(dataBinding.loading)

        messageHandler.sendEmptyMessage(1)
        // The panel height keeps a 720:768 ratio to the screen width, for example 1080 px wide
        // gives 1152 px tall.
        dataBinding.bottomLayout.layoutParams.height = (ScreenUtils.getScreenWidth(Utils.getApp()) * (768.0 / 720.0)).toInt()
        // Assigning the same params back makes the view request a new layout, so the changed
        // height takes effect.
        dataBinding.bottomLayout.layoutParams = dataBinding.bottomLayout.layoutParams
        dataBinding.webview.webViewClient = client
        val settings = dataBinding.webview.settings
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        // Taps on the root view close the activity; hasShadowBg is read at tap time, so it already
        // holds the intent value set below.
        dataBinding.rootView.setOnClickListener {
            finish()
            if(hasShadowBg){
                overridePendingTransition(R.anim.dialog_in_300, R.anim.dialog_out_300)
            }else{
                overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
            }
        }
        // Missing extras leave url null and hasShadowBg false.
        intent?.let {
            url = it.getStringExtra("KEY_URL")
            hasShadowBg = it.getBooleanExtra("hasShadowBg",false)
        }
        updateLoadingBackground()
        dataBinding.vBg.visibility = if(hasShadowBg) View.VISIBLE else View.GONE
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }


    override fun onBackPressed() {
        if (dataBinding.webview.canGoBack()) {
            dataBinding.webview.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the self-rescheduling dot messages so they do not outlive the activity.
        messageHandler?.removeCallbacksAndMessages(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataBinding.webview.canGoBack()) {
                dataBinding.webview.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }



    /**
     * Cycles ".", "..", "..." every 500 ms by having each message post the next one.
     */
    private var messageHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    dataBinding.loadingText.text = Utils.getApp().getString(R.string.label_loading_web, ".")
                    sendEmptyMessageDelayed(2, 500L)
                }
                2 -> {
                    dataBinding.loadingText.text = Utils.getApp().getString(R.string.label_loading_web, "..")
                    sendEmptyMessageDelayed(3, 500L)
                }
                3 -> {
                    dataBinding.loadingText.text = Utils.getApp().getString(R.string.label_loading_web, "...")
                    sendEmptyMessageDelayed(1, 500L)
                }
            }
            super.handleMessage(msg)
        }
    }


    /**
     * Assigned in initData only when a URL is present.
     */
    private var bridgeController: JsBridgeController? = null

    companion object {

    }




    /**
     * Closes this activity when the event's rnPage is "raceGameRank" or "raceGameDetail".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBack){
        // Any other page name is ignored.
        val rnPage = event.rnPage
        if(rnPage == "raceGameRank" || rnPage == "raceGameDetail"){
            finish()
        }
    }
}
