/*
 * Shows one PK's contribution ranking as a bottom popup with two tabs, the left side (callUserId)
 * and the right side (receiveUserId). onCreate parses the JSON option string into ids, energies
 * and head pictures, draws both headers, wires the tabs and the refresh layout, then loads page 1.
 * Every page request is added to rankRequests, and reloadFirstPage clears them and resets pageNo
 * before fetching, so a tab switch or pull-to-refresh drops results still in flight. Load-more
 * raises pageNo first, and the result and error handlers lower it again when nothing arrives.
 * Tapping a row's picture dismisses the popup and then posts that user's id on EventBus.
 */
package com.jalmezo.chat.singleLive.dialog

import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

import io.reactivex.android.schedulers.AndroidSchedulers

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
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
import com.jalmezo.nim.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

/**
 * PK粉丝值榜单
 */
class LivePKFansRankDialog(context: Context, private val pageOption: String) : BottomPopupView(context) {

    /**
     * Bound in onCreate; any member that touches the views before onCreate throws because the
     * property is still uninitialized.
     */
    lateinit var mBinding: DialogLivePkFansRankListBinding

    private var pkId: Long = 0L              //上个页面传过来的PK id
    /**
     * Sent as toUserId when pkSide is 1; receiveUserId is sent for any other side value.
     */
    private var callUserId: Long = 0L
    private var receiveUserId: Long = 0L

    /**
     * Shown in the left header; opponentEnergy is shown in the right one. Both are read once from
     * the options and are not updated by later requests.
     */
    private var myEnergy: Long = 0L
    private var opponentEnergy: Long = 0L
    var mAdapter: LivePkFansRankListAdapter = LivePkFansRankListAdapter(arrayListOf())

    /**
     * One-based page of the current tab; it is reset to 1 by reloadFirstPage.
     */
    private var pageNo = 1
    private var bizCode: String = ""
    /**
     * Holds each page subscription so reloadFirstPage can dispose requests that are still pending.
     */
    private val rankRequests = CompositeDisposable()

