/*
 * Hosts a game screen that shows either a basic or a senior child layout above a loading overlay.
 * On attach it sets game type 16 on the controller's suspend manager and shows the loading layout;
 * on detach it releases that manager. When loading delivers a LuckyProGameInfo, applyGameInfo
 * picks a layout without animation, then the overlay is hidden. Later switches come from either
 * child layout through switchGame, which animates the swap. Bets pass straight through to the
 * controller.
 */
package com.caltaro.module_games.bucket.lucky_pro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltaro.games.databinding.LayoutLuckyProMainBinding
import com.caltaro.module_games.bucket.lucky_pro.control.LuckyProControl
import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProGameInfo
import com.jalmezo.commonmodule.util.AnimatorUtil
import listener.BetActionListener
import listener.GameSwitchListener

class LuckyProMainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GameSwitchListener {

    private var binding: LayoutLuckyProMainBinding? = null

    /**
     * Singleton controller, fetched on first use; its gameInfo and suspend manager are shared with
     * the rest of the game.
     */
    private val gameController: LuckyProControl by lazy {
        LuckyProControl.getInstance()
    }

    /**
     * The child layout now on screen. It stays null until a layout is first chosen, so the first
     * swap has nothing to hide.
     */
    var currentLayout: BetActionListener? = null

    // 回调函数
    var onResult: ((Unit) -> Unit)? = null


    init {
        binding = LayoutLuckyProMainBinding.inflate(LayoutInflater.from(context), this, true)
        bindListeners()
    }

    private fun bindListeners() {
        binding?.apply {
            // The layout is chosen from the info before the overlay is hidden.
            gameLoadingLayout.onResult = {
                applyGameInfo(it)
                gameLoadingLayout.visibility = GONE
            }
            basicMainLayout.gameSwitchListener = this@LuckyProMainView
            seniorMainLayout.gameSwitchListener = this@LuckyProMainView
            viewBottom.setOnClickListener {
                onResult?.invoke(Unit)
            }
        }
    }

    override fun switchGame(type: Int) {
        // Ignored until the controller holds game info, for example before loading has finished.
        switchToGameType(gameController.gameInfo ?: return, type)
    }

    fun sendBet(bizCode:String,betType:Int,money:Int) {
        gameController.setBizInfo(bizCode,betType,money)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 恢复请求
        gameController.gameSuspendManager.setGameType(16)
        // 显示加载动画
        binding?.gameLoadingLayout?.visibility = VISIBLE

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 暂停请求
        gameController.gameSuspendManager.release()
    }

    /**
     * Both animations run for 600 ms, and the visibility flags are set right after they start.
     */
    fun animateViewSwap(fromView: View?, toView: View) {
        if (fromView == null) return
        toView.bringToFront() // 确保新View在最上层
        AnimatorUtil.showBottomOutAnimator(fromView, 600)
        AnimatorUtil.showBottomInAnimator(toView, 600)
        fromView.visibility = GONE
        toView.visibility = VISIBLE

    }

    fun applyGameInfo(gameInfo: LuckyProGameInfo) {
        println("LuckyProTag LuckyProGameInfo:$gameInfo")
        when {
            // A worked case: type 1 with luckySeniorShow 1 gives senior. Otherwise luckyLiteShow 1
            // alone gives basic, whatever the type. Type 4 with luckyLiteShow 0 falls through to
            // senior.
            gameInfo.latestGameType == 1 && gameInfo.luckySeniorShow == 1 -> showSeniorLayout(false)
            (gameInfo.latestGameType == 4 && gameInfo.luckyLiteShow == 1) || gameInfo.luckyLiteShow == 1 -> showBasicLayout(
                false
            )
            else -> showSeniorLayout(false)
        }
        // The info is refreshed on whichever layout the branch above left current.
        currentLayout?.onGameInfoUpdated(gameInfo)
    }

    fun showBasicLayout(needAnima:Boolean){
        binding?.apply {
            // Returns from the whole function when basic is already shown, so repeated calls
            // change nothing.
            if (currentLayout == basicMainLayout) return
            if (!needAnima){
                (currentLayout as? View)?.visibility = GONE
                basicMainLayout.visibility = View.VISIBLE
                currentLayout = basicMainLayout
            }else{
                animateViewSwap((currentLayout as? View), basicMainLayout)
                currentLayout = basicMainLayout
            }
        }
    }

    fun showSeniorLayout(needAnima:Boolean){
        binding?.apply {
            // The same early return as the basic case applies here.
            if (currentLayout == seniorMainLayout) return
            if (!needAnima){
                (currentLayout as? View)?.visibility = GONE
                seniorMainLayout.visibility = View.VISIBLE
                currentLayout = seniorMainLayout

            }else{
                animateViewSwap((currentLayout as? View), seniorMainLayout)
                currentLayout = seniorMainLayout
            }
        }
    }

    fun switchToGameType(gameInfo: LuckyProGameInfo,gameType: Int) {
        when (gameType) {
            // Only types 1 and 4 change the layout. Any other value keeps the current layout but
            // still refreshes it below.
            1 ->  showSeniorLayout(true)
            4 -> showBasicLayout(true)
        }
        currentLayout?.onGameInfoUpdated(gameInfo)
    }
}
