/*
 * Shows the discover feed as a vertically paged stack of user cards, each with its own inner
 * gallery, and loads the cards in pages through NewCardVM. Three feeds share one adapter and are
 * chosen by the static NewCardAdapter.pageType: type 0 uses getData, and types 1 and 2 use
 * getFilterData. Each feed has its own page counter. Pager callbacks drive the per-card work:
 * detail loading, history recording into dataMap and preloading when the user nears the end. An
 * inner page-type switch rebuilds the list around the current card from that history. Requests go
 * into one CompositeDisposable and delayed steps into one main-thread Handler, and onDestroyView
 * ends both. EventBus events update follow state, remove reported users and reload details.
 */
package com.jalmezo.chat.recommend.card

import io.reactivex.disposables.CompositeDisposable

import com.alibaba.android.arouter.launcher.ARouter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import callback.CardActionListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentNewCardLayoutBinding
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.mine.UserDetailsActivity
import com.jalmezo.chat.recommend.card.adapter.NewCardAdapter
import com.jalmezo.chat.recommend.card.view.CardInnerRecyclerView
import com.jalmezo.chat.recommend.card.vm.NewCardVM
import com.jalmezo.chat.recommend.contants.LiveCollectParam
import com.jalmezo.chat.recommend.view.CardVideoLayout
import com.jalmezo.chat.singleLive.LiveViewPagerMainFragment
import com.jalmezo.chat.utils.RoomListUtils
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.album.OnInnerPageChangeListener
import com.jalmezo.commonmodule.album.ScrollDirection
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.entity.GalleryItem
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import cn.jzvd.Jzvd
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.extention.addAdjustedDirectionScrollListener
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.log.PageIds
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.banner.indicator.ScrollingPagerIndicator
import com.jalmezo.commonmodule.widget.card.PagerLayoutManager
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.nim.R
import com.jalmezo.videochat.utils.FastMatchManager
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.Disposable
/**
 * 发现页卡片 Fragment
 */
class NewCardFragment : BaseAppFragment(), OnRefreshLoadMoreListener {

    /**
     * Read from the arguments in onCreate. It stays null when the fragment was created without
     * newInstance, and is then passed as null to the RecommendCardDataUtil getters.
     */
    private var liveCollectParam: LiveCollectParam? = null
    private var viewModel: NewCardVM? = null
    private var binding: FragmentNewCardLayoutBinding? = null
    private var layoutManager: PagerLayoutManager? = null
    private var adapter: NewCardAdapter? = null

    /**
     * Index of the outer card last read from the pager. Most handlers refresh it from
     * currentPageIndex before use, because the pager can move between callbacks.
     */
    private var currentPosition: Int = 0

    /**
     * refreshData resets the counters to main 1, second 0, third 0. setRefreshData treats a
     * counter equal to 1 as a first page that replaces the list. It treats exactly (1, 0, 0) with
     * an empty result as the empty state.
     */
    private var mainPageNo: Int = 1

    private var secondPageNo: Int = 0

    private var thirdPageNo: Int = 0
    /**
     * The one live page request. Each load method disposes it first, so only the latest page load
     * delivers. For example, switching inner page type while a load-more is pending drops the
     * load-more result.
     */
    private var pageDisposable: Disposable? = null

    /**
     * Holds the current per-card detail request under the same one-live-request rule, enforced in
     * loadDetailAt.
     */
    private var detailDisposable: Disposable? = null
    /**
     * Album info request started by onSubscribeSuccess. A newer purchase event disposes the older
     * request.
     */
    private var subscribeDisposable: Disposable? = null
    /**
     * Owner ids already shown in this session. The list goes out with every page request through
     * getRequestIds. onPageSelected adds to it without duplicates, and refreshData clears it and
     * reseeds it with the collect parameter's current user id.
     */
    val notShowUserIdList by lazy { mutableListOf<Long>() }
    /**
     * Collects every request disposable so that onDestroyView can cancel them all at once.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Main-thread handler for the delayed refresh, append, playback and inner-scroll steps.
     * onDestroyView removes all of its pending callbacks.
     */
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Card history per page type, keyed 0, 1 and 2, filled through
     * RecommendCardDataUtil.addHistory. replaceEntityList reads it to restore the cards around the
     * current one. It is cleared when a first page replaces the list and when the view is
     * destroyed.
     */
    val dataMap by lazy { hashMapOf<Int, List<LiveListEntity>>() }
    /**
     * Lets showCardGuide try the guide at most once per fragment instance. Both of its branches
     * set the flag.
     */
    private var guideShown = false
    /**
     * Set when an inner page-type switch starts a reload, and reset at the start of
     * replaceEntityList.
     */
    private var pageTypeChanged = false
    /**
     * Elapsed-realtime mark set by markPageStart. A value of 0 means no stay interval is open, so
     * reportPageStay reports at most once per resume.
     */
    private var pageStartTime = 0L

