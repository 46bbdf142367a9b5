/*
 * A fixed-height row for a "mine" screen that inflates its own layout and exposes setters to fill
 * an icon, a label, a right-hand content text, a red dot, an unread count and a remotely loaded
 * flag image. setIconAndLabel and setOnItemClick return this so calls can be chained.
 * setPointContent writes a placeholder token into the text, and setImageSpan then covers that
 * token with an icon scaled to a 14sp text height. hideAiMassFlag writes a per-user preference
 * only when the flag was actually showing.
 */
package com.jalmezo.chat.mine

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.entity.InviteDetailInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventUnReadCount
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.CenterImageSpan
import com.jalmezo.nim.R
import prefs.PreferenceUtil
import ui.ViewUtils2

class ItemMineCommLayout : RelativeLayout {
    lateinit var mIconView: ImageView
    lateinit var mLabelTv: TextView
    lateinit var mContentTv: TextView
    /**
     * Computed once per instance and applied to the left and right sides in the constructor.
     */
    val mPadding = ScreenUtils.dp2px(Utils.getApp(), 24f)
    lateinit var mRedDot: ImageView
    lateinit var mAiMassFlag: ImageView
    lateinit var mUnReedNum: TextView
    /**
     * Token written into the points text that setImageSpan later covers with the points icon.
     */
    val points = "[points]"
    lateinit var mDiscountCoupon: ImageView

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // attachToRoot is true, so the inflated children sit directly inside this layout and the
        // lookups below find them.
        val view = LayoutInflater.from(context).inflate(R.layout.item_mine_comm_layout, this, true)
        setPadding(mPadding, 0, mPadding, 0)
        mIconView = view.findViewById(R.id.icon)
        mLabelTv = view.findViewById(R.id.label)
        mContentTv = view.findViewById(R.id.tv_content)
        mRedDot = view.findViewById(R.id.reddot)
        mAiMassFlag = view.findViewById(R.id.aiMassFlag)
        mUnReedNum = view.findViewById(R.id.unReadNumTv)
        mDiscountCoupon = view.findViewById(R.id.img_discount_coupon)
    }

    /**
     * pos is stored in the view tag, and the click listener receives this view, so a caller can
     * read pos back from the tag.
     */
    fun setIconAndLabel(@DrawableRes iconId: Int, @StringRes strId: Int, pos: Int): ItemMineCommLayout {
        mIconView.setImageResource(iconId)
        mLabelTv.setText(strId)
        tag = pos
        return this
    }

    fun isDotVisible(): Boolean {
        return mRedDot.visibility == View.VISIBLE
    }

    fun setImageSpan(builder: SpannableString, content: String, key: String, @DrawableRes imgId: Int) {
        // Only the first occurrence of key gets an image span, because indexOf returns the first
        // match.
        if (content.contains(key)) {
            val index = content.indexOf(key)
            if (index == -1) return
            val drawable = ContextCompat.getDrawable(Utils.getApp(), imgId)
            // A missing drawable falls back to 1 for both sizes so the division below cannot
            // divide by zero.
            val width = drawable?.intrinsicWidth ?: 1
            val height = drawable?.intrinsicHeight ?: 1
            val textSize = ScreenUtils.sp2px(Utils.getApp(), 14f)
            // The scale factor makes the icon as tall as the text while keeping its aspect ratio.
            // For example, a 60x40 drawable with a 42px text size gives 1.05 and bounds of 63x42.
            val offset = textSize * 1.0 / (height * 1.0)
            drawable?.setBounds(0, 0, (width * offset).toInt(), textSize)
            val imageSpan = CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
            // The span covers exactly the key's characters; the exclusive flags keep text inserted
            // at either edge out of the span.
            builder.setSpan(imageSpan, index, index + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setOnItemClick(itemClick: ItemClickListener?): ItemMineCommLayout {
        // A null listener still installs a click handler, which then does nothing.
        setOnClickListener(OnMultiClickListener { itemClick?.onClickItem(it) })
        return this
    }

    fun apendFlag() {
        // An empty config value leaves the flag in its current state.
        val aiMassFlagKey = ConfigManager.getInstance().getString("m2379", "")
        if (TextUtils.isEmpty(aiMassFlagKey)) return
        CMGlideUtils.loadImg(aiMassFlagKey, mAiMassFlag)
        ViewUtils2.show(mAiMassFlag)
    }

    /**
     * 隐藏 AI 标识并记录已展示
     */
    fun hideAiMassFlag() {
        if (mAiMassFlag.visibility == View.VISIBLE) {
            ViewUtils2.hide(mAiMassFlag)
            // The key starts with the user id, so the shown record is kept per user, and it is
            // only written when the flag was visible.
            PreferenceUtil.putBoolean(User.get().userId.toString() + "key_show_ai_flag", true)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is always forced to exactly 48dp whatever the parent asks for, while the
        // width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(ScreenUtils.dp2px(Utils.getApp(), 48f), MeasureSpec.EXACTLY))
    }

    /**
     * 设置小红点显示
     */
    fun setDot(visibility: Int) {
        mRedDot.visibility = visibility
    }

    fun setEarnContent(content: String) {
        // Setting the text again is skipped when it already matches what is shown.
        if (mContentTv.text.toString() == content) return
        mContentTv.setText(content)
    }

    /**
     * 设置邀请红利文案
     */
    fun setInvitationData(invitation: InviteDetailInfo) {
        // This default label stays when inviteReward is 0.
        var sp = SpannableString(Utils.getApp().resources.getString(R.string.label_invite_get_reward))
        if (invitation.inviteReward != 0L) {
            val bean = SpannableString("[bean] ${StringUtils.formatString(invitation.inviteReward)}")
            val beanSp = SpanStringUtils.makeBeanSpToSize(bean, 12f)
            // A rewardType of 2 gives the diamond version of the amount; any other type keeps the
            // bean version.
            sp = if (invitation.rewardType == 2) {
                val builder = SpannableString("[diamond] ${StringUtils.formatString(invitation.inviteReward)}")
                SpanStringUtils.makeDiamondBSp(builder, 12f)
            } else beanSp
        }
        mContentTv.setText(sp)
    }

    fun setMessageNum(eventUnReadCount: EventUnReadCount) {
        // The count shows only when unRead is above 0, but its text is updated in every case.
        mUnReedNum.setVisibility(if (eventUnReadCount.unRead > 0) View.VISIBLE else View.GONE)
        mUnReedNum.setText(eventUnReadCount.unReadText)
        mContentTv.visibility = View.GONE//未读数，和内容只能显示一个
    }

    fun setPointContent(count: Long) {
        // The text starts with the placeholder, so the icon span covers the token's characters at
        // the start, followed by a space and the formatted count.
        val builder = SpannableString("$points ${StringUtils.formatString(count)}")
        val content = builder.toString()
        setImageSpan(builder, content, points, R.drawable.ic_task_points)
        mContentTv.setText(builder)
    }
}
