/*
 * Small floating widget that shows a pool's progress and keeps it current in two ways: pushed
 * EventBus messages and a repeating server poll. A status event restarts a ten-minute timer, and
 * each tick posts a request. The request result and pushed base-info events both go into
 * setWinInfo, which switches the view between an opened look and a filling look. The view
 * registers with EventBus when built and when attached. On detach it disposes the timer and
 * request and unregisters, so polling resumes only after another startPolling call or status
 * event.
 */
package com.jalmezo.commonmodule.bigwin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutBigWinSmallWindowBinding
import com.jalmezo.commonmodule.eventbus.BigWinBaseInfoEntity
import com.jalmezo.commonmodule.eventbus.BigWinStatusEntity
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Flowable
import rxhttp.wrapper.param.RxHttp
import io.reactivex.schedulers.Schedulers

class BigWinDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RelativeLayout(context, attrs, defStyle) {
    private var dataDisposable: Disposable? = null
    private var timerDisposable: Disposable? = null
    /**
     * Sent as souceType with every request. startPolling overwrites it, and status events reuse
     * the last value.
     */
    var source: Int = 2
    var currentPosition = -1
    val binding: LayoutBigWinSmallWindowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_big_win_small_window,
        this,
        true
    )

    init {
        // Both init and onAttachedToWindow register, and the check keeps EventBus from rejecting a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseSubscriptions()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BigWinBaseInfoEntity?) {
        setWinInfo(entity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: BigWinStatusEntity) {
        // 显示着不更新
        if (BigWinManager.getBigWinPopup()?.isShown == true) return
        startPolling(source)
    }

    fun startPolling(sourceType: Int) {
        source = sourceType
        // Disposing the old timer first keeps a single poll running however often this is called.
        timerDisposable?.dispose()
        // The zero initial delay makes the first fetch happen at once, then every ten minutes
        // after that.
        timerDisposable = Flowable.interval(0L, 10L, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { getData() }
    }

    fun releaseSubscriptions() {
        timerDisposable?.dispose()
        timerDisposable = null
        dataDisposable?.dispose()
    }

    private fun getData() {
        // Drops any request still in flight, so a slow older response cannot overwrite a newer
        // one.
        dataDisposable?.dispose()
        dataDisposable = RxHttp.postEncryptJson("/live/bigwin/queryBaseInfo")
            .add("type", 0)
            .add("souceType", source)
            .toObservableResponse(BigWinBaseInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Failures are only printed. The outer timer keeps ticking, so the next tick tries
                // again.
                setWinInfo(it)
                BigWinManager.downLoadMp4(it.openBigWinVideoUrl)
            }, { it.printStackTrace() })
    }

    private fun setWinInfo(it: BigWinBaseInfoEntity?) {
        // A null entity, which the EventBus subscriber can pass, leaves the view unchanged.
        it ?: return
        // Status 1 shows the opened look with a fixed 100%. Any other status shows the wave
        // filling to the pool percentage.
        if (it.status == 1) {
            binding.clPool.background =
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.big_win_small_window_opened)
            binding.ivState.setImageResource(R.drawable.bigwin_state_opened)
            binding.divider.visibility = View.GONE
            binding.waveLayout.visibility = View.GONE
            binding.waveHeader.stop()
            binding.tvProgress.text = "100%"
        } else {
            binding.clPool.background =
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.big_win_small_window)
            binding.ivState.setImageResource(R.drawable.bigwin_state_unopen)
            binding.divider.visibility = View.VISIBLE
            binding.waveLayout.visibility = View.VISIBLE
            // A percent of 45 gives progress 0.45. A percent of 130 is capped to 1.0 while the
            // label below still reads 130%.
            binding.waveHeader.progress =
                (it.poolSchedulePercent / 100f).coerceAtMost(1f)
            binding.waveHeader.start()
            binding.tvProgress.text = "${it.poolSchedulePercent}%"
        }
    }
}
