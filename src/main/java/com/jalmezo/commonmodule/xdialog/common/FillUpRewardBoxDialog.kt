/*
 * Plays a one-shot box-opening PAG animation and, only when it ends, posts the packet and game
 * type to the box-receive endpoint on an IO coroutine. On success it switches to the main thread
 * to swap the animation for the result panel, report the receive scene by the top activity, and
 * post a balance refresh event. On failure it logs, shows the error and dismisses. The coroutine
 * scope lives with the popup and is cancelled in onDismiss, so a request still pending when the
 * popup closes is cancelled rather than updating its views.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogFillUpRewardBoxOpenResultBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventOpenGame
import com.jalmezo.commonmodule.eventbus.FillUpRewardEntity
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.PAGListenerAdapter
import com.jalmezo.commonmodule.xdialog.common.entity.RewardBoxOpenResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.libpag.PAGView
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FillUpRewardBoxDialog(context: Context, val event: FillUpRewardEntity) : CenterPopupView(context) {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope; IO suits the network await,
     * so every view change must hop to Main through withContext.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Stays null until initView runs in onCreate; every use goes through ?. so an earlier call
     * does nothing.
     */
    private var binding: DialogFillUpRewardBoxOpenResultBinding? = null

    /**
     * Lets the popup span the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        // initView must come first because bindListener reads binding.
        initView()
        bindListener()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fill_up_reward_box_open_result
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        binding = DataBindingUtil.bind(popupImplView)
    }

    /**
     * 绑定监听器
     */
    private fun bindListener() {
        binding?.apply {
            pagBoxOpen.apply {
                // A single loop makes onAnimationEnd fire once, which sends exactly one request.
                loops = 1
                addListener(object : PAGListenerAdapter() {
                    override fun onAnimationEnd(view: PAGView) {
                        requestData()
                    }
                })
                // The source is set after the listener is added, so the end callback is registered
                // before playback can start.
                setSource("box_open_bg.pag", true)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun requestData() {
        scope.launch {
            try {
                // typeOf supplies the full Java type for the wrapped response parser, which is why
                // the function opts into ExperimentalStdlibApi.
                val result = RxHttp.postEncryptJson("/live/box/receiveNewBeeBox")
                        .add("packetId", event.packetId)
                        .add("gameType", event.gameType)
                        .toAwait(BaseRxHttp.wrapResponseParser<RewardBoxOpenResult>(typeOf<RewardBoxOpenResult>().javaType))
                        .await()
                withContext(Dispatchers.Main) {
                    showResultDialog(result)
                    reportSceneFromTopActivity(event.packetId, result.receivedEnergy)
                    EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_GAME_MY_BALANCE))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
                // With no result to show, the popup closes after the error is shown.
                withContext(Dispatchers.Main) {
                    dismiss()
                }
            }
        }


    }

    private fun showResultDialog(result: RewardBoxOpenResult) {
        // A total of 0 shows an error toast, but the panel below is still filled and shown.
        if (result.totalEnergy == 0L) ToastUtils.showShort(R.string.label_fill_up_box_error)
        binding?.apply {
            // INVISIBLE hides the animation while keeping its space in the layout.
            pagBoxOpen.visibility = View.INVISIBLE
            clytContent.visibility = View.VISIBLE
            val gameIcon = EventOpenGame.getGameIcon(result.gameType)
            tvDiamond.text = "+" + StringUtils.formatString(result.totalEnergy)
            tvDiamond.paint.isFakeBoldText = true

            // A non-positive value from getGameIcon leaves the layout's default image unchanged.
            if (gameIcon > 0) ivGame.setImageResource(gameIcon)

            // Reports the shown state with code "222"; the click below reports the same data with
            // "223".
            AnalyticsLog.reportGameGuideDialog(1, result.receivedEnergy, result.gameType, "222", result.playedGame)
            llytPlayGame.setOnClickListener(OnMultiClickListener {
                AnalyticsLog.reportGameGuideDialog(1, result.receivedEnergy, result.gameType, "223", result.playedGame)
                //发送直接跳转游戏事件
                if (!event.isSkip) {
                    val map = EventCenter<Int>(EventConstant.JOIN_RANDOM_LIVE_AND_ROOM, -1)
                    // This local named event shadows the dialog's event property inside the block;
                    // it is nested as extInfo so a single post carries both the join request and
                    // the mapped game type.
                    val event = EventCenter<Int>(EventConstant.OPEN_GAME, EventOpenGame.getGameType(result.gameType))
                    map.extInfo = event
                    EventBus.getDefault().post(map)
                }
                dismiss()
            })
        }

    }

    private fun reportSceneFromTopActivity(packetId: Long, gameType: Long) {
        ActivityUtils.getTopActivity()?.let { topActivity ->
            val name = topActivity.javaClass.simpleName
            // Matching is by substring of the class simple name: scene 1 for the live audience or
            // host screens, 2 for the live room ones, 0 otherwise; nothing is reported if there is
            // no top activity.
            when {
                name.contains("LiveAudienceActivity") || name.contains("LiveHostActivity") ->
                    AnalyticsLog.reportFillUpRewardBoxReceiveScene(packetId, gameType, 1)

                name.contains("LiveRoomAudienceActivity") || name.contains("LiveRoomHostActivity") ->
                    AnalyticsLog.reportFillUpRewardBoxReceiveScene(packetId, gameType, 2)

                else ->
                    AnalyticsLog.reportFillUpRewardBoxReceiveScene(packetId, gameType, 0)

            }
        }
    }

    override fun onDismiss() {
        binding?.pagBoxOpen?.stopAnimation()
        // Cancelling before super.onDismiss ends any in-flight request so its result is not
        // applied to a closing popup.
        scope.cancel()
        super.onDismiss()
    }
}
