/*
 * Shows a fan-ranking badge. The constructor inflates the badge layout once and adds its root as a
 * child of this frame. Callers then pass a rank to setUserRank, which fills in the rank text,
 * makes the badge visible and picks a background and icon by rank band.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutLiveFansFlagBinding

class CMLiveFansFlagView @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyleAttr: Int=0):FrameLayout(context,attrs,defStyleAttr){
    var mBinding: LayoutLiveFansFlagBinding? = null

    init {
        // attachToRoot is false, so inflate returns the layout's own root, which the binding wraps
        // before it is added below.
        mBinding = DataBindingUtil.bind<LayoutLiveFansFlagBinding>(
            LayoutInflater.from(context).inflate(
            R.layout.layout_live_fans_flag, this,false))
        addView(mBinding?.getRoot())
    }

    fun setUserRank(rank:Int){
        // The rank number is formatted into the label_fan_top string resource.
        mBinding?.tvRankNo?.setText(Utils.getApp().getResources().getString(R.string.label_fan_top,rank))
        mBinding?.customizeView?.setVisibility(View.VISIBLE)
        // Ranks 1, 2 and 3 each get their own background and icon, and 4 through 10 share one pair
        // (4..<11 excludes 11). Any other rank, such as 0 or 11, is still shown, but it keeps
        // whatever background and icon an earlier call or the layout left.
        if (rank==1){
            mBinding?.customizeView?.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_live_fans_top_1))
            mBinding?.ivFansTopTip?.setImageResource(R.drawable.tag_icon_fans_top_1)
        }else if (rank == 2){
            mBinding?.customizeView?.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_live_fans_top_2))
            mBinding?.ivFansTopTip?.setImageResource(R.drawable.tag_icon_fans_top_2)
        }else if (rank == 3){
            mBinding?.customizeView?.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_live_fans_top_3))
            mBinding?.ivFansTopTip?.setImageResource(R.drawable.tag_icon_fans_top_3)
        }else if (rank in 4..<11){
            mBinding?.customizeView?.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_live_fans_top_4))
            mBinding?.ivFansTopTip?.setImageResource(R.drawable.tag_icon_fans_top_4)
        }
    }

}