    /**
     * 处理卡片视频点击，加入直播间
     */
    private val cardActionListener = object : CardActionListener {

        // A video tap asks the view model to join that live room. The outcome arrives later
        // through joinResult and handleJoinResult.
        override fun onVideoClick(entity: LiveListEntity?, cardVideoLayout: CardVideoLayout?) {
            entity?.let { viewModel?.joinLiveRoom(it) }
        }
    }

    private val itemChildClickListener =
        OnItemChildClickListener<LiveListEntity> { view, position, data ->
            handleItemChildClick(view, position, data)
        }

    private val onPageChangeListener = object : PagerLayoutManager.OnPageChangeListener {
        // Runs when the pager settles on a new outer card.
        override fun onPageSelected(position: Int, view: View) {
            val adapterRef = adapter ?: return
            // Takes the index from the layout manager rather than from the position argument.
            currentPosition = currentPageIndex
            adapterRef.data?.getOrNull(currentPosition)?.let { item ->
                if (!notShowUserIdList.contains(item.ownerId)) {
                    notShowUserIdList.add(item.ownerId)
                }
                // Only feed type 2 preloads, passing the current index, the number 3 and the card
                // list.
                if (NewCardAdapter.pageType == 2) {
                    RecommendCardDataUtil.preloadNextCards(currentPosition, 3, adapterRef.data)
                }
                recordEntityHistory(item)
                handleCardScroll()
                // A card whose album subscription status differs from the signed-in user's is
                // reloaded with loadingType 1; otherwise loadingType 0 is used. The empty callback
                // is passed as the success argument.
                val needSyncAlbumStatus = item.albumSubStatus != User.get().me.albumSubStatus
                loadDetailAt(currentPosition, if (needSyncAlbumStatus) 1 else 0) {}
            }
            // Runs even when there is no card at the current index.
            preloadIfNeeded()
        }

        override fun onPageAttachedToWindow(position: Int, view: View) {}

        override fun onLastPageSelected(position: Int, view: View?) {}
    }

    private val onInnerPageChangeListener = object : OnInnerPageChangeListener {
        // Stores the current card in the active type's history, advances that type's counter and
        // loads its next page. replaceCurrentList then merges the page around the current card.
        // The branch is chosen by the static NewCardAdapter.pageType, not by the pageType
        // argument.
        override fun onPageTypeChange(pageType: Int) {
            val index = layoutManager?.getCurrentPageIndex() ?: 0
            // With no card at the pager index, nothing is recorded or loaded.
            val item = adapter?.data?.getOrNull(index) ?: return
            when (NewCardAdapter.pageType) {
                0 -> {
                    RecommendCardDataUtil.addHistory(dataMap, 0, item)
                    mainPageNo++
                    pageTypeChanged = true
                    loadMainPageData { replaceCurrentList(it) }
                }
                1 -> {
                    RecommendCardDataUtil.addHistory(dataMap, 1, item)
                    secondPageNo++
                    pageTypeChanged = true
                    loadSecondPageData { replaceCurrentList(it) }
                }
                2 -> {
                    RecommendCardDataUtil.addHistory(dataMap, 2, item)
                    thirdPageNo++
                    pageTypeChanged = true
                    loadThirdPageData { replaceCurrentList(it) }
                }
            }
        }

        // Tracking runs before the double-click check, which gates only the profile launch. A
        // repeated tap is therefore still tracked.
        override fun onInnerItemClick() {
            currentPosition = currentPageIndex
            val entity = adapter?.data?.getOrNull(currentPosition) ?: return
            entity.let {
                trackEntityClick(false, it, currentPosition)
                if (!DoubleClickUtil.isDoubleClick(500)) {
                    UserDetailsActivity.launchWithScene(
                        activity,
                        it.ownerId,
                        it.sex,
                        it.request_id,
                        it.scene
                    )
                }
            }
        }

        override fun onPageChanged(
            galleryItem: Any?,
            position: Int,
            direction: ScrollDirection
        ) {
            // Returns early when the binding is gone. The gallery item is passed as null when it
            // is not a GalleryItem.
            val viewBinding = this@NewCardFragment.binding ?: return
            currentPosition = currentPageIndex
            val entity = adapter?.data?.getOrNull(currentPosition)
            RecommendCardDataUtil.onGalleryItemShown(entity, galleryItem as? GalleryItem)
            RecommendCardDataUtil.onInnerScroll(adapter, viewBinding.recyclerView, currentPosition, position, direction)
        }

        // Returns early when the activity is not alive. Otherwise it tracks the subscribe tap for
        // the current card and opens the recharge dialog with 702.
        fun onSubscribeClick() {
            if (!ActivityUtils.isActivityAlive(activity)) {
                return
            }
            currentPosition = currentPageIndex
            val entity = adapter?.data?.getOrNull(currentPosition)
            RecommendCardDataUtil.trackButtonClick(false, entity, TrackButtonType.CLICK_SUBSCRIBE.type)
            RechargeDialogHelper.showRechargeDialog(mContext, 702)
        }

        override fun onFirstItemBind(view: View?) {
            // The first bound card gets the guide animation, subject to the checks in
            // showCardGuide.
            showCardGuide(view)
        }

        // Closes any open dislike panel on every card first, then flags the current card. The
        // "showDislike" payload rebinds only that item.
        override fun onLongClick() {
            clearCardAdapter()
            currentPosition = currentPageIndex
            adapter?.let {
                val item = it.data?.getOrNull(currentPosition)
                item?.showDislike = true
                it.notifyItemChanged(currentPosition, "showDislike")
            }
        }
    }

