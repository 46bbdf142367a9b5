/*
 * Shows a titled numeric rating next to a bar whose filled part grows over one second to a
 * fraction of a fixed width. setRateInfo sets both texts and starts the animation. Each animation
 * frame resizes the filled and remaining cards so they share that width. In right-to-left
 * languages the two engine icons are mirrored.
 */
package com.caltaro.module_games.toprace.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltaro.games.R
import com.caltaro.games.databinding.ItemRace3dCarSpeedRateBinding
import com.jalmezo.commonmodule.util.LanguageUtil

class Race3DCarSpeedRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    ConstraintLayout(context, attrs, defStyle){
    private lateinit var binding: ItemRace3dCarSpeedRateBinding
    private var progressAnimator: ValueAnimator? = null
    /**
     * Total pixel width that the filled and remaining segments split between them.
     */
    private val maxBarWidth: Int = resources.getDimensionPixelOffset(R.dimen.dp_76)
    init {
        binding = ItemRace3dCarSpeedRateBinding.inflate(LayoutInflater.from(context), this, true)

        if(LanguageUtil.isNeedRtl()){
            binding.ivEngine.rotationY = 180f
            binding.ivEngineLast.rotationY = 180f
        }
    }

    // Splits the bar width between the filled segment and the remaining segment; neither drops below 1px
    private fun updateEngineWidths(view:Race3DCarSpeedRateView, animation: ValueAnimator) {
        val lp1 = view.binding.cardViewEngine.layoutParams
        val lp2 = view.binding.cardViewEngineLast.layoutParams
        lp1.width = if (animation.animatedValue as Int == 0) {
            1
        }else{
            animation.animatedValue as Int
        }
        lp2.width = if (animation.animatedValue as Int == maxBarWidth) {
            1
        }else{
            // With a 200px bar and an animated value of 50, the remaining segment gets 150px.
            maxBarWidth - (animation.animatedValue as Int)
        }

        // Reassigning the layout params makes the views lay out again with the new widths.
        view.binding.cardViewEngine.layoutParams = lp1
        view.binding.cardViewEngineLast.layoutParams = lp2
    }

    private fun setProgressRange(level:Double){
        // Cancelling stops an earlier animator from overwriting the widths set by the new one.
        progressAnimator?.cancel()
        // The animation always starts at 0, so each call refills the bar from empty; a level of
        // 0.5 on a 200px bar ends at 100.
        progressAnimator = ValueAnimator.ofInt(
            0,
            (maxBarWidth*level).toInt())
        progressAnimator?.addUpdateListener {
            updateEngineWidths(this, it)
        }
        progressAnimator?.duration = 1000
        progressAnimator?.start()
    }

    fun setRateInfo(title:String,level:Double,value:Int){
        binding.tvTitle.text = title
        binding.tvRate.text = value.toString()
        setProgressRange(level)
    }
}
