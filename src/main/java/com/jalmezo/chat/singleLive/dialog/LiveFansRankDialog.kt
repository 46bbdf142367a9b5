/*
 * Shows a bottom popup with a host's weekly fan ranking, paged from /gift/fansNewRank, for the
 * current week and up to three earlier weeks. Arguments arrive as a JSON string parsed in
 * onCreate. After that, loadFirstPage, refreshWeeklyData and loadNextPage all go through
 * requestRankList and share pageNo, weekOffset and the loading flag. Each response is split three
 * ways: the first three ranks fill a header podium, later ranks fill rankList and the adapter, and
 * the viewer's own row, countdown and promote-gift buttons come from the same response. EventBus
 * is registered in onCreate and unregistered in onDismiss; it carries refresh and gift events in,
 * and top-view, promote-gift and enter-room events out.
 */
package com.jalmezo.chat.singleLive.dialog

import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.DialogLiveFansRankBinding
import com.jalmezo.chat.databinding.ItemLiveFansTopLayoutBinding
import com.jalmezo.chat.entity.MyselfRankInfo
import com.jalmezo.chat.entity.Rank
import com.jalmezo.chat.entity.RankFirstInfo
import com.jalmezo.chat.entity.UserFansRankInfoEntity
import com.jalmezo.chat.singleLive.adapter.LiveFansRankAdapter
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.extention.doExposure
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.BaseExtra
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.SVIPLevel
import com.jalmezo.commonmodule.widget.VipDrawable
import com.jalmezo.commonmodule.widget.giftlayout.Gift
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity
import com.jalmezo.nim.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class LiveFansRankDialog(context: Context, private val pageOption: String) :
    BottomPopupViewEdge(context) {

    /**
     * Sent as pageSize on every list request.
     */
    private val defaultSize = 10
    /**
     * True while a list request is in flight. The week arrows and the debounced refresh check it
     * so they do not start a second request on top of a running one.
     */
    private var loading: Boolean = false

    /**
     * Main-thread handler used only for the debounced refresh in onUserEvent. onDismiss clears its
     * pending callbacks.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * One-based page index. loadFirstPage and refreshWeeklyData reset it to 1; loadNextPage
     * increments it and rolls it back on failure.
     */
    private var pageNo = 1
    /**
     * Week requested from the server: 0 is the current week and negatives are earlier weeks. The
     * arrow alphas keep it within -3..0.
     */
    private var weekOffset = 0
    /**
     * Offset of the last week that loaded successfully. refreshWeeklyData restores weekOffset to
     * it on failure, so the arrows and the shown data stay in step.
     */
    private var shownWeekOffset = 0
    /**
     * Host id read from pageOption. It is sent with every request and compared with the logged-in
     * user to hide the viewer row and the bottom buttons.
     */
    private var toUserId = 0L
    /**
     * Filled only by loadFirstPage, when the response carries host info. postPromoteGiftEvent
     * reads its name and picture and falls back to empty strings while it is null.
     */
    var toUserInfo: UserInfo? = null
    /**
     * Viewer's rank number saved by setMyselfRankInfo. updateMyRankNumber formats it, and
     * toggleAnonymousFlag uses it to decide whether the podium must reload.
     */
    private var myRank = 0

    /**
     * Passed unchanged into the promote-gift event.
     */
    private var bizCode = ""
    /**
     * Only the value "liveRoom" lets updateGiftRankButtons show the bottom gift bar.
     */
    private var sourceType: String = ""

    /**
     * Rows from fourth place onward. It backs the adapter and is also the lookup table for the
     * exposure listener, so both must stay in the same order.
     */
    var rankList: MutableList<Rank> = ArrayList()

    /**
     * Latest notice flag from the server, copied into each promote-gift event.
     */
    private var needShowTipDialog: Boolean = true

    lateinit var mBinding: DialogLiveFansRankBinding

    /**
     * Countdown subscription. setLastTimer disposes the old one before starting another, and
     * onDismiss disposes it so no ticks reach a closed dialog.
     */
    private var timerDisposable: Disposable? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_live_fans_rank

    /**
     * Caps the popup at 600dp, converted to pixels for the current screen.
     */
    override fun getMaxHeight(): Int = ScreenUtils.dp2px(600F)

    /**
     * Podium header, inflated once on first use by setFirstUserEnergyRankView and reused on every
     * later load.
     */
    private var topBinding: ItemLiveFansTopLayoutBinding? = null

    var mAdapter = LiveFansRankAdapter(ArrayList(), false)

    /**
     * Order matters here. The binding, EventBus registration, listeners and adapter are all set up
     * before parseArguments starts the first request, so the response callbacks find every view
     * wired.
     */
    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        // Paired with unregister in onDismiss. Without that pairing, a reopened dialog would
        // register twice and EventBus would throw.
        EventBus.getDefault().register(this)

        mBinding.ivHostHead.setOnClickListener {
            enterRoomAfterDismiss(toUserId)
        }

        mBinding.rvFansList.setHasFixedSize(true)
        // The adapter object never changes; each load only swaps its data through replaceData.
        mBinding.rvFansList.adapter = mAdapter

        AnimatorUtil.closeRecycleDefaultAnimator(mBinding.rvFansList)

        mBinding.refreshLayout.setOnLoadMoreListener {
            loadNextPage()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            refreshWeeklyData()
        }

        //rtl
        if (LanguageUtil.isNeedRtl()) {
            mBinding.fivBeforeWeekly.rotationY = 0F
            mBinding.fivNextWeekly.rotationY = 180f
        } else {
            mBinding.fivBeforeWeekly.rotationY = 180f
            mBinding.fivNextWeekly.rotationY = 0F
        }


        // Only taps on a view whose id is rlUserHead3 inside a row open that user's room; taps on
        // other child views are ignored.
        mAdapter.setOnItemChildClick { view, position, item ->
            val data = item as Rank
            if (view.id == R.id.rlUserHead3) {
                enterRoomAfterDismiss(data.userid)
            }
        }

        // The next arrow starts dimmed because the first load always shows week 0, and there is no
        // later week to move to.
        mBinding.fivNextWeekly.alpha = 0.3f

        mBinding.fivNextWeekly.setOnClickListener {

            // Alpha 0.3f doubles as the disabled state. The check only works while every place
            // that dims an arrow assigns exactly 0.3f.
            if (mBinding.fivNextWeekly.alpha == 0.3f) {
                return@setOnClickListener
            }

            if (loading) {
                return@setOnClickListener
            }

            CustomDialog.instance.showLoading(context)
            // The offset moves before the request, so requestRankList sends the new week. If the
            // request fails, refreshWeeklyData puts back shownWeekOffset.
            weekOffset++
            refreshWeeklyData()
        }

        mBinding.fivBeforeWeekly.setOnClickListener {

            if (mBinding.fivBeforeWeekly.alpha == 0.3f) {
                return@setOnClickListener
            }

            if (loading) {
                return@setOnClickListener
            }

            CustomDialog.instance.showLoading(context)
            // Stepping back lowers the offset. Once it reaches -3, refreshWeeklyData dims this
            // arrow, which stops further steps.
            weekOffset--
            refreshWeeklyData()
        }

        initExposureListener()

        parseArguments()

    }

    /**
     * Reads bizCode, toUserId and sourceType from the pageOption JSON with fastjson, then starts
     * the first load. Everything that follows depends on toUserId being set here first.
     */
    private fun parseArguments() {
        val jsonObject = JSON.parseObject(pageOption)
        bizCode = jsonObject.getString("bizCode")
        toUserId = jsonObject.getLongValue("toUserId")
        sourceType = jsonObject.getString("sourceType")

        loadFirstPage()
    }

    /**
     * Reports an exposure each time a list item becomes fully visible (threshold 1f). getOrNull
     * skips positions that have no matching rankList entry.
     */
    private fun initExposureListener() {
        mBinding.rvFansList.addOnItemVisibilityChangeListener(1f) { _, position, isVisible ->
            if (isVisible) {
                rankList.getOrNull(position)?.let { trackRankExposure(it) }
            }
        }
    }

    /**
     * Posts the current pageNo, pageSize, toUserId and weekOffset, all read at call time, so
     * callers set those fields before calling. The work runs on the IO scheduler and results come
     * back on the main thread. Both outcomes first end the refresh layout's load-more and
     * pull-to-refresh spinners, whichever one was active, then hand control to the caller's
     * callback.
     */
    private fun requestRankList(
        onSuccess: (UserFansRankInfoEntity) -> Unit,
        onError: () -> Unit
    ) {
        RxHttp.postEncryptJson("/gift/fansNewRank")
            .add("pageNo", pageNo)
            .add("pageSize", defaultSize)
            .add("toUserId", toUserId)
            .add("weekOffset", weekOffset)
            .toObservableResponse(UserFansRankInfoEntity::class.java)
            .subscribeOn(Schedulers.io()) // 指定在 IO 线程运行
            .observeOn(AndroidSchedulers.mainThread()) // 指主线程处理结果
            .subscribe({
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
                onSuccess(it)
            }, OnError {
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
                onError()
            })
    }

    /**
     * Waits 300 ms so the list can lay out the new rows, then runs doExposure at full-visibility
     * threshold, but only if the popup is still showing. The callback passed here is empty.
     */
    private fun scheduleExposureCheck() {
        handler.postDelayed({
            if (isShow) {
                mBinding.rvFansList.doExposure(1f) { _, _, _ ->
                }
            }
        }, 300)
    }

    /**
     * Initial load for the current week. Unlike refreshWeeklyData, it does not clear rankList or
     * touch the arrow alphas; it also stores toUserInfo and loads the host avatar.
     */
    private fun loadFirstPage() {
        //重置
        weekOffset = 0
        pageNo = 1
        loading = true
        requestRankList(
            onSuccess = { userFansRankInfo ->
                loading = false

                EventBus.getDefault().post(EventCenter(EventConstant.REFRESH_LIVE_FAN_TOP_VIEW, userFansRankInfo))

                setMyselfRankInfo(
                    userFansRankInfo.getMyselfRankInfo()
                )

                if (userFansRankInfo.getToUserInfo() != null) {
                    toUserInfo = userFansRankInfo.getToUserInfo()
                    // Builds the avatar URL by passing image resize and quality parameters to
                    // StringUtils.getScaleImageUrl. The default head is picked by the host's sex,
                    // with 0 when it is missing.
                    val headUrl = StringUtils.getScaleImageUrl(
                        userFansRankInfo.getToUserInfo()?.userPic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    )

                    ImageUtil.getInstance().loadImage(
                        (Utils.getApp()),
                        (headUrl),
                        mBinding.ivHostHead, ResourceUtils.getDefaultHead(
                            userFansRankInfo.getToUserInfo()?.sex ?: 0
                        )
                    )
                }

                setLastTimer(
                    userFansRankInfo.getLastTime(),
                    userFansRankInfo.isNaturalWeek() == 1
                )

                mBinding.llSwitchWeeklyContent.visibility =
                    if (userFansRankInfo.isNaturalWeek() == 1) View.VISIBLE else View.GONE


                setFirstUserEnergyRankView(userFansRankInfo.getFirstUserEnergyRankList())

                updateGiftRankButtons(
                    userFansRankInfo.getFixedGiftRankUpInfoOne(),
                    userFansRankInfo.getFixedGiftRankUpInfoTwo(),
                    userFansRankInfo.getMyselfRankInfo()
                )

                setNeedShowTipFlag(userFansRankInfo.getFixedGiftRankNotice())

                if (userFansRankInfo.getRankList().isNotEmpty()
                    && userFansRankInfo.getRankList().size >= 4
                ) {
                    mBinding.emptyView.visibility = View.GONE
                    mBinding.rvFansList.visibility = View.VISIBLE

                    val tmpList = userFansRankInfo.getRankList()
                    if (tmpList.size > 1) {
                        // Sorts by rank number ascending, so that index 3 onward holds the entries
                        // after the top three, provided getRankList returns the list just sorted.
                        tmpList.sortWith(kotlin.Comparator { rank1, rank2 ->
                            return@Comparator rank1.getNo()
                                .compareTo(rank2.getNo())
                        })
                    }

                    // Example: ten ranks numbered 1..10 give a slice from index 3 to 10, which is
                    // ranks 4..10, seven rows. addAll copies them out of the subList view into
                    // rankList.
                    val substringList =
                        userFansRankInfo.getRankList().subList(3, userFansRankInfo.getRankList().size)
                    rankList.addAll(substringList)

                    mAdapter.replaceData(rankList)

                } else if (userFansRankInfo.getRankList().isEmpty()) {
                    mBinding.emptyView.visibility = View.VISIBLE
                } else {
                    mBinding.emptyView.visibility = View.GONE
                }
            }, {
                // On failure the empty view replaces the list; INVISIBLE keeps the list's layout
                // space.
                loading = false
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.rvFansList.visibility = View.INVISIBLE
            }
        )

    }


    /**
     * Reloads page 1 for whatever weekOffset is currently set. It serves pull-to-refresh, the week
     * arrows, the debounced refresh event and the post-anonymity reload. Rows are cleared before
     * the request, so stale data never stays on screen while the next week loads.
     */
    fun refreshWeeklyData() {
        loading = true
        //下拉刷新
        pageNo = 1

        rankList.clear()
        mAdapter.replaceData(rankList)

        requestRankList(
            onSuccess = { userFansRankInfo ->

                shownWeekOffset = weekOffset
                mBinding.fivNextWeekly.alpha = if (weekOffset >= 0) 0.3f
                else 1f
                mBinding.fivBeforeWeekly.alpha = if (weekOffset <= -3) 0.3f
                else 1f

                if (weekOffset == 0) {
                    EventBus.getDefault().post(EventCenter(EventConstant.REFRESH_LIVE_FAN_TOP_VIEW, userFansRankInfo))
                }

                setMyselfRankInfo(
                    userFansRankInfo.getMyselfRankInfo()
                )

                setFirstUserEnergyRankView(userFansRankInfo.getFirstUserEnergyRankList())

                if (weekOffset == 0) {

                    updateGiftRankButtons(
                        userFansRankInfo.getFixedGiftRankUpInfoOne(),
                        userFansRankInfo.getFixedGiftRankUpInfoTwo(),
                        userFansRankInfo.getMyselfRankInfo()
                    )

                    setNeedShowTipFlag(userFansRankInfo.getFixedGiftRankNotice())

                    mBinding.tvWeeklyInfo.text =
                        Utils.getApp().resources.getString(R.string.label_live_top_fan_this_week)

                    mBinding.tvEmptyContent.text =
                        Utils.getApp().resources.getString(R.string.label_become_fan_now)

                    setLastTimer(
                        userFansRankInfo.getLastTime(),
                        userFansRankInfo.isNaturalWeek() == 1
                    )

                } else {
                    mBinding.tvFansTime.visibility = View.GONE
                    mBinding.llBottomBtn.visibility = View.GONE

                    mBinding.tvWeeklyInfo.text =
                        userFansRankInfo.getNaturalWeekStr()
                    mBinding.tvEmptyContent.text =
                        Utils.getApp().resources.getString(
                            R.string.label_no_fans_during_s,
                            userFansRankInfo.getNaturalWeekStr()
                        )
                }


                if (userFansRankInfo.getRankList().isNotEmpty()
                    && userFansRankInfo.getRankList().size >= 4
                ) {
                    mBinding.emptyView.visibility = View.GONE
                    mBinding.rvFansList.visibility = View.VISIBLE

                    val tmpList = userFansRankInfo.getRankList()
                    // Same split as in loadFirstPage: sort by rank number, then take ranks from
                    // the fourth onward into the freshly cleared rankList.
                    if (tmpList.size > 1) {
                        tmpList.sortWith(kotlin.Comparator { rank1, rank2 ->
                            return@Comparator rank1.getNo()
                                .compareTo(rank2.getNo())
                        })
                    }

                    val substringList =
                        userFansRankInfo.getRankList().subList(3, userFansRankInfo.getRankList().size)
                    rankList.addAll(substringList)

                    mAdapter.replaceData(rankList)

                } else {
                    if (userFansRankInfo.getRankList().isEmpty()) {
                        mBinding.emptyView.visibility = View.VISIBLE
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                    }

                    // With fewer than four ranks there are no rows beyond the podium, so the list
                    // is emptied again.
                    rankList.clear()
                    mAdapter.replaceData(rankList)
                }

                scheduleExposureCheck()

                CustomDialog.instance.dismissLoading()
                loading = false

            }, {
                loading = false
                // Rolls back a failed week switch to the last week that loaded, so the arrows keep
                // pointing at what is on screen.
                weekOffset = shownWeekOffset

                if (pageNo == 1) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.rvFansList.visibility = View.INVISIBLE
                }
                CustomDialog.instance.dismissLoading()
            }
        )
    }


    /**
     * Appends the next page for the current week. pageNo is raised before the request so
     * requestRankList asks for the following page.
     */
    fun loadNextPage() {
        loading = true
        pageNo++
        requestRankList(onSuccess = {
            loading = false

            if (it.getRankList().isNotEmpty()) {
                // DataUtil.removeDuplicate is given the current rows and the new page; the new
                // entries are merged only through that call.
                DataUtil.removeDuplicate(rankList, it.getRankList())
            }

            if (rankList.size > 1) {
                // The comparator's result is negated, which sorts by energy descending. For
                // example, energies 500 and 900 end up as 900 then 500.
                rankList.sortWith(kotlin.Comparator { rank1, rank2 ->
                    return@Comparator rank1.getEnergy()
                        .compareTo(rank2.getEnergy()) * -1
                })
            }
            mAdapter.replaceData(rankList)

        }, {
            loading = false
            // A failed page is rolled back so the next load-more asks for it again. The check
            // keeps pageNo from going below 1.
            if (pageNo > 1) pageNo--
        }
        )
    }


    /**
     * Releases what the dialog holds: the countdown subscription, any loading dialog, pending
     * debounced refreshes and the EventBus registration made in onCreate.
     */
    override fun onDismiss() {
        super.onDismiss()
        timerDisposable?.dispose()
        timerDisposable = null
        CustomDialog.instance.dismissLoading()

        mHandler.removeCallbacksAndMessages(null)

        EventBus.getDefault().unregister(this)
    }


    /**
     * Fills the podium in two passes. First all three slots are reset to placeholder avatars,
     * default "No.n" names, no click listener and a hidden status icon, and country, VIP and bean
     * views are shown only for as many slots as the list has entries. Then each entry whose getNo
     * is 1, 2 or 3 overwrites its slot. Any other number leaves the slot as reset, but is still
     * reported to exposure tracking.
     */
    private fun setFirstUserEnergyRankView(firstUserEnergyRankList: List<Rank>) {
        // Inflated once and added to the list as its header; later calls reuse the same binding.
        if (topBinding == null) {
            topBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_live_fans_top_layout, this, false)
            topBinding?.root?.let { mBinding.rvFansList.addHeaderView(it) }
        }
        if (firstUserEnergyRankList.isNotEmpty()) {
            mBinding.rvFansList.visibility = View.VISIBLE

            // 默认显示
            topBinding?.rlUserHead1?.setUserInfo(
                R.drawable.ic_placeholder_circle, 0, 0, ""
            )?.widthScale(88)?.hideUserLevelInfo()?.show()
            // Clearing the listener here is what leaves anonymous or deleted users unclickable,
            // because only the named branch below sets a new one.
            topBinding?.rlUserHead1?.showHeadBoardLine(R.color.white, 0)
            topBinding?.rlUserHead1?.setOnClickListener(null)
            topBinding?.ivUserState1?.visibility = View.GONE

            topBinding?.rlUserHead2?.setUserInfo(
                R.drawable.ic_placeholder_circle, 0, 0, ""
            )?.widthScale(72)?.hideUserLevelInfo()?.show()
            topBinding?.rlUserHead2?.showHeadBoardLine(R.color.white, 0)
            topBinding?.rlUserHead2?.setOnClickListener(null)
            topBinding?.ivUserState2?.visibility = View.GONE

            topBinding?.rlUserHead3?.setUserInfo(
                R.drawable.ic_placeholder_circle, 0, 0, ""
            )?.widthScale(72)?.hideUserLevelInfo()?.show()
            topBinding?.rlUserHead3?.showHeadBoardLine(R.color.white, 0)
            topBinding?.rlUserHead3?.setOnClickListener(null)
            topBinding?.ivUserState3?.visibility = View.GONE

            // Example: a two-entry list shows the country, VIP and bean views for slots 1 and 2
            // and hides slot 3's.
            topBinding?.civUserCountry1?.visibility =
                if (firstUserEnergyRankList.isNotEmpty()) View.VISIBLE else View.GONE
            topBinding?.civUserCountry2?.visibility =
                if (firstUserEnergyRankList.size > 1) View.VISIBLE else View.GONE
            topBinding?.civUserCountry3?.visibility =
                if (firstUserEnergyRankList.size > 2) View.VISIBLE else View.GONE

            topBinding?.vipUser1?.visibility = if (firstUserEnergyRankList.isNotEmpty()) View.VISIBLE else View.GONE
            topBinding?.vipUser2?.visibility = if (firstUserEnergyRankList.size > 1) View.VISIBLE else View.GONE
            topBinding?.vipUser3?.visibility = if (firstUserEnergyRankList.size > 2) View.VISIBLE else View.GONE

            topBinding?.tvUserBean1?.visibility =
                if (firstUserEnergyRankList.isNotEmpty()) View.VISIBLE else View.GONE
            topBinding?.tvUserBean2?.visibility =
                if (firstUserEnergyRankList.size > 1) View.VISIBLE else View.GONE
            topBinding?.tvUserBean3?.visibility =
                if (firstUserEnergyRankList.size > 2) View.VISIBLE else View.GONE

            topBinding?.tvUserName1?.text =
                Utils.getApp().resources.getString(R.string.label_live_top_fan_no1)
            topBinding?.tvUserName2?.text =
                Utils.getApp().resources.getString(R.string.label_live_top_fan_no2)
            topBinding?.tvUserName3?.text =
                Utils.getApp().resources.getString(R.string.label_live_top_fan_no3)

            topBinding?.llRank1?.visibility = View.GONE
            topBinding?.llRank2?.visibility = View.GONE
            topBinding?.llRank3?.visibility = View.GONE

            firstUserEnergyRankList.forEach { firstBean ->
                when (firstBean.getNo()) {
                    1 -> {
                        ImageUtil.getInstance().loadImage(
                            Utils.getApp(), firstBean.getCountryFlagUrl(),
                            topBinding?.civUserCountry1, R.drawable.live_nav_icon_unknow
                        )
                        // The amount is placed on the opposite side of the "[bean]" token for RTL,
                        // then handed to SpanStringUtils.makeBeanSpToSize at 12f.
                        if (LanguageUtil.isNeedRtl()) {
                            val spannableString = SpannableString(
                                StringUtils.formatDotMoneyString(firstBean.getEarning())
                                    .toString() + "[bean]"
                            )
                            topBinding?.tvUserBean1?.text =
                                SpanStringUtils.makeBeanSpToSize(spannableString, 12f)
                        } else {
                            val spannableString = SpannableString(
                                "[bean]" + StringUtils.formatDotMoneyString(
                                    firstBean.getEarning()
                                )
                            )
                            topBinding?.tvUserBean1?.text =
                                SpanStringUtils.makeBeanSpToSize(spannableString, 12f)
                        }
                        topBinding?.let {
                            setupVipLevel(firstBean, it.vipUser1, it.sVipLevel1)
                        }

                        // Deleted or anonymous entries get the anonymous head and a masked name.
                        // Their status code is forced to 0 below, which setOnlineStatusIcon does
                        // not list, so the icon stays hidden.
                        if (firstBean.isDelete() == 1 || firstBean.getAnonymousFlag() == 1) {
                            topBinding?.rlUserHead1?.setUserInfo(
                                R.drawable.ic_head_anonymous, firstBean.getVlevel(),
                                firstBean.getSex(), firstBean.getUserPicFrameUrl()
                            )?.widthScale(88)?.hideUserLevelInfo()?.show()
                            topBinding?.tvUserName1?.text = "*****"
                        } else {
                            topBinding?.rlUserHead1?.setUserInfo(
                                firstBean.getUserPic(), firstBean.getVlevel(),
                                firstBean.getSex(), firstBean.getUserPicFrameUrl()
                            )?.widthScale(88)?.hideUserLevelInfo()?.show()

                            topBinding?.tvUserName1?.text = firstBean.getNickName()
                            topBinding?.rlUserHead1?.setOnClickListener {
                                enterRoomAfterDismiss(firstBean.getUserid())
                            }
                        }

                        topBinding?.llRank1?.visibility = View.VISIBLE
                        topBinding?.llRank1?.let {
                            topBinding?.llRank1?.setUserRank(1)
                        }
                        topBinding?.ivUserState1?.let { setOnlineStatusIcon(it, if (firstBean.isDelete() == 1 || firstBean.getAnonymousFlag() == 1) 0 else firstBean.getUserShowStatus()) }
                    }

                    2 -> {
                        if (LanguageUtil.isNeedRtl()) {
                            val spannableString = SpannableString(
                                StringUtils.formatDotMoneyString(firstBean.getEarning())
                                    .toString() + "[bean]"
                            )
                            topBinding?.tvUserBean2?.text =
                                SpanStringUtils.makeBeanSpToSize(spannableString, 12f)
                        } else {
                            val spannableString = SpannableString(
                                "[bean]" + StringUtils.formatDotMoneyString(
                                    firstBean.getEarning()
                                )
                            )
                            topBinding?.tvUserBean2?.text =
                                SpanStringUtils.makeBeanSpToSize(spannableString, 12f)
                        }
                        ImageUtil.getInstance().loadImage(
                            Utils.getApp(), firstBean.getCountryFlagUrl(),
                            topBinding?.civUserCountry2, R.drawable.live_nav_icon_unknow
                        )

                        topBinding?.let {
                            setupVipLevel(firstBean, it.vipUser2, it.sVipLevel2)
                        }

                        if (firstBean.isDelete() == 1 || firstBean.getAnonymousFlag() == 1) {
                            topBinding?.rlUserHead2?.setUserInfo(
                                R.drawable.ic_head_anonymous, firstBean.getVlevel(),
                                firstBean.getSex(), firstBean.getUserPicFrameUrl()
                            )?.widthScale(72)?.hideUserLevelInfo()?.show()
                            topBinding?.tvUserName2?.text = "*****"
                        } else {
                            topBinding?.rlUserHead2?.setUserInfo(
                                firstBean.getUserPic(), firstBean.getVlevel(),
                                firstBean.getSex(), firstBean.getUserPicFrameUrl()
                            )?.widthScale(72)?.hideUserLevelInfo()?.show()

                            topBinding?.tvUserName2?.text = firstBean.getNickName()
                            topBinding?.rlUserHead2?.setOnClickListener {
                                enterRoomAfterDismiss(firstBean.getUserid())
                            }
                        }

                        topBinding?.llRank2?.visibility = View.VISIBLE
                        topBinding?.llRank2?.setUserRank(2)
                        topBinding?.ivUserState2?.let { setOnlineStatusIcon(it, if (firstBean.isDelete() == 1 || firstBean.getAnonymousFlag() == 1) 0 else firstBean.getUserShowStatus()) }
                    }

                    3 -> {
                        if (LanguageUtil.isNeedRtl()) {
                            val spannableString = SpannableString(
                                StringUtils.formatDotMoneyString(firstBean.getEarning())
                                    .toString() + "[bean]"
                            )
                            topBinding?.tvUserBean3?.text =
                                SpanStringUtils.makeBeanSpToSize(spannableString, 12f)
                        } else {
                            val spannableString = SpannableString(
                                "[bean]" + StringUtils.formatDotMoneyString(
                                    firstBean.getEarning()
                                )
                            )
                            topBinding?.tvUserBean3?.text =
                                SpanStringUtils.makeBeanSpToSize(spannableString, 12f)
                        }
                        topBinding?.let {
                            setupVipLevel(firstBean, it.vipUser3, it.sVipLevel3)
                        }

                        ImageUtil.getInstance().loadImage(
                            Utils.getApp(), firstBean.getCountryFlagUrl(),
                            topBinding?.civUserCountry3, R.drawable.live_nav_icon_unknow
                        )
                        if (firstBean.isDelete() == 1 || firstBean.getAnonymousFlag() == 1) {
                            topBinding?.rlUserHead3?.setUserInfo(
                                R.drawable.ic_head_anonymous, firstBean.getVlevel(),
                                firstBean.getSex(), firstBean.getUserPicFrameUrl()
                            )?.widthScale(72)?.hideUserLevelInfo()?.show()
                            topBinding?.tvUserName3?.text = "*****"
                        } else {
                            topBinding?.rlUserHead3?.setUserInfo(
                                firstBean.getUserPic(), firstBean.getVlevel(),
                                firstBean.getSex(), firstBean.getUserPicFrameUrl()
                            )?.widthScale(72)?.hideUserLevelInfo()?.show()

                            topBinding?.tvUserName3?.text = firstBean.getNickName()
                            topBinding?.rlUserHead3?.setOnClickListener {
                                enterRoomAfterDismiss(firstBean.getUserid())
                            }
                        }

                        topBinding?.llRank3?.visibility = View.VISIBLE
                        topBinding?.llRank3?.setUserRank(3)
                        topBinding?.ivUserState3?.let { setOnlineStatusIcon(it, if (firstBean.isDelete() == 1 || firstBean.getAnonymousFlag() == 1) 0 else firstBean.getUserShowStatus()) }
                    }
                }
                trackRankExposure(firstBean)
            }

        } else {
            // With no podium entries the whole list, header included, is hidden. The caller may
            // still make it visible again if four or more ranks follow.
            mBinding.rvFansList.visibility = View.GONE
        }
    }

    /**
     * Sends one exposure for the WEEKLY_FANS_RANK scene, carrying the ranked user's id as a string
     * in a RoomExtra.
     */
    private fun trackRankExposure(firstBean: Rank) {
        val baseExtra: BaseExtra = RoomExtra()
        baseExtra.touserid = firstBean.userid.toString()
        ChametTracker.trackExposure(TrackScene.WEEKLY_FANS_RANK.sceneId, baseExtra)
    }

    /**
     * Shows exactly one of the two badges. A positive current VIP level selects the SVIP widget
     * with that level; otherwise the plain VIP drawable is shown using sex and vlevel.
     */
    private fun setupVipLevel(firstBean: Rank, ivUserVip: VipDrawable, ivSuperVip: SVIPLevel) {
        if (firstBean.getCurrentVipLevel() > 0) {
            ivUserVip.gone()
            ivSuperVip.visible()
            ivSuperVip.setLevel(firstBean.getCurrentVipLevel())
        } else {
            ivSuperVip.gone()
            ivUserVip.visible()
            ivUserVip.setLevel(firstBean.getSex(), firstBean.getVlevel())
        }
    }

    /**
     * Maps a status code to an icon; any code not listed, including the 0 passed for anonymous
     * entries, hides the view.
     */
    private fun setOnlineStatusIcon(v: ImageView, onlineStatus: Int) {
        v.visibility = View.VISIBLE
        when (onlineStatus) {
            1, 2, 4, 9, 10 ->//Live
                v.setImageResource(R.drawable.state_live)
            3 -> //Busy
                v.setImageResource(R.drawable.state_busy)
            5, 7 ->//Lineup
                v.setImageResource(R.drawable.state_line)
            8 -> //Offline
                v.setImageResource(R.drawable.state_offline)
            else -> v.visibility = View.GONE
        }
    }

    /**
     * Hides the viewer row when there is no rank info, when the viewer is the host, or when the
     * viewer has zero earnings and is not anonymous. Example: an anonymous viewer with 0 earnings
     * still sees the row. Avatar, level and name come from the local User, while rank, earnings,
     * status and the anonymity flag come from the server.
     */
    private fun setMyselfRankInfo(myselfRankInfo: MyselfRankInfo?) {

        if (myselfRankInfo == null || (User.get().isCurrentUser(toUserId) ||
                    (myselfRankInfo.getEarning() == 0L && myselfRankInfo.getAnonymousFlag() == 0))
        ) {
            mBinding.mySelfRankInfo.visibility = View.GONE
            return
        }

        myRank = myselfRankInfo.getNo()
        mBinding.mySelfRankInfo.visibility = View.VISIBLE

        // The rank badge appears only for ranks 1..10.
        mBinding.myRankFlag.visibility =
            if (myselfRankInfo.getNo() in 1..10) View.VISIBLE else View.GONE
        if (myselfRankInfo.getNo() in 1..10) {
            mBinding.myRankFlag.setUserRank(myselfRankInfo.getNo())
        }

        mBinding.ivMyUserPic.setUserInfo(
            User.get().me.userPic, User.get().me.vlevel,
            User.get().sex, User.get().me.userPicFrameUrl
        )
            .widthScale(48).hideUserLevelInfo()
            .setShowUserStatus(myselfRankInfo.getUserShowStatus())
            .show()

        // The icon's selected state is the anonymity state. updateMyRankNumber reads it, so it has
        // to be set before that call.
        mBinding.ivMyAnonymityStatus.isSelected = myselfRankInfo.getAnonymousFlag() == 1

        // 显示排名情况
        updateMyRankNumber()

        mBinding.tvMyEnergy.text = StringUtils.formatString(myselfRankInfo.getEarning())
        mBinding.tvMyName.text = User.get().me.name

        // Turning anonymity on first asks for confirmation; turning it off is sent straight away.
        mBinding.ivMyAnonymityStatus.setOnClickListener {
            if (!mBinding.ivMyAnonymityStatus.isSelected) {
                //更改

                showAnonymousTipDialog()

            } else {
                //更改
                toggleAnonymousFlag()
            }
        }
    }


    /**
     * Confirm dialog on the top activity; only the confirm button goes on to toggleAnonymousFlag.
     */
    private fun showAnonymousTipDialog() {

        CustomDialog.instance.showConfirmDialog(ActivityUtils.getTopActivity(),
            right = Utils.getApp().resources.getString(R.string.label_auto_answer_yes),
            left = Utils.getApp().resources.getString(R.string.label_auto_answer_no),
            title = Utils.getApp().getString(R.string.label_annonymous_on_fans_rank),
            content = Utils.getApp().getString(R.string.label_fan_top_annoumous_tip), onConfirmListener = {
                toggleAnonymousFlag()
            }, onCancelListener = {
            })

    }


    /**
     * Requests the opposite of the current selected state. After success the icon is updated, and
     * if the viewer is on the podium (rank 1..3) the list reloads after one second so the header
     * shows the new name masking. In that case the loading dialog stays up until refreshWeeklyData
     * closes it; otherwise it is closed here.
     */
    private fun toggleAnonymousFlag() {

        CustomDialog.instance.showLoading(ActivityUtils.getTopActivity())

        val anonymousFlag = if (!mBinding.ivMyAnonymityStatus.isSelected) 1 else 0
        RxHttp.postEncryptJson("/gift/fansRank/anonymousFlagConfig")
            .add("anonymousFlag", anonymousFlag)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io()) // 指定在 IO 线程运行
            .observeOn(AndroidSchedulers.mainThread()) // 指定主线程处理结果
            .subscribe({
                mBinding.ivMyAnonymityStatus.isSelected = anonymousFlag == 1
                if (myRank in 1..3) {
                    mBinding.refreshLayout.postDelayed({
                        refreshWeeklyData()
                    }, 1000)
                } else {
                    CustomDialog.instance.dismissLoading()
                }

            }, OnError {
                CustomDialog.instance.dismissLoading()
                // The error object shows itself through it.show().
                it.show()
            })
    }


    /**
     * Rank text traces: 7 becomes "07", 42 stays "42", 150 becomes "100+", and any anonymous state
     * shows "-". Ranks 1, 2 and 3 each get their own colour, while every other case, and the
     * anonymous state, uses the grey colour.
     */
    private fun updateMyRankNumber() {
        mBinding.tvMyNo.text =
            if (!mBinding.ivMyAnonymityStatus.isSelected && myRank >= 0) {
                if (myRank > 100) {
                    "100+"
                } else if (myRank > 9)
                    myRank.toString() else "0$myRank"
            } else "-"

        if (!mBinding.ivMyAnonymityStatus.isSelected && myRank <= 3 && myRank > 0) {
            mBinding.tvMyNo.setTextColor(
                ContextCompat.getColor(
                    (Utils.getApp()),
                    when (myRank) {
                        1 -> R.color.color_FFAA05
                        2 -> R.color.color_67C8FF
                        else -> R.color.color_D4A791
                    }
                ))
        } else {
            mBinding.tvMyNo.setTextColor(
                ContextCompat.getColor(
                    (Utils.getApp()),
                    R.color.color_A19CAA
                ))
        }
    }

    /**
     * Restarts the countdown. Any earlier subscription is disposed first, so only one ticks at a
     * time. It shows only for a natural week with a positive end time.
     */
    private fun setLastTimer(lastTime: Long, isNatrualWeek: Boolean) {

        timerDisposable?.dispose()
        timerDisposable = null

        if (lastTime > 0 && isNatrualWeek) {
            mBinding.tvFansTime.visibility = View.VISIBLE
        } else {
            mBinding.tvFansTime.visibility = View.GONE
            return
        }

        // interval starts with zero delay, so the text fills at once and then updates every second
        // on the main thread. The end time is in epoch milliseconds; for example, 90000 ms left
        // gives 90 seconds to formatTaskDownTime with "d". Late ticks are buffered up to 1000.
        timerDisposable = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io()).onBackpressureBuffer(1000).observeOn(AndroidSchedulers.mainThread()).subscribe {
                mBinding.tvFansTime.text = TimeUtil.formatTaskDownTime(
                    (lastTime - System.currentTimeMillis()) / 1000,
                    "d"
                )
            }
    }

    /**
     * Debounces refresh requests. Each event cancels the pending one and schedules a new one, so a
     * burst of events produces a single refresh 800 ms after the last. That refresh is skipped if
     * a load is still running then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when {
            event.getEventCode() == EventConstant.REFRESH_LIVE_FANS_INFO -> {
                mHandler.removeCallbacksAndMessages(null)
                mHandler.postDelayed({
                    if (!loading) {
                        refreshWeeklyData()
                    }
                }, 800)
            }
        }
    }

    /**
     * Each gift body becomes a Gift labelled "to " plus its recipient's name and is queued into
     * the gift animation layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ArrayList<ChatMsgGiftEntity.Body>) {
        for (giftPacket in event) {
            val gift = Gift().create(giftPacket)
            gift.name = "to " + gift.toName
            mBinding.giftControlLayout.addGift(gift)
        }
    }


    /**
     * The bottom bar is hidden when the viewer is the host, when the dialog was not opened from
     * "liveRoom", or when both promote infos are null. Each button is shown only when its own info
     * exists, and its target-rank label is hidden once the viewer already holds rank 1.
     */
    private fun updateGiftRankButtons(
        info1: RankFirstInfo?,
        info2: RankFirstInfo?,
        info: MyselfRankInfo?
    ) {

        mBinding.llBottomBtn.visibility =
            if (User.get()
                    .isCurrentUser(toUserId) || !TextUtils.equals(
                    "liveRoom",
                    sourceType
                ) || (info1 == null && info2 == null)
            ) View.GONE else View.VISIBLE

        if (info1 != null) {
            mBinding.llBeTheFirst.visibility = View.VISIBLE
            mBinding.tvFirstRank.visibility =
                if (info != null && info.getNo() == 1) View.GONE else View.VISIBLE

            mBinding.tvFirstRank.text = Utils.getApp().resources.getString(
                R.string.label_be_the_no_s,
                info1.toRankNo
            )

            // Example: price 99 and count 10 give "[diamond]99 x 10", or "99[diamond] x 10" in
            // RTL. The token is then passed to SpanStringUtils.makeDiamondSpToSize at 14f.
            var giftNoStr =
                "[diamond]${info1.giftInfo.giftPrice} x ${info1.giftInfo.giftCount}"
            if (LanguageUtil.isNeedRtl()) {
                giftNoStr =
                    "${info1.giftInfo.giftPrice}[diamond] x ${info1.giftInfo.giftCount}"
            }

            mBinding.tvSengGift1.text = SpanStringUtils.makeDiamondSpToSize(
                SpannableString(Utils.getApp().resources.getString(R.string.label_live_fans_send_gift, giftNoStr)),
                14f
            )

            // The listener captures this info1, and each call to this method replaces it. Taps
            // within 200 ms of the previous one are dropped.
            mBinding.llBeTheFirst.setOnClickListener {

                if (DoubleClickUtil.isDoubleClick(200)) {
                    return@setOnClickListener
                }
                postPromoteGiftEvent(info1)
                AnimatorUtil.clickFeedbackAnimator(mBinding.llBeTheFirst)
            }
        } else {
            mBinding.llBeTheFirst.visibility = View.GONE
        }

        if (info2 != null) {
            mBinding.llBeTheNext.visibility = View.VISIBLE
            mBinding.tvNextRank.text = Utils.getApp().resources.getString(
                R.string.label_be_the_no_s,
                info2.toRankNo
            )

            // Same rule as the first button: the target-rank label is hidden only when the
            // viewer's rank is 1.
            mBinding.tvNextRank.visibility =
                if (info == null || (info.getNo() != 1)) View.VISIBLE else View.GONE

            mBinding.tvNextRank.text = Utils.getApp().resources.getString(
                R.string.label_be_the_no_s,
                info2.toRankNo
            )

            var giftNoStr =
                "[diamond]${info2.giftInfo.giftPrice} x ${info2.giftInfo.giftCount}"
            if (LanguageUtil.isNeedRtl()) {
                giftNoStr =
                    "${info2.giftInfo.giftPrice}[diamond] x ${info2.giftInfo.giftCount}"
            }

            mBinding.tvSengGift2.text = SpanStringUtils.makeDiamondSpToSize(
                SpannableString(
                    Utils.getApp().resources.getString(R.string.label_live_fans_send_gift, giftNoStr)
                ),
                14f
            )


            mBinding.llBeTheNext.setOnClickListener {

                if (DoubleClickUtil.isDoubleClick(200)) {
                    return@setOnClickListener
                }
                postPromoteGiftEvent(info2)
                AnimatorUtil.clickFeedbackAnimator(mBinding.llBeTheNext)
            }
        } else {
            mBinding.llBeTheNext.visibility = View.GONE
        }
    }

    /**
     * Builds the promote-gift request that a SHOW_PROMOTE_RANKING_DIALOG subscriber handles.
     * Missing gift fields fall back to 0 or empty strings. The recipient is always the host, and
     * the tip flag is whatever the last setNeedShowTipFlag stored.
     */
    private fun postPromoteGiftEvent(info: RankFirstInfo?) {
        val eventBean = PromoteRankingGiftEntity(bizCode)
        eventBean.giftId = info?.giftInfo?.giftId ?: 0L
        eventBean.giftName = info?.giftInfo?.giftName ?: ""
        eventBean.giftUrl = info?.giftInfo?.giftUrl ?: ""
        eventBean.giftPicUrl = info?.giftInfo?.giftPicUrl ?: ""
        eventBean.streamerTime = info?.giftInfo?.streamerTime ?: 0
        eventBean.shakeTime = info?.giftInfo?.shakeTime ?: 0
        eventBean.giftCount = info?.giftInfo?.giftCount ?: 0
        eventBean.giftPrice = info?.giftInfo?.giftPrice ?: 0L
        eventBean.impactRankType = info?.impactRankType ?: 0
        eventBean.toRankNo = info?.toRankNo ?: 0
        eventBean.giftEnergyTotal = info?.giftInfo?.giftEnergyTotal ?: 0L
        eventBean.activityType = 3
        eventBean.to = toUserId
        eventBean.toNickName = toUserInfo?.name ?: ""
        eventBean.toUserPic = toUserInfo?.userPic ?: ""
        eventBean.isNeedShowTipDialog = needShowTipDialog
        EventBus.getDefault()
            .post(EventCenter(EventConstant.SHOW_PROMOTE_RANKING_DIALOG, eventBean))
    }


    /**
     * Only the current-week loads update this flag; past-week refreshes leave the last value in
     * place.
     */
    private fun setNeedShowTipFlag(needShowTipBool: Boolean) {
        needShowTipDialog = needShowTipBool
    }

    /**
     * Hands the MSG_SHOW_USER_HEAD post to dismissWith, so the event for that user id is sent as
     * part of closing the dialog rather than while it is still showing.
     */
    private fun enterRoomAfterDismiss(userId: Long) {
        dismissWith {
            val liveRoomEnterEvent = EventLiveRoomEnter()
            liveRoomEnterEvent.userid = userId
            EventBus.getDefault().post(EventCenter(EventConstant.MSG_SHOW_USER_HEAD, liveRoomEnterEvent))
        }
    }

}
