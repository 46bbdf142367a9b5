/*
 * Shows a full-screen, paged ranking list for the user in toUserId, one week at a time, with a
 * countdown to the end of the current week. onCreate sets up a four-column grid and loads week
 * offset 0. The arrow buttons call loadWeeklyDataRefresh, which requests the neighbouring week and
 * changes weekOffset only after that request succeeds. Every request goes through
 * getIdolsRankListData, which cancels the request before it. showTimeCount replaces its ticker on
 * each call, and onDestroy disposes both and clears pending handler callbacks.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.DialogLiveIdolsRankFullBinding
import com.jalmezo.chat.entity.UserIdolsRankInfoEntity
import com.jalmezo.chat.hometab.dialog.ServiceLocator
import com.jalmezo.chat.singleLive.adapter.LiveIdolsRankAdapter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.xdialog.ShowLoadingUtils
import com.jalmezo.commonmodule.xdialog.expression.AutoItemDecoration
import i9.b_2
import io.reactivex.internal.subscribers.LambdaSubscriber
import listeners.ItemChildClickListener
import rxhttp.wrapper.param.RxHttp
import userinfo.CurrentUserInfo
import java.util.concurrent.TimeUnit

@Route(path = "/oversea/user_idols_rank_list_new")
//主播iDols(全屏)
class LiveIdolsRankFullActivity : BaseAppActivity(){

    /**
     * The ARouter injector sets this from the "toUserId" intent extra. It stays 0 when the extra
     * is absent.
     */
    @JvmField
    var toUserId: Long = 0

    lateinit var mBinding: DialogLiveIdolsRankFullBinding

    /**
     * 0 is the current week and negative values are earlier weeks. The arrow alpha gating in
     * loadWeeklyDataRefresh limits navigation to the range -3..0.
     */
    private var weekOffset: Int = DEFAULT_OFFSET
    /**
     * Holds the ticker from showTimeCount. It is disposed before any replacement and again in
     * onDestroy.
     */
    private var countDownSubscriber: LambdaSubscriber<*>? = null

    /**
     * Holds the in-flight rank request. It is disposed before each new request, so a late response
     * for a previous week cannot overwrite the list.
     */
    private var requestDisposable: b_2? = null
    private var nextDataDisposable: b_2? = null

    /**
     * Runs on the main looper. onDestroy removes all of its callbacks, so the delayed runnable
     * posted in onCreate cannot run after the screen is gone.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Sent as "pageNo" with each request. A week switch resets it to 1.
     */
    private var pageNo = 1

    /**
     * Not private because LoadNextDataCallback reads and replaces the adapter's data.
     */
    val mAdapter: LiveIdolsRankAdapter by lazy {
        LiveIdolsRankAdapter(arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_live_idols_rank_full)

        // Sizes the spacer view to the system status bar so the content starts below it.
        mBinding.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(Utils.getApp())

        mHandler.postDelayed(DelayedRunnable(this, 4), 1000L)

        mBinding.rvIdolsList.setHasFixedSize(true)
        // The span count of 4 matches the column count passed to AutoItemDecoration.
        mBinding.rvIdolsList.layoutManager = CustomGridLayoutManager(this, 4)
        mBinding.rvIdolsList.adapter = mAdapter
        mBinding.rvIdolsList.addItemDecoration(AutoItemDecoration(4, 74f, 24f))
        AnimatorUtil.closeRecycleDefaultAnimator(mBinding.rvIdolsList)
        mBinding.refreshLayout.t(true)
        // Alpha doubles as the enabled flag. Offset 0 is the newest week, so the right arrow
        // starts dimmed, and its click handler ignores taps unless alpha is exactly 1f.
        mBinding.ivTimeRight.alpha = 0.5f
        // Both callbacks below dismiss and clear ShowLoadingUtils.currentPopup, so the loading
        // popup closes on success and on failure.
        ShowLoadingUtils.showLoading(ActivityUtils.getTopActivity())
        //初始化加载
        getIdolsRankListData(weekOffset, {
            ShowLoadingUtils.currentPopup?.dismiss()
            ShowLoadingUtils.currentPopup = null
            updateMyRankView(it)
            showTimeCount(it.lastTime)

            // Empty week: the message differs when the viewer is the ranked user. The list is set
            // to INVISIBLE rather than GONE, so it keeps its space in the layout.
            if (it.rankList.isEmpty()) {
                mBinding.apply {
                    if (User.get().isCurrentUser(it.toUserId)) {
                        tvEmptyContent.setText(com.jalmezo.nim.R.string.label_personal_honor_idols_empty_my)
                    } else {
                        tvEmptyContent.setText(com.jalmezo.nim.R.string.label_personal_honor_idols_empty)
                    }
                    emptyView.visibility = View.VISIBLE
                    rvIdolsList.visibility = View.INVISIBLE
                }
                return@getIdolsRankListData
            }
            mBinding.apply {
                emptyView.visibility = View.GONE
                rvIdolsList.visibility = View.VISIBLE
            }
            mAdapter.replaceData(it.rankList)
        }, {
            ShowLoadingUtils.currentPopup?.dismiss()
            ShowLoadingUtils.currentPopup = null
            mBinding.apply {
                emptyView.visibility = View.VISIBLE
                rvIdolsList.visibility = View.INVISIBLE
            }
        })

        mBinding.apply {
            fivBack.setOnClickListener(OnMultiClickListener{ finish() })
            ivTimeRight.setOnClickListener(OnMultiClickListener{
                if(ivTimeRight.alpha == 1f)
                    loadWeeklyDataRefresh(1)
            })
            ivTimeLeft.setOnClickListener(OnMultiClickListener{
                if(ivTimeLeft.alpha == 1f)
                    loadWeeklyDataRefresh(-1)
            })
            // The same RefreshListener type serves both pull-to-refresh and load-more.
            refreshLayout.setOnLoadMoreListener(RefreshListener(this@LiveIdolsRankFullActivity, 1))
            refreshLayout.setOnRefreshListener(RefreshListener(this@LiveIdolsRankFullActivity, 1))
        }

        mAdapter.setOnItemClickListener(ItemChildClickListener(1))
    }

    /**
     * weekOffset and the arrow states change only in the success callback, so a failed request
     * leaves the screen on the week it showed before.
     */
    private fun loadWeeklyDataRefresh(side:Int) {//side -1 left 1 right
        if(side != DEFAULT_OFFSET){
            mAdapter.replaceData(arrayListOf())
            ShowLoadingUtils.showLoading(ActivityUtils.getTopActivity())
        }
        pageNo = 1
        // Example: at offset 0, tapping left requests -1. On success the right arrow becomes
        // enabled (-1 < 0), and the left arrow stays enabled because -1 > -3.
        val toOffset = weekOffset + side
        getIdolsRankListData(toOffset, {
            if(side != DEFAULT_OFFSET){
                ShowLoadingUtils.currentPopup?.dismiss()
                ShowLoadingUtils.currentPopup = null
            }
            updateMyRankView(it)
            weekOffset = toOffset
            mBinding.ivTimeRight.alpha = if(weekOffset >= 0) 0.5f else 1.0f
            mBinding.ivTimeLeft.alpha = if(weekOffset > -3) 1.0f else 0.5f
            // Only the current week has a countdown. Past weeks hide the title group and show the
            // server's naturalWeekStr instead.
            if (weekOffset == 0) {
                ServiceLocator.setTextRes(com.jalmezo.nim.R.string.label_live_top_fan_this_week, mBinding.tvWeekly)
                showTimeCount(it.lastTime)
            } else {
                mBinding.groupTitle.visibility = View.GONE
                mBinding.tvWeekly.text = it.naturalWeekStr
            }

            if (it.rankList.isEmpty()) {
                mBinding.apply {
                    if (User.get().isCurrentUser(toUserId)) {
                        tvEmptyContent.setText(com.jalmezo.nim.R.string.label_personal_honor_idols_empty_my)
                    } else {
                        tvEmptyContent.setText(com.jalmezo.nim.R.string.label_personal_honor_idols_empty)
                    }
                    emptyView.visibility = View.VISIBLE
                    rvIdolsList.visibility = View.INVISIBLE
                }
                return@getIdolsRankListData
            }
            mBinding.apply {
                emptyView.visibility = View.GONE
                rvIdolsList.visibility = View.VISIBLE
            }
            mAdapter.replaceData(it.rankList)
        }, {
            if(side != DEFAULT_OFFSET){
                ShowLoadingUtils.currentPopup?.dismiss()
                ShowLoadingUtils.currentPopup = null
            }
            mBinding.apply {
                emptyView.visibility = View.VISIBLE
                rvIdolsList.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * 更新我的排名信息
     */
    private fun updateMyRankView(rankInfoEntity: UserIdolsRankInfoEntity) {
        // The personal rank row appears only when the viewer is looking at their own ranking.
        if(!User.get().isCurrentUser(toUserId)) {
            mBinding.mySelfRankInfo.visibility = View.GONE
        } else {
            mBinding.mySelfRankInfo.visibility = View.VISIBLE
            mBinding.ivMyUserPic.setUserInfo(
                ServiceLocator.currentUserId(),
                CurrentUserInfo.userPic(),
                User.get().sex,
                User.get().me.userPicFrameUrl
            ).widthScale(48).hideUserLevelInfo().show()
            // The anonymity icon is selected when anonymousFlag is 1.
            mBinding.ivMyAnonymityStatus.isSelected = rankInfoEntity.anonymousFlag == 1
            mBinding.tvMyName.text = User.get().me.name
            mBinding.ivMyAnonymityStatus.setOnClickListener(BackClickListener(this, 4))
        }
    }

    /**
     * Posts pageNo, pageSize 30, toUserId and the given week offset (under the key "weekOffset")
     * to "/gift/idolsRank", and parses the response into UserIdolsRankInfoEntity. On success it
     * calls refreshLayout.j(true) and l(), then passes the entity to onSuccessful. Errors go to
     * the handler built with onFailed.
     */
    private fun getIdolsRankListData(
        weekOffSet:Int,
        onSuccessful: (UserIdolsRankInfoEntity) -> Unit,
        onFailed: () -> Unit
    ) {
        // Cancels any earlier request, so only the latest week's response reaches the callbacks.
        requestDisposable?.dispose()
        requestDisposable = com.applovin.impl.mediation.ads.c.q(weekOffSet, RxHttp.postEncryptJson("/gift/idolsRank")
            .add("pageNo", pageNo)
            .add("pageSize", 30)
            .add("toUserId", toUserId), "weekOffset", UserIdolsRankInfoEntity::class.java)
            .subscribeOn(r9.e_2.b)
            .observeOn(h9.c.a())
            .subscribe({
                mBinding.refreshLayout.j(true)
                mBinding.refreshLayout.l()
                onSuccessful.invoke(it)
            }, com.applovin.exoplayer2.a.j_2(5, this, onFailed))
    }

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy, so no callback or subscriber touches mBinding after
        // the activity is torn down.
        mHandler.removeCallbacksAndMessages(null)
        countDownSubscriber?.dispose()
        requestDisposable?.dispose()
        nextDataDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * 每秒刷新倒计时，时间到后隐藏标题
     */
    private fun showTimeCount(lastTime:Long) {
        countDownSubscriber?.dispose()
        // If the deadline has already passed, the title is hidden at once and no ticker is
        // started.
        if(lastTime - System.currentTimeMillis() < 0) {
            mBinding.groupTitle.visibility = View.INVISIBLE
            return
        }
        // The remaining time is passed in seconds. Example: a lastTime 90,000 ms ahead passes 90
        // to formatTaskDownTime.
        mBinding.tvTitleName.text = TimeUtil.formatTaskDownTime((lastTime - System.currentTimeMillis()) / 1000, "d")
        mBinding.groupTitle.visibility = View.VISIBLE

        // Each tick recomputes the remaining time from the clock instead of decrementing a
        // counter, so the display stays correct even if ticks are delayed.
        countDownSubscriber = g9.e_2.b(0L, 1L, TimeUnit.SECONDS)
            .m(r9.e_2.b)
            .g(1000, false)
            .f(h9.c.a())
            .i {
                mBinding.tvTitleName.text = TimeUtil.formatTaskDownTime((lastTime - System.currentTimeMillis()) / 1000, "d")
                // When the deadline passes, the ticker hides the title and disposes itself.
                if(lastTime - System.currentTimeMillis() < 0) {
                    mBinding.groupTitle.visibility = View.INVISIBLE
                    countDownSubscriber?.dispose()
                }
            } as LambdaSubscriber<*>
    }

    companion object {
        /**
         * The starting week offset, which is the current week.
         */
        const val DEFAULT_OFFSET = 0
    }
}
