/*
 * Shows a full-screen weekly fans ranking for the user in toUserId. The top three appear in a
 * podium header, ranks four and below appear in a paged list, and the viewer's own row sits at the
 * bottom with an anonymity toggle. Every fetch goes through getFansRankListData, which sends
 * weekOffset, pageNo, page size 14 and toUserId and runs its callbacks on the main thread.
 * firstLoadData, loadNextData and loadMoreWeeklyData differ only in how they merge the response
 * into rankList, which backs the adapter and maps positions for exposure tracking. weekOffset runs
 * from 0 (this week) down to -3, and the countdown timer and shared popup are released in finish
 * and onDestroy.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.DialogLiveFansRankFullBinding
import com.jalmezo.chat.entity.MyselfRankInfo
import com.jalmezo.chat.entity.Rank
import com.jalmezo.chat.entity.UserFansRankInfoEntity
import com.jalmezo.chat.singleLive.adapter.LiveFansRankAdapter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.extention.doExposure
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.xdialog.DialogUtils
import com.jalmezo.nim.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import listener.ItemChildClickListener
import rxhttp.wrapper.param.RxHttp

/**
 * 粉丝榜全屏界面
 * 1. 本周及前三周切换，非本周隐藏倒计时
 * 2. 底部我的排名/匿名
 * 3. 下拉刷新、上拉加载
 */
@Route(path = "/oversea/user_fans_rank_list_new")
class LiveFansRankFullActivity : BaseAppActivity() {

    /**
     * Filled from the route extras by injectRouter in onCreate, so it must be injected before the
     * first fetch. It is sent with every request and compared with the current user; it stays 0 if
     * the route does not supply it.
     */
    @JvmField
    @Autowired
    var toUserId = 0L

    /**
     * Assigned in onCreate before any listener or request is set up; every callback below reads
     * it.
     */
    lateinit var mBinding: DialogLiveFansRankFullBinding

    /**
     * 0 means the current week, and each negative step is one week further back. The arrow
     * handlers keep it within -3..0, and it is sent with every fetch, so it must be changed before
     * a load starts.
     */
    private var weekOffset = 0
    /**
     * The viewer's last rank from updateMyRankInfo. setAnonymousFlagConfig uses it to reload the
     * week only when the viewer is in the top three.
     */
    private var myRank = 0
    /**
     * The running countdown subscription. setLastTimer replaces it, and finish and onDestroy
     * dispose it.
     */
    private var timerSubscriber: LambdaSubscriber<Long>? = null
    /**
     * Runs delayed exposure checks on the main thread; onDestroy clears all its pending posts.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Starts empty and is only ever filled through replaceData with rankList.
     */
    private val rankAdapter = LiveFansRankAdapter(mutableListOf(), true)
    /**
     * One-based page index sent with a fixed page size of 14.
     */
    private var pageNo = 1

    /**
     * Holds the entries shown in the list, that is, rank four onward on the first page. An index
     * here equals the adapter position, which both exposure listeners rely on.
     */
    private val rankList = ArrayList<Rank>()