    /**
     * Read from the "side" key; 1 means the left tab, and any other value is treated as the right
     * tab both in the request and in the highlight.
     */
    private var pkSide = 1          //当前查看的是房主的贡献榜，还是客态的贡献榜
    private var myHead: String = ""
    private var opponentHead: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_pk_fans_rank_list
    }

    /**
     * The height is divided before it is multiplied, so a 2000 px screen gives 666 * 2 = 1332 px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight(context) / 3 * 2
    }

    @SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
    override fun onCreate() {
        super.onCreate()
        // The !! throws if the bind returns null for the popup's view.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        //解析上个页面传入的参数
        parseArguments()
        //加载图片
        val transparentFilter = "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(myHead, transparentFilter),
            mBinding.civLeftHead,
            R.drawable.ic_placeholder_circle
        )
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(opponentHead, transparentFilter),
            mBinding.civRightHead,
            R.drawable.ic_placeholder_circle
        )

        mBinding.tvLeftEarning.text = SpanStringUtils.makeDiamondSp(
            SpannableString("[diamond]${StringUtils.formatString(myEnergy)}")
        )
        mBinding.tvRightEarning.text = SpanStringUtils.makeDiamondSp(
            SpannableString("[diamond]${StringUtils.formatString(opponentEnergy)}")
        )
        //左边Tab，房主的贡献榜
        mBinding.vLeftBg.setOnClickListener(this::onLeftTabClick)

        //右边Tab， 连麦者的贡献榜
        mBinding.vRightBg.setOnClickListener(this::onRightTabClick)

        mBinding.rcPkFansList.setHasFixedSize(true)
        mBinding.rcPkFansList.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh)
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)

        // Only pkSide, the ids and bizCode are read by the request, and parseArguments has already
        // set them, so the load may start before the tab highlight is applied.
        reloadFirstPage()

        //处理pk tab切换，房主和连麦者排行榜切换逻辑
        if (pkSide == 1) showLeftSelected() else showRightSelected()

        mAdapter.setOnItemChildClick { view, position, data ->
            onItemChildClick(view, position, data)
        }
    }

    private fun getLivePKFansRankList() {
        // Captures the page this request asks for, so the handler compares against that number
        // rather than against pageNo, which a later load-more may already have raised.
        val page = pageNo
        // Asks for 20 rows of the selected side's ranking for this PK.
        rankRequests.add(RxHttp.postEncryptJson("/live/livePkContributeRank")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .add("bizCode", bizCode)
            .add("toUserId", if (pkSide == 1) callUserId else receiveUserId)
            .add("pkId", pkId)
            .toObservableResponseList(MyLivePkWinInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: List<MyLivePkWinInfo> ->
                    if (result.isNotEmpty()) {
                        // The adapter is told which side the rows belong to only when rows arrive;
                        // an empty page leaves its previous side unchanged.
                        mAdapter.pkSide = pkSide
                        // Page 1 replaces the whole list. A later page passes the shown data and
                        // the new rows to DataUtil.removeDuplicate, then rebinds the adapter with
                        // its own data list.
                        if (page == 1) {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.rcPkFansList.visibility = View.VISIBLE
                            mAdapter.replaceData(result)
                        } else {
                            DataUtil.removeDuplicate(mAdapter.data, result)
                            mAdapter.replaceData(mAdapter.data)
                        }
                    } else if (page == 1) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.rcPkFansList.visibility = View.GONE
                    } else {
                        pageNo--
                    }
                    // Both indicators are stopped because either a refresh or a load-more may have
                    // started this request.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }, OnError { error: ErrorInfo -> onRequestError(error) }
            ))
    }

    /**
     * Mirrors the empty-result branch and then shows the error. The first-page check uses pageNo
     * as it stands when the error arrives.
     */
    private fun onRequestError(error: ErrorInfo) {
        if (pageNo == 1) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.rcPkFansList.visibility = View.GONE
        } else {
            pageNo--
        }
        error.show()
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * fastjson's getLongValue and getIntValue give 0 for a key that is absent, so a missing "side"
     * selects the right tab.
     */
    private fun parseArguments() {
        val params = JSON.parseObject(pageOption)
        bizCode = params.getString("bizCode")
        pkId = params.getLongValue("pkId")
        callUserId = params.getLongValue("callUserId")
        receiveUserId = params.getLongValue("receiveUserId")
        pkSide = params.getIntValue("side")

        //我的收益
        myEnergy = params.getLongValue("energy")
        // The "energyOpposite" and "receivePic" values feed the right header; "energy" and
        // "callPic" feed the left one.
        opponentEnergy = params.getLongValue("energyOpposite")
        myHead = params.getString("callPic")
        opponentHead = params.getString("receivePic")
    }

    /**
     * Rapid repeat taps are ignored. The list reloads only when the side actually changes, while
     * the highlight is reapplied on every accepted tap.
     */
    private fun onLeftTabClick(v: View) {
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
        if (pkSide != 1) {
            pkSide = 1
            reloadFirstPage()
        }
        showLeftSelected()
    }

    private fun onRightTabClick(v: View) {
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
        if (pkSide != 2) {
            pkSide = 2
            reloadFirstPage()
        }
        showRightSelected()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        reloadFirstPage()
    }

    /**
     * Raises the page before fetching; the handlers lower it again if that page comes back empty
     * or fails.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        getLivePKFansRankList()
    }


    /**
     * data is cast to the rank entity. Only the row's picture view acts, and any other child id
     * does nothing.
     */
    private fun onItemChildClick(view: View, position: Int, data: Any?) {
        val item = data as MyLivePkWinInfo
        when (view.id) {
            // dismissWith runs the post only after the popup has closed.
            R.id.iv_invite_user_pic -> {
                //进入用户的房间
                dismissWith { postEnterRoom(item) }
            }
        }
    }

    /**
     * Wraps the row's userId in an EventLiveRoomEnter and posts it with the MSG_SHOW_USER_HEAD
     * code for a subscriber to handle.
     */
    private fun postEnterRoom(item: MyLivePkWinInfo) {
        //退出当前房间，进入另外一个房间
        val event = EventLiveRoomEnter()
        event.userid = item.userId
        EventBus.getDefault().post(EventCenter(EventConstant.MSG_SHOW_USER_HEAD, event))
    }

    /**
     * The selected side gets full alpha and the white background, while the other side is dimmed
     * to half alpha and given the grey background. showRightSelected applies the mirror image.
     */
    fun showLeftSelected() {
        mBinding.civLeftHead.alpha = 1f
        mBinding.tvLeftEarning.alpha = 1f
        mBinding.civRightHead.alpha = 0.5f
        mBinding.tvRightEarning.alpha = 0.5f
        mBinding.vLeftBg.setBackgroundResource(R.drawable.bg_white_top_cir18)
        mBinding.vRightBg.setBackgroundResource(R.drawable.bg_ecebee_top_cir18)
    }

    fun showRightSelected() {
        mBinding.civLeftHead.alpha = 0.5f
        mBinding.tvLeftEarning.alpha = 0.5f
        mBinding.civRightHead.alpha = 1f
        mBinding.tvRightEarning.alpha = 1f
        mBinding.vLeftBg.setBackgroundResource(R.drawable.bg_ecebee_top_cir18)
        mBinding.vRightBg.setBackgroundResource(R.drawable.bg_white_top_cir18)
    }

    /**
     * Disposing pending requests before resetting pageNo keeps a late reply from an earlier tab or
     * page from being drawn over the new first page.
     */
    fun reloadFirstPage() {
        rankRequests.clear()
        pageNo = 1
        getLivePKFansRankList()
    }
}
