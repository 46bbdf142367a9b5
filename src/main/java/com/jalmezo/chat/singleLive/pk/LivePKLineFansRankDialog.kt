/*
 * Shows a bottom popup that ranks the fans who contributed to each camp in a line PK and shows
 * that camp's hosts as a row of heads. onCreate must run parsePageOption first, because the JSON
 * sets bizCode, pkId and campType, which both requests send. Tapping a camp sets campType, reloads
 * the ranking from page 1 and swaps the host row. The host row comes from lists fetched once in
 * getCampList. The refresh layout drives pageNo, which the request callbacks roll back when a page
 * comes back empty or fails.
 */
package com.jalmezo.chat.singleLive.pk

import ui.clickWithDebounce
import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import com.alibaba.fastjson.JSON
import com.jalmezo.nim.R
import com.jalmezo.chat.databinding.DialogLivePkLineFansRankListBinding
import com.jalmezo.chat.entity.MyLivePkWinInfo
import com.jalmezo.chat.singleLive.adapter.LivePkFansRankListAdapter
import com.jalmezo.commonmodule.entity.LivePKLineListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import liveline.LiveLineDefaults
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import io.reactivex.schedulers.Schedulers

class LivePKLineFansRankDialog(context: Context, private val pageOption: String) : BottomPopupViewEdge(context) {

    lateinit var mBinding: DialogLivePkLineFansRankListBinding

    /**
     * Stays 0 when pageOption is empty or has no pkId key, since getLongValue falls back to 0.
     */
    private var pkId: Long = 0L
    /**
     * Diamond total of this side, shown once on the left label and never refreshed while the
     * dialog is open.
     */
    private var energy: Long = 0L
    private var energyOpposite: Long = 0L
    /**
     * Null until onCreate, so showCampUsers does nothing if it is called before the dialog is
     * built.
     */
    private var campAdapter: PkLineFansHostAdapter? = null

    var mAdapter: LivePkFansRankListAdapter = LivePkFansRankListAdapter(mutableListOf())
    /**
     * One-based page of the ranking; the refresh listener resets it to 1 and load-more adds one
     * before each request.
     */
    private var pageNo = 1
    private var bizCode = ""
    /**
     * Chooses only which camp is highlighted at start (1 means blue); the ranking and host row
     * follow campType instead.
     */
    private var side = 1
    /**
     * Camp whose ranking is loaded and whose hosts are shown; each request sends it as the
     * campType parameter.
     */
    private var campType = LiveLineDefaults.CAMP_BLUE

    /**
     * Caches from the last getCampList response; the camp taps read them without a new request.
     */
    val mBlueList = mutableListOf<LivePKLineListEntity>()
    val mOrangeList = mutableListOf<LivePKLineListEntity>()

    override fun getImplLayoutId(): Int = R.layout.dialog_live_pk_line_fans_rank_list

    /**
     * Integer division happens before multiplying, so a 1920 px screen gives 640 * 2 = 1280 px.
     */
    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight(context) / 3 * 2

    override fun onCreate() {
        super.onCreate()
        // Binding must exist before parsePageOption and the label setup, since everything below
        // reads mBinding.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        parsePageOption()

        mBinding.tvLeftEarning.text = SpanStringUtils.makeDiamondSp(
            SpannableString("[diamond]${StringUtils.formatString(energy)}")
        )
        mBinding.tvRightEarning.text = SpanStringUtils.makeDiamondSp(
            SpannableString("[diamond]${StringUtils.formatString(energyOpposite)}")
        )

        // Tapping the camp that is already selected does not reload the ranking, but it still
        // repeats the highlight and the host row swap.
        mBinding.vLeftBg.clickWithDebounce {
            if (campType != LiveLineDefaults.CAMP_BLUE) {
                campType = LiveLineDefaults.CAMP_BLUE
                reloadFirstPage()
            }
            highlightBlueCamp()
            showCampUsers()
        }
        mBinding.vRightBg.clickWithDebounce {
            if (campType != LiveLineDefaults.CAMP_ORANGE) {
                campType = LiveLineDefaults.CAMP_ORANGE
                reloadFirstPage()
            }
            highlightOrangeCamp()
            showCampUsers()
        }

        mBinding.rcPkFansList.setHasFixedSize(true)
        mBinding.rcPkFansList.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener { pageNo = 1; getLivePKFansRankList() }
        mBinding.refreshLayout.setOnLoadMoreListener { pageNo += 1; getLivePKFansRankList() }
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(true)
        // Only a tap on the avatar view reacts; the item is passed to openLiveRoom through
        // dismissWith, so it is tied to closing this dialog.
        mAdapter.setOnItemChildClick { view, _, item ->
            val info = item as MyLivePkWinInfo
            if (view.id == R.id.iv_invite_user_pic) dismissWith { openLiveRoom(info) }
        }

        campAdapter = PkLineFansHostAdapter()
        mBinding.rvCampUsers.adapter = campAdapter

        // Runs after parsePageOption, so the first ranking request already carries the camp and PK
        // from the page options.
        reloadFirstPage()
        getCampList()

        // The highlight starts from side, not campType, so the two can disagree when the options
        // give different values.
        if (side == 1) {
            highlightBlueCamp()
        } else {
            highlightOrangeCamp()
        }
    }

