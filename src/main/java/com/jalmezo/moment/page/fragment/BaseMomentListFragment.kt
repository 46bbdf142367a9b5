/*
 * Shows a paged, pull-to-refresh list of moments in a RecyclerView, auto-plays visible videos on
 * Wi-Fi, and turns row taps into profile visits, browser launches, gifts, likes, follows, comments
 * and More-dialog actions. Taps arrive through onItemClick and onItemChildClick and go to
 * onItemClickChild and onClick. A More tap stores selectedEntity, which the report, delete and pin
 * EventBus handlers act on later. Paging runs through pageIndex and loadedItemCount, and the
 * momentList LiveData observed in initData either replaces the rows on page 1 or merges later
 * pages. sourceType, set in initView from the concrete class, keys the FocusChecker list that the
 * browser reads and that onDestroy clears.
 */
package com.jalmezo.moment.page.fragment

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.EventBus

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.rxjava.rxlife.RxLife
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.album.AlbumGalleryActivity
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.NetWorkUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.MomentExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.entity.MomentDetailEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.commonmodule.xdialog.entity.report.MomentReportEntity
import com.jalmezo.moment.MomentPlaybackManager
import com.jalmezo.moment.MomentRequestUtils
import com.jalmezo.moment.MomentResourceUrls
import com.jalmezo.moment.MomentViewModel
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.FragmentMomentListBinding
import com.jalmezo.moment.databinding.ItemMomentListBinding
import com.jalmezo.moment.dialog.MomentSendGiftManager
import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage
import com.jalmezo.moment.entity.EventRefreshMomentListEntity
import com.jalmezo.moment.entity.MomentScene
import com.jalmezo.moment.entity.TikTokBrowserConfig
import com.jalmezo.moment.page.adapter.MomentListAdapter
import com.jalmezo.shortvideo.utils.AutoPlayUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import focus.FocusChecker
import org.greenrobot.eventbus.ThreadMode
import tracking.DiscoverGiftSource
import navigation.UserProfileNavigator
import navigation.MomentNavigator

/**
 * Its open members, such as createAdapter, computeNextPage, onScrollIdle, resetPaging and onClick,
 * are the points a subclass can replace; the listener interfaces make this fragment the refresh,
 * load-more and row-click receiver that initView wires up.
 */
