/*
 * Hosts an H5 game page in a web view fragment shown as a dialog. It picks the page URL by mode (2
 * or 7) and passes bizcode, source and role as query parameters. show or showDialog stamp
 * startTime. hideDialog then reports the open duration to GameReporter once, hides the dialog,
 * marks it closed and tells the OnCloseListener the mode. Race-game events from EventBus are
 * serialized to JSON and pushed into the page through the web view's JS handler, but sendToWeb
 * forwards them only in mode 2.
 */
package com.caltaro.module_games.h5

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.GsonUtils
import com.caltaro.games.R
import com.caltaro.module_games.GameReporter
import com.jalmezo.commonmodule.databinding.FragmentBaseWebviewBinding
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinRaceGameEntity
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.webview.BaseWebViewFragment
import com.ixrirex.racegame.entity.EventRaceGameBet
import com.ixrirex.racegame.entity.EventRaceGameBetEnd
import com.ixrirex.racegame.entity.EventRaceGameCompetitionOver
import com.ixrirex.racegame.entity.EventRaceGameRoadTimeInfo
import com.ixrirex.racegame.entity.EventRaceGameStart
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import url.WebNavigator

class GameH5MainFragment : BaseWebViewFragment() {

    private var sourceType = 0 //入口来源
    var closed = false
    var mode: Int = 0
    @Volatile
    private var startTime: Long = 0 //!= 0 is open h5 page

    private var listener: OnCloseListener? = null

    companion object {

        /**
         * For url "base", bizCode "A", from 3 and uid 5, the string
         * "base?bizcode=A&sourceType=3&role=5" is handed to WebNavigator.buildUrl.
         */
        private fun buildUrl(
            context: Context,
            url: String,
            bizCode: String,
            from: Int,
            uid: Int
        ): String {
            return WebNavigator.buildUrl(
                context,
                "$url?bizcode=$bizCode&sourceType=$from&role=$uid"
            )
        }

        @JvmStatic
        fun newInstance(
            context: Context,
            bizCode: String,
            from: Int,
            uid: Int,
            htmlMode: Int
        ): GameH5MainFragment {
            val fragment = GameH5MainFragment()
            fragment.mode = htmlMode
            fragment.sourceType = from
            // Any mode other than 2 or 7 leaves fragment.url as the base class holds it.
            if (htmlMode == 2) { //赛车是2
                fragment.url = SwitchGlobalManage.getRaceUrl()
            } else if (htmlMode == 7) {
                fragment.url = SwitchGlobalManage.getBallGameUrl()
            }
            val bundle = Bundle()

            val url = fragment.url
            // When url is null, KEY_URL is stored as null instead of a built address.
            bundle.putString(
                "KEY_URL",
                if (url != null) buildUrl(context, url, bizCode, from, uid) else null
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun sendToWeb(code: Int, json: String) {
        try {
            if (mode != 2) { //除了赛车以外暂时不需要
                return
            }

            val params = JSONObject()
            params.put("code", code)
            params.put("gameType", 2)
            // JSONObject(json) throws if json is not a JSON object, and the catch below then drops
            // the message after printing the trace.
            val info = JSONObject(json)
            params.put("info", info)

            // 最外层
            val jsonArray = JSONObject()
            jsonArray.put("page", "IM")
            // params goes in as a string, so the page receives it double-encoded, e.g.
            // {"page":"IM","params":"{\"code\":651,\"gameType\":2,...}"}.
            jsonArray.put("params", params.toString())

            mBinding.webview.callHandler(callJsHandlerName, jsonArray.toString(), null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    fun hideDialog() {
        // Reports only while startTime is set and then clears it, so repeated hides send one
        // report per opening.
        if (startTime != 0L) {
            GameReporter.reportOpenGameBehavior(
                startTime,
                System.currentTimeMillis(),
                sourceType,
                mode
            )
            startTime = 0
        }
        // hide() keeps the dialog instance instead of dismissing it, so showDialog can show it
        // again.
        dialog?.hide()
        closed = true
        listener?.onClose(mode)
    }

    fun setOnCloseListener(listener: OnCloseListener) {
        this.listener = listener
    }

    fun showDialog() {
        // Restarts the timer on every reopen, so each report covers one visible session.
        startTime = System.currentTimeMillis()
        dialog?.show()
    }

    override fun initView() {
        super.initView()
        mBinding.webview.setBackgroundColor(Color.parseColor("#00000000"))
        if (mode == 2) {
            mBinding.loading.visibility = View.GONE
            mBinding.ivLocalBg.setBackgroundResource(R.drawable.game_h5_race_game_bg)
            mBinding.ivLocalBg.visibility = View.VISIBLE
        }

        // Tapping the root view closes the page through the same reporting path as hideDialog.
        mBinding.rootView.setOnClickListener {
            hideDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Each subscriber runs on the main thread, serializes its event with Gson and forwards it
     * under its own fixed code; nothing reaches the page unless mode is 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(bet: EventRaceGameBet) {
        val result = GsonUtils.toJson(bet)
        sendToWeb(651, result)
    }

    override fun show(manager: FragmentManager) {
        super.show(manager)
        startTime = System.currentTimeMillis()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(start: EventRaceGameStart) {
        val result = GsonUtils.toJson(start)
        sendToWeb(648, result)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(betEnd: EventRaceGameBetEnd) {
        val result = GsonUtils.toJson(betEnd)
        sendToWeb(649, result)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(end: EventRaceGameCompetitionOver) {
        val result = GsonUtils.toJson(end)
        sendToWeb(6650, result)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventRaceGameRoadTimeInfo: EventRaceGameRoadTimeInfo) {
        val result = GsonUtils.toJson(eventRaceGameRoadTimeInfo)
        sendToWeb(652, result)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(result: GlobalWinRaceGameEntity) {
        val race = GsonUtils.toJson(result)
        sendToWeb(6653, race)
    }

}
