/*
 * Binds live-room entries to grid cards whose image cover size is computed once, at construction,
 * from the screen width, an experiment branch and the device tier. Each full bind sets the card's
 * aspect ratio, cover size, country, language and level info, the room title, a footer chosen by
 * listMode, and the dislike overlay. A ratio picked for an item without one is written back into
 * that entry, so rebinding the same position keeps its shape. Integer payloads 2 and 3 only fade
 * the dislike overlay in or out, without a full rebind.
 */
package com.jalmezo.chat.singleLive.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemDiscoverListLayoutBinding
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.track.TrackUtils
import com.jalmezo.nim.R
import kotlin.random.Random
import device.DeviceUtils2
import drawable.BackgroundDrawableFactory
import ui.ViewUtils2

class NewLiveListAdapter(data: MutableList<LiveListEntity>, val listMode: Int) :
    BaseMultiItemAdapter<LiveListEntity>(data) {
    /**
     * The pool is chosen once, when the adapter is built, so a later column-mode change does not
     * affect this instance.
     */
    private val dimensionRatios =
        if (SystemHelper.getInstance().isThreeColumnMode) mutableListOf(
            "120:213",
            "120:180",
        ) else mutableListOf(
            "172:240",
            "172:216",
            "172:192",
        )
    /**
     * Both cover dimensions are fixed in init and reused by every bind.
     */
    private val coverWidth: Int
    private var coverHeight: Int
    init {
        addItemType(1, R.layout.item_discover_list_layout)
        println("GlideTag width:" + ScreenUtils.getScreenWidth(Utils.getApp()))
        // The new-case branch buckets half the usable width up to 360, 540, 720 or 1080. For
        // example, a 1080 px screen with 93 px padding gives (1080-93)/2 = 493, which exceeds 360
        // but not 540, so the result is 540. Anything above 720 becomes 1080, which also caps
        // widths beyond 1080.
        var resizeTarget = if (TrackUtils.isNewCase()) {
            println("GlideTag new case")
            // The flag records which branch ran: 1 here, 2 in the else branch.
            SystemHelper.getInstance().glideABTestFlag = 1
            val width = ScreenUtils.getScreenWidth(Utils.getApp());
            val widthPadding = if (SystemHelper.getInstance().isThreeColumnMode)  24f else 31f
            val exactTarget = (width - ScreenUtils.dp2px(Utils.getApp(), widthPadding)) / 2
            var resizeTarget = 360
            if (exactTarget > resizeTarget) {
                resizeTarget = 540
                if (exactTarget > resizeTarget) {
                    resizeTarget = 720
                    if (exactTarget > resizeTarget) {
                        resizeTarget = 1080
                    }
                }
            }
            resizeTarget
        } else {
            println("GlideTag old case")
            SystemHelper.getInstance().glideABTestFlag = 2
            // The old case uses the exact half width with no bucketing. Three-column mode
            // subtracts 24dp of padding instead of 31dp.
            if (SystemHelper.getInstance().isThreeColumnMode)  (ScreenUtils.getScreenWidth(Utils.getApp()) -  ScreenUtils.dp2px(Utils.getApp(), 24f))/2
            else  (ScreenUtils.getScreenWidth(Utils.getApp()) -  ScreenUtils.dp2px(Utils.getApp(), 31f))/2
        }
        // Devices not reported as high-end get half the width, so 540 becomes 270.
        coverWidth = if(!DeviceUtils2.isHighEndDevice()) resizeTarget / 2 else resizeTarget
        // toInt truncates, so the height rounds down.
        coverHeight = (coverWidth * CMGlideUtils.heightWidthRatio).toInt()
        println("GlideTag coverWidth:" + coverWidth)
    }

    /**
     * originalSize is read before the merge, so the notified count is however much data grew
     * during removeDuplicate; if nothing was added, the count is zero.
     */
    fun appendItems(items: List<LiveListEntity>) {
        val originalSize = itemCount
        DataUtil.removeDuplicate(data, items)
        notifyItemRangeInserted(originalSize, data.size - originalSize)
    }

    /**
     * A null list reports zero items rather than throwing.
     */
    override fun getItemCount(): Int {
        return if (data == null) {
            0
        } else data.size
    }

    /**
     * Every row uses type 1, the only layout registered in init.
     */
    override fun getItemViewType(position: Int): Int {
        return 1;
    }

    /**
     * The aspect ratio is applied before the cover size and entity are handed to videoLayout.
     */
    fun bindItem(binding: ItemDiscoverListLayoutBinding, item: LiveListEntity, position: Int) {
        applyDimensionRatio(binding, item, position)
        binding.videoLayout.setSize(coverWidth, coverHeight)
        binding.videoLayout.bindLiveEntity(item, position)

        bindCountryInfo(binding, item)

        //房间标题
        if (TextUtils.isEmpty(item.roomTitle) ||  SystemHelper.getInstance().isThreeColumnMode) {
            // The title is hidden in three-column mode even when it is present.
            binding.tvLiveContent.visibility = View.GONE
        } else {
            binding.tvLiveContent.visibility = View.VISIBLE
            binding.tvLiveContent.text = item.roomTitle
        }
        // Both branches set visibility explicitly because recycled cards keep whatever state the
        // previous item left; bindModeInfo makes spaceExtraView visible again.
        if (SystemHelper.getInstance().isThreeColumnMode) {
            binding.spaceExtraView.visibility = View.GONE
            binding.locationRoomNameLayout.visibility = View.GONE
        } else {
            //底部直播间信息
            bindModeInfo(binding, item)
        }

        //点踩信息
        binding.dislikeLayout.visibility = if (item.showDislike) View.VISIBLE else View.GONE
        // Alpha is reset to match showDislike, so a recycled card does not keep the alpha left by
        // an earlier fade from setDislikeVisible.
        if (item.showDislike) {
            binding.dislikeLayout.alpha = 1.0f
        } else {
            binding.dislikeLayout.alpha = 0.0f
        }
        // A new background drawable is created on every bind.
        binding.dislikeBg.background = BackgroundDrawableFactory.createDislikeBackground()
    }

    /**
     * The unchecked cast throws if data is not a LiveListEntity. Bindings of any other type are
     * left untouched.
     */
    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        val item = data as LiveListEntity
        if (binding is ItemDiscoverListLayoutBinding) {
            bindItem(binding, item, position)
            bindClickListeners(
                listOf(
                    binding.dislikeLayout,
                    binding.dislikeBg
                ),
                position,
                item
            )
        }
    }

    /**
     * The location, heart and tag views are all reset to hidden first, so only the branch for the
     * current listMode reveals anything. A listMode outside 1 to 3 leaves them all hidden.
     */
    fun bindModeInfo(binding: ItemDiscoverListLayoutBinding, item: LiveListEntity) {
        binding.spaceExtraView.visibility = View.VISIBLE

        //type
        if (item.isAcceptCall == 1) {
            binding.ivLiveFlag.setImageResource(R.drawable.live_list_icon_call)
        } else {
            binding.ivLiveFlag.setImageResource(R.drawable.live_list_icon_live)
        }
        //roomName
        binding.userName.text = item.roomName

        //location
        binding.ivLocation.visibility = View.GONE
        binding.tvLocation.visibility = View.GONE
        binding.tvLocation.text = ""
        //heart
        binding.tvHeart.visibility = View.GONE

        binding.includeTagLayout.rootView.visibility = View.GONE
        when (listMode) {
            1 -> {
                //地点信息
                if (!TextUtils.isEmpty(item.commonCityName)) {
                    binding.ivLocation.visibility = View.VISIBLE
                    binding.tvLocation.visibility = View.VISIBLE
                    binding.tvLocation.text = item.commonCityName
                }
            }
            2 -> {
                // The tag shows only when both the tag text and its icon URL are non-empty.
                if (!TextUtils.isEmpty(item.discoverRankTag) && !TextUtils.isEmpty(item.discoverRankTagUrl)) {
                    binding.includeTagLayout.rootView.visibility = View.VISIBLE
                    binding.includeTagLayout.tvTag.text = item.discoverRankTag
                    binding.includeTagLayout.rootView.background = BackgroundDrawableFactory.BackgroundDrawables.createTagBackground()
                    CMGlideUtils.loadImg(item.discoverRankTagUrl,binding.includeTagLayout.ivTag, -1, -1)
                }
            }
            3 -> {
                // The count is clamped for display: 150 shows "99", 5 shows "5", and 0 or a
                // negative value hides the view (its text is set to "0").
                binding.tvHeart.visibility = View.VISIBLE
                binding.tvHeart.text =
                    if (item.sweetCount > 99) "99" else if (item.sweetCount > 0) item.sweetCount.toString() else {
                    binding.tvHeart.visibility = View.GONE
                    "0"
                }
            }
        }

    }

    fun bindCountryInfo(binding: ItemDiscoverListLayoutBinding, item: LiveListEntity) {
        // The query string asks the image service for a fit-within 100 by 100 resize at quality
        // 100.
        var iconUrl = StringUtils.getScaleImageUrl(
            item.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
        )
        // live_nav_icon_unknow is used as the fallback flag image.
        CMGlideUtils.loadImg(
            iconUrl,
            binding.infoLayout.ivCountry,
            R.drawable.live_nav_icon_unknow,
            -1,
            null,
            1
        )
        binding.infoLayout.tvCountry.text = item.countryName


        if (SystemHelper.getInstance().isThreeColumnMode) {
            //语言信息
            binding.infoLayout.languageLayout.visibility = View.GONE
            //等级信息
            binding.infoLayout.vipLevel.visibility = View.GONE
        } else {
            //语言信息
            if (!TextUtils.isEmpty(item.commonLanguageName)) {
                binding.infoLayout.languageLayout.visibility = View.VISIBLE
                binding.infoLayout.tvLanguage.text = item.commonLanguageName
            } else {
                binding.infoLayout.languageLayout.visibility = View.GONE
            }
            //新版会员
            if (item.currentVipLevel > 0) {
                // A positive currentVipLevel shows the new badge and hides the old one; otherwise
                // the old badge is shown, driven by sex and ownerLevel.
                ViewUtils2.hide(binding.infoLayout.vipLevel)
                ViewUtils2.show(binding.infoLayout.sVipLevel)
                binding.infoLayout.sVipLevel.setLevel(item.currentVipLevel)
            } else {
                ViewUtils2.hide(binding.infoLayout.sVipLevel)
                ViewUtils2.show(binding.infoLayout.vipLevel)
                binding.infoLayout.vipLevel.setLevel(item.sex, item.ownerLevel, false)
            }
        }
    }

    /**
     * An item's stored ratio always wins. Without one, three-column mode gives position 1
     * "H,120:180" and every other position "H,120:213". Two-column mode picks one of three ratios
     * at random. The "H," prefix makes ConstraintLayout derive the height from the width.
     */
    fun applyDimensionRatio(
        binding: ItemDiscoverListLayoutBinding,
        item: LiveListEntity,
        position: Int
    ): Boolean {
        var dimensionRatio = if (SystemHelper.getInstance().isThreeColumnMode) {
            if (!TextUtils.isEmpty(item.discoverDimensionRatio)) {
                item.discoverDimensionRatio
            } else {
                if (position == 1) {
                    "H," + dimensionRatios[1]
                } else {
                    "H," + dimensionRatios[0]
                }
            }
        } else {
            if (!TextUtils.isEmpty(item.discoverDimensionRatio)) {
                item.discoverDimensionRatio
            } else {
                // The random pick is written back to the entry below, so a later rebind of this
                // position reuses it instead of rolling again.
                val index: Int = Random.nextInt(dimensionRatios.size)
                "H," + dimensionRatios[index]
            }
        }

        (binding.anchorView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = dimensionRatio
        //更新值 write back
        data?.getOrNull(position)?.discoverDimensionRatio = dimensionRatio

        // True only for "H,172:208", which is not in the pool, so only a ratio already stored on
        // the item can produce it.
        return TextUtils.equals(dimensionRatio, "H,172:208")
    }

    /**
     * 绑定点击
     */
    private fun bindClickListeners(views: List<View>, position: Int, item: LiveListEntity) {
        // Each listener captures the position and item from bind time and reports the view it was
        // attached to.
        views.forEach { view ->
            view.setOnClickListener { v ->
                childClickListener?.onItemChildClick(view, position, item)
            }
        }
    }

    /**
     * Showing fades alpha to 1 over 100 ms, and the listener makes the view visible when the fade
     * starts. Hiding cancels any running fade first, so a pending show cannot bring the view back.
     */
    fun setDislikeVisible(visible: Boolean, holder: BindingViewHolder, position: Int) {
        val binding =  holder.binding
        if (binding is ItemDiscoverListLayoutBinding) {
            if (visible ) {
                binding.dislikeLayout.animate()
                    .alpha(1f)
                    .setDuration(100)
                    .setListener(DislikeAnimatorListener(binding as ItemDiscoverListLayoutBinding))
            } else {
                binding.dislikeLayout.animate().cancel()
                binding.dislikeLayout.alpha = 0f
                binding.dislikeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * After the normal bind, a long-click listener tied to parentView is attached for this holder.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
   setOnItemLongClickListener(parentView, holder, position)
    }

    /**
     * An empty payload list triggers a full bind. Payload 2 shows the overlay and 3 hides it,
     * other integers are ignored, and a non-Int payload fails the cast.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        for (p in payloads) {
            when (p as Int) {
                3 -> {
                    setDislikeVisible(false, holder, position)
                }
                2 -> {
                    setDislikeVisible(true, holder, position)
                }
            }
        }
    }

    /**
     * Only the start is handled, so after a fade-in completes the view stays visible with alpha 1.
     */
    class DislikeAnimatorListener (private val binding: ItemDiscoverListLayoutBinding) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            binding.dislikeLayout.visibility = View.VISIBLE
        }
    }

    companion object
}