    /**
     * Wiring happens first and firstLoadData runs last, so the binding and all listeners exist
     * before any network callback touches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectRouter()
        mBinding = DataBindingUtil.setContentView(
            this, com.caltaro.chamet.R.layout.dialog_live_fans_rank_full
        )
        mBinding.fivBack.setOnClickListener { finish() }
        // Sizes the placeholder bar to the system status bar height so the header sits below it.
        mBinding.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        mBinding.rvFansList.setHasFixedSize(true)
        mBinding.rvFansList.adapter = rankAdapter
        AnimatorUtil.closeRecycleDefaultAnimator(mBinding.rvFansList)
        mBinding.refreshLayout.t(true)
        // Resets to the current week and first page, syncs the arrow alpha, then reloads that week
        // from scratch. loadMoreWeeklyData clears rankList before fetching.
        mBinding.refreshLayout.setOnLoadMoreListener {
            weekOffset = 0
            pageNo = 1
            updateWeekArrows()
            loadMoreWeeklyData()
        }
        // Advances pageNo, then loadNextData merges that page into rankList. If the request fails,
        // pageNo steps back so the next pull asks for the same page again.
        mBinding.refreshLayout.setOnRefreshListener {
            pageNo++
            loadNextData()
        }
        rankAdapter.setOnItemChildClick(ItemChildClickListener(0))
        // 初始化箭头透明度
        mBinding.fivNextWeekly.alpha = 0.3f
        // Moves one week toward the present. At weekOffset 0 the guard ignores the tap; from -2 it
        // goes to -1 and reloads.
        mBinding.fivNextWeekly.setOnClickListener {
            if (weekOffset < 0) {
                weekOffset++
                updateWeekArrows()
                loadMoreWeeklyData()
            }
        }
        // Moves one week back, stopping at -3, so only four weeks (0, -1, -2, -3) can be shown.
        mBinding.fivBeforeWeekly.setOnClickListener {
            if (weekOffset > -3) {
                weekOffset--
                updateWeekArrows()
                loadMoreWeeklyData()
            }
        }
        // Reports an exposure once a row is fully visible (threshold 1.0). getOrNull tolerates an
        // index with no entry, for example while rankList has just been cleared for a reload.
        mBinding.rvFansList.addOnItemVisibilityChangeListener(1.0f) { _, index, isVisible ->
            if (isVisible) {
                val rank = rankList.getOrNull(index)
                rank?.let {
                    trackRankExposure(it)
                }
            }
        }
        firstLoadData()
    }

    /**
     * Builds a POST to /gift/fansNewRank carrying pageNo, pageSize 14 and toUserId, then passes it
     * together with weekOffset, the "weekOffset" key and the entity class to the helper whose
     * result is subscribed. The work runs on the io scheduler and results are observed on the main
     * thread, so both callbacks may touch views. Each branch updates refreshLayout before handing
     * off to the caller's lambda.
     */
    private fun getFansRankListData(errorWork: () -> Unit, onSuccessful: (UserFansRankInfoEntity) -> Unit) {
        com.applovin.impl.mediation.ads.c.q(
            weekOffset,
            RxHttp.postEncryptJson("/gift/fansNewRank")
                .add("pageNo", pageNo)
                .add("pageSize", 14).add("toUserId", toUserId),
            "weekOffset", UserFansRankInfoEntity::class.java)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mBinding.refreshLayout.j(true)
                mBinding.refreshLayout.l()
                onSuccessful(it)
            }, {
                mBinding.refreshLayout.j(false)
                mBinding.refreshLayout.l()
                errorWork()
            })
    }

    /**
     * Resets to week 0, page 1. On failure it shows the empty view and hides both the list and the
     * podium. On success it fills the own row, starts the countdown, shows the week switcher only
     * for a natural week (isNaturalWeek == 1) and fills the podium.
     */
    private fun firstLoadData() {
        weekOffset = 0
        pageNo = 1
        getFansRankListData({
            DialogUtils.currentPopup?.dismiss()
            DialogUtils.currentPopup = null
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.rvFansList.visibility = View.INVISIBLE
            mBinding.llLiveFansTopLayout.root.visibility = View.GONE
        }, {
            DialogUtils.currentPopup?.dismiss()
            DialogUtils.currentPopup = null
            updateMyRankInfo(it.myselfRankInfo)
            setLastTimer(it.lastTime, it.isNaturalWeek == 1)
            mBinding.llSwitchWeeklyContent.isVisible = it.isNaturalWeek == 1
            updateTopThree(it.firstUserEnergyRankList)

            // 第四名到最后才显示
            if (it.rankList.isNotEmpty() && it.rankList.size >= 4) {
                // The list only appears with at least four entries, because the first three belong
                // to the podium. With one to three entries the list stays hidden, but the empty
                // view is hidden too, since the podium shows them.
                mBinding.emptyView.visibility = View.GONE
                mBinding.rvFansList.visibility = View.VISIBLE

                if (it.rankList.size > 1) {
                    // Sorts ascending by rank number before the first three are cut off, so the
                    // cut removes ranks 1 to 3 whatever order the server used.
                    it.rankList.sortWith { o1, o2 -> o1.no - o2.no }
                }
                rankList.clear()
                // For ten entries numbered 1 to 10, this keeps entries 4 to 10, seven items.
                // addAll copies the entries out of the subList view into rankList.
                rankList.addAll(it.rankList.subList(3, it.rankList.size))
                rankAdapter.replaceData(rankList)
            } else {
                if (it.rankList.isEmpty()) {
                    mBinding.emptyView.visibility = View.VISIBLE
                } else {
                    mBinding.emptyView.visibility = View.GONE
                }
                mBinding.rvFansList.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Shows the loading popup and fetches the current pageNo. On failure pageNo drops by one but
     * never below 1.
     */
    private fun loadNextData() {
        DialogUtils.showLoading(ActivityUtils.getTopActivity())
        getFansRankListData({
            DialogUtils.currentPopup?.dismiss()
            DialogUtils.currentPopup = null
            if (pageNo > 1) pageNo--
        }, {
            DialogUtils.currentPopup?.dismiss()
            DialogUtils.currentPopup = null
            if (it.rankList.isNotEmpty()) {
                // Hands the existing rankList and the new page to DataUtil.removeDuplicate. Unlike
                // the first load, this page is not trimmed by three.
                DataUtil.removeDuplicate(rankList, it.rankList)
            }
            if (rankList.size > 1) {
                // Re-sorts the merged list by rank number before republishing it, so adapter
                // positions follow rank order.
                rankList.sortWith { o1, o2 -> o1.no - o2.no }
            }
            rankAdapter.replaceData(rankList)
        })
    }

    /**
     * Used for week switching, for the load-more listener and after an anonymity change. It resets
     * to page 1 and clears both rankList and the adapter first, so rows from the previous week
     * vanish while the request runs.
     */
    private fun loadMoreWeeklyData() {
        DialogUtils.showLoading(ActivityUtils.getTopActivity())
        pageNo = 1
        rankList.clear()
        rankAdapter.replaceData(rankList)
        // Applies a successful week response: the own row, the podium, the labels that depend on
        // the week, and the list of rank four onward.
        val nextWork = { it: UserFansRankInfoEntity ->
            DialogUtils.currentPopup?.dismiss()
            DialogUtils.currentPopup = null
            updateMyRankInfo(it.myselfRankInfo)
            updateTopThree(it.firstUserEnergyRankList)

            if (weekOffset == 0) {
                // Restores the this-week texts that a past week overwrote, then restarts the
                // countdown from the server's lastTime.
                mBinding.tvWeeklyInfo.text = Utils.getApp().resources.getString(R.string.label_live_top_fan_this_week)
                mBinding.tvEmptyContent.text = Utils.getApp().resources.getString(R.string.label_become_fan_now)
                setLastTimer(it.lastTime, it.isNaturalWeek == 1)
            } else {
                // Past weeks never show a countdown; both labels use naturalWeekStr from the
                // response.
                mBinding.tvFansTime.visibility = View.GONE
                mBinding.tvWeeklyInfo.text = it.naturalWeekStr
                mBinding.tvEmptyContent.text = Utils.getApp().resources.getString(R.string.label_no_fans_during_s, it.naturalWeekStr)
            }

            // 第四名到最后才显示
            if (it.rankList.isNotEmpty() && it.rankList.size >= 4) {
                mBinding.emptyView.visibility = View.GONE
                mBinding.rvFansList.visibility = View.VISIBLE

                if (it.rankList.size > 1) {
                    it.rankList.sortWith { o1, o2 -> o1.no - o2.no }
                }
                // rankList was cleared at the start of this method, so after this call it holds
                // only this response's ranks from four onward.
                rankList.addAll(it.rankList.subList(3, it.rankList.size))
                rankAdapter.replaceData(rankList)
                // Runs after replaceData so the delayed visibility check sees the new rows.
                doExposure()
            } else {
                if (it.rankList.isEmpty()) {
                    mBinding.emptyView.visibility = View.VISIBLE
                } else {
                    mBinding.emptyView.visibility = View.GONE
                }
                mBinding.rvFansList.visibility = View.INVISIBLE
            }
        }
        // On failure for the first page, shows the empty state and hides the podium and the list,
        // since the old data was already cleared.
        getFansRankListData( {
            DialogUtils.currentPopup?.dismiss()
            DialogUtils.currentPopup = null
            if (pageNo == 1) {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.llLiveFansTopLayout.root.visibility = View.GONE
                mBinding.rvFansList.visibility = View.INVISIBLE
            }
        },nextWork
        )
    }

    /** 列表加载后延迟上报当前可见条目的曝光 */
    private fun doExposure() {
        // The 300 ms delay gives the RecyclerView time to lay out the new rows before visibility
        // is measured. A position maps directly into rankList.
        mHandler.postDelayed({
            mBinding.rvFansList.doExposure(1.0f) { _, position, isVisible ->
                if (isVisible) {
                    val rank = rankList.getOrNull(position)
                    if (rank != null) {
                        trackRankExposure(rank)
                    }
                }
            }
        }, 300)
    }

    /**
     * An empty list hides the podium. Otherwise all three slots are first reset to a placeholder
     * head with no click handler and no status icon. Each item then fills the slot chosen by its
     * no value, not by its place in the list. An item whose no is outside 1..3 fills no slot but
     * is still tracked.
     */
    private fun updateTopThree(list: List<Rank>) {
        if (list.isEmpty()) {
            mBinding.llLiveFansTopLayout.root.visibility = View.GONE
            return
        } else {
            mBinding.llLiveFansTopLayout.root.visibility = View.VISIBLE
            // The first slot's head is drawn at scale 88 and the other two at 72, matching the
            // sizes used when real users are filled in below.
            mBinding.llLiveFansTopLayout.rlUserHead1.setUserInfo(R.drawable.ic_placeholder_circle, 0, 0, "").widthScale(88).hideUserLevelInfo().show()
            mBinding.llLiveFansTopLayout.rlUserHead1.showHeadBoardLine(R.color.white, 0)
            mBinding.llLiveFansTopLayout.rlUserHead1.setOnClickListener(null)
            mBinding.llLiveFansTopLayout.ivUserState1.isVisible = false
            mBinding.llLiveFansTopLayout.rlUserHead2.setUserInfo(R.drawable.ic_placeholder_circle, 0, 0, "").widthScale(72).hideUserLevelInfo().show()
            mBinding.llLiveFansTopLayout.rlUserHead2.showHeadBoardLine(R.color.white, 0)
            mBinding.llLiveFansTopLayout.rlUserHead2.setOnClickListener(null)
            mBinding.llLiveFansTopLayout.ivUserState2.isVisible = false
            mBinding.llLiveFansTopLayout.rlUserHead3.setUserInfo(R.drawable.ic_placeholder_circle, 0, 0, "").widthScale(72).hideUserLevelInfo().show()
            mBinding.llLiveFansTopLayout.rlUserHead3.showHeadBoardLine(R.color.white, 0)
            mBinding.llLiveFansTopLayout.rlUserHead3.setOnClickListener(null)
            mBinding.llLiveFansTopLayout.ivUserState3.isVisible = false

            // Visibility depends on the list size alone. For a list of two, slots 1 and 2 show
            // their flag, VIP and bean views, and slot 3 hides them.
            mBinding.llLiveFansTopLayout.civUserCountry1.isVisible = list.isNotEmpty()
            mBinding.llLiveFansTopLayout.civUserCountry2.isVisible = list.size > 1
            mBinding.llLiveFansTopLayout.civUserCountry3.isVisible = list.size > 2

            mBinding.llLiveFansTopLayout.vipUser1.isVisible = list.isNotEmpty()
            mBinding.llLiveFansTopLayout.vipUser2.isVisible = list.size > 1
            mBinding.llLiveFansTopLayout.vipUser3.isVisible = list.size > 2

            mBinding.llLiveFansTopLayout.tvUserBean1.isVisible = list.isNotEmpty()
            mBinding.llLiveFansTopLayout.tvUserBean2.isVisible = list.size > 1
            mBinding.llLiveFansTopLayout.tvUserBean3.isVisible = list.size > 2
            mBinding.llLiveFansTopLayout.tvUserBean1.setTextColor(
                ContextCompat.getColor(Utils.getApp(), R.color.white)
            )
            mBinding.llLiveFansTopLayout.tvUserBean2.setTextColor(
                ContextCompat.getColor(Utils.getApp(), R.color.white)
            )
            mBinding.llLiveFansTopLayout.tvUserBean3.setTextColor(
                ContextCompat.getColor(Utils.getApp(), R.color.white)
            )

            mBinding.llLiveFansTopLayout.tvUserName1.text = Utils.getApp().resources.getString(R.string.label_live_top_fan_no1)
            mBinding.llLiveFansTopLayout.tvUserName2.text = Utils.getApp().resources.getString(R.string.label_live_top_fan_no2)
            mBinding.llLiveFansTopLayout.tvUserName3.text = Utils.getApp().resources.getString(R.string.label_live_top_fan_no3)
            mBinding.llLiveFansTopLayout.tvUserName1.setTextColor(
                ContextCompat.getColor(Utils.getApp(), R.color.white)
            )
            mBinding.llLiveFansTopLayout.tvUserName2.setTextColor(
                ContextCompat.getColor(Utils.getApp(), R.color.white)
            )
            mBinding.llLiveFansTopLayout.tvUserName3.setTextColor(
                ContextCompat.getColor(Utils.getApp(), R.color.white)
            )
            // Rank badges stay hidden until an item with the matching no turns its badge back on.
            mBinding.llLiveFansTopLayout.llRank1.visibility = View.GONE
            mBinding.llLiveFansTopLayout.llRank2.visibility = View.GONE
            mBinding.llLiveFansTopLayout.llRank3.visibility = View.GONE
            for (item in list) {
                when (item.no) {
                    1 -> {
                        mBinding.llLiveFansTopLayout.tvUserBean1.text = SpanStringUtils.makeBeanSpToSize(
                            SpannableString("[bean]${
                                StringUtils.formatDotMoneyString(item.earning)
                            }"), 12f
                        )
                        mBinding.llLiveFansTopLayout.vipUser1.setLevel(item.sex, item.vlevel)
                        ImageUtil.getInstance().loadImage(
                            Utils.getApp(), item.countryFlagUrl, mBinding.llLiveFansTopLayout.civUserCountry1, R.drawable.live_nav_icon_unknow
                        )
                        // Deleted or anonymous users get the anonymous head and a masked name. No
                        // click listener is set, so the null from the reset stays in place.
                        if (item.isDelete == 1 || item.anonymousFlag == 1){
                            mBinding.llLiveFansTopLayout.rlUserHead1.setUserInfo(R.drawable.ic_head_anonymous,item.vlevel,item.sex,item.userPicFrameUrl).widthScale(
                                88 ).hideUserLevelInfo().show()
                            mBinding.llLiveFansTopLayout.tvUserName1.text = "*****"
                        }else {
                            mBinding.llLiveFansTopLayout.rlUserHead1.setUserInfo(item.userPic, item.vlevel, item.sex,item.userPicFrameUrl).widthScale(
                                88 )?.hideUserLevelInfo()?.show()
                            mBinding.llLiveFansTopLayout.tvUserName1.text = item.nickName
                            // The second argument is the slot index: 0, 1 and 2 for podium places
                            // 1 to 3.
                            mBinding.llLiveFansTopLayout.rlUserHead1.setOnClickListener(
                                RankClickListener(item, 0)
                            )
                        }
                        mBinding.llLiveFansTopLayout.llRank1.visibility = View.VISIBLE
                        mBinding.llLiveFansTopLayout.llRank1.setUserRank(1)
                        // Hidden users pass status 0, so setStatusIcon hides their icon.
                        setStatusIcon(
                            mBinding.llLiveFansTopLayout.ivUserState1,
                            if (item.isDelete == 1 || item.anonymousFlag == 1) 0 else item.userShowStatus
                        )

                    }

                    2 -> {
                        mBinding.llLiveFansTopLayout.tvUserName2.text = item.nickName
                        mBinding.llLiveFansTopLayout.tvUserBean2.text =
                            SpanStringUtils.makeBeanSpToSize(
                                SpannableString("[bean]${
                                    StringUtils.formatDotMoneyString(item.earning)
                                }"), 12f
                            )
                        ImageUtil.getInstance().loadImage(
                            Utils.getApp(), item.countryFlagUrl, mBinding.llLiveFansTopLayout.civUserCountry2, R.drawable.live_nav_icon_unknow
                        )

                        mBinding.llLiveFansTopLayout.vipUser2.setLevel(item.sex, item.vlevel)
                        if (item.isDelete == 1 || item.anonymousFlag == 1){
                            mBinding.llLiveFansTopLayout.rlUserHead2.setUserInfo(R.drawable.ic_head_anonymous,item.vlevel,item.sex,item.userPicFrameUrl).widthScale(
                                72 ).hideUserLevelInfo().show()

                            mBinding.llLiveFansTopLayout.tvUserName2.text = "*****"
                        }else {
                            mBinding.llLiveFansTopLayout.rlUserHead2.setUserInfo(item.userPic, item.vlevel, item.sex,item.userPicFrameUrl).widthScale(
                                72 )?.hideUserLevelInfo()?.show()
                            mBinding.llLiveFansTopLayout.tvUserName2.text = item.nickName
                            mBinding.llLiveFansTopLayout.rlUserHead2.setOnClickListener(
                                RankClickListener(item, 1)
                            )
                        }
                        mBinding.llLiveFansTopLayout.llRank2.visibility = View.VISIBLE
                        mBinding.llLiveFansTopLayout.llRank2.setUserRank(2)
                        setStatusIcon(
                            mBinding.llLiveFansTopLayout.ivUserState2,
                            if (item.isDelete == 1 || item.anonymousFlag == 1) 0 else item.userShowStatus
                        )
                    }

                    3 -> {
                        mBinding.llLiveFansTopLayout.tvUserBean3.text =
                            SpanStringUtils.makeBeanSpToSize(
                                SpannableString("[bean]${
                                    StringUtils.formatDotMoneyString(item.earning)
                                }"), 12f
                            )
                        mBinding.llLiveFansTopLayout.vipUser3.setLevel(item.sex, item.vlevel)
                        ImageUtil.getInstance().loadImage(
                            Utils.getApp(), item.countryFlagUrl, mBinding.llLiveFansTopLayout.civUserCountry3, R.drawable.live_nav_icon_unknow
                        )
                        if (item.isDelete == 1 || item.anonymousFlag == 1){
                            mBinding.llLiveFansTopLayout.rlUserHead3.setUserInfo(R.drawable.ic_head_anonymous,item.vlevel,item.sex,item.userPicFrameUrl).widthScale(
                                72 ).hideUserLevelInfo().show()

                            mBinding.llLiveFansTopLayout.tvUserName3.text = "*****"
                        }else {
                            mBinding.llLiveFansTopLayout.rlUserHead3.setUserInfo(item.userPic, item.vlevel, item.sex,item.userPicFrameUrl).widthScale(
                                72 )?.hideUserLevelInfo()?.show()
                            mBinding.llLiveFansTopLayout.tvUserName3.text = item.nickName
                            mBinding.llLiveFansTopLayout.rlUserHead3.setOnClickListener(
                                RankClickListener(item, 2)
                            )
                        }

                        mBinding.llLiveFansTopLayout.llRank3.visibility = View.VISIBLE
                        mBinding.llLiveFansTopLayout.llRank3.setUserRank(3)
                        setStatusIcon(
                            mBinding.llLiveFansTopLayout.ivUserState3,
                            if (item.isDelete == 1 || item.anonymousFlag == 1) 0 else item.userShowStatus
                        )
                    }
                }
                // Every call to updateTopThree reports each podium item again, including reloads
                // of the same week.
                trackRankExposure(item)
            }
        }
    }

    /**
     * Maps the listed status codes onto four icons. A status of 0 or any unlisted code hides the
     * image.
     */
    private fun setStatusIcon(sImageView: ImageView, status: Int) {
        sImageView.isVisible = status != 0
        when (status) {
            5,7 -> sImageView.setImageResource(R.drawable.state_line)
            3 -> sImageView.setImageResource(R.drawable.state_busy)
            1,2,4,9,10 -> sImageView.setImageResource(R.drawable.state_live)
            8 -> sImageView.setImageResource(R.drawable.state_offline)
            else -> {
                sImageView.isVisible = false
            }
        }
    }

    /**
     * Disposes any previous timer first, so at most one countdown writes to tvFansTime. The
     * countdown runs only when the server gives a positive lastTime for a natural week.
     */
    private fun setLastTimer(lastTime: Long, isNaturalWeek: Boolean) {
        timerSubscriber?.dispose()
        timerSubscriber = null
        // 当前周正在进行中才显示
        if (lastTime > 0 && isNaturalWeek == true) {
            mBinding.tvFansTime.visibility = View.VISIBLE
            // Emits at once and then every second. Each tick recomputes the remaining seconds from
            // lastTime minus the current time in milliseconds, so the text follows the wall clock
            // rather than the tick count; a lastTime 90,000 ms ahead passes 90 to the formatter.
            timerSubscriber = Flowable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).onBackpressureBuffer(1000, false).observeOn(AndroidSchedulers.mainThread()).subscribe {
                mBinding.tvFansTime.text = TimeUtil.formatTaskDownTime((lastTime - System.currentTimeMillis()) / 1000, "d")
            } as LambdaSubscriber<Long>?
        } else {
            // INVISIBLE keeps the countdown's layout space, unlike the GONE used for past weeks.
            mBinding.tvFansTime.visibility = View.INVISIBLE
        }
    }

    private fun updateMyRankInfo(myself: MyselfRankInfo?) {
        // Hides the own row when there is no info, when the viewer owns this ranking, or when the
        // viewer has zero earning and is not anonymous.
        if (myself == null || User.get().isCurrentUser(toUserId) || (myself.earning == 0L && myself.anonymousFlag == 0)) {
            mBinding.mySelfRankInfo.visibility = View.GONE
            return
        }
        myRank = myself.no
        mBinding.mySelfRankInfo.visibility = View.VISIBLE
        // Avatar, level, sex and frame come from the signed-in user; only the status comes from
        // the response.
        mBinding.ivMyUserPic.setUserInfo(User.get().me.userPic, User.get().me.vlevel, User.get().sex, User.get().me.userPicFrameUrl).widthScale(
            48 ).hideUserLevelInfo().setShowUserStatus(myself.userShowStatus).show()
        mBinding.ivMyAnonymityStatus.isSelected = myself.anonymousFlag == 1
        // Rank text: above 100 shows "100+", 10 to 100 shows the digits, and 0 to 9 is
        // zero-padded, so 7 becomes "07". A negative rank or an anonymous viewer shows "-".
        if (!mBinding.ivMyAnonymityStatus.isSelected && myself.no >= 0) {
            mBinding.tvMyNo.text = when {
                myself.no > 100 -> "100+"
                myself.no > 9 -> myself.no.toString()
                else -> "0${myself.no}"
            }
        } else {
            mBinding.tvMyNo.text = "-"
        }
        // Ranks 1 to 3 each get their own colour when not anonymous; myRank was just set to
        // myself.no, so both checks agree.
        if (!mBinding.ivMyAnonymityStatus.isSelected && myself.no in 1..3) {
            mBinding.tvMyNo.setTextColor(
                ContextCompat.getColor(Utils.getApp(), when (myRank) {
                    1 -> R.color.color_FFAA05
                    2 -> R.color.color_67C8FF
                    else -> R.color.color_D4A791
                })
            )
        } else {
            mBinding.tvMyNo.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_A19CAA))
        }
        mBinding.tvMyEnergy.text = StringUtils.formatString(myself.earning )
        // The rank flag only appears for ranks 1 to 10.
        mBinding.myRankFlag.visibility = if (myself.no in 1..10) View.VISIBLE else View.GONE
        if (myself.no in 1..10) {
            mBinding.myRankFlag.setUserRank(myself.no)
        }
        mBinding.tvMyName.text = User.get().me.name
        // The listener is rebound on every update. Going anonymous shows a tip dialog first, while
        // going back to visible sends the request at once.
        mBinding.ivMyAnonymityStatus.setOnClickListener {
            // 切换匿名，未匿名时先弹提示
            if (!mBinding.ivMyAnonymityStatus.isSelected) {
                showFansTopAnonymousTipDialog()
            } else {
                setAnonymousFlagConfig()
            }
        }
    }

    private fun showFansTopAnonymousTipDialog() {
        // The confirm callback sends the change; the second callback is empty, so dismissing the
        // dialog leaves everything as it was.
        DialogUtils.showFansTopAnonymousTipDialog(ActivityUtils.getTopActivity(), {
            setAnonymousFlagConfig()
        }, {})
    }

    /**
     * 匿名开关逻辑
     * value=0可见，1匿名
     */
    private fun setAnonymousFlagConfig() {
        DialogUtils.showLoading(ActivityUtils.getTopActivity())
        // The requested flag is the opposite of the current selection: 1 means anonymous and 0
        // means visible. The view takes the sent flag only after the server accepts, so a failed
        // request leaves the toggle unchanged.
        val value = if (!mBinding.ivMyAnonymityStatus.isSelected) 1 else 0
        // Posts the chosen value under "anonymousFlag" to /gift/fansRank/anonymousFlagConfig. Both
        // the success and failure paths dismiss the loading popup.
        com.applovin.impl.mediation.ads.c.r(
            value,
            RxHttp.postEncryptJson("/gift/fansRank/anonymousFlagConfig"),
            "anonymousFlag",
            String::class.java
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            DialogUtils.currentPopup?.dismiss()
            DialogUtils.currentPopup = null
            // For ranks 1 to 3, reloads the week shown (not necessarily week 0) one second later
            // so the podium reflects the new anonymity.
            mBinding.ivMyAnonymityStatus.isSelected = value == 1
            //非前三名fans_full页面不刷新
            if (myRank in 1..3) {
                //延迟1秒后刷新
                mBinding.refreshLayout.postDelayed({ loadMoreWeeklyData() }, 1000)
            } else {
                DialogUtils.currentPopup?.dismiss()
                DialogUtils.currentPopup = null
            }
        }, { DialogUtils.currentPopup?.dismiss();
            DialogUtils.currentPopup = null
        })
    }

    /**
     * Sends one exposure event for the ranked user under the weekly fans rank scene. There is no
     * de-duplication here, so each visibility report or podium refresh sends another event.
     */
    private fun trackRankExposure(item: Rank){
        val params = RoomExtra().apply {
            setTouserid(item.userid.toString())
        }
        ChametTracker.trackExposure(
            TrackScene.WEEKLY_FANS_RANK.getSceneId(), params)
    }

    override fun finish() {
        // The timer and the shared popup are released in finish as well as onDestroy, so neither
        // outlives the screen while it animates out.
        timerSubscriber?.dispose()
        timerSubscriber = null
        DialogUtils.currentPopup?.dismiss()
        DialogUtils.currentPopup = null
        super.finish()
    }

    /**
     * Removes every pending delayed exposure check. Disposing the timer again is harmless if
     * finish already did it, because the field is then null.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        timerSubscriber?.dispose()
        timerSubscriber = null
    }

    /**
     * An arrow is fully opaque while it can still move and 0.3 at its limit. At weekOffset -3,
     * next shows 1 and before shows 0.3. It must be called after each change to weekOffset.
     */
    private fun updateWeekArrows() {
        mBinding.fivNextWeekly.alpha = if (weekOffset < 0) 1f else 0.3f
        mBinding.fivBeforeWeekly.alpha = if (weekOffset > -3) 1f else 0.3f
    }
}
