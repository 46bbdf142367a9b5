/*
 * Drives the lucky-number game's shared view behaviour: it loads digit images into three-wheel
 * pickers, reveals the title wheels, fades views in and out, shows the player's bet amount and
 * sets up the switch-game button. The title wheels start hidden behind a mask in
 * setupSeniorWheels. They stay hidden until updateWheelNumbers receives three numbers and posts
 * showWheelContent on the main looper. fadeView keeps at most one running fade per view in
 * fadeAnimators, and FadeAnimatorListener clears that entry and hides the view when a fade-out
 * ends. The three showChangeGameBtn methods apply identical switch rules to three different
 * bindings.
 */
package com.caltaro.module_games.bucket.luckynumber

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.Utils
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutBucketLuckyBoxBetBinding
import com.caltaro.games.databinding.LayoutBucketLuckyNumberGameMiddleBinding
import com.caltaro.games.databinding.LayoutBucketLuckyNumberGameTitleBinding
import com.caltaro.games.databinding.LayoutBucketLuckyWheelMainBinding
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import listener.BetChangedListener
import java.util.WeakHashMap

object LuckyNumberViewUtils {

    /**
     * Maps each view to the fade animator most recently started for it, so a new fade can cancel
     * the old one before starting. Keys are held weakly, so an entry does not by itself keep a
     * view alive.
     */
    private val fadeAnimators = WeakHashMap<View, Animator>()

    /**
     * Swaps what the title area shows: the wheel content becomes fully opaque and the mask fully
     * transparent. This is the reverse of the last two lines of setupSeniorWheels.
     */
    fun showWheelContent(luckyNumberGameTitleBinding: LayoutBucketLuckyNumberGameTitleBinding) {
        luckyNumberGameTitleBinding.wheelContent.alpha = 1f
        luckyNumberGameTitleBinding.wheelMask.alpha = 0f
    }

    /**
     * A null binding makes this a no-op. Ten bitmaps are decoded on every call, and one list
     * instance is shared by all three pickers.
     */
    fun setupBetWheels(
        resources: Resources,
        viewBinding: LayoutBucketLuckyBoxBetBinding?
    ) {
        if (viewBinding == null) {
            return
        }
        // The order starts with the resource named 9 and then runs 0 through 8. So position 0
        // holds the 9 image, position 1 the 0 image, and in general position k ≥ 1 holds the image
        // named k-1.
        val bmpList = arrayListOf(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_ln_top_number_9
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_ln_top_number_0
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_ln_top_number_1
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_ln_top_number_2
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_ln_top_number_3
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_ln_top_number_4
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_ln_top_number_5
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_ln_top_number_6
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_ln_top_number_7
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_ln_top_number_8
            )
        )

