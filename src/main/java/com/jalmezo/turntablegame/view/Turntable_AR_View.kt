/*
 * Draws a 14-sector betting wheel, lets the player toggle sectors by tapping, and spins a pointer
 * onto the drawn number. Sector angles in numAngleList feed three paths: onDraw turns them once
 * into hit-test Regions and on every draw into highlight and grey overlay bitmaps, onTouchEvent
 * edits selectList and invalidates, and startRotate turns a winning index into a pointer rotation.
 * The stake per sector comes from calculateBetAmount using betConfigInfo and gearIndex, so
 * betConfigInfo must be set before selections can be drawn, summed or shown as percentages by
 * updateBetTexts. Taps change nothing while a spin runs, while continuous is set or while the view
 * is disabled.
 */
package com.jalmezo.turntablegame.view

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
import com.jalmezo.turntablegame.R
import com.jalmezo.turntablegame.databinding.TurntableLayoutArBinding
import com.jalmezo.turntablegame.entity.BetConfigInfo
import com.jalmezo.turntablegame.entity.DoBetInfo

import java.util.Locale

class Turntable_AR_View @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(
        context,
        attributeSet
    ) {
    lateinit var mViewBinding: TurntableLayoutArBinding
    /**
     * Wheel bounds, set lazily to the full view size on first use and not recomputed afterwards.
     */
    var oval: RectF? = null

    //初始化数字对应的角度
    private var numAngleList: ArrayList<Array<Float>> = ArrayList()
    /**
     * Supplies per-sector odds and the bet gears; while null, taps go to the default handler and
     * no overlays are drawn.
     */
    var betConfigInfo: BetConfigInfo? = null
    /**
     * Hit-test areas in numAngleList order, so a region's index is the sector's number; filled
     * once in onDraw.
     */
    var regionList: ArrayList<Region> = ArrayList()

    //过滤掉左右二分之一
    private val leftHalfRegion: Region = Region()
    /**
     * Together with leftHalfRegion it covers the central hub; a tap there inverts the selection
     * instead of toggling one sector.
     */
    private val rightHalfRegion: Region = Region()
    var rotate: ObjectAnimator? = null
    /**
     * When true, onTouchEvent ignores taps so the selection cannot change.
     */
    var continuous = false

    //记录点在的区域
    val selectList = ObservableArrayList<Int>()

    //记录下注额为零的已选区域
    val selectButBetOnZeroList = ObservableArrayList<Int>()

    // 单号
    val oddList = arrayListOf<Int>(1, 3, 5, 7, 9, 11, 13)

    // 双号
    val evenList = arrayListOf<Int>(0, 2, 4, 6, 8, 10, 12)

    // 全部号
    private val fullList = arrayListOf<Int>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13)

    //反选号码
    private val oppositeList = arrayListOf<Int>()
    /**
     * Index into betConfigInfo.betGears; -1 means unset, and calculateBetAmount replaces it with
     * defaultGearIndex on first use.
     */
    var gearIndex = ObservableInt(-1)
    private val textPaint = Paint()
    /**
     * Shared by getSelectAngleBitmap, which leaves its xfermode at SRC_IN, so that method resets
     * it at the start of each call.
     */
    private val maskPaint = Paint()

    /**
     * Receives the DoBetInfo passed to startRotate once the spin finishes; cleared on detach.
     */
    var animationEnd: ((DoBetInfo) -> Unit)? = null

    init {

        // Raw [start, end] angles, indexed by number; number 0's range wraps across 360 degrees.
        numAngleList.add(arrayOf(360f, 10.3f))
        numAngleList.add(arrayOf(349f, 360f))
        numAngleList.add(arrayOf(334.4f, 349f))
        numAngleList.add(arrayOf(317.5f, 334.4f))
        numAngleList.add(arrayOf(299.5f, 317.5f))
        numAngleList.add(arrayOf(277.5f, 299.5f))
        numAngleList.add(arrayOf(251.5f, 277.5f))
        numAngleList.add(arrayOf(222.7f, 251.5f))
        numAngleList.add(arrayOf(190f, 222.7f))
        numAngleList.add(arrayOf(155.8f, 190f))
        numAngleList.add(arrayOf(121.8f, 155.8f))
        numAngleList.add(arrayOf(86f, 121.5f))
        numAngleList.add(arrayOf(50.4f, 86f))
        numAngleList.add(arrayOf(10.3f, 50.4f))

        for ((i, angle) in numAngleList.withIndex()) {
            // Shifts every sector by 265 degrees into canvas angles, which addArc measures
            // clockwise from 3 o'clock. Example: number 11 (86, 121.5) becomes (351, 26.5); the
            // end is below the start, which is why each user of this list adds 360 to a
            // non-positive sweep, giving 35.5 here.
            val angleStart = (angle[0] + 265) % 360
            val angleEnd = (angle[1] + 265) % 360
            val target = arrayOf(angleStart.toFloat(), angleEnd.toFloat())
            numAngleList[i] = target
        }
        setBackgroundResource(R.drawable.wheel_normal_ar)
        // Inflates the layout as children of this FrameLayout; updateBetTexts and startRotate look
        // up its views tagged bet_0 to bet_13 and its pointerImage.
        mViewBinding = DataBindingUtil.inflate<TurntableLayoutArBinding>(
            LayoutInflater.from(context),
            R.layout.turntable_layout_ar,
            this,
            true
        )
        textPaint.apply {
            isAntiAlias = true
            this.flags = Paint.ANTI_ALIAS_FLAG
            this.textAlign = Paint.Align.RIGHT
            this.textSize = resources.getDimension(R.dimen.dp_13)
            this.typeface = Typeface.DEFAULT_BOLD
            this.color = Color.parseColor("#FF957100")
        }
        maskPaint.apply {
            isAntiAlias = true
            this.style = Paint.Style.FILL
            this.color = Color.WHITE

        }

        //是否是第一次进入转盘
        val turntableFirstEnter = SPUtils.getInstance().getBoolean(
            "turntable_click_text_is_show",
            true
        )
        //写入第一次进入
        SPUtils.getInstance().put("turntable_click_text_is_show", false)
        // The stored flag defaults to true and is overwritten with false right after reading, so
        // resultText is shown only the first time this view is created under that preference
        // store.
        mViewBinding.resultText.visibility = if (turntableFirstEnter) VISIBLE else GONE
    }

    //储存反选号码
    private fun getOppositeList(): List<Int> {
        //清空一下旧数据
        oppositeList.clear()
        //双重循环 完成反选
        for (i in fullList.indices) {
            // fullList[i] is added only when the inner loop reaches the last selected entry
            // without a match, so the result is fullList minus selectList in ascending order; with
            // an empty selectList the inner loop never runs and the result is empty.
            for (j in selectList.indices) {
                if (fullList[i] == selectList[j]) {
                    break
                }
                if (j == selectList.size - 1) {
                    oppositeList.add(fullList[i])
                }
            }
        }
        return oppositeList
    }

    private fun addSelect(i: Int) {
        // Toggles a number, so a second tap on the same sector removes it again.
        if (selectList.contains(i)) {
            selectList.remove(i)
        } else {
            selectList.add(i)
        }
    }

    private fun getSelectAngleBitmap(): Bitmap? {
        if (selectList.isEmpty()) return null
        if (betConfigInfo == null) return null
        // Clears the SRC_IN mode left on the shared paint by the previous call, so the wedges
        // below are painted normally.
        maskPaint.xfermode = null
       val bitmap= Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888)
        val selectCanvas = Canvas(bitmap)
        if (oval == null) {
            oval = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
        for (i in selectList) {
            val angleArray = numAngleList[i]
            val path = Path()
            var sweepAngle = (angleArray[1] - angleArray[0])
            if (sweepAngle <= 0f) {
                sweepAngle += 360f
            }
            path.addArc(oval!!, angleArray[0], sweepAngle)
            // Closing the arc through the view centre, which is also the oval's centre, forms a
            // pie wedge.
            path.lineTo(width / 2f, height / 2f)
            path.close()
           selectCanvas.drawPath(path, maskPaint)
        }
        // SRC_IN keeps the wheel_select_ar artwork only where wedges were drawn, so only selected
        // sectors show it; only the wedges' alpha matters, not their colour.
        maskPaint.xfermode=PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        val copy = BitmapFactory.decodeResource(
            resources,
            R.drawable.wheel_select_ar
        ).copy(Bitmap.Config.ARGB_8888, true)
        selectCanvas.drawBitmap(copy,
            null, oval!!, maskPaint)
        return bitmap
    }

    private fun getSelectAngleButBetOnBitmap(): Bitmap? {
        if (selectList.isEmpty()) return null
        if (betConfigInfo == null) return null
        // A fresh default Paint, opaque, serves only as an alpha mask, so the shared maskPaint is
        // left untouched.
        val maskPaint = Paint()
        maskPaint.xfermode = null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val selectCanvas = Canvas(bitmap)
        if (oval == null) {
            oval = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }

        // Rebuilt on every draw as a side effect: selected numbers whose computed stake is 0, e.g.
        // when betGears is empty or the stake truncates below 1.
        selectButBetOnZeroList.clear()
        for (i in selectList.indices) {
            val icon = betConfigInfo!!.wheelAdjustConfigList[selectList[i]]
            val calculateBetAmount = calculateBetAmount(icon)
            if (calculateBetAmount==0L) {
                selectButBetOnZeroList.add(selectList[i])

            }
        }

        for (i in selectButBetOnZeroList) {
            val angleArray = numAngleList[i]
            val path = Path()
            var sweepAngle = (angleArray[1] - angleArray[0])
            if (sweepAngle <= 0f) {
                sweepAngle += 360f
            }
            path.addArc(oval!!, angleArray[0], sweepAngle)
            path.lineTo(width / 2f, height / 2f)
            path.close()
            selectCanvas.drawPath(path, maskPaint)

        }
        // Greys only the zero-stake wedges; when there are none the bitmap stays transparent but
        // is still returned and drawn.
        maskPaint.xfermode=PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        val copy = BitmapFactory.decodeResource(
            resources,
            R.drawable.wheel_normal_grey_ar
        ).copy(Bitmap.Config.ARGB_8888, true)
        selectCanvas.drawBitmap(copy,
            null,
            oval!!,
          maskPaint)
        return bitmap

    }

 fun calculateBetAmount(dto: BetConfigInfo.WheelAdjustConfigListDTO): Long {
        if (betConfigInfo == null) return 0
        // The first stake computed writes the default gear into the observable gearIndex, which
        // can notify bound observers from inside onDraw.
        if (gearIndex.get() == -1) {
            gearIndex.set(betConfigInfo!!.defaultGearIndex)
        }
        if (betConfigInfo!!.betGears.size> 0) {
            val totalAmount= betConfigInfo!!.rechargeEnergyCounts.toDouble()
            val multiple= betConfigInfo!!.betGears[gearIndex.get()].toDouble()
            // Stake = rechargeEnergyCounts × betGears[gearIndex] ÷ initOdds, truncated toward
            // zero: 1000 × 2 ÷ 5 gives 400, and 1000 × 1 ÷ 3 = 333.33 gives 333.
            return (totalAmount* multiple/dto.initOdds).toLong()
        }
        // With no gears every stake is 0, so every selected sector is greyed.
        return 0
    }

    fun getTotalBet(): Long {
        var total: Long = 0
        for (integer in selectList) {
            // Requires betConfigInfo whenever selectList is non-empty; the !! throws otherwise.
            val icon = betConfigInfo!!.wheelAdjustConfigList[integer]
            val calculateBetAmount = calculateBetAmount(icon)
            total += calculateBetAmount
        }
        return total
    }

    fun updateBetTexts() {
        // Blanks all 14 labels first so deselected sectors lose their old percentage.
        for (i in 0 until 14) {
            val textView = findViewWithTag<TextView>("bet_$i")
            textView.text = ""
        }
        val totalBet = getTotalBet()

        for (integer in selectList) {
            val icon = betConfigInfo!!.wheelAdjustConfigList[integer]
            val calculateBetAmount = calculateBetAmount(icon)
            // Share of the total in percent; a zero total gives 0/0 = NaN, shown as 0%.
            var composeFloat = calculateBetAmount.toFloat() / totalBet * 100
            val textSelect = findViewWithTag<TextView>("bet_$integer")
            if (composeFloat.isNaN()) {
                textSelect.text = "0%"
            } else {
                // One decimal, dropped for whole values: stakes 400 and 200 give 66.7% and 33.3%,
                // while 300 and 300 give 50%.
                var number = String.format(Locale.ENGLISH, "%.1f", composeFloat)
                if (number.toFloat().compareTo(number.toFloat().toInt()) == 0) {
                    number = number.toFloat().toInt().toString()
                }
                textSelect.text = "$number%"
            }
        }
    }


    /**
     * Spins the pointer five turns and stops it in the middle of the sector of the drawn number,
     * then hands the result to animationEnd.
     */
    fun startRotate(result: DoBetInfo) {
        // winNum indexes numAngleList directly, so it must be 0 to 13.
        val angle = numAngleList[result.winNum]
        var sweep = angle[1] - angle[0]
        if (sweep <= 0f) sweep += 360f
        // The pointer starts upright, at 270 degrees on the canvas.
        val target = (angle[0] + sweep / 2 - 270f + 360f) % 360f
        // The target is the sector midpoint measured from straight up, and view rotation runs
        // clockwise like canvas arcs. Example: number 0 spans 265 to 275.3, midpoint 270.15,
        // target 0.15, so the pointer ends at 1800.15 degrees. Rotation restarts from 0 on every
        // spin.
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

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animationEnd = null
        // Listeners are removed before cancel because cancel also dispatches onAnimationEnd, which
        // would otherwise run after detach.
        rotate?.removeAllListeners()
        rotate?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        if (oval == null) {
            oval = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
        if (oval == null) {
            LogUtils.d(width.toFloat(), height.toFloat())
            oval = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
        // Regions are built only once, on the first draw, from the size at that moment; until then
        // taps find no sector.
        if (regionList.size == 0) {
            val pathLeft = Path()
            val pathRight = Path()
            val offsetStart = resources.getDimension(R.dimen.dp_97)
            // The hub circle starts dp_97 from the top-left corner and is dp_100 across; its two
            // filled half-arcs become leftHalfRegion and rightHalfRegion.
            val offsetEnd = resources.getDimension(R.dimen.dp_100) + offsetStart
            val offsetRectF = RectF(offsetStart, offsetStart, offsetEnd, offsetEnd)
            pathLeft.addArc(offsetRectF, 90f, 180f)
            pathRight.addArc(offsetRectF, 270f, 180f)
            leftHalfRegion.setPath(
                pathLeft,
                Region(
                    oval!!.left.toInt(),
                    oval!!.top.toInt(),
                    oval!!.right.toInt(),
                    oval!!.bottom.toInt()
                )
            )
            rightHalfRegion.setPath(
                pathRight,
                Region(
                    oval!!.left.toInt(),
                    oval!!.top.toInt(),
                    oval!!.right.toInt(),
                    oval!!.bottom.toInt()
                )
            )

            //这一块比较奇怪，别乱改
            for (i in numAngleList.indices) {
                val path = Path()
                var sweepAngle = (numAngleList[i][1] - numAngleList[i][0])
                if (sweepAngle <= 0f) {
                    sweepAngle += 360f
                }
                // Same wedge shape as the overlays, turned into a Region clipped to the oval
                // bounds so contains() can hit-test taps.
                path.addArc(oval!!, numAngleList[i][0], sweepAngle)
                path.lineTo(width / 2f, height / 2f)
                path.close()
                val region = Region()
                region.setPath(
                    path,
                    Region(
                        oval!!.left.toInt(),
                        oval!!.top.toInt(),
                        oval!!.right.toInt(),
                        oval!!.bottom.toInt()
                    )
                )
                regionList.add(region)
            }
        }

        // The highlight goes down before the grey layer, so a selected zero-stake sector shows
        // grey; both sit under the child views, which are drawn after onDraw.
        val selectAngleBitmap = getSelectAngleBitmap()
        if (selectAngleBitmap != null) {
            canvas.drawBitmap(selectAngleBitmap, null, oval!!, textPaint)
        }
        val selectAngleButBetOnBitmap = getSelectAngleButBetOnBitmap()
        if (selectAngleButBetOnBitmap != null) {
            canvas.drawBitmap(selectAngleButBetOnBitmap, null, oval!!, textPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (betConfigInfo == null) return super.onTouchEvent(event)
        if (rotate?.isRunning == true || !isEnabled || continuous) return super.onTouchEvent(event)

        when (event.action) {
            // Acts on ACTION_UP only; returning true for every other action, ACTION_DOWN included,
            // keeps the rest of the gesture, and so the UP, coming to this view.
            MotionEvent.ACTION_UP -> {
                if (!leftHalfRegion.contains(event.x.toInt(), event.y.toInt()) && !rightHalfRegion.contains(
                        event.x.toInt(),
                        event.y.toInt()
                    )
                ) {
                    for (w in regionList.indices) {

                        // The first region containing the point wins; a tap outside every wedge
                        // and outside the hub changes nothing but still consumes the event.
                        if (regionList[w].contains(event.x.toInt(), event.y.toInt())) {
                            addSelect(w)
                            invalidate()
                            break
                        }
                    }
                } else {
                    // 点在中心区域时反选，无选中时全选
                    if (selectList.size > 0) {
                        // Inverts the selection: {1, 3} becomes the other 12 numbers, and if all
                        // 14 were selected the result is empty.
                        getOppositeList()
                        selectList.clear()
                        selectList.addAll(oppositeList)
                    } else {
                        // With nothing selected, a hub tap selects all 14 numbers.
                        selectList.clear()
                        selectList.addAll(fullList)
                    }
                    invalidate()
                }
            }
        }
        return true
    }
}
