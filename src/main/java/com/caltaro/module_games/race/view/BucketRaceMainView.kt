/*
 * Switches between two race panels stacked in one layout and records which is current as game type
 * 2 (game panel) or 5 (top panel). On construction it inflates the binding, restores the last type
 * from the shared race control and wires both panels: a dismiss closes the enclosing dialog, and a
 * click switches to the other panel with a slide. Race events arriving through the listener
 * interface always go to the game panel's inner game view, whichever panel is showing. startRace
 * hands the same arguments to both panels, so either can show the race after a switch.
 */
package com.caltaro.module_games.race.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caltaro.games.databinding.LayoutBucketRaceGameMainBinding
import com.caltaro.module_games.race.control.BucketRaceGameControl
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.ixrirex.racegame.entity.RaceGameInfo
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.jalmezo.commonmodule.entity.UserRewardsBean
import listener.DismissListener

class BucketRaceMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RaceGameListener  {

    /**
     * Lazily fetched shared control; here it is only read for the last game type during
     * construction.
     */
    private val mControl by lazy {
        BucketRaceGameControl.get()
    }
    lateinit var mViewBind: LayoutBucketRaceGameMainBinding

    /** 当前显示的 View 引用 */
    var currentView: View?  = null
        private set

    // 每次只能显示一个；2 为 BucketRaceGameView，5 为 BucketTopRaceView
    var currentGameType: Int = 2
        private set // 记录当前显示的游戏类型

    init {
        mViewBind = LayoutBucketRaceGameMainBinding.inflate(LayoutInflater.from(context), this, true)
        // Restoring must follow inflation because the show methods touch the binding's children;
        // for a stored type other than 2 or 5 neither branch runs and currentView stays null.
        restoreState()
        bindChildListeners()
    }

    private fun restoreState() {
        currentGameType = mControl.getLastRaceGameType()
        when(currentGameType) {
            // No animation on restore, since there is no current view yet to slide out.
            2 -> showBucketRaceGame(false)
            5 -> showBucketTopRace(false)
        }
    }

    private fun bindChildListeners() {
        mViewBind.bucketRaceGame.setListener(object : DismissListener {
            override fun onDismiss() {
                closeGame()
            }

            override fun onClick() {
                // A click on either panel opens the other one with the animated switch.
                showBucketTopRace(true)
            }
        })

        mViewBind.bucketTopRace.setListener(object : DismissListener {
            override fun onDismiss() {
                closeGame()
            }

            override fun onClick() {
                showBucketRaceGame(true)
            }
        })
    }

    /** Either game's close: the game panel (the dialog this view stands in) goes. */
    private fun closeGame() {
        // findFragment walks up from this view to the DialogFragment that hosts it, and that
        // dialog is dismissed.
        FragmentManager.findFragment<DialogFragment>(this).dismiss()
    }

    /**
     * Shows the game panel and passes show to the top panel's root, which only arms its ad set-up
     * when show is true; then it selects the panel for the given type, and the early returns in
     * the show methods make that a no-op if it is already current.
     */
    fun updateViews(show: Boolean, currentGameType: Int) {
        mViewBind.bucketRaceGame.show(show)
        mViewBind.bucketTopRace.setRootVisible(show)
        when (currentGameType) {
            2 -> showBucketRaceGame(false)
            5 -> showBucketTopRace(false)
        }
    }

    override fun onRaceGameInfo(status: Int, info: RaceGameInfo) {
        // Each race callback is forwarded unchanged to the game panel's gameMain.
        mViewBind.bucketRaceGame.mBinding.gameMain.onRaceGameInfo(status, info)
    }

    override fun onRaceResult(winCarId: Int, winnerCount: Int, isReward: Int, winCarPicUrls: String) {
        mViewBind.bucketRaceGame.mBinding.gameMain.onRaceResult(winCarId, winnerCount, isReward, winCarPicUrls)
    }

    override fun onRaceGameBetting(carIds: List<Int>, surplusSeconds: Int, carPicUrls: String) {
        mViewBind.bucketRaceGame.mBinding.gameMain.onRaceGameBetting(carIds, surplusSeconds, carPicUrls)
    }

    override fun onRaceGameRacing(carIds: List<Int>, carPicUrls: String) {
        mViewBind.bucketRaceGame.mBinding.gameMain.onRaceGameRacing(carIds, carPicUrls)
    }

    override fun onRaceRewards(
        userRewards: List<UserRewardsBean?>,
        gameNo: String,
        bizCode: String,
        winnerCount: Int
    ) {
        mViewBind.bucketRaceGame.mBinding.gameMain.onRaceRewards(userRewards, gameNo, bizCode, winnerCount)
    }

    /**
     * 启动游戏
     */
    fun startRace(bizCode: String, currentGameType: Int, level: Int) {
        // Both panels get the same biz code, type and level.
        mViewBind.bucketRaceGame.bindGame(bizCode, currentGameType, level)
        mViewBind.bucketTopRace.setRaceInfo(bizCode, currentGameType, level)
    }

    /**
     * 显示 BucketRaceGameView
     */
    fun showBucketRaceGame(isAnim: Boolean) {
        // Comparing by identity makes repeat calls no-ops, so the enable flags and type are not
        // set again.
        if (currentView === mViewBind.bucketRaceGame) return

        if (isAnim) {
            animateSwitch(currentView, mViewBind.bucketRaceGame)
        } else {
            mViewBind.bucketRaceGame.visibility = VISIBLE
            mViewBind.bucketTopRace.visibility = GONE
        }

        // The top panel's game is deactivated and this panel's game enabled before type 2 is
        // recorded.
        mViewBind.bucketTopRace.setGameMainActive(false)
        mViewBind.bucketRaceGame.setGameEnabled(true)
        currentView = mViewBind.bucketRaceGame
        currentGameType = 2
    }

    /**
     * 显示 BucketTopRaceView
     */
    fun showBucketTopRace(isAnim: Boolean) {
        if (currentView === mViewBind.bucketTopRace) return

        if (isAnim) {
            animateSwitch(currentView, mViewBind.bucketTopRace)
        } else {
            mViewBind.bucketTopRace.visibility = VISIBLE
            mViewBind.bucketRaceGame.visibility = GONE
        }

        // Mirror of showBucketRaceGame: the top panel's game is activated, the other game
        // disabled, and type 5 recorded.
        mViewBind.bucketTopRace.setGameMainActive(true)
        mViewBind.bucketRaceGame.setGameEnabled(false)
        currentView = mViewBind.bucketTopRace
        currentGameType = 5
    }

    /**
     * 切换动画及属性管理
     */
    private fun animateSwitch(hideView: View?, showView: View) {
        // 如果将要隐藏的view为空，则不做操作
        if(hideView == null){return}
        // 需要显示的view提到最顶层显示
        showView.bringToFront()
        // 进行切换动画处理
        AnimatorUtil.showBottomOutAnimator(hideView, 600)
        // Both animators run for 600 ms; the new panel was brought to the front first, and
        // visibility is flipped right after the animators start.
        AnimatorUtil.showBottomInAnimator(showView, 600)
        hideView.visibility = View.GONE
        showView.visibility = View.VISIBLE
    }

}
