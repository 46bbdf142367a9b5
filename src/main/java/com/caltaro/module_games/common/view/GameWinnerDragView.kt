/*
 * Shows a small winner card for gameId and keeps it current by polling
 * GameController.getNewWinner. A single Runnable on mHandler drives the loop: scheduleHide posts
 * it, requestWinner runs the query, and each usable result posts it again after nextQueryTime
 * seconds, or after 60 seconds when there is no winner. dragHolder ties the card to its container,
 * and hiding or detaching clears it along with every pending post, which ends the loop. A tap on
 * the background passes the loaded gameType to the container's listener.
 */
package com.caltaro.module_games.common.view

import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.ViewGameWinnerSmallWindowLayoutBinding
import com.caltaro.module_games.common.control.GameController
import com.caltaro.module_games.drag.GameDragInfo
import com.jalmezo.commonmodule.entity.GameBannerEntity
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class GameWinnerDragView : ConstraintLayout {

    /**
     * Link to the container; once it is null, late query results are ignored and taps do nothing.
     */
    var dragHolder: GameDragInfo? = null
    private val mGameController: GameController by lazy {
        GameController()
    }
    private val mHandler: Handler by lazy {
        Handler()
    }
    private val mViewBinding: ViewGameWinnerSmallWindowLayoutBinding
    private val mRunnable = Runnable { requestWinner() }
    var gameId = ""
    var gameType: Int? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_game_winner_small_window_layout, this, true
        )
        mViewBinding.ivClose.setOnClickListener(OnMultiClickListener { hideSelf() })
        // Acts only after a winner has set gameType. It hides the card in the container's layout
        // first, then reports the type.
        mViewBinding.ivBg.setOnClickListener(OnMultiClickListener {
            gameType?.let { type ->
                dragHolder?.let { holder ->
                    val container = holder.containerView
                    container.binding.gameWinnerDragView.visibility = GONE
                    container.onWinnerClickListener?.onClick(type)
                }
            }
        })
    }

    private fun requestWinner() {
        mGameController.getNewWinner(
            gameId, { gameBannerEntity: GameBannerEntity ->
                if (dragHolder == null) return@getNewWinner
                // A zero winnerId means there is no winner, so the card queries again in 60
                // seconds without showing.
                if (gameBannerEntity.winnerId == 0L) {
                    scheduleHide(60)
                    return@getNewWinner
                }
                // Types 8, 2 and 5 each pick a background. Any other type returns without
                // scheduling or showing, so polling stops there.
                when(gameBannerEntity.gameType){
                    8 -> {
                        mViewBinding.ivBg.setImageResource(R.drawable.game_winner_drag_bucket_bg)
                    }
                    2->{
                        mViewBinding.ivBg.setImageResource(R.drawable.game_winner_drag_race_bg)
                    }
                    5->{
                        mViewBinding.ivBg.setImageResource(R.drawable.game_winner_drag_top_bg)
                    }
                    else ->{
                        return@getNewWinner
                    }
                }
                CMGlideUtils.loadImg(gameBannerEntity.winnerPic, mViewBinding.ivPhoto)
                gameType = gameBannerEntity.gameType

                mViewBinding.tvDiamond.text = SpanStringUtils.makeDiamondBSp(
                    SpannableString(
                        resources.getString(
                            R.string.won_single,
                            "[diamond] ${StringUtils.formatDotString(gameBannerEntity.energy)}"
                        )
                    ), 8f
                )
                // Schedules the next query nextQueryTime seconds out; for example, 30 gives a
                // 30000 ms delay.
                scheduleHide(gameBannerEntity.nextQueryTime)
                showView()
            }
        ) {
            // Failure callback: asks the container to hide the card and schedules no further
            // query.
            hideSelf()
        }
    }

    private fun showView() {
        super@GameWinnerDragView.setVisibility(VISIBLE)
    }

    // Only hiding goes through here; the view is shown by showView once a winner is loaded.
    override fun setVisibility(visibility: Int) {
        if (visibility == getVisibility()) {
            return
        }
        // Leaving VISIBLE clears the holder and all pending posts, which stops the poll. Switching
        // between GONE and INVISIBLE only updates the visibility.
        if(visibility != VISIBLE){
            if (this.getVisibility() == VISIBLE) {
                dragHolder = null
                mHandler.removeCallbacks(mRunnable)
                mHandler.removeCallbacksAndMessages(null)
            }
            super.setVisibility(visibility)
        }
    }

    private fun hideSelf() {
        dragHolder?.let {
            it.containerView.hideWinner()
        }
    }

    fun scheduleHide(sec: Int) {
        // Posts mRunnable, so this schedules the next requestWinner call rather than a hide. For
        // example, 60 becomes a delay of 60000 ms as a Long.
        mHandler.postDelayed(mRunnable, sec * 1000L)
    }

    override fun onDetachedFromWindow() {
        // Same cleanup as hiding, so nothing fires after the view leaves the window.
        super.onDetachedFromWindow()
        dragHolder = null
        mHandler.removeCallbacks(mRunnable)
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // During a move the parent is told not to intercept, so the touch stream stays with this
        // card. UP or CANCEL lets the parent intercept again.
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if(event.action == MotionEvent.ACTION_CANCEL){
                    LogUtils.d("dispatchTouchEvent ACTION_CANCEL ")
                }else{
                    LogUtils.d("dispatchTouchEvent ACTION_UP ")
                }
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                LogUtils.d("dispatchTouchEvent ACTION_MOVE ")
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
