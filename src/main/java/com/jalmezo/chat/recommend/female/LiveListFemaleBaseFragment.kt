/*
 * Provides the shared base for female live-list fragments: it wires a RecyclerView to the adapter
 * from createAdapter, hooks the refresh layout and loading view to reload and the paging
 * callbacks, and turns item clicks into navigation to a profile, a chat or a moment viewer.
 * onCreate sets up the view model, a CompositeDisposable and a RefreshHelper. Pause and resume
 * feed exit and enter times to that helper so a return can trigger reload. lazyInit loads only
 * when the parent pager shows the matching tab. A main-thread report event removes the reported
 * user's row.
 */
package com.jalmezo.chat.recommend.female

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.recommend.view.LiveListViewUtils
import com.jalmezo.chat.singleLive.LiveViewPagerMainFragment
import com.jalmezo.chat.singleLive.vm.LiveListFemaleVM
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.commonmodule.base.adapter.ItemLongClickCallback
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.entity.Cover
import com.jalmezo.commonmodule.entity.FemaleLiveListEntity
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.widget.ListLoadingView
import com.jalmezo.commonmodule.widget.RefreshHelper
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.moment.entity.TikTokBrowserConfig
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import router.RouterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.UserProfileNavigator
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import navigation.MomentNavigator
import paging.ListPageable
import io.reactivex.disposables.CompositeDisposable
abstract class LiveListFemaleBaseFragment : BaseAppFragment(), LiveListFemalePage,
    OnRefreshLoadMoreListener, ListPageable {
    private var recyclerView: RecyclerView? = null
    private var adapter: NewFemaleLiveListAdapter? = null
    private var layoutManager: XLinearLayoutManager? = null
    private var refreshHelper: RefreshHelper? = null
    private var viewModel: LiveListFemaleVM? = null
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Stays true until the first resume check, so the first resume after creation never triggers a
     * reload.
     */
    private var isFirstEntry = true

    /**
     * Kept as a Lazy so the main-thread Handler is built only on first access; onDestroyView reads
     * liveHandler, so that call creates it if nothing else has.
     */
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    private val liveHandler: Handler by handlerLazy

    /**
     * Held as fields so initRecyclerView can register these same lambdas on each adapter it
     * creates; each one forwards to a private handler below.
     */
    private var itemClickListener = ItemClickListener<FemaleLiveListEntity> { parent, view, entity, position ->
        onItemClick(parent, view, entity, position)
    }

    private var itemChildClickListener = OnItemChildClickListener<FemaleLiveListEntity> { view, position, entity ->
        onItemChildClick(view, position, entity)
    }

    private var itemLongClickListener = ItemLongClickCallback<FemaleLiveListEntity> { parent, view, entity, position ->
        onItemLongClick(parent, view, entity, position)
    }

    override fun regEvent(): Boolean = true

    override fun initData() {
        super.initData()
    }

    // Refreshes the list on return when the configured interval has elapsed; skipped on the first entry.
    private fun checkRefreshOnResume() {
        if (!isFirstEntry) {
            refreshHelper?.let {
                // The enter time is recorded before checkNeedRefresh is asked, so the check runs
                // with this resume's timestamp.
                it.updateEnterTime(System.currentTimeMillis())
                if (it.checkNeedRefresh()) {
                    reload()
                }
            }
        }
        // Cleared on every call, so only the very first resume is skipped.
        isFirstEntry = false
    }

    private fun onItemClick(
        parent: ViewGroup,
        view: View,
        entity: FemaleLiveListEntity,
        position: Int
    ) {
        UserProfileNavigator.openUserProfile(entity.userid, entity.sex)
    }

    private fun onItemChildClick(
        view: View,
        position: Int,
        entity: FemaleLiveListEntity
    ) {
        when (view.id) {
            R.id.iv_message -> {
                // The chat route receives a UserInfo that carries only the user id.
                val userInfo = UserInfo().apply {
                    userId = entity.userid
                }
                RouterHelper.getInstance()
                    .build("/oversea/chat")
                    .withParcelable("otherUserInfo", userInfo)
                    .navigation()
            }

            R.id.img1, R.id.img2, R.id.img3 -> {
                // The view tag holds the index of the clicked picture
                val index = view.tag as? String ?: return
                // Type 1 opens the cover pictures as a poster, type 2 opens the moment resources
                // browser, and any other type ignores the tap.
                when (entity.personalizedType) {
                    1 -> openMomentCard(entity, index.toInt())
                    2 -> openMomentResources(entity, index.toInt())
                }
            }
        }
    }

    private fun onItemLongClick(
        parent: ViewGroup,
        view: View,
        item: FemaleLiveListEntity,
        position: Int
    ) {
    }

    val currentViewModel: LiveListFemaleVM?
        get() = viewModel

    val currentRecyclerView: RecyclerView?
        get() = recyclerView

    /**
     * Creates the view model only while the fragment is added; if it is not added and none exists
     * yet, the non-null cast throws.
     */
    fun requireViewModel(): LiveListFemaleVM {
        if (viewModel == null && isAdded) {
            viewModel = ViewModelProvider(this)[LiveListFemaleVM::class.java]
        }
        return viewModel as LiveListFemaleVM
    }

    fun openMomentCard(entity: FemaleLiveListEntity, index: Int) {
        // Builds a moment from the list entry so the poster screen can show it, with a fixed
        // moment id and sex set to 1 rather than copied from the entity.
        val momentListEntity = MomentListEntity().apply {
            this.momentId = "user_poster"
            userId = entity.userid
            userPic = entity.userPic
            userLev = entity.vlevel
            username = entity.nickName
            sex = 1
            countryFlagUrl = entity.nationalFlagUrl
            countryNo = entity.countryId
            userLanguageName = entity.commonLanguageName
            userLanguageNo = entity.commonLanguageNo
            userShowStatus = entity.userShowStatus
            isFocus = entity.isfocus
            chatCardFlag = entity.chatCardFlag
            chatPrice = entity.chatPrice
            content = entity.introduce
        }
        val covers = ArrayList<Cover>()
        // Each cover URL is wrapped in a Cover in list order, so index selects the starting
        // picture among them.
        for (url in entity.coverUrlList) {
            val cover = Cover()
            cover.coverUrl = url
            covers.add(cover)
        }
        MomentNavigator.openMomentPoster(6, momentListEntity, false, false, covers, index)
    }

    fun openMomentResources(entity: FemaleLiveListEntity, index: Int) {
        // Does nothing when momentResources is null or empty; otherwise the browser gets the
        // serialized resources, the clicked moment index, resource 0 within it and the owner's
        // user id.
        if (CollectionUtils.isNotEmpty(entity.momentResources)) {
            val params = HashMap<String, Any>()
            params["momentListJson"] = JsonUtil.getInstance().toJsonString(entity.momentResources)
            params["momentIndex"] = index
            params["momentResourcesIndex"] = 0
            params["touserid"] = entity.userid
            MomentNavigator.openBrowser(TikTokBrowserConfig(6, params, false), false, false)
        }
    }

    /**
     * Refresh and load-more gestures are routed to this fragment's OnRefreshLoadMoreListener
     * methods, and the loading view's retry action calls reload.
     */
    fun initLoadingView(refreshLayout: SmartRefreshLayout, loadingView: ListLoadingView) {
        refreshLayout.setOnRefreshLoadMoreListener(this)
        refreshLayout.setEnableLoadMore(true)
        loadingView.setRefreshListener {
            reload()
        }
    }

    fun initRecyclerView(recyclerView: RecyclerView) {
        // The adapter must be created and assigned before the listeners are set on it; calling
        // this again replaces the adapter and registers the listeners on the new one.
        adapter = createAdapter()
        this.recyclerView = recyclerView
        recyclerView.adapter = adapter
        adapter?.setOnItemChildClick(itemChildClickListener)
        adapter?.setOnItemLongClickListener(itemLongClickListener)
        adapter?.setOnItemClickListener(itemClickListener)
        layoutManager = XLinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // it can skip a full relayout.
        recyclerView.setHasFixedSize(true)
        AnimatorUtil.closeRecycleDefaultAnimator(recyclerView)
        LiveListViewUtils.bindRecyclerView(adapter, recyclerView)
    }

    /**
     * Maps the adapter's displayMode to the parent pager's tabs: for example, displayMode 3
     * returns true only while the Discover tab is selected. It returns false when the parent is
     * another type, the adapter is not yet created or the mode is unknown.
     */
    fun isCurrentTabSelected(): Boolean {
        val parent = parentFragment
        if (parent !is LiveViewPagerMainFragment) return false
        val displayMode = adapter?.displayMode ?: return false
        return when (displayMode) {
            1 -> parent.isNearbyTabSelected()
            2 -> parent.isExploreTabSelected()
            3 -> parent.isDiscoverTabSelected()
            4 -> parent.isFriendsTabSelected()
            else -> false
        }
    }

    fun markLoaded() {
        isLoaded = true
    }

    override fun lazyInit() {
        super.lazyInit()
        // Loading only for the visible tab keeps lazily initialized but hidden tabs from fetching.
        if (isCurrentTabSelected()) {
            reload()
        }
    }

    val currentCompositeDisposable: CompositeDisposable?
        get() = compositeDisposable

    val currentAdapter: NewFemaleLiveListAdapter?
        get() = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireViewModel()
        compositeDisposable = CompositeDisposable()
        // Minimum interval in seconds between automatic refreshes
        val intervalTime = ConfigManager.getInstance().getString("m2126", "120")
        // The default "120" becomes 120 × 1000 = 120000 ms; a non-numeric config value would make
        // toLong throw here.
        refreshHelper = RefreshHelper(System.currentTimeMillis(), intervalTime.toLong() * 1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the subscriptions but leaves the container usable, since it is created
        // once in onCreate while the view can be rebuilt.
        compositeDisposable?.clear()
        // A null token removes every pending callback and message, so none run after the view is
        // gone.
        liveHandler.removeCallbacksAndMessages(null)
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        // The exit time pairs with the enter time set in checkRefreshOnResume.
        refreshHelper?.updateExitTime(System.currentTimeMillis())
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Makes sure the view model exists before a possible reload, since it is created only
        // while the fragment is added.
        requireViewModel()
        checkRefreshOnResume()
    }

    // Removes the reported user's entry from the list
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BaseReportEntity) {
        // Only the first row whose userid matches is removed; returning right after removeAt keeps
        // the loop from reading indices that the removal shifted.
        val itemCount = adapter?.data?.size ?: 0
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                adapter?.data?.get(i)?.let { item ->
                    if (entity.toUserId == item.userid) {
                        adapter?.removeAt(i)
                        return
                    }
                }
            }
        }
    }

    override fun scrollToTop() {
        // Jumps straight to the first row without a smooth-scroll animation.
        recyclerView?.scrollToPosition(0)
    }
}
