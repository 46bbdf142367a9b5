/*
 * Opens the withdraw web page and lets it ask the app to open phone, mail or cover-picture pages,
 * then receive their results. Each LINK_TO_APP_PAGE request stores the page's bridge callback in
 * the slot for its pageName. onUserEvent answers the slot whose name matches the msg of an
 * AppJsCallbackData event delivered on the main thread. A request must therefore arrive before its
 * event, and an event with no stored callback is dropped.
 */
package com.jalmezo.commonmodule.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.EncodeUtils
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.jalmezo.commonmodule.databinding.ActivityChametWebviewBinding
import com.jalmezo.commonmodule.entity.AppJsCallbackData
import com.jalmezo.commonmodule.webview.controller.JsBridgeController
import com.jalmezo.commonmodule.webview.controller.JsMessageHandler
import com.jalmezo.commonmodule.webview.js.Web2AppAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class WithDrawWebViewActivity : ChametWebViewActivity() {

    /**
     * Each slot keeps only the latest callback for its page. A new request overwrites it, and
     * answering does not clear it, so a repeated event calls the same callback again.
     */
    private var bindPhoneCallback: CallBackFunction? = null
    private var changePhoneCallback: CallBackFunction? = null
    private var coverPicCallback: CallBackFunction? = null
    private var bindMailCallback: CallBackFunction? = null
    private var changeMailCallback: CallBackFunction? = null

    override fun initData() {
        // url is inherited. When it is null, neither the bridge nor the page is set up.
        val pageUrl = url
        if (pageUrl != null) {
            setBridgeController(

                JsBridgeController(
                    dataBinding.webview,
                    object : JsMessageHandler {
                        override fun handle(
                            name: String?,
                            data: String?,
                            callBackFunction: CallBackFunction
                        ) {

                            // Null when data is null, empty or not valid JSON. pageName below then
                            // becomes empty, so the request matches no branch and gets no reply.
                            val jsonObject = if (TextUtils.isEmpty(data))
                                null
                            else
                            // 要提取的json数据
                                try {
                                    // data is non-null here because TextUtils.isEmpty returns true
                                    // for null.
                                    JSONObject(data!!)
                                } catch (e: JSONException) {
                                    null
                                }

                            // Names other than LINK_TO_APP_PAGE are ignored, and their callback is
                            // never invoked.
                            when (name) {
                                Web2AppAction.LINK_TO_APP_PAGE.functionName -> {
                                    // optString gives an empty string for a missing key, and the
                                    // elvis operator covers a null jsonObject.
                                    val pageName = jsonObject?.optString("pageName")?:""
                                    val options = jsonObject?.optString("options")?:""

                                    when (pageName) {
                                        "bindPhone" -> {
                                            bindPhoneCallback = callBackFunction
                                        }
                                        "changePhone" -> {
                                            changePhoneCallback = callBackFunction
                                        }
                                        "updateCoverPic" -> {
                                            // options must hold a JSON object here. An empty or
                                            // malformed string is treated as an empty object.
                                            val optionJson=try {
                                                JSONObject(options)
                                            } catch (e: JSONException) {
                                                JSONObject()
                                            }
                                            var rnPage=""
                                            // The callback is kept only for options such as
                                            // {"rnPage":"faceVerification"}. Any other rnPage
                                            // leaves the previous coverPicCallback in place.
                                            if(optionJson.has("rnPage")){
                                                rnPage=optionJson.optString("rnPage")
                                            }
                                            if(!TextUtils.isEmpty(rnPage)&&"faceVerification"==rnPage){
                                                coverPicCallback = callBackFunction
                                            }

                                        }
                                        "bindMail" -> {
                                            bindMailCallback = callBackFunction
                                        }
                                        "changeMail" -> {
                                            changeMailCallback = callBackFunction
                                        }
                                    }
                                }

                            }
                        }
                    }
                )
            )
            dataBinding.webview.loadUrl(pageUrl)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(data: AppJsCallbackData) {
        println("AppJsCallbackData:$data")

        // Each reply is data.toString(), and for updateCoverPic it is Base64-encoded first, so a
        // toString of abc would arrive as YWJj. Unknown msg values are ignored.
        when (data.msg) {
            "bindPhone" -> bindPhoneCallback?.onCallBack(data.toString())
            "changePhone" -> changePhoneCallback?.onCallBack(data.toString())
            "updateCoverPic"->coverPicCallback?.onCallBack(EncodeUtils.base64Encode2String(data.toString().toByteArray()))
            "bindMail" -> bindMailCallback?.onCallBack(data.toString())
            "changeMail" -> changeMailCallback?.onCallBack(data.toString())
        }
    }

    companion object WithDrawLauncher {
        /**
         * Unlike the half-screen launcher, this one overrides no transition animation.
         * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, as startActivity
         * requires.
         */
        fun start(context: Context, url: String?) {
            val intent = Intent(context, WithDrawWebViewActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("KEY_URL", url)
            context.startActivity(intent)
        }
    }


}
