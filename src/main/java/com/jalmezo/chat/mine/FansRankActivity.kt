/*
 * Shows one paged list of users, and the "pageTag" string extra decides which list it is:
 * following, friends, followers or black list. The tag is matched against localized resource
 * strings. onCreate reads the tag, binds the layout, creates the model, adds tabs and a sort
 * filter only for the following and friends pages, and then loads the first page. loadData passes
 * the shared adapter and the current tabPosition and sortType to the model. The model reports back
 * through the PopularListView callbacks, and onLoadFinish closes the loading state. Item clicks
 * and exposures are sent to the tracker with a scene chosen from the same tag.
 */
package com.jalmezo.chat.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.jalmezo.chat.databinding.FragmentFansRankBinding
import com.jalmezo.chat.entity.FansRankEntity
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.mine.adapter.FansRankListAdapter
import com.jalmezo.chat.mine.vm.FansRankModel
import com.jalmezo.commonmodule.base.BaseAppActivity
import scroll.ScrollToTopListener
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.UserExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.util.view.ViewUtil
import com.jalmezo.nim.R
import com.jalmezo.commonmodule.widget.invisible
import ui.onClick
import com.jalmezo.commonmodule.base.PopularListView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FansRankActivity : BaseAppActivity(), OnRefreshLoadMoreListener, ScrollToTopListener,
    PopularListView {
    /**
     * Stays null until initView calls getOrCreateModel, so loadData requests nothing if it runs
     * earlier.
     */
    private var model: FansRankModel? = null
    private var binding: FragmentFansRankBinding? = null
    /**
     * Index into tabTitles, starting at 0 for the first tab, and sent with every following and
     * friends request.
     */
    private var tabPosition = 0
    /**
     * Values 0, 1 and 2 map to labels in updateFilterLabel, and the field changes only in the
     * filter dialog callback.
     */
    private var sortType = 0

    /**
     * One adapter instance is filled by the model and passed to every loadData call, and the
     * empty-state and exposure checks read its data.
     */
    private val adapter = FansRankListAdapter(ArrayList())
    private var pageTag = ""
    /**
     * The order here sets the tab indexes, so reordering it changes which tabPosition each tab
     * sends.
     */
    private var tabTitles = arrayListOf(
        Utils.getApp().getString(R.string.label_live_msg_all),
        Utils.getApp().getString(R.string.online_status_live),
        Utils.getApp().getString(R.string.online_status_party),
        Utils.getApp().getString(R.string.online_status_online)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string.
        pageTag = intent.getStringExtra("pageTag") ?: ""
        initView()
        if (isFollowingTab || isFriendsTab) {
            initTabLayout()
        }
        // This runs after initView because the model and binding must exist before the first
        // request.
        reloadData()
    }

    fun reloadData() {
        loadData(adapter, true)
    }

    fun initTabLayout() {
        val viewBinding = binding ?: return
        viewBinding.tabLayout.invisible()
        viewBinding.clFilter.invisible()
        // The first pass only adds tabs, and the second pass gives each one a custom view through
        // getTabAt with the same index.
        tabTitles.forEach { title ->
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab())
        }

        tabTitles.forEachIndexed { index, title ->
            val tab = viewBinding.tabLayout.getTabAt(index)
            tab?.customView = createTabView(title)
        }

        viewBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(com.jalmezo.chat.R.id.tv_tab)?.let { txt ->
                    styleSelectedTab(txt)
                }
                // tabPosition is set before the request so the refresh uses the newly picked tab.
                tabPosition = tab?.position ?: 0
                showLoading()
                loadData(adapter, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 设置未选中的样式（常规、变色、大小）
                val view = tab?.customView
                val txtTitle = view?.findViewById<TextView>(com.jalmezo.chat.R.id.tv_tab)
                txtTitle?.let {
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL) // 普通字体
                    it.setTextColor(Color.parseColor("#A19CAA")) // 未选中字体颜色
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) // 设置字体大小
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // TabLayout selects the first tab when it is added, before this listener exists, so that
        // tab is styled here by hand; its data comes from reloadData in onCreate.
        val firstTab = viewBinding.tabLayout.getTabAt(0)
        val firstCustomView = firstTab?.customView
        val firstTxtTitle = firstCustomView?.findViewById<TextView>(com.jalmezo.chat.R.id.tv_tab)
        firstTxtTitle?.let { styleSelectedTab(it) }

        // Widens the tap area of both filter views by 10dp so the small label and icon are easier
        // to hit.
        ViewUtil.expandTouchArea(viewBinding.tvFollowingFilter, ScreenUtils.dp2px(10f))
        ViewUtil.expandTouchArea(viewBinding.ivFollowingFilter, ScreenUtils.dp2px(10f))

        // The icon and the label both open the same filter dialog.
        viewBinding.ivFollowingFilter.onClick(800L) {
            openFilterWindow()
        }
        viewBinding.tvFollowingFilter.onClick(800L) {
            openFilterWindow()
        }
        // The counter shows "0" until the model's count callback in loadData replaces it.
        if (isFriendsTab) {
            viewBinding.tvFollowingNum.text = Utils.getApp().getString(R.string.my_friends_s, "0")
        } else {
            viewBinding.tvFollowingNum.text = Utils.getApp().getString(R.string.my_following_s, "0")
        }
    }

    /**
     * Recomputed on every access by comparing pageTag with the resource string, so it follows the
     * current locale's text.
     */
    val isFollowingTab: Boolean
        get() = TextUtils.equals(
            pageTag,
            Utils.getApp().resources.getString(R.string.mine_label_following)
        )

    val isFriendsTab: Boolean
        get() = TextUtils.equals(
            pageTag,
            Utils.getApp().resources.getString(R.string.mine_label_friends)
        )

    fun styleSelectedTab(txtTitle: TextView) {
        txtTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 加粗
        txtTitle.setTextColor(Color.parseColor("#443956")) // 选中字体颜色
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f) // 设置字体大小
    }

    /**
     * Both filter views stay selected while the dialog is open; the first callback gets the chosen
     * sort type and the second clears the selection.
     */
    fun openFilterWindow() {
        val viewBinding = binding
        if (viewBinding != null) {
            viewBinding.tvFollowingFilter.isSelected = true
            viewBinding.ivFollowingFilter.isSelected = true
            AppDialogManage.showFollowingFilterAttachDialog(currentActivity,
                viewBinding.ivFollowingFilter, sortType, {
                    // Choosing the sort that is already active triggers no reload.
                    if (sortType != it) {
                        sortType = it
                        updateFilterLabel(sortType)
                        showLoading()
                        loadData(adapter, true)
                    }
                }, {
                    viewBinding.tvFollowingFilter.isSelected = false
                    viewBinding.ivFollowingFilter.isSelected = false
                })
        }
    }

    /**
     * Any value other than 0, 1 or 2 leaves the label empty.
     */
    fun updateFilterLabel(sortType: Int) {
        val sortTypeStr = when (sortType) {
            0 -> {
                Utils.getApp().getString(R.string.label_latest)
            }
            1 -> {
                Utils.getApp().getString(R.string.label_earliest)
            }
            2 -> {
                Utils.getApp().getString(R.string.label_intimacy)
            }
            else -> {
                ""
            }
        }
        binding?.tvFollowingFilter?.setText(sortTypeStr)
    }

    /**
     * 创建 Tab 的自定义 View
     */
    fun createTabView(text: String): View {
        val view = LayoutInflater.from(currentActivity)
            .inflate(com.jalmezo.chat.R.layout.layout_home_tab_item, null)
        val txtTitle = view.findViewById<TextView>(com.jalmezo.chat.R.id.tv_tab)
        // The single-argument setTextSize uses sp, so 16 matches the unselected style applied in
        // onTabUnselected.
        txtTitle.setTextSize(16f) // 设置字体大小
        txtTitle.setTextColor(resources.getColor(R.color.color_A19CAA)) // 未选中字体颜色
        txtTitle.text = text
        return view
    }

    fun initView() {
        // The model is created right after the layout so setListView can register this activity
        // before any load starts.
        binding = DataBindingUtil.setContentView(this, com.jalmezo.chat.R.layout.fragment_fans_rank)
        getOrCreateModel()
        binding?.let { viewBinding ->
            viewBinding.titleView.initTitleView(true, {
                finish()
            }, if (isFollowingTab || isFriendsTab) "" else pageTag)
            viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
            // Item animations are turned off here and again through AnimatorUtil, and stable ids
            // are enabled on the adapter.
            viewBinding.recyclerView.itemAnimator = null
            adapter.setHasStableIds(true)
            AnimatorUtil.closeRecycleDefaultAnimator(viewBinding.recyclerView)
            // A tap opens the user's detail page with their userid and sex, then records a click;
            // taps that DoubleClickUtil reports as double clicks within 500 ms are ignored.
            adapter.setOnItemClickListener { parent, view, data, _ ->
                if (!DoubleClickUtil.isDoubleClick(500)) {
                    data as FansRankEntity
                    UserDetailsActivity
                        .launch(
                            this@FansRankActivity,
                            data.userid,
                            data.sex
                        )
                    trackFansEvent(false, data)
                }
            }
            viewBinding.recyclerView.adapter = adapter
            // The loader stays visible until onLoadFinish hides it.
            viewBinding.loadView.visibility = View.VISIBLE
            viewBinding.loadViewSvg.startAnimation()
        }
        addExposureListener()
    }

    /**
     * The scene comes from pageTag, so a black-list tag matches no branch and nothing is tracked.
     */
    fun trackFansEvent(isExposure: Boolean, item: FansRankEntity) {
        val extra = UserExtra().apply {
            touserid = item.userid.toString()
            userShowStatus = item.userShowStatus.toString()
        }
        if (isExposure) {
            if (TextUtils.equals(
                    pageTag,
                    Utils.getApp().resources.getString(R.string.mine_label_following)
                )
            ) {
                ChametTracker.trackExposure(TrackScene.MY_FOLLOWS.sceneId, extra)
            } else if (TextUtils.equals(
                    pageTag,
                    Utils.getApp().resources.getString(R.string.mine_label_followers)
                )
            ) {
                ChametTracker.trackExposure(TrackScene.MY_FANS.sceneId, extra)
            } else if (isFriendsTab) {
                ChametTracker.trackExposure(TrackScene.MY_FRIENDS.sceneId, extra)
            }
        } else  {
            if (TextUtils.equals(
                    pageTag,
                    Utils.getApp().resources.getString(R.string.mine_label_following)
                )
            ) {
                ChametTracker.trackClick(TrackScene.MY_FOLLOWS.sceneId, extra)
            } else if (TextUtils.equals(
                    pageTag,
                    Utils.getApp().resources.getString(R.string.mine_label_followers)
                )
            ) {
                ChametTracker.trackClick(TrackScene.MY_FANS.sceneId, extra)
            } else if (isFriendsTab) {
                ChametTracker.trackClick(TrackScene.MY_FRIENDS.sceneId, extra)
            }
        }
    }

    private fun addExposureListener() {
        // Passes 1f as the visibility threshold to the listener, and only items reported visible
        // are tracked as exposures.
        binding?.recyclerView?.addOnItemVisibilityChangeListener(
            1f
        ) { itemView, position, visible ->
            if (visible && position >= 0 && position < adapter.data.size) {
                val item = adapter.data.getOrNull(position)

                item?.let{item -> trackFansEvent(true, item)}
            }
        }
    }

    /**
     * isRefresh true requests the first page and false the next one; the adapter is handed to the
     * model to fill.
     */
    fun loadData(adapter: FansRankListAdapter, isRefresh: Boolean) {
        if (TextUtils.equals(
                pageTag,
                Utils.getApp().resources.getString(R.string.mine_label_following)
            )
        ) {
            // The lambda receives the total count from the model and writes it into the header
            // text.
            model?.getFollowList2(adapter, isRefresh, tabPosition, sortType) {
                binding?.tvFollowingNum?.text =
                    Utils.getApp().getString(R.string.my_following_s, "$it")
            }
        } else if (isFriendsTab) {
            model?.getFriendsList2(adapter, isRefresh, tabPosition, sortType) {
                binding?.tvFollowingNum?.text =
                    Utils.getApp().getString(R.string.my_friends_s, "$it")
            }
        } else if (TextUtils.equals(
                pageTag,
                Utils.getApp().resources.getString(R.string.mine_label_followers)
            )
        ) {
            // Followers and black-list requests take no tab or sort arguments and report no count.
            model?.getList2(adapter, isRefresh)

        } else if (TextUtils.equals(
                pageTag,
                Utils.getApp().resources.getString(R.string.label_setting_black_list)
            )
        ) {
            model?.getBlackList2(adapter, isRefresh)
        }
    }

    override fun onLoadError() {

    }

    /**
     * onRefresh reloads with isRefresh true; onLoadMore requests with isRefresh false.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(adapter, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(adapter, false)
    }

    override fun onLoadStart() {

    }

    override fun onNoMoreData() {

    }

    /**
     * Hides the loader and shows the empty view when the adapter has no data. Both refresh and
     * load-more are finished, because either one may have started the request.
     */
    override fun onLoadFinish() {
        binding?.let { viewBinding ->
            viewBinding.loadView.visibility = View.GONE
            viewBinding.loadViewSvg.stopAnimation()
            if (adapter.data.isEmpty()) {
                viewBinding.emptyView.visibility = View.VISIBLE
                viewBinding.tvEmptyContent.text =
                    Utils.getApp().resources.getString(R.string.label_no_user)
                viewBinding.ivEmptyPic.setImageResource(R.drawable.null_message_pic)
            } else {
                viewBinding.emptyView.visibility = View.GONE
            }
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
        }
    }

    override fun scrollToTop() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    fun getBinding(): FragmentFansRankBinding? {
        return binding
    }

    fun getAdapter(): FansRankListAdapter {
        return adapter
    }

    /**
     * ViewModelProvider returns the same model instance for this activity's scope, and the first
     * call here also registers this activity as its list view.
     */
    fun getOrCreateModel(): FansRankModel = model ?: run {
        ViewModelProvider(this).get(FansRankModel::class.java).also {
            model = it
            it.setListView(this)
        }
    }

    private fun showLoading() {
        getBinding()?.loadView?.visibility = View.VISIBLE
        getBinding()?.loadViewSvg?.startAnimation()
    }

    /**
     * Starts this screen with the tag that selects the list; the tag must equal one of the
     * resource strings the screen compares against.
     */
    companion object Launcher {
        @JvmStatic
        fun launch(context: Context, pageTag: String) {
            context.startActivity(
                Intent(
                    context,
                    FansRankActivity::class.java
                ).putExtra("pageTag", pageTag)
            )
        }
    }
}
