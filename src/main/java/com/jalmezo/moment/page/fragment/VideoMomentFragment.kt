package com.jalmezo.moment.page.fragment

import android.view.View
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.chat.recommend.vm.MergeData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.moment.MomentRequestUtils
import com.jalmezo.moment.MomentViewModel
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.ItemTiktokBinding
import com.jalmezo.moment.databinding.ItemTiktokPictureBinding
import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage
import com.jalmezo.moment.entity.TikTokBrowserConfig
import com.jalmezo.moment.page.adapter.TikTokAdapter
import com.jalmezo.moment.page.adapter.ViewPagerLayoutManager
import com.jalmezo.shortvideo.CustomMedia.JZMediaCustom
import com.rxjava.rxlife.RxLife
import io.reactivex.disposables.CompositeDisposable
import navigation.UserProfileNavigator
import proxycache.VideoProxyCache

/**
 * The full-screen moment video feed, one moment a page, paged vertically; the page on screen plays
 * its video while the feed is visible. The home's moment tab (TYPE_HOME_MOMENT) loads the home
 * recommend list page by page and keeps its videos; the moment browser (TikTokActivity) shows the
 * list its opener saved under the config's source type, opened at the config's position.
 */
class VideoMomentFragment : BaseAppFragment(), OnItemChildClickListener<MomentListEntity> {

    companion object FACTORY {
        fun create(config: TikTokBrowserConfig, fromLiveSource: Boolean): VideoMomentFragment {
            val fragment = VideoMomentFragment()
            fragment.config = config
            fragment.fromLiveSource = fromLiveSource
            return fragment
        }
    }

