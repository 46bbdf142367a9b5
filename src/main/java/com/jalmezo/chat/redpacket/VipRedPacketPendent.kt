/*
 * Shows a pendant with the number of red packets and a countdown for the first packet, and on tap
 * fetches the room's packet list and opens a viewer dialog. bindData stores the business code and
 * list, then refreshView draws the count and, when the first packet's countdownTime is positive,
 * starts a one-second java.util.Timer. Each timer tick is posted to the main looper, so
 * tickCountdown changes views only on the UI thread. A tap, after a 500 ms double-click filter,
 * closes any open dialog and starts an IO coroutine request whose result is handled on Main.
 * release, also run on detach, cancels the timer, the queued ticks and the coroutine scope.
 */
package com.jalmezo.chat.redpacket

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ViewVipRedPacketPendentLayoutBinding
import com.jalmezo.commonmodule.entity.PendantEntity
import com.jalmezo.commonmodule.entity.RedPacketInfo
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.TimeUtil
import java.util.Timer
import java.util.TimerTask
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import drawable.BackgroundDrawableFactory
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class VipRedPacketPendent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Inflated and attached to this layout in init; kept nullable, so every use goes through safe
     * calls.
     */
    private var binding: ViewVipRedPacketPendentLayoutBinding? = null
    private var countdownTimer: Timer? = null
    /**
     * Main-looper handler shared by all timer ticks, so removeCallbacksAndMessages(null) drops
     * every queued tick at once.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private var bizCode: String? = null
    private var redPackets: List<RedPacketInfo> = mutableListOf()
    private var packetId: Long = 0L
    /**
     * Seconds left on the first packet's countdown; tickCountdown lowers it by one per tick.
     */
    private var countdownSeconds:Int = 0
    private var viewerDialog: VipRedPacketViewerDialog? = null

    private var onResult: ((Any?) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_vip_red_packet_pendent_layout,
            this,
            true
        )
        setOnClickListener(this)
    }


    private var coroutineScope: CoroutineScope? = null

    @OptIn(ExperimentalStdlibApi::class)
    private fun getVipRedPacketList() {
        // Cancels the previous scope, so an earlier request that is still pending is abandoned
        // before a new one starts.
        coroutineScope?.cancel()
        coroutineScope = null

        // SupervisorJob on the IO dispatcher keeps the network call off the main thread.
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        coroutineScope?.launch {
            try {
                val request = RxHttp.postEncryptJson("/live/user/getRoomBanner")
                    .add("bizCode", bizCode)
                val response = request.toAwait<PendantEntity>(
                    BaseRxHttp.wrapResponseParser(typeOf<PendantEntity>().javaType)
                ).await()
                withContext(Dispatchers.Main) {
                    // Only responses of type 8 are handled; any other type is dropped without
                    // feedback.
                    if (response.type == 8){
                        // A null packet list ends the handling without showing anything.
                        val redPackets = response.redPacketInfos ?: return@withContext
                        if (redPackets.isNotEmpty()){
                            val context = this@VipRedPacketPendent.context ?: return@withContext
                            val countdownMgr = VipCountdownManager.getInstance()
                            // The shared countdown manager gets the list before the dialog is
                            // built.
                            countdownMgr.startCountdown(redPackets)
                            // The dialog needs a FragmentManager; if the context is not a
                            // FragmentActivity, the countdown has already started but no dialog
                            // appears.
                            val fragmentActivity = context as? FragmentActivity ?: return@withContext
                            viewerDialog = VipRedPacketViewerDialog(bizCode!!, redPackets)
                            viewerDialog?.show(fragmentActivity.supportFragmentManager, "RedPacketViewerDialog")
                        }
                    }
                }
            }catch (e: Exception) {
                // 请求失败时忽略
            }
        }
    }

    /**
     * Hides the label, stops the timer and drops queued ticks; the timer reference is kept until
     * release or the next start.
     */
    private fun stopCountdown() {
        binding?.tvCountDownTime?.visibility = View.GONE
        countdownTimer?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View) {
        // A second tap within 500 ms of the previous one is ignored.
        if (DoubleClickUtil.isDoubleClick(500L)){
            return
        }
        onPendantClick()
    }

    private fun refreshView() {
        binding?.run {
            tvCount.background = BackgroundDrawableFactory.countBackground()
            tvCount.text = "${redPackets.size}"

            val countdownBg = BackgroundDrawableFactory.countdownBackground()
            tvCountDownTime.background = countdownBg
            // Example: a first packet with countdownTime 90 shows the converted 90 and starts the
            // timer; an empty list gives 0 and hides the label.
            countdownSeconds = if (redPackets.isNotEmpty()) redPackets[0].countdownTime else 0
            if (countdownSeconds <= 0) {
                tvCountDownTime.visibility = View.GONE
            } else {
                // packetId is updated only when a countdown is actually shown.
                packetId = redPackets[0].packetId
                tvCountDownTime.visibility = View.VISIBLE
                tvCountDownTime.text = TimeUtil.convertCountDownTime(countdownSeconds)

                startCountdown()
            }

        }
    }

    /** 单次倒计时 tick：仅更新文案与结束收尾 */
    private fun tickCountdown() {
        // Returns if the binding is gone, so a late tick does nothing.
        val tv = binding?.tvCountDownTime ?: return
        if (countdownSeconds > 0) {
            tv.visibility = View.VISIBLE
            // Example: at 2, a tick shows 1; the next tick reaches 0 and calls stopCountdown, so 0
            // is never shown as text.
            countdownSeconds -= 1
            if (countdownSeconds == 0) {
                stopCountdown()
            } else {
                tv.text = TimeUtil.convertCountDownTime(countdownSeconds)
            }
        } else {
            stopCountdown()
        }
    }

    private fun startCountdown() {
        // Cancelling first stops a rebind from running two timers that would lower the same
        // counter twice per second.
        countdownTimer?.cancel()
        countdownTimer = Timer()
        // First tick after 1000 ms, then every 1000 ms; the task runs on the Timer's own thread,
        // so it only posts to the main handler.
        countdownTimer?.schedule(object : TimerTask() {
            override fun run() {
                mainHandler.post { tickCountdown() }
            }
        }, 1000, 1000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops timer ticks and the request once the view leaves the window.
        release()
    }

    // 对外提供的方法：绑定数据
    fun bindData(
        bizCode: String?,
        redPacketList: List<RedPacketInfo>,
        onResult: ((Any?) -> Unit)
    ) {
        // A null bizCode keeps the previous list, callback and countdown unchanged.
        if (bizCode == null) return

        this.bizCode = bizCode
        this.redPackets = redPacketList
        this.onResult = onResult

        refreshView()

    }

    /**
     * The scope is cancelled but not cleared; the next tap replaces it with a new one.
     */
    fun release() {
        countdownTimer?.cancel()
        countdownTimer = null
        mainHandler.removeCallbacksAndMessages(null)
        coroutineScope?.cancel()
    }

    fun onPendantClick() {
        // Closes any current dialog before requesting a fresh list, so only one viewer is shown at
        // a time.
        viewerDialog?.dismissAllowingStateLoss()
        viewerDialog = null
        getVipRedPacketList()
    }
}
