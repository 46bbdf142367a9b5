/*
 * Adapter for a list of red-packet cards in which each card shows one of three faces chosen by the
 * item's openState: an unopened card with avatar, totals and a countdown; an opened card that
 * reveals the claim result; or a finished card holding a nested reward list. The countdown manager
 * pushes ticks into onCountdownUpdate, which turns matching packet ids into
 * ACTION_UPDATE_COUNTDOWN payload rebinds that refresh only the countdown views. An
 * ACTION_OPEN_PACKET payload runs the animated open instead. Opening work is posted and runs
 * later, so boundItems records which item each binding currently shows, and every deferred step
 * re-checks that map by identity before touching views.
 */
package com.jalmezo.chat.redpacket

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import java.util.WeakHashMap
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.databinding.IncludeRedPacketOpenedLayoutBinding
import com.jalmezo.commonmodule.databinding.ItemRedPacketLayoutBinding
import com.jalmezo.commonmodule.entity.RedPacketInfo
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.RedPacketScaleAnimator
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.nim.R
import navigation.UserProfileNavigator
import report.DiamondPacketReporter

/**
 * Positions handed to notifyItemChanged and used by getOrNull lookups are indexes into this same
 * dataList, so the two stay aligned only while the list the adapter was built with matches what is
 * displayed.
 */
