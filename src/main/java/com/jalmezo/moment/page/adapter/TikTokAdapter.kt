/*
 * Binds each moment of a full-screen feed to one of two item layouts, a video item or a photo
 * item, chosen by the type of its first resource. Both layouts share bindBaseItem, which covers
 * the author, follow state, text, location, language, audit banner and translation, and
 * bindRightItem, which covers the avatar, call button, price, gift, like, comment and more
 * buttons. Most taps go through companion helpers that forward the tapped view, position and
 * entity to the adapter's childClickListener. Translation, the username link and the own-gift
 * toast are handled here instead. The layoutType field is shared state read during binding, and
 * MomentPlaybackManager.isHiddenMoment hides counts and actions across several steps.
 */
package com.jalmezo.moment.page.adapter

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.entity.TranslateEntity
import com.jalmezo.commonmodule.entity.User
import cn.jzvd.Jzvd
import com.jalmezo.commonmodule.jzvd.JzvdPrintln
import com.jalmezo.commonmodule.manager.MysteryStatusManager
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.MNViewPager
import com.jalmezo.commonmodule.widget.photoview.OnScaleChangedListener
import com.jalmezo.commonmodule.widget.photoview.PhotoView
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.moment.MomentPlaybackManager
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.ItemTiktokBaseBinding
import com.jalmezo.moment.databinding.ItemTiktokBinding
import com.jalmezo.moment.databinding.ItemTiktokPictureBinding
import com.jalmezo.moment.databinding.ItemTiktokRightBinding
import com.jalmezo.shortvideo.callback.OnVideoViewListener
import com.jalmezo.videochat.utils.FastMatchManager
import focus.FocusChecker
import navigation.UserProfileNavigator

