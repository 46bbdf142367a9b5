/*
 * Hosts an H5 game in a WebView, shows a loading indicator while it loads, and forwards app-side
 * race and payment events into the page. Construction inflates the binding and wires the WebView
 * client and JS bridge. loadGame then picks the loading style from the play type and loads the
 * game URL. While the view is attached, EventBus events are serialized to JSON and pushed to the
 * page through callJsEvent. Attach and detach times are reported as a stay duration.
 */
package com.caltaro.module_games.h5

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutH5GameMainViewBinding
import com.caltaro.module_games.GameReporter
import com.jalmezo.commonmodule.R as CommonR
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinRaceGameEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.webview.controller.JsBridgeController
import com.jalmezo.commonmodule.webview.controller.JsMessageHandler
import com.jalmezo.commonmodule.webview.js.Web2AppAction
import com.ixrirex.racegame.entity.EventRaceGameBet
import com.ixrirex.racegame.entity.EventRaceGameBetEnd
import com.ixrirex.racegame.entity.EventRaceGameCompetitionOver
import com.ixrirex.racegame.entity.EventRaceGameRoadTimeInfo
import com.ixrirex.racegame.entity.EventRaceGameStart
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import url.LoadingWebViewClient
import url.WebNavigator

class GameH5MainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Stored when the page calls the PAYMENT_DIALOG bridge function and answered later from
     * onUserEvent. It is never cleared, so each later success event reuses the same callback.
     */
    private var paymentCallback: CallBackFunction? = null

    /**
     * 竞速游戏为2
     */
    var mPlayGameType: Int = 0

    /**
     * Set by loadGame and sent along with the play type when the stay duration is reported.
     */
    var mSource: Int = 0

    /**
     * Set on each attach and used as the start of the duration reported on detach.
     */
    private var lastAttachTime = 0L

    private var jsBridgeController: JsBridgeController? = null

    /**
     * Must be assigned in initCommandHandler before JsBridgeController is built in initWebView, or
     * reading this lateinit property would throw.
     */
    private lateinit var jsBridgeCommandHandler: JsMessageHandler

    /**
     * 循环刷新加载文案的点数
     */
    private val mHandler by lazy {
        // Runs on the main looper and cycles messages 1 → 2 → 3 → 1 every 500 ms, so the loading
        // text shows one, two, then three dots in a loop. Only loadGame starts the loop, and only
        // for play types other than 2. onDetachedFromWindow stops it.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    1 -> {
                        viewBinding.loadingText.setText(Utils.getApp()
                            .getString(CommonR.string.label_loading_web, "."))
                        sendEmptyMessageDelayed(2, 500)
                    }

                    2 -> {
                        viewBinding.loadingText.setText(Utils.getApp()
                            .getString(CommonR.string.label_loading_web, ".."))
                        sendEmptyMessageDelayed(3, 500)
                    }

                    3 -> {
                        viewBinding.loadingText.setText(Utils.getApp()
                            .getString(CommonR.string.label_loading_web, "..."))
                        sendEmptyMessageDelayed(1, 500)
                    }
                }
                super.handleMessage(msg)
            }
        }
    }


    /**
     * Declared before the init block, so it is already inflated and attached to this layout when
     * initWebView runs.
     */
    private val viewBinding: LayoutH5GameMainViewBinding =
        LayoutH5GameMainViewBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        initWebView()
    }

    private fun initCommandHandler() {
        // Only PAYMENT_DIALOG is handled, and its callback is kept rather than answered at once.
        // Other function names are ignored.
        jsBridgeCommandHandler = JsMessageHandler { functionName, _, callBackFunction ->
            when (functionName) {
                Web2AppAction.PAYMENT_DIALOG.functionName -> paymentCallback = callBackFunction
            }
        }
    }

    private fun initWebView() {
        viewBinding.webview.let { browser ->
            val loadingWebViewClient =
                LoadingWebViewClient(viewBinding.webview, null)
            // The client gets both loading views, so whichever one loadGame makes visible is
            // handed to it.
            loadingWebViewClient.setLoadingView(viewBinding.loading)
            loadingWebViewClient.setLoadingCustomView(viewBinding.loadingCustom)
            viewBinding.webview.webViewClient = loadingWebViewClient
            initCommandHandler()
            jsBridgeController = JsBridgeController(browser, jsBridgeCommandHandler)

        }
    }

    /**
     * 加载游戏
     *
     * @param bizCode 业务代码
     * @param sourceType 游戏分类
     * @param role 游戏角色
     */
    fun loadGame(bizCode: String, sourceType: Int, role: Int, playType: Int) {

        mPlayGameType = playType
        this.mSource = sourceType

        // Race games (type 2) hide the default loading view and show a static background instead.
        // Every other type starts the dot animation and plays the PAG loading animation.
        if (mPlayGameType == 2) {
            viewBinding.loading.visibility = View.GONE
            viewBinding.loadingCustom.setBackgroundResource(R.drawable.game_h5_race_game_bg)
            viewBinding.loadingCustom.visibility = View.VISIBLE
        } else {
            mHandler.sendEmptyMessage(1)
            viewBinding.pagLoadingView.setSource("webview_loading.pag", true)
        }
        // Type 7 uses the ball-game base URL and every other type uses the race URL. For example,
        // bizCode "abc", sourceType 3 and role 1 append "?bizcode=abc&sourceType=3&role=1".
        val url = (if (playType == 7) SwitchGlobalManage.getBallGameUrl() else SwitchGlobalManage.getRaceUrl()) + "?bizcode=" + bizCode + "&sourceType=" + sourceType + "&role=" + role
        viewBinding.webview.loadUrl(WebNavigator.buildUrl(context, url))
    }


    /**
     * 给h5传递js
     *
     * @param result code JS指令code
     * @param info json
     */
    fun callJsEvent(result: Int, info: String) {
        try {
            // Events reach the page only in race mode. In any other mode they are dropped
            // silently.
            if (mPlayGameType != 2) {
                return
            }
            val json = JSONObject()
            json.put("code", result)
            json.put("gameType", 2)
            // info must be JSON object text. Otherwise a JSONException is caught below and nothing
            // is sent.
            json.put("info", JSONObject(info))
            val json1 = JSONObject()
            json1.put("page", "IM")
            // The inner object is nested as a string, giving
            // {"page":"IM","params":"{\"code\":…,\"gameType\":2,\"info\":{…}}"}.
            json1.put("params", json.toString())
            viewBinding.webview.callHandler("localCallJs", json1.toString(), null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach and unregistering on detach means the subscribers below fire only
        // while the view is in a window.
        EventBus.getDefault().register(this)
        lastAttachTime = System.currentTimeMillis()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing every pending message ends the self-rescheduling dot loop, which would
        // otherwise keep posting.
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)

        reportTime()
    }

    private fun reportTime() {
        // The reported span runs from the last attach to now, with the source and play type set by
        // loadGame.
        GameReporter.reportStayDuration(lastAttachTime, System.currentTimeMillis(), mSource, mPlayGameType)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        val eventCode = eventCenter.eventCode
        when (eventCode) {
            // Answers the saved payment callback with {"result":1000} if the page registered one.
            EventConstant.GOOGLE_REPLENISHMENT_SUCESS_SHOW_POP -> {
                if (paymentCallback != null) {
                    val json = JSONObject()
                    json.put("result", 1000)
                    paymentCallback!!.onCallBack(json.toString())
                }
            }
        }
    }


    /**
     * 接收到投注指令
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventRaceGameBet: EventRaceGameBet) {
        // Each race event class is serialized with Gson and sent under its own code, here 651.
        val json = GsonUtils.toJson(eventRaceGameBet)
        callJsEvent(651, json)
    }

    /**
     * 接收到只准备开始指令
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventRaceGameStart: EventRaceGameStart) {
        val json = GsonUtils.toJson(eventRaceGameStart)
        // Same path, sent with code 648.
        callJsEvent(648, json)
    }

    /**
     * 接收到投注结束后或，预测结果时出现，结算的结算指令
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventRaceGameBetEnd: EventRaceGameBetEnd) {
        val json = GsonUtils.toJson(eventRaceGameBetEnd)
        // Same path, sent with code 649.
        callJsEvent(649, json)
    }

    /**
     * 接收到比赛结束的指令
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventRaceGameCompetitionOver: EventRaceGameCompetitionOver) {
        val json = GsonUtils.toJson(eventRaceGameCompetitionOver)
        // Same path, sent with code 6650.
        callJsEvent(6650, json)
    }

    /**
     * 获取路数信息  走势返回信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventRaceGameRoadTimeInfo: EventRaceGameRoadTimeInfo) {
        val json = GsonUtils.toJson(eventRaceGameRoadTimeInfo)
        // Same path, sent with code 652.
        callJsEvent(652, json)
    }

    /**
     * 接收到全平台竞速游戏消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(globalWinRaceGameEntity: GlobalWinRaceGameEntity) {
        val json = GsonUtils.toJson(globalWinRaceGameEntity)
        // Same path, sent with code 6653. Like the others, it is dropped unless the play type is
        // 2.
        callJsEvent(6653, json)
    }


}
