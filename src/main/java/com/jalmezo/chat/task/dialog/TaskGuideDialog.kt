/*
 * Shows a full-screen guide popup that reports the user's current points, with the number drawn in
 * a highlight colour, plus a second line about further points. The caller passes both point values
 * to the constructor. onCreate then binds the inflated layout, after which initView wires the taps
 * and fills both texts, so mBinding stays null until the popup is created.
 */
package com.jalmezo.chat.task.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.chat.databinding.DialogTaskFirstGuideBinding
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.nim.R

class TaskGuideDialog : FullScreenPopupView {

    var mBinding: DialogTaskFirstGuideBinding? = null

    var currentPoint: Long = 0
    var firstRewardPoint: Long = 0

    constructor(context: Context, currentPoint: Long, firstRewardPoint: Long):super(context){
        this.currentPoint = currentPoint
        this.firstRewardPoint = firstRewardPoint
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_task_first_guide
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId, so the binding has to be made
        // here before initView reads any of its views.
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }

    private fun initView(){
        // The empty listener makes this view consume its own taps, so they are not passed on to
        // other click handlers.
        mBinding?.flPopup?.setOnClickListener {
            //不用任何操作
        }
        mBinding?.flRoot?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvOk?.setOnClickListener {
            dismiss()
        }

        val getPointStr = Utils.getApp().resources.getString(R.string.label_task_you_got_points,currentPoint)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(),R.color.color_FF840B))
        val spannableString = SpannableString(getPointStr)
        val getPointNumberStr = currentPoint.toString()
        // indexOf finds only the first place the digits appear. If the formatted text does not
        // contain them, no colour is applied and the plain text is shown.
        if(getPointStr.contains(getPointNumberStr)){
            val getPointNumberStartIndex = getPointStr.indexOf(getPointNumberStr)
            if(getPointNumberStartIndex>=0){
                spannableString.setSpan(
                    CharacterStyle.wrap(colorSpan),
                    getPointNumberStartIndex,
                    getPointNumberStartIndex+getPointNumberStr.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        mBinding?.tvGotPoint?.text = spannableString

        // This uses integer arithmetic: firstRewardPoint 300 gives morePoint 200. A currentPoint
        // of 150 then shows the plain more-points label, while 0 or 250 shows the points still
        // needed, 300 or 50.
        val morePoint = firstRewardPoint*2/3
        if(currentPoint in 1..<morePoint){
            mBinding?.tvMorePointNumber?.text = Utils.getApp().resources.getString(R.string.label_task_more_points)
        }else{
            mBinding?.tvMorePointNumber?.text = Utils.getApp().resources.getString(R.string.label_task_more_points_to_get_reward,firstRewardPoint-currentPoint)
        }
    }
}
