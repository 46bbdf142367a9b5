/*
 * Shows the daily PK win ranking page by page in a bottom popup, with a pinned row for the current
 * user's own rank. It uses the same pageNo scheme as the result dialog: refresh resets the page to
 * 1, load-more increments it, and empty or failed later pages undo the increment. Later pages are
 * merged into the adapter's list through DataUtil.removeDuplicate rather than appended. The
 * own-rank row is filled only from a first-page response. Tapping the row opens
 * LiveMyPKResultDialog through AppDialogManage, and tapping an avatar dismisses this popup, then
 * posts a room-enter event.
 */
package com.jalmezo.chat.singleLive.dialog

import io.reactivex.schedulers.Schedulers

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogLivePkDeailyRankListBinding
import com.jalmezo.chat.entity.LivePKWinRank
import com.jalmezo.chat.entity.MyLivePkWinInfo
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.singleLive.adapter.LivePkRankListAdapter
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
class LivePKDailyRankDialog(context: Context) : BottomPopupViewEdge(context) {
    lateinit var mBinding: DialogLivePkDeailyRankListBinding
    /**
     * Holds the rank rows; replaced on page 1, and for later pages its own list is merged in place
     * and redrawn.
     */
    var mAdapter = LivePkRankListAdapter(mutableListOf())
    /**
     * The page the next rank request asks for; shared by the refresh and load-more listeners and
     * the response callbacks.
     */
    private var pageNo = 1
    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.rcLiveDailyRankList.setHasFixedSize(true)
        mBinding.rcLiveDailyRankList.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            getLivePKDailyRankList()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; an empty or failed page decrements it again so the
            // same page is retried next time.
            pageNo++
            getLivePKDailyRankList()
        }
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.refreshLayout.setEnableLoadMore(true)
        // Initial load at pageNo 1, which is also the only response that fills the own-rank row.
        getLivePKDailyRankList()
        // The cast assumes every row's data object is a MyLivePkWinInfo.
        mAdapter.setOnItemChildClick { view, _, data ->
            var item = data as MyLivePkWinInfo
            if (view.id == R.id.iv_invite_user_pic) {
                dismissWith {
                    enterLiveRoom(item)
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_live_pk_deaily_rank_list

    /**
     * Two thirds of the screen height, with integer division first, e.g. 2400 px gives 1600.
     */
    override fun getMaxHeight() = ScreenUtils.getScreenHeight(context) / 3 * 2

    private fun getLivePKDailyRankList() {
        RxHttp.postEncryptJson("/live/livePkWinRank")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .toObservableResponse(LivePKWinRank::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Page 1 with rows replaces the list and shows it, a later page with rows is
                // merged, page 1 without rows shows the empty view, and a later empty page rolls
                // pageNo back.
                if (it.rankList.isNotEmpty()) {
                    if (pageNo == 1) {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.rcLiveDailyRankList.visibility = View.VISIBLE
                        mAdapter.replaceData(it.rankList)
                    } else {
                        // The new rows are merged into the adapter's own data list through
                        // DataUtil.removeDuplicate, unlike the plain addData in the result dialog.
                        DataUtil.removeDuplicate(mAdapter.data, it.rankList)
                        // Hands the adapter its own, now merged, list so the new contents are
                        // redrawn.
                        mAdapter.replaceData(mAdapter.data)
                    }

                } else {
                    if (pageNo == 1) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.rcLiveDailyRankList.visibility = View.GONE
                    } else {
                        pageNo--
                    }
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                // Checked after a possible rollback, so load-more responses never rewrite the row,
                // and a null entry on page 1 leaves the previous contents in place.
                if (pageNo==1 &&it.myLivePkWinInfo!=null){
                    setMyRankInfoView(it.myLivePkWinInfo!!)
                }
            }, OnError {
                // A failure on page 1 shows the empty view even if rows were already listed, while
                // a failed later page only undoes the increment.
                if (pageNo == 1) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.rcLiveDailyRankList.visibility = View.GONE
                } else {
                    pageNo--
                }
                it.show()
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            })
    }

    private fun setMyRankInfoView(it: MyLivePkWinInfo) {
        // The avatar URL gets OSS image-processing parameters that fit it within 300x300 at
        // quality 100, and a default head chosen by sex is the fallback.
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(
                it.userPic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ),
            mBinding.llMyDailyRank.ivInviteUserPic,
            ResourceUtils.getDefaultHead(it.sex)
        )
        mBinding.llMyDailyRank.tvName.text = it.username
        // The flag is requested at 100x100, with the unknown-flag drawable as the fallback.
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(
                it.countryFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            ),
            mBinding.llMyDailyRank.nationalFlagIv,
            com.jalmezo.nim.R.drawable.live_nav_icon_unknow
        )
        mBinding.llMyDailyRank.ivVipLevel.setLevel(
            it.sex, it.userLevel, true
        )
        mBinding.llMyDailyRank.tvWinCount.visibility = View.VISIBLE
        mBinding.llMyDailyRank.tvNo.visibility = View.VISIBLE
        mBinding.llMyDailyRank.tvWinCount.text = Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_wins_count, it.winCount)
        mBinding.llMyDailyRank.arrowIv.visibility = View.VISIBLE
        // A rank of zero or below is shown as 50+, e.g. no = 0 gives "50+" and no = 7 gives "7".
        mBinding.llMyDailyRank.tvNo.text = if (it.no <= 0) "50+" else it.no.toString()

        // Only ranks 1 to 3 get the purple colour, on both the rank and the win count; every other
        // value, including the 50+ case, gets the grey.
        mBinding.llMyDailyRank.tvNo.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(), if (it.no in 1..3) {
                    com.jalmezo.nim.R.color.color_9B44FD
                } else {
                    com.jalmezo.nim.R.color.color_95909D
                }
            )
        )
        mBinding.llMyDailyRank.tvWinCount.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(), if (it.no in 1..3) {
                    com.jalmezo.nim.R.color.color_9B44FD
                } else {
                    com.jalmezo.nim.R.color.color_95909D
                }
            )
        )

        mBinding.llMyDailyRank.root.setOnClickListener {
            // Taps inside the DoubleClickUtil time window are ignored, so a quick repeat does not
            // open a second result dialog.
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                return@setOnClickListener
            }
            // The dialog is opened on whatever activity ActivityUtils reports as topmost.
            AppDialogManage.showLiveMyPKResultDialog(ActivityUtils.getTopActivity())
        }
    }

    private fun enterLiveRoom(
        item: MyLivePkWinInfo,
    ) {
        // Only posts the tapped user's id on the default EventBus under MSG_SHOW_USER_HEAD.
        EventBus.getDefault().post(
            EventCenter(EventConstant.MSG_SHOW_USER_HEAD,
                EventLiveRoomEnter().also {
                    it.userid = item.userId
                })
        )

    }
}
