/*
 * Shows a race: a row of road images sized by weight and a group of car views that slide across
 * it. bind stores the race data, sets each car at its start offset, sizes and paints the roads,
 * then shows the light animation and launches the GameStartViewStartGame coroutine.
 * startAnimations moves every car through the track segments, with one linear animator per segment
 * played in sequence, and loads the win or lose animation of the leading road. Both coroutines
 * share one main-thread scope. Hiding the view resets the run flag and cancels the animation job,
 * and detaching cancels every running child.
 */
package com.ixrirex.racegame.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.ixrirex.racegame.R
import com.ixrirex.racegame.databinding.RacegameStartBinding
import com.ixrirex.racegame.databinding.RacegameStartGoItemBinding
import com.ixrirex.racegame.entity.BetConfigEntity
import com.ixrirex.racegame.entity.RaceGameInfo
import com.ixrirex.racegame.utils.RaceResUtils
import com.ixrirex.racegame.viewmodel.RaceGameListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ui.loadSvga
import java.io.File

class GameStartView : FrameLayout, View.OnClickListener {
    lateinit var raceResUtils: RaceResUtils
    lateinit var racegameStartBinding: RacegameStartBinding
    var betConfigInfo: BetConfigEntity? = null
    var raceGameInfo: RaceGameInfo? = null
    var onRaceGameListener: RaceGameListener? = null
    /**
     * Guards startAnimations. It is set there and cleared only when setVisibility gets a value
     * other than VISIBLE, so a second start during a run is ignored.
     */
    var isRunning = false
    var betConfigInfoJob: Job? = null
    /**
     * Job of the GameStartViewStart coroutine launched by startAnimations. setVisibility cancels
     * it when the view is hidden.
     */
    var animatorJob: Job? = null
    var raceId: String? = null
    /**
     * Distance the cars travel, in pixels: the measured width less dp_45 on each side. Because it
     * is lazy, it is fixed at the first calcTrackPositions call and does not follow later size
     * changes.
     */
    private val wholeJourney: Int by lazy { measuredWidth - 2 * resources.getDimensionPixelOffset(R.dimen.dp_45) }
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its other children.
     * Dispatchers.Main lets the children touch views.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    constructor(context: Context) : super(context) {
        // Every constructor inflates the layout, so racegameStartBinding is set before any other
        // method runs.
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initBinding()
    }

    /**
     * Binds each child of raceCarGroup to the car at the same index in carIds. The group therefore
     * needs at least as many children as there are cars, and each must be a data-binding layout or
     * the !! throws. Each car rests dp_50 behind the start, shifted left in left-to-right layouts
     * and right in RTL ones.
     */
    private fun setupBetView(raceGameInfo: RaceGameInfo) {
        val raceCarGroup = racegameStartBinding.raceCarGroup
        val carCount = raceGameInfo.carIds.size
        (0 until carCount).forEach {
            raceResUtils.getCarInfo(raceGameInfo.carIds[it]).let { carInfo ->
                val goItemBinding = DataBindingUtil.bind<RacegameStartGoItemBinding>(
                    raceCarGroup[it]
                )!!
                val defaultDistance = resources.getDimensionPixelOffset(R.dimen.dp_50)
                goItemBinding.view.translationX =
                    (if (LanguageUtil.isNeedRtl()) defaultDistance else -defaultDistance).toFloat()
                Glide.with(goItemBinding.car).load(carInfo?.carTopViewPath).into(goItemBinding.car)
            }
        }
    }

