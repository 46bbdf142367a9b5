/*
 * Shows a bottom popup with the paged contribution ranking for either camp of a live PK. The
 * viewer can switch between the two camps and open a ranked user. onCreate first parses the JSON
 * pageOption into the PK id, biz code, side, energies, avatars and camp types. It then fills the
 * header and requests page 1. Refresh, load-more and the left/right taps change the shared pageNo
 * and campType before calling getLivePKFansRankList. Its success and error paths read pageNo to
 * decide between toggling the empty view and rolling the page back.
 */
package com.jalmezo.chat.singleLive.pk

import android.content.Context
import android.text.SpannableString
import android.view.View

import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogLivePkFansRankListBinding
import com.jalmezo.chat.entity.MyLivePkWinInfo
import com.jalmezo.chat.singleLive.adapter.LivePkFansRankListAdapter
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

import com.scwang.smartrefresh.layout.api.RefreshLayout
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus
import liveline.LiveLineDefaults

import rxhttp.wrapper.param.RxHttp

class LivePKLineFans2UserRankDialog(
    context: Context,
    private val pageOption: String
) : BottomPopupView(context) {

    lateinit var mBinding: DialogLivePkFansRankListBinding
    private var pkId: Long = 0
    private var callUserId: Long = 0
    private var receiveUserId: Long = 0
    /**
     * A value of 1 selects the left camp, and any other value selects the right one, both for the
     * initial highlight and for the initial campType.
     */
    private var side: Int = 1
    private var energy: Long = 0
    private var energyOpposite: Long = 0
    private var callPic: String? = ""
    private var receivePic: String? = ""
    /**
     * These camp defaults are overwritten by parseArguments before any request is made.
     */
    private var leftCampType = LiveLineDefaults.CAMP_BLUE
    private var rightCampType = LiveLineDefaults.CAMP_ORANGE
    private var campType = leftCampType
    /**
     * One-based page counter, sent as pageNo with a fixed page size of 20.
     */
    private var pageNo = 1
    private var bizCode = ""
    var mAdapter = LivePkFansRankListAdapter(ArrayList())

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_pk_fans_rank_list
    }

    override fun getMaxHeight(): Int {
        // Integer division runs before the multiply, so a 2400 px screen gives 800 * 2 = 1600 px,
        // and a 2401 px screen also gives 1600.
        return ScreenUtils.getScreenHeight(context) / 3 * 2
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist, and parseArguments must run, before the avatars and energies
        // below are read and shown.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        parseArguments()
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(callPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
            mBinding.civLeftHead, com.jalmezo.nim.R.drawable.ic_placeholder_circle
        )
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(receivePic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
            mBinding.civRightHead, com.jalmezo.nim.R.drawable.ic_placeholder_circle
        )

        mBinding.tvLeftEarning.text =
            SpanStringUtils.makeDiamondSp(SpannableString("[diamond]${StringUtils.formatString(energy)}"))
        mBinding.tvRightEarning.text =
            SpanStringUtils.makeDiamondSp(SpannableString("[diamond]${StringUtils.formatString(energyOpposite)}"))
        mBinding.vLeftBg.setOnClickListener { onLeftClick(it) }
        mBinding.vRightBg.setOnClickListener { onRightClick(it) }
        mBinding.rcPkFansList.setHasFixedSize(true)
        mBinding.rcPkFansList.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        // campType is already set by parseArguments here, so the first page is fetched for the
        // side chosen by the caller.
        reloadFromFirstPage()
        if (side == 1) {
            highlightLeft()
        } else {
            highlightRight()
        }
        // The handler is installed after the first request starts, but results are delivered on
        // the main thread, so no click can arrive before this runs.
        mAdapter.setOnItemChildClick { view, position, item ->
            onItemChildClick(view, position, item)
        }
    }

    private fun highlightLeft() {
        mBinding.civLeftHead.alpha = 1F
        mBinding.tvLeftEarning.alpha = 1F
        mBinding.civRightHead.alpha = 0.5F
        mBinding.tvRightEarning.alpha = 0.5F
        mBinding.vLeftBg.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_white_top_cir18)
        mBinding.vRightBg.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_ecebee_top_cir18)
    }

    private fun highlightRight() {
        mBinding.civLeftHead.alpha = 0.5F
        mBinding.tvLeftEarning.alpha = 0.5F
        mBinding.civRightHead.alpha = 1F
        mBinding.tvRightEarning.alpha = 1F
        mBinding.vLeftBg.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_ecebee_top_cir18)
        mBinding.vRightBg.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_white_top_cir18)
    }

    private fun reloadFromFirstPage() {
        pageNo = 1
        getLivePKFansRankList()
    }

    /**
     * 获取PK贡献榜
     */
    private fun getLivePKFansRankList() {
        RxHttp.postEncryptJson("/live/linePk/livePkContributeRank")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .add("bizCode", bizCode)
            .add("campType", campType)
            .add("pkId", pkId)
            .toObservableResponseList(MyLivePkWinInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res: List<MyLivePkWinInfo> ->
                if (res.isNotEmpty()) {
                    // The first page replaces the list outright. Later pages go through
                    // DataUtil.removeDuplicate with the current adapter data, and then the
                    // adapter's own list is re-set, so res reaches the screen only through what
                    // that call does to mAdapter.data.
                    if (pageNo == 1) {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.rcPkFansList.visibility = View.VISIBLE
                        mAdapter.replaceData(res)
                    } else {
                        DataUtil.removeDuplicate(mAdapter.data, res)
                        mAdapter.replaceData(mAdapter.data)
                    }
                } else {
                    if (pageNo == 1) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.rcPkFansList.visibility = View.GONE
                    } else {
                        // An empty later page rolls the counter back. For example, if page 3 comes
                        // back empty, pageNo returns to 2, and the next load-more asks for page 3
                        // again.
                        pageNo--
                    }
                }
                // Both finishers run whichever gesture started the request, so neither the refresh
                // header nor the load-more footer keeps spinning.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }, OnError { error: ErrorInfo ->
                onRequestError(error)
            })
    }


    /**
     * 接口调用失败
     */
    private fun onRequestError(errorInfo: ErrorInfo) {
        // Mirrors the empty-result handling: a failed first page shows the empty view, and a
        // failed later page undoes the increment made by onLoadMore.
        if (pageNo == 1) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.rcPkFansList.visibility = View.GONE
        } else {
            pageNo--
        }
        errorInfo.show()
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }


    private fun parseArguments() {
        // Missing numeric keys come back as 0 from the fastjson *Value getters. A missing side
        // therefore counts as the right camp.
        val params = JSON.parseObject(pageOption)
        bizCode = params.getString("bizCode")
        pkId = params.getLongValue("pkId")
        callUserId = params.getLongValue("callUserId")
        receiveUserId = params.getLongValue("receiveUserId")
        side = params.getIntValue("side")
        energy = params.getLongValue("energy")
        energyOpposite = params.getLongValue("energyOpposite")
        callPic = params.getString("callPic")
        receivePic = params.getString("receivePic")
        leftCampType = params.getIntValue("leftCampType")
        // The right camp is whichever of blue or orange the left is not. A left of CAMP_BLUE gives
        // CAMP_ORANGE, and any other left value, including 0, gives CAMP_BLUE.
        rightCampType = if (leftCampType == LiveLineDefaults.CAMP_BLUE) {
            LiveLineDefaults.CAMP_ORANGE
        } else {
            LiveLineDefaults.CAMP_BLUE
        }
        campType = if (side == 1) {
            leftCampType
        } else {
            rightCampType
        }
    }

    /**
     * Pull-to-refresh reloads the current camp from page 1, the same as reloadFromFirstPage.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        getLivePKFansRankList()
    }

    fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter moves forward before the request, and the empty or error paths move it back
        // if the page yields nothing.
        pageNo += 1
        getLivePKFansRankList()
    }

    /**
     * item中的进入直播间
     */
    private fun onItemChildClick(
        view: View,
        position: Int,
        item: Any?
    ) {
        // Only taps on the invite avatar are acted on, and other child clicks fall through the
        // when with no effect.
        val follow = item as MyLivePkWinInfo
        when (view.id) {
            R.id.iv_invite_user_pic -> {
                // dismissWith runs the lambda after the popup has closed, so the room-enter event
                // is posted once the dialog is gone.
                dismissWith { postRoomEnterEvent(follow) }
            }
        }
    }


    /**
     * 发送进入直播间事件
     */
    private fun postRoomEnterEvent(item: MyLivePkWinInfo) {
        val enter = EventLiveRoomEnter()
        enter.userid = item.userId
        // Only the tapped user's id is filled in the event, which is posted under
        // MSG_SHOW_USER_HEAD for EventBus subscribers.
        EventBus.getDefault().post(EventCenter<EventLiveRoomEnter>(EventConstant.MSG_SHOW_USER_HEAD, enter))
    }

    /**
     * 点击左侧粉丝榜
     */
    fun onLeftClick(view: View?) {
        // Taps that come too quickly after the previous one are dropped, so repeated taps do not
        // launch overlapping reloads.
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
            return
        }
        // The list is reloaded only when the camp actually changes, while the highlight is
        // reapplied on every tap. onRightClick follows the same pattern.
        if (campType != leftCampType) {
            campType = leftCampType
            reloadFromFirstPage()
        }
        highlightLeft()
    }

    /**
     * 点击右侧粉丝榜
     */
    fun onRightClick(view: View?) {
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
            return
        }
        if (campType != rightCampType) {
            campType = rightCampType
            reloadFromFirstPage()
        }
        highlightRight()
    }

}
