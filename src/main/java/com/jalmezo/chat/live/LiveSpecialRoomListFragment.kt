/*
 * Shows a two-column grid of rooms for one fixed category or for a chosen tag or language label,
 * with pull-to-refresh and load-more. onCreate reads the category, room kind and optional label
 * from the arguments and gets LiveSpecialRoomVM. initView then sets up the title, the label
 * switcher and the grid, and asks the view model for the first page. initData observes roomList to
 * toggle the empty view and to fill the adapter, and observes joinResult to open an audience
 * screen after a successful join. Label changes, whether from the dialog or from an EventBus
 * event, mutate labelListRoomInfo in place and reload from page 1.
 */
package com.jalmezo.chat.live

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.EventBus

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveSpecialRoomListBinding
import com.jalmezo.chat.live.adapter.LiveSpecialRoomListAdapter1
import com.jalmezo.chat.live.vm.LiveSpecialRoomVM
import com.jalmezo.chat.utils.RoomListUtils
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.RankLabelEntity
import com.jalmezo.commonmodule.entity.ReportChametRankEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.log.PageIds
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.HomeLiveExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import org.greenrobot.eventbus.ThreadMode
import navigation.UserProfileNavigator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import ui.ViewUtils2

class LiveSpecialRoomListFragment : BaseMvvmFragment(), OnRefreshListener, OnLoadMoreListener,
    ItemClickListener<LiveListEntity?> {
    
    /**
     * 类型(0:热门PK, 1:热门热飞, 2:热门语音, 3:我的关注, 4:标签)
     */
    private var roomType = 0
    
    /**
     * 直播房间 true  语聊房间 false
     */
    private var isLiveRoom = true
    
    /**
     * Stays null until the first roomList emission creates it, so the visibility listener and the
     * join handler reach it through safe calls or an assertion.
     */
    private var adapter: LiveSpecialRoomListAdapter1? = null
    
    private lateinit var liveSpecialRoomVM: LiveSpecialRoomVM
    private lateinit var mBinding: FragmentLiveSpecialRoomListBinding
    private lateinit var mLayoutManager: GridLayoutManager
    private var disposable: Disposable? = null
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_live_special_room_list
    }
    
    override fun regEvent(): Boolean {
        return true
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt and getBoolean return 0 and false for a missing key, so the elvis defaults only
        // apply when there are no arguments at all. Both factory methods always put both keys.
        roomType = arguments?.getInt("roomType") ?: 0
        isLiveRoom = arguments?.getBoolean("isLiveRoom") ?: true
        // API 33 and later use the typed getSerializable. Older versions use the untyped form with
        // a nullable cast, which yields null when the key is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            labelListRoomInfo = arguments?.getSerializable(
                "label_list_info", LabelListRoomInfoEntity::class.java
            )
        } else {
            labelListRoomInfo = arguments?.getSerializable("label_list_info") as LabelListRoomInfoEntity?
        }
        // Scoped to this fragment, so the same view model and its page counter survive view
        // recreation.
        liveSpecialRoomVM = ViewModelProvider(this).get(LiveSpecialRoomVM::class.java)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initView()
        return mBinding.root
    }
    
    /**
     * Non-null only for label instances. Its fields are overwritten in place by the dialog and
     * event handlers, it is passed to the view model on every reload, and it is attached to tapped
     * rooms.
     */
    private var labelListRoomInfo: LabelListRoomInfoEntity? = null
    
    private fun initView() {
        mBinding.ivBack.setOnClickListener {
            mActivity.finish()
        }
        mBinding.emptyView.emptyContentTv.text = resources.getString(com.jalmezo.nim.R.string.label_no_user)
        ViewUtils2.hide(mBinding.emptyView.vTop)
        // Preset sp sizes let long label names shrink to fit the title.
        mBinding.tvTitleName.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(12, 14, 16, 18), TypedValue.COMPLEX_UNIT_SP)
        // Label mode needs both the type and the entity. A type-4 instance without a label falls
        // through to the else branch and gets the PK title.
        if (roomType == 4 && labelListRoomInfo != null) {
            mBinding.llMoreContent.visibility = View.VISIBLE
            mBinding.ivTitleFlag.visibility = View.VISIBLE
            labelListRoomInfo?.apply {
                val reportChametRankEntity = ReportChametRankEntity()
                // The tag takes precedence over the language: the report type is 3 with the tag
                // number, or 2 with the language number. If neither name is set, the entity is
                // reported with its defaults.
                if (!TextUtils.isEmpty(tagName)) {
                    reportChametRankEntity.type = 3
                    reportChametRankEntity.labelNo = tagType.toString()
                } else if (!TextUtils.isEmpty(labelListRoomInfo?.languageName)) {
                    reportChametRankEntity.type = 2
                    reportChametRankEntity.languageNo = languageNo.toString()
                }
                AnalyticsLog.reportChametRankInfo(reportChametRankEntity)
                
                val labelName: String
                if (!TextUtils.isEmpty(tagName)) {
                    labelName = tagName ?: ""
                    // Builds a resized thumbnail URL from the tag picture for the title flag.
                    val fatImagUrl= StringUtils.getScaleImageUrl(tagTabUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
                    CMGlideUtils.loadImg(fatImagUrl, mBinding.ivTitleFlag)
                } else if (!TextUtils.isEmpty(labelListRoomInfo?.languageName)) {
                    labelName = labelListRoomInfo?.languageName ?: ""
                    mBinding.ivTitleFlag.setImageResource(com.jalmezo.nim.R.drawable.aboutme_language)
                    AnalyticsLog.reportPageVisit(PageIds.LANGUAGE_LIST_PAGE.pageId)
                } else {
                    labelName = ""
                }
                mBinding.tvTitleName.text = labelName
            }
            mBinding.llMoreContent.visibility = View.VISIBLE
            // Opens the label dialog prefilled with the current label. Hot type 4 means a tag and
            // 3 means a language, the same codes onUserEvent checks. The dialog callback copies
            // the picked label back into labelListRoomInfo and reloads.
            mBinding.llMoreContent.setOnClickListener(OnMultiClickListener {
                labelListRoomInfo?.let {
                    val rankLabelEntity = RankLabelEntity()
                    if (!TextUtils.isEmpty(it.tagName)) {
                        rankLabelEntity.labelHotType = 4
                        rankLabelEntity.labelName = it.tagName ?: ""
                        rankLabelEntity.labelNo = it.tagType.toString()
                        rankLabelEntity.labelPic = it.tagTabUrl ?: ""
                        CustomDialog.instance.showRankLabelChange(mActivity, rankLabelEntity) { entity ->
                            labelListRoomInfo?.tagName = entity.labelName
                            // labelNo must be a decimal integer string, because toInt throws on
                            // anything else.
                            labelListRoomInfo?.tagType = entity.labelNo.toInt()
                            labelListRoomInfo?.tagTabUrl = entity.labelPic
                            mBinding.tvTitleName.text = entity.labelName
                            val fatImagUrl= StringUtils.getScaleImageUrl(labelListRoomInfo?.tagTabUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
                            CMGlideUtils.loadImg(fatImagUrl, mBinding.ivTitleFlag)
                            reloadRooms()
                        }
                        
                    } else if (!TextUtils.isEmpty(it.languageName)) {
                        rankLabelEntity.labelHotType = 3
                        rankLabelEntity.labelName = it.languageName ?: ""
                        rankLabelEntity.labelNo = it.languageNo ?: ""
                        rankLabelEntity.labelPicResource = com.jalmezo.nim.R.drawable.aboutme_language
                        // Inside this callback, it is the dialog's chosen entity, shadowing the
                        // outer label.
                        CustomDialog.instance.showRankLabelChange(mActivity, rankLabelEntity) {
                            labelListRoomInfo?.languageName = it.labelName
                            labelListRoomInfo?.languageNo = it.labelNo
                            mBinding.tvTitleName.text = it.labelName
                            reloadRooms()
                        }
                    }
                }
            })
            // Label mode loads through reloadRooms. The fixed categories load through switchType
            // below.
            reloadRooms()
        } else {
            mBinding.ivTitleFlag.visibility = View.GONE
            mBinding.llMoreContent.visibility = View.GONE
            // 1 is fly, 2 is live line and 3 is follow. Type 0, and any other value, shows the PK
            // title.
            when (roomType) {
                1 -> {
                    mBinding.tvTitleName.text = resources.getString(com.jalmezo.nim.R.string.label_fly)
                }
                2 -> {
                    mBinding.tvTitleName.text = resources.getString(com.jalmezo.nim.R.string.label_live_line)
                }
                3 -> {
                    mBinding.tvTitleName.text = resources.getString(com.jalmezo.nim.R.string.label_follow)
                }
                else -> {
                    mBinding.tvTitleName.text = resources.getString(com.jalmezo.nim.R.string.pk)
                }
            }
            liveSpecialRoomVM.switchType(roomType, isLiveRoom)
        }
        
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        mLayoutManager = CustomGridLayoutManager(
            mActivity, 2, LinearLayoutManager.VERTICAL, false
        )
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2, SizeUtils.dp2px(6F), false
            )
        )
        // Item changes never resize the RecyclerView itself, so it can skip full relayouts.
        mBinding.recyclerView.setHasFixedSize(true)
        if (roomType == 1) {
            // Exposure tracking is only registered for type 1. getOrNull skips positions that are
            // not in the adapter data, such as when the adapter is still null.
            mBinding.recyclerView.addOnItemVisibilityChangeListener(1f) { view, position, visible ->
                if (visible) {
                    adapter?.data?.getOrNull(position)?.let { model ->
                        trackLiveRoom(true, model)
                    }
                }
            }
        }
    }
    
    /**
     * Resetting page to 1 makes the next load start a fresh list rather than append. This is used
     * for the first label load, after a dialog pick and after a label event.
     */
    private fun reloadRooms() {
        // 更新数据和adapter
        liveSpecialRoomVM.page = 1
        liveSpecialRoomVM.switchTypeWithLabel(roomType, isLiveRoom, labelListRoomInfo)
    }
    
    override fun initData() {
        // Every emission stops both spinners, whichever one started. The empty view shows when the
        // emission is empty or the view model's accumulated list is empty.
        liveSpecialRoomVM.roomList.observe(viewLifecycleOwner) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (it == null || it.size == 0 || liveSpecialRoomVM.currentList().size == 0) {
                ViewUtils2.show(mBinding.emptyView.llRootView)
                mBinding.emptyView.emptyContentTv.visibility = View.VISIBLE
            } else {
                ViewUtils2.hide(mBinding.emptyView.llRootView)
            }
            if (adapter == null) {
                // The first adapter wraps the view model's own currentList, cast unchecked, so
                // both share one list. Later emissions go through replaceData.
                @Suppress("UNCHECKED_CAST")
                adapter = LiveSpecialRoomListAdapter1(
                    mActivity,
                    liveSpecialRoomVM.currentList() as MutableList<LiveListEntity?>,
                    roomType,
                    isLiveRoom
                )
                adapter?.setOnItemClickListener(this)
                mBinding.recyclerView.adapter = adapter
            } else {
                adapter?.replaceData(it)
            }
        }
        liveSpecialRoomVM.joinResult.observe(viewLifecycleOwner) { result ->
            if (result.joinSuccess) {
                // A result with roomType 1 opens the live-room audience screen with just the
                // entity. Any other result opens the live audience screen with a room list.
                if (result.roomType == 1) {
                    ARouter.getInstance().build("/oversea/liveroom_audience")
                        .withSerializable("data", result.liveListEntity)
                        .withBoolean("hasJoined", true)
                        .withBoolean("isFollowFragment", roomType == 3)
                        .navigation()
                } else {
                    // Copies the non-null adapter items, except those with isRecommendRank 1, for
                    // RoomListUtils.buildRoomList together with the joined room. The result is
                    // sent as JSON along with the view model's current page.
                    val newList = ArrayList<LiveListEntity>()
                    // Assumes the roomList observer has already created the adapter; the assertion
                    // throws if it has not.
                    val data = adapter?.data!!
                    val iterator = data.iterator()
                    while (iterator.hasNext()) {
                        val model = iterator.next()
                        if (model != null && model.isRecommendRank != 1) {
                            newList.add(model)
                        }
                    }
                    ARouter.getInstance().build("/oversea/live_audience")
                        .withSerializable("data", result.liveListEntity)
                        .withInt("isLine", if (roomType == 2) 1 else 0)
                        .withInt("isFollow", if (roomType == 3) 1 else 0)
                        .withBoolean("hasJoined", true)
                        .withString(
                            "json", GsonUtils.toJson(
                                RoomListUtils.buildRoomList(
                                    result.liveListEntity,
                                    newList
                                )
                            )
                        )
                        .withInt("pageNo", liveSpecialRoomVM.page)
                        .withInt("isPK", if (roomType == 0) 1 else 0)
                        .navigation()
                }
            }
        }
    }
    
    fun disposeSubscription() {
        disposable?.dispose()
    }
    
    /**
     * 事件接受，通知此界面刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(rankLabelEntity: RankLabelEntity) {
        // Hot type 3 updates the language and 4 updates the tag. Both only act when this instance
        // has a label, because apply on null does nothing, and other types are ignored.
        if (rankLabelEntity.labelHotType == 3) {
            labelListRoomInfo?.apply {
                labelListRoomInfo?.languageName = rankLabelEntity.labelName
                labelListRoomInfo?.languageNo = rankLabelEntity.labelNo
                mBinding.tvTitleName.text = rankLabelEntity.labelName
                reloadRooms()
            }
        } else if (rankLabelEntity.labelHotType == 4) {
            labelListRoomInfo?.apply {
                labelListRoomInfo?.tagName = rankLabelEntity.labelName
                // Same rule as the dialog path: labelNo must parse as an integer.
                labelListRoomInfo?.tagType = rankLabelEntity.labelNo.toInt()
                labelListRoomInfo?.tagTabUrl = rankLabelEntity.labelPic
                mBinding.tvTitleName.text = rankLabelEntity.labelName
                val fatImagUrl= StringUtils.getScaleImageUrl(labelListRoomInfo?.tagTabUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
                CMGlideUtils.loadImg(fatImagUrl, mBinding.ivTitleFlag)
                reloadRooms()
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        disposeSubscription()
    }
    
    /**
     * Load-more delegates to the view model's refresh() and pull-down to reset(). Both report back
     * through roomList, whose observer stops the spinners.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        liveSpecialRoomVM.refresh()
    }
    
    override fun onRefresh(refreshLayout: RefreshLayout) {
        liveSpecialRoomVM.reset()
    }
    
    override fun onItemClick(parent: ViewGroup, view: View, obj: LiveListEntity?, position: Int) {
        // Null items are ignored.
        handleItemClick(parent, view, obj ?: return, position)
    }
    
    fun handleItemClick(parent: ViewGroup, view: View, liveListEntity: LiveListEntity, position: Int) {
        // A room whose owner has sex 1 opens the owner's profile instead of joining.
        if (liveListEntity.sex == 1) {
            UserProfileNavigator.openUserProfile(liveListEntity.ownerId, liveListEntity.sex)
            return
        }
        // In label mode, the label is attached to the room and a JOIN_LABEL_LIST_ROOM event is
        // posted. Otherwise the view model joins, and the outcome arrives through joinResult.
        labelListRoomInfo?.let {
            liveListEntity.labelListRoomInfoEntity = it
            EventBus.getDefault().post(EventCenter(EventConstant.JOIN_LABEL_LIST_ROOM, liveListEntity))
        } ?: liveSpecialRoomVM.joinLiveRoom(liveListEntity)
    }
    
    /**
     * 主播列表上报
     *
     * @param isExposure 是否为卡片曝光，否则为点击卡片封面事件
     */
    fun trackLiveRoom(isExposure: Boolean, model: LiveListEntity, button: String = TrackButtonType.CLICK_COVER.type) {
        // Yields "1" if any recommend or impact flag is 1 or recommendType is 1–3, and "2"
        // otherwise. For example, recommendType 4 with both flags 0 gives "2".
        val recommendTtag = if (model.isRecommend == 1 || model.isImpact == 1
            || model.recommendType == 1 || model.recommendType == 2 || model.recommendType == 3
        ) "1" else "2"

        // The first match wins: isLine 1 → 1, then isPk 1 → 2, then gameType 0 → 0, else 3. So a
        // room with isLine 1 and isPk 1 reports 1.
        val livingStatus = when {
            model.isLine == 1 -> 1
            model.isPk == 1 -> 2
            model.gameType == 0 -> 0
            else -> 3
        }

        val extra = HomeLiveExtra()
        val ownerId = model.ownerId
        // Rooms with an ownerId of 0 or less send neither the exposure nor the click event.
        if (ownerId > 0) {
            extra.touserid = ownerId.toString()
            extra.bizCode = model.bizCode ?: ""
            extra.liveType = recommendTtag
            extra.liveShowStatus = livingStatus.toString()
            // Exposure adds request_id and expId, while a click adds the button type. Both are
            // sent under the TOP_GIFTS scene.
            if (isExposure) {
                extra.request_id = model.request_id
                extra.expId = model.expId
                // 曝光上报
                ChametTracker.trackHomeLiveExposure(TrackScene.TOP_GIFTS.sceneId, extra)
            } else {
                extra.button = button
                // 点击上报
                ChametTracker.trackHomeLiveClick(TrackScene.TOP_GIFTS.sceneId, extra)
            }
        }
    }
    
    companion object {
        /**
         * 调用此方法获取直播间列表页面 fragment
         */
        fun newInstance(roomType: Int, isLiveRoom: Boolean): LiveSpecialRoomListFragment {
            val bundle = Bundle()
            bundle.putInt("roomType", roomType)
            bundle.putBoolean("isLiveRoom", isLiveRoom)
            val fragment = LiveSpecialRoomListFragment()
            fragment.arguments = bundle
            return fragment
        }
        
        /**
         * Forces type 4 and isLiveRoom true, so initView takes the label branch whenever the
         * entity is present.
         */
        fun newLabelInstance(labelListRoomInfo: LabelListRoomInfoEntity): LiveSpecialRoomListFragment {
            val bundle = Bundle()
            bundle.putInt("roomType", 4)
            bundle.putSerializable("label_list_info", labelListRoomInfo)
            bundle.putBoolean("isLiveRoom", true)
            val fragment = LiveSpecialRoomListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
