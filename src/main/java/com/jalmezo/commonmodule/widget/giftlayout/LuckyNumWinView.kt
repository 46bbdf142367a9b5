/*
 * Shows one lucky-number win entry. Each constructor inflates the layout through data binding and
 * attaches it to this frame. bindData then fills in the user name, the won-energy text and the
 * avatar view from a LuckyNumWinEntity.
 */
package com.jalmezo.commonmodule.widget.giftlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LuckyNumWinLayoutBinding
import com.jalmezo.commonmodule.util.StringUtils

/**
 * 幸运号中奖
 */
class LuckyNumWinView:FrameLayout {
    lateinit var mViewDataBinding:LuckyNumWinLayoutBinding
    lateinit var data: Gift
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * The Gift passed in must be a LuckyNumWinEntity, because every field read casts to it and any
     * other type throws ClassCastException. initView must have run first, and each constructor
     * does this.
     */
    fun bindData(data: Gift){
        this.data = data
        mViewDataBinding.name.text=(this.data as LuckyNumWinEntity).username
        mViewDataBinding.energy.text = context.getString(R.string.gift_won)+StringUtils.formatString((this.data as LuckyNumWinEntity).energy)
        mViewDataBinding.rlHead.apply{
            setUserInfo(
                StringUtils.getScaleImageUrl(
                   (this@LuckyNumWinView.data as LuckyNumWinEntity).userPic,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                (this@LuckyNumWinView.data as LuckyNumWinEntity).fromUserVlevel,
                (this@LuckyNumWinView.data as LuckyNumWinEntity).fromUserSex,
                (this@LuckyNumWinView.data as LuckyNumWinEntity).getUserPicFrameUrl())
                .hideUserLevelInfo()
                .widthScale(38)
                .show()
        }
    }

    /**
     * Passing true attaches the inflated layout straight to this view, so no addView call is
     * needed.
     */
    fun initView() {
        mViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.lucky_num_win_layout,
            this,
            true)
    }
}
