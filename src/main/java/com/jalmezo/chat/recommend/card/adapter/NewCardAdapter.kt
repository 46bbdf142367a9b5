/*
 * Shows a list of LiveListEntity recommendation cards, all drawn with one card layout. Full binds
 * go through bindItem. Partial updates arrive as payload tags ("changeFree", "onFocus",
 * "showDislike", "hideDislike", "partialRefresh") in the payload overload of onBindViewHolder and
 * touch only the affected views. The companion flags are shared by every card and every adapter
 * instance. The pager layout manager and inner-page listener should be set before binding, because
 * bindItem reads them to decide video playback and first-item handling. The list-editing helpers
 * change data and send a matching notify call each time.
 */
package com.jalmezo.chat.recommend.card.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.jalmezo.chat.databinding.ItemNewCardListLayoutBinding
import com.jalmezo.chat.mine.UserDetailsActivity
import com.jalmezo.chat.recommend.card.RecommendCardDataUtil
import com.jalmezo.commonmodule.album.OnInnerPageChangeListener
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.card.PagerLayoutManager
import com.jalmezo.nim.R
import com.jalmezo.videochat.utils.FastMatchManager
import callback.CardActionListener
import tracking.DiscoverGiftSource
import drawable.BackgroundDrawableFactory
import launcher.ChatLauncher
import ui.hide
import ui.show

