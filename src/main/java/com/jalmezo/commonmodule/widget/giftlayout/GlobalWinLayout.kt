/*
 * Shows a banner for one global win or gift event. setUp takes a GlobalWinBaseEntity and sets how
 * long the banner stays. It then resets the shared child views and dispatches on the entity's
 * concrete type to a bind method that fills the text, avatar, left icon and background. Next,
 * showAnimator slides the banner in, and showMoveAnimator either waits or scrolls content too wide
 * to fit. Finally, hideAnimator slides the banner out and clears isPlaying and data, which readies
 * the view for the next entity. The attach and detach callbacks keep isDetachedFromWindow current,
 * and the delayed steps check it so none of them start on a detached view.
 */
package com.jalmezo.commonmodule.widget.giftlayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil


import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.databinding.LayoutGlobalWinBinding
import com.jalmezo.commonmodule.entity.globalwin.GlobalGiftWallEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalVipRedPacketEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinAppleMasterEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBaseEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinGlobalEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinStartEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinGetRankGiftEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinGiftEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLucky28Entity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLuckyBoxEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLuckyNumEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLuckyWheelEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinRaceGameEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinTopWheelEntity
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.TranslationXAnimator
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.CenterUrlImageSpan
import com.jalmezo.commonmodule.widget.RawPagSmallImageView

import org.libpag.PAGScaleMode

import com.rxjava.rxlife.RxLife
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * isPlaying turns true the moment setUp is called. It turns false only when the exit slide in
 * hideAnimator finishes, so it spans the whole cycle of binding, entry, stay and exit.
 */
class GlobalWinLayout : FrameLayout {
    /**
     * Binding of layout_global_win, created once in the constructor. Every step reaches children
     * through ?. calls on it, so each step does nothing while it is null.
     */
    var mViewDataBing: LayoutGlobalWinBinding? = null
    /**
     * Entity currently on display. It is set at the start of setUp and cleared to null only when
     * the exit slide ends.
     */
    var data: GlobalWinBaseEntity? = null
    /**
     * Set by onDetachedFromWindow and cleared by onAttachedToWindow. The delayed callbacks and
     * hideAnimator read it, so no animation step starts on a detached view.
     */
    var isDetachedFromWindow = false

