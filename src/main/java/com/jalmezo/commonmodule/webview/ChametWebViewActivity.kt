/*
 * Hosts a full-screen web page whose URL comes from the "KEY_URL" intent extra, and wires it to a
 * JavaScript bridge. initView installs a LoadingWebViewClient, starts a repeating "loading" text
 * animation, reads the URL and styles the loading overlay from its query string. initData then
 * creates the JsBridgeController and loads that URL, so it depends on initView having run first.
 * Back handling walks the WebView history. EventBus events about audio are turned into JSON
 * messages and pushed to the page through the bridge handler named callJsHandlerName.
 */
package com.jalmezo.commonmodule.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceResponse
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ActivityChametWebviewBinding
import com.jalmezo.commonmodule.util.GameAudioConfig
import com.jalmezo.commonmodule.util.HttpUtils
import com.jalmezo.commonmodule.webview.controller.JsBridgeController
import com.jalmezo.commonmodule.webview.js.Web2AppAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import url.LoadingWebViewClient
import webevent.WebEvent

/**
 *webView的默认activity
 * **/
open class ChametWebViewActivity : BaseWebActivity<ActivityChametWebviewBinding>() {
    /**
     * Stays null until initView reads the intent extra; while it is null, both initData and
     * updateLoadingView do nothing.
     */
    open var url: String? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_chamet_webview
    }

    /**
     * The bridge is only created when there is a URL to load, so a missing extra leaves
     * bridgeController null and the WebView blank.
     */
    override fun initData() {
        url?.let {
            setBridgeController(JsBridgeController(dataBinding.webview, jsCallHandler))
            dataBinding.webview.loadUrl(it)
        }

    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }


    override fun initView() {
        dataBinding.webview.setLifecycleOwner(this)
        // The callback shows spaceView only while the client reports the loading state as visible.
        val client = LoadingWebViewClient(
            dataBinding.webview,
            object : LoadingWebViewClient.ResourceInterceptor {
                override fun onLoadStateChanged(visible: Boolean) {
                    dataBinding.spaceView.visibility = if(visible) View.VISIBLE else View.GONE
                }

                // Returning null hands every request back to the WebView's own loading.
                override fun shouldInterceptRequest(uri: Uri?): WebResourceResponse? {
                    return null
                }
            }
        )
        client.setLoadingView(dataBinding.loading)



        // Starts the three-step dot cycle in messageHandler, which keeps going until onDestroy
        // clears the handler's queue.
        messageHandler.sendEmptyMessage(1)
        dataBinding.webview.webViewClient = client
        val settings = dataBinding.webview.settings
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        // url is assigned only after the client is set up, but before updateLoadingView, which
        // reads it.
        intent?.let {
            url = it.getStringExtra("KEY_URL")
        }

        updateLoadingView()

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //adobepay退出逻辑 返回首页而不是退出activity
            val backForwardList = dataBinding.webview.copyBackForwardList()
            if (dataBinding.webview.canGoBack()) {
                if (backForwardList.size > 0) {
                    backForwardList.currentItem?.let {historyItem->
                        historyItem.url?.let {
                            // When the current page is on the payment host, back jumps to the
                            // first history entry, index 0, instead of stepping back one page at a
                            // time through the payment flow.
                            if (it.contains("payment.adobepay.com")) {
                                dataBinding.webview.loadUrl(backForwardList.getItemAtIndex(0).url)
                                return true
                            }
                        }
                    }

                }
                dataBinding.webview.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Mirrors the key handling without the payment special case: steps back in history if it can,
     * otherwise closes normally.
     */
    override fun onBackPressed() {
        if (dataBinding.webview.canGoBack()) {
            dataBinding.webview.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending dot-animation messages, which would otherwise keep re-posting
        // themselves every 500 ms after the activity is gone.
        messageHandler?.removeCallbacksAndMessages(null)
    }



    /**
     * Each message sets the label and schedules the next one: 1 shows ".", 2 shows "..", 3 shows
     * "...", then back to 1, so the text changes every 500 ms.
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
     * Open so subclasses can swap in or wrap the controller that initData creates.
     */
    open fun setBridgeController(controller: JsBridgeController?) {
        bridgeController = controller
    }

    private var bridgeController: JsBridgeController? = null

    /**
     *根据URL参数是否携带背景颜色 ，若无则显示默认loading 若有，则修改背景色并显示纯色loading
     */
    fun updateLoadingView() {
            url?.let { url ->
                val urlParams = try {
                    val uriAll = url.split("?")
                    // A URL without "?" returns early, and no animation source is set.
                    val uri = uriAll.getOrNull(1) ?: return
                    val params = HttpUtils.getUrlParams(uri)
                    // Without the colour key, the default animation is shown and the background is
                    // left unchanged.
                    if (!params.containsKey("loadingBgColor")) {
                        dataBinding.pagLoadingView.setSource("webview_loading.pag", true)
                        return
                    }
                    params
                } catch (e: Exception) {
                    LogUtils.e(e)
                    return
                }
                try {
                    // The value is given without "#", so it is prefixed here; Color.parseColor
                    // throws on a malformed value, which the catch below swallows.
                    val bgColor = "#" + urlParams["loadingBgColor"]
                    val colorValue = Color.parseColor(bgColor)
                    dataBinding.loading.setBackgroundColor(colorValue)
                    dataBinding.pagLoadingView.setSource("webview_loading_with_bgcolor.pag", true)
                    dataBinding.loadingText.setTextColor(resources.getColor(R.color.color_white_50))
                } catch (e: Exception) {
                    // 颜色值无效时忽略
                }
            }
    }

    companion object {
        fun start(context: Context, url: String?) {
            val intent = Intent(context, ChametWebViewActivity::class.java)
            // A non-Activity context has no task to join, so a new task is requested.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("KEY_URL", url)
            context.startActivity(intent)
        }
    }

    /**
     * web返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onUserEvent(webEvent: WebEvent) {
        super.onUserEvent(webEvent)
        when (webEvent.getAction()) {
            Web2AppAction.BLOCK_RESTART_AUDIO.functionName -> {
                // The params field carries the inner {type, data} object as a JSON string, not a
                // nested object, so the page must parse it a second time.
                val jsonData = JSONObject()

                val jsonParams = JSONObject()
                jsonParams.put("type", Web2AppAction.BLOCK_RESTART_AUDIO.functionName)
                jsonParams.put("data", jsonData)

                val jsonObject = JSONObject()
                jsonObject.put("page", Web2AppAction.BLOCK_ME_FLAG.functionName)
                jsonObject.put("params", jsonParams.toString())
                val needSendMsg = jsonObject.toString()
                println("BlockWebTag msg:$needSendMsg")
                dataBinding.webview.callHandler(callJsHandlerName, needSendMsg, null)
            }
        }

    }

    /**
     * 接收音量修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(gameAudioConfig: GameAudioConfig) {
        // Forwards the new bgm and sfx levels in the same page/params envelope, tagged with the
        // audio-change type.
        val jsonData = JSONObject()
        jsonData.put("bgm", gameAudioConfig.bgm)
        jsonData.put("sfx", gameAudioConfig.sfx)

        val jsonParams = JSONObject()
        jsonParams.put("type", Web2AppAction.BLOCK_ME_AUDIO_CHANGE.functionName)
        jsonParams.put("data", jsonData)

        val jsonObject = JSONObject()
        jsonObject.put("page", Web2AppAction.BLOCK_ME_FLAG.functionName)
        jsonObject.put("params", jsonParams.toString())
        val needSendMsg = jsonObject.toString()
        dataBinding.webview.callHandler(callJsHandlerName, needSendMsg, null)
    }




}
