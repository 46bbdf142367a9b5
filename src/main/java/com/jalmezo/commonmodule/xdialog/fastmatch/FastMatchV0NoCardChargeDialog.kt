/*
 * Shows a centered popup that offers two ways forward: a top-up button that opens recharge and a
 * play-game button driven by a server lookup. onCreate binds the layout, copies sn into reportSn,
 * wires the top-up button, then starts requestData on an IO coroutine scope. When the response
 * arrives, showResultDialog sets the game icon and makes the play button post a join-room event
 * carrying an open-game event. If the request fails, the play button only dismisses. Dismissing
 * cancels the scope, so a late response is not applied.
 */
package com.jalmezo.commonmodule.xdialog.fastmatch

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogV0NoCardChargeBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventOpenGame
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.common.entity.RewardBoxOpenResult
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class FastMatchV0NoCardChargeDialog(context: Context, val sn: Int) : CenterPopupView(context) {
    var mViewBinding: DialogV0NoCardChargeBinding? = null

    /**
     * Stays 0 until onCreate copies sn into it; every analytics call here reports this value.
     */
    private var reportSn = 0

    /**
     * SupervisorJob keeps one failed child from cancelling the scope; onDismiss cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @OptIn(ExperimentalStdlibApi::class)
    private fun requestData() {
        scope.launch {
            try {
                // Suspends until the server replies, then parses the wrapped response into a
                // RewardBoxOpenResult; any network or parse failure lands in the generic catch
                // below.
                val data = RxHttp.postEncryptJson("/gameEntrance/getLeadGameType")
                    .toAwait(BaseRxHttp.wrapResponseParser<RewardBoxOpenResult>(typeOf<RewardBoxOpenResult>().javaType))
                    .await()

                // View updates must run on the main thread, while this coroutine runs on IO.
                withContext(Dispatchers.Main) {
                    showResultDialog(data)
                }

            } catch (ex: CancellationException) {
                // Rethrown so that cancellation from onDismiss does not show an error or rewire
                // the buttons.
                throw ex
            } catch (ex: Exception) {
                LogUtils.e(ex)
                ErrorInfo(ex).show()

                withContext(Dispatchers.Main) {
                    mViewBinding?.let { bind ->

                        //确认按钮
                        (bind.llytPlayGame)?.setOnClickListener(OnMultiClickListener {
                            dismiss()
                        })
                    }
                }
            }
        }
    }

    private fun initView() {
        mViewBinding?.let { bind ->
            //充值列表
            (bind.llytTopUp)?.setOnClickListener(OnMultiClickListener {
                UserProfileNavigator.openRecharge()

                AnalyticsLog.reportVideoChatNotSufficientFunds(1, 0, reportSn)
                dismiss()
            })
        }
    }


    private fun showResultDialog(data: RewardBoxOpenResult) {
        mViewBinding?.let { bind ->
            EventOpenGame.getGameIcon(data.gameType).let { img ->
                if (img > 0) {
                    bind.ivGame.setImageResource(img)
                }
            }

            AnalyticsLog.reportGameGuideDialog(3, 0L, data.gameType, "222", data.playedGame)

            //去玩游戏
            (bind.llytPlayGame).setOnClickListener(OnMultiClickListener {
                AnalyticsLog.reportVideoChatNotSufficientFunds(3, 0, reportSn)
                AnalyticsLog.reportGameGuideDialog(3, 0L, data.gameType, "223", data.playedGame)

                // The outer event carries -1 and nests an OPEN_GAME event holding the mapped game
                // type, so one post delivers both steps.
                val eventCenterRoomQuit =
                    EventCenter<Int>(EventConstant.JOIN_RANDOM_DATING_ROOM, -1)
                eventCenterRoomQuit.setExtInfo(
                    EventCenter<Int>(
                        EventConstant.OPEN_GAME,
                        EventOpenGame.getGameType(data.gameType)
                    )
                )
                EventBus.getDefault().post(eventCenterRoomQuit)

                dismiss()
            })
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_v0_no_card_charge
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before initView and requestData, which read mViewBinding through let; if
        // binding returns null, both skip their view work.
        mViewBinding = DataBindingUtil.bind<DialogV0NoCardChargeBinding>(popupImplView)
        reportSn = sn
        initView()
        requestData()
        AnalyticsLog.reportVideoChatNotSufficientFunds(0, 1, reportSn)
    }

    override fun onDismiss() {
        super.onDismiss()

        // Stops a pending request, so showResultDialog never runs on a dismissed popup.
        scope.cancel()
    }
}
