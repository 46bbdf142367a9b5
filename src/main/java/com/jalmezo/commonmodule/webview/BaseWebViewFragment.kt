/*
 * Shows a web page inside a bottom-anchored dialog and connects it to the app. initView sizes the
 * bottom panel and prepares the JavaScript message handler. It then installs the web client,
 * starts the loading animation and loads the URL read from the arguments. A page request for the
 * payment dialog leaves a callback, which a later payment event answers, and wheel status events
 * are pushed into the page over the same bridge. A main-thread handler cycles the loading text
 * until the dialog is destroyed.
 */
package com.jalmezo.commonmodule.webview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.FragmentBaseWebviewBinding
import com.jalmezo.commonmodule.entity.BaseAppJsCallbackData
import com.jalmezo.commonmodule.eventbus.BigWinTopWheelStatusEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.webview.controller.JsBridgeController
import com.jalmezo.commonmodule.webview.controller.JsMessageHandler
import com.jalmezo.commonmodule.webview.js.Web2AppAction
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import url.LoadingWebViewClient

/**
 * @Desc 底部弹出 Web 弹窗基类
 */
open class BaseWebViewFragment : BaseDataBindingDialog<FragmentBaseWebviewBinding>() {

    /**
     * Read from the "KEY_URL" argument in onCreate; it stays null when the dialog has no
     * arguments, and then loadWebUrl loads nothing.
     */
    var url: String? = null
    private var jsBridgeController: JsBridgeController? = null
    private var jsCallback: JsMessageHandler? = null
    var webClient: LoadingWebViewClient? = null

    //支付回调
    private var payCallback: CallBackFunction? = null
    /**
     * Handler name used by callHandler when pushing data into the page.
     */
    val callJsHandlerName = "localCallJs"

    /**
     * Created on first use, normally by showLoading; it is bound to the main looper so the text
     * updates run on the UI thread.
     */
    private val loadingHandler: Handler by lazy {
        LoadingHandler(this, Looper.getMainLooper())
    }

    override fun getLayoutRes(): Int = R.layout.fragment_base_webview


    override fun setTheme(): Int {
        return R.style.BottomDialog
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView() {
        mBinding.webview.setLifecycleOwner(this)
        // Must run before initWebViewComponents, because loadWebUrl hands jsCallback to the bridge
        // controller and would otherwise pass null.
        this.initJsCallback()
        val bottomLayoutParams = mBinding.bottomLayout.layoutParams
        val screenWidth = ScreenUtils.getScreenWidth(Utils.getApp())
        // Panel height follows screen width: a 1080 px wide screen gives 1152 px.
        bottomLayoutParams.height = (screenWidth * 1.0666666666666667).toInt()
        mBinding.bottomLayout.layoutParams = bottomLayoutParams
        // Taps on the area around the panel close the dialog; allowing state loss lets the dismiss
        // go through even after instance state has been saved.
        mBinding.rootView.setOnClickListener { dismissAllowingStateLoss() }
        initWebViewComponents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            url = getString("KEY_URL", "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the dot animation, which otherwise reposts itself every 500 ms for as long as the
        // handler lives.
        loadingHandler.removeCallbacksAndMessages(null)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(data: BaseAppJsCallbackData) {
        val msg = data.msg
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            // Answers the callback stored by a PAYMENT_DIALOG request with {"result":1000}.
            // Nothing happens if the page never made that request. The callback is kept, so each
            // repeated event answers it again.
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
        // Builds {"page":"IM","params":"..."}, where params holds the entity serialized to a JSON
        // string, so the receiving side has to parse it a second time.
        val json = JSONObject()
        json.put("page", "IM")
        json.put("params",GsonUtils.toJson(entity))
        val jsonString = json.toString()
        mBinding.webview.callHandler(callJsHandlerName, jsonString, null)
    }

    open fun showLoading() {
        // Hands the loading views to the client, so setupWebViewClient must run first; while
        // webClient is null these two calls are skipped.
        webClient?.setLoadingView(mBinding.loading)
        webClient?.setLocalLoadingLayout(mBinding.localLoadingLayout)
        mBinding.loading.visibility = View.VISIBLE
        // Starts the LoadingHandler cycle at step 1.
        loadingHandler.sendEmptyMessage(1)
        mBinding.pagLoadingView.setSource("webview_loading.pag", true)
    }

    open fun loadWebUrl() {
        url?.let { webUrl ->
            mBinding.webview.run {
                jsBridgeController = JsBridgeController(this, jsCallback)
                mBinding.webview.loadUrl(webUrl)
            }
        }
    }

    open fun setupWebViewClient() {
        webClient = LoadingWebViewClient(mBinding.webview, null)
        mBinding.webview.webViewClient = webClient!!
    }

    open fun initWebViewComponents() {
        // Order matters: the client must exist before showLoading uses it, and the URL loads last.
        setupWebViewClient()
        showLoading()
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
                // Only PAYMENT_DIALOG is handled: its callback is stored for the payment event to
                // answer later, and any other function name is ignored.
                when (functionName) {
                    Web2AppAction.PAYMENT_DIALOG.functionName -> {
                        payCallback = callBackFunction
                    }
                }
            }
        }
    }



    class LoadingHandler(v: BaseWebViewFragment, looper: Looper) : Handler(looper) {
        private val fragment = v
        override fun handleMessage(msg: Message) {
            // Steps 1, 2 and 3 show one, two and three dots. Each step posts the next after 500 ms
            // and step 3 returns to 1, so the text loops every 1.5 s.
            when (msg.what) {
                1 -> {
                    fragment.mBinding.loadingText.text = Utils.getApp().getString(R.string.label_loading_web, ".")
                    sendEmptyMessageDelayed(2, 500)
                }

                2 -> {
                    fragment.mBinding.loadingText.text = Utils.getApp().getString(R.string.label_loading_web, "..")
                    sendEmptyMessageDelayed(3, 500)
                }

                3 -> {
                    fragment.mBinding.loadingText.text = Utils.getApp().getString(R.string.label_loading_web, "...")
                    sendEmptyMessageDelayed(1, 500)
                }
            }
            super.handleMessage(msg)
        }
    }

    companion object
}