    @Volatile
    var isPlaying = false
    /**
     * Seconds the banner stays put before leaving, and also the length of the scroll for wide
     * content. setUp recomputes it for every entity, so the initial 5 holds only until the first
     * call.
     */
    private var stayTime: Int = 5
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The context is forced with !! before the super call, so it must not be null. The layout is
     * inflated with attachToRoot set to true, which makes its root a child of this FrameLayout.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        mViewDataBing = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_global_win,
            this, true
        )
        // Lets children draw outside this view's bounds while globalLayout and flContent are
        // translated during the slides.
        clipChildren = false
    }

    /**
     * Binds one entity and starts the show cycle. data, isPlaying and stayTime are set
     * synchronously. All view work waits for the main-thread subscription below.
     */
    fun setUp(any: GlobalWinBaseEntity) {
        this.data = any
        isPlaying = true
        stayTime = setStayTime(any)
        // An already-completed Completable observed on the main thread. Its only role is to move
        // the following block onto the main thread.
        val isTestMask = Completable.complete().observeOn(AndroidSchedulers.mainThread())
        // 切换到主线程后绑定数据并播放入场动画
        isTestMask.`as`(RxLife.`as`<Any>(this)).subscribe {
            // Starting value of the Go-button flag. It is true only when all three hold: identity
            // equals LiveRole.AUDIENCE.code, bizCode differs from sourceBizCode, and isGo is true.
            // The type dispatch below keeps it for most types and overrides it for two.
            var bouncefire = any.identity == LiveRole.AUDIENCE.code && any.bizCode != any.sourceBizCode && any.isGo
            // Resets every child that the bind methods toggle: avatar, right icon, left PAG icon,
            // special layout, Go image and text colour. This stops state from the previous entity
            // carrying over. The bind methods run afterwards and may change any of these again.
            mViewDataBing?.rightIcon?.visibility = View.GONE
            mViewDataBing?.civUserPic?.visibility = View.GONE
            mViewDataBing?.leftIcon?.apply {
                visibility = View.VISIBLE
            }
            mViewDataBing?.leftIconPag?.visibility = View.GONE
            mViewDataBing?.llSpecialLayout?.rootView?.visibility = View.GONE
            mViewDataBing?.llDefaultLayout?.visibility = View.VISIBLE
            mViewDataBing?.btnGo?.setImageResource(R.drawable.all_global_win_but_go_d)
            mViewDataBing?.tvGlobalContent?.setTextColor(resources.getColor(R.color.white))
            // Limited-quantity gifts get their own PAG background, and stayTime is replaced by
            // limitedQuantityMaintainTime exactly as given. Every other entity gets the background
            // for its showLevel. This runs before the type dispatch, so a bind method that sets
            // its own background overrides it.
            if (any is GlobalWinGiftEntity && any.isLimitedQuantity == 1) {
                setLimitedGiftInfo()
                stayTime = any.limitedQuantityMaintainTime
            } else {
                setBackGroundDefault(any.showLevel)
            }
            // The when both binds the entity and yields the final Go-button flag.
            // GlobalGiftWallEntity forces the flag off and GlobalWinBigWinStartEntity forces it
            // on. Every other branch, including unmatched types, keeps the value computed above.
            bouncefire = when (any) {
                is GlobalWinGiftEntity -> {
                    // Only gift codes 698 and 634 are bound. Any other code binds nothing in this
                    // call and leaves the views as reset above.
                    when (any.code) {
                        // Code 698 swaps the default layout for the special layout and fills it
                        // through bindSpecialEData.
                        698 -> {
                            mViewDataBing?.llSpecialLayout?.rootView?.visibility = View.VISIBLE
                            mViewDataBing?.llDefaultLayout?.visibility = View.GONE
                            bindSpecialEData(any)
                        }
                        634 -> bindData(any)
                        else -> {}
                    }
                    bouncefire
                }
                is GlobalWinLuckyNumEntity -> {
                    bindData(any)
                    bouncefire
                }
                is GlobalWinLucky28Entity -> {
                    bindData(any)
                    bouncefire
                }
                is GlobalWinTopWheelEntity -> {
                    bindData(any)
                    bouncefire
                }
                is GlobalWinAppleMasterEntity -> {
                    bindData(any)
                    bouncefire
                }
                is GlobalWinLuckyWheelEntity -> {
                    bindData(any)
                    bouncefire
                }
                is GlobalWinLuckyBoxEntity -> {
                    bindData(any)
                    bouncefire
                }
                is GlobalWinRaceGameEntity -> {
                    bindData(any)
                    bouncefire
                }
                is GlobalWinGetRankGiftEntity -> {
                    bindData(any)
                    bouncefire
                }
                is GlobalGiftWallEntity -> {
                    bindData(any)
                    false
                }
                is GlobalWinBigWinStartEntity -> {
                    bindData(any)
                    true
                }
                is GlobalVipRedPacketEntity->{
                    bindVipRedPacketData(any)
                    bouncefire
                }
                is GlobalWinBigWinGlobalEntity -> {
                    bindData(any)
                    bouncefire
                }
                else -> bouncefire
            }

            // VISIBLE versus GONE: a hidden Go button takes no space in the layout.
            mViewDataBing?.btnGo?.visibility = if (bouncefire) {

                View.VISIBLE
            } else {

                View.GONE
            }
            // Text direction follows LanguageUtil.isNeedRtl. The same check mirrors the
            // backgrounds and flips the direction of every slide.
            mViewDataBing?.tvGlobalContent?.textDirection = if (LanguageUtil.isNeedRtl()) TEXT_DIRECTION_RTL else TEXT_DIRECTION_LTR
            // The entry slide starts only after binding, so the banner slides in already filled.
            showAnimator()
        }
    }




    /**
     * Returns the stay time in seconds by priority. A positive floatMaintainTime wins; otherwise a
     * positive msgMaintainTime; otherwise showLevel decides, with 2 giving 8, any level above 2
     * giving 9, and anything else giving 7. Example: floatMaintainTime 0 and msgMaintainTime 6
     * give 6. Both 0 with showLevel 3 give 9.
     */
    private fun setStayTime(bean: GlobalWinBaseEntity): Int {
        return when {
            bean.floatMaintainTime > 0 -> {
                bean.floatMaintainTime
            }
            bean.msgMaintainTime > 0 -> {
                bean.msgMaintainTime
            }
            bean.showLevel == 2 -> {
                8
            }
            bean.showLevel > 2 -> {
                9
            }
            else -> {
                7
            }
        }
    }

    /**
     * Background for limited-quantity gifts. It hides the static image view and plays the limited
     * PAG asset in pagGlobalBg, passing a matching static drawable along with it.
     */
    private fun setLimitedGiftInfo() {
        mViewDataBing?.apply {
            ivGlobalBg.visibility = INVISIBLE
            pagGlobalBg.visibility = VISIBLE

            // In RTL, both background views are mirrored horizontally by a 180 degree Y rotation.
            if (LanguageUtil.isNeedRtl()) {
                pagGlobalBg.rotationY = 180f
                ivGlobalBg.rotationY = 180f
            }
            pagGlobalBg.setScaleMode(PAGScaleMode.Zoom)
            pagGlobalBg.setSourceWithReplaceStatic(
                "limited_global_notify_bg.pag",
                R.drawable.limited_global_notify_bg_static, true
            )
        }
    }

    /**
     * Picks the default PAG background by showLevel. Levels 2 and 3 have their own assets; every
     * other value, including 0, negatives and levels above 3, uses the level-1 asset. Example:
     * showLevel 4 gets the level-1 background, while setStayTime gives it 9 seconds.
     */
    private fun setBackGroundDefault(showLevel: Int) {
        mViewDataBing?.ivGlobalBg?.visibility = View.INVISIBLE
        mViewDataBing?.pagGlobalBg?.let {
            it.visibility = View.VISIBLE
            if (LanguageUtil.isNeedRtl()) {
                it.rotationY = 180f
                mViewDataBing?.ivGlobalBg?.rotationY = 180f
            }
            it.setScaleMode(PAGScaleMode.Zoom)
            when (showLevel) {
                2 -> {
                    it.setSourceWithReplaceStatic(
                        "global_win_layout_bg_2.pag",
                        R.drawable.global_win_layout_bg_2_static, true
                    )
                }
                3 -> {
                    it.setSourceWithReplaceStatic(
                        "global_win_layout_bg_3.pag",
                        R.drawable.global_win_layout_bg_3_static, true
                    )
                }
                else -> {
                    it.setSourceWithReplaceStatic(
                        "global_win_layout_bg_1.pag",
                        R.drawable.global_win_layout_bg_1_static, true
                    )
                }
            }
        }
    }


    /**
     * Fills the special layout for gift code 698: the gift image goes in leftIcon, both users'
     * avatars are loaded, and the sentence has both names coloured.
     */
    private fun bindSpecialEData(data: GlobalWinGiftEntity) {
        mViewDataBing?.leftIcon?.let { giftImage ->
            CMGlideUtils.loadImg(
                StringUtils.getScaleImageUrl(data.giftUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), giftImage
            )
        }
        // Both avatars use the round placeholder drawable, like the avatars in the other bind
        // methods.
        mViewDataBing?.llSpecialLayout?.let {
            CMGlideUtils.loadImg(
                StringUtils.getScaleImageUrl(data.fromUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                it.civFromPic, R.drawable.ic_placeholder_circle, 0, null, 1
            )
            CMGlideUtils.loadImg(
                StringUtils.getScaleImageUrl(data.toUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                it.civToPic, R.drawable.ic_placeholder_circle, 0, null, 1
            )

            // Builds the gift part of the sentence here. Example: giftName "Rose" and giftCount 3
            // give "Rose x 3".
            val giftInfo = "${data.giftName} x ${data.giftCount}"
            // Both names are cut with substringUserName to 16 before formatting. The same cut
            // strings are then searched for colouring, so the search matches what the string
            // resource received.
            val fromNickName = StringUtils.substringUserName(data.fromNickName, 16)
            val toNickName = StringUtils.substringUserName(data.toNickName, 16)


            val text = resources.getString(R.string.label_global_win_special_gift,fromNickName, toNickName, giftInfo)
            val spannableString = SpannableString(text)
            // replaceNickName colours only the first match. If both names are the same string,
            // both calls colour the same span.
            replaceNickName(spannableString,fromNickName, text)
            replaceNickName(spannableString,toNickName, text)
            it.tvContent.text = spannableString
        }
    }


    /**
     * Red-packet banner. The winner's name gets the red-packet colour, and the PAG background is
     * swapped for a static image. A PAG icon loops on the left, and the Go button uses the
     * red-packet image. Because this runs after setBackGroundDefault, it reverses that method's
     * background visibility.
     */
    private fun bindVipRedPacketData(data: GlobalVipRedPacketEntity) {
        val text = resources.getString(
            R.string.red_packet_global_win_content, StringUtils.substringUserName(data.winUserName, 16)
        )
        val spannableString = SpannableString(text)
        val subUserName = StringUtils.substringUserName(data.winUserName, 16)
        replaceNickName(spannableString, subUserName, text, R.color.color_FF4C62)

        // The avatar is shown only when winUserPic is non-empty. Otherwise it is set to GONE so no
        // earlier picture remains.
        if (!TextUtils.isEmpty(data.winUserPic)) {
            mViewDataBing?.civUserPic?.visibility = View.VISIBLE

            mViewDataBing?.civUserPic?.let { image ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.winUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), image,
                    R.drawable.ic_placeholder_circle, 0, null, 1
                )
            }
        } else {
            mViewDataBing?.civUserPic?.visibility = View.GONE
        }
        mViewDataBing?.apply {
            pagGlobalBg.visibility = GONE
            tvGlobalContent.setTextColor (resources.getColor (R.color.color_C29F66))
            tvGlobalContent.text = spannableString

            leftIconPag.visibility = View.VISIBLE
            // ValueAnimator.INFINITE is used as the loop count, so the icon repeats without end.
            leftIconPag.loops = ValueAnimator.INFINITE
            leftIconPag.setSourceWithReplaceStatic(
                "red_packet_global_win.pag",
                R.drawable.red_packet_setting_icon, true
            )
            ivGlobalBg.visibility = View.VISIBLE
            btnGo?.setImageResource (R.drawable.red_packet_global_go)
            ivGlobalBg.setImageResource(R.drawable.red_packet_global_win_bg)
        }
    }



    /**
     * Gift-wall banner. It always uses the static naming background, colours the username in the
     * tip text, and shows userPic when present. setUp forces the Go-button flag to false for this
     * type, so the button is hidden.
     */
    private fun bindData(data: GlobalGiftWallEntity) {
        // leftIcon and rightIcon are touched only when giftPic is set. Otherwise they keep the
        // visibility setUp gave them: leftIcon visible, rightIcon gone.
        if (!TextUtils.isEmpty(data.giftPic)) {
            mViewDataBing?.leftIcon?.let { giftImage ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.giftPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    giftImage, R.drawable.gift_empty_pic
                )
            }

            mViewDataBing?.leftIcon?.visibility = View.VISIBLE
            mViewDataBing?.rightIcon?.visibility = View.INVISIBLE
        }

        mViewDataBing?.pagGlobalBg?.visibility = View.GONE
        // The PAG background is stopped as well as hidden, because setUp's setBackGroundDefault
        // had just started a source on it.
        mViewDataBing?.pagGlobalBg?.stopAnimation()

        mViewDataBing?.ivGlobalBg?.visibility = View.VISIBLE
        mViewDataBing?.ivGlobalBg?.setImageResource(R.drawable.global_win_layout_bg_naming)

        // data.username is inserted and searched exactly as given. The other bind methods cut
        // names to 16 first.
        val text = resources.getString(R.string.gift_naming_global_tip, data.username)
        val spannableString = SpannableString(text)
        replaceNickName(spannableString, data.username, text)
        mViewDataBing?.tvGlobalContent?.text = spannableString

        if (!TextUtils.isEmpty(data.userPic)) {
            mViewDataBing?.civUserPic?.visibility = View.VISIBLE

            mViewDataBing?.civUserPic?.let { image ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), image,
                    R.drawable.ic_placeholder_circle, 0, null, 1
                )
            }
        } else {
            mViewDataBing?.civUserPic?.visibility = View.GONE
        }
    }


    /**
     * Gift banner for code 634. It shows sender and receiver names coloured, formatted winEnergy,
     * gift count and name, the sender's avatar, an inline gift image and a fixed left icon.
     */
    private fun bindData(data: GlobalWinGiftEntity) {
        var text = resources.getString(
            R.string.label_global_win_msg_1,
                StringUtils.substringUserName(data.fromNickName, 16),
                StringUtils.formatString(data.winEnergy),
                "${data.giftCount} ${data.giftName}",
                StringUtils.substringUserName(data.toNickName, 16)
        )
        // The [img] marker is appended only when giftUrl is non-empty. getCenterImageUrlSp later
        // covers the first marker with an image span and does nothing when no marker was appended.
        text = if (!TextUtils.isEmpty(data.giftUrl)) "$text[img]" else text
        val spannableString = SpannableString(text)
        replaceNickName(spannableString,StringUtils.substringUserName(data.fromNickName, 16), text)
        replaceNickName(spannableString,StringUtils.substringUserName(data.toNickName, 16), text)
        if (!TextUtils.isEmpty(data.fromUserPic)) {
            mViewDataBing?.civUserPic?.visibility = View.VISIBLE

            mViewDataBing?.civUserPic?.let { image ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.fromUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), image,
                    R.drawable.ic_placeholder_circle, 0, null, 1
                )
            }
        } else {

            mViewDataBing?.civUserPic?.visibility = View.GONE
        }


        mViewDataBing?.tvGlobalContent?.let {
            // makeDiamondSpToSize receives the string after the name colours are set, and its
            // result is what gets the image span and is shown. This method passes 14F, while the
            // game result methods pass 12F.
            val textContent = SpanStringUtils.makeDiamondSpToSize(spannableString, 14F)
            // The inline image comes from bigWinIcon when that is non-empty, else from giftUrl.
            // Example: with giftUrl set and bigWinIcon empty, the text ends in [img] and shows the
            // gift picture. With giftUrl empty there is no marker, so no image appears even if
            // bigWinIcon is set.
            getCenterImageUrlSp(
                it, textContent,
                StringUtils.getScaleImageUrl(
                    if (!TextUtils.isEmpty(data.bigWinIcon)) data.bigWinIcon else data.giftUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                )
            )
            // The image span is attached before the text is assigned, so the TextView receives the
            // text with the image already in place.
            it.text = textContent
        }

        // leftIcon gets a fixed drawable here, not the gift picture.
        mViewDataBing?.leftIcon?.setImageResource(R.drawable.global_win_ic_start_tag_lucky_slots)
    }


    /**
     * Rank-gift banner. It colours the receiver's name and shows the receiver's avatar. leftIcon
     * shows the gift image, or a fixed drawable when giftUrl is empty. Unlike the game result
     * methods, no diamond resizing is applied to this text.
     */
    private fun bindData(data: GlobalWinGetRankGiftEntity) {
        val text = resources.getString(
            R.string.label_notify_get_rank_msg,
            StringUtils.substringUserName(data.toNickName, 16),
                data.giftName
        )

        if (!TextUtils.isEmpty(data.toUserPic)) {
            mViewDataBing?.civUserPic?.visibility = View.VISIBLE

            mViewDataBing?.civUserPic?.let { image ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.toUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), image,
                    R.drawable.ic_placeholder_circle, 0, null, 1
                )
            }
        } else {

            mViewDataBing?.civUserPic?.visibility = View.GONE
        }
        val spannableString = SpannableString(text)
        replaceNickName(spannableString,StringUtils.substringUserName(data.toNickName, 16), text)

        if (TextUtils.isEmpty(data.giftUrl)) {
            mViewDataBing?.leftIcon?.setImageResource(R.drawable.global_win_ic_start_tag_gift_fly)
        } else {
            mViewDataBing?.leftIcon?.let { giftImage ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.giftUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    giftImage
                )
            }
        }
        mViewDataBing?.tvGlobalContent?.text = spannableString
    }


    /**
     * Lucky-number result. The bettor's name is coloured, winResult is converted with toString
     * and, like rewardRechargeEnergy, run through formatString, and diamonds are sized at 12F. The
     * left icon is fixed. The lucky-28, lucky-wheel and lucky-box methods below repeat these steps
     * with their own string and icon. Each step writes a different view, so the step order makes
     * no difference.
     */
    private fun bindData(data: GlobalWinLuckyNumEntity) {
        val text = resources.getString(
            R.string.label_notify_lucky_number,
            StringUtils.substringUserName(data.betUserName, 16),
                StringUtils.formatString(data.winResult.toString()),
                StringUtils.formatString(data.rewardRechargeEnergy)
        )
        val spannableString = SpannableString(text)
        val substringUserName = StringUtils.substringUserName(data.betUserName, 16)
        replaceNickName(spannableString,substringUserName, text)

        if (!TextUtils.isEmpty(data.betUserPic)) {
            mViewDataBing?.civUserPic?.visibility = View.VISIBLE

            mViewDataBing?.civUserPic?.let { image ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.betUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), image,
                    R.drawable.ic_placeholder_circle, 0, null, 1
                )
            }
        } else {

            mViewDataBing?.civUserPic?.visibility = View.GONE
        }

        mViewDataBing?.tvGlobalContent?.text = SpanStringUtils.makeDiamondSpToSize(spannableString, 12F)
        mViewDataBing?.leftIcon?.setImageResource(R.drawable.global_win_ic_start_tag_lucky_number)
    }

    /**
     * Lucky-28 result, with the same steps as the lucky-number method but its own string and icon.
     */
    private fun bindData(data: GlobalWinLucky28Entity) {
        val text = resources.getString(
            R.string.label_notify_lucky_28,
            StringUtils.substringUserName(data.betUserName, 16),
                StringUtils.formatString(data.winResult.toString()),
                StringUtils.formatString(data.rewardRechargeEnergy)
        )
        val spannableString = SpannableString(text)
        val substringUserName = StringUtils.substringUserName(data.betUserName, 16)
        replaceNickName(spannableString,substringUserName, text)
        if (!TextUtils.isEmpty(data.betUserPic)) {
            mViewDataBing?.civUserPic?.visibility = View.VISIBLE

            mViewDataBing?.civUserPic?.let { image ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.betUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), image,
                    R.drawable.ic_placeholder_circle, 0, null, 1
                )
            }
        } else {

            mViewDataBing?.civUserPic?.visibility = View.GONE
        }


        mViewDataBing?.tvGlobalContent?.text = SpanStringUtils.makeDiamondSpToSize(spannableString, 12F)
        mViewDataBing?.leftIcon?.setImageResource(R.drawable.global_win_ic_start_tag_lucky_28)
    }

    /**
     * Lucky-wheel result. The avatar is set before the text here; the visible outcome matches the
     * other game result methods.
     */
    private fun bindData(data: GlobalWinLuckyWheelEntity) {
        val text = resources.getString(
            R.string.label_notify_lucky_wheel,
            StringUtils.substringUserName(data.betUserName, 16),
                StringUtils.formatString(data.winResult.toString()),
                StringUtils.formatString(data.rewardRechargeEnergy)
        )

        if (!TextUtils.isEmpty(data.betUserPic)) {
            mViewDataBing?.civUserPic?.visibility = View.VISIBLE

            mViewDataBing?.civUserPic?.let { image ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.betUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), image,
                    R.drawable.ic_placeholder_circle, 0, null, 1
                )
            }
        } else {

            mViewDataBing?.civUserPic?.visibility = View.GONE
        }
        val spannableString = SpannableString(text)
        val substringUserName = StringUtils.substringUserName(data.betUserName, 16)
        replaceNickName(spannableString,substringUserName, text)
        mViewDataBing?.tvGlobalContent?.text = SpanStringUtils.makeDiamondSpToSize(spannableString, 12F)
        mViewDataBing?.leftIcon?.setImageResource(R.drawable.global_win_ic_start_tag_lucky_wheel)
    }

    /**
     * Lucky-box result, with the same steps as the lucky-number method but its own string and
     * icon.
     */
    private fun bindData(data: GlobalWinLuckyBoxEntity) {
        val text = resources.getString(
            R.string.label_notify_lucky_box,
            StringUtils.substringUserName(data.betUserName, 16),
                StringUtils.formatString(data.winResult.toString()),
                StringUtils.formatString(data.rewardRechargeEnergy)
        )
        val spannableString = SpannableString(text)

        val substringUserName = StringUtils.substringUserName(data.betUserName, 16)
        replaceNickName(spannableString,substringUserName, text)

        mViewDataBing?.tvGlobalContent?.text = SpanStringUtils.makeDiamondSpToSize(spannableString, 12F)
        mViewDataBing?.leftIcon?.setImageResource(R.drawable.global_win_ic_start_tag_lucky_box)
        if (!TextUtils.isEmpty(data.betUserPic)) {
            mViewDataBing?.civUserPic?.visibility = View.VISIBLE

            mViewDataBing?.civUserPic?.let { image ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.betUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), image,
                    R.drawable.ic_placeholder_circle, 0, null, 1
                )
            }
        } else {
            mViewDataBing?.civUserPic?.visibility = View.GONE
        }
    }

    /**
     * Race-game result. is3dRace picks both the string resource and the left icon, so the two
     * always match. Only the reward is shown, with no winResult.
     */
    private fun bindData(data: GlobalWinRaceGameEntity) {

        val text = resources.getString(
            if (data.is3dRace) {
                R.string.label_notify_3_d_race_game
            } else {
                R.string.label_notify_racegame
            },
            StringUtils.substringUserName(data.betUserName, 16),
                StringUtils.formatString(data.rewardRechargeEnergy)
        )
        val spannableString = SpannableString(text)

        val substringUserName = StringUtils.substringUserName(data.betUserName, 16)
        replaceNickName(spannableString,substringUserName, text)

        mViewDataBing?.tvGlobalContent?.text = SpanStringUtils.makeDiamondSpToSize(spannableString, 12F)
        if (data.is3dRace) {
            mViewDataBing?.leftIcon?.setImageResource(R.drawable.global_win_ic_start_tag_race_3d_game)
        } else {
            mViewDataBing?.leftIcon?.setImageResource(R.drawable.global_win_ic_start_tag_race_game)
        }
        if (!TextUtils.isEmpty(data.betUserPic)) {
            mViewDataBing?.civUserPic?.visibility = View.VISIBLE

            mViewDataBing?.civUserPic?.let { image ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.betUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), image,
                    R.drawable.ic_placeholder_circle, 0, null, 1
                )
            }
        } else {

            mViewDataBing?.civUserPic?.visibility = View.GONE
        }
    }

    /**
     * Apple-master result: bettor name and formatted reward, diamonds at 12F, and a fixed left
     * icon.
     */
    private fun bindData(data: GlobalWinAppleMasterEntity) {
        val text = resources.getString(
            R.string.label_win_app_master_notify,
            StringUtils.substringUserName(data.betUserName, 16),
                StringUtils.formatString(data.rewardRechargeEnergy)
        )
        val spannableString = SpannableString(text)
        val substringUserName = StringUtils.substringUserName(data.betUserName, 16)
        replaceNickName(spannableString,substringUserName, text)

        if (!TextUtils.isEmpty(data.betUserPic)) {
            mViewDataBing?.civUserPic?.visibility = View.VISIBLE

            mViewDataBing?.civUserPic?.let { image ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.betUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), image,
                    R.drawable.ic_placeholder_circle, 0, null, 1
                )
            }
        } else {
            mViewDataBing?.civUserPic?.visibility = View.GONE
        }

        mViewDataBing?.tvGlobalContent?.text = SpanStringUtils.makeDiamondSpToSize(spannableString, 12F)
        mViewDataBing?.leftIcon?.setImageResource(R.drawable.global_win_ic_start_tag_apple_master)
    }

    /**
     * Top-wheel result, with the same steps as the apple-master method but its own string and
     * icon.
     */
    private fun bindData(data: GlobalWinTopWheelEntity) {
        val text = resources.getString(
            R.string.label_win_top_wheel_notify,
            StringUtils.substringUserName(data.betUserName, 16),
                StringUtils.formatString(data.rewardRechargeEnergy)
        )
        val spannableString = SpannableString(text)

        val substringUserName = StringUtils.substringUserName(data.betUserName, 16)
        replaceNickName(spannableString,substringUserName, text)

        if (!TextUtils.isEmpty(data.betUserPic)) {
            mViewDataBing?.civUserPic?.visibility = View.VISIBLE

            mViewDataBing?.civUserPic?.let { image ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.betUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), image,
                    R.drawable.ic_placeholder_circle, 0, null, 1
                )
            }
        } else {
            mViewDataBing?.civUserPic?.visibility = View.GONE
        }

        mViewDataBing?.tvGlobalContent?.text = SpanStringUtils.makeDiamondSpToSize(spannableString, 12F)
        mViewDataBing?.leftIcon?.setImageResource(R.drawable.global_win_ic_start_tag_top_wheel)
    }

    /**
     * Announces the start of a big win, and setUp always shows the Go button for this type. The
     * text takes no arguments: BIG_WIN uses one string, and every other type uses another.
     */
    private fun bindData(data: GlobalWinBigWinStartEntity) {
        var text = resources.getString(
            if (data.bigWinType == BigWinTypeEnum.BIG_WIN) {
                R.string.label_big_win_on_global

            } else {
                R.string.label_game_big_win_on_global

            }
        )

        // For TOP_WHEEL and APPLE_MASTER, the generic label_big_win_str wording inside the text is
        // replaced by the game's own wording. This happens only when the current locale's text
        // contains that wording.
        if (data.bigWinType == BigWinTypeEnum.TOP_WHEEL && text.contains(resources.getString(R.string.label_big_win_str))) {
            text = text.replace(
                resources.getString(R.string.label_big_win_str),
                resources.getString(R.string.label_top_wheel_big_win)
            )
        }

        if (data.bigWinType == BigWinTypeEnum.APPLE_MASTER && text.contains(resources.getString(R.string.label_big_win_str))) {
            text = text.replace(
                resources.getString(R.string.label_big_win_str),
                resources.getString(R.string.label_app_master_big_win)
            )
        }
        mViewDataBing?.tvGlobalContent?.text = text
        // Hides the static background and the avatar. The PAG background uses the top-wheel asset
        // for TOP_WHEEL and the apple-master asset for every other type, BIG_WIN included.
        mViewDataBing?.ivGlobalBg?.visibility = View.INVISIBLE
        mViewDataBing?.civUserPic?.visibility = View.GONE
        mViewDataBing?.pagGlobalBg?.setScaleMode(PAGScaleMode.Zoom)
        mViewDataBing?.pagGlobalBg?.visibility = View.VISIBLE
        mViewDataBing?.pagGlobalBg?.setSourceWithReplaceStatic(
            if (data.bigWinType == BigWinTypeEnum.TOP_WHEEL) {
                "global_win_tw_big_win_bg_1.pag"
            } else {
                "global_win_am_big_win_bg_1.pag"
            }, if (data.bigWinType == BigWinTypeEnum.TOP_WHEEL) {
                R.drawable.global_win_tw_big_win_bg_1_static
            } else {
                R.drawable.global_win_am_big_win_bg_1_static
            }, true
        )
        // For TOP_WHEEL and APPLE_MASTER, the left icon is INVISIBLE, so it keeps its space but
        // shows nothing. Other types load bigWinIcon into it, with the big-win start drawable as
        // placeholder.
        if (data.bigWinType == BigWinTypeEnum.TOP_WHEEL || data.bigWinType == BigWinTypeEnum.APPLE_MASTER) {
            mViewDataBing?.leftIcon?.visibility = View.INVISIBLE
        } else {
            mViewDataBing?.leftIcon?.visibility = View.VISIBLE

            mViewDataBing?.leftIcon?.let { giftImage ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.bigWinIcon, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), giftImage, R.drawable.global_win_big_win_start
                )
            }
        }
    }

    /**
     * 中奖通知信息
     */
    private fun bindData(data: GlobalWinBigWinGlobalEntity) {

        // Swaps the default Go image from setUp for the _o image. Whether the button shows still
        // depends on the flag computed in setUp.
        mViewDataBing?.btnGo?.setImageResource(R.drawable.all_global_win_but_go_o)

        // Starts from the packet-grab text with the cut winner name and formatted total energy.
        // The when below either swaps the big-win wording for TOP_WHEEL or APPLE_MASTER, or for
        // BIG_WIN_NEW replaces the whole text with label_global_big_win_packet using the same
        // arguments. Those wording lookups go through Utils.getApp(), not this view's resources.
        var text = resources.getString(
            R.string.label_big_win_packet_grab,
            StringUtils.substringUserName(data.winUserName, 16),
                StringUtils.formatString(data.totalPacketEnergy)
        )
        when {
            data.bigWinType == BigWinTypeEnum.TOP_WHEEL && text.contains(Utils.getApp().getString(R.string.label_big_win_str)) -> {
                text = text.replace(
                    Utils.getApp().getString(R.string.label_big_win_str),
                    Utils.getApp().getString(R.string.label_top_wheel_big_win)
                )
            }
            data.bigWinType == BigWinTypeEnum.APPLE_MASTER && text.contains(Utils.getApp().getString(R.string.label_big_win_str)) -> {
                text = text.replace(
                    Utils.getApp().getString(R.string.label_big_win_str),
                    Utils.getApp().getString(R.string.label_app_master_big_win)
                )
            }
            data.bigWinType == BigWinTypeEnum.BIG_WIN_NEW -> {
                text = resources.getString(
                    R.string.label_global_big_win_packet,
                        StringUtils.substringUserName(data.winUserName, 16),
                        StringUtils.formatString(data.totalPacketEnergy)
                )
            }
        }
        val spannableString = SpannableString(text)
        // The [diamonds] marker is replaced with the diamond drawable through
        // SpanStringUtils.replaceRes. This method does not colour the winner's name.
        SpanStringUtils.replaceRes(spannableString, text, "[diamonds]", R.drawable.all_icon_general_diamond)
        mViewDataBing?.tvGlobalContent?.text = spannableString
        mViewDataBing?.ivGlobalBg?.visibility = View.INVISIBLE
        mViewDataBing?.pagGlobalBg?.visibility = View.VISIBLE
        mViewDataBing?.pagGlobalBg?.setScaleMode(PAGScaleMode.Zoom)
        // Per type: TOP_WHEEL hides the left icon and keeps the white text set in setUp.
        // APPLE_MASTER hides the left icon and uses #AF0F0F text. BIG_WIN_NEW and every remaining
        // type load packetIconPag into a visible left icon with #AF0F0F text; they differ only in
        // placeholder drawable.
        if (data.bigWinType == BigWinTypeEnum.TOP_WHEEL) {

            mViewDataBing?.leftIcon?.visibility = View.INVISIBLE
            mViewDataBing?.pagGlobalBg?.setSourceWithReplaceStatic(
                "global_win_tw_big_win_bg_2.pag",
                R.drawable.global_win_tw_big_win_bg_2_static, true
            )
        } else if (data.bigWinType == BigWinTypeEnum.APPLE_MASTER) {

            mViewDataBing?.leftIcon?.visibility = View.INVISIBLE
            mViewDataBing?.tvGlobalContent?.setTextColor(Color.parseColor("#AF0F0F"))
            mViewDataBing?.pagGlobalBg?.setSourceWithReplaceStatic(
                "global_win_am_big_win_bg_2.pag",
                R.drawable.global_win_am_big_win_bg_2_static, true
            )
        } else if (data.bigWinType == BigWinTypeEnum.BIG_WIN_NEW) {

            mViewDataBing?.leftIcon?.visibility = View.VISIBLE
            mViewDataBing?.pagGlobalBg?.setSourceWithReplaceStatic(
                "global_win_big_win_bg_2.pag",
                R.drawable.global_win_big_win_bg_2_static, true
            )

            mViewDataBing?.tvGlobalContent?.setTextColor(Color.parseColor("#AF0F0F"))
            mViewDataBing?.leftIcon?.let { giftImage ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.packetIconPag, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), giftImage,
                    R.drawable.global_win_big_win_pack_new
                )
            }
        } else {

            mViewDataBing?.leftIcon?.visibility = View.VISIBLE
            mViewDataBing?.pagGlobalBg?.setSourceWithReplaceStatic(
                "global_win_big_win_bg_2.pag",
                R.drawable.global_win_big_win_bg_2_static, true
            )

            mViewDataBing?.tvGlobalContent?.setTextColor(Color.parseColor("#AF0F0F"))
            mViewDataBing?.leftIcon?.let { giftImage ->
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(data.packetIconPag, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), giftImage,
                    R.drawable.global_win_big_win_pack
                )
            }
        }

        // BIG_WIN_NEW never shows an avatar. Other types show winUserPic only when it is
        // non-empty.
        if (data.bigWinType == BigWinTypeEnum.BIG_WIN_NEW) {

            mViewDataBing?.civUserPic?.visibility = View.GONE
        } else {
            if (!TextUtils.isEmpty(data.winUserPic)) {

                mViewDataBing?.civUserPic?.visibility = View.VISIBLE

                mViewDataBing?.civUserPic?.let { image ->
                    CMGlideUtils.loadImg(
                        StringUtils.getScaleImageUrl(data.winUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), image,
                        R.drawable.ic_placeholder_circle, 0, null, 1
                    )
                }
            } else {

                mViewDataBing?.civUserPic?.visibility = View.GONE
            }
        }
    }


    /**
     * Entry slide: globalLayout moves linearly over 240 ms from one screen width off-screen to 0.
     * It starts on the right in LTR and on the left in RTL. Example: on a 1080 px wide screen in
     * LTR it moves from 1080 to 0.
     */
    fun showAnimator() {
        visibility = View.VISIBLE
        val parent = parent
        // This view shows or hides only a parent whose tag equals "GlobalWinLayout", and leaves
        // any other parent alone. The parent is shown here because hideAnimator hides it.
        if (parent != null && parent is ViewGroup && parent.getTag() == "GlobalWinLayout") {
            parent.visibility = View.VISIBLE
        }

        val translation = TranslationXAnimator(
            if (LanguageUtil.isNeedRtl()) -1f * ScreenUtils.getScreenWidth(Utils.getApp()) else 1f * ScreenUtils.getScreenWidth(
                Utils.getApp()
            ), 0f)
        val animator = AnimatorWrapper(translation).interpolator(LinearInterpolator()).duration(240L)
            .setListener(object : AnimatorListenerAdapter() {
                // When the entry slide ends, the stay step runs on flContent. If the binding is
                // null, nothing follows and the banner stays where it is.
                override fun onAnimationEnd(animation: Animator) {
                    mViewDataBing?.flContent?.let { showMoveAnimator(it) }
                }
            })
        animator.playOn(mViewDataBing?.globalLayout)
    }

    /**
     * Decides what happens while the banner stays. Available width is the width of
     * flGlobalContent, or the screen width minus 116 dp when that view cannot be read. The content
     * width is the width of the passed view, flContent. Wider content scrolls by the difference;
     * otherwise the method waits stayTime seconds and then calls hideAnimator.
     */
    private fun showMoveAnimator(animtorListener: View) {
        if (isDetachedFromWindow) {
            return
        }
        val width = mViewDataBing?.flGlobalContent?.width
            ?: (ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(116f))
        val contentWidth = animtorListener.width
        // Example: available width 600 px and content 840 px give contentDistance 240. After a 500
        // ms pause, flContent moves from 0 to -240 in LTR (or to +240 in RTL) over stayTime
        // seconds. After another 500 ms the exit starts. With stayTime 7, the banner is on screen
        // for 240 + 500 + 7000 + 500 + 240 ms. Equal widths take the no-scroll branch.
        if (contentWidth > width) {
            val contentDistance: Int = contentWidth - width
            animtorListener.postDelayed({
                if (isDetachedFromWindow) {
                    return@postDelayed
                }
                val translation = TranslationXAnimator(0f, (if (LanguageUtil.isNeedRtl()) 1f else -1f) * contentDistance)
                val animator = AnimatorWrapper(translation).duration(stayTime * 1000L).interpolator(LinearInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {

                            animtorListener.postDelayed({
                                if (isDetachedFromWindow) {
                                    return@postDelayed
                                }
                                hideAnimator()
                            }, 500L)
                        }

                        // A cancelled scroll goes straight to the exit slide, with no 500 ms
                        // pause. hideAnimator does its own detach check.
                        override fun onAnimationCancel(animation: Animator) {
                            hideAnimator()
                        }
                    })
                animator.playOn(animtorListener)
            }, 500L)
        } else {

            // The no-scroll branch waits stayTime seconds. Its callback relies on the detach check
            // inside hideAnimator.
            animtorListener.postDelayed({

                hideAnimator()
            }, stayTime * 1000L)
        }
    }

    /**
     * Exit slide: globalLayout moves linearly over 240 ms from 0 to one screen width off the
     * opposite side, left in LTR and right in RTL. When the view is detached, nothing runs, so
     * isPlaying and data keep their values.
     */
    fun hideAnimator() {
        if (isDetachedFromWindow) {
            return
        }
        val translation = TranslationXAnimator(
            0f, (if (LanguageUtil.isNeedRtl()) 1f else -1f) * ScreenUtils.getScreenWidth(Utils.getApp())
        )
        val animator = AnimatorWrapper(translation).duration(240L).interpolator(LinearInterpolator())
            .setListener(object : android.animation.AnimatorListenerAdapter() {
                // On completion, the view is readied for the next setUp: isPlaying becomes false,
                // data is cleared, and a tagged parent is hidden.
                override fun onAnimationEnd(animation: Animator) {
                    isPlaying = false
                    data = null
                    val parent = parent
                    if (parent != null && parent is ViewGroup && parent.getTag() == "GlobalWinLayout") {
                        parent.visibility = View.GONE
                    }
                    // The flContent scroll offset goes back to 0, so the next entity starts
                    // unscrolled. globalLayout is parked on the side showAnimator enters from:
                    // +width in LTR, -width in RTL.
                    mViewDataBing?.flContent?.clearAnimation()
                    mViewDataBing?.flContent?.translationX = 0f
                    mViewDataBing?.globalLayout?.translationX = (if (LanguageUtil.isNeedRtl()) -1f else 1f) * ScreenUtils.getScreenWidth(Utils.getApp())
                }
            })
        animator.playOn(mViewDataBing?.globalLayout)
    }


    /**
     * @param tvContent 显示内容的TextView
     * @param sBuilder 要插入图片的可变字符串
     * @param imgUrl 要加载的图片的地址
     * @return 插入图片后的 sBuilder
     */
    private fun getCenterImageUrlSp(tvContent: TextView, sBuilder: SpannableString, imgUrl: String?): SpannableString? {
        // Covers the first "[img]" in sBuilder with a 14 dp CenterUrlImageSpan built from imgUrl
        // and tvContent. Any later markers stay plain text. The span is set on sBuilder itself, so
        // the value returned is that same object. Example: for "ab[img]", start is 2 and end is 7.
        val str = sBuilder.toString()
        //获取字符串的索引值
        val start = str.indexOf("[img]")
        // With no marker, no span is set and the input is returned unchanged.
        if (start == -1) {
            return sBuilder
        }
        //end为匹配到自己需要插入的关键词的结束位置
        val end = start + "[img]".length

        val imageSize = ScreenUtils.dp2px(Utils.getApp(), 14f)
        val imageSpan = CenterUrlImageSpan.newInstance(tvContent.context, imgUrl, tvContent, imageSize)
        sBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sBuilder
    }

    /**
     * 设置nickName颜色
     */
    private fun replaceNickName(spannableString: SpannableString, name: String, text: String, colorRes: Int = R.color.color_FFE45F) {
        // Colours only the first occurrence of name, using colorRes. The index is taken from text
        // but the span is set on spannableString, so the two must hold the same characters.
        // Example: text "Amy won 50" with name "Amy" gives index 0 and a span over 0 to 3. If the
        // name is not found, no span is set.
        val indexNickName = text.indexOf(name)
        if (indexNickName != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), colorRes)),
                indexNickName,
                indexNickName + name.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Clears the flag on re-attach, so the delayed steps and hideAnimator run again for the next
     * entity.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isDetachedFromWindow = false
    }

    /**
     * Sets the flag first, so any postDelayed callbacks already queued return when they run. It
     * then stops the PAG background and calls clearAnimation on globalLayout and flContent.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isDetachedFromWindow = true
        mViewDataBing?.pagGlobalBg?.stopAnimation()
        mViewDataBing?.globalLayout?.clearAnimation()
        mViewDataBing?.flContent?.clearAnimation()
    }
}
