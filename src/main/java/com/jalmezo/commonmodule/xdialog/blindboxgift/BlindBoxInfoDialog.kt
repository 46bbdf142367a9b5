/*
 * A bottom popup for a blind-box collective gift: it shows the reward range, the viewer's
 * collection progress and the gift grid, lets a viewer send the gift with a chosen count, and
 * pages through all-user and own send history. onCreate registers on EventBus, builds the view
 * model, wires clicks, starts the detail and history loads, then observes the results on the
 * supplied lifecycleOwner. updateBlindBoxInfo draws detail results, showHistory draws history
 * pages, and sendGift passes a send to the view model and starts a 30-tick lock-out countdown.
 * onDismiss removes those observers and unregisters from EventBus, so each onCreate must be
 * matched by a dismissal. Every view lookup goes through getCachedView, which remembers
 * findViewById results.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.GiftGroupCount
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.FontIconView
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.widget.roundview.CircleImageView
import com.jalmezo.commonmodule.xdialog.blindboxgift.adapter.BlindBoxGiftGroupCountAdapter
import com.jalmezo.commonmodule.xdialog.blindboxgift.adapter.BlindBoxGiftHistoryAdapter
import com.jalmezo.commonmodule.xdialog.blindboxgift.adapter.BlindBoxGiftInfoAdapter
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxGiftHistoryDetail
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxInfoBean
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.CollectiveGiftInfo
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.GiftInfo
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.UserCollectiveInfo
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.UserInfo
import com.jalmezo.commonmodule.xdialog.blindboxgift.viewmodel.BlindBoxGiftViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import navigation.UserProfileNavigator
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import blindbox.GiftCollectiveHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * trackOnDismiss decides whether a dismissal with no send posts a redisplay event. A non-empty
 * bizCode sends through the room call rather than the user call. A sourceType of 6 always shows
 * progress instead of the send button. A toUserId equal to the logged-in user makes the dialog
 * treat the profile as the viewer's own.
 */