        // All three pickers receive the same list and the same setOpenDrawAlpha(false) flag, so
        // they behave identically.
        viewBinding.run {
            wheelPicker0.setDataList(bmpList)
            wheelPicker1.setDataList(bmpList)
            wheelPicker2.setDataList(bmpList)
            wheelPicker0.setOpenDrawAlpha(false)
            wheelPicker1.setOpenDrawAlpha(false)
            wheelPicker2.setOpenDrawAlpha(false)
        }
    }

    /**
     * Unlike setupBetWheels, the binding is not nullable here and there is no null check. This
     * method also leaves the wheels hidden until showWheelContent runs.
     */
    fun setupSeniorWheels(
        resources: Resources,
        luckyNumberGameBinding: LayoutBucketLuckyNumberGameTitleBinding
    ) {
        // Same 9, 0, 1 … 8 ordering as in setupBetWheels, using the resources named with senior,
        // so list positions line up between the two wheel sets.
        val bmpList = arrayListOf(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_senior_ln_top_number_9
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_senior_ln_top_number_0
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_senior_ln_top_number_1
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_senior_ln_top_number_2
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_senior_ln_top_number_3
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_senior_ln_top_number_4
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_senior_ln_top_number_5
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_senior_ln_top_number_6
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_senior_ln_top_number_7
            ),
            BitmapFactory.decodeResource(
                resources,
                R.drawable.game_senior_ln_top_number_8
            )
        )

        luckyNumberGameBinding.wheelNum0.setOpenDrawAlpha(false)
        luckyNumberGameBinding.wheelNum1.setOpenDrawAlpha(false)
        luckyNumberGameBinding.wheelNum2.setOpenDrawAlpha(false)
        luckyNumberGameBinding.wheelNum0.setDataList(bmpList)
        luckyNumberGameBinding.wheelNum1.setDataList(bmpList)
        luckyNumberGameBinding.wheelNum2.setDataList(bmpList)
        // Starts with the mask opaque and the content transparent. The wheels stay invisible until
        // updateWheelNumbers posts showWheelContent, which makes the content opaque and the mask
        // transparent.
        luckyNumberGameBinding.wheelMask.alpha = 1f
        luckyNumberGameBinding.wheelContent.alpha = 0f
    }

    /**
     * Runs when a fade finishes. On Android an Animator's cancel() also delivers onAnimationEnd,
     * so this runs for cancelled fades too. show is the direction of the fade it belongs to.
     */
    private class FadeAnimatorListener(private val show: Boolean, private val view: View?) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // The identity check makes sure that only the animator still registered for the view
            // removes the map entry. When fadeView replaces a fade, it removes the old entry
            // before cancelling it. The old animator's end callback then finds no match and leaves
            // the newer entry alone.
            if (view != null && fadeAnimators[view] === animation) {
                fadeAnimators.remove(view)
            }
            // Only a fade-out hides the view, and it does so after the alpha has reached its end
            // or the fade was cancelled. A fade-in never touches visibility here.
            if (!show) {
                view?.visibility  = View.GONE
            }
        }
    }
    /**
     * A fade-in always runs alpha from 0 to 1 and a fade-out from 1 to 0, starting from those
     * fixed values whatever the current alpha is. Both take 350 ms at a linear rate. A null view
     * is neither tracked nor given a visibility change.
     */
    fun fadeView(view: View?, show: Boolean) {
        val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", if (show) 0f else 1f, if (show) 1f else 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaAnim)
        animatorSet.duration = 350
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.addListener(FadeAnimatorListener(show, view))
        // Cancelling the previous fade here matters for the order of effects. If a fade-out is
        // cancelled, its listener sets GONE during this step, and the VISIBLE set after start()
        // for a fade-in then overrides it.
        view?.let {
            fadeAnimators.remove(it)?.cancel()
            fadeAnimators[it] = animatorSet
        }
        // The view is made VISIBLE only after the fade starts, and its alpha then runs from 0 to
        // 1.
        animatorSet.start()
        if (show) {
            view?.visibility = View.VISIBLE
        }
    }

    /**
     * A null binding does nothing. Zero or a negative amount hides the layout. A positive amount
     * such as 1500 shows the layout with the text from StringUtils.formatCarBetString(1500).
     */
    fun showMyBetDiamond(
        liberBinding: LayoutBucketLuckyBoxBetBinding?,
        myBetDiamond: Long
    ) {
        liberBinding?.run {
            if (myBetDiamond > 0L) {
                myBetDiamondLayout.visibility = View.VISIBLE
                tvMyBetDiamond.text = StringUtils.formatCarBetString(myBetDiamond)
            } else {
                myBetDiamondLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The button is shown only while gameStatus is BET or COMPETITION. For each current type it
     * tries two other types in a fixed priority order: from 1 it tries 4 then 2, from 2 it tries 1
     * then 4, and from 4 it tries 2 then 1. The first type whose show flag equals 1 becomes the
     * target.
     */
    fun showChangeGameBtnForBet(
        luckyNumberBoxInfo: BucketLuckyGameInfo,
        infoType: Int,
        betBinding: LayoutBucketLuckyBoxBetBinding,
        gameSwitchListener: BetChangedListener?
    ) {

        val changeGameLayout = betBinding.includeChangeGame
        // Logs status, which is a different field from the gameStatus the checks below use.
        println("LuckyTag LuckyBox showSwitchBtn status:${luckyNumberBoxInfo.status}")

        // Any other gameStatus hides the button in the else branch, whatever the show flags are.
        val isBetOrCompetition = luckyNumberBoxInfo.gameStatus == GameStatusEnum.BET || luckyNumberBoxInfo.gameStatus == GameStatusEnum.COMPETITION
        // A show flag counts only when it equals exactly 1. Any other value means that type is not
        // offered.
        val isLiteShow  = luckyNumberBoxInfo.luckyLiteShow == 1
        val isAdvancedShow  = luckyNumberBoxInfo.luckyAdvancedShow == 1
        val isSeniorShow  = luckyNumberBoxInfo.luckySeniorShow == 1
        if (isBetOrCompetition) {
            // Game types: 1 = senior, 2 = advanced, 4 = lite
            when (infoType) {
                // The label depends only on the current type, not on the target. Here it is
                // lucky_28_senior whether the click switches to 4 or to 2.
                1 -> {
                    if (isLiteShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_senior)
                        // Each call sets a new click listener, replacing the old one, so a click
                        // always goes to the target chosen by the latest call. With a null
                        // gameSwitchListener, a click plays only the 400 ms feedback animation.
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(4)
                        })
                    } else if (isAdvancedShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_senior)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(2)
                        })
                    } else {
                        changeGameLayout.root.visibility = View.GONE
                    }
                }
                // Example: with infoType 2, luckySeniorShow 0 and luckyLiteShow 1, the button is
                // shown with the lucky_28_advanced label, and a click calls onGameSwitch(4).
                2 -> {
                    if (isSeniorShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_advanced)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(1)
                        })
                    } else if (isLiteShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_advanced)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(4)
                        })
                    } else {
                        changeGameLayout.root.visibility = View.GONE
                    }
                }
                // Advanced is checked before senior here. If both flags are 1, a click switches to
                // 2.
                4 -> {
                    if (isAdvancedShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_basic)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(2)
                        })
                    } else if (isSeniorShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_basic)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(1)
                        })
                    } else {
                        changeGameLayout.root.visibility = View.GONE
                    }
                }
            }
        } else {
            changeGameLayout.root.visibility = View.GONE
        }
    }

    /**
     * Same rules and outcomes as showChangeGameBtnForBet, applied to the includeChangeGame views
     * of the middle binding.
     */
    fun showChangeGameBtnForMiddle(
        luckyNumberBoxInfo: BucketLuckyGameInfo,
        infoType: Int,
        luckyGameBinding: LayoutBucketLuckyNumberGameMiddleBinding,
        gameSwitchListener: BetChangedListener?
    ) {

        val changeGameLayout = luckyGameBinding.includeChangeGame
        println("LuckyTag LuckyBox showSwitchBtn status:${luckyNumberBoxInfo.status}")

        val isBetOrCompetition = luckyNumberBoxInfo.gameStatus == GameStatusEnum.BET || luckyNumberBoxInfo.gameStatus == GameStatusEnum.COMPETITION
        val isLiteShow  = luckyNumberBoxInfo.luckyLiteShow == 1
        val isAdvancedShow  = luckyNumberBoxInfo.luckyAdvancedShow == 1
        val isSeniorShow  = luckyNumberBoxInfo.luckySeniorShow == 1
        // As in the bet version, statuses other than BET and COMPETITION hide the button.
        if (isBetOrCompetition) {
            // Game types: 1 = senior, 2 = advanced, 4 = lite
            when (infoType) {
                1 -> {
                    if (isLiteShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_senior)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(4)
                        })
                    } else if (isAdvancedShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_senior)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(2)
                        })
                    } else {
                        changeGameLayout.root.visibility = View.GONE
                    }
                }
                2 -> {
                    if (isSeniorShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_advanced)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(1)
                        })
                    } else if (isLiteShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_advanced)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(4)
                        })
                    } else {
                        changeGameLayout.root.visibility = View.GONE
                    }
                }
                // Example: with infoType 4, luckyAdvancedShow 0 and luckySeniorShow 1, the button
                // is shown with the lucky_28_basic label, and a click calls onGameSwitch(1).
                4 -> {
                    if (isAdvancedShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_basic)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(2)
                        })
                    } else if (isSeniorShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_basic)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(1)
                        })
                    } else {
                        changeGameLayout.root.visibility = View.GONE
                    }
                }
            }
        } else {
            changeGameLayout.root.visibility = View.GONE
        }
    }

    /**
     * Same rules and outcomes as showChangeGameBtnForBet, applied to the includeChangeGame views
     * of the wheel-main binding.
     */
    fun showChangeGameBtnForWheelMain(
        luckyNumberBoxInfo: BucketLuckyGameInfo,
        infoType: Int,
        liberMainBinding: LayoutBucketLuckyWheelMainBinding,
        gameSwitchListener: BetChangedListener?
    ) {

        val changeGameLayout = liberMainBinding.includeChangeGame
        println("LuckyTag LuckyBox showSwitchBtn status:${luckyNumberBoxInfo.status}")

        val isBetOrCompetition = luckyNumberBoxInfo.gameStatus == GameStatusEnum.BET || luckyNumberBoxInfo.gameStatus == GameStatusEnum.COMPETITION
        val isLiteShow  = luckyNumberBoxInfo.luckyLiteShow == 1
        val isAdvancedShow  = luckyNumberBoxInfo.luckyAdvancedShow == 1
        val isSeniorShow  = luckyNumberBoxInfo.luckySeniorShow == 1
        if (isBetOrCompetition) {
            // Game types: 1 = senior, 2 = advanced, 4 = lite
            when (infoType) {
                // Example: with infoType 1, luckyLiteShow 0 and luckyAdvancedShow 1, the button is
                // shown with the lucky_28_senior label, and a click calls onGameSwitch(2).
                1 -> {
                    if (isLiteShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_senior)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(4)
                        })
                    } else if (isAdvancedShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_senior)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(2)
                        })
                    } else {
                        changeGameLayout.root.visibility = View.GONE
                    }
                }
                2 -> {
                    if (isSeniorShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_advanced)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(1)
                        })
                    } else if (isLiteShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_advanced)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(4)
                        })
                    } else {
                        changeGameLayout.root.visibility = View.GONE
                    }
                }
                4 -> {
                    if (isAdvancedShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_basic)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(2)
                        })
                    } else if (isSeniorShow) {
                        changeGameLayout.root.visibility = View.VISIBLE
                        changeGameLayout.tvChange.text = Utils.getApp().getString(R.string.lucky_28_basic)
                        changeGameLayout.changeGameLayout.setOnClickListener(OnMultiClickListener {
                            AnimatorUtil.clickFeedbackAnimator(changeGameLayout.changeGameLayout, 400)
                            gameSwitchListener?.onGameSwitch(1)
                        })
                    } else {
                        changeGameLayout.root.visibility = View.GONE
                    }
                }
            }
        } else {
            changeGameLayout.root.visibility = View.GONE
        }
    }

    /**
     * Moves the three title wheels to the given indices and then reveals them. A null list, or one
     * whose size is not exactly 3, does nothing and leaves the mask set by setupSeniorWheels in
     * place.
     */
    fun updateWheelNumbers(
        numberList: List<Any>?,
        keepDelay: Boolean,
        luckyNumberGameBinding: LayoutBucketLuckyNumberGameTitleBinding,
    ) {
        // Items are typed Any, so each one is cast to Number and truncated with toInt(). For
        // example, 4.7 becomes index 4.
        if (numberList != null && numberList.size == 3) {
            try {
                // The wheels scroll only if at least one of them differs from its target. Example:
                // with current positions 3, 5 and 7 and list [3, 5, 8], all three scrollToIndex
                // calls run, each with 3 as the second argument. With list [3, 5, 7], no scroll
                // runs.
                if (luckyNumberGameBinding.wheelNum0.currentPosition != (numberList[0] as Number).toInt() || luckyNumberGameBinding.wheelNum1.currentPosition != (numberList[1] as Number).toInt() || luckyNumberGameBinding.wheelNum2.currentPosition != (numberList[2] as Number).toInt()) {
                    luckyNumberGameBinding.wheelNum0.scrollToIndex((numberList[0] as Number).toInt(), 3)
                    luckyNumberGameBinding.wheelNum1.scrollToIndex((numberList[1] as Number).toInt(), 3)
                    luckyNumberGameBinding.wheelNum2.scrollToIndex((numberList[2] as Number).toInt(), 3)
                }
                // The reveal is posted whether or not any wheel scrolled. Even with the 0 ms delay
                // it goes through the main looper's queue instead of running inline. keepDelay
                // adds 50 ms.
                Handler(Looper.getMainLooper()).postDelayed(Runnable { showWheelContent(luckyNumberGameBinding) }, if (keepDelay) 50L else 0L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
