/*
 * Shows one group room: a header with the group's details and a short member preview, followed by
 * a paged feed of the group's moments in a single RecyclerView. Loading is chained. The room
 * detail request starts the member request, and that in turn starts the first moments page, so the
 * header item always sits at index 0 with moments after it. Paging, auto-play and title fading are
 * all driven from the list's scroll listener. EventBus handlers patch, remove or rebuild items in
 * the shared adapter list, using selectedEntity and clickedPosition recorded by the last item
 * click. The binding must be assigned before initView runs, because every later step reads it.
 */
package com.jalmezo.chat.module_chat_group.page

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupDetailBinding
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity
import com.jalmezo.chat.module_chat_group.page.adapter.GroupDetailAdapter
import com.jalmezo.chat.module_chat_group.page.entity.GroupDetailEntity
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import cn.jzvd.Jzvd
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.NetWorkUtil
import com.jalmezo.commonmodule.util.OperationsUtil
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.entity.MomentDetailEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.commonmodule.xdialog.entity.report.GroupReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.MomentReportEntity
import com.jalmezo.moment.MomentResourceUrls
import com.jalmezo.moment.MomentViewModel
import com.jalmezo.moment.R as MomentR
import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage
import com.jalmezo.moment.entity.EventRefreshMomentListEntity
import com.jalmezo.moment.entity.MomentScene
import com.jalmezo.moment.entity.TikTokBrowserConfig
import com.jalmezo.shortvideo.utils.AutoPlayUtils
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.jalmezo.chat.module_chat_group.http.entity.MomentListItemEntity
import focus.FocusChecker
import api.GroupApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import navigation.UserProfileNavigator
import navigation.MomentNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened through this router path. It implements OnItemChildClickListener so that adapter child
 * clicks arrive in onItemChildClick. Being open, subclasses can override the click and scroll
 * hooks.
 */
@Route(path = "/chat_group/chat_group_detail_page")
open class GroupDetailActivity : BaseAppActivity(), OnItemChildClickListener<Any?> {

    /**
     * Holds the last item passed to onMomentItemClick. The share, report and delete EventBus
     * branches act on whichever moment this holds, not on the event's own data.
     */
    var selectedEntity: GroupDetailEntity? = null
    /**
     * While this is 0, loadGroupDetail makes no request, so the header and feed stay empty.
     */
    var groupId: Long = 0
    /**
     * Null until the detail request succeeds. joinOrQuitGroup returns early while it is null, and
     * the report button falls back to 0 and "".
     */
    var roomDetail: GroupRoomDetailEntity? = null
    /**
     * Backing list handed to the adapter. Index 0 is the header item (itemType 0) and every later
     * index is a moment (itemType 1).
     */
    private var dataList = mutableListOf<GroupDetailEntity>()
    /**
     * One-based feed page. Load-more requests increment it before each call, and loadGroupMoments
     * uses page == 1 to decide between ending a refresh and ending a load-more.
     */
    var page = 1
    var viewModel: MomentViewModel? = null
    var adapter: GroupDetailAdapter? = null
    /**
     * Running sum of vertical scroll deltas in pixels. It drives the fade of the title bar.
     */
    var scrollY = 0
    /**
     * Set once in initView, and true only when NetWorkUtil reports "wifi".
     */
    var autoPlayEnabled = true //是否允许滑动到视频时自动播放
    /**
     * True from onResume until onStop. The lucky-gift handler needs it, so gifts are not shown
     * while this screen is stopped.
     */
    private var resumed = true

