/*
 * A small window that shows a race game's state: a betting countdown, a racing notice, or the
 * result with the winning car's picture. Each of the three public methods sets the background,
 * picks whether the car row or the winner image is visible, and cancels the running countdown
 * before changing the text. The countdown is a flow that counts down on the Default dispatcher and
 * is collected on the main thread by a nested collector that writes into the shared binding. Touch
 * dispatch only switches whether the parent may intercept events and then hands the event on
 * unchanged.
 */
package com.caltaro.module_games.h5.drag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.games.R
import com.caltaro.games.databinding.ViewLuckyRaceSmallWindowLayoutBinding
import com.jalmezo.commonmodule.util.glide.ImageUtil
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LuckyRaceDragView : LinearLayout {

    /**
     * Set during construction by inflateLayout, so every later method and the nested collector can
     * use it without a check.
     */
    lateinit var mViewBinding: ViewLuckyRaceSmallWindowLayoutBinding

    private var bettingJob: Job? = null

    /**
     * SupervisorJob keeps the scope alive when one child fails, and Main.immediate lets collection
     * update views on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout()
    }

    private fun inflateLayout() {
        mViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_lucky_race_small_window_layout, this, true
        )
        // The close button goes through the overridden setVisibility below.
        mViewBinding.ivClose.setOnClickListener {
            visibility = View.GONE
        }
    }

    override fun setVisibility(visibility: Int) {
        // Setting the value the view already has returns early, so super is not called again.
        if (this.visibility == visibility) {
            return
        }
        super.setVisibility(visibility)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching restores the idle background that the game methods replace.
        mViewBinding.rootView.setBackgroundResource(R.drawable.lucky_race_windows_pic)
        bettingJob?.cancel()
        // Cancels running coroutines only, so this scope still runs coroutines launched on it later.
        scope.coroutineContext.cancelChildren(CancellationException())
    }

    fun betting(time: Int, carUserPicList: String) {
        mViewBinding.rootView.setBackgroundResource(R.drawable.lucky_race_windows_pic_game)
        // Each comma-separated URL goes to the child at the same index, so "a,b,c" loads a into
        // child 0, b into child 1 and c into child 2.
        val picUrlList = carUserPicList.split(",")
        picUrlList.forEachIndexed { index, url ->
            val iv = mViewBinding.carGroupLayout.getChildAt(index) as ImageView
            ImageUtil.getInstance().loadImage(Utils.getApp(), url, iv)
        }
        mViewBinding.carGroupLayout.visibility = View.VISIBLE
        mViewBinding.ivWinCar.visibility = View.INVISIBLE
        // Cancelling first leaves only one countdown writing tvDesc at a time.
        bettingJob?.cancel()
        bettingJob = scope.launch {
            try {
                // With time = 3 this emits 3, 2, 1, 0 one second apart, four values in all; a
                // negative time emits nothing. The loop and its delays run on Default, while
                // collection stays in the scope's main context.
                flow {
                    var lastTime = time
                    while (lastTime >= 0) {
                        LogUtils.d("betting emit thread =${Thread.currentThread().name}")
                        emit(lastTime)
                        delay(1000)
                        lastTime--
                    }
                }.flowOn(Dispatchers.Default)
                    .collect(BettingStatusCollector(this@LuckyRaceDragView))
            } catch (e: Throwable) {
                // Cancellation by a later call or by detaching also ends up here and is only
                // logged.
                LogUtils.e(e)
            }
        }
    }

    fun showRacing(carUserPicList: String) {
        mViewBinding.rootView.setBackgroundResource(R.drawable.lucky_race_windows_pic_game)
        val picUrlList = carUserPicList.split(",")
        picUrlList.forEachIndexed { index, url ->
            val iv = mViewBinding.carGroupLayout.getChildAt(index) as ImageView
            ImageUtil.getInstance().loadImage(Utils.getApp(), url, iv)
        }
        mViewBinding.carGroupLayout.visibility = View.VISIBLE
        mViewBinding.ivWinCar.visibility = View.INVISIBLE
        // Stopping the countdown keeps a pending tick from overwriting the racing text.
        bettingJob?.cancel()
        mViewBinding.tvDesc.text = Utils.getApp().getString(R.string.racing)
    }

    fun showResult(winnerCount: Int, status: Int, carUserPicList: String) {
        mViewBinding.rootView.setBackgroundResource(R.drawable.lucky_race_windows_pic_game)
        bettingJob?.cancel()
        run {
            // Status 0 shows a loss and 1 a win; any other status shows the winner count, so 0
            // gives the no-winners text and 3 formats winners_num with 3.
            when (status) {
                0 -> mViewBinding.tvDesc.text = Utils.getApp().getString(R.string.you_lose)
                1 -> mViewBinding.tvDesc.text = Utils.getApp().getString(R.string.you_win)
                else -> {
                    if (winnerCount == 0) {
                        mViewBinding.tvDesc.text = resources.getString(R.string.no_winners)
                    } else {
                        mViewBinding.tvDesc.text = resources.getString(R.string.winners_num, winnerCount)
                    }
                }
            }
        }
        mViewBinding.carGroupLayout.visibility = View.INVISIBLE
        mViewBinding.ivWinCar.visibility = View.VISIBLE
        // Unlike the other methods, the whole string is loaded here as one image address without
        // splitting.
        ImageUtil.getInstance().loadImage(Utils.getApp(), carUserPicList, mViewBinding.ivWinCar)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // UP and CANCEL let the parent intercept again, MOVE blocks it, and other actions change
        // nothing.
        when (event.action) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (event.action == MotionEvent.ACTION_CANCEL) {
                    LogUtils.d("dispatchTouchEvent ACTION_CANCEL ")
                } else {
                    LogUtils.d("dispatchTouchEvent ACTION_UP ")
                }
                // 松开手指时，恢复父布局拦截触摸事件
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_MOVE -> {
                LogUtils.d("dispatchTouchEvent ACTION_MOVE ")
                // 拖动时，禁止父布局拦截触摸事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // The event is always passed on, so children such as the close button still receive it.
        return super.dispatchTouchEvent(event)
    }

    /**
     * flowOn changes only the upstream context, so emit here runs on the collector's main context
     * and may touch the view.
     */
    private class BettingStatusCollector(private val view: LuckyRaceDragView) :
        FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            updateCountdown(value)
        }

        private fun updateCountdown(value: Int) {
            LogUtils.d("betting thread =${Thread.currentThread().name}")
            // 0 is the countdown's final value, so the text switches to the racing message.
            if (value == 0) {
                view.mViewBinding.tvDesc.text = view.resources.getString(R.string.racing)
            } else {
                view.mViewBinding.tvDesc.text =
                    view.resources.getString(R.string.betting_num, "${value}s")
            }
        }

    }
}