    private fun setupView(raceGameInfo: RaceGameInfo) {
        // When rates is null or empty, nothing is laid out and the loading cover stays as it is.
        if (!raceGameInfo.rates.isNullOrEmpty()) {
            // With a single rate, only the first road is used: it fills the row with weight 1 and
            // shows the picture of the first track id.
            if (raceGameInfo.rates.size == 1) {
                (0 until raceGameInfo.rates.size).forEach {
                    val roadView = racegameStartBinding.trackRoot[it] as ImageView
                    val layoutParams = roadView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = 0
                    layoutParams.weight = 1f
                    layoutParams.gravity = Gravity.START
                    raceResUtils.getRoadInfo(raceGameInfo.trackIds[0]).let { roadInfo ->
                        val roadPicPath = roadInfo?.roadPicPath ?: ""
                        // A road with no known picture path keeps its current image.
                        if (!TextUtils.isEmpty(roadPicPath)) {
                            val roadPicUri =
                                UriUtils.file2Uri(File(roadPicPath))
                            roadView.setImageURI(roadPicUri)
                        }
                    }
                }
                racegameStartBinding.trackRoot.requestLayout()
            } else {
                (0 until raceGameInfo.rates.size).forEach {
                    val roadView = racegameStartBinding.trackRoot[it]
                    val layoutParams = roadView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = 0
                    layoutParams.weight = raceGameInfo.rates[it].toFloat()
                    layoutParams.gravity = Gravity.START
                }
                racegameStartBinding.trackRoot.requestLayout()
                (0 until raceGameInfo.trackIds.size).forEach {
                    val roadView = racegameStartBinding.trackRoot[it] as ImageView
                    raceResUtils.getRoadInfo(raceGameInfo.trackIds[it]).let { roadInfo ->
                        val roadPicPath = roadInfo?.roadPicPath ?: ""
                        if (!TextUtils.isEmpty(roadPicPath)) {
                            val roadPicUri =
                                UriUtils.file2Uri(File(roadPicPath))
                            roadView.setImageURI(roadPicUri)
                        }
                    }
                }
            }
            // Hands the loading cover to AnimatorUtil.alphaAnimator once the roads are set.
            // clearTrack makes the cover visible again.
            AnimatorUtil.alphaAnimator(racegameStartBinding.vRoadLoading, 200, false)
        }
    }

    fun bind(
        raceId: String?,
        raceGameInfo: RaceGameInfo,
        raceResUtils: RaceResUtils,
        raceCount: Int,
    ) {
        // The fields are stored first because setupBetView and setupView read raceResUtils, a
        // lateinit that throws if it is unset.
        this.raceId = raceId
        this.raceGameInfo = raceGameInfo
        this.raceResUtils = raceResUtils
        setupBetView(raceGameInfo)
        LogUtils.d("raceGame rates size = ${raceGameInfo.rates?.size ?: 0}")
        setupView(raceGameInfo)
        launchGame(raceGameInfo, raceCount)
    }

    fun hideLight() {
        racegameStartBinding.svgaLightView.visibility = GONE
        racegameStartBinding.svgaLightView.stopAnimation()
    }