open class BaseMomentListFragment : BaseMvvmFragment(), OnRefreshListener, OnLoadMoreListener,
    OnItemChildClickListener<Any?>, ItemClickListener<Any?> {
    /**
     * Holds the album-info request started by callMomentAlbumInfo; it is disposed before a new one
     * starts and in onDestroy, so at most one such request is live.
     */
    private var albumInfoDisposable: Disposable? = null
    var binding: FragmentMomentListBinding? = null
    lateinit var layoutManager: XLinearLayoutManager
    var adapter: MomentListAdapter? = null
    /**
     * Holds the request started by subscribeAlbumInfo, with the same dispose-before-restart rule
     * and disposal in onDestroy.
     */
    private var albumCheckDisposable: Disposable? = null
    /**
     * Null until ensureViewModel runs in initView; the click and event handlers call it through
     * ?., so a tap before that sends nothing.
     */
    var viewModel: MomentViewModel? = null

    /**
     * 是否展示底下 pin 标记
     */
    private var showPinFlag = false

    /**
     * 页码
     */
    var pageIndex = 1

    /**
     * Adapter item count recorded at the last scroll-triggered preload; onScrolled calls
     * computeNextPage only after layoutManager.itemCount has grown past it, and resetPaging sets
     * it back to 0.
     */
    var loadedItemCount = 0
    val pageStep = 1

    /**
     * Set through setHomePage; when true, clicks are tracked, praise requests carry expId and
     * request_id, the first row of page 1 reports an exposure, and the first item's request id and
     * scene go to DiscoverGiftSource.
     */
    private var isHomePage = false

    /**
     * Only the value 1 is acted on here: initView then hides both send-moment entries and moves
     * the empty view to the top.
     */
    private var pageMode: Int = 0

    /**
     * Set by scrollToPosition2 when the target row lies below the last attached child; exposed
     * through isPendingScroll and getPendingScrollPosition, and nothing in this class clears them.
     */
    private var pendingScrollPosition: Int = 0
    private var pendingScroll: Boolean = false
    /**
     * Adapter position of the album moment whose recharge dialog was opened in onItemClickChild;
     * callMomentAlbumInfo later replaces the row at this position.
     */
    private var clickedPosition: Int = 0

    /**
     * 自动播放开关
     */
    private var autoPlayEnabled = true

    /**
     * 列表类型
     */
    open var sourceType = 0

    /**
     * Compared by MomentScene.isFromCurrentScene so only More-dialog events meant for this list
     * are handled, passed on to showMoreDialog, and the value 2 enables album browsing and the
     * album refresh after a recharge.
     */
    open var feedType = 0

    var tagText: String = ""

    //国籍筛选
    private var countryNo = 0

    private var pageKey: String? = null

    /**
     * The moment whose More button was tapped last; the share, report, delete and pin event
     * handlers act on it, so a More tap must come before those events.
     */
    private var selectedEntity: MomentListEntity? = null
    /**
     * Filled from the tapped entity only when the list is the home page.
     */
    private var moreRequestId: String = ""

    private var moreExpId: String = ""

    /**
     * Row of the last gift tap, -1 before any; the SEND_MOMENT_GIFT_SUCCESS handler passes it with
     * that row's view to adapter.addMomentGiftNumberView, so each new gift tap retargets it.
     */
    private var giftPosition: Int = -1

    /**
     * Read once in initView from NetWorkUtil.getNetType(); auto-play on scroll idle runs only
     * while it is true, and a network change after the view is built is not picked up.
     */
    private var wifiNetwork = false

    fun setPageKey(key: String?) {
        pageKey = key
    }

    fun getPageKey(): String? {
        return pageKey
    }

    /**
     * Returns the adapter already set if there is one, otherwise builds a new MomentListAdapter on
     * mContext; initView stores the result in adapter.
     */
    open fun createAdapter(): MomentListAdapter {
        return adapter ?: MomentListAdapter(mContext)
    }

    private var currentUserId: Long = 0

    open fun setCurrentUserId(currentUserId: Long) {
        this.currentUserId = currentUserId
    }

    open fun getCurrentUserId(): Long {
        return currentUserId
    }

    /**
     * Passed to every TikTokBrowserConfig built here; set through setRoomId.
     */
    private var roomId: Long = 0

    open fun setPageMode(mode: Int) {
        pageMode = mode
    }

    open fun getPageMode(): Int {
        return pageMode
    }

    /**
     * The title bar shows only when showTitle is true and title is non-empty, and its back action
     * finishes the hosting activity either way.
     */
    open fun initTitle(showTitle: Boolean, title: String) {
        binding?.titleView?.visibility = if (showTitle && !TextUtils.isEmpty(title)){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding?.titleView?.initTitleView(true, {
            mActivity.finish()
        }, title)
    }

    /**
     * Also hides the loading view, so every list result handled in initData ends the spinner
     * started in lazyInit.
     */
    open fun setEmptyVisibility(visibility: Int) {
        binding?.llEmpty?.visibility = visibility
        binding?.loadingView?.hideLoading()
    }

    /**
     * 关注请求使用的 request_id，非空时替代条目自身的值
     */
    private var overrideRequestId = ""

    open fun setOverrideRequestId(requestId: String) {
        overrideRequestId = requestId
    }

    open fun getOverrideRequestId(): String {
        return overrideRequestId
    }

    /**
     * 关注请求使用的 scene，非空时替代条目自身的值
     */
    private var overrideScene = ""

    open fun setOverrideScene(scene: String) {
        overrideScene = scene
    }

    open fun getOverrideScene(): String {
        return overrideScene
    }

    fun getCountryNo(): Int = countryNo

    fun getRoomId(): Long = roomId

    fun getSelectedEntity(): MomentListEntity? = selectedEntity

    fun isWifiNetwork(): Boolean = wifiNetwork

    fun isPendingScroll(): Boolean = pendingScroll

    fun getPendingScrollPosition(): Int = pendingScrollPosition

    override fun getLayoutId(): Int {
        return R.layout.fragment_moment_list
    }

    /**
     * Creates the ViewModel once, scoped to this fragment through ViewModelProvider(this), and
     * returns that same instance on later calls.
     */
    open fun ensureViewModel(): MomentViewModel {
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(MomentViewModel::class.java)
        }
        return viewModel as MomentViewModel
    }

    /**
     * Empty hook run after each scroll settles while the fragment is visible and the refresh
     * layout is idle.
     */
    open fun onScrollIdle() {}

    open fun computeNextPage() {
        //按已加载条数计算下一页页码
        val pageCount = if (this is UserMomentListFragment) 24f else 8f
        // Derives the next page from the loaded row count, with 24 rows per page in
        // UserMomentListFragment and 8 elsewhere: 17 rows gives ceil(17 / 8) = 3, so pageIndex
        // becomes 4; 16 rows gives 2, so 3. The !! throws if the adapter or its data is null.
        pageIndex = Math.ceil((adapter?.data!!.size / pageCount).toDouble()).toInt() + 1
    }

    /**
     * In this class load-more only recomputes pageIndex; computeNextPage is open for a subclass to
     * extend.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        computeNextPage()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        //列表刷新,重置值
        resetPaging()
    }

    open fun resetPaging() {
        loadedItemCount = 0
        pageIndex = 1
    }

    /**
     * Casts data to MomentListEntity, so the adapter must deliver non-null moment items; a null or
     * other type throws here.
     */
    override fun onItemChildClick(view: View, position: Int, data: Any?) {
        onClick(view, position, data as MomentListEntity)
    }

    /**
     * Also never reports the user_poster placeholder row; the receiver id is sent as the decimal
     * string of userId, and null moment, experiment and request ids become empty strings.
     */
    fun trackClick(entity: MomentListEntity, button: String) {
        //仅首页列表上报
        if (sourceType != 4) {
            return
        }
        if (TextUtils.equals(entity.momentId, "user_poster")) {
            return
        }
        val extra = MomentExtra()
        extra.momentId = entity.momentId ?: ""
        extra.touserid = java.lang.String.valueOf(entity.userId)
        extra.expId = entity.expId ?: ""
        extra.requestId = entity.request_id ?: ""
        extra.button = button
        extra.largeMode = false
        ChametTracker.trackClick(TrackScene.MOMENT_FEED.sceneId, extra)
    }

    /**
     * Dispatches on the tapped view id, and a view not listed here does nothing. Rows are changed
     * in place and redrawn by position, so the position must still point at the same entity when
     * an async callback returns.
     */
    open fun onClick(view: View, position: Int, entity: MomentListEntity) {
        when {
            // The profile always opens; tracking is skipped for the user_poster row and the
            // current user's own moments.
            view.id == R.id.iv_user_head -> {
                //头像点击数据上报
                if (isHomePage && !TextUtils.equals(entity.momentId ?: "", "user_poster") && !User.get().isCurrentUser(entity.userId.toLong())){
                    trackClick(entity, TrackButtonType.CLICK_AVATAR.type)
                }
                UserProfileNavigator.openUserProfile(entity.userId.toLong(), entity.sex)
            }
            view.id == R.id.iv_moment_pic -> {
                // Only approved moments (auditStatus 0) open the browser. The start index comes
                // from FocusChecker.findIndex over the current rows, the view's tag, which must be
                // an Int, becomes the second argument, and a negative index opens nothing.
                if (entity.auditStatus == 0) {
                    //封面点击数据上报
                    if (isHomePage && !TextUtils.equals(entity.momentId ?: "", "user_poster") && !User.get().isCurrentUser(entity.userId.toLong())){
                        trackClick(entity, TrackButtonType.CLICK_COVER.type)
                    }
                    adapter?.data?.let { list ->
                        val startIndex = FocusChecker.findIndex(sourceType, list, entity)
                        if (startIndex >= 0) {
                            TikTokBrowserConfig(
                                startIndex,
                                view.tag as Int,
                                sourceType
                            ).apply {
                                setUserId(getCurrentUserId())
                                setRoomId(this@BaseMomentListFragment.roomId)
                                setCountryNo(this@BaseMomentListFragment.countryNo)
                            }.run {
                                MomentNavigator.openBrowser(this)
                            }
                        }
                    }
                }
            }
            view.id == R.id.ivHotCommentPicture -> {
                // Previews the first resource of the hot comment; first() throws when that
                // resource list is empty.
                MomentCustomDialogManage.showImagePreview(mActivity, (view as ImageView), entity.hotCommentInfo.resources.first().getScaleResourceUrl())
            }
            // Unlike the cover tap, this saves the whole adapter list under sourceType first and
            // starts the browser at the adapter position with 0 as the second argument.
            view.id == R.id.tv_content || view.id == R.id.fullscreen -> {
                if (entity.auditStatus == 0) {
                    adapter?.data?.let { FocusChecker.saveList(sourceType, it) }
                    TikTokBrowserConfig(position, 0, sourceType).apply {
                        setUserId(getCurrentUserId())
                        setRoomId(this@BaseMomentListFragment.roomId)
                        setCountryNo(this@BaseMomentListFragment.countryNo)
                    }.run {
                        MomentNavigator.openBrowser(this)
                    }
                }
            }
            view.id == R.id.ll_gift -> {
                trackClick(entity, TrackButtonType.CLICK_SEND_GIFT.type)
                // Stored before either path so the gift-success event can find the row. With the
                // pop-up enabled the dialog handles sending; otherwise the gift goes straight
                // through the ViewModel, and on success the row is marked as gifted and redrawn.
                giftPosition = position
                if (MomentSendGiftManager.getInstance().isGiftPopUpEnabled()) {
                    activity?.let {
                        MomentCustomDialogManage.showSendGiftDialog(it, entity.momentId, entity.userId.toLong())
                    }
                } else {
                    viewModel?.sendMomentGift(
                        entity.userId.toLong(), entity.momentId,
                        entity.request_id ?: "", entity.scene ?: ""
                    ) {
                        entity.setIsSendGift(1)
                        adapter?.notifyItemChanged(position)
                    }
                }
            }
            view.id == R.id.llZan -> {
                // 1 asks to like and 2 to unlike. For example isPraised 0 with praiseNum 5 sends 1
                // and, on success, leaves isPraised 1 and praiseNum 6; unliking never takes
                // praiseNum below 0. Home-page lists send expId and request_id, other lists empty
                // strings.
                val targetPraised: Int = if (entity.isPraised == 0) 1 else 2
                //点赞埋点
                if (targetPraised == 1){
                    trackClick(entity, TrackButtonType.CLICK_ZAN.type)
                }
                viewModel?.praiseComment(
                    entity.momentId,
                    "",
                    targetPraised,
                    if (isHomePage) entity.expId else "",
                    if (isHomePage) entity.request_id else ""
                ) {
                    entity.isPraised = if (targetPraised == 1) 1 else 0
                    if (targetPraised == 1) {
                        entity.praiseNum++
                    } else {
                        if (entity.praiseNum > 0) {
                            entity.praiseNum--
                        }
                    }
                    // The row on screen binds its like alone, without a rebind that would stop its
                    // playing video.
                    val row = (binding?.recyclerView?.findViewHolderForAdapterPosition(position) as? BindingViewHolder)?.binding
                    if (row is ItemMomentListBinding) adapter?.bindZan(row, entity) else adapter?.notifyItemChanged(position)
                }
            }
            view.id == R.id.llMore -> {
                // A repeat tap that DoubleClickUtil reports within doubleClickTime is dropped, so
                // one More dialog opens.
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return
                }
                selectedEntity = entity
                if (isHomePage) {
                    moreExpId = entity.expId
                    moreRequestId = entity.request_id
                }
                // isOwner and notOwner are always opposites. Delete is offered only for approved,
                // non-album moments, and the pin flag is passed only when showPinFlag is set, else
                // -1.
                val isOwner = entity.userId == User.get().userId
                val notOwner = entity.userId != User.get().userId
                val showDelete =
                    entity.auditStatus == 0 && !MomentPlaybackManager.isAlbumMoment(entity)

                activity?.let {
                    MomentCustomDialogManage.showMoreDialog(
                        it,
                        feedType,
                        isOwner,
                        notOwner,
                        showDelete,
                        if (showPinFlag) entity.pinFlag else -1
                    )
                }
            }
            view.id == R.id.flFollow -> {
                // With isFocus 1 the tap follows the author, using the override request id and
                // scene when they are non-empty and the entity's own values otherwise. On success
                // isFocus becomes 0, the shared follow state for that user becomes 1 and the row
                // is redrawn; errors are shown through OnError. Any other isFocus value makes the
                // tap open the browser like a content tap.
                if (entity.isFocus == 1) {
                    //关注埋点
                    trackClick(entity, TrackButtonType.CLICK_FOLLOW.type)
                    HttpCommonWrapper.addFollow(
                        entity.userId.toLong(),
                        6,
                        if (!TextUtils.isEmpty(getOverrideRequestId())){ getOverrideRequestId() }else{ entity.request_id },
                        if (!TextUtils.isEmpty(getOverrideScene())){ getOverrideScene() }else{ entity.scene },
                        entity.momentId
                    ).`as`(
                        RxLife.`as`(this)
                    ).subscribe({
                        entity.isFocus = 0
                        FocusChecker.updateFollowState(entity.userId.toLong(), 1)
                        adapter?.notifyItemChanged(position)
                    }, OnError { error -> error.show() })
                } else {
                    if (entity.auditStatus == 0) {
                        adapter?.data?.let { FocusChecker.saveList(sourceType, it) }
                        TikTokBrowserConfig(position, 0, sourceType).apply {
                            setUserId(getCurrentUserId())
                            setRoomId(this@BaseMomentListFragment.roomId)
                            setCountryNo(this@BaseMomentListFragment.countryNo)
                        }.run {
                            MomentNavigator.openBrowser(this)
                        }
                    }
                }
            }
            view.id == R.id.videoplayer -> {
                // Only reports a view of firstResource through the ViewModel.
                viewModel?.incVideoViewCount(
                    entity.momentId,
                    entity.firstResource
                )
            }
            view.id == R.id.llComment -> {
                // Only approved moments open the comment dialog, which receives this fragment and
                // the ViewModel along with the moment's ids and author name.
                if (entity.auditStatus == 0) {
                    //评论埋点
                    trackClick(entity, TrackButtonType.CLICK_COMMENT.type)
                    viewModel?.let {
                        MomentCustomDialogManage.showCommentDialog(
                            requireActivity(),
                            it,
                            this@BaseMomentListFragment,
                            entity.momentId,
                            entity.userId.toLong(),
                            entity.username,
                            entity.expId,
                            entity.request_id,
                            true
                        )
                    }
                }
            }

            view.id == R.id.tvDelete -> {
                activity?.let {
                    // Deletion runs only after the confirm dialog, and the row leaves the list
                    // only in the ViewModel's success callback, through removeMomentById so every
                    // row with that id is removed.
                    MomentCustomDialogManage.showDeleteDialog(it) {
                        viewModel?.deleteMoment(
                            entity.momentId
                        ) {
                            removeMomentById(entity.momentId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Refetches the album moment at clickedPosition and replaces that row with the reply. The
     * position is captured before the request, so the reply lands on the row tapped before the
     * recharge; a missing row, a detached fragment or a null reply changes nothing, and a pending
     * earlier request is disposed first.
     */
    fun callMomentAlbumInfo() {
        val momentEntity = adapter?.data?.getOrNull(clickedPosition)
        val position = clickedPosition
        momentEntity?.let {
            val userId: Long = it.userId
            val momentId: String = it.momentId
            albumInfoDisposable?.dispose()
            albumInfoDisposable = MomentRequestUtils.getMomentAlbumInfo(userId, momentId) { albumEntity ->
                if (isAdded && albumEntity != null) {
                    adapter?.replaceItem(position, albumEntity)
                }
            }
        }
    }

    /**
     * Runs after a recharge success: refreshes the current user's album info and, only if that
     * shows an album subscription and the fragment is still added, refetches the tapped album
     * moment. Nothing starts while the activity is gone or the fragment is detached.
     */
    fun subscribeAlbumInfo() {
        if (ActivityUtils.isActivityAlive(activity) && isAdded) {
            albumCheckDisposable?.dispose()
            albumCheckDisposable = AlbumManager.fetchMeInfo {
                if (isAdded && AlbumManager.hasAlbumSubscription()) {
                    callMomentAlbumInfo()
                }
            }
        }
    }

    fun setHomePage(isHomePage: Boolean) {
        this.isHomePage = isHomePage
    }

    /**
     * Album moments open the album rank page only when browsable and feedType is 2; otherwise the
     * position is kept and the recharge dialog opens with 706, the value the
     * RECHARGE_ALBUM_PLUS_SUCCESS handler checks for. Approved non-album rows open the browser
     * from their FocusChecker index, like a cover tap.
     */
    open fun onItemClickChild(parent: ViewGroup, view: View, entity: MomentListEntity, position: Int) {
        if (MomentPlaybackManager.isAlbumMoment(entity)) {
            if (entity.canBrowser() && feedType == 2) {
                AlbumGalleryActivity.startAlbumRank(mContext, 5, entity.userId.toLong(), entity.momentId)
            } else {
                clickedPosition = position
                RechargeDialogHelper.showRechargeDialog(mContext, 706)
            }
        } else {
            if (entity.auditStatus == 0) {
                adapter?.data?.let { list ->
                    val startIndex = FocusChecker.findIndex(sourceType, list, entity)
                    if (startIndex >= 0) {
                        TikTokBrowserConfig(startIndex, 0, sourceType).apply {
                            setUserId(getCurrentUserId())
                            setRoomId(this@BaseMomentListFragment.roomId)
                            setCountryNo(this@BaseMomentListFragment.countryNo)
                        }.run {
                            MomentNavigator.openBrowser(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each momentList emission marks the fragment loaded, applies the rows by pageIndex, toggles
     * the empty view and ends both refresh and load-more, so an empty page still stops the
     * spinners.
     */
    override fun initData() {
        viewModel?.momentList?.observe(this) {
            isLoaded = true
            // A null or empty result reaches setList only on page 1; on later pages the loaded
            // rows stay as they are.
            if (it == null || it.isEmpty()) {
                if (pageIndex == 1) {
                    adapter?.setList(it)
                }
            } else {
                // DiscoverGiftSource takes the request id and scene of the first returned item on
                // every page, not only page 1.
                if(isHomePage){
                    val requestId = it[0].request_id
                    DiscoverGiftSource.setRequestId(requestId)

                    val scene = it[0].scene
                    DiscoverGiftSource.setScene(scene)
                }
                // Page 1 replaces the rows and, on a visible home page, reports one exposure for
                // the first moment unless it is the user_poster row or the user's own; the list is
                // then saved for the browser.
                if (pageIndex == 1) {
                    adapter?.setList(it)
                    if (isHomePage && getCurrentVisibleState()) {
                        val momentId = it[0].momentId
                        if (!TextUtils.equals(momentId, "user_poster") && !User.get().isCurrentUser(it[0].userId.toLong())) {
                            HttpCommonWrapper.incMomentExposureCount(momentId)
                        }
                    }
                    FocusChecker.saveList(sourceType, it)
                } else {
                    // Later pages merge into adapter.data through DataUtil.removeDuplicate; the
                    // inserted range is the growth of adapter.data across that call, for example
                    // 16 rows before and 22 after notifies 6 rows from position 16. The whole
                    // merged list is then saved under sourceType.
                    val startNotify = adapter?.data?.size ?: 0
                    DataUtil.removeDuplicate(adapter?.data, it)
                    adapter?.notifyItemRangeInserted(startNotify, (adapter?.data?.size ?: 0) - startNotify)
                    FocusChecker.saveList(sourceType, adapter?.data ?: arrayListOf<MomentListEntity>())
                }
            }
            // Checked after the merge, so an empty later page over loaded rows keeps the empty
            // view hidden.
            if (adapter?.data!!.isEmpty()) {
                setEmptyVisibility(View.VISIBLE)
            } else {
                setEmptyVisibility(View.GONE)
            }
            if (binding?.refreshLayout != null) {
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * Shows the loading view and resets paging on the first lazy load; setEmptyVisibility hides
     * the loading view when the first result arrives.
     */
    override fun lazyInit() {
        super.lazyInit()
        binding?.loadingView?.showLoading()
        resetPaging()
    }

    /**
     * Binds the layout and builds the ViewModel before wiring listeners, because the click and
     * scroll code read binding and viewModel. The layout manager is assigned here, and
     * isVideoPlaying checks that it is initialized before using it.
     */
    override fun initView(view: View?) {
        super.initView(view)
        binding = view?.let { DataBindingUtil.bind(it) }
        ensureViewModel()
        if (getPageMode() == 1) {
            //隐藏全部
            binding?.ivSendMoment?.visibility = View.GONE
            binding?.tvSendMoment?.visibility = View.GONE
            adjustEmptyLayout()
        }
        binding?.ivSendMoment?.setOnClickListener(OnMultiClickListener{ openSendMoment() })
        binding?.tvSendMoment?.setOnClickListener(OnMultiClickListener{ openSendMoment() })
        Jzvd.setVideoImageDisplayType(2)
        binding?.refreshLayout?.setOnRefreshListener(this)
        binding?.refreshLayout?.setOnLoadMoreListener(this)
        layoutManager = XLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.setHasFixedSize(true)
        (binding?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // With no item animator, notifyItemChanged after a gift, or a praise on a row off screen,
        // redraws the row in place.
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        binding?.recyclerView?.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            // Ignored while the fragment is hidden; any exception from the player lookup is caught
            // so a detaching row never ends the scroll.
            override fun onChildViewDetachedFromWindow(view: View) {
                if (!getCurrentVisibleState()) {
                    return
                }
                try {
                    //正在播放的视频滑出屏幕时释放（全屏除外）
                    val jzvdStd = view.findViewById<Jzvd>(R.id.videoplayer)
                    if (jzvdStd != null && jzvdStd.jzDataSource != null &&
                        Jzvd.CURRENT_JZVD != null && jzvdStd.jzDataSource.containsTheUrl(
                            Jzvd.CURRENT_JZVD.jzDataSource.currentUrl
                        )
                    ) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                            Jzvd.releaseAllVideos()
                        }
                    }
                } catch (ignore: Exception) {
                }
            }
        })
        wifiNetwork = TextUtils.equals(NetWorkUtil.getNetType(), "wifi")
        binding?.recyclerView?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!getCurrentVisibleState()) {
                    return
                }
                // Auto-play runs when scrolling stops and the refresh layout is idle, only on
                // Wi-Fi, over the rows from first to last visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && binding?.refreshLayout?.state == RefreshState.None
                ) {
                    if (isWifiNetwork()) {
                        AutoPlayUtils.onScrollPlayVideo(
                            recyclerView, R.id.videoplayer,
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition()
                        )
                    }
                    onScrollIdle()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!getCurrentVisibleState()) {
                    return
                }
                //接近底部时预加载下一页
                if (dy > 0) {
                    // Preloads when a downward scroll brings the last visible row within 3 of the
                    // end. loadedItemCount blocks repeats for the same size: with 20 items,
                    // reaching position 17 records 20 and calls computeNextPage once, and it can
                    // fire again only after more items arrive.
                    if (loadedItemCount < layoutManager.itemCount) {
                        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 3) {
                            loadedItemCount = layoutManager.itemCount
                            computeNextPage()
                        }
                    }
                }
            }
        })
        adapter = createAdapter()
        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemChildClick(this)
        // Up to 20 off-screen rows stay in the view cache, so scrolling back to them within that
        // range reuses their bound views.
        binding?.recyclerView?.setItemViewCacheSize(20)
        binding?.recyclerView?.adapter = adapter

        //记录页面类型
        if (javaClass.simpleName == UserMomentListFragment::class.simpleName){
            // Derived from the concrete class name after the adapter is wired: 1 user list, 2
            // flow, 3 group, 4 home; any other subclass keeps its own sourceType. It keys the
            // FocusChecker list and gates trackClick.
            sourceType = 1
        }else if (javaClass.simpleName == FlowMomentListFragment::class.simpleName){
            sourceType = 2
        }else if (javaClass.simpleName == GroupMomentListFragment::class.simpleName){
            sourceType = 3
        }else if (javaClass.simpleName == HomeMomentListFragment::class.simpleName){
            sourceType = 4
        }
    }

    fun setShowPinFlag(showPinFlag: Boolean) {
        this.showPinFlag = showPinFlag
    }

    fun setCountryNo(countryNo: Int) {
        this.countryNo = countryNo
    }

    fun isAutoPlayEnabled(): Boolean = autoPlayEnabled

    fun setAutoPlayEnabled(enabled: Boolean) {
        autoPlayEnabled = enabled
    }

    fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    open fun openSendMoment() {
        activity?.let {
            MomentCustomDialogManage.showSendMomentDialog(it)
        }
    }

    fun setPendingScroll(pendingScroll: Boolean) {
        this.pendingScroll = pendingScroll
    }

    /**
     * Pins the empty view to the top, centered horizontally, 50 dp down; the cast requires
     * llEmpty's layout params to be RelativeLayout.LayoutParams.
     */
    fun adjustEmptyLayout() {
        binding?.llEmpty?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        val params = binding?.llEmpty?.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = ScreenUtils.dp2px(Utils.getApp(), 50f)
        binding?.llEmpty?.layoutParams = params
    }

    /**
     * Picks a scroll by where the target sits among the attached children. Above the first, it
     * smooth-scrolls to it. Inside the attached range it scrolls by that child's top so the row
     * lands at the top, e.g. first 4 and target 6 scrolls by child 2's top. Below the last, it
     * smooth-scrolls toward it and records it as pending.
     */
    open fun scrollToPosition2(mRecyclerView: RecyclerView, position: Int) {
        val firstItem: Int = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        val lastItem: Int = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            val movePosition = position - firstItem
            if (movePosition >= 0 && movePosition < mRecyclerView.childCount) {
                val top: Int = mRecyclerView.getChildAt(movePosition).getTop()
                mRecyclerView.smoothScrollBy(0, top)
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position)
            pendingScrollPosition = position
            setPendingScroll(true)
        }
    }

    /**
     * Row taps go to the open onItemClickChild, with data cast to MomentListEntity.
     */
    override fun onItemClick(parent: ViewGroup, view: View, data: Any?, position: Int) {
        onItemClickChild(parent, view, data as MomentListEntity, position)
    }

    /**
     * Keeps rows in step with changes made elsewhere: typeCode 0 removes the moment (momentId must
     * be non-null), 1 and 2 reload the detail and set the comment count one above or below it, and
     * other codes reload the detail and copy its counters, except codes 3 and 5 from sourceType 5.
     * For 1 and 2 a repeat caught by DoubleClickUtil.isDoubleClick(100) is dropped; load failures
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventRefreshMomentListEntity) {
        if (event.typeCode == 0) {
            removeMomentById(event.momentId!!)
        } else if (event.typeCode == 1) {
            if (DoubleClickUtil.isDoubleClick(100)) return
            viewModel?.loadMomentDetail(event.momentId ?: "", {
                updateCommentCount(it, true)
            }, {
            })
        } else if (event.typeCode == 2) {
            if (DoubleClickUtil.isDoubleClick(100)) return
            viewModel?.loadMomentDetail(event.momentId ?: "", {
                updateCommentCount(it, false)
            }, {
            })
        } else {
            if (event.sourceType==5 && (event.typeCode==5 || event.typeCode==3)){
                return
            }
            viewModel?.loadMomentDetail(event.momentId ?: "", {
                updateMomentInfo(it)
            }, {
            })
        }
    }

    /**
     * Walks backwards so removing a row never shifts an index still to be checked, and every row
     * with that id is removed. A null adapter or data list ends the loop through the catch.
     */
    fun removeMomentById(momentId: String) {
        try {
            for (i in adapter!!.data!!.size - 1 downTo 0) {
                if (adapter!!.data[i]!!.momentId == momentId) {
                    adapter!!.removeAt(i)
                }
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Copies praise, gift and comment counts, the gifted and praised flags and the hot comment
     * from the detail into each matching row, then hands the row to adapter.setData at the same
     * index; exceptions are swallowed.
     */
    fun updateMomentInfo(entity: MomentDetailEntity) {
        try {
            for (i in 0 until adapter!!.data!!.size) {
                val itemEntity = adapter!!.data[i]
                if (itemEntity!!.momentId == entity.momentId) {
                    itemEntity.let {
                        it.praiseNum = entity.praiseNum
                        it.giftNum = entity.giftNum
                        it.commentNum = entity.commentNum
                        it.setIsSendGift(entity.isSendGift)
                        it.setIsPraised(entity.isPraised)
                        it.hotCommentInfo = entity.hotCommentInfo
                    }
                    adapter!!.setData(i, itemEntity)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets commentNum from the fetched detail plus or minus one, for example a detail count of 10
     * gives 11 with increase and 9 without, rather than adjusting the row's own count.
     */
    fun updateCommentCount(entity: MomentDetailEntity, increase: Boolean) {
        try {
            for (i in adapter!!.data!!.indices) {
                val itemEntity = adapter!!.data[i]
                if (itemEntity!!.momentId == entity.momentId) {
                    itemEntity.commentNum = if (increase) {
                        entity.commentNum + 1
                    } else {
                        entity.commentNum - 1
                    }
                    adapter!!.setData(i, itemEntity)
                }
            }
        } catch (ignore: Exception) {
        }
    }

/**
 * Does nothing while auto-play is off; otherwise calls Jzvd.goOnPlayOnPause only when a visible
 * row owns the player's current video.
 */
fun pauseAndResumeVideoPlayback() {
    if (!autoPlayEnabled) {
        return
    }
    if (isVideoPlaying()) {
        Jzvd.goOnPlayOnPause()
    }
}

/**
 * Scans the visible rows in order, e.g. first 3 and last 5 checks 3, 4 and 5, and returns true at
 * the first video row (first resource of type 2) whose player data holds the current Jzvd's URL.
 * Returns false before the adapter or layout manager exist, when nothing is visible, or on any
 * exception, such as a row with no resources.
 */
fun isVideoPlaying(): Boolean {
    try {
        if (adapter != null && ::layoutManager.isInitialized) {
            var i = layoutManager.findFirstVisibleItemPosition()
            val j = layoutManager.findLastVisibleItemPosition()
            if (i >= 0 && j >= 0 && i <= j) {
                while (true) {
                    val resource = adapter!!.data[i].resources[0] as MomentResourceEntity?
                    if (resource != null && resource.resourceType == 2) {
                        val itemView: View? = layoutManager.findViewByPosition(i)
                        if (itemView != null) {
                            val jzVideoPlayerStandard: JzvdStd = itemView.findViewById<JzvdStd>(R.id.videoplayer)!!
                            val dataSource = jzVideoPlayerStandard.jzDataSource
                            if (dataSource != null) {
                                val currentJzvd = Jzvd.CURRENT_JZVD
                                if (currentJzvd != null && dataSource.containsTheUrl(currentJzvd.jzDataSource.currentUrl)) {
                                    return true
                                }
                            }
                        }
                    }
                    if (i == j) {
                        return false
                    }
                    i++
                }
            }
        }
    } catch (e: Exception) {
    }
    return false
}

/**
 * Removes a reported moment from the list; a report carrying a commentId is about a comment and is
 * ignored. All videos are released first, and only the first matching row is removed.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
fun onUserEvent(entity: MomentReportEntity?) {
    if (entity == null) {
        return
    }
    if (!TextUtils.isEmpty(entity.commentId)){
        return
    }
    val adapterCount = adapter?.data?.size ?: 0
    if (adapterCount > 0) {
        for (i in 0 until adapterCount) {
            val momentId = entity.momentId
            val entityMomentId = adapter?.data?.get(i)?.momentId
            if (momentId == entityMomentId) {
                Jzvd.releaseAllVideos()
                adapter?.removeAt(i)
                return
            }
        }
    }
}

/**
 * Dispatches on eventCode. Most branches act only while this fragment is visible, and the
 * More-dialog branches also require MomentScene.isFromCurrentScene to match feedType, so only the
 * list that opened the dialog reacts.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
open fun onUserEvent(event: EventCenter<*>) {
    if (EventConstant.MOMENT_MORE_SHARE_GROUP == event.eventCode) {
        if (!MomentScene.isFromCurrentScene(event, feedType)) {
            return
        }
        if (!getCurrentVisibleState()) {
            return
        }
        // Share-to-group opens the report-type dialog for the selected moment; with no
        // selectedEntity the moment id is empty.
        CommonDialogManage.showReportTypeDialog(MomentReportEntity().apply {
            momentId = selectedEntity?.momentId ?: ""
            sourceType = 3
            typeId = 4
        })
    } else if (EventConstant.MOMENT_MORE_REPORT == event.eventCode) {
        if (!getCurrentVisibleState()) {
            return
        }
        // The report carries the selected moment's author, request id, scene, text and joined
        // resource URLs; nothing opens if no More tap set selectedEntity.
        selectedEntity?.let {
            val reportEntity = MomentReportEntity()
            reportEntity.toUserId = it.userId.toLong()
            reportEntity.userName = it.username
            reportEntity.requestId = it.request_id
            reportEntity.momentId = it.momentId ?: ""
            reportEntity.scene = selectedEntity?.scene ?: ""
            reportEntity.text = it.content ?: ""
            reportEntity.url = MomentResourceUrls.joinResourceUrls(it.resources)
            CommonDialogManage.showReportTypeDialog(reportEntity)
        }
    } else if (EventConstant.MOMENT_MORE_DELETE == event.eventCode) {
        if (!getCurrentVisibleState()) {
            return
        }
        if (!MomentScene.isFromCurrentScene(event, feedType)) {
            return
        }
        // Confirms first, then deletes selectedEntity as read at confirm time and removes its rows
        // on success.
        activity?.let {
            MomentCustomDialogManage.showDeleteDialog(it) {
                getSelectedEntity()?.let { selected ->
                    viewModel?.deleteMoment(
                        selected.momentId
                    ) {
                        removeMomentById(selected.momentId)
                    }
                }
            }
        }
    } else if (EventConstant.SEND_MOMENT_GIFT_SUCCESS == event.eventCode) {
        if (!getCurrentVisibleState()) {
            return
        }
        // Acts only if the row of the last gift tap is still laid out; with giftPosition -1 or the
        // row off screen nothing is added.
        binding?.recyclerView?.layoutManager?.findViewByPosition(giftPosition)?.let { itemView ->
            adapter?.addMomentGiftNumberView(itemView, giftPosition)
        }
    } else if (EventConstant.REFRESH_MOMENT_LIST_DATA == event.eventCode) {
            // event.data must be an Int naming a sourceType. The matching list reloads from the
            // FocusChecker store, dropping a leading user_poster row for the user list, and the
            // same adapter is re-attached through swapAdapter.
            val isMyselfFollow = event.data as Int
            if (isMyselfFollow == sourceType) {
                val needlessList = FocusChecker.getList<MomentListEntity>(sourceType)
                if (sourceType == 1){
                    if (needlessList.size > 0 && TextUtils.equals("user_poster",(needlessList[0] as MomentListEntity).momentId)){
                        needlessList.removeAt(0)
                    }
                }
                adapter?.setList(needlessList)
                binding?.recyclerView?.swapAdapter(adapter, false)
            }
    } else if (EventConstant.SCROLL_LIST_VIEW == event.eventCode) {

        // Scrolls to the first row whose momentId equals event.data and stops there.
        val momentId = event.data as String?

        if (null != adapter && null != adapter?.data) {
            for ((index, item) in adapter!!.data.withIndex()) {
                if (TextUtils.equals(item.momentId, momentId)) {
                    //滚动到指定位置
                    binding?.recyclerView?.let { scrollToPosition2(it, index) }
                    return
                }
            }
        }
    } else if (EventConstant.REFRESH_MOMENT_FOLLOW_STATUS == event.eventCode) {
        // A follow-state change made elsewhere redraws every row.
        adapter?.notifyDataSetChanged()
    } else if (EventConstant.MOMENT_MORE_PIN_STATE == event.eventCode) {
        if (!MomentScene.isFromCurrentScene(event, feedType)) {
            return
        }
        //0 置顶，其它取消置顶
        val pinType = event.data as Int
        // pinType 0 sends 1 to pin, any other value sends 2 to unpin. On success a toast confirms,
        // MOMENT_REFRESH_DETAIL is posted and paging resets.
        selectedEntity?.momentId?.let { momentId ->
            viewModel?.handlePinMoment(
                momentId,
                if (pinType != 0) 2 else 1
            ) {
                ToastUtils.showCenterTost(
                    resources.getString(
                        if (pinType == 0) R.string.label_pinned_successfully
                        else R.string.label_unpinned_successfully
                    )
                )
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.MOMENT_REFRESH_DETAIL))
                resetPaging()
            }
        }
    } else if (EventConstant.RECHARGE_ALBUM_PLUS_SUCCESS == event.eventCode) {
        // Only an Int payload of 706, the value passed to showRechargeDialog in onItemClickChild,
        // or -1 starts the album refresh, and only on feedType 2.
        if (!isAdded) return
        val resultPosition = event.data
        val position = if (resultPosition is Int) {
            resultPosition
        } else null
        position?.let {
            if ((it == 706 || it == -1) &&
                feedType == 2
            ) {
                subscribeAlbumInfo()
            }
        }
    }
}

@Subscribe(threadMode = ThreadMode.MAIN)
fun onUserEvent(event: ChatNimLuckyEntity) {
    // A lucky gift shows only for a single-target event sent by the current user while auto-play
    // is on, the list is visible, code is 616 and the fragment is resumed.
    if (event.isSingle && event.from == User.get().userId && autoPlayEnabled && getCurrentVisibleState()) {
        if (event.code == 616) {
            //幸运礼物
            if (isResumed) {
                UserProfileNavigator.showLuckyGift(event)
            }
        }
    }
}

/**
 * Releases all videos on pause, but only when a visible row owns the current video.
 */
override fun onPause() {
    super.onPause()
    if (isVideoPlaying()) {
        Jzvd.releaseAllVideos()
    }
}

/**
 * Cancels both album requests and clears the FocusChecker list saved under this sourceType.
 */
override fun onDestroy() {
    super.onDestroy()
    albumCheckDisposable?.dispose()
    albumInfoDisposable?.dispose()
    FocusChecker.clear(sourceType)
}

/**
 * When the fragment becomes hidden and a visible row of a non-empty list owns the current video,
 * all videos are released.
 */
override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    if (adapter != null && adapter!!.itemCount > 0 && !isVisibleToUser && isVideoPlaying()) {
        Jzvd.releaseAllVideos()
    }
}

override fun regEvent() = true
}
