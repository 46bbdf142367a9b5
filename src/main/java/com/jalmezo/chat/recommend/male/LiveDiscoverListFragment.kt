/*
 * Shows a paged list of live rooms for the discover tab and reloads it whenever the tab selector's
 * country or language changes. reloadData wires the selector, and each selection stores the
 * filters and calls loadData(true); pull-to-refresh and load-more also call loadData. loadData
 * cancels the previous request, moves pageNumber, and passes the result to renderList, which
 * replaces or appends rows based on that page number. A click either checks the room and then
 * opens the parent's card page or a profile, or joins the room, and a successful join navigates to
 * the audience screen with the same filters. Video playback restarts when scrolling stops, after a
 * refresh, and when the inner discover page closes.
 */
package com.jalmezo.chat.recommend.male

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.NewDiscoverFragmentLayoutBinding
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.recommend.contants.LiveCollectParam
import com.jalmezo.chat.singleLive.LiveViewPagerMainFragment
import com.jalmezo.chat.singleLive.adapter.NewLiveListAdapter
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.scwang.smartrefresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发现列表Fragment
 */
class LiveDiscoverListFragment : LiveListBaseFragment() {

    /**
     * Null until initView binds the root view, so every UI call goes through a null-safe access
     * and does nothing before that.
     */
    private var binding: NewDiscoverFragmentLayoutBinding? = null
    /**
     * Set only by the selector callback in reloadData; while null, requests use country 0.
     */
    private var countryInfo: CountryInfoEntity? = null
    /**
     * While null, requests and navigation use an empty language number.
     */
    private var languageInfo: LanguageEntity? = null
    /**
     * The request in flight; disposing it at the start of each loadData keeps an older, slower
     * response from rendering over a newer one.
     */
    private var dataObserver: Disposable? = null
    /**
     * Counts from 1. renderList reads it to choose between replacing and appending, so it must be
     * updated before the request starts.
     */
    private var pageNumber = 1

    override fun createAdapter() = NewLiveListAdapter(arrayListOf(), 2)

    override fun getLayoutId() = R.layout.new_discover_fragment_layout

    override fun regEvent() = true

    override fun initView(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        binding?.let {
            val refreshLayout = it.refreshLayout
            val loadingView = it.loadingView
            initLoadingView(refreshLayout, loadingView)
            initRecyclerView(it.recyclerView)
            getAdapter()?.setOnItemClickListener { _, _, entity, position ->
                onItemClick(entity, position)
            }

            it.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Playback restarts only once the list settles, not for every scroll frame.
                    if (getAdapter() != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        playVideo()
                    }
                }
            })
        }
    }

    private fun onItemClick(entity: LiveListEntity?, position: Int) {
        entity?.let { liveEntity ->
            if (liveEntity.isAcceptCall == 1) {
                requestLiveCheck(liveEntity) { isPending ->
                    if (isPending) {
                        val viewPagerFragment = parentFragment as? LiveViewPagerMainFragment

                        val param = LiveCollectParam().apply {
                            // With no country or language picked yet, 0 and "" are sent, the same
                            // defaults that loadData and onJoinSuccess use.
                            countryNo = countryInfo?.countryNo ?: 0
                            languageNo = languageInfo?.languageNo ?: ""
                            discoverRankType = liveEntity.discoverRankType
                            curUserId = liveEntity.ownerId
                        }
                        // The list's streams are stopped before the card page is added
                        // on top.
                        stopPlayStreams()
                        viewPagerFragment?.showCardFragment(param)
                    } else {
                        UserProfileNavigator.openUserProfile(liveEntity.ownerId, liveEntity.sex)
                    }
                }
            } else {
                joinLiveRoom(liveEntity)
            }
            // Tracked for every non-null clicked entity, whichever branch ran.
            ChametTracker.trackData(false, position, liveEntity, TrackScene.LIVE_DISCOVER.sceneId)
        }
    }

    /**
     * Exposure tracking stays off while the inner discover page is showing.
     */
    override fun isExposureEnabled() = !SystemHelper.getInstance().isDiscoverInnerPageShowed

    private fun loadData(isRefresh: Boolean) {
        dataObserver?.dispose()
        if (isRefresh) {
            pageNumber = 1
        } else {
            // Example: a refresh sets page 1, and two load-mores then ask for pages 2 and 3, with
            // 12 items per page.
            pageNumber++
        }
        val country = countryInfo?.countryNo ?: 0
        val language = languageInfo?.languageNo ?: ""
        dataObserver = getViewModel()?.getDiscoverRoomList(pageNumber, 12, country, language) {
            if (isRefresh) {
                // Playback is queued only for a first page, because appended rows do not change
                // what is already on screen.
                postPlayVideo()
            }
            // A null result is treated as an empty list.
            renderList(ArrayList(it.orEmpty()))
        }
        // Adding the request to the fragment's disposables means it is also disposed along with
        // them.
        getDisposables()?.add(dataObserver!!)
    }

    override fun onJoinSuccess(result: JoinLiveRoomEntity) {
        ARouter.getInstance().build("/oversea/live_audience")
            .withSerializable("data", result.liveListEntity)
            .withBoolean("isFromLive", true)
            .withBoolean("hasJoined", true)
            .withInt("isDiscover", 1)
            .withString("languageNo", languageInfo?.languageNo ?: "")
            .withInt("countryNo", countryInfo?.countryNo ?: 0)
            .withInt("discoverRankType", result.liveListEntity?.discoverRankType ?: 0)
            .navigation()
    }

    /**
     * Scrolls to the top, then starts the refresh layout's automatic refresh.
     */
    override fun refreshPage() {
        binding?.let {
            it.recyclerView?.scrollToPosition(0)
        }
        binding?.let {
            it.refreshLayout?.autoRefresh()
        }
    }

    private fun renderList(list: ArrayList<LiveListEntity>) {
        binding?.let {

            // Set on any response, even an empty one.
            isLoaded = true

            // Both are finished because either a refresh or a load-more may be pending.
            it.refreshLayout.finishRefresh()
            it.refreshLayout.finishLoadMore()
            if (CollectionUtils.isNotEmpty(list)) {
                it.loadingView.hideLoading()
                it.loadingView.hideEmptyView()
                if (pageNumber == 1) {
                    getAdapter()?.replaceData(list)
                } else {
                    getAdapter()?.appendItems(list)
                }
            } else {
                // An empty later page changes nothing, so the rows already loaded stay and no
                // empty view appears.
                if (pageNumber == 1) {
                    getAdapter()?.replaceData(arrayListOf())
                    it.loadingView.hideLoading()
                    it.loadingView.showEmptyView()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Only the inner-page-closed event is handled here, and it resumes playback.
        if (eventCenter.eventCode == EventConstant.DISCOVER_INNER_PAGE_CLOSED) {
            postPlayVideo()
        }
    }

    override fun reloadData() {
        binding?.loadingView?.showLoading()
        // Each selection stores both filters, scrolls to the top and reloads from page 1.
        binding?.selectTabView?.setup(this, 2) {
            this.countryInfo = it.data1
            this.languageInfo = it.data2
            getRecyclerView()?.scrollToPosition(0)
            loadData(true)
        }
    }
}
