/*
 * Embeds a web page in an ordinary fragment and connects it to the app, without the dialog sizing
 * or dot animation of the dialog variant. initView binds the layout; initWebView then prepares the
 * JavaScript message handler and runs client setup, loading-layout hand-off and URL loading in
 * that order. A payment request from the page stores a callback, which a later payment event
 * answers. Wheel status events are pushed into the page, and the web view is torn down along with
 * the fragment's view.
 */
package com.jalmezo.commonmodule.webview

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.databinding.FragmentBaseInnerWebviewBinding
import com.jalmezo.commonmodule.eventbus.BigWinTopWheelStatusEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.webview.controller.JsBridgeController
import com.jalmezo.commonmodule.webview.controller.JsMessageHandler
import com.jalmezo.commonmodule.webview.js.Web2AppAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import url.LoadingWebViewClient

open class BaseWebViewInnerFragment : BaseAppFragment() {

    /**
     * Null until initView binds the view, and null if the view has no data-binding layout; every
     * use below goes through a null check.
     */
    var binding: FragmentBaseInnerWebviewBinding? = null
        private set
    var url: String? = null
    private var jsBridgeController: JsBridgeController? = null
    private var jsCallback: JsMessageHandler? = null
    private var webClient: LoadingWebViewClient? = null

    //支付回调
    private var payCallback: CallBackFunction? = null
    val callJsHandlerName = "localCallJs"


    override fun getLayoutId(): Int = R.layout.fragment_base_inner_webview

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView(view: View) {
        // The binding must exist before initWebView, since every web view step below is skipped
        // while it is null.
        binding = DataBindingUtil.bind(view)
        initWebView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Defaults to an empty string when arguments exist but lack the key; without arguments
            // url stays null and nothing is loaded.
            url = getString("KEY_URL", "")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Tears the web view down with the view rather than the fragment, so a recreated view gets
        // a fresh one through initView.
        binding?.webview?.destroyWebView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {

            // Replies {"result":1000} through the callback stored by a PAYMENT_DIALOG request; the
            // event is ignored when no request was made.
            EventConstant.GOOGLE_REPLENISHMENT_SUCESS_SHOW_POP -> {
                payCallback?.run {
                    val jsonObj = JSONObject()
                    jsonObj.put("result", 1000)
                    onCallBack(
                        jsonObj.toString()
                    )
                }
            }
        }
    }

    /**
     * 回调大转盘状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BigWinTopWheelStatusEntity) {
        binding?.let {
            val json = JSONObject()
            json.put("page", "IM")
            json.put("params",GsonUtils.toJson(entity))
            val jsonString = json.toString()
            it.webview.callHandler(callJsHandlerName, jsonString, null)
        }
    }


    open fun hideLocalLoading() {
        binding?.run {
            // Only hands the local loading layout to the client. It needs setupWebViewClient to
            // have run first; otherwise webClient is null and nothing happens.
            webClient?.setLocalLoadingLayout(localLoadingLayout)
        }
    }

    /**
     * 加载URL
     */
    open fun loadWebUrl() {
        url?.let { webUrl ->
            binding?.run {
                // jsCallback is set by initJsCallback in initWebView before this runs.
                jsBridgeController = JsBridgeController(webview, jsCallback)
                webview.loadUrl(webUrl)
            }
        }
    }

    /**
     * 设置WebViewClient
     */
    open fun setupWebViewClient() {
        binding?.run {
            webClient = LoadingWebViewClient(webview, null)
            binding?.webview?.webViewClient = webClient!!
        }
    }

    open fun initWebViewComponents() {
        setupWebViewClient()
        hideLocalLoading()
        loadWebUrl()
    }

    private fun initJsCallback() {
        this.jsCallback = object : JsMessageHandler {

            override fun handle(functionName: String?, param: String?, callBackFunction: CallBackFunction) {
                if (!TextUtils.isEmpty(param)) {
                    try {
                        JSONObject(param)
                    } catch (ignore: JSONException) {
                    }
                }
                // Only a PAYMENT_DIALOG request does anything: its callback is kept until a
                // payment event arrives.
                when (functionName) {
                    Web2AppAction.PAYMENT_DIALOG.functionName -> {
                        payCallback = callBackFunction
                    }
                }
            }
        }
    }


    /**
     * 初始化WebView
     */
    fun initWebView() {
        // Runs first so that the controller built in loadWebUrl receives a non-null handler.
        this.initJsCallback()
        binding?.run {
            initWebViewComponents()
        }
    }

    companion object
}
