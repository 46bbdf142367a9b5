/*
 * Shows the current host's past PK matches page by page, with a summary card of their totals, in a
 * bottom popup. onCreate binds the layout, wires pull-to-refresh and load-more to reset or advance
 * pageNo, then fires the history and statistic requests independently. The history callbacks share
 * pageNo with those listeners and step it back when a later page comes back empty or fails.
 * Tapping an avatar in the list dismisses the daily rank dialog tracked by AppDialogManage and
 * this popup, then posts a room-enter event carrying the user id.
 */
package com.jalmezo.chat.singleLive.dialog

import io.reactivex.schedulers.Schedulers

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogLivePkMyResultListBinding
import com.jalmezo.chat.entity.LiveMyPkStatisticEntity
import com.jalmezo.chat.entity.LivePkHistoryEntity
import com.jalmezo.chat.entity.MyLivePkWinInfo
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.singleLive.adapter.LivePkRankResultListAdapter
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
class LiveMyPKResultDialog(context: Context) : BottomPopupViewEdge(context) {
    lateinit var mBinding: DialogLivePkMyResultListBinding
    /**
     * Starts empty; the history request replaces its contents for page 1 and appends to them for
     * later pages.
     */
    var mAdapter = LivePkRankResultListAdapter(mutableListOf(), false)
    /**
     * The page the next history request asks for; the listeners change it before each request, and
     * empty or failed later pages undo the increment.
     */
    private var pageNo = 1

    override fun onCreate() {
        super.onCreate()
        // Must run before any listener or request below, since they all reach views through this
        // lateinit binding; the !! throws if the popup view has no data-binding root.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.back.setOnClickListener { dismiss() }
        mBinding.rcLiveMyPkList.setHasFixedSize(true)
        mBinding.rcLiveMyPkList.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            getListPKHistoryList()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request so the request asks for the next page;
            // getListPKHistoryList decrements it again on an empty or failed page, so the next
            // load-more retries the same number.
            pageNo++
            getListPKHistoryList()
        }
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.refreshLayout.setEnableLoadMore(true)
        // The two initial requests are independent and their responses may arrive in either order.
        getListPKHistoryList()
        getMyPkStatistic()

        mAdapter.setOnItemChildClick { view, _, data ->
            var item = data as MyLivePkWinInfo
            if (view.id == R.id.iv_invite_user_pic) {
                // The safe call does nothing when AppDialogManage returns no daily rank dialog.
                AppDialogManage.getPkDailyRankDialog()?.dismiss()
                // The room event is posted only once this popup has finished dismissing.
                dismissWith {
                    enterLiveRoom(item)
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_live_pk_my_result_list

    /**
     * Integer division runs before the multiply, e.g. a 2400 px screen gives 800 * 2 = 1600 and a
     * 1000 px screen gives 333 * 2 = 666.
     */
    override fun getMaxHeight() = ScreenUtils.getScreenHeight(context) / 3 * 2


    private fun getMyPkStatistic() {
        RxHttp.postEncryptJson("/live/host/getMyPkStatistic")
            .toObservableResponse(LiveMyPkStatisticEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mBinding.cvMyPkResultInto.tvPkCount.text = it.totalCount.toString()
                mBinding.cvMyPkResultInto.tvEarning.text = StringUtils.formatString(it.earnings)
                // winRate is read as a fraction and truncated: 0.456 becomes 45.6, then 45%, while
                // zero or a negative value shows 0%.
                mBinding.cvMyPkResultInto.tvWinningRate.text =
                    if (it.winRate <= 0) "0%" else "${(it.winRate * 100).toInt()}%"
                mBinding.cvMyPkResultInto.tvTotalNum.text = Utils.getApp().resources.getString(
                    com.jalmezo.nim.R.string.label_pk_result_today,
                    it.winCount,
                    it.lostCount
                )

            }, OnError {
                it.show()
            })
    }

    private fun getListPKHistoryList() {
        RxHttp.postEncryptJson("/live/host/listPkHistory")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .toObservableResponse(LivePkHistoryEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Four outcomes: a non-empty first page replaces the list and shows it, a
                // non-empty later page appends, an empty first page shows the empty view, and an
                // empty later page rolls pageNo back.
                if (it.pkRecords.isNotEmpty()) {
                    if (pageNo == 1) {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.rcLiveMyPkList.visibility = View.VISIBLE
                        mAdapter.replaceData(it.pkRecords)
                    } else {
                        mAdapter.addData(it.pkRecords)
                    }

                } else {
                    if (pageNo == 1) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.rcLiveMyPkList.visibility = View.GONE
                    } else {
                        pageNo--
                    }
                }
                // Both indicators are finished whichever gesture started the request, so neither
                // is left spinning.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                // Every page response carries the history win and loss counts, so this text is
                // rewritten on each load.
                mBinding.tvHistoryWinInfo.text = Utils.getApp().resources.getString(
                    com.jalmezo.nim.R.string.label_pk_result_history,
                    it.winCount,
                    it.lostCount
                )
            }, OnError {
                // A failure is handled like an empty result: page 1 shows the empty view, while a
                // later page undoes the load-more increment.
                if (pageNo == 1) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.rcLiveMyPkList.visibility = View.GONE
                } else {
                    pageNo--
                }
                it.show()
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            })
    }


    private fun enterLiveRoom(
        item: MyLivePkWinInfo,
    ) {
        // Posts to the default EventBus; this class does nothing further to open the room.
        EventBus.getDefault().post(
            EventCenter(
                EventConstant.MSG_SHOW_USER_HEAD,
                EventLiveRoomEnter().also {
                    it.userid = item.userId
                })
        )

    }
}
