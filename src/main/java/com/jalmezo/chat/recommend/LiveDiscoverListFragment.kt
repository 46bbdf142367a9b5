package com.jalmezo.chat.recommend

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
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.internal.observers.LambdaObserver
import navigation.LabelRoomNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import w7.h_2

/**
 * 发现列表Fragment
 */
class LiveDiscoverListFragment : LiveListBaseFragment() {

    private var binding: NewDiscoverFragmentLayoutBinding? = null
    private var countryInfo: CountryInfoEntity? = null
    private var languageInfo: LanguageEntity? = null
    private var dataObserver: LambdaObserver? = null
    private var pageNumber = 1

    override fun createAdapter() = NewLiveListAdapter(arrayListOf(), 2)

    override fun getLayoutId() = R.layout.new_discover_fragment_layout

    override fun regEvent() = true

    override fun initView(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        binding?.let {
            val refreshLayout = it.refreshLayout
            val loadingView = it.loadingView
            initRefreshAndLoading(refreshLayout, loadingView)
            setupRecyclerView(it.recyclerView)
            adapter?.setOnItemClickListener { entity, position ->
                onItemClick(entity, position)
            }

            it.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Playback only starts once scrolling settles at idle, not during drags or
                    // flings.
                    if (adapter != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        playVideo()
                    }
                }
            })
        }
    }

    private fun onItemClick(entity: LiveListEntity?, position: Int) {
        entity?.let { liveEntity ->
            if (liveEntity.isAcceptCall == 1) {
                // Only the latest click's status check may navigate, so the previous one is
                // disposed.
                pendingObserver?.dispose()
                pendingObserver = liveListVM?.checkLiveStatus({ isPending ->
                    if (isPending) {
                        val viewPagerFragment = parentFragment as? LiveViewPagerMainFragment

                        val param = LiveCollectParam().apply {
                            // With no country or language picked yet, 0 and "" are sent, the same
                            // defaults that loadData and navigateToLive use.
                            countryNo = countryInfo?.countryNo ?: 0
                            languageNo = languageInfo?.languageNo ?: ""
                            discoverRankType = liveEntity.discoverRankType
                            curUserId = liveEntity.ownerId
                        }
                        // The list's streams are stopped before the inner discover page is added
                        // on top.
                        stopAllStreams()
                        viewPagerFragment?.apply {
                            childFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                    R.anim.anim_right_in_discover, R.anim.anim_right_out_discover,
                                    R.anim.anim_left_in, R.anim.anim_right_out
                                )
                                .add(
                                    R.id.container,
                                    DiscoverFragment().apply {
                                        arguments = Bundle().apply {
                                            putSerializable("key_live_collect_param", param)
                                        }
                                    },
                                    "DiscoverInnerFragment"
                                )
                                .commitAllowingStateLoss()

                            // While this flag is true, shouldExposeOnResume returns false and
                            // exposure on resume is skipped.
                            SystemHelper.getInstance().setDiscoverInnerPageShowed(true)
                        }
                    } else {
                        LabelRoomNavigator.navigateToUser(liveEntity.sex, liveEntity.ownerId)
                    }
                }, liveEntity)

                pendingObserver?.let { disposables?.add(it) }
            } else {
                joinLiveRoom(liveEntity)
            }
            // The click is tracked on every path, whether it opened the inner page, went through
            // the status check or joined the room.
            ChametTracker.trackData(false, position, liveEntity, TrackScene.LIVE_DISCOVER.sceneId)
        }
    }

    override fun shouldExposeOnResume() = !SystemHelper.getInstance().isDiscoverInnerPageShowed

    override fun initData() {

    }

    private fun loadData(isRefresh: Boolean) {
        // Cancels any in-flight page request first, so a late response cannot render against a
        // pageNumber that has already moved on.
        dataObserver?.dispose()
        // The page counter moves before the request is sent, and renderList reads it afterwards.
        // For example, a refresh sets 1 and replaces the list, and two load-mores then send 2 and
        // 3, which append.
        if (isRefresh) {
            pageNumber = 1
        } else {
            pageNumber++
        }
        val country = countryInfo?.countryNo ?: 0
        val language = languageInfo?.languageNo ?: ""
        dataObserver = liveListVM?.loadDiscoverList(pageNumber, country, language) {
            if (isRefresh) {
                delayedRefresh()
            }
            renderList(ArrayList(it))
        }
        disposables?.add(dataObserver!!)
    }

    override fun navigateToLive(result: JoinLiveRoomEntity) {
        // The current filters and rank type are passed so the audience page stays in the same
        // discover context.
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

    override fun scrollToTopAndRefresh() {
        binding?.let {
            it.recyclerView?.scrollToPosition(0)
        }
        binding?.let {
            it.refreshLayout?.h()
        }
    }

    private fun renderList(list: ArrayList<LiveListEntity>) {
        binding?.let {

            // This is set on every response, including an empty one.
            isLoaded = true

            it.refreshLayout.l()
            it.refreshLayout.j(true)
            if (CollectionUtils.isNotEmpty(list)) {
                it.loadingView.hideLoading()
                it.loadingView.hideEmptyView()
                if (pageNumber == 1) {
                    adapter?.replaceData(list)
                } else {
                    adapter?.appendData(list)
                }
            } else {
                // An empty later page leaves the shown items as they are. Only an empty first page
                // clears the list and shows the empty view.
                if (pageNumber == 1) {
                    adapter?.replaceData(arrayListOf())
                    it.loadingView.hideLoading()
                    it.loadingView.showEmptyView()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: h_2) {
        loadData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Only this event code triggers a refresh. Every other event is ignored.
        if (eventCenter.eventCode == 2397) {
            delayedRefresh()
        }
    }


    override fun isLazyLoadEnabled(): Boolean {
        return true
    }

    /**
     * Loading stays visible until the selector reports a country and language. Every selection
     * scrolls to the top and reloads from page 1.
     */
    override fun doLazyInit() {
        binding?.loadingView?.showLoading()
        binding?.topSelectView?.setup(this, 2) {
            this.countryInfo = it.data1
            this.languageInfo = it.data2
            recyclerView?.scrollToPosition(0)
            loadData(true)
        }
    }
}