class TikTokAdapter : BaseMultiItemAdapter<MomentListEntity>() {
    /**
     * Set by the caller, and only the value 5 is tested: it shows the city and language rows and
     * always hides llVideoInfo. Any other value, including the default 0, hides both rows and lets
     * the audit and owner rules decide llVideoInfo.
     */
    var layoutType = 0
    /**
     * The item is cast to MomentListEntity, and the layout is told apart by the binding's class. A
     * binding of any other class is left unbound.
     */
    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        val entity = data as MomentListEntity
        if (binding is ItemTiktokBinding) {
            bindVideoItem(binding, entity, position)
        } else if (binding is ItemTiktokPictureBinding) {
            bindPictureItem(binding, entity, position)
        }
    }

    /** A moment's item follows its first resource: a photo (type 1) takes the picture item (1), any other the video item (0). */
    override fun getItemViewType(position: Int): Int = if (mData[position].resources?.firstOrNull()?.resourceType == 1) 1 else 0

    /**
     * A photo moment: its photos paged in viewPagerBrowser, with the dots under them when there are several.
     * A new image adapter is built on every bind.
     */
    fun bindPictureItem(binding: ItemTiktokPictureBinding, entity: MomentListEntity, position: Int) {
        // Both shared columns are bound before the empty check, so a moment with no resources
        // still shows its author and action buttons.
        bindBaseItem(binding.include, entity, position)
        bindRightItem(binding.includeRight, entity, position)
        if (CollectionUtils.isEmpty(entity.resources)) {
            return
        }
        val imageAdapter = MomentImageAdapter(binding.root.context, entity.resources)
        imageAdapter.setScaleListener(object : OnScaleChangedListener {
            // isTouch2 is MNViewPager's shared flag: set while a photo is zoomed, so the list does not page.
            override fun onScaleBegin() {
                MNViewPager.isTouch2 = true
            }

            // Cleared when the scale is back within (0.98, 1]: 0.99 clears it, 1.2 sets it.
            override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
                // primaryItem is the page currently shown, so the scale read is that of the
                // visible photo, not the one that began the gesture.
                val scale = imageAdapter.primaryItem.findViewById<PhotoView>(R.id.mn_ib_photoview).scale
                MNViewPager.isTouch2 = !(scale > 0.98 && scale <= 1f)
            }

            override fun onScaleEnd() {}
        })
        binding.viewPagerBrowser.adapter = imageAdapter
        // The indicator is attached after the adapter is assigned, so the pager it reads already
        // holds this moment's photos.
        binding.circleIndicator.setViewPager(binding.viewPagerBrowser)
        val res = binding.root.resources
        val single = entity.resources.size == 1
        // A single photo hides the dots and keeps the 30/20 margins; several show the dots and lift the right column by 70.
        (binding.include.root.layoutParams as LinearLayout.LayoutParams)
            .setMargins(0, 0, 0, res.getDimensionPixelSize(if (single) R.dimen.dp_30 else R.dimen.dp_0))
        (binding.includeRight.root.layoutParams as RelativeLayout.LayoutParams)
            .setMargins(0, 0, 0, res.getDimensionPixelSize(if (single) R.dimen.dp_20 else R.dimen.dp_70))
        binding.rlIndicator.visibility = if (single) View.GONE else View.VISIBLE
        // Registering the indicator's observer on the new adapter lets the dots follow changes to
        // that adapter's data.
        imageAdapter.registerDataSetObserver(binding.circleIndicator.dataSetObserver)
        // The number indicator stays hidden, but its text is still kept current by the page
        // listener below.
        binding.numberIndicator.visibility = View.GONE
        // setOnPageChangeListener keeps a single listener, so rebinding a reused item replaces the
        // earlier moment's listener instead of adding to it.
        binding.viewPagerBrowser.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Pages count from 0, so page 1 of 5 photos reads "2/5".
            override fun onPageSelected(page: Int) {
                binding.numberIndicator.text = "${page + 1}/${entity.resources.size}"
            }
        })
    }

    /**
     * A video moment: the shared columns are bound first, then the player gets a placeholder, the
     * seek bar, the cover and a view listener. No playback is started here.
     */
    fun bindVideoItem(binding: ItemTiktokBinding, entity: MomentListEntity, position: Int) {
        bindBaseItem(binding.include, entity, position)
        bindRightItem(binding.includeRight, entity, position)
        if (CollectionUtils.isEmpty(entity.resources)) {
            return
        }
        // Only the first resource is used, even when the moment holds more than one.
        val resourceEntity = entity.resources[0]
        if (resourceEntity.resourceType != 2) {
            // only video resources are set up for playback
            return
        }
        // The placeholder background and a visible poster are set before the cover loads, so a
        // reused player does not show the previous video's frame.
        binding.videoPlayer.posterImageView.setBackgroundResource(R.drawable.bg_moment_empty)
        binding.videoPlayer.posterImageView.setVisibility(View.VISIBLE)
        binding.videoPlayer.setNewSeekBar(binding.seekBar)
        Jzvd.setVideoImageDisplayType(0)
        // The cover URL is derived from the video's own URL, not from a separate field on the
        // entity.
        val videoCoverUrl = ResourceUtils.getVideoCoverUrl(resourceEntity.resourceUrl)
        JzvdPrintln.doPrintln("videoCoverUrl:" + videoCoverUrl)
        ImageUtil.getInstance().loadFitCenterImage(Utils.getApp(), videoCoverUrl, binding.videoPlayer.posterImageView)
        // Only onView reports to the listener, and it passes the player itself as the clicked
        // view. replay and onClickPlay do nothing.
        binding.videoPlayer.setOnVideoViewListener(object : OnVideoViewListener {
            override fun onView() {
                // position and entity are the values captured at bind time, not looked up again
                // when the callback fires.
                childClickListener.onItemChildClick(binding.videoPlayer, position, entity)
            }

            override fun replay() {}
            override fun onClickPlay() {}
        })
    }

    fun bindBaseItem(binding: ItemTiktokBaseBinding, entity: MomentListEntity, position: Int) {
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            entity.countryFlagUrl,
            binding.ivCountry,
            R.drawable.live_nav_icon_unknow)
        // The follow button is hidden for the viewer's own moments and for authors FocusChecker
        // reports as already followed, judged from isFocus and userId.
        binding.flState.visibility =
            if (User.get().isCurrentUser(entity.userId) || FocusChecker.isFollowed(entity.isFocus, entity.userId)) View.GONE else View.VISIBLE
        // Alpha is reset to fully opaque on every bind, so a value set earlier on this view does
        // not carry over.
        binding.flState.alpha = 1f
        // The two icons share the spot and are swapped by alpha, not by visibility: isFocus 1
        // shows ivFollow, and any other value, such as 0, shows ivUnFollow.
        binding.ivFollow.alpha = if (entity.isFocus == 1) 1f else 0f
        binding.ivUnFollow.alpha = if (entity.isFocus == 1) 0f else 1f
        binding.flState.setOnClickListener { v -> onFollowClick(this@TikTokAdapter, position, entity, v) }
        binding.ivVipLevel.setLevel(entity.sex, entity.userLev, true)
        binding.tvUsername.text = entity.username
        binding.tvUsername.setOnClickListener { onUsernameClick(entity, it) }
        var imageResource = R.drawable.personal_icon_male
        // Only sex 0 gets the female icon. Any other value, including an unknown one, gets the
        // male icon.
        if (entity.sex == 0) {
            imageResource = R.drawable.personal_icon_female
        }
        binding.ivSexIcon.setImageResource(imageResource)
        // Empty or null content hides the text view but leaves its previous text in place. The
        // text is only replaced when there is content to show.
        if (TextUtils.isEmpty(entity.content)) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = entity.content
        }
        binding.llContent.setOnClickListener { v -> onContentClick(entity, binding, this@TikTokAdapter, position, v) }

        bindLocationLanguage(binding, entity)
        bindAuditStatus(binding, entity)
        // Translated text and its divider are hidden on every bind, so only the translate button,
        // when needShowTranslate allows it, is shown until a new translation arrives.
        val helpLanguage = MomentPlaybackManager.needShowTranslate(entity)
        binding.flTranslate.visibility = if (helpLanguage) View.VISIBLE else View.GONE
        binding.tvTranslateContent.visibility = View.GONE
        binding.tvTranslateLine.visibility = View.GONE
        // The same binding is passed twice: the first is used to show progress, and the second is
        // updated by the request's result.
        binding.flTranslate.setOnClickListener { v -> onTranslateClick(binding, entity, binding, v) }
    }

    /**
     * Each row is shown only when its name is non-empty, so with layoutType 5 a moment with a city
     * but no language shows just the location row.
     */
    fun bindLocationLanguage(binding: ItemTiktokBaseBinding, entity: MomentListEntity) {
        if (layoutType == 5) {
            if (!TextUtils.isEmpty(entity.commonCityName)) {
                binding.gpsLocationLayout.visibility = View.VISIBLE
                binding.textGpsLocation.text = entity.commonCityName
            } else {
                binding.gpsLocationLayout.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(entity.commonLanguageName)) {
                binding.languageLayout.visibility = View.VISIBLE
                binding.textLanguage.text = entity.commonLanguageName
            } else {
                binding.languageLayout.visibility = View.GONE
            }
        } else {
            binding.languageLayout.visibility = View.GONE
            binding.gpsLocationLayout.visibility = View.GONE
        }
    }

    fun bindAuditStatus(binding: ItemTiktokBaseBinding, entity: MomentListEntity) {
        // The banner is shown only on the viewer's own moments: auditStatus 1 shows the in-review
        // state without a reason, and 2 shows the failure title with auditFailReason.
        if (User.get().isCurrentUser(entity.userId) && entity.auditStatus == 1) {
            binding.llAuditFail.visibility = View.VISIBLE
            binding.tvAuditFailReason.visibility = View.GONE
            binding.ivIconFailed.setImageResource(R.drawable.ic_moment_review)
            binding.tvFailedTitle.text = Utils.getApp().resources.getString(R.string.in_review)
        } else if (User.get().isCurrentUser(entity.userId) && entity.auditStatus == 2) {
            binding.llAuditFail.visibility = View.VISIBLE
            binding.tvAuditFailReason.visibility = View.VISIBLE
            binding.tvAuditFailReason.text = entity.auditFailReason
            binding.ivIconFailed.setImageResource(R.drawable.all_icon_red_tip_2)
            binding.tvFailedTitle.text = Utils.getApp().resources.getString(R.string.label_failed_to_post)
        } else {
            binding.llAuditFail.visibility = View.GONE
            binding.tvAuditFailReason.visibility = View.GONE
            if (layoutType == 5) {
                binding.llVideoInfo.visibility = View.GONE
            } else if (!User.get().isCurrentUser(entity.userId) || MomentPlaybackManager.isHiddenMoment(entity.momentId)) {
                binding.llVideoInfo.visibility = View.GONE
            } else {
                binding.llVideoInfo.visibility = View.VISIBLE
                // The first resource chooses which count is shown: viewCount for a video (type 2),
                // exposureNum for anything else, a moment of words alone (no resources) included.
                if (entity.resources?.firstOrNull()?.resourceType == 2) {
                    // The count is converted to Long before formatting, and the other branch does
                    // the same.
                    binding.tvPlayNum.text = StringUtils.formatDotString(entity.viewCount.toLong())
                } else {
                    binding.tvPlayNum.text = StringUtils.formatDotString(entity.exposureNum.toLong())
                }
            }
        }
    }

    fun bindRightItem(binding: ItemTiktokRightBinding, entity: MomentListEntity, position: Int) {
        // Re-enabled on every bind. This undoes the disable in onZanClick, so a like tap can be
        // made again once the item is rebound.
        binding.llZan.isEnabled = true
        // An own moment that is hidden drops the whole avatar block, and the avatar and status are
        // not loaded for it.
        if (User.get().isCurrentUser(entity.userId) && MomentPlaybackManager.isHiddenMoment(entity.momentId)) {
            binding.flUserHead.visibility = View.GONE
        } else {
            binding.flUserHead.visibility = View.VISIBLE
            ImageUtil.getInstance().loadHeadPicImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(entity.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                binding.ivAvatar,
                ResourceUtils.getDefaultHead(entity.sex))

            MysteryStatusManager.showUserStatus(binding.ivUserState, entity.userShowStatus)
            // The status is also kept in the avatar's tag, so it can be read back later from the
            // view alone.
            binding.ivAvatar.tag = entity.userShowStatus
        }
        // The same test as the branch below: the call button appears for another user's moment or
        // when userId is null.
        binding.rlCall.visibility = if (entity.userId == null || entity.userId != User.get().getUserId()) View.VISIBLE else View.GONE
        // Only a moment from another user, or one with no userId, gets the calling check. When no
        // call is in progress, the status animation is shown in place of the loading view.
        if (entity.userId == null || entity.userId != User.get().getUserId()) {
            if (FastMatchManager.getInstance().isCalling(entity.userId)) {
                binding.svgCallLoading.visibility = View.VISIBLE
                binding.svgCallStatus.visibility = View.GONE
                // Starting only when not already playing keeps a rebind from restarting a running
                // animation.
                if (!binding.svgCallLoading.isPlaying) {
                    binding.svgCallLoading.startAnimation()
                }
            } else {
                binding.svgCallLoading.visibility = View.GONE
                binding.svgCallStatus.visibility = View.VISIBLE
                // chatCardFlag 1 picks the free-call asset, and any other value picks the regular
                // one. The tag records the same asset name that was loaded.
                binding.svgCallStatus.setSource(if (entity.chatCardFlag == 1) "disvover_motion_but_call_free.pag" else "disvover_motion_but_call.pag", false)
                binding.svgCallStatus.tag = if (entity.chatCardFlag == 1) "disvover_motion_but_call_free.pag" else "disvover_motion_but_call.pag"
                if (!binding.svgCallStatus.isPlaying) {
                    binding.svgCallStatus.startAnimation()
                }
            }
        }
        // The count is shown only for a price above 0. The text is still built and set when it is
        // hidden.
        binding.tvChatPrice.visibility = if (entity.chatPrice > 0) View.VISIBLE else View.GONE
        val chatPriceStr = Utils.getApp().getString(R.string.chat_price, StringUtils.formatString(entity.chatPrice.toLong()))
        val spannableString = SpannableString(chatPriceStr)
        binding.tvChatPrice.text = SpanStringUtils.makeDiamondBSp(spannableString, 10f)
        binding.rlCall.setOnClickListener { v -> onCallClick(entity, this@TikTokAdapter, position, v) }

        // True when the moment's userId equals the viewer's id, and used for both the gift icon
        // and the gift tap.
        val sendMySelf = entity.userId == User.get().getUserId()
        if (entity.isShowSentGift) {
            binding.llGift.visibility = View.VISIBLE
            binding.tvGiftNum.visibility = View.VISIBLE
            // As with follow, the two gift icons swap by alpha. An own moment always shows the
            // selected icon, whatever isSendGift holds.
            if (entity.isSendGift == 1 || sendMySelf) {
                binding.ivGiftUnSelect.alpha = 0f
                binding.ivGiftUnSelect.setImageResource(R.drawable.all_icon_tiktok_gift)
                binding.ivGiftSelect.alpha = 1f
            } else {
                binding.ivGiftUnSelect.setImageResource(R.drawable.all_icon_tiktok_un_gift)
                binding.ivGiftUnSelect.alpha = 1f
                binding.ivGiftSelect.alpha = 0f
            }
            // The count is read from mData at position rather than from entity. Example: giftNum 0
            // hides the count even though its text is still set to the formatted 0.
            val showGiftNumVisible = !MomentPlaybackManager.isHiddenMoment(entity.momentId) && mData[position].giftNum > 0L
            binding.tvGiftNum.visibility = if (showGiftNumVisible) View.VISIBLE else View.GONE
            binding.tvGiftNum.text = StringUtils.formatDotString(entity.giftNum)
            binding.llGift.setOnClickListener { v -> onGiftClick(sendMySelf, this@TikTokAdapter, position, entity, v) }
        } else {
            binding.llGift.visibility = View.GONE
            binding.tvGiftNum.visibility = View.GONE
        }
        // The like icons swap by alpha: isPraised 1 shows ivZanSelect, and any other value shows
        // ivZanUnSelect.
        binding.ivZanUnSelect.alpha = if (entity.isPraised == 1) 0f else 1f
        binding.ivZanSelect.alpha = if (entity.isPraised == 1) 1f else 0f
        val showZanNumVisible = !MomentPlaybackManager.isHiddenMoment(entity.momentId) && mData[position].praiseNum > 0L
        binding.tvZanNum.visibility = if (showZanNumVisible) View.VISIBLE else View.GONE
        // The like and comment counts are shown as plain numbers, unlike the gift and play counts,
        // which go through formatDotString.
        binding.tvZanNum.text = entity.praiseNum.toString() + ""
        binding.tvCommentNum.text = entity.commentNum.toString() + ""
        binding.ivAvatar.setOnClickListener { v -> onAvatarClick(this@TikTokAdapter, position, entity, v) }
        binding.ivComment.setOnClickListener { v -> onCommentClick(this@TikTokAdapter, position, entity, v) }
        val showCommentNumVisible = !MomentPlaybackManager.isHiddenMoment(entity.momentId) && mData[position].commentNum > 0L
        binding.tvCommentNum.visibility = if (showCommentNumVisible) View.VISIBLE else View.GONE
        binding.llZan.setOnClickListener { v -> onZanClick(this@TikTokAdapter, position, entity, v) }
        binding.ivMore.setOnClickListener { v -> onMoreClick(this@TikTokAdapter, position, entity, v) }
        // A hidden moment loses its more, like, comment and gift buttons.
        if (MomentPlaybackManager.isHiddenMoment(entity.momentId)) {
            binding.ivMore.visibility = View.GONE
            binding.llZan.visibility = View.GONE
            binding.ivComment.visibility = View.GONE
            binding.llGift.visibility = View.GONE
        } else {
            binding.ivMore.visibility = View.VISIBLE
            binding.llZan.visibility = View.VISIBLE
            binding.ivComment.visibility = View.VISIBLE
            // In the visible case the gift block is restored only when gifts are allowed.
            // Otherwise it stays GONE from the branch above.
            if (entity.isShowSentGift) {
                binding.llGift.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The handlers take the adapter, entity and views as parameters. Each listener lambda set in
     * binding captures the values from its own bind.
     */
    companion object {
        private fun onFollowClick(adapter: TikTokAdapter, position: Int, entity: MomentListEntity, v: View) {
            // Forwards the follow tap. The follow state itself is not changed here and is only
            // redrawn on the next bind.
            adapter.childClickListener.onItemChildClick(v, position, entity)
        }

        private fun onUsernameClick(entity: MomentListEntity, v: View) {

            // Opens the profile directly, without telling childClickListener.
            UserProfileNavigator.openUserProfile(entity.userId, entity.sex)
        }

        private fun onContentClick(entity: MomentListEntity, binding: ItemTiktokBaseBinding, adapter: TikTokAdapter, position: Int, v: View) {
            // The value stored in helpLanguage is the hidden-moment check. For a hidden moment,
            // the tap only rewrites tvContent with the original content and is not forwarded.
            val helpLanguage = MomentPlaybackManager.isHiddenMoment(entity.momentId)
            if (helpLanguage) {
                binding.tvContent.text = entity.content
                return
            }
            adapter.childClickListener.onItemChildClick(v, position, entity)
        }

        private fun onTranslateClick(baseBinding: ItemTiktokBaseBinding, entity: MomentListEntity, binding: ItemTiktokBaseBinding, v: View) {
            // The translate label is swapped for the progress bar before the request starts.
            baseBinding.tvTranslate.visibility = View.GONE
            baseBinding.progressBar.visibility = View.VISIBLE
            val finalBinding = binding
            // The request runs on the io scheduler, and its result is delivered on the main
            // thread, where the views are touched.
            HttpCommonWrapper.translateMomentText(entity.userLanguageNo, entity.content, 8)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entity1: TranslateEntity? ->
                    if (entity1 != null && !TextUtils.isEmpty(entity1.targetText)) {
                        finalBinding.flTranslate.visibility = View.GONE
                        finalBinding.tvTranslate.visibility = View.VISIBLE
                        finalBinding.progressBar.visibility = View.GONE
                        finalBinding.tvTranslateContent.text = entity1.targetText
                        finalBinding.tvTranslateContent.visibility = View.VISIBLE
                        finalBinding.tvTranslateLine.visibility = View.VISIBLE
                    }
                }, {
                    // On error, the label returns in place of the progress bar and the translate
                    // button stays, so the user can tap again.
                    finalBinding.progressBar.visibility = View.GONE
                    finalBinding.tvTranslate.visibility = View.VISIBLE
                })
        }

        private fun onCallClick(entity: MomentListEntity, adapter: TikTokAdapter, position: Int, v: View) {
            // While a call to this user is already in progress, the click is ignored and the
            // listener is not told.
            if (FastMatchManager.getInstance().isCalling(entity.userId)) {
                return
            }
            adapter.childClickListener.onItemChildClick(v, position, entity)
        }

        private fun onGiftClick(sendMySelf: Boolean, adapter: TikTokAdapter, position: Int, entity: MomentListEntity, v: View) {
            // On one's own moment, a gift tap shows a centered message and is not forwarded.
            if (sendMySelf) {
                ToastUtils.showCenterTost(Utils.getApp().getString(R.string.label_can_not_send_myself_gift))
                return
            }
            adapter.childClickListener.onItemChildClick(v, position, entity)
        }

        private fun onAvatarClick(adapter: TikTokAdapter, position: Int, entity: MomentListEntity, v: View) {
            adapter.childClickListener.onItemChildClick(v, position, entity)
        }

        private fun onCommentClick(adapter: TikTokAdapter, position: Int, entity: MomentListEntity, v: View) {
            adapter.childClickListener.onItemChildClick(v, position, entity)
        }

        private fun onZanClick(adapter: TikTokAdapter, position: Int, entity: MomentListEntity, v: View) {
            // stays disabled until the item, or its right column, is bound again
            v.isEnabled = false
            adapter.childClickListener.onItemChildClick(v, position, entity)
        }

        private fun onMoreClick(adapter: TikTokAdapter, position: Int, entity: MomentListEntity, v: View) {
            // Like the other forwarding handlers, this passes the tapped view itself, so the
            // listener can tell which control was pressed.
            adapter.childClickListener.onItemChildClick(v, position, entity)
        }
    }
}
