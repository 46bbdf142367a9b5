/*
 * Shows a paged gift-rank list for a country or a city: the charm list when type is 0 and the rich
 * list otherwise, plus the viewer's own rank row and an anonymity switch. initView reads the
 * arguments and then calls setupRefresh, which wires pull-to-refresh and load-more to loadData and
 * starts the first load. loadData picks an endpoint from type and from whether cityNo is empty,
 * then replaces the list for page 1 or appends rows for later pages. Page-1 responses also go to
 * applyMyselfRankInfo, which decides whether bindMyselfRank fills the self row. Anonymity changes
 * flow from toggleAnonymous to reportAnonymousFlag, which posts EventRankAnonymous that
 * onUserEvent handles.
 */
package com.jalmezo.chat.rank.fragment

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentChametRankBinding
import com.jalmezo.chat.entity.ChametRankEntity
import com.jalmezo.chat.entity.MyselfRankInfo
import com.jalmezo.chat.entity.Rank
import com.jalmezo.chat.rank.adapter.CharmMonthlyRankListAdapter
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventRankAnonymous
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import com.rxjava.rxlife.RxLife
import org.greenrobot.eventbus.Subscribe
import navigation.UserProfileNavigator
import rxhttp.wrapper.param.RxHttp
import ui.ViewUtils2
import org.greenrobot.eventbus.ThreadMode

class ChametRankCityFragment: BaseMvvmFragment() {
    /**
     * 0 selects the charm endpoints and is passed to the adapter as its charm switch; any other
     * value selects the rich endpoints.
     */
    private var type = 0
    /**
     * Page numbers start at 1. Load-more raises this before its request and the error handler
     * lowers it again, so a failed page is requested again next time.
     */
    private var pageNo = 1
    private var adapter: CharmMonthlyRankListAdapter? = null
    private var binding: FragmentChametRankBinding? = null

    //魅力用户Id
    private var toUserId: Long = 0

    private var defaultRankNo = 99999

    /**
     * Read together with type in applyMyselfRankInfo to decide whether the self row is bound.
     */
    private var charmRank: Boolean = true

    //城市code
    private var cityNo: String = ""

    //国家code
    private var countryNo: String = "99999"

