/*
 * A small floating race-game window that shows one phase of the current round: a betting countdown
 * with car thumbnails, a racing label, or the outcome with the winning car. Round data arrives
 * either from the controller's initRaceGameInfoAndBetConfig callback or pushed through
 * Race3DGameSubject to subjectListener, and both paths end in showGameInfo, which picks the phase
 * from gameStatus. Subscription follows visibility and attachment: becoming visible refreshes the
 * data and subscribes, while hiding or detaching unsubscribes. Detaching also cancels the
 * countdown job. dispatchTouchEvent keeps the parent from intercepting moves, so a drag stays with
 * this view.
 */
package com.caltaro.module_games.toprace.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.ViewRaceGameSmallWindowLayoutBinding
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject
import com.caltaro.module_games.toprace.dispatcher.RaceGameListener
import com.caltaro.module_games.toprace.entity.Race3DCarBean
import com.caltaro.module_games.toprace.entity.Race3DGameInfo
import com.caltaro.module_games.toprace.vm.Race3DGameController
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import kotlinx.coroutines.Job

class Race3DGameDragView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Returned to the subject through subjectListener.getBizCode; it stays null until bindBizCode
     * is called.
     */
    private var bizCode: String? = null
    private val controllerLazy = lazy { Race3DGameController.getInstance() }
    private val controller by controllerLazy
    private lateinit var viewBinding: ViewRaceGameSmallWindowLayoutBinding
    /**
     * Five fixed thumbnail slots, filled in init. showBetting and showCompetition index into them
     * by list position, so a car list must hold at most five entries.
     */
    private var carImages = arrayListOf<ImageView>()
    private val subjectListener = object : RaceGameListener {
        override fun onGameInfo(gameInfo: Race3DGameInfo) {
            showGameInfo(gameInfo)
        }

        override fun getBizCode(): String? {
            return bizCode
        }
    }
    /**
     * Countdown started by showBetting. It is kept so a later betting phase, or detaching, can
     * cancel the old timer before it writes to tvDesc again.
     */
    private var bettingJob: Job? = null

    init {
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_race_game_small_window_layout, this, true
        )
        carImages = arrayListOf(
            viewBinding.ivCar1, viewBinding.ivCar2, viewBinding.ivCar3, viewBinding.ivCar4, viewBinding.ivCar5
        )
        // This goes through the overridden setVisibility, so closing also unsubscribes from the
        // subject.
        viewBinding.ivClose.setOnClickListener(OnMultiClickListener {
            visibility = View.GONE
        })
    }

    private fun showBetting(carBeans: List<Race3DCarBean>?, time: Int) {
        carBeans?.forEachIndexed { index, race3DCarBean ->
            val iv = carImages[index]
            CMGlideUtils.loadImg(race3DCarBean.carPicUrl, iv)
        }
        viewBinding.groupCar.visibility = View.VISIBLE
        viewBinding.ivWinCar.visibility = View.GONE
        // Only one countdown may run, otherwise two timers would overwrite tvDesc alternately.
        bettingJob?.cancel()
        // Each tick gets the remaining seconds. For example, 12 is shown as betting_num formatted
        // with "12s", and 0 switches the label to the racing text.
        bettingJob = controller.startTimer(time, { sec ->
            if (sec == 0) {
                viewBinding.tvDesc.text = resources.getString(R.string.racing)
            } else {
                viewBinding.tvDesc.text = resources.getString(R.string.betting_num, "${sec}s")
            }
        }, {})
    }

    /**
     * On every move the parent is told not to intercept, and the flag is cleared on up or cancel.
     * The event is still passed on to super either way.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                LogUtils.d("dispatchTouchEvent ACTION_MOVE ")
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (ev.action == MotionEvent.ACTION_CANCEL) {
                    LogUtils.d("dispatchTouchEvent ACTION_CANCEL ")
                } else {
                    LogUtils.d("dispatchTouchEvent ACTION_UP ")
                }
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The code is always stored. The request runs only when needRequest is set and the view is
     * already visible; otherwise refreshGameInfo loads the data once the view is shown.
     */
    fun bindBizCode(bizCode: String, bizId: Int, topId: Int, needRequest: Boolean) {
        this.bizCode = bizCode
        if (needRequest && visibility == View.VISIBLE) {
            controller.setBizParams(bizCode, bizId, topId)
            controller.initRaceGameInfoAndBetConfig({
                showGameInfo(it)
            })
        }
    }

    private fun refreshGameInfo() {
        // With no cached round there is nothing to draw, and the view waits for a push from the
        // subject.
        val gameInfo = controller.getGameInfo() ?: return
        // During betting the round is fetched again, so the countdown starts from fresh data
        // instead of the cached surplusSeconds. Other phases are redrawn straight from the cache.
        if (gameInfo.gameStatus == GameStatusEnum.BET) {
            controller.initRaceGameInfoAndBetConfig({
                showGameInfo(it)
            })
        } else {
            showGameInfo(gameInfo)
        }
    }

    fun showCompetition(carBeans: List<Race3DCarBean>?) {
        carBeans?.forEachIndexed { index, race3DCarBean ->
            val iv = carImages[index]
            CMGlideUtils.loadImg(race3DCarBean.carPicUrl, iv)
        }
        // 隐藏中奖车
        viewBinding.groupCar.visibility = View.VISIBLE
        viewBinding.ivWinCar.visibility = View.GONE
        viewBinding.tvDesc.setText(R.string.racing)
    }

    /**
     * openStatus 0 shows a loss and 1 shows a win. Any other value shows the winner count instead,
     * for example totalNum 3 gives winners_num formatted with 3, and 0 gives no_winners.
     */
    fun showResult(carBean: Race3DCarBean?, totalNum: Int, openStatus: Int) {
        when (openStatus) {
            0 -> {
                viewBinding.tvDesc.setText(R.string.you_lose)
            }

            1 -> {
                viewBinding.tvDesc.setText(R.string.you_win)
            }

            else -> {
                if (totalNum == 0) {
                    viewBinding.tvDesc.text = resources.getString(R.string.no_winners)
                } else {
                    viewBinding.tvDesc.text = resources.getString(R.string.winners_num, totalNum)
                }
            }
        }
        viewBinding.groupCar.visibility = View.GONE
        viewBinding.ivWinCar.visibility = View.VISIBLE
        // The thumbnail group is hidden even when the winning car is unknown, so in that case the
        // win image keeps whatever it showed before.
        if (carBean != null) {
            CMGlideUtils.loadImg(carBean.carPicUrl, viewBinding.ivWinCar)
        }
    }

    /**
     * Car ids that findCarById cannot resolve are dropped, so the list may be shorter than carIds
     * and later cars move into earlier slots. Statuses other than the three handled here leave the
     * view unchanged.
     */
    private fun showGameInfo(gameInfo: Race3DGameInfo) {
        when (gameInfo.gameStatus) {
            GameStatusEnum.BET -> {
                val list = mutableListOf<Race3DCarBean>()
                gameInfo.carIds.forEach {
                    controller.findCarById(it)?.let { r ->
                        list.add(r)
                    }
                }
                showBetting(list, gameInfo.surplusSeconds)
            }

            GameStatusEnum.COMPETITION -> {
                val list = mutableListOf<Race3DCarBean>()
                gameInfo.carIds.forEach {
                    controller.findCarById(it)?.let { r ->
                        list.add(r)
                    }
                }
                showCompetition(list)
            }

            GameStatusEnum.RESULT -> {
                showResult(
                    controller.findCarById(gameInfo.winCarId), gameInfo.winnerCount, gameInfo.isReward
                )
            }
            else -> {}
        }
    }

    private fun subscribe(enable: Boolean) {
        if (enable) {
            Race3DGameSubject.obtain().addObserver(subjectListener)
        } else {
            Race3DGameSubject.obtain().removeObserver(subjectListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unsubscribes whatever the current visibility is, since a detached view should not
        // receive pushes.
        Race3DGameSubject.obtain().removeObserver(subjectListener)
        bettingJob?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == View.VISIBLE) {
            // Removing the listener first keeps it from being registered twice if it was still
            // attached from an earlier cycle.
            Race3DGameSubject.obtain().removeObserver(subjectListener)
            subscribe(true)
            refreshGameInfo()
        }
    }

    override fun setVisibility(visibility: Int) {
        // Repeating the same value returns early, so it neither refreshes nor changes the
        // subscription again.
        if (visibility == this.visibility) return
        if (visibility == View.VISIBLE) {
            refreshGameInfo()
        }
        subscribe(visibility == View.VISIBLE)
        super.setVisibility(visibility)
    }
}