    lateinit var config: TikTokBrowserConfig
    var fromLiveSource = false
    val adapter = TikTokAdapter()
    var recyclerView: RecyclerView? = null
    private var pageVisible = false
    private var lastPosition = 0
    private var currentPosition = -1
    private var pageNo = 1
    private var loading = false
    private var languageNo = ""
    private val disposables = CompositeDisposable()
    private val viewModel by lazy { ViewModelProvider(this).get(MomentViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_video_moment_layout

    override fun initView(view: View) {
        adapter.addItemType(0, R.layout.item_tiktok)
        adapter.addItemType(1, R.layout.item_tiktok_picture)
        adapter.setOnItemChildClick(this)
        val layoutManager = object : ViewPagerLayoutManager() {}
        layoutManager.snapHelper = PagerSnapHelper()
        layoutManager.attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {}
            override fun onChildViewDetachedFromWindow(child: View) {}
        }
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.layoutManager = layoutManager
            adapter = this@VideoMomentFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        layoutManager.snapHelper.findSnapView(layoutManager)?.let { onPageSelected(layoutManager.getPosition(it)) }
                    }
                }
            })
        }
        if (config.sourceType == TikTokBrowserConfig.TYPE_HOME_MOMENT) {
            loadPage(1)
        } else {
            val moments = config.getData(config.sourceType)?.toMutableList() ?: mutableListOf()
            config.removeOtherType(moments)
            adapter.getData().addAll(moments)
            adapter.notifyDataSetChanged()
            recyclerView?.scrollToPosition(config.position)
            recyclerView?.post { onPageSelected(config.position) }
        }
    }

    /** The home's feed: a page of the recommend list, its videos only. */
    private fun loadPage(page: Int) {
        loading = true
        disposables.add(MomentRequestUtils.getHomeRecommendList(page, 0, config.countryNo, languageNo) { moments ->
            loading = false
            pageNo = page
            val videos = moments.filter { it.resources?.firstOrNull()?.resourceType == TikTokBrowserConfig.Resource_Type_Video }
            if (page == 1) adapter.getData().clear()
            adapter.getData().addAll(videos)
            adapter.notifyDataSetChanged()
            if (page == 1) {
                recyclerView?.scrollToPosition(0)
                recyclerView?.post { currentPosition = -1; onPageSelected(0) }
            }
        })
    }

    /** The page now on screen plays its video; near the end of the home's feed the next page is loaded. */
    fun onPageSelected(position: Int) {
        if (position < 0 || position >= adapter.getData().size || position == currentPosition) return
        currentPosition = position
        if (config.sourceType == TikTokBrowserConfig.TYPE_HOME_MOMENT && !loading && position >= adapter.getData().size - 1 - lastPosition) {
            loadPage(pageNo + 1)
        }
        if (pageVisible) play(position)
    }

    private fun play(position: Int) {
        val holder = recyclerView?.findViewHolderForAdapterPosition(position) ?: return
        val binding = (holder as com.jalmezo.commonmodule.base.adapter.BindingViewHolder).binding as? ItemTiktokBinding ?: return
        val resource = adapter.getData()[position].resources?.firstOrNull() ?: return
        if (resource.resourceType != TikTokBrowserConfig.Resource_Type_Video) return
        val source = JZDataSource(VideoProxyCache.getProxy(requireContext()).getProxyUrl(resource.resourceUrl), "")
        source.looping = true
        binding.videoPlayer.setUp(source, 0, JZMediaCustom::class.java)
        binding.videoPlayer.startVideo()
    }

    /** Whether the feed is the page on screen: a hidden feed pauses, a shown one plays its page. */
    fun setPageVisible(visible: Boolean) {
        pageVisible = visible
        if (!visible) {
            Jzvd.goOnPlayOnPause()
        } else if (currentPosition >= 0 && recyclerView != null) {
            play(currentPosition)
        }
    }

    /** How many pages before the end of the home's feed the next page is loaded. */
    fun setLastPosition(lastPosition: Int) {
        this.lastPosition = lastPosition
    }

    /** The video tab was chosen: an empty feed loads again. */
    fun onResumeRefresh() {
        if (recyclerView != null && adapter.getData().isEmpty() && !loading) loadPage(1)
    }

    /** Another country or language on the home: the feed loads again for it. */
    fun onCountrySelect(countryData: MergeData<*, *>) {
        config.countryNo = (countryData.data1 as CountryInfoEntity?)?.countryNo ?: 0
        languageNo = (countryData.data2 as LanguageEntity?)?.languageNo ?: ""
        if (recyclerView != null) {
            disposables.clear()
            loadPage(1)
        }
    }

    override fun onItemChildClick(view: View, position: Int, entity: MomentListEntity) {
        val activity = activity ?: return
        when (view.id) {
            R.id.iv_avatar, R.id.tv_username -> UserProfileNavigator.openUserProfile(entity.userId.toLong(), entity.sex)
            R.id.ivComment -> MomentCustomDialogManage.showCommentDialog(activity, viewModel, this, entity.momentId,
                entity.userId.toLong(), entity.username, entity.expId, entity.request_id, false)
            R.id.ll_gift -> MomentCustomDialogManage.showSendGiftDialog(activity, entity.momentId, entity.userId.toLong())
            // the follow, as the moment lists send it; a followed author's button is hidden, as the adapter's bind
            // hides it (FocusChecker), without a rebind that would stop the playing video
            R.id.flState -> HttpCommonWrapper.addFollow(entity.userId, 6, entity.request_id, entity.scene, entity.momentId)
                .`as`(RxLife.asOnMain<String>(this))
                .subscribe({ FollowUserAction(entity)(it); view.visibility = View.GONE }, OnError { it.show() })
            R.id.ll_zan -> {
                val praise = entity.isPraised == 0
                viewModel.praiseComment(entity.momentId, "", if (praise) 1 else 2) {
                    entity.isPraised = if (praise) 1 else 0
                    entity.praiseNum = if (praise) entity.praiseNum + 1 else maxOf(0, entity.praiseNum - 1)
                    // the page on screen binds its right column alone, without a rebind that would stop the playing video
                    val item = (recyclerView?.findViewHolderForAdapterPosition(position) as? BindingViewHolder)?.binding
                    val right = (item as? ItemTiktokBinding)?.includeRight ?: (item as? ItemTiktokPictureBinding)?.includeRight
                    if (right != null) adapter.bindRightItem(right, entity, position) else adapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        Jzvd.releaseAllVideos()
    }
}