    /**
     * Routes by view id. The nickname opens the profile the same way onInnerItemClick does,
     * dislikeBg sends a dislike, dislikeLayout hides the panel via the "hideDislike" payload, and
     * back_layout returns the inner gallery to its first page.
     */
    private fun handleItemChildClick(view: View, position: Int, entity: LiveListEntity) {
        when (view.id) {
            R.id.nickNameTv -> {
                trackEntityClick(false, entity, position)
                if (!DoubleClickUtil.isDoubleClick(500)) {
                    UserDetailsActivity.launchWithScene(
                        activity,
                        entity.ownerId,
                        entity.sex,
                        entity.request_id,
                        entity.scene
                    )
                }
            }
            R.id.dislikeBg -> dislikeEntity(entity, position)
            R.id.dislikeLayout -> {
                entity.showDislike = false
                adapter?.notifyItemChanged(position, "hideDislike")
            }
            R.id.back_layout -> scrollInnerToFirst()
        }
    }

    /**
     * 初始化卡片页面。
     */
    override fun initView(rootView: View) {
        // The binding must exist before initViews, because the view steps read it and
        // initRecyclerView returns early without it.
        binding = DataBindingUtil.bind(rootView)
        // Must run before initViews, since observeJoinResult reads viewModel and observes nothing
        // while it is null.
        obtainViewModel()
        initViews()
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_card_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no parameter, any showing snackbar is dismissed and the fragment carries on with a
        // null parameter.
        liveCollectParam = arguments?.getSerializable("key_live_collect_param") as? LiveCollectParam
        if (liveCollectParam == null) {
            SnackbarUtils.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels in-flight requests and pending handler steps so that none of them runs against
        // the destroyed view. It then releases video players and clears Glide's memory cache.
        compositeDisposable.clear()
        uiHandler.removeCallbacksAndMessages(null)
        Jzvd.releaseAllVideos()
        Glide.get(Utils.getApp()).clearMemory()

        //Fragment 销毁时，清空所有数据
        dataMap.clear()
    }

    /**
     * Stops all video and closes the stay interval that onFragmentResume opened.
     */
    override fun onFragmentPause() {
        super.onFragmentPause()
        Jzvd.releaseAllVideos()
        reportPageStay()
        RecommendCardDataUtil.onPause(activity)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        val cardAdapter = adapter
        // With cards already loaded, playback and the detail request resume on the current card.
        // With none, a refresh is scheduled 200 ms later, and refreshDataIfAdded drops it if the
        // fragment has been detached by then. Both branches open a new stay interval.
        if (cardAdapter != null && !CollectionUtils.isEmpty(cardAdapter.data)) {
            val cardVideoLayout = getCardVideoLayout()
            cardVideoLayout?.resumePlay()

            currentPosition = currentPageIndex
            val viewBinding = binding
            // The detail request is skipped while the RecyclerView is computing a layout; playback
            // still resumes.
            if (viewBinding != null && !viewBinding.recyclerView.isComputingLayout) {
                loadDetailAt(currentPosition, 0)
            }
            RecommendCardDataUtil.playCard(adapter, binding?.recyclerView, currentPosition)
            markPageStart()
            RecommendCardDataUtil.onResume(activity)
        } else {
            uiHandler.postDelayed({ this.refreshDataIfAdded() }, 200)
            markPageStart()
            RecommendCardDataUtil.onResume(activity)
        }
    }

    /**
     * Falls back to 0 before the layout manager is created.
     */
    val currentPageIndex: Int
        get() = layoutManager?.getCurrentPageIndex() ?: 0

    /**
     * Creates the view model on first call and returns the cached instance on later calls.
     */
    fun obtainViewModel(): NewCardVM {
        viewModel?.let { return it }
        return ViewModelProviders.of(this).get(NewCardVM::class.java).also { viewModel = it }
    }

    fun getCardVideoLayout(): CardVideoLayout? {
        // Looks only at child 0, the same view that scrollInnerToFirst and handleCardScroll treat
        // as the current card.
        val inflate = binding?.recyclerView?.getChildAt(0)
        return inflate?.findViewById(R.id.cardVideoLayout)
    }

    private fun initViews() {
        // The back action closes this fragment only when the parent is a
        // LiveViewPagerMainFragment; under any other parent it does nothing.
        binding?.titleLayout?.initTitleView(
            true, { _ ->
                (parentFragment as? LiveViewPagerMainFragment)?.closeCardFragment(this@NewCardFragment)
            },
            Utils.getApp().getString(R.string.label_discover)
        )

        // Observes with viewLifecycleOwner, so the observer ends with the view, and needs
        // viewModel already set.
        observeJoinResult()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val viewBinding = binding ?: return
        val smartRefreshLayout = viewBinding.refreshLayout
        smartRefreshLayout.setPrimaryColorsId(R.color.color_9B44FD, android.R.color.white)
        // The pull footer's load-more is off, so paging goes through preloadIfNeeded. onLoadMore
        // still maps to loadMoreData.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(mContext).setFinishDuration(0))
        smartRefreshLayout.setEnableAutoLoadMore(false)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        val cardAdapter = NewCardAdapter(arrayListOf())
        cardAdapter.setOnItemChildClick(itemChildClickListener)
        cardAdapter.setInnerPageChangeListener(onInnerPageChangeListener)
        cardAdapter.setCardListener(cardActionListener)
        // The turn-page guide shows while the preference key is empty. The flag is static on
        // NewCardAdapter, so it applies to every adapter instance.
        NewCardAdapter.showTurnPageGuide = TextUtils.isEmpty(
            SPUtils.getInstance().getString("key_show_turn_page_guide", "")
        )
        adapter = cardAdapter

        // Without an activity, no layout manager or adapter is attached to the RecyclerView.
        activity?.let {
            layoutManager = PagerLayoutManager(it).apply {
                setOnPageChangeListener(onPageChangeListener)
            }
            // The adapter gets the same PagerLayoutManager that drives the page callbacks.
            adapter?.setPagerLayoutManager(layoutManager)

            AnimatorUtil.closeRecycleDefaultAnimator(viewBinding.recyclerView)
            viewBinding.recyclerView.apply {
                addAdjustedDirectionScrollListener()
                layoutManager = this@NewCardFragment.layoutManager
                setHasFixedSize(true)
                // Item animations are turned off both through AnimatorUtil and by nulling
                // itemAnimator.
                itemAnimator = null
                adapter = this@NewCardFragment.adapter

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // When scrolling stops, open dislike panels are closed. The close is
                        // posted to the handler so the adapter change runs after this callback,
                        // and it is skipped during a layout pass.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (!recyclerView.isComputingLayout) {
                                uiHandler.post { this@NewCardFragment.clearCardAdapter() }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Guards the delayed refresh from onFragmentResume.
     */
    private fun refreshDataIfAdded() {
        if (!isAdded) {
            return
        }
        refreshData()
    }

    /**
     * Full reset: counters return to (1, 0, 0) and the seen list is cleared and reseeded. The
     * adapter statics go back to the main type with top info shown, then the first main page
     * replaces the list.
     */
    private fun refreshData() {
        mainPageNo = 1
        secondPageNo = 0
        thirdPageNo = 0
        notShowUserIdList.clear()
        liveCollectParam?.let {
            notShowUserIdList.add(it.curUserId)
        }
        NewCardAdapter.pageType = 0
        NewCardAdapter.showTopInfo = true
        loadMainPageData {
            setRefreshData(it)
        }
    }

    fun loadMainPageData(loadSuccess: (MutableList<LiveListEntity>) -> Unit) {
        // Disposes the previous page request whatever its type, so at most one page load is live.
        // The seen owner ids go out as request ids, and the empty string is passed as the fourth
        // argument.
        pageDisposable?.dispose()
        pageDisposable = viewModel?.getData(
            mainPageNo,
            RecommendCardDataUtil.getCountryNo(liveCollectParam),
            RecommendCardDataUtil.getLanguageNo(liveCollectParam),
            "",
            RecommendCardDataUtil.getRankType(liveCollectParam),
            RecommendCardDataUtil.getRankRegion(liveCollectParam),
            RecommendCardDataUtil.getRequestIds(notShowUserIdList)
        ) { loadSuccess(it.toMutableList()) }
        // Added to the composite so onDestroyView cancels it.
        pageDisposable?.let { compositeDisposable.add(it) }
    }

    /**
     * Filter feed with type 1 and its own counter, under the same one-live-request rule;
     * loadThirdPageData is the same with type 2.
     */
    fun loadSecondPageData(loadSuccess: (MutableList<LiveListEntity>) -> Unit) {
        pageDisposable?.dispose()
        pageDisposable = viewModel?.getFilterData(
            secondPageNo,
            1,
            RecommendCardDataUtil.getRequestIds(notShowUserIdList)
        ) { loadSuccess(it.toMutableList()) }
        pageDisposable?.let { compositeDisposable.add(it) }
    }

    fun loadThirdPageData(loadSuccess: (MutableList<LiveListEntity>) -> Unit) {
        pageDisposable?.dispose()
        pageDisposable = viewModel?.getFilterData(
            thirdPageNo,
            2,
            RecommendCardDataUtil.getRequestIds(notShowUserIdList)
        ) { loadSuccess(it.toMutableList()) }
        pageDisposable?.let { compositeDisposable.add(it) }
    }

    /**
     * Advances only the active feed's counter before loading. For example, in type 1 with
     * secondPageNo at 3 the request asks for page 4, and setRefreshData appends the result.
     */
    private fun loadMoreData() {
        when (NewCardAdapter.pageType) {
            0 -> {
                mainPageNo++
                loadMainPageData { setRefreshData(it) }
            }
            1 -> {
                secondPageNo++
                loadSecondPageData { setRefreshData(it) }
            }
            2 -> {
                thirdPageNo++
                loadThirdPageData { setRefreshData(it) }
            }
        }
    }

    private fun setRefreshData(data: MutableList<LiveListEntity>) {
        binding?.let {
            // Both the refresh and the load-more indicators are finished whatever the result.
            it.refreshLayout.finishRefresh()
            it.refreshLayout.finishLoadMore()
            if (CollectionUtils.isNotEmpty(data)) {
                it.loadingView.hideLoading()
                it.loadingView.hideEmptyView()
                it.discoveryCardBg.visibility = View.VISIBLE
                // A counter equal to 1 replaces the list and clears the history; other pages are
                // appended after 300 ms. Filter counters start at 0 and are raised before each
                // load, so their first request is page 1. Only the main feed records its first
                // card and schedules playback of card 0 on a replace.
                when (NewCardAdapter.pageType) {
                    0 -> {
                        if (mainPageNo == 1) {
                            dataMap.clear()
                            recordEntityHistory(data[0])
                            adapter?.replaceData(data)
                            refreshCardStateDelayed()
                        } else {
                            appendListDelayed(data)
                        }
                    }

                    1 -> {
                        if (secondPageNo == 1) {
                            dataMap.clear()
                            adapter?.replaceData(data)
                        } else {
                            appendListDelayed(data)
                        }
                    }

                    2 -> {
                        if (thirdPageNo == 1) {
                            dataMap.clear()
                            adapter?.replaceData(data)
                        } else {
                            appendListDelayed(data)
                        }
                    }
                }
            } else {
                // An empty result shows the empty view only in the fresh (1, 0, 0) state. An empty
                // later page leaves the existing cards in place.
                if (mainPageNo == 1 && secondPageNo == 0 && thirdPageNo == 0) {
                    dataMap.clear()
                    adapter?.replaceData(ArrayList())
                    it.discoveryCardBg.visibility = View.GONE
                    it.loadingView.hideLoading()
                    it.loadingView.showEmptyView()
                }
            }
        }
    }

    fun appendListDelayed(data: List<LiveListEntity>) {
        // Appends 300 ms later. appendEntityList drops the data if the fragment or its binding is
        // gone by then.
        uiHandler.postDelayed({ appendEntityList(data) }, 300)
    }

    private fun appendEntityList(data: List<LiveListEntity>) {
        if (!isAdded || binding == null) {
            return
        }
        adapter?.addItems(data.toMutableList())
    }

    fun refreshCardStateDelayed() {
        // Starts card 0 playback 300 ms after a first-page replace. refreshCardState skips it if
        // the fragment has been detached.
        uiHandler.postDelayed({ refreshCardState() }, 300)
    }

    private fun refreshCardState() {
        if (!isAdded) {
            return
        }
        RecommendCardDataUtil.playCard(adapter, binding?.recyclerView, 0)
        RecommendCardDataUtil.onCardsRefreshed(binding?.recyclerView)
    }

    fun clearCardAdapter() {
        // Hides the dislike panel on every card.
        adapter?.hideAllDislikes()
    }

    /**
     * The position argument is not used for removal. The card is found by identity when the
     * response arrives, so cards removed or prepended in the meantime do not shift it. A card that
     * is already gone is left alone.
     */
    fun dislikeEntity(entity: LiveListEntity, position: Int) {
        // The card's current position is looked up and removed once the dislike request calls back.
        HttpCommonWrapper.dislike(entity, 0) { _ ->
            val index = adapter?.data?.indexOfFirst { it === entity } ?: -1
            if (index >= 0) {
                removeCard(index)
            }
        }
    }

    fun observeJoinResult() {
        viewModel?.joinResult?.observe(
            viewLifecycleOwner,
            Observer<JoinLiveRoomEntity> { entity -> handleJoinResult(entity) })
    }

    /**
     * Returns early if the fragment is detached. pageNo is the active feed's counter plus 1, and
     * the extra adds 1 again: mainPageNo 2 gives pageNo 3 and the "pageNo" extra 4. Navigation
     * happens only on a successful join.
     */
    private fun handleJoinResult(entity: JoinLiveRoomEntity) {
        if (!isAdded) {
            return
        }
        val pageNo = when (NewCardAdapter.pageType) {
            0 -> mainPageNo
            1 -> secondPageNo
            2 -> thirdPageNo
            else -> mainPageNo
        } + 1
        val mAdapter: NewCardAdapter = adapter ?: return
        if (entity.joinSuccess) {
            ARouter.getInstance().build("/oversea/live_audience")
                .withSerializable("data", entity.liveListEntity)
                .withInt("source", 2)
                .withBoolean("hasJoined", true)
                .withBoolean("isFromDiscover", true)
                .withInt("isDiscover", 1)
                .withInt("discoverRankType", RecommendCardDataUtil.getRankType(liveCollectParam))
                .withInt("countryNo", RecommendCardDataUtil.getCountryNo(liveCollectParam))
                .withString("languageNo", RecommendCardDataUtil.getLanguageNo(liveCollectParam))
                .withString(
                    "json",
                    GsonUtils.toJson(
                        RoomListUtils.buildRoomList(
                            entity.liveListEntity,
                            mAdapter.data,
                            10
                        )
                    )
                )
                .withInt("pageNo", pageNo + 1)
                .navigation()
        }
    }

    /**
     * The previous detail request is disposed even when there is no card at the position, so an
     * out-of-range index only cancels. loadingType defaults to 1. With no adapter, nothing
     * happens.
     */
    fun loadDetailAt(position: Int, loadingType: Int = 1, success: (() -> Unit)? = null) {
        adapter?.let { cardAdapter ->
            detailDisposable?.dispose()
            val entity = cardAdapter.data?.getOrNull(position)

            entity?.let {
                detailDisposable = viewModel
                    ?.getRecommendUserInfo(cardAdapter, entity.ownerId, position, loadingType, success)
            }

            detailDisposable?.let { disposable ->
                compositeDisposable.add(disposable)
            }
        }
    }

    fun scrollInnerToFirst() {
        val viewBinding = binding ?: return
        // The statics are switched to the main type with top info before any early return, and the
        // previous type is kept to decide whether a reload is needed.
        val wasOtherPageType = NewCardAdapter.pageType != 0
        NewCardAdapter.showTopInfo = true
        NewCardAdapter.pageType = 0
        currentPosition = currentPageIndex
        adapter?.data?.getOrNull(currentPosition) ?: return
        val child = viewBinding.recyclerView.getChildAt(0) ?: return
        val innerRecyclerView: CardInnerRecyclerView? =
            child.findViewById(R.id.innerContainer)
        if (innerRecyclerView != null) {
            innerRecyclerView.setCurrentPosition(0)
            innerRecyclerView.scrollToPosition(0)
            // Stops video, then replays the inner scroll for page 0 300 ms later, after the scroll
            // has applied.
            Jzvd.releaseAllVideos()
            uiHandler.postDelayed({
                if (!isAdded) {
                    return@postDelayed
                }
                RecommendCardDataUtil.onInnerScroll(
                    adapter,
                    viewBinding.recyclerView,
                    currentPosition,
                    0,
                    ScrollDirection.LEFT
                )
                // Coming back from another page type, the main counter advances and the new page
                // is merged around the card at currentPosition as read when the response arrives.
                if (wasOtherPageType) {
                    adapter?.data?.getOrNull(currentPosition)?.let { mEntity ->
                        mainPageNo++
                        loadMainPageData {
                            replaceEntityList(
                                currentPosition,
                                mEntity,
                                it
                            )
                        }
                    }
                }
            }, 300)
        }

        // The indicator is reset to 0 even when the inner list is not found.
        val indicator = child.findViewById<ScrollingPagerIndicator>(R.id.indicator)
        if (indicator != null) {
            indicator.setCurrentPosition(0)
        }
    }

    fun replaceCurrentList(data: MutableList<LiveListEntity>) {
        // Uses the pager index when the response arrives, not when the request was made.
        val currentIndex = layoutManager?.getCurrentPageIndex() ?: 0
        adapter?.data?.getOrNull(currentIndex)?.let { replaceEntityList(currentIndex, it, data) }
    }

    /**
     * 用历史记录替换当前卡片前后的数据，并定位到当前卡片
     */
    fun replaceEntityList(
        position: Int,
        entity: LiveListEntity?,
        data: MutableList<LiveListEntity>
    ) {
        // Rebuilds the list around the current card from the active type's history, dropping the
        // cards before position first. insertIndex starts at 0 and becomes the current card's new
        // index when history is prepended.
        var insertIndex = 0
        pageTypeChanged = false
        if (entity == null) {
            return
        }
        val mAdapter = adapter ?: return
        val key = NewCardAdapter.pageType
        // Cards before the current position are removed before the history is prepended.
        mAdapter.clearItemsBefore(position)
        var beforeList: List<LiveListEntity> = ArrayList()
        var afterList: List<LiveListEntity> = ArrayList()
        val list: List<LiveListEntity>? = dataMap[key]
        if (list != null && CollectionUtils.isNotEmpty(list)) {
            val size = list.size
            var index = list.indexOf(entity)
            // History [A, B, C, D] with entity C (index 2) prepends [A, B] and later takes [D] as
            // the after list. Entity A (index 0) prepends nothing, keeps insertIndex 0 and takes
            // [B, C, D] after it.
            if (index > 0 && index <= size - 1) {
                beforeList = list.subList(0, index)
                insertIndex = mAdapter.prependItems(beforeList.toMutableList())
            } else if (index == -1) {
                insertIndex = mAdapter.prependItems(list.toMutableList())
            }
            // The last entry, such as D at index 3 of 4, gets no after list, so later cards are
            // cleared.
            if (index > -1 && index < size - 1) {
                index++
                afterList = list.subList(index, size)
            }
        }
        // Removes from the new page the cards already prepended, before it is merged with the
        // after list.
        data.removeAll(beforeList)
        RecommendCardDataUtil.mergeAfterList(entity, afterList, data)
        // A non-empty after list replaces the items from insertIndex; otherwise everything after
        // insertIndex is cleared.
        if (CollectionUtils.isNotEmpty(afterList)) {
            mAdapter.replaceItems(afterList.toMutableList(), insertIndex)
        } else {
            mAdapter.clearItemAfter(insertIndex)
        }
        // Moves the pager to the rebuilt current card.
        layoutManager?.currentPosition = insertIndex
    }

    fun handleCardScroll() {
        // Reports the inner gallery page of the card in child 0 with VERTICAL direction after an
        // outer page change. It returns early when no inner list is found.
        currentPosition = layoutManager?.getCurrentPageIndex() ?: 0
        val viewBinding = binding ?: return
        val child = viewBinding.recyclerView.getChildAt(0) ?: return
        val innerRecyclerView = child.findViewById<CardInnerRecyclerView>(R.id.innerContainer) ?: return
        RecommendCardDataUtil.onInnerScroll(
            adapter,
            viewBinding.recyclerView,
            currentPosition,
            innerRecyclerView.currentPage,
            ScrollDirection.VERTICAL
        )
    }

    /**
     * 滑到倒数第二张卡片时加载下一页
     */
    fun preloadIfNeeded() {
        val cardAdapter = adapter
        // Fires only when the index equals itemCount minus 2; with 10 cards that is index 8. With
        // a single card the target is -1, so it never fires.
        if (cardAdapter != null && cardAdapter.itemCount > 0 && currentPosition == cardAdapter.itemCount - 2) {
            loadMoreData()
        }
    }

    fun recordEntityHistory(entity: LiveListEntity) {
        // A page type other than 0, 1 or 2 records nothing.
        when (NewCardAdapter.pageType) {
            0 -> RecommendCardDataUtil.addHistory(dataMap, 0, entity)
            1 -> RecommendCardDataUtil.addHistory(dataMap, 1, entity)
            2 -> RecommendCardDataUtil.addHistory(dataMap, 2, entity)
        }
    }

    fun trackEntityClick(isFree: Boolean, entity: LiveListEntity?, position: Int) {
        if (entity == null) {
            return
        }

        // Tracking runs only when a collect parameter exists, and it writes that parameter's rank
        // type onto the entity first.
        liveCollectParam?.let {
            entity.discoverRankType = it.discoverRankType
            ChametTracker.trackData(isFree, position, entity, TrackScene.LIVE_DISCOVER_CARD.sceneId)
        }
    }

    fun markFocusedUser(followUserId: Long) {
        // Marks only the first card owned by that user, rebinding it with the "onFocus" payload.
        adapter?.let {
            if (CollectionUtils.isNotEmpty(it.data)) {
                for (i in it.data.indices) {
                    val entity = it.data[i]
                    if (entity.ownerId == followUserId) {
                        entity.isfocus = 1
                        adapter?.notifyItemChanged(i, "onFocus")
                        break
                    }
                }
            }
        }
    }

    fun removeCard(position: Int) {
        // The count is taken before removal. With 5 cards, removing index 2 scrolls to 2, which is
        // now the next card, and loads its details; removing index 4 gives 4 < 4, so there is no
        // scroll. An empty list hides the cards and shows the empty view. The history entry is
        // removed in every case.
        val itemCount = adapter?.itemCount ?: 0
        val entity = adapter?.data?.removeAt(position)
        adapter?.notifyItemRemoved(position)
        if (CollectionUtils.isEmpty(adapter?.data)) {
            binding?.let {
                it.discoveryCardBg.visibility = View.GONE
                it.loadingView.hideLoading()
                it.loadingView.showEmptyView()
                it.recyclerView.visibility = View.INVISIBLE
            }
        } else if (position < itemCount - 1) {
            layoutManager?.scrollToPosition(position)
            currentPosition = position
            if (isAdded) {
                loadDetailAt(position)
            }
        }
        RecommendCardDataUtil.removeHistory(dataMap, entity)
    }

    private fun markPageStart() {
        // Uses elapsed realtime, so wall-clock changes do not affect the measured stay.
        pageStartTime = SystemClock.elapsedRealtime()
    }

    private fun reportPageStay() {
        // Reports only while a mark is open and then clears it, so pausing twice reports once.
        if (this.pageStartTime > 0) {
            val duration = SystemClock.elapsedRealtime() - pageStartTime
            pageStartTime = 0L
            AnalyticsLog.reportPageStayDuration(PageIds.DISCOVERY_FEED.pageId, duration)
        }
    }

    /**
     * Runs only while the activity is alive. It refetches the user's own info and reloads the
     * current card's details only if an album subscription is now present.
     */
    private fun onSubscribeSuccess() {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        subscribeDisposable?.dispose()
        subscribeDisposable = AlbumManager.fetchMeInfo {
            if (AlbumManager.hasAlbumSubscription()) {
                loadDetailAt(currentPosition)
            }
        }
        subscribeDisposable?.let { compositeDisposable.add(it) }
    }

    fun showCardGuide(view: View?) {
        if (view == null) {
            return
        }
        val viewBinding = binding ?: return
        // Runs only if not yet tried in this instance, the view is not already animating, and the
        // preference is still true (its default). The preference is set to false at once, so the
        // guide is not shown in later sessions.
        if (!guideShown && view.animation == null && SPUtils.getInstance()
                .getBoolean("IS_CARD_GUIDE", true)
        ) {
            guideShown = true
            SPUtils.getInstance().put("IS_CARD_GUIDE", false)
            val animation = AnimationUtils.loadAnimation(
                view.context,
                R.anim.app_card_anim
            )
            // When the card animation ends, the guide fades out, the guide animation stops, and
            // the shadow fades then hides.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    viewBinding.llGuide.animate().alpha(0f).setDuration(300).start()
                    viewBinding.pagGuide.stopAnimation()
                    viewBinding.shadowView.animate().alpha(0f).setDuration(400)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                viewBinding.shadowView.visibility = View.GONE
                            }
                        })
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            // Starts the card animation, fades in the shadow and the guide, plays the guide source
            // and animates the background card.
            view.startAnimation(animation)
            viewBinding.llGuide.alpha = 0f
            viewBinding.llGuide.visibility = View.VISIBLE
            viewBinding.shadowView.alpha = 0f
            viewBinding.shadowView.visibility = View.VISIBLE
            viewBinding.shadowView.animate().alpha(1f).setDuration(400).start()
            viewBinding.llGuide.animate().alpha(1f).setDuration(300).start()
            viewBinding.pagGuide.setSource("discover_motion_guide.pag", true)
            viewBinding.discoveryCardBg.startAnimation(
                AnimationUtils.loadAnimation(
                    viewBinding.discoveryCardBg.context,
                    R.anim.app_card_anim
                )
            )
        } else {
            guideShown = true
        }
    }

    /**
     * Sticky, so the latest posted event of this type is also delivered when the subscriber
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        when (eventCenter.eventCode) {
            EventConstant.CHECK_RECOMMEND_B_FREE -> {
                adapter?.let {
                    // Checks free video chat for the current card, passing the adapter and
                    // dataMap.
                    viewModel?.checkFreeVideoChat(currentPosition, it, dataMap)
                }
            }
            EventConstant.REFRESH_MOMENT_FOLLOW_STATUS -> {
                // The event data is cast to Long as the followed user's id.
                val toUserId = eventCenter.data as Long
                markFocusedUser(toUserId)
            }
            // Reloads the current card's details with loadingType 0.
            EventConstant.REFRESH_DISCOVER_CARD_ITEM -> loadDetailAt(currentPosition, 0)
            EventConstant.RECHARGE_ALBUM_PLUS_SUCCESS -> onSubscribeSuccess()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUserEvent(callListChange: FastMatchManager.CallListChange) {
        try {
            adapter?.notifyItemChanged(currentPosition, "changeFree")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BaseReportEntity) {
        // Removes the first card owned by the reported user, then stops searching.
        val size = adapter?.data?.size ?: 0
        if (size > 0) {
            for (i in 0 until size) {
                val item = adapter?.data?.get(i)
                if (item != null && entity.toUserId == item.ownerId) {
                    val toUserId = entity.toUserId
                    val ownerId = adapter?.data?.get(i)?.ownerId
                    LogUtils.d(" LiveReportEntity toUserId= $toUserId mAdapter-id $ownerId")
                    removeCard(i)
                    return
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh stops video, then runs the full reset in refreshData.
        Jzvd.releaseAllVideos()
        refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreData()
    }

    companion object {

        /**
         * Stores the parameter under the key that onCreate reads back.
         */
        fun newInstance(liveCollectParam: LiveCollectParam): NewCardFragment {
            return NewCardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_live_collect_param", liveCollectParam)
                }
            }
        }
    }

}