    // Reads the PK state handed over as a JSON string
    private fun parsePageOption() {
        // With no options, bizCode stays empty, side stays 1 and campType stays blue.
        if (TextUtils.isEmpty(pageOption)) return
        val json = JSON.parseObject(pageOption)
        bizCode = json.getString("bizCode")
        pkId = json.getLongValue("pkId")
        side = json.getIntValue("side")
        energy = json.getLongValue("energy")
        energyOpposite = json.getLongValue("energyOpposite")
        campType = json.getIntValue("campType")
    }

    private fun reloadFirstPage() { pageNo = 1; getLivePKFansRankList() }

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
            .subscribe({
                // A full first page replaces the list; a later page is merged with the rows
                // already shown and the list is redrawn from the adapter's data.
                if (it.size > 0) {
                    if (pageNo == 1) {
                        mBinding.emptyView.visibility = View.VISIBLE.let { View.GONE }
                        mBinding.rcPkFansList.visibility = View.VISIBLE
                        mAdapter.replaceData(it)
                    } else {
                        DataUtil.removeDuplicate(mAdapter.data, it)
                        mAdapter.replaceData(mAdapter.data)
                    }
                } else {
                    // An empty first page swaps the list for the empty view, which also covers the
                    // case of a camp with no contributors after a camp tap.
                    if (pageNo == 1) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.rcPkFansList.visibility = View.GONE
                    } else {
                        // No more data: step back to the last loaded page
                        pageNo--
                    }
                }
                // Both finish calls run on every response, because the same method serves refresh
                // and load-more.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }, OnError {
                // A failed load-more rolls pageNo back, so when pageNo is 3 and that page fails it
                // becomes 2 and the next load-more asks for page 3 again.
                if (pageNo == 1) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.rcPkFansList.visibility = View.GONE
                } else {
                    pageNo--
                }
                it.show()
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            })
    }

    private fun openLiveRoom(info: MyLivePkWinInfo) {
        // Only the user id is copied into the event; the receiver of MSG_SHOW_USER_HEAD decides
        // what to open.
        val eventLiveRoomEnter = EventLiveRoomEnter()
        eventLiveRoomEnter.userid = info.userId
        EventBus.getDefault().post(EventCenter(EventConstant.MSG_SHOW_USER_HEAD, eventLiveRoomEnter))
    }

    /**
     * Blue is the left panel; the orange highlight below is its mirror and both also recolour the
     * host row background.
     */
    private fun highlightBlueCamp() {
        mBinding.vLeftBg.alpha = 1f
        mBinding.vRightBg.alpha = 0.5f
        mBinding.ivBlueArrow.visible()
        mBinding.ivOrangeArrow.gone()
        mBinding.flCampUsers.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_1a9b44fd_cir8)
    }

    private fun highlightOrangeCamp() {
        mBinding.vLeftBg.alpha = 0.5f
        mBinding.vRightBg.alpha = 1f
        mBinding.ivBlueArrow.gone()
        mBinding.ivOrangeArrow.visible()
        mBinding.flCampUsers.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_1aff4cf9_cir8)
    }

    // Splits the line hosts into the two camps
    private fun setCampList(list: List<LivePKLineListEntity>) {
        mBlueList.clear(); mOrangeList.clear()
        // Hosts whose campType is neither blue nor orange are left out of both lists.
        list.forEach { if (it.campType == LiveLineDefaults.CAMP_BLUE) mBlueList.add(it) else if (it.campType == LiveLineDefaults.CAMP_ORANGE) mOrangeList.add(it) }
        showCampUsers()
    }

    fun showCampUsers() {
        // Any other campType leaves the host row showing whatever it held before.
        when (campType) {
            LiveLineDefaults.CAMP_BLUE -> campAdapter?.replaceData(mBlueList)
            LiveLineDefaults.CAMP_ORANGE -> campAdapter?.replaceData(mOrangeList)
        }
    }

    fun getCampList() {
        RxHttp.postEncryptJson("/live/line/getLiveLineList")
            .add("bizCode", bizCode)
            .toObservableResponseList(LivePKLineListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setCampList(it) }, OnError { it.show() })
    }
}
