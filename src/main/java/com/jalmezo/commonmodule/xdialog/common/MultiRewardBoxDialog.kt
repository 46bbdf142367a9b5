/*
 * A centered popup that shows either a progress bar filling toward a multi-reward box or, when
 * diamonds are already granted, a box-opening animation with the diamond count. onCreate binds the
 * layout, registers on EventBus and calls refreshView, which picks one of the two states and then
 * fetches the lead game type in the background to set the game icon and its click action. Until
 * the box opens, MultiRewardProgressEntity events for the same bizCode move the bar. onDismiss
 * unregisters and cancels the coroutine scope.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogMultiRewardBoxBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventOpenGame
import com.jalmezo.commonmodule.eventbus.MultiRewardProgressEntity
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGScaleMode
import org.libpag.PAGView
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import com.jalmezo.commonmodule.util.ScreenUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MultiRewardBoxDialog(
    context: Context,
    val bizCode: String,
    var diamondCount: Long,
    var progressPercent: Int,
    var openMinutes: Int
) : CenterPopupView(context) {
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope. onDismiss cancels it,
     * and any later launch on this scope is cancelled at once.
     */
    private val coroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    private var binding: DialogMultiRewardBoxBinding? = null
    private var boxOpened: Boolean = false
    /**
     * Starts at 1 so the division in updateProgress never divides by zero before getPopupWidth
     * sets the real value in pixels.
     */
    private var progressWidth = 1

    @OptIn(ExperimentalStdlibApi::class)
    private fun getGameType() {
        coroutineScope.launch {
            try {
                val result = RxHttp.postEncryptJson("/gameEntrance/getLeadGameType")
                    .toAwait(
                        BaseRxHttp.wrapResponseParser<RewardBoxOpenResult>(
                            typeOf<RewardBoxOpenResult>().javaType
                        )
                    )
                    .await()
                // Views are touched only after switching back to the main thread.
                withContext(Dispatchers.Main) {
                    val gameIcon = EventOpenGame.getGameIcon(result.gameType)
                    binding?.ivGame?.setImageResource(gameIcon)
                    AnalyticsLog.reportGameGuideDialog(
                        2, 0, EventOpenGame.getGameType(result.gameType),
                        "222", result.playedGame
                    )

                    binding?.playGameLayout?.setOnClickListener {
                        EventBus.getDefault()
                            .post(
                                EventCenter(
                                    EventConstant.OPEN_GAME,
                                    EventOpenGame.getGameType(result.gameType)
                                )
                            )
                        AnalyticsLog.reportGameGuideDialog(
                            2, 0, EventOpenGame.getGameType(result.gameType),
                            "223", result.playedGame
                        )
                        dismiss()
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling the scope on dismiss is not shown as
                // an error. Any other failure shows the error and closes the dialog.
                if (e is CancellationException) throw e
                ErrorInfo(e).show()
                withContext(Dispatchers.Main) {
                    dismiss()
                }
            }
        }

    }

    /**
     * A positive diamondCount means the box is already earned, so it plays the open animation.
     * Otherwise it shows the progress state. Both paths then load the game type.
     */
    private fun refreshView() {
        if (diamondCount > 0) {
            openRewardBox(diamondCount)
        } else {
            binding?.apply {
                normalLayout.visibility = View.VISIBLE
                tvPlayGame.text =
                    resources.getString(R.string.reward_box_play_to_accumulate)
                receiveEnergyGroup.visibility = View.GONE
                progressGroup.visibility = View.VISIBLE
            }
            updateProgress()
        }

        getGameType()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_multi_reward_box

    /**
     * The bar width is the popup width minus 96dp of side space: 327dp − 96dp = 231dp, stored in
     * pixels.
     */
    override fun getPopupWidth(): Int {
        val width = ScreenUtils.dp2px(context, 327f)
        progressWidth = width - ScreenUtils.dp2px(context, 96f)
        return width
    }

    /**
     * Setting boxOpened makes onUserEvent ignore later progress events. When the single-loop
     * animation ends, the animation view is hidden and the play layout comes back with the fill-up
     * text.
     */
    fun openRewardBox(diamondCount: Long) {
        binding?.apply {
            normalLayout.visibility = View.GONE
            progressGroup.visibility = View.GONE
            tvOpenTime.visibility = View.GONE
            receiveEnergyGroup.visibility = View.VISIBLE
            tvDiamond.text = "+$diamondCount"
            boxOpened = true
            pagBoxOpen.apply {
                loops = 1
                setSource("multi_box_open_bg.pag")
                flush()
                addListener(object : PAGListenerAdapter() {
                    override fun onAnimationEnd(pagView: PAGView) {
                        this@MultiRewardBoxDialog.binding?.pagBoxOpen?.visibility = View.GONE
                        this@MultiRewardBoxDialog.binding?.normalLayout?.visibility =
                            View.VISIBLE
                        this@MultiRewardBoxDialog.binding?.tvPlayGame?.text =
                            this@apply.resources.getString(R.string.label_fill_up_reward_game)
                    }
                })
                startAnimation()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun updateProgress() {
        // The countdown text appears only when minutes remain. At zero or below it is hidden.
        if (openMinutes > 0) {
            binding?.tvOpenTime?.visibility = View.VISIBLE
            binding?.tvOpenTime?.text =
                String.format(
                    Utils.getApp().getString(R.string.multi_box_will_open_time),
                    openMinutes.toString()
                )
        } else {
            binding?.tvOpenTime?.visibility = View.GONE
        }

        binding?.tvProgress?.text = "$progressPercent%"
        // Keep the bar at least 36dp wide so the percentage label fits
        val minProgress = (ScreenUtils.dp2px(Utils.getApp(), 36f) * 100f / progressWidth).toInt()
        // At 3x density, 36dp is 108px and progressWidth is 693px, so minProgress = 108·100/693 =
        // 15. A 5% progress is drawn as 15%, and 120% is clamped to 100%. The label then gets a
        // width of 15·693/100 = 103px, while its text still shows the real percent.
        val schedulePercent = progressPercent.coerceAtLeast(minProgress)
            .coerceAtMost(100)
        binding?.progressBar?.setProgress(schedulePercent)

        val lp = binding?.tvProgress?.layoutParams
        // The label width follows the clamped percent so it lines up with the filled part of the
        // bar.
        lp?.width = (schedulePercent * 1f * progressWidth / 100).toInt()
        binding?.tvProgress?.layoutParams = lp
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)

        // The binding can only be made after super.onCreate has inflated popupImplView. Before
        // that it stays null, which is why every use goes through a safe call.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.lightPag?.setScaleMode(PAGScaleMode.Zoom)

        refreshView()
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
        // The open animation is restarted here during teardown, after unregistering.
        binding?.pagBoxOpen?.startAnimation()

        coroutineScope.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: MultiRewardProgressEntity) {
        // TextUtils.equals treats two nulls as equal and a single null as different, so only
        // events for this dialog's bizCode pass.
        if (!TextUtils.equals(event.bizCode, bizCode)) {
            return
        }
        // Once the box is open, progress updates are dropped so the hidden progress views are not
        // refilled.
        if (boxOpened) {
            return
        }
        progressPercent = event.schedulePercent
        openMinutes = event.willOpenMinutes
        updateProgress()
    }
}