    //是否匿名，0=否，1=是
    private var anonymousFlag = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chamet_rank, container, false)
        return binding?.root
    }

    companion object {
        /**
         * The bundle keys written here must match the keys initView reads back.
         */
        fun newInstance(type: Int, rankCountryNo: String, rankCityNo: String, userId: Long, isCharmRank: Boolean): ChametRankCityFragment {
            val fragment = ChametRankCityFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("rankCountryNo", rankCountryNo)
            bundle.putString("rankCityNo", rankCityNo)
            bundle.putLong("toUserId", userId)
            bundle.putBoolean("isCharmRank", isCharmRank)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun regEvent(): Boolean = true

    fun getAnonymousFlag(): Int {
        return anonymousFlag
    }

    fun getAdapter(): CharmMonthlyRankListAdapter? {
        return adapter
    }

    fun getBinding(): FragmentChametRankBinding? {
        return binding
    }

    fun getPageNo(): Int {
        return pageNo
    }

    fun getType(): Int {
        return type
    }

    /**
     * Resetting to page 1 makes the response replace the list instead of appending to it. Passing
     * an empty cityNo switches the next request to the country endpoint.
     */
    fun updateRankLocation(countryNo: String, cityNo: String) {
        this.cityNo = cityNo
        this.countryNo = countryNo
        pageNo = 1
        loadData()
    }

    fun setAnonymousFlag(anonymousFlag: Int) {
        this.anonymousFlag = anonymousFlag
    }

    override fun initView(view: View?) {
        super.initView(view)
        // With no arguments the fields fall back to type 0, empty codes, user 0 and charm ranking.
        type = arguments?.getInt("type", 0)?:0
        countryNo = arguments?.getString("rankCountryNo", "")?:""
        cityNo = arguments?.getString("rankCityNo", "")?:""
        toUserId = arguments?.getLong("toUserId")?:0L
        charmRank = arguments?.getBoolean("isCharmRank")?:true

        // This call starts the first request, so it has to run after the fields above are filled
        // from the arguments.
        setupRefresh()

        // Mirrors the top background image for right-to-left layouts.
        if (LanguageUtil.isNeedRtl()) {
            binding?.ivTopBg?.rotationY = 180f
        }

        binding?.refreshLayout?.setBackgroundColor(ContextCompat.getColor(Utils.getApp(), R.color.transparent))

        // Stays hidden until a page-1 response arrives with an empty list.
        binding?.llEmpty?.root?.visibility = View.GONE
    }

    /**
     * 弹出"匿名提示-是否匿名"弹出框
     */
    fun showAnonymousTipDialog() {
        // Only confirming sets the flag to 1 and reports it. Cancelling leaves the flag at 0, so
        // no request is sent.
        CustomDialog.showConfirmDialog(
            ActivityUtils.getTopActivity(),
            getString(R.string.label_auto_answer_no),
            getString(R.string.label_auto_answer_yes),
            Utils.getApp().getString(R.string.rank_anonymous_tip_dialog_title),
            onCancelListener = {},
            onConfirmListener = {
                //设置是否匿名成功
                setAnonymousFlag(1)
                getBinding()?.ivSelectAnonymous?.isSelected = true
                reportAnonymousFlag()
            }
        )
    }

    /**
     * Indexed by rank minus one, and only for ranks 1 to 3.
     */
    private val rankCupList = arrayListOf(R.drawable.rank_item_no_1, R.drawable.rank_item_no_2, R.drawable.rank_item_no_3)

    /**
     * If the user is anonymous, the real position is hidden behind "100+". Otherwise rank 2 shows
     * cup index 1 and keeps the number's space as INVISIBLE, rank 57 shows "57", and rank 0 or 150
     * shows "100+".
     */
    fun bindMyselfRank(rankInfo: MyselfRankInfo) {
        anonymousFlag = rankInfo.anonymousFlag
        binding?.llSetAnonymous?.let { ViewUtils2.show(it) }
        if (anonymousFlag == 1) {
            binding?.tvUserNo?.let { ViewUtils2.show(it) }
            binding?.ivUserRankCup?.let { ViewUtils2.hide(it) }
            binding?.tvUserNo?.text = "100+"
        } else {
            binding?.ivUserRankCup?.visibility = if (rankInfo.no !in 1..3) View.GONE else View.VISIBLE
            binding?.tvUserNo?.visibility = if (rankInfo.no !in 1..3) View.VISIBLE else View.INVISIBLE
            if (rankInfo.no in 1..3) {
                binding?.ivUserRankCup?.setImageResource(rankCupList[rankInfo.no - 1])
            } else {
                binding?.tvUserNo?.text = if (rankInfo.no in 4..100) rankInfo.no.toString() else "100+"
            }
        }
        //用户名称
        binding?.tvSelfName?.text = rankInfo.nickName

        //国家标识
        ImageUtil.getInstance().loadImage(
            Utils.getApp(), StringUtils.getScaleImageUrl(rankInfo.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),
            binding?.ivCountryFlag, R.drawable.live_nav_icon_unknow
        )

        //用户头像
        binding?.ivHeadView?.let {
            // Falls back to a default head picked from the user's sex when the picture is missing.
            CMGlideUtils.loadImg(
                ResourceUtils.getResourceHeadUrl(rankInfo.userPic),
                it, ResourceUtils.getDefaultHead(rankInfo.sex),
                type = 1
            )
        }

        binding?.tvMyselfEnergy?.text = SpanStringUtils.makeDiamondSpToSize(
            SpannableString("[diamond] " + StringUtils.formatString(rankInfo.energys)), 12f
        )

        // The anonymity control appears only when toUserId is the logged-in user. The click
        // listener is set again on every bind and replaces the earlier one.
        if (User.get().isCurrentUser(toUserId)) {
            binding?.ivSelectAnonymous?.visibility = View.VISIBLE
            binding?.tvAnonymous?.visibility = View.VISIBLE
            binding?.ivSelectAnonymous?.isSelected = (anonymousFlag == 1)
            binding?.ivSelectAnonymous?.setOnClickListener {
                toggleAnonymous()
            }
        } else {
            binding?.ivSelectAnonymous?.visibility = View.GONE
            binding?.tvAnonymous?.visibility = View.GONE
        }
    }

    /**
     * @return type如果是0使用魅力榜url，否则使用富豪榜url
     */
    private fun getRankUrl() = if (type == 0) {
        // An empty cityNo means country mode. For example, type 1 with cityNo "" resolves to
        // "/gift/richRank/country".
        if (TextUtils.isEmpty(cityNo)) "/gift/charmRank/country" else "/gift/charmRank/city"
    } else {
        if (TextUtils.isEmpty(cityNo)) "/gift/richRank/country" else "/gift/richRank/city"
    }

    private fun setupRefresh() {
        // A refresh always restarts from page 1, so its response goes through the replace branch.
        binding?.refreshLayout?.setOnRefreshListener {
            pageNo = 1
            loadData()
        }

        binding?.refreshLayout?.setOnLoadMoreListener {
            pageNo++
            loadData()
        }

        // The first page is loaded as soon as the listeners are set.
        loadData()
    }

    fun loadData() {
        // In country mode only countryNo is filled. In city mode posCountryNo and posCityNo carry
        // the location instead, and countryNo is null. Each page holds 30 rows.
        RxHttp.postEncryptJson(getRankUrl())
            .add("pageNo", pageNo)
            .add("pageSize", 30)
            .add("countryNo", if (TextUtils.isEmpty(cityNo)) countryNo else null)
            .add("posCountryNo", if (TextUtils.isEmpty(cityNo)) null else countryNo)
            .add("posCityNo", if (TextUtils.isEmpty(cityNo)) null else cityNo)
            .add("rankType", 3)
            .add("toUserId", toUserId)
            .toObservableResponse(ChametRankEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`<ChametRankEntity>(this))
            .subscribe({ data ->
                binding?.refreshLayout?.finishLoadMore()
                // Both indicators are stopped because either gesture could have started this
                // request.
                binding?.refreshLayout?.finishRefresh()
                // The adapter is created on the first non-empty page 1 and reused after that.
                if (getPageNo() == 1) {
                    applyMyselfRankInfo(data.myselfRankInfo)
                    if (data.rankList.isNotEmpty()) {
                        binding?.llEmpty?.root?.let { ViewUtils2.hide(it) }
                        if (getAdapter() == null) {
                            setupAdapter(data.rankList)
                        } else {
                            adapter?.replaceData(data.rankList)
                        }
                    } else {
                        // An empty page 1 clears any old rows before showing the empty view. If no
                        // adapter exists yet, only the empty view changes.
                        adapter?.replaceData(arrayListOf())
                        binding?.llEmpty?.root?.let { ViewUtils2.show(it) }
                    }
                } else {
                    binding?.refreshLayout?.finishLoadMore()
                    // The size is taken before appending so the inserted range starts at the old
                    // end. For example, 30 rows plus 30 new ones notify the range starting at 30
                    // with 30 items.
                    val oldSize = adapter?.data?.size ?: 0
                    adapter?.data?.addAll(data.rankList)
                    if (getAdapter() != null) {
                        // This notifies only the appended range.
                        getAdapter()?.notifyItemRangeInserted(oldSize, data.rankList.size)
                    }
                }
            }, OnError { errorInfo ->
                binding?.refreshLayout?.finishLoadMore()
                binding?.refreshLayout?.finishRefresh()
                // Undoes the increment from load-more so the same page is requested again.
                if (pageNo > 1) pageNo--
                if (errorInfo != null && errorInfo.errorCode == 1000) {
                    // code 1000 is not shown to the user
                } else if (errorInfo != null) {
                    // Errors with code 1000 are dropped silently, and any other non-null error is
                    // shown.
                    errorInfo.show()
                }
            })
    }

    fun setupAdapter(rankList: MutableList<Rank>) {
        // The first page's list goes straight into the adapter, and later pages are appended to
        // the adapter's data.
        adapter = CharmMonthlyRankListAdapter(rankList, type == 0)
        binding?.recyclerView?.adapter = adapter
        // The default item animator is turned off on the list.
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.recyclerView)
        adapter?.setOnItemChildClick { view, _, item ->
            if (view.id == R.id.iv_user_head) {
                // Only a tap on the head image opens a profile, using the tapped Rank's userid.
                UserProfileNavigator.openUserProfile((item as Rank).userid, 1)
            }
        }
    }

    fun toggleAnonymous() {
        // Flag 0 only opens the confirm dialog, and the change is reported after the user
        // confirms. Flag 1 is switched off and reported at once. Any other value does nothing.
        when(anonymousFlag) {
            0 -> { //0=否
                showAnonymousTipDialog()
            }
            1 -> { //1=是
                anonymousFlag = 0
                binding?.ivSelectAnonymous?.isSelected = false
                reportAnonymousFlag()
            }
            else -> {}
        }
    }

    private fun reportAnonymousFlag() {
        // Sends the current field value, so callers set anonymousFlag before calling this.
        val observable = RxHttp.postEncryptJson("/gift/rank/anonymousFlagConfig")
            .add("anonymousFlag", anonymousFlag)
            .add("rankType", 111)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.`as`(RxLife.`as`<String>(this))
            .subscribe({
                // Posted only after the server accepts the change, and it carries this fragment's
                // type.
                EventBus.getDefault().post(EventRankAnonymous(getAnonymousFlag() == 1, getType()))
            }, OnError {
                it?.show()
            })
    }

    /**
     * Does nothing for a null info or a toUserId of 0 or less. Type 0 binds only for a charm
     * ranking whose user is not the logged-in user. Type 1 binds only when charmRank is false, and
     * other types never bind.
     */
    fun applyMyselfRankInfo(myselfRankInfo: MyselfRankInfo?) {
        myselfRankInfo ?: return
        if (toUserId > 0) {
            when(type) {
                0 -> {
                    if (charmRank && !User.get().isCurrentUser(toUserId)) {
                        bindMyselfRank(myselfRankInfo)
                    }
                }
                1 -> {
                    if (!charmRank) {
                        bindMyselfRank(myselfRankInfo)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventRankAnonymous) {
        // Only events with rankType 1 are handled. They sync the checkbox and flag from the event,
        // then reload from page 1.
        when (event.rankType) {
            1 -> {
                getBinding()?.ivSelectAnonymous?.isSelected = event.anonymous
                setAnonymousFlag(if (event.anonymous) 1 else 0)
                pageNo = 1
                loadData()
            }
        }
    }
}
