/*
 * Hosts the top-wheel web page inside a layout. It wires up a loading web client, a PAG loading
 * animation and a JS bridge whose commands go to JsCommandHandler. While attached it listens on
 * EventBus, and when the replenishment event arrives it answers the stored JS callback with a
 * result code of 1000. It registers on attach and unregisters on detach, also dropping pending
 * handler messages.
 */
package com.caltaro.module_games.topwheel.view

import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.caltaro.games.databinding.LayoutTopWheelGameMainViewBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.webview.controller.JsBridgeController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import webclient.LoadingWebViewClient

class TopWheelGameView : ConstraintLayout {

    /**
     * The only constructor, and it requires a BaseAppActivity. It inflates and attaches the
     * binding before anything reads mViewBind, because reading that lateinit earlier would throw.
     */
    constructor(context: BaseAppActivity, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mViewBind = LayoutTopWheelGameMainViewBinding.inflate(LayoutInflater.from(context), this, true)
        mHandler.sendEmptyMessage(1)
        mViewBind.webview.setWebViewClient(LoadingWebViewClient(mViewBind.webview, null).also {
            it.loadingView = mViewBind.loading
        })
        mViewBind.pagLoadingView.setSource("webview_loading.pag", true)
        mJSBridgeCommandHandler = JsCommandHandler(this, 0)
        JsBridgeController(mViewBind.webview, mJSBridgeCommandHandler)
    }

    private val mHandler: TopWheelHandler by lazy { TopWheelHandler(this, Looper.getMainLooper()) }
    private lateinit var mViewBind: LayoutTopWheelGameMainViewBinding
    private lateinit var mJSBridgeCommandHandler: JsCommandHandler
    /**
     * When null, matching events are ignored. It is not cleared after a reply, so every later
     * matching event calls it again.
     */
    var callback: CallBackFunction? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onUserEvent(event: EventCenter<String>) {
        if (event.eventCode == EventConstant.GOOGLE_REPLENISHMENT_SUCESS_SHOW_POP) {
            callback?.let {
                val json = JSONObject().apply {
                    put("result", 1000)
                }
                it.onCallBack(json.toString())
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }
}