    // 房间详情
    private fun loadGroupDetail() {
        // A zero id skips the whole chain, so neither members nor moments are requested.
        if (groupId != 0L) {
            GroupApi.getGroupRoomDetail(groupId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Stored before bindHeader so that joinOrQuitGroup and the report button see
                    // the same detail the header shows.
                    roomDetail = it
                    bindHeader(it)
                    // The member request is started only after the detail succeeds, and it starts
                    // the moments request itself. If either step fails, later steps never run.
                    loadGroupMembers(it)
                    // The report button is hidden when the current user owns the group.
                    binding.tvReport.visibility =
                        if (User.get().isCurrentUser(it.ownerId)) View.GONE else View.VISIBLE
                }, OnError { it.show() })
        }
    }

    // 成员列表
    private fun loadGroupMembers(groupRoomDetailEntity: GroupRoomDetailEntity) {
        // Requests a small fixed slice of members with the literal arguments shown. The result
        // only fills the header preview.
        GroupApi.getGroupMembers(
            groupId, 1, 1, 5,
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clearing first guarantees that the header item added below lands at index 0
                // before any moment is appended.
                adapter?.data?.clear()
                val groupDetailEntity = GroupDetailEntity()
                groupDetailEntity.itemType = 0
                // Members are attached to the detail entity, so the single header item carries
                // both the room data and the member preview.
                groupRoomDetailEntity.membersList = it.groupMembers
                groupDetailEntity.groupDetailEntity = groupRoomDetailEntity
                adapter?.addData(groupDetailEntity)
                loadGroupMoments()
            }, OnError { it.show() })
    }

    // 动态作品
    var loadedCount = 0
    /**
     * Fetches one page of moments and appends them after the existing items. Page 1 also seeds the
     * shared FocusChecker list under key 3, and later pages extend it.
     */
    private fun loadGroupMoments() {
        GroupApi.getGroupMoments(page, groupId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The refresh layout needs the matching finish call, otherwise its spinner stays
                // visible. The error branch below does the same.
                if (page == 1) {
                    binding.swipeRefreshGroupMoment.finishRefresh()
                } else {
                    binding.swipeRefreshGroupMoment.finishLoadMore()
                }

                // This is the item count before appending. For example, a header plus 10 moments
                // gives 11; if the adapter is null it falls back to 1.
                val startIndex = adapter?.data?.size ?: 1

                it.forEach { momentEntity ->
                    val groupDetailEntity = GroupDetailEntity()
                    groupDetailEntity.itemType = 1
                    groupDetailEntity.momentListItemEntity = momentEntity
                    // Inserting at the current size appends, so moments keep the server's order.
                    adapter?.addData(
                        adapter?.data?.size ?: 1,
                        groupDetailEntity,
                    )
                }

                if (page > 1) {
                    // Rebinds the row that was last before this page arrived. With startIndex 11,
                    // position 10 is refreshed.
                    adapter?.notifyItemChanged(startIndex - 1)
                    // Later pages are added to the list saved under key 3, while page 1 replaces
                    // it. REFRESH_MOMENT_LIST_DATA rebuilds the feed from this list, so it has to
                    // follow the adapter's contents.
                    FocusChecker.addMomentsWithCallback(3, it) { }
                } else {
                    FocusChecker.saveList(3, it)
                }
            }, OnError { error ->
                if (page == 1) {
                    binding.swipeRefreshGroupMoment.finishRefresh()
                } else {
                    binding.swipeRefreshGroupMoment.finishLoadMore()
                }
                error.show()
            })
    }

    /**
     * Chooses the join button's text, background and enabled state. The order is: member → enter;
     * private non-member → disabled private label; visitor → enter; already applied → disabled;
     * otherwise → join. isEnabled is only ever set to false here, so once disabled the button
     * stays disabled while this activity lives.
     */
    private fun bindHeader(detail: GroupRoomDetailEntity) {
        binding.tvGroupJoin.visibility = View.VISIBLE
        // The family flag is shown only when type equals 2.
        binding.ivFamilyFlag.visibility =
            if (detail.type == 2) View.VISIBLE else View.GONE
        binding.tvGroupName.text = detail.name
        // The count is wrapped in parentheses; for example, userCount 12 shows "(12)".
        binding.tvGroupNumber.text = "(${detail.userCount})"

        if (detail.isInGroup == 1) {
            binding.tvGroupJoin.text = resources.getString(R.string.label_group_enter)
            binding.tvGroupJoin.setBackgroundResource(R.drawable.bg_group_enter_btn)
        } else {
            if (detail.isPrivate) {
                binding.tvGroupJoin.text =
                    resources.getString(R.string.label_group_details_private)
                binding.tvGroupJoin.isEnabled = false
                binding.tvGroupJoin.setBackgroundResource(R.drawable.bg_group_apply_unclick)
            } else {
                if (detail.isVisitor) {
                    binding.tvGroupJoin.text = resources.getString(R.string.label_group_enter)
                    binding.tvGroupJoin.setBackgroundResource(R.drawable.bg_group_enter_btn)
                } else {
                    // The applied branch changes only the background and enabled state, so the
                    // text keeps whatever the layout or an earlier bind left.
                    if (detail.isApplied == 1) {
                        binding.tvGroupJoin.isEnabled = false
                        binding.tvGroupJoin.setBackgroundResource(R.drawable.bg_group_apply_unclick)
                    } else {
                        binding.tvGroupJoin.setBackgroundResource(R.drawable.bg_group_join_btn)
                    }
                }
            }
        }
    }

    /**
     * Wires click handlers, the adapter and the scroll listener, then starts the load chain as its
     * last step, so every listener is in place before data arrives.
     */
    private fun initView() {
        //适配statusBar 兼容处理
        val params = binding.statusBar.layoutParams
        // The status bar view is sized to the real status bar height, because onCreate turns
        // immersiveStatusBar off.
        params.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        binding.statusBar.layoutParams = params

        binding.tvReport.setOnClickListener {
            val reportEntity = GroupReportEntity()
            reportEntity.groupId = groupId
            // Reports the owner as the target user, or 0 when the detail has not loaded yet.
            reportEntity.toUserId = if (roomDetail != null) {
                roomDetail!!.ownerId
            } else 0
            reportEntity.userName = roomDetail?.name ?: ""
            // sourceType 6 matches the branch in onUserEvent(GroupReportEntity) that finishes this
            // screen for the same groupId.
            reportEntity.sourceType = 6

            CommonDialogManage.showReportTypeDialog(reportEntity)
        }

        // The refresh layout's own load-more gesture is switched off, so paging normally comes
        // from the scroll listener below rather than from this listener.
        binding.swipeRefreshGroupMoment.setEnableLoadMore(false)

        binding.swipeRefreshGroupMoment.setOnLoadMoreListener {
            page++
            loadGroupMoments()
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.tvGroupJoin.setOnClickListener {
            joinOrQuitGroup()
        }

        adapter = GroupDetailAdapter(dataList)
        // With no item animator, appended pages and setData rebinds appear without item
        // animations.
        binding.rvGroupDetail.setItemAnimator(null)
        binding.rvGroupDetail.adapter = adapter
        adapter?.setOnItemChildClick(this)
        // Auto-play is decided once here, so a network change after the screen opens does not
        // change it.
        autoPlayEnabled = TextUtils.equals(NetWorkUtil.getNetType(), "wifi")
        binding.rvGroupDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scroll work runs only while a GroupDetailActivity, or a subclass, is the top
                // activity.
                if (null != ActivityUtils.getTopActivity()
                    && ActivityUtils.getTopActivity() is GroupDetailActivity
                ) {
                    val layoutManager =
                        binding.rvGroupDetail.layoutManager as LinearLayoutManager
                    // dy is accumulated so the fade depends on the total offset, not on a single
                    // scroll step.
                    scrollY += dy
                    if (scrollY <= 0) {
                        binding.llGroupNameContent.alpha = 0f
                        binding.ivTitleBg.alpha = 0f
                    } else {
                        // The alpha is scrollY divided by 56dp in pixels, capped at 1. For
                        // example, at density 3, 56dp is 168px, so scrollY 84 gives about 0.5. The
                        // title background uses 34dp (102px), so it reaches full opacity sooner.
                        binding.llGroupNameContent.alpha = Math.min(
                            OperationsUtil.div(
                                scrollY.toDouble(),
                                ScreenUtils.dp2px(Utils.getApp(), 56f).toDouble(),
                                1,
                            ).toFloat(),
                            1f,
                        )
                        binding.ivTitleBg.alpha = Math.min(
                            OperationsUtil.div(
                                scrollY.toDouble(),
                                ScreenUtils.dp2px(Utils.getApp(), 34f).toDouble(),
                                1,
                            ).toFloat(),
                            1f,
                        )
                    }
                    // Any real movement asks AutoPlayUtils to release players for the visible
                    // range, using the 0.2f threshold it takes.
                    if (dy != 0) {
                        //其他列表的播放器释放
                        AutoPlayUtils.onScrollReleaseAllVideos(
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition(), 0.2f
                        )
                    }
                    // Pages are requested only on downward scrolls. loadedCount limits this to one
                    // request per item count. For example, with 21 items and the last visible
                    // position at 18 or higher, page 2 is requested and loadedCount becomes 21. No
                    // further request is made until the item count grows, so an empty page stops
                    // paging.
                    if (dy > 0) {
                        if (loadedCount < layoutManager.itemCount) {
                            if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 3) {
                                loadedCount = layoutManager.itemCount
                                page++
                                loadGroupMoments()
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (null != ActivityUtils.getTopActivity()
                    && ActivityUtils.getTopActivity() is GroupDetailActivity
                ) {
                    val layoutManager =
                        binding.rvGroupDetail.layoutManager as LinearLayoutManager
                    // newState 0 is RecyclerView's idle state. Auto-play also waits until the
                    // refresh layout is in RefreshState.None.
                    if (newState == 0 && binding.swipeRefreshGroupMoment.state == RefreshState.None) {
                        if (autoPlayEnabled) {
                            //滚动时播放第一个和最后一个
                            AutoPlayUtils.onScrollPlayVideo(
                                recyclerView, MomentR.id.videoplayer,
                                layoutManager.findFirstVisibleItemPosition(),
                                layoutManager.findLastVisibleItemPosition()
                            )
                        }
                    }
                }
            }
        })
        loadGroupDetail()
    }

    /**
     * Despite the name, this either opens the group chat, opens the visitor room, does nothing if
     * already applied, or sends a join application.
     */
    private fun joinOrQuitGroup() {
        if (roomDetail == null) {
            return
        }
        if (roomDetail?.isInGroup == 1) {
            // If the shared preference says the user is already on mic, a confirm dialog comes
            // first. Confirming posts GROUP_CLOSE_DOWN_MIC and then opens the chat.
            val isUpMic = SPUtils.get(Utils.getApp(), "is_already_up_mic", false) as Boolean
            if (isUpMic) {
                CustomDialog.showConfirmDialog(
                    ActivityUtils.getTopActivity(),
                    resources.getString(R.string.cancel),
                    resources.getString(R.string.confirm),
                    "",
                    resources.getString(R.string.group_quit_group_chat),
                    {},
                    {
                        EventBus.getDefault().post(EventCenter<Any>(EventConstant.GROUP_CLOSE_DOWN_MIC))
                        UserProfileNavigator.openGroupChat(groupId)
                    },
                )
            } else {
                UserProfileNavigator.openGroupChat(groupId)
            }
            return
        }
        if (roomDetail?.isVisitor == true) {
            UserProfileNavigator.openVisitorRoom(groupId, false)
            return
        }
        // An application already exists, so the tap does nothing; the header shows the button
        // disabled in this case.
        if (roomDetail?.isApplied == 1) {
            return
        }
        // Sends the join application. On success it shows a tip and marks the local detail as
        // applied.
        GroupApi.applyJoinGroup(groupId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                CustomDialog.showTipDialog(
                    this,
                    resources.getString(R.string.label_group_apply_for_title),
                    resources.getString(R.string.label_group_apply_for),
                ) {}
                // The local detail is updated and the header rebound, so the button turns disabled
                // without a second detail request.
                roomDetail?.isApplied = 1
                roomDetail?.let {
                    bindHeader(it)
                }
            }, OnError { error ->
                if (error.errorCode != 2235 && error.errorCode != 2236 && error.errorCode != 2233
                    && error.errorCode != 2237 && error.errorCode != 2238
                ) {
                    error.show()
                } else {
                    CustomDialog.showTipDialog(this, "", error.errorMsg) {}
                }
            })
    }

    /**
     * Entry point for every adapter child click. Open, so subclasses can change click handling.
     */
    open fun onMomentItemClick(view: View?, position: Int, item: GroupDetailEntity?) {
        if (item == null) {
            return
        }
        // Any non-null item becomes the selection, including the header item. After a header
        // click, the share, report and delete events find no moment and do nothing.
        selectedEntity = item
        if (item.momentListItemEntity != null) {
            val it = item.momentListItemEntity!!
            onMomentClick(view, position, it)
        }
    }

    lateinit var binding: ActivityGroupDetailBinding
    var clickedPosition = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it already holds false when the base onCreate runs.
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        val binding: ActivityGroupDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_group_detail)
        // The lateinit field must be set before initView, because initView and every later
        // callback read binding. Reading it earlier throws UninitializedPropertyAccessException.
        this.binding = binding
        // The ViewModel is scoped to this activity, so it survives configuration changes together
        // with the screen.
        viewModel = ViewModelProvider(this)[MomentViewModel::class.java]
        initView()
    }

    /**
     * Dispatches on the id of the clicked child view. The position is the adapter position, so
     * position - 1 is the moment's index once the header at 0 is skipped.
     */
    private fun onMomentClick(view: View?, position: Int, entity: MomentListEntity) {
        when (view?.id) {
            R.id.iv_user_head -> {
                // 用户头像
                UserProfileNavigator.openUserProfile(entity.userId.toLong(), entity.sex)
            }

            // 第一张图
            R.id.iv_moment_pic -> {
                if (entity.auditStatus == 0) {
                    // The picture view's tag holds the picture's index within the moment. The cast
                    // fails if the tag is not an Int.
                    val index = view!!.tag as Int
                    val list = ArrayList<MomentListEntity>()
                    for (item in adapter!!.data) {
                        if (item?.momentListItemEntity != null) {
                            list.add(item.momentListItemEntity!!)
                        }
                    }
                    // position - 1 removes the header offset. For example, adapter position 3
                    // opens the browser at moment index 2, starting on picture index.
                    val config = TikTokBrowserConfig(position - 1, index, 3)
                    config.userId = entity.userId.toLong()
                    config.roomId = groupId
                    config.countryNo = entity.countryNo
                    MomentNavigator.openBrowser(config)
                }
            }

            // 点赞
            R.id.llZan -> {
                if (viewModel != null) {
                    // Sends 1 when the moment is not yet praised and 2 when it is.
                    // MomentPraisedAction receives the entity and position for the follow-up.
                    val praise = if (entity.isPraised == 0) {
                        1
                    } else {
                        2
                    }
                    viewModel?.praiseComment(entity.momentId, "", praise, onSuccessful = MomentPraisedAction(entity, this, position))
                }
            }

            R.id.ll_gift -> {
                // Recorded so that the SEND_MOMENT_GIFT_SUCCESS handler can find this row's view
                // later.
                clickedPosition = position
                // When the user's pop-up setting is 1, a gift dialog opens. Otherwise the gift is
                // sent directly through the ViewModel.
                if (User.get().me.isMomentSendGiftPopUp == 1) {
                    MomentCustomDialogManage.showSendGiftDialog(this, entity.momentId, entity.userId.toLong())
                } else {
                    viewModel?.sendMomentGift(entity.userId.toLong(), entity.momentId, onSuccessful = MomentGiftSentAction(entity, this))
                }
            }

            // 更多
            R.id.llMore -> {
                // Rapid repeat taps are dropped, so only one more dialog opens.
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return
                }
                // isSelf and toUserId come from the same comparison and are always opposites.
                var isSelf = false
                if (entity.userId != null && entity.userId == User.get().userId) {
                    isSelf = true
                }
                var toUserId = true
                if (entity.userId != null && entity.userId == User.get().userId) {
                    toUserId = false
                }
                var isHidden = false
                if (entity.auditStatus == 0) {
                    isHidden = true
                }
                // Scene 5 is the same value the delete branch checks with
                // MomentScene.isFromCurrentScene, so delete events from this dialog are accepted
                // here.
                MomentCustomDialogManage.showMoreDialog(
                    this,
                    5,
                    isSelf,
                    toUserId,
                    isHidden,
                    -1,
                )
            }

            R.id.flFollow -> {
                // When isFocus is 1, a follow request is sent. On success the FocusChecker state
                // is set to 1 and REFRESH_MOMENT_FOLLOW_STATUS is broadcast with the user id.
                // Otherwise the tap opens the browser at this moment.
                if (entity.isFocus == 1) {
                    // 添加关注
                    HttpCommonWrapper.addFollow(entity.userId.toLong(), 6)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            FocusChecker.updateFollowState(entity.userId.toLong(), 1)
                            EventBus.getDefault()
                                .post(EventCenter(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, entity.userId))
                        }, OnError { it.show() })
                } else {
                    if (entity.auditStatus == 0) {
                        val config = TikTokBrowserConfig(position - 1, 0, 3)
                        config.userId = entity.userId.toLong()
                        config.roomId = groupId
                        config.countryNo = entity.countryNo
                        MomentNavigator.openBrowser(config)
                    }
                }
            }

            // A tap on the player only reports a view count for the moment's first resource.
            R.id.videoplayer -> {
                //添加浏览数量
                viewModel?.incVideoViewCount(
                    entity.momentId,
                    entity.firstResource,
                )
            }

            // 全屏
            R.id.fullscreen -> {
                // Returns when there is no adapter or no data, before any browser is opened.
                if (adapter == null || adapter?.data!!.size == 0) {
                    return
                }
                if (entity.auditStatus == 0) {
                    val config = TikTokBrowserConfig(position - 1, 0, 3)
                    config.userId = entity.userId.toLong()
                    config.roomId = groupId
                    config.countryNo = entity.countryNo
                    MomentNavigator.openBrowser(config)
                }
            }

            // 点击评论按钮
            R.id.llComment -> {
                viewModel?.let {
                    MomentCustomDialogManage.showCommentDialog(
                        this,
                        it,
                        this,
                        entity.momentId,
                        entity.userId.toLong(),
                        entity.username,
                        entity.expId,
                        entity.request_id,
                        true,
                    )
                }
            }

            R.id.ivHotCommentPicture -> {
                // Expects hotCommentInfo to hold at least one resource, because Kotlin's first()
                // throws NoSuchElementException on an empty list.
                MomentCustomDialogManage.showImagePreview(
                    this,
                    view as ImageView,
                    entity.hotCommentInfo.resources.first().resourceUrl,
                )
            }

            R.id.tv_content -> {
                if (entity.auditStatus == 0) {
                    val config = TikTokBrowserConfig(position - 1, 0, 3)
                    config.userId = entity.userId.toLong()
                    config.roomId = groupId
                    config.countryNo = entity.countryNo
                    MomentNavigator.openBrowser(config)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the list stored under key 3, which loadGroupMoments saves and
        // REFRESH_MOMENT_LIST_DATA reads.
        FocusChecker.clear(3)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        // Stops every player whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onStop() {
        super.onStop()
        resumed = false
    }

    override fun onItemChildClick(view: View?, position: Int, item: Any?) {
        // The adapter's items are GroupDetailEntity, so the cast passes them on unchanged. A
        // different type would throw here.
        onMomentItemClick(view, position, item as GroupDetailEntity?)
    }

    // 长按
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Handles the generic event bus codes. Each branch except list refresh and scroll checks
        // that a GroupDetailActivity is on top, so screens underneath ignore menu and gift events.
        val code = eventCenter.eventCode
        //动态
        if (EventConstant.MOMENT_MORE_SHARE_GROUP == code) {
            if (null == ActivityUtils.getTopActivity()
                || ActivityUtils.getTopActivity() !is GroupDetailActivity
            ) {
                return
            }
            // A share-to-group event opens the report-type dialog for the selected moment, with
            // sourceType 3 and typeId 4.
            if (selectedEntity?.momentListItemEntity != null) {
                CommonDialogManage.showReportTypeDialog(MomentReportEntity().apply {
                    momentId = selectedEntity!!.momentListItemEntity!!.momentId ?: ""
                    sourceType = 3
                    typeId = 4
                })
            }
        }
        //举报
        else if (EventConstant.MOMENT_MORE_REPORT == eventCenter.eventCode) {
            if (null == ActivityUtils.getTopActivity()
                || ActivityUtils.getTopActivity() !is GroupDetailActivity
            ) {
                return
            }

            // The report carries the selected moment's author, text, scene and joined resource
            // URLs, with empty or 0 values for missing fields.
            if (selectedEntity != null && selectedEntity!!.momentListItemEntity != null) {
                val entity = selectedEntity!!.momentListItemEntity
                val reportEntity = MomentReportEntity()
                reportEntity.toUserId = entity?.userId ?: 0L
                reportEntity.userName = entity?.username ?: ""
                reportEntity.momentId = entity?.momentId ?: ""
                reportEntity.scene = entity?.scene ?: ""
                reportEntity.text = entity?.content ?: ""
                reportEntity.url = MomentResourceUrls.joinResourceUrls(entity?.resources)

                CommonDialogManage.showReportTypeDialog(reportEntity)
            }
        }
        // 删除
        else if (EventConstant.MOMENT_MORE_DELETE == eventCenter.eventCode) {
            if (null == ActivityUtils.getTopActivity()
                || ActivityUtils.getTopActivity() !is GroupDetailActivity
            ) {
                return
            }
            // Delete events from other scenes are ignored, so only the more-dialog opened here
            // with scene 5 can delete.
            if (!MomentScene.isFromCurrentScene(eventCenter, 5)) {
                return
            }

            if (selectedEntity?.momentListItemEntity != null) {
                // Nothing is deleted until the user confirms. The moment then deleted is whatever
                // selectedEntity holds at confirm time.
                MomentCustomDialogManage.showDeleteDialog(this) {
                    selectedEntity?.let {
                        val momentListEntity = it.momentListItemEntity
                        if (momentListEntity != null) {
                            viewModel?.deleteMoment(momentListEntity.momentId) { }
                        }
                    }
                }
            }
        } else if (EventConstant.SEND_MOMENT_GIFT_SUCCESS == eventCenter.eventCode) {
            if (null == ActivityUtils.getTopActivity()
                || ActivityUtils.getTopActivity() !is GroupDetailActivity
            ) {
                return
            }
            // The row at clickedPosition is updated in place only if its view is currently laid
            // out. If it has scrolled off screen, nothing changes.
            val layoutManager = binding.rvGroupDetail.layoutManager
            if (layoutManager != null) {
                val view =
                    layoutManager.findViewByPosition(clickedPosition)
                if (view == null) {
                    return
                }
                adapter?.updateItemView(view, clickedPosition)
            }
        } else if (EventConstant.REFRESH_MOMENT_LIST_DATA == eventCenter.eventCode) {
            // Rebuilds the feed from the FocusChecker list while keeping the header item. get(0)
            // expects the list to hold at least the header.
            var first: GroupDetailEntity? = null
            if (adapter?.getData() != null) {
                first = adapter?.getData()?.get(0)
            }
            adapter?.getData()?.clear()
            if (first != null) {
                adapter?.addData(first)
            }
            val data = FocusChecker.getList<MomentListEntity>(3)
            data.forEach {
                val groupDetailEntity = GroupDetailEntity()
                groupDetailEntity.itemType = 1
                groupDetailEntity.momentListItemEntity = it
                adapter?.addData(adapter?.data?.size ?: 1, groupDetailEntity)
            }
            // Swapping in the same adapter with false forces the RecyclerView to treat it as new
            // and relayout all rows.
            binding.rvGroupDetail.swapAdapter(adapter, false)
        } else if (EventConstant.SCROLL_LIST_VIEW == eventCenter.eventCode) {
            // The event data must be a String moment id, or the cast throws. The list scrolls to
            // the first item whose moment id matches.
            val momentId = eventCenter.data as String
            if (null != adapter && adapter?.data != null) {
                for (i in adapter?.data!!.indices) {
                    val entity = adapter!!.data[i]
                    if (entity.momentListItemEntity != null) {
                        val it = entity.momentListItemEntity
                        if (TextUtils.equals(it?.momentId, momentId)) {
                            smoothScrollToItem(
                                binding.rvGroupDetail, i
                            )
                            break
                        }
                    }
                }
            }
        }
    }

    // 举报
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUserEvent(groupReportEntity: GroupReportEntity) {
        // Events for other groups are ignored. sourceType 5 finishes the screen only when the
        // reported user is the owner, while sourceType 6, which the report button uses, finishes
        // it for this group directly.
        if (groupReportEntity.groupId == groupId) {
            if (groupReportEntity.sourceType == 5) {
                if (roomDetail != null) {
                    if (groupReportEntity.toUserId == roomDetail!!.ownerId) {
                        finish()
                    }
                }
            } else if (groupReportEntity.sourceType == 6) {
                finish()
            }
        }
    }

    // 举报
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(momentReportEntity: MomentReportEntity?) {
        if (momentReportEntity == null) {
            return
        }
        // Reports that carry a commentId are ignored, because they concern a comment, not a whole
        // moment.
        if (!TextUtils.isEmpty(momentReportEntity.commentId)) {
            return
        }
        // The item count is taken once before the loop. It becomes 0 when there is no adapter, so
        // nothing is scanned.
        val dataCount = if (adapter?.data?.size == null) 0 else adapter?.data?.size
        if (dataCount!! > 0) {
            for (i in 0 until dataCount) {
                // Only the first matching moment is removed. Players are released before removal
                // so that a playing view is not detached mid-playback.
                if (momentReportEntity.momentId ==
                    adapter?.getData()?.get(i)?.momentListItemEntity?.momentId
                ) {
                    //destroy the Player
                    Jzvd.releaseAllVideos()
                    //delete the data and notify the adapter
                    adapter?.removeAt(i)
                    break
                }
            }
        }
    }

    // 刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(momentEvent: EventRefreshMomentListEntity) {
        // typeCode 0 removes the moment. 1 and 2 reload the moment's detail and adjust its comment
        // count up or down by one. Any other code reloads its stats, except typeCode 5 coming with
        // sourceType 4.
        when (momentEvent.typeCode) {
            0 -> removeMoment(momentEvent.momentId ?: "")
            1 -> viewModel?.loadMomentDetail(momentEvent.momentId ?: "", {
                updateCommentCount(it, true)
            }, {})
            2 -> viewModel?.loadMomentDetail(momentEvent.momentId ?: "", {
                updateCommentCount(it, false)
            }, {})
            else -> {
                if (momentEvent.sourceType == 4 && momentEvent.typeCode == 5) {
                    return
                }
                viewModel?.loadMomentDetail(momentEvent.momentId ?: "", {
                    updateMomentStats(it)
                }, {})
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChatNimLuckyEntity) {
        // The lucky-gift effect appears only for single-target events sent by the current user
        // with code 616, and only while this screen is on top and resumed.
        if (event.isSingle && event.from == User.get().userId && event.code == 616
            && ActivityUtils.getTopActivity() is GroupDetailActivity && resumed
        ) {
            UserProfileNavigator.showLuckyGift(event)
        }
    }

    /**
     * Removes every item whose moment id matches. Iterating from the end keeps the indices still
     * to visit valid after each removeAt. Any exception, such as a null adapter, is swallowed.
     */
    fun removeMoment(momentId: String) {
        try {
            for (i in adapter?.data?.indices!!.reversed()) {
                val entity = adapter!!.data[i]
                if (entity.momentListItemEntity?.momentId == momentId) {
                    adapter?.removeAt(i)
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Sets commentNum from the freshly loaded detail plus or minus one. For example, detail 7 with
     * isAdd true stores 8, and setData rebinds that row.
     */
    fun updateCommentCount(entity: MomentDetailEntity, isAdd: Boolean) {
        try {
            for (i in 0 until adapter!!.data.size) {
                if (adapter?.data?.get(i)?.momentListItemEntity?.momentId == entity.momentId) {
                    adapter?.data?.get(i)?.momentListItemEntity?.commentNum =
                        if (isAdd) (entity.commentNum + 1) else (entity.commentNum - 1)
                    adapter?.setData(i, adapter?.data?.get(i)!!)
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Copies only the gift, praise, trample, praised flag, sent-gift flag and hot comment from the
     * detail. Other fields of the list item keep their values.
     */
    fun updateMomentStats(entity: MomentDetailEntity) {
        try {
            if (adapter?.data.isNullOrEmpty()) return
            adapter?.data?.forEachIndexed { index, any ->
                if (any.momentListItemEntity?.momentId == entity.momentId) {
                    any.momentListItemEntity?.giftNum = entity.giftNum
                    any.momentListItemEntity?.praiseNum = entity.praiseNum
                    any.momentListItemEntity?.trampleNum = entity.trampleNum
                    any.momentListItemEntity?.isPraised = entity.isPraised
                    any.momentListItemEntity?.isSendGift = entity.isSendGift
                    any.momentListItemEntity?.hotCommentInfo = entity.hotCommentInfo
                    adapter?.setData(index, any)
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * 平滑滚动到指定位置，并保持在RecyclerView边界
     */
    open fun smoothScrollToItem(recyclerView: RecyclerView, position: Int) {
        // The first and last visible layout positions are read from the first and last attached
        // children.
        val firstVisibleItem =
            recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastVisibleItem =
            recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1))

        when {
            // A target above the visible range is left to smoothScrollToPosition.
            position < firstVisibleItem -> {
                // 目标项在图像上方
                recyclerView.smoothScrollToPosition(position)
            }

            position <= lastVisibleItem -> {
                // 目标项已经在屏幕上，滚动到它位于顶部
                val movePosition = position - firstVisibleItem
                if (movePosition >= 0 && movePosition < recyclerView.childCount) {
                    val top = recyclerView.getChildAt(movePosition).top
                    recyclerView.smoothScrollBy(0, top)
                }
            }

            else -> {
                // 目标项在图像下方
                recyclerView.smoothScrollToPosition(position)
                pendingPosition = position
                scrollPending = true
            }
        }
    }

    private var scrollPending = false
    private var pendingPosition = 0
}