class NewCardAdapter(data: MutableList<LiveListEntity>) :
    BaseMultiItemAdapter<LiveListEntity>(data) {

    companion object {
        /** The inner page type the cards show (0 main, 1 and 2 the album pages), shared by all cards. */
        var pageType = 0
        var showTurnPageGuide = false
        var cardFlag = false
        var showTopInfo = true // 控制顶部信息显示
    }

    init {
        // Type 1 is the only type registered, and getItemViewType always returns 1, so every
        // position uses this layout.
        addItemType(1, R.layout.item_new_card_list_layout)
    }

    override fun getItemViewType(position: Int): Int {
        return 1 // 所有项目视为同一类型，复用同一布局
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data.size
    }

    /**
     * The insert position is captured before the merge. Whatever the list grew by is then reported
     * as appended at the end: with 10 items growing to 13, positions 10 to 12 are announced, and a
     * merge that adds nothing announces a zero-length range.
     */
    fun addItems(dataList: MutableList<LiveListEntity>) {
        val positionStart = itemCount
        DataUtil.removeDuplicate(data, dataList)
        notifyItemRangeInserted(positionStart, data.size - positionStart)
    }

    /**
     * bindItem sets up a card's video only when this is non-null and its current page index equals
     * the bound position.
     */
    private var pagerLayoutManager: PagerLayoutManager? = null

    /**
     * Handed to each card's inner container and notified when position 0 is bound.
     */
    private var innerPageChangeListener: OnInnerPageChangeListener? = null // 监听内部页面变化

    /**
     * Receives onVideoClick only when a card's video is already playing at tap time.
     */
    private var cardListener: CardActionListener? = null

    fun setCardListener(onCardListener: CardActionListener) {
        cardListener = onCardListener
    }

    override fun onBindViewHolder(
        binding: ViewDataBinding,
        data: Any?,
        onBindViewHolder: Int
    ) {
        val item = data as LiveListEntity
        if (binding is ItemNewCardListLayoutBinding) {
            bindItem(binding, item, onBindViewHolder)

            // 使用数组简化重复的点击监听器设置
            val clickViews = listOf(
                binding.nickNameTv,
                binding.dislikeLayout,
                binding.dislikeBg,
                binding.backLayout,
            )
            // The position is looked up when the view is tapped. The listeners pass it with this
            // item to the child click listener.
            clickViews.forEach { view ->
                view.setOnClickListener {
                    // The index is looked up at tap time because prepend and clear operations
                    // shift items after binding, so an index captured at bind time could point at
                    // the wrong card. An item no longer in the list gives -1, and the tap is
                    // ignored.
                    val position = this@NewCardAdapter.data?.indexOf(item) ?: -1
                    if (position >= 0) childClickListener?.onItemChildClick(view, position, item)
                }
            }
        }
    }

    fun setInnerPageChangeListener(innerPageChangeListener: OnInnerPageChangeListener) {
        this.innerPageChangeListener = innerPageChangeListener
    }

    fun setPagerLayoutManager(pagerLayoutManager: PagerLayoutManager?) {
        this.pagerLayoutManager = pagerLayoutManager
    }

    /**
     * Each item showing its dislike control gets its flag cleared and only a "hideDislike"
     * payload, so the partial path hides the view without a full rebind.
     */
    fun hideAllDislikes() {
        if (CollectionUtils.isNotEmpty(data)) {
            for (i in 0 until data.size) {
                val item = data?.getOrNull(i)
                if (item?.showDislike == true) {
                    item.showDislike = false
                    notifyItemChanged(i, "hideDislike")
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the base class does the full bind. Otherwise each tag is matched by its
        // string form, unknown tags are ignored, and several coalesced tags are applied in order.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = holder.binding
            if (binding is ItemNewCardListLayoutBinding) {
                for (tag in payloads) {
                    if (TextUtils.equals(tag.toString(), "changeFree")) {
                        data?.getOrNull(position)?.let { item ->
                            updateCallButton(binding, item)
                        }
                    } else if (TextUtils.equals(tag.toString(), "onFocus")) {
                        binding.cardVideoLayout.hideFollowButton()
                    } else if (TextUtils.equals(tag.toString(), "showDislike")) {
                        updateDislikeVisibility(binding, true)
                    } else if (TextUtils.equals(tag.toString(), "hideDislike")) {
                        updateDislikeVisibility(binding, false)
                    } else if (TextUtils.equals(tag.toString(), "partialRefresh")) {
                        // refresh = true makes bindItem skip rebinding the inner container, so the
                        // card's current inner page is kept.
                        data?.getOrNull(position)?.let { item ->
                            bindItem(
                                binding, item, position, refresh = true
                            )
                        }
                    }
                }
            }
        }
    }

    // 局部更新 通话按钮
    fun updateCallButton(binding: ItemNewCardListLayoutBinding, item: LiveListEntity) {
        // Three states are possible. While a call to this owner is in progress, the spinner runs
        // and the button is hidden. Otherwise the free-card animation shows, or the pink or normal
        // call animation. The isPlaying checks keep repeated payloads from restarting an animation
        // already running.
        if (FastMatchManager.getInstance().isCalling(item.ownerId)) {
            binding.apply {
                //显示转圈
                svgCallLoading.visibility = View.VISIBLE
                flCallBtn.visibility = View.INVISIBLE
                if (!svgCallLoading.isPlaying) {
                    svgCallLoading.startAnimation()
                }
                freeCallSVG.visibility = View.INVISIBLE
                callPinkSVG.visibility = View.VISIBLE
                callSVG.visibility = View.INVISIBLE
            }
        } else {
            binding.apply {
                svgCallLoading.visibility = View.GONE
                flCallBtn.visibility = View.VISIBLE
                // A missing config reads as "", which is not "1", so a card with chatCardFlag 1
                // shows the free-call animation unless the config is exactly "1".
                if ("1" != ConfigManager.getInstance().getConfig("m1011", "") && item.chatCardFlag == 1) {
                    freeCallSVG.visibility = View.VISIBLE
                    callPinkSVG.visibility = View.INVISIBLE
                    callSVG.visibility = View.INVISIBLE
                    if (!freeCallSVG.isPlaying) {
                        freeCallSVG.startAnimation()
                    }
                } else {
                    freeCallSVG.visibility = View.INVISIBLE
                    if (item.payCallReasonCode == 2) {
                        callSVG.visibility = View.INVISIBLE
                        callPinkSVG.visibility = View.VISIBLE
                        if (!callPinkSVG.isPlaying) {
                            callPinkSVG.startAnimation()
                        }
                    } else {
                        callPinkSVG.visibility = View.INVISIBLE
                        callSVG.visibility = View.VISIBLE
                        if (!callSVG.isPlaying) {
                            callSVG.startAnimation()
                        }
                    }
                }
            }
        }
    }

    // 全量刷新
    fun bindItem(
        binding: ItemNewCardListLayoutBinding,
        item: LiveListEntity,
        itemPosition: Int,
        refresh: Boolean = false,
    ) {
        // The call button is updated first, so full and partial binds leave it in the same state.
        updateCallButton(binding, item)
        // 只对第一个项目应用动画
        if (itemPosition == 0) {
            // Only position 0 is passed to the listener. Other positions get their root animation
            // cleared, so a recycled view does not keep the first card's animation.
            innerPageChangeListener?.onFirstItemBind(binding.rootView)
        } else {
            // 清除其他项目的动画
            binding.rootView.animation = null
        }

        // 标签、用户名等固定内容绑定
        binding.nickNameTv.text = item.roomName

        // 处理 VIP/等级显示
        if (item.currentVipLevel > 0) {
            binding.vipDrawable.hide()
            binding.sVipLevel.show()
            binding.sVipLevel.setLevel(item.currentVipLevel)
        } else {
            binding.sVipLevel.hide()
            if (item.ownerLevel > 0) {
                binding.vipDrawable.visibility = View.VISIBLE
                binding.vipDrawable.setLevel(item.sex, item.ownerLevel)
            } else {
                binding.vipDrawable.visibility = View.GONE
            }
        }


        // 构建标签列表
        if (!item.isRefresh) {
            val labelListInfoList = mutableListOf<LabelListRoomInfoEntity>()

            if (!item.countryName.isNullOrEmpty()) {
                val labelListEntity = LabelListRoomInfoEntity()
                labelListEntity.countryName = item.countryName
                labelListEntity.countryNo = item.countryNo
                labelListEntity.countryFlagUrl = item.countryFlagUrl
                labelListInfoList.add(labelListEntity)
            }
            if (!item.commonCityName.isNullOrEmpty()) {
                val labelListEntity = LabelListRoomInfoEntity()
                labelListEntity.posCityNo = item.posCityNo
                labelListEntity.posCountryNo = item.posCountryNo
                labelListEntity.posName = item.commonCityName
                labelListInfoList.add(labelListEntity)
            }
            if (!item.commonLanguageName.isNullOrEmpty()) {
                val labelListEntity = LabelListRoomInfoEntity()
                labelListEntity.languageName = item.commonLanguageName
                labelListEntity.languageNo = item.commonLanguageNo
                labelListInfoList.add(labelListEntity)
            }
            if (!item.userSecondLanguageName.isNullOrEmpty()) {
                val labelListEntity = LabelListRoomInfoEntity()
                labelListEntity.languageName = item.userSecondLanguageName
                labelListEntity.languageNo = item.userSecondLanguageNo
                labelListInfoList.add(labelListEntity)
            }
            item.tags?.let { labelListInfoList.addAll(it) }
            // With no labels at all, the tag row is hidden rather than shown empty.
            if (CollectionUtils.isNotEmpty(labelListInfoList)) {
                binding.tagLayout.visibility = View.VISIBLE
                binding.tagLayout.setCardLabels(labelListInfoList, item.ownerId)
            } else {
                binding.tagLayout.visibility = View.GONE
            }
        } else {
            item.isRefresh = false
        }

        //chatPrice 为-1 表示不显示价格
        if (item.chatPrice != -1) {
            binding.priceLl.visibility = View.VISIBLE
        } else {
            binding.priceLl.visibility = View.GONE
        }
        // The price text is set even when the price row is hidden for -1.
        binding.priceTv.text = StringUtils.formatString(item.chatPrice.toLong())

        // 处理点踩按钮显示
        binding.dislikeLayout.visibility = View.GONE
        // The view follows item.showDislike, which hideAllDislikes resets, so a recycled view
        // cannot keep another card's dislike state.
        if (item.showDislike){
            binding.dislikeLayout.visibility = View.VISIBLE
        } else {
            binding.dislikeLayout.visibility = View.GONE
        }
        binding.dislikeBg.background  = BackgroundDrawableFactory.createDislikeBackground()

        updatePayReasonBadge(binding, item)

        //通话按钮点击
        binding.callLayout.setOnClickListener {
            // The click is tracked before the calling check, so taps made during a call are still
            // recorded and then dropped. The stream is released before the chat screen starts, and
            // nothing is launched unless the top activity is a FragmentActivity.
            RecommendCardDataUtil.trackCardClick(false, item, TrackButtonType.CLICK_CHAT.type)
            if(FastMatchManager.getInstance().isCalling(item.ownerId)){
                return@setOnClickListener
            }
            DiscoverGiftSource.setScene(item.scene)
            DiscoverGiftSource.setRequestId(item.request_id)
            binding.cardVideoLayout.releaseStream()
            if (ActivityUtils.getTopActivity() is FragmentActivity) {
                ChatLauncher.startChat(
                    ActivityUtils.getTopActivity() as FragmentActivity,
                    item.chatPrice,
                    item.ownerId,
                    1,
                    10,
                    item.chatCardFlag,
                    true,
                    false,
                )
            }
        }

        // 设置视频点击事件
        binding.cardVideoLayout.setTrackScene(TrackScene.LIVE_DISCOVER_CARD.sceneId)
        binding.cardVideoLayout.setOnClickListener {
            // Fast repeated taps are dropped before tracking. A playing video hands the tap to
            // cardListener. Otherwise the stream is released and the user details screen opens
            // with the card's scene and request id.
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                return@setOnClickListener
            }
            RecommendCardDataUtil.trackCardClick(false, item, TrackButtonType.CLICK_SMALL_VIDEO.type)
            if (binding.cardVideoLayout.isPlaying()) {
                cardListener?.onVideoClick(item, binding.cardVideoLayout)
            } else {
                binding.cardVideoLayout.releaseStream()
                UserDetailsActivity.launchWithScene(binding.cardVideoLayout.context, item.ownerId, item.sex, item.request_id, item.scene)
            }
        }

        binding.backLayout.setBackground(BackgroundDrawableFactory.createBackDrawable())

        if (LanguageUtil.isRtl()) {
            // In right-to-left layouts the back icon is mirrored by flipping it around the Y axis.
            binding.backIcon.rotationY = 180f
        }
        // A full bind rebinds the inner container and follows showTopInfo alone. A partial refresh
        // keeps the container and shows the top info when showTopInfo is set or the inner page is
        // 0. For example, showTopInfo false on inner page 1 gives GONE, while on page 0 it gives
        // VISIBLE.
        if(!refresh){
            // 配置内部容器的页面
            bindInnerContainer(binding, item, itemPosition)

            if (NewCardAdapter.showTopInfo) {
                binding.topInfoGroup.visibility = View.VISIBLE
            } else {
                binding.topInfoGroup.visibility = View.GONE
            }
        }else{
            binding.topInfoGroup.visibility = if(NewCardAdapter.showTopInfo || binding.innerContainer.currentPage == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // 播放当前页视频
        if (pagerLayoutManager != null && pagerLayoutManager!!.getCurrentPageIndex() == itemPosition) {
            updateVideoLayout(binding, item, itemPosition)
        }
    }

    /**
     * Checks run in order, and chatCardFlag 1 wins over any reason code. Codes 1 and 4 show the
     * close-friend row, differing only in icon. Code 2 shows "≥ Lv" plus the value, so value "5"
     * gives "≥ Lv5". Code 3 hides all three badges. Any other nonzero code with a non-empty value
     * shows the raw value as text.
     */
    fun updatePayReasonBadge(binding: ItemNewCardListLayoutBinding, item: LiveListEntity) {
//        payCallReasonCode  0:不展示  1:挚友  2:Lv
        if (item.chatCardFlag == 1) {
            binding.tvLevel.visibility = View.GONE
            binding.rlCloseFriend.visibility = View.GONE
            binding.imgCard.visibility = View.VISIBLE
        } else if (item.payCallReasonCode == 1 || item.payCallReasonCode == 4) {
            binding.tvLevel.visibility = View.GONE
            binding.rlCloseFriend.visibility = View.VISIBLE
            binding.tvCloseFriend.text = item.payCallReasonVal
            binding.ivBtnTag.setImageResource(if (item.payCallReasonCode == 1) R.drawable.all_icon_friend_num else R.drawable.all_icon_general_diamond)
            binding.imgCard.visibility = View.GONE
        } else if (item.payCallReasonCode == 2) {
            binding.tvLevel.visibility = View.VISIBLE
            binding.tvLevel.text = "≥ Lv" + item.payCallReasonVal
            binding.rlCloseFriend.visibility = View.GONE
            binding.imgCard.visibility = View.GONE
        } else if (item.payCallReasonCode == 3) {
            binding.tvLevel.visibility = View.GONE
            binding.tvLevel.text = "≥ Lv" + item.payCallReasonVal
            binding.rlCloseFriend.visibility = View.GONE
            binding.imgCard.visibility = View.GONE
        } else {
            // 打字兜底
            if (item.payCallReasonCode != 0 && !TextUtils.isEmpty(
                    item.payCallReasonVal
                )
            ) {
                binding.tvLevel.visibility = View.VISIBLE
                binding.tvLevel.text = item.payCallReasonVal
            } else {
                binding.tvLevel.visibility = View.GONE
            }
            binding.rlCloseFriend.visibility = View.GONE
            binding.imgCard.visibility = View.GONE
        }
    }

    private fun updateDislikeVisibility(
        binding: ItemNewCardListLayoutBinding,
        showDislike: Boolean
    ) {
        if (showDislike) {
            binding.dislikeLayout.visibility = View.VISIBLE
        } else {
            binding.dislikeLayout.visibility = View.GONE
        }
    }

    /**
     * A card without a pull URL hides both the video and the status row. With a URL, the status
     * row shows only on inner page 0.
     */
    private fun updateVideoLayout(
        binding: ItemNewCardListLayoutBinding,
        item: LiveListEntity,
        itemPosition: Int
    ) {
        // 当有视频URL时显示视频布局
        if (!TextUtils.isEmpty(item.pullUrl)) {
            binding.cardVideoLayout.visibility = View.VISIBLE
            if (binding.innerContainer.currentPage == 0) {
                binding.llStatus.visibility = View.VISIBLE
            } else {
                binding.llStatus.visibility = View.GONE
            }
            showStatusPag(binding)
        } else {
            binding.cardVideoLayout.visibility = View.GONE
            binding.llStatus.visibility = View.GONE
        }
        // 提前设置音效开关
        binding.cardVideoLayout.setSoundOn(item.soundOn)
        // The item and its adapter position are passed to the video layout after the visibility
        // decisions above.
        binding.cardVideoLayout.setInfo(item, itemPosition)
    }

    /**
     * The status view's background is cleared before the animation source and its static fallback
     * drawable are set.
     */
    private fun showStatusPag(binding: ItemNewCardListLayoutBinding) {
        binding.pagStatus.visibility = View.VISIBLE
        binding.pagStatus.background = null
        binding.pagStatus.setSourceWithReplaceStatic(
            "online_icon.pag",
            R.drawable.online_icon_static,
            true)
    }

    private fun bindInnerContainer(
        binding: ItemNewCardListLayoutBinding,
        item: LiveListEntity,
        itemPosition: Int
    ) {
        val innerContainer = binding.innerContainer
        // The listener is attached before the entity is bound, and the indicator is attached only
        // when the container exposes a ViewPager2.
        innerContainer.setOnInnerPageChangeListener(innerPageChangeListener) // 设置监听器

        innerContainer.bindEntity(item, itemPosition)
        innerContainer.viewPager2?.let { vp ->
            binding.indicator.attachToPager(vp)
        }
    }

    /**
     * Clearing the subList view removes indices 0 to itemPosition-1 from the backing list. For
     * example, itemPosition 3 removes three items, and the card that was at 3 moves to 0. Position
     * 0 is a no-op, and itemPosition must not exceed the list size.
     */
    fun clearItemsBefore(itemPosition: Int) {
        if (itemPosition == 0) return
        val subList = data.subList(0, itemPosition)
        subList.clear()
        notifyItemRangeRemoved(0, itemPosition)
    }

    //移除给定位置以后的所有项目
    fun clearItemAfter(itemPosition: Int) {
        // The size is captured before clearing so the removed count can still be computed. With 10
        // items and position 4, positions 5 to 9 are removed and 5 removals are notified. The last
        // position removes nothing, and itemPosition must be below itemCount.
        val currentSize = this.itemCount
        val subList = data.subList(itemPosition + 1, this.itemCount)
        subList.clear()
        notifyItemRangeRemoved(itemPosition + 1, currentSize - itemPosition - 1)
    }

    /**
     * The count is returned so callers can shift saved positions by the number of cards added at
     * the top. Null or empty input changes nothing and returns 0.
     */
    fun prependItems(newItems: MutableList<LiveListEntity>?): Int {
        if (newItems != null && CollectionUtils.isNotEmpty(newItems)) {
            data.addAll(0, newItems)
            notifyItemRangeInserted(0, newItems.size)
            return newItems.size
        }
        return 0
    }

    fun replaceItems(it: MutableList<LiveListEntity>, position: Int) {
        // 移除给定位置之后的所有项目
        val removedItemCount = itemCount - position - 1
        data.subList(position + 1, data.size).clear()
        notifyItemRangeRemoved(position + 1, removedItemCount)

        // 添加新的项目列表并更新适配器
        data.addAll(it)
        notifyItemRangeInserted(position + 1, data.size - position - 1)
    }
}