    /**
     * attachToRoot true places the inflated layout inside this FrameLayout.
     */
    private fun initBinding() {
        racegameStartBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.racegame_start, this, true
        )
    }

    /**
     * Resets every road to no image and equal weight, and shows the loading cover ready for the
     * next setupView. Every child of trackRoot must be an ImageView.
     */
    fun clearTrack() {
        val trackRoot = racegameStartBinding.trackRoot
        val roadCount = trackRoot.childCount
        repeat(roadCount) {
            val view = trackRoot.getChildAt(it) as ImageView
            view.setImageBitmap(null)
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = 0
            layoutParams.weight = 1f
            layoutParams.gravity = Gravity.START
        }
        racegameStartBinding.vRoadLoading.visibility = VISIBLE
    }

    // Maps the track rates to the cumulative end position of each track segment, in pixels
    private fun List<Int>.calcTrackPositions(): List<Int> {
        // Adding total / 2 before the division rounds to the nearest pixel. For example,
        // wholeJourney 1000 and rates [1, 1, 2] give 250, 500 and 1000; each is then moved by
        // dp_8, and the last by dp_1 more. An empty list gives an empty result.
        val total = sum()
        val positions = mutableListOf<Int>()
        var currentOffset = 0
        for (rate in this) {
            currentOffset += rate
            positions.add((wholeJourney * currentOffset + total / 2) / total + resources.getDimensionPixelOffset(R.dimen.dp_8))
        }
        positions.lastOrNull()?.let { positions[positions.lastIndex] = it + resources.getDimensionPixelOffset(R.dimen.dp_1) }
        return positions
    }

    fun showLight() {
        racegameStartBinding.svgaLightView.visibility = VISIBLE
        racegameStartBinding.svgaLightView.startAnimation()
    }

    fun startAnimations(
        raceGameInfo: RaceGameInfo,
        carTimeBeanList: List<RaceGameInfo.CarTimeBeanListDTO>,
        rates: List<Int>,
        raceCount: Int,
    ) {
        if (isRunning) return
        isRunning = true
        val defaultDistance = resources.getDimensionPixelOffset(R.dimen.dp_50)
        val trackPositions = rates.calcTrackPositions()
        val carAnimators = arrayListOf<AnimatorSet>()
        repeat(carTimeBeanList.size) { carIndex ->
            val carAnimator = AnimatorSet()
            val aniList = mutableListOf<Animator>()
            val goItemBinding = DataBindingUtil.bind<RacegameStartGoItemBinding>(
                racegameStartBinding.raceCarGroup[carIndex]
            )!!
            // Leaves translationX at the same resting offset that setupBetView used, whatever the
            // previous run left behind.
            goItemBinding.view.x =
                if (LanguageUtil.isNeedRtl()) defaultDistance.toFloat() else -defaultDistance.toFloat()
            goItemBinding.view.clearAnimation()
            goItemBinding.view.translationX =
                if (LanguageUtil.isNeedRtl()) defaultDistance.toFloat() else -defaultDistance.toFloat()
            // Creates one animator per segment this car runs. Each index must exist in
            // trackPositions, so a car cannot have more segments than rates has entries.
            repeat(carTimeBeanList[carIndex].trackRateBeanList.size) { trackIndex ->
                val transformStart =
                    (if (trackIndex == 0) 0 else trackPositions[trackIndex - 1]).toFloat() - defaultDistance
                val transformEnd =
                    (trackPositions[trackIndex]).toFloat() - defaultDistance
                val translationXAnim =
                    ObjectAnimator.ofFloat(goItemBinding.view, "translationX",
                        if (LanguageUtil.isNeedRtl()) -transformStart else transformStart,
                        if (LanguageUtil.isNeedRtl()) -transformEnd else transformEnd)
                // time is counted in seconds, so 2.5 becomes 2500 ms.
                translationXAnim.duration =
                    (carTimeBeanList[carIndex].trackRateBeanList[trackIndex].time * 1000).toLong()
                // Speed is constant within a segment. playSequentially chains the segments, so a
                // car changes speed only at segment borders.
                translationXAnim.interpolator = LinearInterpolator()
                aniList.add(translationXAnim)
            }
            carAnimator.playSequentially(aniList)
            carAnimator.start()
            carAnimators.add(carAnimator)
        }

        // Runs on the main thread: it cancels the car animators and hides views, which only the
        // main thread may do. Hiding the view cancels this job.
        animatorJob = coroutineScope.launch {
            GameStartViewStart(raceGameInfo, carAnimators, this@GameStartView, raceCount).start()
        }
        // 领先赛道获取地址
        val raceIndex = raceGameInfo.rates.indexOf(raceGameInfo.rates.maxOrNull())
        // The leading road is the first one with the highest rate: rates [3, 5, 5] pick index 1,
        // and its track id gives the road info.
        val roadInfo = raceResUtils.getRoadInfo(raceGameInfo.trackIds[raceIndex])
        if (roadInfo != null) {
            try {
                racegameStartBinding.svgaView.visibility = VISIBLE
                // isReward 1 picks the win animation and any other value picks the lose one. A
                // null path makes !! throw, and the catch below logs it while the cars already
                // started keep running.
                racegameStartBinding.svgaView.loadSvga(
                    if (raceGameInfo.isReward == 1) {
                        roadInfo.roadWinPath!!
                    } else {
                        roadInfo.roadLosePath!!
                    })

            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
    }

    private fun launchGame(raceGameInfo: RaceGameInfo, raceCount: Int) {
        // The light animation starts before the GameStartViewStartGame coroutine is launched;
        // hideLight stops it.
        showLight()
        coroutineScope.launch {
            GameStartViewStartGame(raceGameInfo, this@GameStartView, raceCount).start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Running work is stopped, but the scope stays usable so a reattached view can run a race again.
        coroutineScope.coroutineContext.cancelChildren()
        // The listener must be set again after the view is reattached.
        onRaceGameListener = null
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // INVISIBLE and GONE both drop the race data and clear isRunning so startAnimations can
        // run again. Only the animator job is cancelled here, not the coroutine that launchGame
        // started.
        if (visibility != VISIBLE) {
            betConfigInfo = null
            raceGameInfo = null
            isRunning = false
            if (animatorJob != null && animatorJob!!.isActive)
                animatorJob!!.cancel()
        }
    }

    override fun onClick(view: View) {

    }
}
