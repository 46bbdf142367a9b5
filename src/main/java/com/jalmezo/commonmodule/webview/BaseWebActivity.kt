/*
 * Base for web activities that binds a layout, wires a JsMessageHandler to answer bridge calls
 * from the page, and reacts to EventBus events. Profile and subscription purchase actions store
 * the page's CallBackFunction, and a later BaseAppJsCallbackData event with a matching msg replies
 * through it. Subscription detail queries hand the callback to GoogleSubsQueryCallback instead.
 * File chooser results from onActivityResult go to FileChooserChromeClient's pending callback.
 */
package com.jalmezo.commonmodule.webview

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.BaseAppJsCallbackData
import com.jalmezo.commonmodule.entity.Money
import com.jalmezo.commonmodule.game.blockme.BlockMeAudioConfigDialog
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.webview.controller.JsMessageHandler
import com.jalmezo.commonmodule.webview.js.Web2AppAction
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import pay.GooglePayManager
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import navigation.UserProfileNavigator
import webevent.WebEvent

abstract class BaseWebActivity<VB : ViewDataBinding> : BaseAppActivity() {

    var jsCallHandler: JsMessageHandler? = null
        private set
    /**
     * Both stored callbacks are replaced by the next bridge call of the same kind and are not
     * cleared after replying.
     */
    private var profileCallback: CallBackFunction? = null
    private var purchaseCallback: CallBackFunction? = null
    val callJsHandlerName = "localCallJs"
    lateinit var dataBinding: VB

    /**
     * params is parsed as JSON when present; empty or malformed params give a null object, so
     * every field read falls back to an empty string.
     */
    fun initJsHandler() {
        jsCallHandler = JsMessageHandler { action, params, callback ->
            val jsonObject = if (!TextUtils.isEmpty(params)) {
                try {
                    JSONObject(params)
                } catch (e: JSONException) {
                    null
                }
            } else {
                null
            }
            if (action == Web2AppAction.LINK_TO_APP_PAGE.functionName) {
                val name: String = jsonObject?.optString("pageName") ?: ""
                jsonObject?.optString("options")

                // Only the myProfile page is handled; for other page names the callback is never
                // answered.
                if (name == "myProfile") {
                    profileCallback = callback
                    UserProfileNavigator.setProfileShown(true)
                }

            } else if (action == Web2AppAction.QUERY_GOOGLE_SUBS_DETAILS.functionName) {
                val moneyListJson: String = jsonObject?.optString("subsDetailList") ?: ""
                // With no list, the handler returns without answering the page; parse or query
                // failures are reported to analytics instead.
                if (TextUtils.isEmpty(moneyListJson)) {
                    return@JsMessageHandler
                }
                try {
                    val monies = JsonUtil.parseList(moneyListJson, Money::class.java)
                    GooglePayManager.getInstance()
                        .querySubscriptionDetails(monies, GoogleSubsQueryCallback(callback, moneyListJson))
                } catch (e: Exception) {
                    AnalyticsLog.reportGoogleOrderDetail(
                        type = "38", googleOrderId = "Google订阅商品查询异常try"
                    )
                }

            } else if (action == Web2AppAction.MAKE_GOOGLE_SUBS_ORDER.functionName) {
                AnalyticsLog.reportRechargeSubsInfo("3", 8, 0)
                val moneyJson: String = jsonObject?.optString("subsDetail") ?: ""

                if (TextUtils.isEmpty(moneyJson)) {
                    return@JsMessageHandler
                }

                // Stored before the purchase launches so that the purchasesSubsSuccess event can
                // answer this call.
                purchaseCallback = callback

                val money = JsonUtil.getInstance().parse(moneyJson, Money::class.java)
                GooglePayManager.getInstance().launchPurchase(
                    700,
                    money.product_id,
                    money.localizedPrice
                )
            }
        }
    }

    /**
     * Events reach every subscribed web activity, so this check limits the close and dialog
     * actions to the activity in front.
     */
    fun isTopActivity(): Boolean {
        return ActivityUtils.getTopActivity() == this
    }


    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Results for request code 101 always answer the pending chooser callback, with the picked Uri
     * when one came back and otherwise null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.data != null) {
                    val results = data.data!!
                    FileChooserChromeClient.pendingCallback()?.onReceiveValue(arrayOf(results))
                } else {
                    FileChooserChromeClient.pendingCallback()?.onReceiveValue(null)
                }
            } else {
                FileChooserChromeClient.pendingCallback()?.onReceiveValue(null)
            }
        }
    }

    /**
     * If binding the layout throws, the activity finishes before any handler or subclass setup.
     * initJsHandler runs before initView, so jsCallHandler is already set when subclasses wire
     * their views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        try {
            dataBinding = DataBindingUtil.setContentView(this, getLayoutResId())
        } catch (e: Exception) {
            finish()
            return
        }
        initJsHandler()
        initView()
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(data: BaseAppJsCallbackData) {
        // Sends a native result back to the page by msg; other msg values are ignored, and a
        // missing stored callback does nothing.
        when (data.msg) {
            "myProfile" -> {
                profileCallback?.onCallBack(data.toString())
            }
            "purchasesSubsSuccess" -> {
                purchaseCallback?.onCallBack(data.toString())
            }
        }
    }

    /*** 关闭当前web  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    open fun onUserEvent(webEvent: WebEvent) {
        // Both actions take effect only while this activity is on top; subclasses can override
        // this to handle more actions.
        var data = webEvent.action
        if (data == Web2AppAction.CLOSEWEB.functionName) {
            if (isTopActivity()) {
                finish()
            }
        } else if (data == Web2AppAction.BLOCK_ME_OPEN_BLOCKME_AUDIOCONFIG_WINDOW.functionName) {
            if (isTopActivity()) {
                XPopup.Builder(this).asCustom(BlockMeAudioConfigDialog(this)).show()
            }
        }
    }

    /**
     * Layout id bound in onCreate, after which initView and then initData run once.
     */
    abstract fun getLayoutResId(): Int
    abstract fun initView()
    abstract fun initData()
}