class BlindBoxInfoDialog(
    private val trackOnDismiss: Boolean,
    val bizCode: String,
    private val sourceType: Int,
    val toUserId: Long,
    private val roomId: Long,
    context: Context,
    private val lifecycleOwner: LifecycleOwner
) : BottomPopupView(context) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Keyed by view id. Only non-null lookups are stored, so an id that was not found is searched
     * again on the next call.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    private var viewModel: BlindBoxGiftViewModel? = null
    /**
     * Copied from the latest detail. It is shown as the price and is passed with every send.
     */
    private var giftEnergy = 0
    private var giftName: String? = ""
    var currentUser: UserInfo? = null
    var giftInfo: GiftInfo? = null
    /**
     * Options parsed from groupBlushCounts are appended here. The count adapter wraps this same
     * list, so selection flags changed here appear after notifyDataSetChanged.
     */
    private val groupCounts = mutableListOf<GiftGroupCount>()
    /**
     * Index into groupCounts of the highlighted option. It is reset to 0 whenever the count row is
     * hidden.
     */
    private var selectedGroupIndex: Int = 0
    var mAdapter: BlindBoxGiftGroupCountAdapter? = null
    private var giftInfoAdapter: BlindBoxGiftInfoAdapter? = null
    private var historyAdapter: BlindBoxGiftHistoryAdapter? = null
    private var myHistoryAdapter: BlindBoxGiftHistoryAdapter? = null
    /**
     * Read before the send button is shown. No code here sets it to false.
     */
    private var canSend = true
    /**
     * Subscription of the running countdown. startCountDown disposes the previous one first, so
     * only one timer drives countDownTv at a time.
     */
    var countDownDus: Disposable? = null

    /**
     * Set in onCreate before any observer is attached, so updateBlindBoxInfo always sees the final
     * value.
     */
    private var isSelf = false

    //最后多选次数
    private var selectedCount = 1
    /**
     * Set on any send result, whatever its content. It stops onDismiss from posting the redisplay
     * event.
     */
    private var hasSent = false

    /**
     * Renders one detail result; a null result closes the dialog. The send branch returns early
     * through resetGroupView when there are no count choices, so the count list and adapter are
     * only built when there are real choices.
     */
    fun updateBlindBoxInfo(bean: BlindBoxInfoBean?) {
        if (bean == null) {
            dismiss()
            return
        }

        //完成收集的奖励
        var energyStr = StringUtils.formatString(bean.giftInfo.giftCompletedWinEnergyForLastGifterMin)
        // The two formatted energy bounds are joined into one range, min then max, and passed into
        // the reward string.
        energyStr += " ~ "
        energyStr += StringUtils.formatString(bean.giftInfo.giftCompletedWinEnergyForLastGifterMax)
        val span = SpannableString(
            resources.getString(
                R.string.blind_box_gift_completed_win_money,
                energyStr
            )
        )
        (getCachedView(R.id.tv_card_collection_success_bonus) as TextView).text =
            SpanStringUtils.makeDiamondSpToSize(span, 16.0F)
        //还剩几张才能抽中
        val needCount: Int =
            bean.userCollectiveInfo.collectiveScheduleTotal - bean.userCollectiveInfo.collectiveSchedule
        // Cards still missing = total − collected. For example, 8 − 6 = 2 shows the "last 2" hint,
        // while 8 − 8 = 0 or 8 − 3 = 5 hide it; the text is set in every case.
        if (needCount in 1..2) {
            (getCachedView(R.id.tv_blind_select_last) as TextView).visibility = View.VISIBLE
        } else {
            (getCachedView(R.id.tv_blind_select_last) as TextView).visibility = View.GONE
        }
        (getCachedView(R.id.tv_blind_select_last) as TextView).text =
            resources.getString(R.string.label_the_last) + " " + needCount

        //集卡中间的标题 背景是否完成呈现不同Ui
        if (!TextUtils.isEmpty(bean.giftInfo.collectiveGiftPicUrl)) {
            ImageUtil.getInstance().loadImage(
                context, StringUtils.getScaleImageUrl(
                    bean.giftInfo.collectiveGiftPicUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ), getCachedView(R.id.iv_card_collection_success_athena) as ImageView
            )
            // Saturation 0 draws the picture in grayscale. It stays grey until the user has
            // completed at least one collection, then the filter is cleared.
            val matrix = ColorMatrix()
            matrix.setSaturation(0f) //0 图片变成黑色白色
            (getCachedView(R.id.iv_card_collection_success_athena) as ImageView).colorFilter =
                if (bean.userCollectiveInfo.collectiveCompletedCount == 0)
                    ColorMatrixColorFilter(matrix)
                else
                    null
        }

        // The latest detail replaces these fields, which sendGift and the count parsing below
        // read.
        currentUser = bean.userInfo
        giftInfo = bean.giftInfo
        giftEnergy = bean.giftInfo.giftEnergy
        giftName = bean.giftInfo.giftName
        val giftDownloadUrl = bean.giftInfo.collectiveGiftDownloadUrl
        // The download result itself is discarded; only the parser's cache is warmed.
        if (!TextUtils.isEmpty(giftDownloadUrl)) {
            val url = URL(giftDownloadUrl)
            // Fetched ahead into the parser's cache; the opening animation plays it later.
            val vapApp = SVGAParser(Utils.getApp())
            vapApp.decodeFromURL(url, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {}
                override fun onError() {}
            }, null)
        }
        // A null list leaves the grid as it was.
        setGiftListView(bean.giftInfo.collectiveGiftInfos)

        ImageUtil.getInstance().loadImage(
            context, StringUtils.getScaleImageUrl(
                bean.userInfo.userPic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ), getCachedView(R.id.user_head) as CircleImageView, ResourceUtils.getDefaultHead(2)
        )

        // Own profile, sourceType 6 or gift state 0 show the progress panel with no send button.
        // Every other case shows the send button, but only while canSend is true.
        if (isSelf || sourceType == 6
            || bean.giftInfo.state == 0
        ) {
            (getCachedView(R.id.ll_user_collect_info) as LinearLayout).visibility = View.VISIBLE
            getCachedView(R.id.ll_send_gift_btn)!!.visibility = View.GONE
            setUserCollectInfoView(bean.userCollectiveInfo)
        } else {
            if (canSend) {
                getCachedView(R.id.ll_send_gift_btn)!!.visibility = View.VISIBLE
                (getCachedView(R.id.ll_user_collect_info) as LinearLayout).visibility = View.GONE
                ImageUtil.getInstance().loadImage(
                    context, bean.giftInfo.giftUrl,
                    getCachedView(R.id.iv_gift_icon) as ImageView
                )
                (getCachedView(R.id.tv_gift_price) as TextView).text =
                    StringUtils.formatString(giftEnergy.toLong())

                // Without multi-count options the plain round button is used, and selectedCount
                // keeps its previous value, which starts at 1.
                if (TextUtils.isEmpty(giftInfo?.groupBlushCounts)) {
                    resetGroupView()
                    return
                }
                (getCachedView(R.id.ll_send_content) as LinearLayout).setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_btn_gradient_half_circle_27
                    )
                )
                (getCachedView(R.id.recycler_group) as RecyclerView).visibility = View.VISIBLE

                (getCachedView(R.id.recycler_group) as RecyclerView).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                val blushCounts = bean.giftInfo.groupBlushCounts
                if (!TextUtils.isEmpty(blushCounts)) {
                    //解析礼物多次数数组设置
                    if (blushCounts.contains(",")) {
                        // For example, "1,10,99" with groupBlushSelected 1 gives three options
                        // with the second one selected, so selectedCount becomes 10.
                        val split = blushCounts.split(",").toTypedArray()
                        if (split.size > 1) {
                            split.forEachIndexed { index, s ->
                                val groupCount = GiftGroupCount()
                                groupCount.count = s
                                groupCount.selected = index == (giftInfo?.groupBlushSelected ?: 0)
                                groupCounts.add(groupCount)
                            }
                            // The same index both sets the selected flag above and picks the entry
                            // read for selectedCount below.
                            selectedGroupIndex = giftInfo?.groupBlushSelected ?: 0
                        } else if (split.size == 1 && split[0].toInt() == 1) {
                            resetGroupView()
                            return
                        } else if (split.size == 1 && split[0].toInt() != 1) {
                            selectedGroupIndex = 0
                            val groupCount = GiftGroupCount()
                            groupCount.count = split[0]
                            groupCount.selected = true
                            groupCounts.add(groupCount)
                        }
                    } else {
                        // A lone "1" offers no choice, so the count row is hidden; a lone "5"
                        // becomes one pre-selected option of 5.
                        if (TextUtils.equals(blushCounts, "1")) {
                            resetGroupView()
                            return
                        }
                        val groupCount = GiftGroupCount()
                        groupCount.count = blushCounts
                        groupCount.selected = true
                        groupCounts.add(groupCount)
                        selectedGroupIndex = 0
                    }
                } else {
                    resetGroupView()
                    return
                }

                // Every option string must parse as an Int, because both this line and the click
                // handler call toInt.
                selectedCount = groupCounts[selectedGroupIndex].count!!.toInt()
                mAdapter = BlindBoxGiftGroupCountAdapter(groupCounts)
                (getCachedView(R.id.recycler_group) as RecyclerView).adapter = mAdapter
                // A tap moves the single selected flag to the tapped row, updates the index and
                // the count sent, and redraws all rows.
                mAdapter?.setOnItemClickListener { _, _, item, position ->
                    groupCounts.forEachIndexed { index, groupCount -> groupCount.selected = index == position }
                    selectedGroupIndex = position
                    selectedCount = item.count!!.toInt()
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Each update builds a new adapter and a four-column vertical grid for the collected-gift
     * pictures.
     */
    private fun setGiftListView(collectiveGiftInfos: List<CollectiveGiftInfo>?) {
        collectiveGiftInfos?.let {
            giftInfoAdapter = BlindBoxGiftInfoAdapter(collectiveGiftInfos)
            (getCachedView(R.id.recycler_blind_box_gift_info) as RecyclerView).layoutManager =
                CustomGridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            (getCachedView(R.id.recycler_blind_box_gift_info) as RecyclerView).adapter = giftInfoAdapter
        }
    }

    /**
     * Fills the "collected/total" progress line and the number of completed collections.
     */
    private fun setUserCollectInfoView(
        userCollectiveInfo: UserCollectiveInfo
    ) {
        (getCachedView(R.id.tv_collect_schedule) as TextView).text =
            resources.getString(
                R.string.blind_box_gift_collective_schedule,
                userCollectiveInfo.collectiveSchedule,
                userCollectiveInfo.collectiveScheduleTotal
            )
        (getCachedView(R.id.tv_gift_completed_count) as TextView).text =
            resources.getString(
                R.string.blind_box_gift_completed_count,
                userCollectiveInfo.collectiveCompletedCount
            )
        userCollectiveInfo.giftUnOpenCount
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_blind_box_detail_info
    }

    /**
     * The view model comes straight from the factory's create, so it is a fresh instance held only
     * by this dialog rather than shared through a ViewModelStore.
     */
    override fun onCreate() {
        EventBus.getDefault().register(this);
        viewModel = ViewModelProvider.AndroidViewModelFactory(BaseApplication.instance)
            .create(BlindBoxGiftViewModel::class.java)
        // Comparing with the logged-in user decides the own-profile layout and whether the
        // personal history tab exists.
        isSelf = toUserId == User.get().userId
        viewModel?.loadGiftDetail(toUserId, roomId)
        // The history panel is an overlay inside the dialog that opens from the gift icon and
        // closes from its back button.
        getCachedView(R.id.iv_gift_icon_history)!!.setOnClickListener {
            getCachedView(R.id.rl_blind_gift_history)!!.visibility = View.VISIBLE
        }
        getCachedView(R.id.rl_blind_gift_history)!!.findViewById<FontIconView>(R.id.btn_back)
            .setOnClickListener { getCachedView(R.id.rl_blind_gift_history)!!.visibility = View.GONE }
        getCachedView(R.id.tv_history)!!.setOnClickListener { showHistoryTab(false) }
        // The personal history loads only on the first opening, while no page has arrived yet;
        // later refreshes come from pull-to-refresh.
        getCachedView(R.id.tv_my_history)!!.setOnClickListener {
            showHistoryTab(true)
            if (myHistoryAdapter == null) viewModel?.loadUserHistory(roomId, true, 0)
        }
        // The avatar opens the profile of the user who receives the gift.
        getCachedView(R.id.user_head)!!.setOnClickListener { UserProfileNavigator.openUserProfile(toUserId, 0) }
        getCachedView(R.id.ll_send_gift)!!.setOnClickListener { sendGift() }
        // Tapping the countdown sends again too, and the countdown restarts from 30.
        getCachedView(R.id.countDownTv)!!.setOnClickListener { sendGift() }
        //礼物发送历史记录
        viewModel?.loadAllHistory(true, roomId, 0)

        // Only the owner gets the personal tab and an enabled, highlighted all-history tab. Other
        // viewers see the all-history list with its tab disabled and in the darker color.
        if (isSelf) {
            getCachedView(R.id.tv_my_history)!!.visibility = View.VISIBLE
            getCachedView(R.id.tv_history)!!.isEnabled = true
            (getCachedView(R.id.tv_history) as TextView).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_9B44FD
                )
            )
        } else {
            getCachedView(R.id.tv_my_history)!!.visibility = View.GONE
            getCachedView(R.id.tv_history)!!.isEnabled = false
            (getCachedView(R.id.tv_history) as TextView).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_1C004C
                )
            )
        }

        //历史记录下拉加载更多
        (getCachedView(R.id.swipe_refresh_history) as SmartRefreshLayout).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                // A refresh asks again from offset 0, and the result replaces the list.
                override fun onRefresh(refreshLayout: RefreshLayout) { viewModel?.loadAllHistory(true, roomId, 0) }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more uses the current row count as the offset. With 20 rows shown, the
                    // next page starts at 20.
                    viewModel?.loadAllHistory(false, roomId, historyAdapter?.itemCount ?: 0)
                }
            }
        )
        //我的历史记录下拉加载更多
        (getCachedView(R.id.swipe_refresh_my_history) as SmartRefreshLayout).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) { viewModel?.loadUserHistory(roomId, true, 0) }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Same paging scheme as the all-history list, applied to the personal list.
                    viewModel?.loadUserHistory(roomId, false, myHistoryAdapter?.itemCount ?: 0)
                }
            }
        )

        // Observers are bound to lifecycleOwner, not to the dialog, so they stay active while that
        // owner does, until the dialog is dismissed. LiveData delivers its current value when an
        // observer becomes active, so attaching these after the load calls above still receives
        // results. The second argument selects which stream a callback handles.
        viewModel?.blindBoxInfo?.observe(lifecycleOwner) { updateBlindBoxInfo(it) }
        viewModel?.allHistory?.observe(lifecycleOwner) {
            historyAdapter = showHistory(it, historyAdapter, R.id.swipe_refresh_history, R.id.recycler_history)
        }
        viewModel?.userHistory?.observe(lifecycleOwner) {
            myHistoryAdapter = showHistory(it, myHistoryAdapter, R.id.swipe_refresh_my_history, R.id.recycler_my_history)
        }
        // Any result marks the dialog as used, even when it carries no opened box.
        viewModel?.sendResult?.observe(lifecycleOwner) { result ->
            hasSent = true
            // A blind box that opened shows what came out of it, one result popup at a time.
            result.giftCollectiveInfo?.let {
                // canShowDialog decides whether a result popup may open now; when it returns false
                // this result is not shown.
                if (GiftCollectiveHelper.canShowDialog()) GiftCollectiveHelper.showDialog(context, lifecycleOwner, it)
            }
        }
    }

    /** The all-users (false) or my (true) history tab is shown, the other hidden. */
    private fun showHistoryTab(mine: Boolean) {
        (getCachedView(R.id.tv_history) as TextView).setTextColor(
            ContextCompat.getColor(context, if (mine) R.color.color_1C004C else R.color.color_9B44FD))
        (getCachedView(R.id.tv_my_history) as TextView).setTextColor(
            ContextCompat.getColor(context, if (mine) R.color.color_9B44FD else R.color.color_1C004C))
        getCachedView(R.id.swipe_refresh_history)!!.visibility = if (mine) View.GONE else View.VISIBLE
        getCachedView(R.id.swipe_refresh_my_history)!!.visibility = if (mine) View.VISIBLE else View.GONE
    }

    /** A refreshed page replaces the list, a further page is appended. */
    private fun showHistory(
        detail: BlindBoxGiftHistoryDetail, adapter: BlindBoxGiftHistoryAdapter?, refreshId: Int, listId: Int
    ): BlindBoxGiftHistoryAdapter {
        // Both indicators are stopped, because the page could answer either a refresh or a
        // load-more.
        val refreshLayout = getCachedView(refreshId) as SmartRefreshLayout
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // An existing adapter is reused, and the caller stores the returned adapter for the next
        // page.
        if (adapter != null) {
            if (detail.isRefresh) adapter.replaceData(detail.blindBoxGiftHistoryInfo) else adapter.addData(detail.blindBoxGiftHistoryInfo)
            return adapter
        }
        // The first page builds the adapter over a mutable copy, so later replaceData and addData
        // calls can change it.
        val newAdapter = BlindBoxGiftHistoryAdapter(detail.blindBoxGiftHistoryInfo.toMutableList())
        val list = getCachedView(listId) as RecyclerView
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = newAdapter
        return newAdapter
    }

    /** The picked count of the gift goes to the room's send when the dialog came from a room, else to the user. */
    private fun sendGift() {
        if (bizCode.isNotEmpty()) {
            // The gift energy, source type and the chosen count travel with either call.
            viewModel?.sendLiveRoomGift(bizCode, toUserId, roomId, giftEnergy, sourceType, selectedCount)
        } else {
            viewModel?.sendGift(toUserId, roomId, giftEnergy, sourceType, selectedCount)
        }
        // The countdown starts as soon as the request is made, without waiting for its result.
        startCountDown()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Closing without a send, when tracking is on, posts the redisplay event; closing after a
        // send result posts nothing.
        if (trackOnDismiss && !hasSent) {
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.REDISPLAY_GIFT_BROAD_LIVE_PARTY))
        }
        // removeObservers(owner) drops every observer tied to lifecycleOwner on each stream.
        // Without this, the owner would keep feeding a dismissed dialog.
        viewModel?.blindBoxInfo?.removeObservers(lifecycleOwner)
        viewModel?.allHistory?.removeObservers(lifecycleOwner)
        viewModel?.userHistory?.removeObservers(lifecycleOwner)
        viewModel?.sendResult?.removeObservers(lifecycleOwner)
        // This pairs with the registration at the start of onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Only this event code closes the dialog; events with any other code are ignored.
        if (2062 == eventCenter.eventCode) {
            dismiss()
        }
    }

    /**
     * Switches to the single-count look: the count row is hidden and the fully rounded background
     * is used. groupCounts and selectedCount are left unchanged.
     */
    fun resetGroupView() {
        getCachedView(R.id.recycler_group)!!.visibility = View.GONE
        selectedGroupIndex = 0
        (getCachedView(R.id.ll_send_content) as LinearLayout).background =
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_btn_gradient_circle_27
            )
    }

    fun startCountDown() {
        // A send made during a countdown cancels the old timer before the new one starts.
        countDownDus?.let {
            it.dispose()
            countDownDus = null
        }
        // Ticks start immediately and repeat every 200 ms, delivered on the scheduler from
        // AndroidSchedulers.mainThread().
        // 30 ticks: the count shows 30 down to 1, then the send button returns.
        countDownDus = Observable.interval(0L, 200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { tick ->
                val remaining = 30 - tick
                // Tick 0 shows 30 and tick 29 shows 1. Tick 30 stops the timer, hides the
                // countdown and brings the send button back.
                if (remaining > 0) {
                    (getCachedView(R.id.countDownTv) as TextView).text = remaining.toString()
                } else {
                    countDownDus?.dispose()
                    getCachedView(R.id.countDownTv)!!.visibility = View.GONE
                    getCachedView(R.id.ll_send_gift_btn)!!.visibility = View.VISIBLE
                }
            }
        // The countdown replaces the send button at once, and the ticks then rewrite its text.
        getCachedView(R.id.countDownTv)!!.visibility = View.VISIBLE
        getCachedView(R.id.ll_send_gift_btn)!!.visibility = View.GONE
    }

    /**
     * Remembers each view it finds by id. A missing view returns null, and the many !! and cast
     * call sites rely on the layout containing that id.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
