/*
 * Shows a call button whose look depends on a VideoChatStatus. bindData picks a background
 * drawable and shows one of three panels: enabled, unavailable or level-locked. When a call is in
 * progress, it hides all three and shows the calling panel instead. The layout is inflated once,
 * through data binding, in the three-argument constructor that the other two constructors delegate
 * to, so mBinding is ready before any bindData call. setChatPrice builds the price text with an
 * inline diamond icon. Views a branch does not touch keep whatever an earlier bindData call left
 * on them.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutVideocallStateBtnBinding
import com.jalmezo.commonmodule.entity.VideoChatStatus
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils

class VideoCallStateBtn : FrameLayout {

    /**
     * Set once in the constructor and never reassigned; every method reaches its views through it.
     */
    lateinit var mBinding: LayoutVideocallStateBtnBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, def:Int): super(context, attributeSet, def) {
        // attachToRoot is false, so the inflater only uses this view to build layout params;
        // addView below then adds the root as a child.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_videocall_state_btn, this, false
        )
        addView(mBinding.root)
    }

    /**
     * Formats the price with StringUtils.formatString and puts it into the chat_price_include
     * string. SpanStringUtils.replaceRes then swaps any "[diamond]" token in that text for the
     * diamond drawable. The plain String copy is passed alongside the span so the token can be
     * searched in it while the span is edited.
     */
    private fun setChatPrice(price: Int): SpannableString {
        val desc = Utils.getApp().getString(R.string.chat_price_include, StringUtils.formatString(price.toLong()))
        val spanStr = SpannableString(desc)
        val spanStrTemp = spanStr.toString()
        SpanStringUtils.replaceRes(spanStr, spanStrTemp, "[diamond]", R.drawable.all_icon_general_diamond)
        return spanStr
    }

    /**
     * Chooses the layout in three levels: chatCardFlag == 1 or not, then status.status == 1 or
     * not, then, when status is not 1, whether callMinLevShow is 1 with a positive callMinLev. For
     * example, chatCardFlag 0, status 2, callMinLevShow 1 and callMinLev 5 give the level-locked
     * panel with the vip label followed by 5.
     */
    fun bindData(status: VideoChatStatus?, callStatus: Boolean) {
        // A null status shows the unavailable panel on the default background and returns before
        // the callStatus check, so callingStatus keeps its previous visibility.
        if (status == null) {
            mBinding.bgview.background = ContextCompat.getDrawable(Utils.getApp(),R.drawable.shape_user_detail_call_btn_bg)
            mBinding.llEnable.visibility = View.GONE
            mBinding.llUneable.visibility = View.VISIBLE
            mBinding.llUneableVip.visibility = View.GONE
            return
        }
        LogUtils.d("status = $status")
        // With chatCardFlag 1 no price is set; status 1 gives the free label with the free-card
        // icon and hides the price row.
        if (status.chatCardFlag == 1) {
            if (status.status == 1) {
                mBinding.bgview.background = ContextCompat.getDrawable(Utils.getApp(),R.drawable.shape_user_detail_free_btn_bg)
                mBinding.tvEnableLabel.text = resources.getString(R.string.label_free)
                mBinding.ivFreeCard.visibility = View.VISIBLE
                mBinding.llEnableDesc.visibility = View.GONE
                mBinding.llEnable.visibility = View.VISIBLE
                mBinding.llUneable.visibility = View.GONE
                mBinding.tvEnableLabel.textSize = 14f
                mBinding.llUneableVip.visibility = View.GONE
            } else {
                //vip专享
                if (status.callMinLevShow == 1 && status.callMinLev > 0) {
                    mBinding.bgview.background = ContextCompat.getDrawable(Utils.getApp(),R.drawable.shape_user_detail_call_btn_lv_bg)
                    // The level is appended as a bare number right after the string resource, so
                    // level 3 reads as the label text followed by 3.
                    mBinding.tvLevelVip.text = resources.getString(R.string.label_profile_video_call_by_vip) + status.callMinLev
                    mBinding.llEnable.visibility = View.GONE
                    mBinding.llUneable.visibility = View.GONE
                    mBinding.tvEnableLabel.textSize = 14f
                    mBinding.llUneableVip.visibility = View.VISIBLE
                }else{
                    // Neither callable nor level-gated: the unavailable panel shows status.desc
                    // with the free label and no price row.
                    mBinding.bgview.background = ContextCompat.getDrawable(Utils.getApp(),R.drawable.shape_user_detail_call_btn_bg)
                    mBinding.tvLevel.text = status.desc
                    mBinding.llUneablePrice.visibility = View.GONE
                    mBinding.tvUneableLabel.text = resources.getString(R.string.label_free)
                    mBinding.llEnable.visibility = View.GONE
                    mBinding.llUneable.visibility = View.VISIBLE
                    mBinding.llUneableVip.visibility = View.GONE
                }
            }
        } else {
            // The free-card icon is hidden up front because the chatCardFlag 1 branch may have
            // shown it in an earlier bindData call.
            mBinding.ivFreeCard.visibility = View.GONE
            if (status.status == 1) {
                mBinding.bgview.background = ContextCompat.getDrawable(Utils.getApp(),R.drawable.shape_user_detail_btn_bg)
                mBinding.tvEnableLabel.text = resources.getString(R.string.video_call)
                mBinding.llEnableDesc.visibility = View.VISIBLE
                // An empty or null desc shows the enabled panel with the price; a non-empty desc
                // moves the price into the unavailable panel beside the desc text.
                if (TextUtils.isEmpty(status.desc)) {
                    mBinding.priceEnable.text = setChatPrice(status.chatPrice)
                    mBinding.llEnable.visibility = View.VISIBLE
                    mBinding.llUneable.visibility = View.GONE
                    mBinding.llUneableVip.visibility = View.GONE
                } else {
                    mBinding.tvLevel.text = status.desc
                    mBinding.priceUnenable.text = setChatPrice(status.chatPrice)
                    mBinding.llUneablePrice.visibility = View.VISIBLE
                    mBinding.llEnable.visibility = View.GONE
                    mBinding.llUneable.visibility = View.VISIBLE
                    mBinding.llUneableVip.visibility = View.GONE
                }
            } else {
                //vip专享
                if (status.callMinLevShow == 1 && status.callMinLev > 0) {
                    mBinding.bgview.background = ContextCompat.getDrawable(Utils.getApp(),R.drawable.shape_user_detail_call_btn_lv_bg)
                    mBinding.tvLevelVip.text =
                        resources.getString(R.string.label_profile_video_call_by_vip) + status.callMinLev
                    mBinding.llEnable.visibility = View.GONE
                    mBinding.llUneable.visibility = View.GONE
                    mBinding.tvEnableLabel.textSize = 14f
                    mBinding.llUneableVip.visibility = View.VISIBLE
                } else {
                    // Same unavailable panel as the non-empty-desc case above, showing desc and
                    // price.
                    mBinding.bgview.background = ContextCompat.getDrawable(Utils.getApp(),R.drawable.shape_user_detail_call_btn_bg)
                    mBinding.tvLevel.text = status.desc
                    mBinding.priceUnenable.text = setChatPrice(status.chatPrice)
                    mBinding.llUneablePrice.visibility = View.VISIBLE
                    mBinding.llEnable.visibility = View.GONE
                    mBinding.llUneable.visibility = View.VISIBLE
                    mBinding.llUneableVip.visibility = View.GONE
                }
            }
        }
        // Runs after every non-null branch, so an ongoing call replaces the chosen panel with
        // callingStatus and the default background; otherwise the calling panel is hidden.
        if (callStatus) {
            mBinding.bgview.background = ContextCompat.getDrawable(Utils.getApp(),R.drawable.shape_user_detail_call_btn_bg)
            mBinding.llEnable.visibility = View.GONE
            mBinding.llUneable.visibility = View.GONE
            mBinding.llUneableVip.visibility = View.GONE
            mBinding.callingStatus.visibility = View.VISIBLE
        }else{
            mBinding.callingStatus.visibility = View.GONE
        }
    }
}