class RedPacketListAdapter(private val dataList: List<RedPacketInfo>) : BaseMultiItemAdapter<RedPacketInfo>(dataList),
    CountdownUpdateListener {
    /**
     * Called from the nested reward list's scroll listener when it nears its end; while null,
     * reaching the end does nothing.
     */
    var loadMoreListener: LoadMoreListener? = null

    /**
     * openState 0, 1 and 2 show the unopened face, 3 and 4 the open-result face, and 5 the reward
     * list. The ACTION values are notifyItemChanged payloads read back in the payload overload of
     * onBindViewHolder.
     */
    companion object {
        const val OPEN_STATE_ONE = 2
        const val OPEN_STATE_NOT = 1
        const val OPEN_NORMAL = 3
        const val OPEN_DIFFICULT = 4
        const val OPEN_OVER = 5
        const val ACTION_UPDATE_COUNTDOWN = 1
        const val ACTION_OPEN_PACKET = 2
    }

    // Every card is of the one type registered below (RecyclerView's default type 0 has no layout).
    override fun getItemViewType(position: Int): Int = 1

    init {
        // Registers the layout under type 1, the value getItemViewType returns.
        addItemType(1, R.layout.item_red_packet_layout)
        // From here on the adapter gets onCountdownUpdate callbacks from the shared countdown
        // manager.
        VipCountdownManager.getInstance().addObserver(this)
    }

    /**
     * Reused buffer; it is cleared at the start of each countdown tick.
     */
    private val positionsToUpdate by lazy { mutableListOf<Int>() }

    /**
     * Maps each binding to the item it was last bound to. Keys are weak, so discarded bindings
     * drop out. Deferred open callbacks compare against this with !== and stop if the binding has
     * since been rebound to a different item.
     */
    private val boundItems = WeakHashMap<ItemRedPacketLayoutBinding, RedPacketInfo>()

    /**
     * Scans the whole list on every tick. Example: updated ids [7] with dataList ids [5, 7, 9]
     * gives positions [1], so only position 1 gets the countdown payload. Duplicate packet ids in
     * dataList are each notified.
     */
    override fun onCountdownUpdate(updatedPacketIds: MutableList<Long>, countdownMap: MutableMap<Long, Int>) {
        positionsToUpdate.clear()
        dataList.forEachIndexed { index, item ->
            if (updatedPacketIds.contains(item.packetId)) {
                positionsToUpdate += index
            }
        }
        // The payload makes the rebind run only updateCountdown instead of a full bind.
        positionsToUpdate.forEach {
            notifyItemChanged(it, ACTION_UPDATE_COUNTDOWN)
        }
    }

    private fun bindPacketState(
        dataBinding: ItemRedPacketLayoutBinding,
        item: RedPacketInfo,
        position: Int
    ) {
        // An openState outside the listed values binds nothing, so a recycled view keeps whatever
        // it showed before.
        when (item.openState) {
            0, OPEN_STATE_ONE, OPEN_STATE_NOT -> {
                val unopenedBinding = dataBinding.includeUnOpenLayout
                dataBinding.includeUnOpenLayout.root.visibility = View.VISIBLE
                dataBinding.includeOpenedLayout.root.visibility = View.GONE
                unopenedBinding.ivHeadView.setUserInfo(
                    StringUtils.getScaleImageUrl(
                        item.winUserPic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ), item.userLevel, item.sex, item.getUserPicFrameUrl()
                ).widthScale(72).show()
                unopenedBinding.tvUserName.text = item.winUserName
                // Level 0 hides the VIP badge. Any other level shows it, drawn from sex and level.
                if (item.userLevel == 0) {
                    unopenedBinding.vipDrawable.visibility = View.GONE
                } else {
                    unopenedBinding.vipDrawable.visibility = View.VISIBLE
                    unopenedBinding.vipDrawable.setLevel(item.sex, item.userLevel, false)
                }
                unopenedBinding.tvPacketCount.text =
                    String.format(Utils.getApp().getString(R.string.red_packet_total_count), item.totalCount.toString())
                unopenedBinding.tvDiamondCount.text = StringUtils.formatString(item.totalEnergy)
                // Chooses between the countdown text and the open button, and sets the progress
                // bar.
                updateCountdown(dataBinding, position)
            }

            OPEN_DIFFICULT, OPEN_NORMAL -> {
                // Uses the default animate = false, so the result panel is shown in place once the
                // posted callback runs.
                openPacketWithAnimation(dataBinding, position, item)
            }

            OPEN_OVER -> {
                dataBinding.includeUnOpenLayout.root.visibility = View.GONE
                dataBinding.includeOpenedLayout.root.visibility = View.VISIBLE
                // Finished packets go straight to the reward list with no animation.
                bindRewardList(dataBinding, item, position)
            }
        }
    }

    /**
     * Full bind, used when there is no payload.
     */
    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        // Data that is not a RedPacketInfo is skipped entirely.
        val entity = data as? RedPacketInfo ?: return
        if (binding is ItemRedPacketLayoutBinding) {
            // Recorded before binding, so any deferred open work posted during this bind finds its
            // own item in the map.
            boundItems[binding] = entity
            bindPacketState(binding, entity, position)
            // 需要响应点击的视图
            val listeners = listOf(
                binding.includeUnOpenLayout.openLayout, //开红包按钮
                binding.includeOpenedLayout.tvViewAll, //查看全部
                binding.includeOpenedLayout.ivViewAll,
                binding.ivClose
            )

            // 设置点击监听器
            listeners.forEach { view ->
                view.setOnClickListener {
                    // The position and entity are the ones captured at bind time.
                    childClickListener?.onItemChildClick(
                        it /* 传入被点击的视图 */,
                        position /* 传入 item 的位置 */,
                        entity   /* 传入 item 对象 */
                    )
                }
            }
        }
    }

    /**
     * 更新倒计时文本及进度条
     *
     * 该函数负责将倒计时时间转换为字符串展示在 TextView 中，并同时更新对应的进度条显示。
     * 同时根据倒计时状态决定显示倒计时文本还是开启按钮动画。
     *
     * @param binding 红包列表项的 ItemRedPacketLayoutBinding 对象，可为空
     * @param position 当前 item 在列表中的位置
     */
    private fun updateCountdown(binding: ItemRedPacketLayoutBinding?, position: Int) {
        // A null binding or an out-of-range position leaves the views untouched.
        val countdownBinding = binding?.includeUnOpenLayout ?: return
        val item = dataList.getOrNull(position) ?: return
        val countdownManager = VipCountdownManager.getInstance()
        val currentCountdown = countdownManager.getCountdown(item.packetId)
        // A positive remaining count shows the timer. Zero or below swaps in the open button.
        if (currentCountdown > 0) {
            countdownBinding.countDownLayout.visibility = View.VISIBLE
            countdownBinding.openLayout.visibility = View.GONE
            // 更新倒计时文字
            countdownBinding.tvCountDownTime.text = TimeUtil.convertCountDownTime(currentCountdown)
        } else {
            countdownBinding.countDownLayout.visibility = View.GONE
            countdownBinding.openLayout.visibility = View.VISIBLE
            // The isPlaying check keeps repeated ticks from restarting the button animation.
            if (!countdownBinding.pagOpen.isPlaying) {
                countdownBinding.pagOpen.setSourceWithReplaceStatic(
                    "red_packet_open_btn.pag",
                    -1, true
                )
            }
        }
        val countdownDuration: Int = countdownManager.getCountdown(item.packetId)
        // Example: 30 left of a total of 120 gives 30 * 1.0 / 120 * 100 = 25.0, so progress 25.
        // With a total of 0 the float division gives NaN when 0 remains, which toInt() makes 0, or
        // Infinity when time remains, which toInt() makes Int.MAX_VALUE.
        val percentage = countdownDuration * 1.0f / item.totalCountdownTime * 100
        countdownBinding.progressBar.setProgressValue(percentage.toInt())
    }

    private fun setLoadMoreListener(
        position: Int,
        item: RedPacketInfo,
        recyclerView: RecyclerView?,
        layoutManager: LinearLayoutManager?,
    ) {
        if (recyclerView == null) return
        if (layoutManager == null) return
        // Clearing first keeps one listener on the nested list, however many times the card is
        // rebound.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 检测是否滚动到底部
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Example: with 10 items it fires only when index 9 is visible. It fires again on
                // every scroll callback while that stays true. An empty list reports -1
                // (NO_POSITION), and -1 > -2 also fires.
                if (lastVisibleItemPosition > layoutManager.itemCount - 2) {
                    loadMoreListener?.onLoadMore(position, item, recyclerView)
                }
            }
        })
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads from several notifications can arrive together and are handled in order. Each
        // one is cast to Int, so any other payload type throws.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (value in payloads) {
                when (value as Int) {
                    ACTION_UPDATE_COUNTDOWN -> {
                        val binding1 = (holder.binding as? ItemRedPacketLayoutBinding)
                        updateCountdown(binding1, position)
                    }

                    ACTION_OPEN_PACKET -> {
                        // continue skips only this payload, not the rest of the batch.
                        val item = dataList.getOrNull(position) ?: continue
                        val binding2 = (holder.binding as? ItemRedPacketLayoutBinding)
                        // Refreshed here so the identity check inside the posted open callback
                        // passes for this item.
                        binding2?.let { boundItems[it] = item }
                        openPacketWithAnimation(binding2, position, item, true)
                    }
                }
            }
        }
    }

    private fun bindOpenResultViews(
        binding: ItemRedPacketLayoutBinding?,
        position: Int,
        item: RedPacketInfo,
    ) {
        // With no openResult, nothing is shown, and both result groups stay hidden from the reset
        // in runOpenAnimation.
        val openedBinding = binding?.includeOpenedLayout ?: return
        val data = item.openResult ?: return
        // Only isReceived == 1 counts as received. Any other value shows the missed group. The
        // other group is not hidden here and relies on the earlier reset.
        if (data.isReceived == 1) { //领取成功
            openedBinding.run {
                receivedGroup.visibility = View.VISIBLE
                tvOpenedDiamond.text = StringUtils.formatString(data.myReceivedEnergy)
            }
        } else { //领取失败
            openedBinding.missGroup.visibility = View.VISIBLE
        }
    }

    /**
     * 执行红包开启的动画效果和状态显示。
     *
     * @param adapter 绑定当前操作的 RedPacketListAdapter 实例。
     * @param binding 当前 Item 的 ViewBinding，用于访问 Item 布局中的视图元素。
     * @param openedBinding 已打开状态布局的 ViewBinding，用于显示打开后的内容。
     * @param animate 是否执行动画效果，直接根据该标志控制动画行为。
     * @param itemBinding Item 的 ViewBinding，用于控制 Item 的显示状态。
     * @param position 当前 Item 在列表中的位置索引。
     * @param item 当前 Item 的数据对象，包含所需的数据。
     */
    private fun runOpenAnimation(
        itemBinding: ItemRedPacketLayoutBinding,
        openedBinding: IncludeRedPacketOpenedLayoutBinding,
        animate: Boolean,
        binding: ItemRedPacketLayoutBinding,
        adapter: RedPacketListAdapter,
        position: Int,
        item: RedPacketInfo
    ) {
        // Resets the opened face to its starting pose: result groups hidden and the panel hidden
        // 298dp below its rest position, ready to slide up.
        openedBinding.apply {
            itemBinding.includeOpenedLayout.root.visibility = View.VISIBLE
            receivedGroup.visibility = View.GONE
            missGroup.visibility = View.GONE
            listGroup.visibility = View.GONE
            viewListGroup.visibility = View.VISIBLE
            backBgOpenList.translationY = ScreenUtils.dp2px(298f).toFloat()
            backBgOpenList.visibility = View.GONE
            if (LanguageUtil.isRtl()) {
                ivViewAll.rotationY = 180f
            }
        }

        // Slides the panel to its rest position over 300ms. It becomes visible when the slide
        // starts, and results are filled in at the end. Each stage re-checks boundItems, because a
        // scrolled list can rebind the view in the meantime.
        val openEffectIntercept = Runnable {
            if (boundItems[itemBinding] !== item) return@Runnable
            itemBinding.includeUnOpenLayout.root.visibility = View.GONE
            openedBinding.backBgOpenList
                .animate()
                .translationY(ScreenUtils.dp2px(0f).toFloat())
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        //领取成功
                        if (boundItems[binding] !== item) return
                        adapter.bindOpenResultViews(binding, position, item)
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        openedBinding.backBgOpenList.visibility = View.VISIBLE
                    }
                })
                .start()
        }

        // Animated path: a 500ms scale on the whole card, then the 300ms slide, so results appear
        // about 800ms after the open payload is handled.
        if (animate) {
            val animator = AnimatorWrapper(RedPacketScaleAnimator())
                .duration(500L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        openEffectIntercept.run()
                    }
                })
                .interpolator(LinearInterpolator())
            animator.playOn(binding.root)
        } else {
            // Non-animated path: jumps straight to the final pose and fills in the results.
            itemBinding.includeUnOpenLayout.root.visibility = View.GONE
            openedBinding.backBgOpenList.visibility = View.VISIBLE
            openedBinding.backBgOpenList.translationY = 0f
            adapter.bindOpenResultViews(binding, position, item)
        }
    }

    /**
     * 执行红包开启的动画效果和状态显示。
     *
     * @param binding 当前 Item 的 ViewBinding
     * @param position 当前 Item 在列表中的位置索引
     * @param item 当前 Item 的数据对象
     * @param animate 是否执行动画效果，默认为 false（直接显示结果无动画）
     */
    private fun openPacketWithAnimation(
        binding: ItemRedPacketLayoutBinding?,
        position: Int,
        item: RedPacketInfo,
        animate: Boolean = false
    ) {
        // Posting defers the open until the opened layout's view queue runs, after the current
        // bind and layout pass. The identity check drops the work if the binding was rebound
        // meanwhile.
        val openedBinding = binding?.includeOpenedLayout ?: return
        openedBinding.root.post {
            if (boundItems[binding] !== item) return@post
            runOpenAnimation(binding, openedBinding, animate, binding, this, position, item)
        }
    }

    /**
     * 绑定展示红包列表的奖励详情
     *
     * 用于将奖励列表数据显示在界面上，并设置 RecyclerView
     * 的布局管理器、滚动监听等。
     *
     * @param binding      绑定红包列表项数据的 ViewBinding 对象
     * @param item         红包数据，包含奖励列表
     * @param position     当前列表项的位置
     */
    private fun bindRewardList(
        binding: ItemRedPacketLayoutBinding,
        item: RedPacketInfo,
        position: Int
    ) {
        // Each bind creates a new layout manager, attaches the reporter and resets the load-more
        // listener, all before the null check on resultList.
        val openedBinding = binding.includeOpenedLayout
        openedBinding.run {
            receivedGroup.visibility = View.GONE
            missGroup.visibility = View.GONE
            viewListGroup.visibility = View.GONE
            listGroup.visibility = View.VISIBLE
            backBgOpenList.visibility = View.VISIBLE
            backBgOpenList.translationY = 0f
            val linearLayoutManager = XLinearLayoutManager(binding.root.context)
            recyclerView.layoutManager = linearLayoutManager
            DiamondPacketReporter.attach(recyclerView)
            recyclerView.setHasFixedSize(true)
            setLoadMoreListener(position, item, recyclerView, linearLayoutManager)
            // Returning here leaves the list's current adapter in place.
            val resultList = item.resultList ?: return
            val adapter = RedPacketResultListAdapter(resultList)
            // The position here is the inner list's index, which shadows the card position. Only
            // taps on the avatar are handled, opening that user's profile.
            adapter.setOnItemChildClick { view, position, _ ->
                val data = resultList.getOrNull(position) ?: return@setOnItemChildClick
                when (view?.id) {
                    R.id.ivHeadView -> UserProfileNavigator.openUserProfile(
                        data.userId, data.sex
                    )
                }
            }
            recyclerView.adapter = adapter
        }
    }
}
