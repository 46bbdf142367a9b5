/*
 * Shows a small floating race-game panel in one of three phases: a betting countdown, a racing
 * notice, or a result with the winning car. betting() loads car images into the ImageView children
 * of carGroupLayout by list position and starts a countdown coroutine that ticks once per second
 * on a main-thread scope. showResult() cancels that countdown, hides the car group and shows the
 * winning car's image in its place. The binding is inflated in init, so each phase method can use
 * it at once. Touch handling asks the parent not to intercept moves, and detaching from the window
 * stops the countdown.
 */
package com.ixrirex.racegame.ui.view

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
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.ixrirex.racegame.R
import com.ixrirex.racegame.databinding.LayoutRaceGameSmallWindowBinding
import com.ixrirex.racegame.utils.CarStoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class RaceGameDragView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned by inflateBinding() from init, before any other method reads it.
     */
    private lateinit var mViewBinding: LayoutRaceGameSmallWindowBinding
    /**
     * Holds the running countdown so that a new betting() call or showResult() can stop it before
     * changing the text.
     */
    private var bettingJob: Job? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, and Main.immediate
     * lets collect update views on the main thread without an extra dispatch when it is already
     * there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        inflateBinding()
    }


    /**
     * 投注倒计时
     */
    fun betting(carIds: List<Int>?, time: Int) {
        mViewBinding.rootView.setBackgroundResource(R.drawable.race_minimize_pic)

        // Each car id fills the ImageView child at the same position, so the first id goes to the
        // first child; a null list leaves the current images as they are.
        carIds?.forEachIndexed { index, carId ->
            val carInfo = CarStoreUtils.instance.getCarInfo(carId)
            val imageView = mViewBinding.carGroupLayout.getChildAt(index) as ImageView
            ImageUtil.getInstance().loadImage(Utils.getApp(), carInfo?.carPicPath, imageView)
        }

        mViewBinding.carGroupLayout.visibility = View.VISIBLE
        mViewBinding.ivWinCar.visibility = INVISIBLE

        // Cancelling the previous job first means only one countdown writes tvDesc at a time.
        bettingJob?.cancel()
        bettingJob = scope.launch {
            kotlin.runCatching {
                // Emits time, time-1, down to 0, one second apart; for time = 3 the text shows 3s,
                // 2s, 1s and then the racing string, four emissions in all.
                flow {
                    for (i in time downTo 0) {
                        LogUtils.d("betting emit thread =" + Thread.currentThread().name)
                        emit(i)
                        delay(1000)
                    }
                }.flowOn(Dispatchers.IO)
                    .collect {
                        LogUtils.d("betting thread =" + Thread.currentThread().name)

                        // Zero is the last value emitted and switches the text from the countdown
                        // to the racing message.
                        if (it == 0) {
                            mViewBinding.tvDesc.text = resources.getString(R.string.racing)
                        } else {
                            mViewBinding.tvDesc.text = resources.getString(R.string.betting_num,
                                                                           "${it}s")
                        }
                    }

            }.onFailure {
                // Exceptions thrown while emitting or collecting are logged here instead of
                // reaching the scope.
                LogUtils.e(it)
            }
        }
    }

    /**
     * 绑定视图
     */
    fun inflateBinding() {
        // With attachToRoot set to true, the layout's root is added as a child of this
        // LinearLayout.
        mViewBinding = DataBindingUtil.inflate<LayoutRaceGameSmallWindowBinding>(LayoutInflater.from(context),
                                                                                 R.layout.layout_race_game_small_window,
                                                                                 this,
                                                                                 true)

        // Closing goes through the overridden setVisibility below.
        mViewBinding.ivClose.setOnClickListener { visibility = GONE }
    }

    /**
     * Uses the same per-position image loading as betting(), but sets the text once and leaves
     * bettingJob untouched.
     */
    fun showRacing(carIds: List<Int>?) {
        carIds?.forEachIndexed { index, carId ->
            val carInfo = CarStoreUtils.instance.getCarInfo(carId)
            val imageView = mViewBinding.carGroupLayout.getChildAt(index) as ImageView
            ImageUtil.getInstance().loadImage(Utils.getApp(), carInfo?.carPicPath, imageView)
        }
        mViewBinding.carGroupLayout.visibility = View.VISIBLE
        mViewBinding.ivWinCar.visibility = INVISIBLE
        mViewBinding.rootView.setBackgroundResource(R.drawable.race_minimize_pic)
        mViewBinding.tvDesc.text = Utils.getApp().getString(R.string.racing)
    }

    fun showResult(winCarId: Int, winnerCount: Int, self: Int) {
        // Stops the countdown so that its next tick cannot overwrite the result text.
        bettingJob?.cancel()
        mViewBinding.rootView.setBackgroundResource(R.drawable.race_minimize_pic)

        // self picks the message: 1 means a win and 0 a loss. Any other value shows the winner
        // count; for example, self = -1 with winnerCount = 3 uses winners_num with 3, and
        // winnerCount = 0 uses no_winners.
        when (self) {
            1 -> {
                mViewBinding.tvDesc.text = Utils.getApp().getString(R.string.you_win)
            }
            0 -> {
                mViewBinding.tvDesc.text = Utils.getApp().getString(R.string.you_lose)
            }
            else -> {
                if (winnerCount == 0) {
                    mViewBinding.tvDesc.text = resources.getString(R.string.no_winners)
                } else {
                    mViewBinding.tvDesc.text = resources.getString(R.string.winners_num, winnerCount)
                }
            }
        }

        // INVISIBLE rather than GONE keeps the car group's space in the layout while the single
        // winner image is shown.
        mViewBinding.carGroupLayout.visibility = View.INVISIBLE
        mViewBinding.ivWinCar.visibility = View.VISIBLE
        val carInfo = CarStoreUtils.instance.getCarInfo(winCarId)
        ImageUtil.getInstance().loadImage(Utils.getApp(), carInfo?.carPicPath, mViewBinding.ivWinCar)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                LogUtils.d("dispatchTouchEvent ACTION_MOVE ")
                // During a move the parent is told not to intercept, so this view keeps receiving
                // the gesture.
                parent.requestDisallowInterceptTouchEvent(
                    true)
                return super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (event.action == MotionEvent.ACTION_CANCEL) {
                    LogUtils.d("dispatchTouchEvent ACTION_CANCEL ")
                } else {
                    LogUtils.d("dispatchTouchEvent ACTION_UP ")
                }
                // Released on up or cancel so the parent can intercept later gestures again.
                parent.requestDisallowInterceptTouchEvent(
                    false)
                return super.dispatchTouchEvent(event)
            }
            else -> {
                return super.dispatchTouchEvent(event)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown once the view leaves the window, so it no longer updates views.
        bettingJob?.cancel()
        // Only the child jobs are cancelled, so a later betting() call can still launch a countdown.
        scope.coroutineContext.cancelChildren()

    }

    override fun setVisibility(visibility: Int) {
        // An unchanged value returns early, so super.setVisibility is called only on a real
        // change.
        if (visibility == this.visibility) {
            return
        }
        super.setVisibility(visibility)
    }

    companion object
}
