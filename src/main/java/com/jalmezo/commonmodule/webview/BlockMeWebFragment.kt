/*
 * Hosts a web game page inside a fragment and pushes app events into it. onCreate reads
 * GameWebParams from the arguments, copies its fields and builds the page URL from a game-type
 * default URL plus query parameters. initView sizes the web view to its container after layout and
 * makes it transparent. Three main-thread EventBus subscribers forward audio settings, a
 * restart-audio action and seat changes to the page through callHandler. Each sends a JSON message
 * whose "page" is BLOCK_ME_FLAG and whose "params" is a JSON string holding "type" and "data".
 * They return early while binding is null.
 */
package com.jalmezo.commonmodule.webview

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.databinding.FragmentBaseInnerWebviewBinding
import com.jalmezo.commonmodule.entity.GameWebParams
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.util.GameAudioConfig
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.webview.js.Web2AppAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import url.WebNavigator
import webevent.WebEvent

class BlockMeWebFragment:BaseWebViewInnerFragment() {

    /**
     * These fields keep their defaults when no GameWebParams is present, and url is then left
     * unset.
     */
    var gameType = 0
    var bizCode = ""

    var gameWebParams: GameWebParams? = null
    var sourceType:Int = 0
    var role:Int = 0
    var ownerId:Long = 0
    /**
     * Appends the four values as query parameters without encoding them, then passes the result to
     * WebNavigator.buildUrl; for example "/game", "ab", 1, 2, 5 gives
     * "/game?bizcode=ab&sourceType=1&role=2&ownerId=5" before that call.
     */
    fun buildWebUrl(mContext: Context,defaultUrl:String,bizCode:String,sourceType:Int,role:Int,ownerId:Long):String{
        var url = defaultUrl+"?bizcode=$bizCode&sourceType=$sourceType"+"&role="+role+"&ownerId="+ownerId
       return  WebNavigator.buildUrl(mContext,url)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        val b = binding
        if (b != null){
            // Posting defers the resize until the container has been laid out; reading its height
            // immediately could give 0.
            b.container.post {
                resizeWebView(b)
            }
            b.webview.setBackgroundColor(Color.parseColor("#00000000"))
        }

    }

    override fun regEvent() = true
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The safe cast yields null when the key is absent or holds another type, skipping the
            // block below.
            gameWebParams = it.getSerializable("key_web_params") as? GameWebParams
        }

        gameWebParams?.let {
            sourceType = it.sourceType
            gameType = it.gameType
            bizCode = it.bizCode
            role = it.role
            ownerId = it.ownerId
            // The base URL depends only on gameType; bizCode, sourceType, role and ownerId go into
            // the query string.
            val url = SwitchGlobalManage.getBlockMeDefaultUrl(gameType)

            this.url = buildWebUrl(Utils.getApp(), url,bizCode, sourceType,role, ownerId)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GameAudioConfig) {

        val b = binding
        if (b == null){
            return
        }
        val data = JSONObject().apply {
            put("bgm", event.bgm)
            put("sfx", event.sfx)
        }
        // 声明参数1
        val type = JSONObject().apply {
            put("type", Web2AppAction.BLOCK_ME_AUDIO_CHANGE.functionName)
            put("data",data)

        }

        val msg = JSONObject().apply {
            put("page", Web2AppAction.BLOCK_ME_FLAG.functionName)
            // params is sent as a string, not a nested object, so the page must parse it
            // separately.
            put("params", type.toString())

        }

        // No callback is passed, so any reply from the page is ignored.
        b.webview.callHandler(callJsHandlerName, msg.toString(), null)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: WebEvent) {

        // Other WebEvent actions are ignored.
        if (event.action == Web2AppAction.BLOCK_RESTART_AUDIO.functionName){
            val b = binding
            if (b == null){
                return
            }
            // The restart message carries an empty data object.
            val data = JSONObject()
            // 声明参数1
            val type = JSONObject().apply {
                put("type", Web2AppAction.BLOCK_RESTART_AUDIO.functionName)
                put("data",data)

            }

            val msg = JSONObject().apply {
                put("page", Web2AppAction.BLOCK_ME_FLAG.functionName)
                put("params", type.toString())

            }
            System.out.println("BlockWebTag msg:"+msg.toString())
            b.webview.callHandler(callJsHandlerName, msg.toString(), null)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventCenter<*>) {

        // Other event codes are ignored.
        if (event.eventCode == EventConstant.LIVE_ROOM_BLOCK_ME_MIC_CHANGE) {  //通知网页座位变更
            val b = binding
            if (b == null){
                return
            }
            val params = JSONObject().apply {
                put("type", Web2AppAction.BLOCK_ME_SEAT_CHANGE.functionName)
                put("data",JSONObject())

            }

            // 声明参数1
            val msg = JSONObject().apply {
                put("page", Web2AppAction.BLOCK_ME_FLAG.functionName)
                put("params", params.toString())

            }

            b.webview.callHandler(callJsHandlerName, msg.toString(), null)
        }
    }



    companion object{
        fun resizeWebView(b: FragmentBaseInnerWebviewBinding) {

            // Width follows the screen width and height follows the container.
            val containerHeight = b.container.height
            val param = b.webview.layoutParams
            param.width = ScreenUtils.getScreenWidth(Utils.getApp())
            param.height = containerHeight
            b.webview.layoutParams = param
        }

        fun newInstance(mContext: Context, gameWebParams: GameWebParams): BlockMeWebFragment {
            // The params travel in the arguments Bundle and are read back in onCreate.
            val fragment = BlockMeWebFragment()
            val args = Bundle().apply {
                putSerializable("key_web_params",gameWebParams)
            }
            fragment.arguments = args
            return fragment
        }

    }

}
