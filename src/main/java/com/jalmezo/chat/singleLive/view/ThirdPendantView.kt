/*
 * Shows one of three pendant panels in a live room, picked by a server response for the room's
 * bizCode. setup stores bizCode, display mode and role. A matching EventBus start or global event
 * then starts a repeating timer. Each tick requests the pendant data on a background coroutine and
 * switches to the main thread to show one panel or hide the whole view. Clicking a shown panel
 * posts a PendantClickEvent with bizCode and that panel's type code, and release stops the timer,
 * the scope and the big-win panel's subscriptions.
 */
package com.jalmezo.chat.singleLive.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.life
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ViewBigwinPendantLayoutBinding
import com.jalmezo.chat.entity.ThirdPendantEntity
import com.jalmezo.chat.entity.TopWheelInfo
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinGlobalEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinStartEntity
import com.jalmezo.commonmodule.eventbus.PendantClickEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ThirdPendantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs), View.OnClickListener {

    /**
     * Holds the current interval subscription, so restarting the timer disposes the previous one
     * before creating another.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Created on first use; SupervisorJob keeps one failing child from cancelling the scope, but
     * after release cancels the scope, coroutines launched in it no longer run their body.
     */
    private val coroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    /**
     * Null until setup runs; while null, clicks post nothing and only events whose bizCode is also
     * null match, since TextUtils.equals treats two nulls as equal.
     */
    private var bizCode: String? = null

    /**
     * Read only by showBigWin: 2 starts polling with 2 and 1 with 3.
     */
    private var displayMode = 2

    /**
     * Passed with an event's isSingle flag to LiveUtils.isSingleHost to decide whether a start
     * event refreshes the pendant.
     */
    private var role = LiveRole.AUDIENCE.code

    private var binding: ViewBigwinPendantLayoutBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_bigwin_pendant_layout,
            this,
            true
        )

        // Registration happens here and again in onAttachedToWindow after a detach, and is undone
        // in onDetachedFromWindow.
        EventBus.getDefault().register(this)
    }

    /**
     * Listeners are attached only in the show methods, so clicks arrive only from panels that have
     * been shown; each branch forwards bizCode with that panel's type code.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bigWinLayout -> {
                bizCode?.let {
                    EventBus.getDefault().post(
                        PendantClickEvent(
                            it,
                            BigWinTypeEnum.BIG_WIN.code
                        )
                    )
                }
            }
            R.id.topWheelLayout -> {
                bizCode?.let {
                    EventBus.getDefault().post(
                        PendantClickEvent(
                            it,
                            BigWinTypeEnum.TOP_WHEEL.code
                        )
                    )
                }
            }
            R.id.appleMasterLayout -> {
                bizCode?.let {
                    EventBus.getDefault().post(
                        PendantClickEvent(
                            it,
                            BigWinTypeEnum.APPLE_MASTER.code
                        )
                    )
                }
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // EventBus rejects registering the same subscriber twice, so this only re-registers after
        // a detach has unregistered the view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops event delivery while detached; a later attach registers again.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(bean: GlobalWinBigWinStartEntity) {
        // Start events refresh the pendant only when LiveUtils reports this is not the single host
        // and the event's bizCode matches this room's.
        if (!LiveUtils.instance.isSingleHost(role, bean.isSingle) && TextUtils.equals(bean.bizCode, bizCode)) {
            startPendantTimer()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(bean: GlobalWinBigWinGlobalEntity) {
        // Global events need only a matching bizCode to refresh.
        if (!TextUtils.equals(bean.bizCode, bizCode)) return
        startPendantTimer()
    }

    /**
     * Must run before events or clicks can match, because bizCode starts as null.
     */
    fun setup(displayMode:Int , bizCode: String, role: Int) {
        this.bizCode = bizCode
        this.displayMode = displayMode
        this.role = role
    }

    /**
     * Once this runs, the cancelled scope means later timer ticks request nothing.
     */
    fun release() {
        timerDisposable?.dispose()
        coroutineScope.cancel()
        binding?.bigWinLayout?.releaseSubscriptions()
    }

    private fun showBigWin() {
        binding?.apply {
            bigWinLayout.visibility = View.VISIBLE
            appleMasterLayout.visibility = View.GONE
            topWheelLayout.visibility = View.GONE

            bigWinLayout.setOnClickListener(this@ThirdPendantView)
            // Any other displayMode shows the big-win panel without starting its polling.
            when(displayMode) {
                2 -> {
                    bigWinLayout.startPolling(2)
                }
                1 -> {
                    bigWinLayout.startPolling(3)
                }
            }
        }
    }

    private fun showTopWheel(twInfo: TopWheelInfo?) {
        binding?.apply {
            bigWinLayout.visibility = View.GONE
            appleMasterLayout.visibility = View.GONE
            topWheelLayout.visibility = View.VISIBLE

            topWheelLayout.setOnClickListener(this@ThirdPendantView)
            // A poolSchedulePercent of 45 shows "45%"; a null info or null percent shows "80%".
            poolValue.text = "${twInfo?.poolSchedulePercent ?: 80}%"
        }
    }

    private fun showAppleMaster(amInfo: TopWheelInfo?) {
        binding?.apply {
            bigWinLayout.visibility = View.GONE
            topWheelLayout.visibility = View.GONE
            appleMasterLayout.visibility = View.VISIBLE

            appleMasterLayout.setOnClickListener(this@ThirdPendantView)
            appleMasterPoolValue.text = "${amInfo?.poolSchedulePercent ?: 80}%"
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun getPendantInfo() {
        // The request runs on the Default dispatcher, and only the view updates switch to Main.
        coroutineScope.launch {
            return@launch try {
                val pendantEntity = RxHttp.postEncryptJson("/live/user/getRoomBannerThird")
                    .add("bizCode", bizCode)
                    .toAwait(BaseRxHttp.wrapResponseParser<ThirdPendantEntity>(typeOf<ThirdPendantEntity>().javaType))
                    .await()

                withContext(Dispatchers.Main) {
                    // A type of zero or below hides the whole view; a positive type matching none
                    // of the three codes makes the view visible but leaves the panels as they
                    // were.
                    if (pendantEntity.type > 0) {
                        visibility = View.VISIBLE
                        when {
                            pendantEntity.type == BigWinTypeEnum.BIG_WIN.code -> {
                                showBigWin()
                            }
                            pendantEntity.type == BigWinTypeEnum.TOP_WHEEL.code -> {
                                showTopWheel(pendantEntity.twInfo)
                            }
                            pendantEntity.type == BigWinTypeEnum.APPLE_MASTER.code -> {
                                showAppleMaster(pendantEntity.amInfo)
                            }
                        }

                    } else {
                        visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                // Any exception from the request or its parsing hides the view instead of leaving
                // stale content.
                withContext(Dispatchers.Main) {
                    visibility = View.GONE
                }
            }
        }
    }

    // Reloads the pendant right away and then every 10 minutes, bound to this view's lifecycle
    fun startPendantTimer() {
        timerDisposable?.dispose()
        // The interval ticks off the main thread, which is fine because getPendantInfo only
        // launches a coroutine and does its UI work on Main.
        timerDisposable = Flowable.interval(0, 10, TimeUnit.MINUTES).life(this)
            .subscribe {
                getPendantInfo()
            }
    }
}
