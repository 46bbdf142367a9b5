/*
 * Shows a rank label of two rows from an inflated layout, sizing itself from its children and
 * swapping the shown row on a timer. setRankNo fills both rows' texts, turning placeholder tokens
 * into icon spans. startSwitchViewAnimator starts an Rx interval that animates from the visible
 * row to the hidden one on each main-thread tick, until stopSwitchViewAnimator disposes it and
 * restores the first row.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.manager.ConfigManager
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import com.jalmezo.commonmodule.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class LabelCarouselLayout : FrameLayout {

    constructor(context: Context) :super(context,null){
        initView()
    }

    constructor(mContext: Context,attrs: AttributeSet):super(mContext,attrs){
        initView()
    }

    /**
     * Non-null while the switch timer runs; start checks it so a second call does not subscribe
     * twice, and stop clears it.
     */
    private var switchRankLabelDisposable: Disposable?=null


    /**
     * Largest child width and summed child heights from the last measure pass; the two group
     * fields add padding to them.
     */
    private var viewsWidth = 0
    private var viewsHeight =0
    private var viewGroupWidth = 0
    private var viewGroupHeight = 0

    private fun initView(){
        // Attaches the inflated layout to this view, so every findViewById below finds its rows
        // and texts here.
        LayoutInflater.from(context).inflate(R.layout.layout_label_carouse_view, this, true)
    }

    /**
     * EXACTLY takes the spec size as given, UNSPECIFIED takes the wanted size; AT_MOST caps the wanted size, so wanted
     * 300 with AT_MOST 200 gives 200.
     */
    private fun measureHeight(measureSpec: Int, desiredSize: Int): Int {
        var specSize = 0
        when (View.MeasureSpec.getMode(measureSpec)) {
            View.MeasureSpec.UNSPECIFIED -> specSize = desiredSize
            View.MeasureSpec.EXACTLY -> specSize =
                View.MeasureSpec.getSize(measureSpec)
            View.MeasureSpec.AT_MOST -> specSize = Math.min(
                desiredSize,
                View.MeasureSpec.getSize(measureSpec)
            )
            else -> {
            }
        }
        return specSize
    }

    /**
     * Unlike measureHeight, UNSPECIFIED returns the spec's size rather than desiredSize; AT_MOST
     * caps, so wanted 150 under AT_MOST 100 gives 100.
     */
    private fun  measureWidth(measureSpec: Int, desiredSize: Int): Int {
        var specSize = 0
        when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.UNSPECIFIED, MeasureSpec.EXACTLY -> specSize =
                MeasureSpec.getSize(measureSpec)
            MeasureSpec.AT_MOST -> specSize = Math.min(
                desiredSize,
                MeasureSpec.getSize(measureSpec)
            )
            else -> {
            }
        }
        return specSize
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The sums are fields, so they are reset here; without it each extra measure pass would
        // add onto the last.
        viewsWidth = 0
        viewsHeight = 0

        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            //分别获取每个子布局宽高
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            //累加高度，宽度取最大值
            viewsHeight += child.getMeasuredHeight()
            if (viewsWidth < child.getMeasuredWidth()) {
                viewsWidth = child.getMeasuredWidth()
            }
        }

        //需获取自身宽高
        viewGroupWidth = viewsWidth + (paddingStart + paddingEnd)
        // Example: children 40 and 30 high and 100 and 120 wide, with 8 padding on each side, give
        // 136 wide by 86 high before the specs are applied.
        viewGroupHeight = viewsHeight + (paddingTop + paddingBottom)
        setMeasuredDimension(
            measureWidth(widthMeasureSpec, viewGroupWidth),
            measureHeight(heightMeasureSpec, viewGroupHeight)
        )
    }

    /**
     * The rank text is always replaced; the second text is set only when honorValue is non-zero
     * and honorDeviationDesc is not empty, otherwise it keeps its previous value.
     */
    fun setRankNo(activityHonorDesc:String,honorValue:Long,honorDeviationDesc:String){

        if (activityHonorDesc.contains("[group_arrows]")) {
            findViewById<TextView>(R.id.rankNo).text =
                    SpanStringUtils.makeArrowsSpToSize(SpannableString(activityHonorDesc), 12f)
        } else {
            findViewById<TextView>(R.id.rankNo).text = activityHonorDesc
        }

        if(honorValue != 0L && !TextUtils.isEmpty(honorDeviationDesc)){
            // Tokens are checked in the order diamond, bean, praise and only the first match is
            // spanned; text with none of them is shown as is.
            if(honorDeviationDesc.contains("[diamond]")){
                findViewById<TextView>(R.id.tv_rank_arrow_num).text =
                    SpanStringUtils.makeDiamondSpToSize(SpannableString(honorDeviationDesc), 9f)
            } else if(honorDeviationDesc.contains("[bean]")){
                findViewById<TextView>(R.id.tv_rank_arrow_num).text =
                    SpanStringUtils.makeBeanSpToSize(SpannableString(honorDeviationDesc), 9f)
            }else if(honorDeviationDesc.contains("[praise]")){
                findViewById<TextView>(R.id.tv_rank_arrow_num).text =
                    SpanStringUtils.makePraiseSpToSize(SpannableString(honorDeviationDesc), 9f)
            }else {
                findViewById<TextView>(R.id.tv_rank_arrow_num).text = honorDeviationDesc
            }
        }
    }

    fun startSwitchViewAnimator(){
        // Interval in seconds from config, defaulting to 10; a null value or one that is not a
        // whole number throws here. The first tick comes after one full interval.
        var allTime =  ConfigManager.getInstance().getConfig("m2151", "10")!!.toLong()

        // A call while the timer runs does nothing, neither restarting it nor resetting the rows.
        if (switchRankLabelDisposable==null) {
            findViewById<LinearLayout>(R.id.llRankNo).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_rank_arrow).visibility = View.GONE
            switchRankLabelDisposable =
                    Observable.interval(allTime, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe { it: Long? ->
                                if (findViewById<LinearLayout>(R.id.ll_rank_arrow).visibility == View.VISIBLE) {
                                    // The arrow row is checked first; if neither row is visible,
                                    // the tick does nothing.
                                    AnimatorUtil.translateAnimatorXViewShow(
                                        findViewById<LinearLayout>(R.id.ll_rank_arrow),
                                        findViewById<LinearLayout>(R.id.llRankNo), 300
                                    )
                                } else if( findViewById<LinearLayout>(R.id.llRankNo).visibility == View.VISIBLE) {
                                    AnimatorUtil.translateAnimatorXViewShow(
                                        findViewById<LinearLayout>(R.id.llRankNo),
                                        findViewById<LinearLayout>(R.id.ll_rank_arrow), 300
                                    )
                                }

            }
         }
    }
    /**
     * Resets the rows to their starting state even when no timer runs, so it can be called more
     * than once.
     */
    fun stopSwitchViewAnimator(){
        findViewById<LinearLayout>(R.id.llRankNo).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_rank_arrow).visibility = View.GONE
        if(switchRankLabelDisposable!=null){
            switchRankLabelDisposable?.dispose()
            switchRankLabelDisposable = null
        }
    }
}
