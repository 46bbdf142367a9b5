/*
 * Draws a 14-sector betting wheel, lets the player pick sectors by tapping, and spins a pointer to
 * a drawn result. The fixed angle ranges in numAngleList are the shared geometry. onDraw turns
 * them into tap regions once and into highlight bitmaps on every draw, onTouchEvent toggles
 * entries of selectList against those regions, and startRotate aims the pointer at the middle of
 * one range. Bet amounts come from betConfigInfo and gearIndex through calculateBetAmount, which
 * the total and percentage methods reuse. betConfigInfo must be set before the total or percentage
 * methods run on a non-empty selection, and it gates all touch handling.
 */
package com.jalmezo.turntablegame.view

import com.jalmezo.turntablegame.R

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.jalmezo.turntablegame.databinding.TurntableLayoutBinding
import com.jalmezo.turntablegame.entity.BetConfigInfo
import com.jalmezo.turntablegame.entity.DoBetInfo
import java.util.Locale
/**
 * Sector numbers 0 to 13 are used as indices into numAngleList, regionList and
 * betConfigInfo.wheelAdjustConfigList, so those lists must stay in the same order.
 */
class TurntableView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    // 动画结束回调
    var animationEnd: ((DoBetInfo) -> Unit)? = null
    /**
     * While this animator is running, onTouchEvent ignores taps, so the selection cannot change
     * mid-spin.
     */
    var rotate: ObjectAnimator? = null

    /**
     * Assigned in init by inflating the layout into this view; the pointer image and the hint text
     * live in it.
     */
    lateinit var mViewBinding: TurntableLayoutBinding

    // 结果对应的角度区间
    private var numAngleList: ArrayList<Array<Float>> = arrayListOf()
    /**
     * Filled once, on the first onDraw, with one wedge region per sector; index i is sector i.
     */
    var regionList: ArrayList<Region> = arrayListOf()
    var oval: RectF? = null
    private val leftHalfRegion = Region()
    private val rightHalfRegion = Region()
    var betConfigInfo: BetConfigInfo? = null

    // 选中的数字
    val selectList: ObservableArrayList<Int> = ObservableArrayList()
    /**
     * Rebuilt on every draw from the selected sectors whose computed bet is zero.
     */
    private val zeroBetSelectList: ObservableArrayList<Int> = ObservableArrayList()

    private val allNumbers = arrayListOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13)
    /**
     * Reused buffer for getOppositeList, cleared on each call.
     */
    private val oppositeList: ArrayList<Int> = arrayListOf()
    /**
     * When true, onTouchEvent ignores taps the same way it does during a spin.
     */
    var continuous = false

    /**
     * -1 means no bet gear chosen yet; calculateBetAmount then replaces it with the config's
     * default.
     */
    var gearIndex: ObservableInt = ObservableInt(-1)

    private val textPaint: Paint = Paint()
    private val maskPaint: Paint = Paint()


    /**
     * Collects every number in allNumbers that is not selected: the inner loop breaks on a match,
     * and a number is added only when the scan reaches the last selected entry without one. With
     * an empty selection the inner loop never runs, so the result is empty; the caller only uses
     * it when something is selected.
     */
    private fun getOppositeList(): List<Int> {
        oppositeList.clear()
        for (i in allNumbers.indices) {
            for (j in selectList.indices) {
                if (allNumbers[i] == selectList[j]) {
                    break
                }
                if (j == selectList.size - 1) {
                    oppositeList.add(allNumbers[i])
                }
            }
        }
        return oppositeList
    }

    init {
        numAngleList.add(arrayOf(359.7f, 10.3f))
        numAngleList.add(arrayOf(10.3f, 21.0f))
        numAngleList.add(arrayOf(21.5f, 35.4f))
        numAngleList.add(arrayOf(35.4f, 52.2f))
        numAngleList.add(arrayOf(53.0f, 70.3f))
        numAngleList.add(arrayOf(70.6f, 92.4f))
        numAngleList.add(arrayOf(92.8f, 117.9f))
        numAngleList.add(arrayOf(118.5f, 147.1f))
        numAngleList.add(arrayOf(147.1f, 179.8f))
        numAngleList.add(arrayOf(179.8f, 214.1f))
        numAngleList.add(arrayOf(214.1f, 248.0f))
        numAngleList.add(arrayOf(248.8f, 283.5f))
        numAngleList.add(arrayOf(284.05f, 319.2f))
        numAngleList.add(arrayOf(320.3f, 359.4f))

        //给数组每个元素加265
        for (i in numAngleList.indices) {
            val startNum = numAngleList[i][0]
            val endNum = numAngleList[i][1]
            numAngleList[i] = arrayOf(startNum + 265f, endNum + 265f)
        }

        // After the modulo a range can wrap past 0: sector 6 goes from [357.8, 382.9] to [357.8,
        // 22.9]. Every sweep calculation later adds 360 when end minus start is not positive,
        // giving 25.1 here.
        for (i in numAngleList.indices) {
            val startNum = numAngleList[i][0]
            val endNum = numAngleList[i][1]
            numAngleList[i] = arrayOf(startNum % 360f, endNum % 360f)
        }

        setBackgroundResource(R.drawable.wheel_normal)
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.turntable_layout, this, true)
        textPaint.apply {
            isAntiAlias = true
            flags = Paint.ANTI_ALIAS_FLAG
            textAlign = Paint.Align.RIGHT
            textSize = resources.getDimension(R.dimen.dp_13)
            typeface = Typeface.DEFAULT_BOLD
            color = Color.parseColor("#FF957100")
        }
        maskPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        //提示文字仅首次显示，之后不再出现
        val click = SPUtils.getInstance().getBoolean("turntable_click_text_is_show", true)
        SPUtils.getInstance().put("turntable_click_text_is_show", false)
        mViewBinding.resultText.visibility = if (click) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Paints the selected wedges opaque on a transparent bitmap the size of the view, then draws
     * wheel_select in SRC_IN mode so the image shows only inside those wedges. Returns null when
     * nothing is selected or there is no config.
     */
    private fun getSelectAngleBitmap(): Bitmap? {
        if (selectList.isEmpty() || betConfigInfo == null) {
            return null
        }
        // The shared paint still holds SRC_IN from the previous call, so it must be cleared before
        // the mask wedges are drawn.
        maskPaint.apply {
            xfermode = null
        }
        //mask 目标图
        val maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canva = Canvas(maskBitmap)
        oval = oval ?: RectF(0f, 0f, width.toFloat(), height.toFloat())
        selectList.forEach {
            val angle = numAngleList[it]
            val path = Path()
            var angleSweep = angle[1] - angle[0]
            path.addArc(oval!!, angle[0], if (angleSweep > 0) angleSweep else angleSweep + 360)
            path.lineTo(width / 2.0f, height / 2.0f)
            path.close()
            canva.drawPath(path, maskPaint)
        }
        //源图
        maskPaint.apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }

        val wheelSelectBitmap = BitmapFactory.decodeResource(resources, R.drawable.wheel_select)
            .copy(Bitmap.Config.ARGB_8888, true)

        canva.drawBitmap(wheelSelectBitmap, null, oval!!, maskPaint)
        return maskBitmap
    }

    /**
     * Works like getSelectAngleBitmap but greys out only the selected sectors whose bet is zero.
     * If none is zero, no wedge is painted, and SRC_IN leaves the returned bitmap fully
     * transparent.
     */
    private fun getSelectAngleButBetOnBitmap(): Bitmap? {
        if (selectList.isEmpty() || betConfigInfo == null) {
            return null
        }
        val maskPaint = Paint().apply {
            xfermode = null
        }
        //mask 目标图
        val maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canva = Canvas(maskBitmap)
        oval = oval ?: RectF(0f, 0f, width.toFloat(), height.toFloat())
        zeroBetSelectList.clear()
        for (index in selectList.indices) {
            val data = betConfigInfo!!.wheelAdjustConfigList[selectList[index]]
            if (calculateBetAmount(data) == 0L) {
                zeroBetSelectList.add(selectList[index])
            }
        }
        zeroBetSelectList.forEach {
            val angle = numAngleList[it]
            val path = Path()
            var angleSweep = angle[1] - angle[0]
            path.addArc(oval!!, angle[0], if (angleSweep > 0) angleSweep else angleSweep + 360)
            path.lineTo(width / 2.0f, height / 2.0f)
            path.close()
            canva.drawPath(path, maskPaint)
        }
        //源图
        maskPaint.apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }

        val magicWheelBitmap = BitmapFactory.decodeResource(resources, R.drawable.wheel_normal_grey)
            .copy(Bitmap.Config.ARGB_8888, true)

        canva.drawBitmap(magicWheelBitmap, null, oval!!, maskPaint)
        return maskBitmap
    }

    /**
     * Spins the pointer five turns and stops it in the middle of the sector of the drawn number,
     * then hands the result to animationEnd.
     */
    fun startRotate(result: DoBetInfo) {
        val angle = numAngleList[result.winNum]
        var sweep = angle[1] - angle[0]
        if (sweep <= 0f) sweep += 360f
        // The pointer starts upright, at 270 degrees on the canvas.
        val target = (angle[0] + sweep / 2 - 270f + 360f) % 360f
        // Each spin animates from 0 rather than from the pointer's current rotation.
        rotate = ObjectAnimator.ofFloat(mViewBinding.pointerImage, "rotation", 0f, 5 * 360f + target).apply {
            duration = 4000
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animationEnd?.invoke(result)
                }
            })
            start()
        }
    }

    //计算下注额
    fun calculateBetAmount(dto: BetConfigInfo.WheelAdjustConfigListDTO): Long {
        betConfigInfo?.let {
            // 未选择下注比例
            if (gearIndex.get() == -1) {
                //选个默认值
                gearIndex.set(it.defaultGearIndex)
            }

            if (it.betGears.size > 0) {
                val energySum = it.rechargeEnergyCounts.toDouble()
                return ((energySum * it.betGears[gearIndex.get()]) / dto.initOdds).toLong()
            }
        }
        return 0
    }

    //下注总额
    fun getTotalBetAmount(): Long {
        var betTotal = 0L
        selectList.forEach {
            betTotal += calculateBetAmount(betConfigInfo!!.wheelAdjustConfigList[it])
        }
        return betTotal
    }

    //更新下注比例
    fun updateBetPercentages() {
        // 重置所有百分比
        for (i in 0..13) {
            val bet = findViewWithTag<TextView>("bet_" + i)
            bet.text = ""
        }

        val betTotal = getTotalBetAmount()
        selectList.forEach {
            var percent = (calculateBetAmount(betConfigInfo!!.wheelAdjustConfigList[it]) / betTotal.toFloat()) * 100
            val bet = findViewWithTag<TextView>("bet_$it")
            if (percent.isNaN()) {
                bet.text = "0%"
            } else {
                // The share is rounded to one decimal, and a whole result drops the decimal. With
                // bets of 100 and 300, the labels read "25%" and "75%", while one third reads
                // "33.3%".
                var percentText: String = String.format(Locale.ENGLISH, "%.1f", percent)
                if (percentText.toFloat().compareTo(percentText.toFloat().toInt().toFloat()) == 0) {
                    percentText = "${percentText.toFloat().toInt()}"
                }
                bet.text = "$percentText%"
            }
        }
    }

    /**
     * Listeners are removed before cancel because cancelling an ObjectAnimator also reports an end
     * to its listeners, which would run the result callback.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animationEnd = null
        rotate?.removeAllListeners()
        rotate?.cancel()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (oval == null) {
            oval = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
        if (oval == null) {
            LogUtils.d(width.toFloat(), height.toFloat())
            oval = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }

        //计算每块区域边界
        if (regionList.size == 0) {
            val path1 = Path()
            val path2 = Path()

            val startRadius = resources.getDimension(R.dimen.dp_97)
            val endRadius = resources.getDimension(R.dimen.dp_100)
            val rectF1 = RectF(startRadius, startRadius, startRadius + endRadius, startRadius + endRadius)
            path1.addArc(rectF1, 90.0f, 180.0f)
            path2.addArc(rectF1, 270.0f, 180.0f)

            leftHalfRegion.setPath(path1, Region(oval!!.left.toInt(), oval!!.top.toInt(), oval!!.right.toInt(), oval!!.bottom.toInt()))
            rightHalfRegion.setPath(path2, Region(oval!!.left.toInt(), oval!!.top.toInt(), oval!!.right.toInt(), oval!!.bottom.toInt()))

            for (index in numAngleList.indices) {
                val path = Path()
                var angleSweep = numAngleList[index][1] - numAngleList[index][0]
                path.addArc(oval!!, numAngleList[index][0], if (angleSweep > 0) angleSweep else angleSweep + 360)
                path.lineTo(width / 2.0f, height / 2.0f)
                path.close()

                val region = Region()
                region.setPath(path, Region(oval!!.left.toInt(), oval!!.top.toInt(), oval!!.right.toInt(), oval!!.bottom.toInt()))
                regionList.add(region)
            }
        }

        // The selection highlight is drawn first, so the grey zero-bet overlay ends up on top of
        // it. Both bitmaps are allocated again on every draw.
        val lightSelectAngleBitmap = getSelectAngleBitmap()
        lightSelectAngleBitmap?.let {
            canvas.drawBitmap(it, null, oval!!, textPaint)
        }
        val selectAngleButBetOnBitmap = getSelectAngleButBetOnBitmap()
        selectAngleButBetOnBitmap?.let {
            canvas.drawBitmap(it, null, oval!!, textPaint)
        }
    }

    /**
     * Only ACTION_UP acts, but the method returns true for every event it handles, including
     * ACTION_DOWN. Consuming the down event is what makes the view receive the later up event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (betConfigInfo == null || rotate?.isRunning == true || !isEnabled || continuous) {
            return super.onTouchEvent(event)
        }
        //0：手指按下，2：至少存在一个触控点，且有某一个触控点的位置发生了变化，1：手指拿开

        if (event.action == MotionEvent.ACTION_UP) {
            // A tap on the central button inverts the selection: with {2, 5} selected, it becomes
            // the other 12 numbers. With nothing selected, all 14 numbers are selected.
            if (leftHalfRegion.contains(event.x.toInt(), event.y.toInt()) || rightHalfRegion.contains(event.x.toInt(), event.y.toInt())) {
                if (selectList.size > 0) {
                    getOppositeList()
                    selectList.clear()
                    selectList.addAll(oppositeList)
                } else {
                    selectList.clear()
                    selectList.addAll(allNumbers)
                }
                invalidate()
            } else {
                // Otherwise, the first sector region containing the tap toggles that sector. A tap
                // outside every region changes nothing.
                for (i in regionList.indices) {
                    if (regionList[i].contains(event.x.toInt(), event.y.toInt())) {
                        if (selectList.contains(i)) {
                            selectList.remove(i)
                        } else {
                            selectList.add(i)
                        }
                        invalidate()
                        return true
                    }
                }
            }
        }
        return true
    }
}
