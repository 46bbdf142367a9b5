/*
 * Shows one country's charm or rich ranking as a paged list, with the daily or monthly variant
 * chosen by the routed rankChildType. onCreate injects the routed extras, draws the country header
 * and requests page 1. Each pull-up raises pageNo and requests the next page of 30. A
 * country-selection event swaps the country, redraws the header and restarts at page 1. loadData
 * either builds or refills the adapter for page 1, or appends for later pages, and a failed later
 * page rolls pageNo back.
 */
package com.jalmezo.chat.rank

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityChametRegionRankBinding
import com.jalmezo.chat.entity.ChametRankEntity
import com.jalmezo.chat.entity.Rank
import com.jalmezo.chat.rank.adapter.CharmRichRankListAdapter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import com.alibaba.android.arouter.launcher.ARouter
import com.jalmezo.commonmodule.rxhttp.OnError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

@Route(path = "/oversea/RegionRankDaily")
class RegionRankDailyActivity : BaseAppActivity() {

    private var binding: ActivityChametRegionRankBinding? = null

    private var rankAdapter: CharmRichRankListAdapter? = null
    /**
     * The 1-based page about to be requested; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private var pageNo = 1
    @JvmField
    @Autowired(name = "rankCountryNo")
    var countryNo: Int = 99999

    @JvmField
    @Autowired(name = "rankCountryPic")
    var countryFlagUrl: String? = ""

    @JvmField
    @Autowired(name = "rankCountryName")
    var countryName: String? = ""

    /**
     * Compared with 1 for the daily title and empty tip; any other value, including null, gives
     * the monthly wording. It is also sent as the request's rankType.
     */
    @JvmField
    @Autowired(name = "rankChildType")
    var rankChildType: Int? = ZERO

    /**
     * 0 selects the charm endpoint and charm adapter mode; any other value, null included, selects
     * the rich ones.
     */
    @JvmField
    @Autowired(name = "rankType")
    var rankType: Int? = ZERO

    companion object{
        const val ZERO = 0
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@RegionRankDailyActivity, com.caltaro.chamet.R.layout.activity_chamet_region_rank)
        // Injection must run before the routed fields are read below; until then they hold their
        // defaults.
        ARouter.getInstance().inject(this)
        // 状态栏高度
        binding?.statusBar?.layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        // 单日还是月
        binding?.tvTitleName?.text = Utils.getApp().resources.getString(if(rankChildType == 1) R.string.label_region_rank_daily else R.string.label_region_rank_monthly)
        binding?.ivBack?.setOnClickListener { finish() }

        refreshCountryHeader()

        // 禁止下拉刷新
        binding?.refreshLayout?.setEnableRefresh(false)
        // 设置上拉加载监听
        binding?.refreshLayout?.setOnLoadMoreListener {
            // The page number is raised before loading, so loadData's page-1 check routes the
            // response to the append branch.
            pageNo++
            loadData()
        }
        binding?.tvEmptyTip?.text = Utils.getApp().resources.getString(if(rankChildType == 1) R.string.label_rank_tip_daily else R.string.label_rank_tip_monthly)
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>){
        // Other event codes are ignored.
        if (event.eventCode == EventConstant.RANK_REFRESH_LIST_BY_SELECTED_COUNTRY){
            val countryInfoEntity = event.data as CountryInfoEntity
            countryNo = countryInfoEntity.countryNo
            countryFlagUrl = countryInfoEntity.countryFlagUrl
            countryName = countryInfoEntity.countryNameAbbr

            refreshCountryHeader()
            // Resetting to page 1 makes the response replace the current list instead of appending
            // to it.
            pageNo = 1
            loadData()
        }
    }

    private fun refreshCountryHeader() {
        ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), binding?.ivCountryFlag, R.drawable.live_nav_icon_unknow)
        binding?.tvCountryName?.text = countryName
        // The lambda reads countryNo when clicked, so it always opens the list with the current
        // country.
        binding?.llCountryContent?.setOnClickListener { UserProfileNavigator.openCountryList(countryNo, 8) }
    }

    /**
     * 请求数据
     */
    private fun loadData() {
        // The endpoint depends on rankType; page, size, country and child type travel as
        // parameters.
        RxHttp.postEncryptJson(if(rankType == 0) "/gift/charmRank/country" else "/gift/richRank/country")
            .add("pageNo", pageNo)
            .add("pageSize", 30)
            .add("countryNo", countryNo)
            .add("rankType", rankChildType)
            .toObservableResponse(ChametRankEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rankEntity: ChametRankEntity ->
                if (pageNo == 1) {
                    // The adapter is built once, on the first page-1 response; later page-1
                    // responses, after a country change, reuse it.
                    if (rankAdapter == null) {

                        val rankList = rankEntity.rankList

                        updateEmptyState(rankList)

                        rankAdapter = CharmRichRankListAdapter(rankList, rankType == 0, false)
                        binding?.recycleRankList?.adapter = rankAdapter
                        // 去除Recycler的动画
                        AnimatorUtil.closeRecycleDefaultAnimator(binding?.recycleRankList)
                        // ItemChildClickListener item中孩子的点击事件
                        rankAdapter?.setOnItemChildClick { _, _, rank -> UserProfileNavigator.openUserProfile(rank.userid, rank.sex) }
                    } else {

                        // Only page-1 results toggle the empty views; an empty later page leaves
                        // them as they are.
                        updateEmptyState(rankEntity.rankList)
                        rankAdapter?.replaceData(rankEntity.rankList)
                    }
                } else {
                    binding?.refreshLayout?.finishLoadMore()
                    // The old size is taken before appending so the insert range starts after the
                    // existing rows, e.g. 30 rows plus 30 new gives positions 30 to 59.
                    val oldSize = rankAdapter?.getData()?.size ?: ZERO
                    rankAdapter?.getData()?.addAll(rankEntity.rankList)
                    rankAdapter?.notifyItemRangeInserted(
                        oldSize,
                        rankEntity.rankList.size
                    )

                }
            }, OnError {
                // Only a failed load-more is rolled back, so the next pull asks for the same page
                // again; a failed page 1 only shows the error.
                if (pageNo > 1) {
                    binding?.refreshLayout?.finishLoadMore()
                    pageNo--
                }
                it.show()
            })
    }

    /**
     * The empty layout and its tip always share one visibility: shown for an empty list, gone
     * otherwise.
     */
    private fun updateEmptyState(rankList: List<Rank>) {
        if (rankList.size == 0) {
            binding?.llEmptyContent?.root?.visibility = View.VISIBLE
            binding?.tvEmptyTip?.visibility = View.VISIBLE
        } else {
            binding?.llEmptyContent?.root?.visibility = View.GONE
            binding?.tvEmptyTip?.visibility = View.GONE
        }
    }

}
